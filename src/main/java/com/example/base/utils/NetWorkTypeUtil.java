/*
 * Maps the active network from ConnectivityManager to a small code. A connected WIFI network is
 * checked first; any other type is graded by its mobile subtype. A missing service, no active
 * network and a SecurityException all give 0.
 */
package com.example.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Current network as a number: 1 WIFI, 2 2G, 3 3G, 4 4G, 5 5G, 0 none or unknown.
 */
public class NetWorkTypeUtil {

    public static int getNetworkState(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null manager leaves info null, which returns 0 on the next line.
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            // A network that exists but is not connected counts as none.
            if (info == null || !info.isConnected()) return 0;
            // Any type other than WIFI falls through to the subtype switch.
            if (info.getType() == ConnectivityManager.TYPE_WIFI) return 1;
            // The subtype is read as a TelephonyManager network type; for example, HSPA gives 3
            // and LTE gives 4.
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return 2;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    return 3;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return 4;
                case TelephonyManager.NETWORK_TYPE_NR:
                    return 5;
                // Any subtype without a case, including unknown ones, gives 0, the same as no
                // network.
                default:
                    return 0;
            }
        } catch (SecurityException e) {
            // Without ACCESS_NETWORK_STATE the network is unknown.
            return 0;
        }
    }
}
