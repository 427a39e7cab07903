/*
 * Reads device and app facts: a channel value from manifest meta-data, the connected Wi-Fi SSID,
 * the model, the SDK level, the screen size and a network label. Each method that takes a Context
 * checks it for null and returns a fixed fallback ("Android", "unknown id", "0" or "MOBILE").
 */
package com.example.base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.DisplayMetrics;

public final class SystemInfoUtils {
    private SystemInfoUtils() {
    }


    /**
     * Looks up channelKey in the app's own manifest meta-data. A missing bundle, a missing key or
     * a failed package lookup all fall back to "Android".
     */
    public static String getAppSource(Context context, String channelKey) {
        if (context == null || channelKey == null) {
            return "Android";
        }

        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

            // 检查元数据是否存在
            if (appInfo.metaData == null) {
                return "Android";
            }

            String value = appInfo.metaData.getString(channelKey);
            return value != null ? value : "Android";

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "Android";
        }
    }


    public static String getConnectWifiSsid(Context context) {
        if (context == null) return "unknown id";

        String ssid = null;
        // Runs for SDK levels up to O (26) and for P (28). O_MR1 (27) takes the network-info
        // branch, and levels above P match neither branch, so they get "unknown id".
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (wifiMgr == null) return "unknown id";

            WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
            ssid = wifiInfo.getSSID().replace("\"", "");
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            // 特殊处理 Android 8.1
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) return "unknown id";

            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
            // On 8.1 the SSID comes from the active network's extra info, and only while that
            // network is connected; otherwise ssid stays null and the fallback is returned.
            if (activeNetInfo != null && activeNetInfo.isConnected() && activeNetInfo.getExtraInfo() != null) {
                ssid = activeNetInfo.getExtraInfo().replace("\"", "");
            }
        }
        return ssid != null ? ssid : "unknown id";
    }


    public static String getModelName() {
        return Build.MODEL;
    }


    public static int getOSVersionCode() {
        return Build.VERSION.SDK_INT;
    }


    /**
     * Width and height are the current display metrics in pixels, returned as decimal strings, or
     * "0" when there is no Context.
     */
    public static String getScreenWidth(Context context) {
        if (context == null) return "0";
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return String.valueOf(metrics.widthPixels);
    }


    public static String getScreenHeight(Context context) {
        if (context == null) return "0";
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return String.valueOf(metrics.heightPixels);
    }


    public static String getNetType(Context context) {
        if (context == null) return "MOBILE";
        final int state = NetWorkTypeUtil.getNetworkState(context);
        String netType;

        // Maps the integer from NetWorkTypeUtil: 1 becomes "WIFI", 2 to 5 become "2G" to "5G", and
        // any other value becomes "MOBILE", the same label returned for a null Context.
        switch (state) {
            case 5:
                netType = "5G";
                break;
            case 4:
                netType = "4G";
                break;
            case 3:
                netType = "3G";
                break;
            case 2:
                netType = "2G";
                break;
            case 1:
                netType = "WIFI";
                break;
            default:
                netType = "MOBILE";
        }

        return netType;
    }
}
