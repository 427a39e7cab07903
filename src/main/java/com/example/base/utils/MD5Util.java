/*
 * Computes MD5 digests of strings and files, either as 32-character lowercase hex or as Base64.
 * String input is converted using the platform default charset. encode and encodeFile return an
 * empty string on empty input or on any failure, while getMD5Str lets exceptions propagate.
 */
package com.example.base.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

public class MD5Util {

    private MD5Util() {
    }

    //md5加密，返回小写16进制字符串
    public static String encode(String source) {
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes() without a charset uses the platform default, so the digest of non-ASCII
            // text depends on that encoding.
            digest.update(source.getBytes());
            byte[] buff = digest.digest();
            StringBuilder builder = new StringBuilder();
            for (byte b : buff) {
                // Masking with 0xff stops sign extension, which would turn byte -1 into
                // "ffffffff". Single-digit values get a leading zero, so 0x0a becomes "0a".
                String hex = Integer.toHexString(b & 0xff);
                if (hex.length() == 1) {
                    builder.append("0");
                    builder.append(hex);
                } else {
                    builder.append(hex);
                }
            }
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    //对文件md5加密
    public static String encodeFile(File file) {
        if (file == null || !file.exists()) {
            return "";
        }
        try (FileInputStream inputStream = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[1024];
            int len;
            // Reads in 1 KB chunks and feeds only the len bytes actually read into the digest.
            while ((len = inputStream.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            // BigInteger drops leading zeros, so the result is left-padded to 32 characters,
            // matching the padded output of encode.
            BigInteger bigInt = new BigInteger(1, digest.digest());
            return String.format("%032x", bigInt);// 16进制
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    //生成Base64编码的MD5摘要
    public static String getMD5Str(String str) throws Exception {
        MessageDigest messageDigest = null;
        messageDigest = MessageDigest.getInstance("MD5");
        // Base64.DEFAULT ends the output with a newline, so the 16-byte digest becomes 24
        // characters followed by a line break.
        byte[] bytes = messageDigest.digest(str.getBytes());
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }
}
