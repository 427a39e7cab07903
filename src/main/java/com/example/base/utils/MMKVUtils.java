/*
 * Wraps the default MMKV instance in static getters and setters. Generic typed access takes a
 * caller-supplied key, and fixed keys cover the session (token, user ID, signature, nickname), the
 * app version and the IM settings. Every call goes through the single sMMKV field, which is
 * created when the class loads. Getters return a default when a key is missing. Per-user data is
 * stored under USER_DATA with the user ID appended.
 */
package com.example.base.utils;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.Set;

/**
 * 操作MMKV存储
 */
public class MMKVUtils {
    private static final String TOKEN = "user_token";
    private static final String USER_NICK_NAME = "user_nick_name";
    private static final String USER_ID = "user_id";
    private static final String USER_DATA = "user_data";
    private static final String USER_SIG = "user_sig";
    private static final String VERSION_CODE = "version_code";
    private static final String VERSION_NAME = "version_name";
    private static final String group_member_mute_time = "group_member_mute_time";//群成员禁言时间
    private static final String IM_MESSAGE_RECALL_TIME = "message_recall_time";//消息能否撤回时间
    private static final String IM_PERMISSION_CODES = "permission_codes";//权限码
    private static final String IM_SDK_APP_ID = "IM_SDK_APP_ID";//IM_SDK_APP_ID


    /**
     * Created during class initialization, so MMKV must already be initialized before this class
     * is first touched.
     */
    private static final MMKV sMMKV = MMKV.defaultMMKV();

    /**
     * 清空
     */
    public static void clear() {
        // Removes every key in the default instance, not only the keys named in this class.
        sMMKV.clear();
    }

    /**
     * 获取任意类型
     */
    public static Object get(String key, Object defaultValue) {
        // The default's runtime type selects the decoder, so a null default returns null without
        // reading anything. For example, a default of 5 decodes an int and 5L decodes a long. A
        // default of any unlisted type also returns null.
        if (defaultValue == null) {
            return null;
        }
        Object result = null;
        if (defaultValue instanceof Boolean) {
            result = sMMKV.decodeBool(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof byte[]) {
            result = sMMKV.decodeBytes(key, (byte[]) defaultValue);
        } else if (defaultValue instanceof Float) {
            result = sMMKV.decodeFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Integer) {
            result = sMMKV.decodeInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            result = sMMKV.decodeLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Double) {
            result = sMMKV.decodeDouble(key, (Double) defaultValue);
        } else if (defaultValue instanceof String) {
            result = sMMKV.decodeString(key, (String) defaultValue);
        } else if (defaultValue instanceof Set) {
            // Unchecked cast: the set's elements are assumed to be strings.
            result = sMMKV.decodeStringSet(key, (Set<String>) defaultValue);
        }
        return result;
    }

    /**
     * 获取 boolean
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        return sMMKV.decodeBool(key, defaultValue);
    }

    /**
     * 获取 byte[]
     */
    public static byte[] getBytes(String key, byte[] defaultValue) {
        return sMMKV.decodeBytes(key, defaultValue);
    }

    /**
     * 获取 double
     */
    public static double getDouble(String key, double defaultValue) {
        return sMMKV.decodeDouble(key, defaultValue);
    }

    /**
     * 获取 float
     */
    public static float getFloat(String key, float defaultValue) {
        return sMMKV.decodeFloat(key, defaultValue);
    }

    /**
     * 获取群成员禁言时间
     */
    public static int getGroupMemberMuteTime() {
        // Defaults to 7*24*60*60 = 604800 when nothing has been stored.
        return sMMKV.decodeInt(group_member_mute_time, 7 * 24 * 60 * 60);
    }
    /**
     * 获取消息能撤回时间
     */
    public static int getImMessageRecallTime() {
        // Uses the same 604800 default as the mute time.
        return sMMKV.decodeInt(IM_MESSAGE_RECALL_TIME, 7 * 24 * 60 * 60);
    }
    /**
     * 获取IM权限码
     */
    public static Set<String> getImPermissionCodes() {
        // No default is passed, so a missing key gives MMKV's own missing-value result rather than
        // a caller-chosen set.
        return sMMKV.decodeStringSet(IM_PERMISSION_CODES);
    }
    public static int getImSdkAppId() {
        // 0 is returned until setImSdkAppId has stored a value.
        return sMMKV.decodeInt(IM_SDK_APP_ID, 0);
    }

    /**
     * 获取 int
     */
    public static int getInt(String key, int defaultValue) {
        return sMMKV.decodeInt(key, defaultValue);
    }

    /**
     * 获取 long
     */
    public static long getLong(String key, long defaultValue) {
        return sMMKV.decodeLong(key, defaultValue);
    }

    public static String getNick() {
        return sMMKV.decodeString(USER_NICK_NAME, "");
    }


    /**
     * 获取 String
     */
    public static String getString(String key, String defaultValue) {
        return sMMKV.decodeString(key, defaultValue);
    }

    /**
     * 获取 StringSet
     */
    public static Set<String> getStringSet(String key, Set<String> defaultValue) {
        return sMMKV.decodeStringSet(key, defaultValue);
    }

    public static String getToken() {
        return sMMKV.decodeString(TOKEN, "");
    }

    public static String getUserData(String userID) {
        if (!TextUtils.isEmpty(userID)) {
            // The key is USER_DATA plus the ID, for example "user_data42". If that key is absent,
            // the shared USER_DATA entry is returned instead.
            String key = USER_DATA + userID;
            if (sMMKV.contains(key)) {
                return sMMKV.decodeString(key, "");
            }
        }
        return sMMKV.decodeString(USER_DATA, "");
    }

    public static String getUserId() {
        return sMMKV.decodeString(USER_ID, "");
    }

    public static String getUserSig() {
        return sMMKV.decodeString(USER_SIG, "");
    }

    public static int getVersionCode() {
        return sMMKV.decodeInt(VERSION_CODE, 0);
    }

    public static String getVersionName() {
        return sMMKV.decodeString(VERSION_NAME, "");
    }



    /**
     * 存储任意类型
     */
    public static void put(String key, Object value) {
        // A null value is ignored, so put cannot delete a key; use remove for that. Values of
        // unlisted types are also dropped without storing.
        if (value == null) {
            return;
        } else if (value instanceof Boolean) {
            sMMKV.encode(key, (Boolean) value);
        } else if (value instanceof byte[]) {
            sMMKV.encode(key, (byte[]) value);
        } else if (value instanceof Float) {
            sMMKV.encode(key, (Float) value);
        } else if (value instanceof Integer) {
            sMMKV.encode(key, (Integer) value);
        } else if (value instanceof Long) {
            sMMKV.encode(key, (Long) value);
        } else if (value instanceof Double) {
            sMMKV.encode(key, (Double) value);
        } else if (value instanceof String) {
            sMMKV.encode(key, (String) value);
        } else if (value instanceof Set) {
            sMMKV.encode(key, (Set<String>) value);
        }

    }

    /**
     * 移除key对应的value
     */
    public static boolean remove(String key) {
        // Existence is checked before removal, so the return value tells the caller whether
        // anything was actually deleted.
        boolean existed = sMMKV.contains(key);
        sMMKV.remove(key);
        return existed;
    }

    public static void removeToken() {
        remove(TOKEN);
    }

    public static boolean removeUserData(String userID) {
        // Only the per-user key is removed and the shared USER_DATA entry stays. After this,
        // getUserData for the same ID returns the shared value.
        return remove(USER_DATA + userID);
    }

    public static void setGroupMemberMuteTime(int time) {
        sMMKV.encode(group_member_mute_time, time);
    }

    public static void setImMessageRecallTime(int time) {
        sMMKV.encode(IM_MESSAGE_RECALL_TIME, time);
    }

    public static void setImPermissionCodes(Set<String> permissionCodes) {
        sMMKV.encode(IM_PERMISSION_CODES, permissionCodes);
    }

    public static void setImSdkAppId(int SDKAPPID) {
        sMMKV.encode(IM_SDK_APP_ID, SDKAPPID);
    }

    public static void setNick(String nickName) {
        // Unlike put, these fixed-key setters pass the value straight to encode with no null
        // check.
        sMMKV.encode(USER_NICK_NAME, nickName);
    }

    public static void setToken(String token) {
        sMMKV.encode(TOKEN, token);
    }


  public static void setUserId(String userId) {
        sMMKV.encode(USER_ID, userId);
    }


    public static void setUserSig(String userSig) {
        sMMKV.encode(USER_SIG, userSig);
    }



    public static void setVersionCode(int versionCode) {
        sMMKV.encode(VERSION_CODE, versionCode);
    }

    public static void setVersionName(String versionName) {
        sMMKV.encode(VERSION_NAME, versionName);
    }


}
