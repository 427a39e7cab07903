/*
 * Produces a string identifier for the device, plus a Wi-Fi hardware address. getDeviceId reads
 * ANDROID_ID on API 29 and above. Below that it tries the telephony device ID when
 * READ_PHONE_STATE is granted, then ANDROID_ID. Only if the result is still null or empty does it
 * use the singleton's UUID. That UUID lives in the static cachedUuid and is loaded from, or first
 * written to, the device_id.xml preferences. It is derived from ANDROID_ID, from Build fields or
 * telephony data, or from a random UUID. getWiFiMacId is independent of all this and reads the
 * wlan0 interface.
 */
package com.example.base.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.UnsupportedEncodingException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.UUID;

/**
 * 设备ID 生成器
 * 在程序删除重装之前，同一设备的UUID相同
 */
public class DeviceIdFactory {
    /**
     * Created once by getInstance under the class lock; volatile so the unlocked first check sees
     * a fully built instance.
     */
    private static volatile DeviceIdFactory mInstance;

    public static final String PREFS_FILE_NAME = "device_id.xml";
    public static final String PREFS_KEY_DEVICE_ID = "device_id";
    /**
     * 缓存的设备UUID，持久化保存在SharedPreferences中
     */
    public static volatile java.util.UUID cachedUuid;

    private DeviceIdFactory(final Context context) {
        // The null check is repeated inside the lock so that racing threads run initDeviceId only
        // once. cachedUuid is static, so only the first construction ever loads it.
        if (cachedUuid == null) {
            synchronized (DeviceIdFactory.class) {
                if (cachedUuid == null) {
                    initDeviceId(context);
                }
            }
        }
    }

    // 私有化方法,生成回退UUID
    private java.util.UUID generateFallbackId(Context context) {

        // 1.没有 READ_PHONE_STATE 权限时，使用设备 Build 信息和序列号生成UUID
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // Build.SERIAL is read by reflection. If the field is missing or inaccessible, serial
            // stays null and the UUID's low 64 bits become 0.
            String serial = null;
            try {
                serial = Build.class.getField("SERIAL").get(null).toString();
            } catch (IllegalAccessException | NoSuchFieldException e) {
                e.printStackTrace();
            }
            // Each term is a single digit: a field's length modulo 10, so a 7-character BOARD
            // contributes 7. With the "35" prefix the string is always nine digits, and its
            // hashCode becomes the UUID's high 64 bits.
            final String m_szDevIDShort = "35" +
                    Build.BOARD.length() % 10 +
                    Build.BRAND.length() % 10 +
                    Build.CPU_ABI.length() % 10 +
                    Build.DEVICE.length() % 10 +
                    Build.MANUFACTURER.length() % 10 +
                    Build.MODEL.length() % 10 +
                    Build.PRODUCT.length() % 10;
            long deviceId = m_szDevIDShort.hashCode();
            long serialId = serial != null ? serial.hashCode() : 0;
            // No random input is involved, so devices with the same Build field lengths and serial
            // produce the same UUID.
            return new java.util.UUID(deviceId, serialId);
        }

        // 2.存在 READ_PHONE_STATE 权限，使用设备IMEI获取唯一标识
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            // A null device ID falls through to the random UUID at the end.
            final String deviceId = telephonyManager.getDeviceId();
            if (deviceId != null) {
                try {
                    // nameUUIDFromBytes gives a name-based MD5 UUID, so the same device ID always
                    // maps to the same UUID.
                    return java.util.UUID.nameUUIDFromBytes(deviceId.getBytes("utf8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }

        // 都获取不到，直接生成随机的uuid
        return UUID.randomUUID();
    }

    /**
     * Returns the raw platform identifier when one is available, so the result is not necessarily
     * in UUID form. A null context yields an empty string.
     */
    public static String getDeviceId(Context context) {
        if (context == null) {
            return "";
        }
        String s;
        // From API 29 on, only ANDROID_ID is tried and the telephony path is skipped entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //设备唯一码，恢复出厂设置后会变
            @SuppressLint("HardwareIds")
            String android_id = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            s = android_id;
        } else {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    //获取手机IMEI
                    s = telephonyManager.getDeviceId();
                } else {
                    s = "";
                }
            } else {
                s = "";
            }
            // Reached both when the permission is missing and when the device ID comes back null
            // or empty.
            if (TextUtils.isEmpty(s)) {
                //IMEI取不到时，改用系统的ANDROID_ID
                s = Settings.Secure.getString(context.getApplicationContext().getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }
        }

        // Only a null or empty identifier reaches the singleton, which builds and persists its
        // UUID on first use.
        if (s != null && !s.isEmpty()) {
            return s;
        }

        return DeviceIdFactory.getInstance(context).getDeviceUuid();
    }

    /**
     * 单例模式（双重锁定）,保证线程安全
     */
    public static DeviceIdFactory getInstance(Context context) {
        // Only the first call's context is used to build the instance; later calls return the
        // existing instance whatever context they pass.
        if (mInstance == null) {
            synchronized (DeviceIdFactory.class) {
                if (mInstance == null) {
                    mInstance = new DeviceIdFactory(context.getApplicationContext());
                }
            }
        }
        return mInstance;
    }

    //初始化设备id
    private void initDeviceId(final Context context) {
        // 首先从SharedPreferences文件中获取存储的设备唯一ID
        SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
        // A stored value is parsed with UUID.fromString, which throws IllegalArgumentException if
        // the preference holds a malformed string.
        String id = prefs.getString(PREFS_KEY_DEVICE_ID, null);
        if (id != null) {
            // SharedPreferences中已有设备唯一ID时，直接使用
            cachedUuid = java.util.UUID.fromString(id);
        } else {
            // SharedPreferences中没有设备唯一ID时，根据ANDROID_ID或其他设备信息生成一个UUID
            final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            try {
                // 排除为空或已知无效的ANDROID_ID
                if (androidId != null && !"9774d56d682e549c".equals(androidId)) {
                    // The same ANDROID_ID always yields the same UUID, so clearing the preferences
                    // regenerates an identical value on this path.
                    cachedUuid = java.util.UUID.nameUUIDFromBytes(androidId.getBytes("utf8"));
                } else {
                    // 尝试使用其他设置获取设备ID
                    cachedUuid = generateFallbackId(context);
                }
            } catch (UnsupportedEncodingException e) {
                // Any encoding failure is rethrown unchecked, so construction fails instead of
                // leaving cachedUuid unset.
                throw new RuntimeException(e);
            }
            // 将设备唯一ID存储到SharedPreferences文件中
            prefs.edit().putString(PREFS_KEY_DEVICE_ID, cachedUuid.toString()).apply();
        }
    }

    /**
     * 获取设备UUID
     */
    public String getDeviceUuid() {
        // Empty only while cachedUuid has not been assigned.
        return cachedUuid != null ? cachedUuid.toString() : "";
    }

    /**
     * 获得WIFI物理地址
     *
     * @param context
     */
    public static String getWiFiMacId(Context context) {
        String errorId = "02:00:00:00:00:02";
        String defaultId = "02:00:00:00:00:02";
        if (context == null) {
            return defaultId;
        }

        StringBuffer buf = new StringBuffer();
        try {
            // Only the interface named wlan0 is queried; if it does not exist, errorId is
            // returned.
            NetworkInterface nif = NetworkInterface.getByName("wlan0");
            if (nif == null) {
                return errorId;
            }

            byte[] mac = nif.getHardwareAddress();
            if (mac != null) {
                for (byte b : mac) {
                    // Each byte becomes two uppercase hex digits and a colon; for example, bytes
                    // 0x0A and 0xFF give "0A:FF:". The trailing colon is removed below.
                    buf.append(String.format("%02X:", b));
                }
            }
            // If getHardwareAddress returned null, the buffer stays empty and an empty string is
            // returned rather than defaultId.
            if (buf.length() > 0) {
                buf.deleteCharAt(buf.length() - 1);
            }
            String macStr = buf.toString();
            if (macStr != null) {
                return macStr;
            } else {
                return defaultId;
            }
        } catch (SocketException e) {
            e.printStackTrace();
            return defaultId;
        }
    }
}
