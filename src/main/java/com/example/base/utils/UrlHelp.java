/*
 * Builds request signatures by joining parameters as key=value pairs separated by &, appending a
 * fixed suffix and passing the result to MD5Util.encode. One overload signs the keys of a set the
 * caller supplies, in that set's order. The other signs a sorted map after refreshing its
 * timestamp.
 */
package com.example.base.utils;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class UrlHelp {

    public static final String DATA = "data";
    public static final String CODE = "code";
    public static final String MSG = "msg";
    public static final String SUB_CODE = "subCode";
    public static final String SUB_MSG = "subMsg";
    private static final String TAG = "UrlHelp";

    /**
     * Keys missing from the map or mapped to null are skipped, so the map {a=1, b=null} with keys
     * [a, b] signs "a=1" followed by the suffix.
     */
    public static String getAppSign(Map<String, Object> getParameterName, Set<String> key) {
        StringBuilder sb = new StringBuilder();
        Iterator<String> iterator = key.iterator();
        while (iterator.hasNext()) {
            String v = iterator.next();
            if (getParameterName.containsKey(v)) {
                Object parameter = getParameterName.get(v);
                if (parameter == null) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append("&");
                }
                sb.append(v);
                sb.append("=");
                sb.append(parameter);
            }

        }
        sb.append("YOUR_SIGN_SECRET");
        return MD5Util.encode(sb.toString());
    }

    public static String getTimeStamp() {
        return String.valueOf(Calendar.getInstance().getTimeInMillis());
    }

    /**
     * Changes the caller's map: any old "signature" entry is removed so it is not signed, and
     * "timestamp" is set to the current epoch milliseconds. TreeMap keeps keys sorted, so {b=2,
     * a=1} signs "a=1&b=2&timestamp=…" followed by the suffix.
     */
    public static String getAppSign(TreeMap<String, Object> getParameterName) {
        //首先移除可能存在的旧签名
        getParameterName.remove("signature");
        //添加最新的timestamp
        getParameterName.put("timestamp", getTimeStamp());

        StringBuilder sb = new StringBuilder();
        Iterator<String> iterator = getParameterName.keySet().iterator();
        while (iterator.hasNext()) {
            String v = iterator.next();
            if (getParameterName.containsKey(v)) {
                Object parameter = getParameterName.get(v);
                if (parameter == null) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append("&");
                }
                sb.append(v);
                sb.append("=");
                sb.append(parameter);
            }

        }
        sb.append("YOUR_SIGN_SECRET");
        return MD5Util.encode(sb.toString());
    }
}
