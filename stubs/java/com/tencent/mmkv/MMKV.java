/*
 * Stand-in for Tencent MMKV (com.tencent.mmkv.MMKV), whose native library cannot load on the JVM.
 * Only the members the app calls, kept in SharedPreferences ("mmkv_default", written with commit)
 * so that values survive a restart. Values are stored as strings, string sets as sets.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.util.Set;

public class MMKV {

    private static Context sContext;

    private MMKV() {
    }

    public static String initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return sContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    /**
     * This handle makes no check itself: in this stub a missing initialize fails only on the first
     * read or write, with IllegalStateException from prefs(), whereas MMKV's defaultMMKV throws at
     * once.
     */
    public static MMKV defaultMMKV() {
        return new MMKV();
    }

    private static SharedPreferences prefs() {
        if (sContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return sContext.getSharedPreferences("mmkv_default", Context.MODE_PRIVATE);
    }

    private static String get(String key) {
        return prefs().getString(key, null);
    }

    private static void put(String key, String value) {
        prefs().edit().putString(key, value).commit();
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String v = get(key);
        return v == null ? defaultValue : Boolean.parseBoolean(v);
    }

    public byte[] decodeBytes(String key, byte[] defaultValue) {
        String v = get(key);
        return v == null ? defaultValue : Base64.decode(v, Base64.NO_WRAP);
    }

    public float decodeFloat(String key, float defaultValue) {
        String v = get(key);
        return v == null ? defaultValue : Float.parseFloat(v);
    }

    public int decodeInt(String key, int defaultValue) {
        String v = get(key);
        return v == null ? defaultValue : Integer.parseInt(v);
    }

    public long decodeLong(String key, long defaultValue) {
        String v = get(key);
        return v == null ? defaultValue : Long.parseLong(v);
    }

    public double decodeDouble(String key, double defaultValue) {
        String v = get(key);
        return v == null ? defaultValue : Double.parseDouble(v);
    }

    public String decodeString(String key, String defaultValue) {
        String v = get(key);
        return v == null ? defaultValue : v;
    }

    public Set<String> decodeStringSet(String key) {
        return decodeStringSet(key, null);
    }

    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        return prefs().getStringSet(key, defaultValue);
    }

    /**
     * These encode methods return nothing here, while MMKV's return a boolean for whether the
     * write succeeded; the result of commit is dropped.
     */
    public void encode(String key, boolean value) {
        put(key, String.valueOf(value));
    }

    public void encode(String key, byte[] value) {
        put(key, Base64.encodeToString(value, Base64.NO_WRAP));
    }

    public void encode(String key, float value) {
        put(key, String.valueOf(value));
    }

    public void encode(String key, int value) {
        put(key, String.valueOf(value));
    }

    public void encode(String key, long value) {
        put(key, String.valueOf(value));
    }

    public void encode(String key, double value) {
        put(key, String.valueOf(value));
    }

    public void encode(String key, String value) {
        put(key, value);
    }

    public void encode(String key, Set<String> value) {
        prefs().edit().putStringSet(key, value).commit();
    }

    public MMKV remove(String key) {
        prefs().edit().remove(key).commit();
        return this;
    }

    public boolean contains(String key) {
        return prefs().contains(key);
    }

    public void clear() {
        prefs().edit().clear().commit();
    }
}
