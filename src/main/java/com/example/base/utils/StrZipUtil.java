/*
 * Turns strings into gzip-compressed, URL-safe Base64 text and back. Every compress overload ends
 * in the three-argument compress, which encodes the text as UTF-8, gzips it at a Deflater level
 * and Base64-encodes the bytes. By default it returns the input unchanged when the encoded form is
 * not shorter. uncompress reverses this, but first calls isCompressed to check for the gzip magic
 * bytes, so text returned unchanged by compress passes back through as is.
 */
package com.example.base.utils;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.Deflater;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class StrZipUtil {

    private static final int BUFFER_SIZE = 8192;
    private static final int DEFAULT_LEVEL = Deflater.DEFAULT_COMPRESSION;
    private static final int MAX_LEVEL = Deflater.BEST_COMPRESSION;

    private StrZipUtil() {
        throw new AssertionError("工具类不可实例化");
    }


    public static String compress(String text) throws IOException {
        return compress(text, DEFAULT_LEVEL);
    }


    public static String compressFast(String text) throws IOException {
        return compress(text, Deflater.BEST_SPEED);
    }


    public static String compressMax(String text) throws IOException {
        return compress(text, MAX_LEVEL);
    }


    /**
     * Compares character counts, so 1000 original characters compressed to 250 give 0.25, and 1.0
     * or more means no gain. A null argument or an empty original gives 0.0 instead of dividing by
     * zero.
     */
    public static double getCompressionRatio(String originalText, String compressedText) {
        if (originalText == null || compressedText == null || originalText.isEmpty()) {
            return 0.0;
        }
        return (double) compressedText.length() / originalText.length();
    }


    public static boolean isCompressed(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        // Base64.decode throws on malformed input, and that is mapped to false.
        try {
            byte[] decoded = Base64.decode(text, Base64.URL_SAFE);
            return isGzipMagicNumber(decoded);
        } catch (Exception e) {
            return false;
        }
    }


    private static boolean isGzipMagicNumber(byte[] data) {
        return data.length >= 2 && data[0] == (byte) 0x1f && data[1] == (byte) 0x8b;
    }


    public static String uncompress(String compressedText) throws IOException {
        if (compressedText == null || compressedText.isEmpty()) {
            return compressedText;
        }
        // Text that compress returned unchanged fails the magic-byte test here and comes back as
        // it was.
        if (!isCompressed(compressedText)) {
            return compressedText;
        }
        byte[] compressed = Base64.decode(compressedText, Base64.URL_SAFE);
        try (ByteArrayInputStream bis = new ByteArrayInputStream(compressed);
             GZIPInputStream gis = new GZIPInputStream(bis)) {

            try (ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
                byte[] buffer = new byte[BUFFER_SIZE];
                int len;
                while ((len = gis.read(buffer)) != -1) {
                    bos.write(buffer, 0, len);
                }
                return bos.toString(StandardCharsets.UTF_8.name());
            }
        }
    }


    public static String compress(String text, boolean returnOriginalIfCompressionFails) throws IOException {
        return compress(text, DEFAULT_LEVEL, returnOriginalIfCompressionFails);
    }


    public static String compress(String text, int level) throws IOException {
        return compress(text, level, true);
    }


    public static String compress(String text, int level, boolean returnOriginalIfCompressionFails) throws IOException {
        if (text == null || text.isEmpty()) {
            return text;
        }
        try (ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
            // The anonymous subclass reaches the protected Deflater to set the level. Levels of
            // zero or below, including DEFAULT_LEVEL (-1), use the plain constructor and its
            // default level.
            try (GZIPOutputStream gos = (level > 0)
                    ? new GZIPOutputStream(bos, BUFFER_SIZE) {{ def.setLevel(level); }}
                    : new GZIPOutputStream(bos)) {

                gos.write(text.getBytes(StandardCharsets.UTF_8));
                // finish writes the remaining deflate output and the gzip trailer into bos;
                // without it, toByteArray would hold an incomplete stream.
                gos.finish();
                String compressed = Base64.encodeToString(
                        bos.toByteArray(),
                        Base64.URL_SAFE | Base64.NO_PADDING
                );
                // Gzip adds at least 18 bytes of header and trailer, which Base64 turns into at
                // least 24 characters. So with the flag set, any text shorter than 24 characters
                // comes back unchanged.
                if (returnOriginalIfCompressionFails && compressed.length() >= text.length()) {
                    return text;
                }
                return compressed;
            }
        }
    }
}
