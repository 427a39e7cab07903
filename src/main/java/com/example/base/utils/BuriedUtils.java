/*
 * Keeps app and device details in static fields, filled through the setters, and turns them into
 * the common header map or a JSON header string. post() merges the caller's event fields with the
 * screen size and uploads them to the point-save endpoint, ignoring the response. All state is
 * static, so a value set anywhere is seen by every caller.
 */
package com.example.base.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.example.base.http.div.HttpManager;
import com.example.base.user.UserManager;
import com.example.rxeasyhttp.callback.SimpleCallBack;
import com.example.rxeasyhttp.exception.ApiException;
import com.example.rxeasyhttp.request.PostRequest;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class BuriedUtils {

    private static String sChannel;
    private static String sDeviceId;
    private static String sApkVersion;
    private static String sOsVersion;
    private static String sClientOsLanguage;
    private static String sLocaleDefault;

    private static String sScreenWidth;
    private static String sScreenHeight;


    public static String getChannel() {
        // Falls back to "1" when no channel is set, while the other getters fall back to an empty
        // string.
        return sChannel == null ? "1" : sChannel;
    }

    public static String getClientOsLanguage() {
        return sClientOsLanguage == null ? "" : sClientOsLanguage;
    }

    public static String getDeviceId() {
        return sDeviceId == null ? "" : sDeviceId;
    }

    /**
     * Builds a new map on each call, so callers may add to it. Stored fields go in as they are, so
     * unset ones are null here rather than the getters' defaults; network type and login token are
     * read at call time.
     */
    @NotNull
    public static Map<String, Object> getHeadMap(Context context) {
        Map<String, Object> headMap = new HashMap<>(16);
        headMap.put("channelCode", sChannel);
        headMap.put("apkVersion", sApkVersion);
        headMap.put("networkType", SystemInfoUtils.getNetType(context));
        headMap.put("deviceId", sDeviceId);
        headMap.put("clientOsType", "android");
        headMap.put("clientOsLanguage", sClientOsLanguage);
        headMap.put("countryCode", sLocaleDefault);
        headMap.put("clientOsVersion", sOsVersion);
        headMap.put("clientOsModel", android.os.Build.MODEL);
        headMap.put("loginToken", UserManager.getInstance().getToken());
        return headMap;
    }

    public static String getHttpHeaders(Context context) {
        // Same as the two-argument form with no extra entries.
        return getHttpHeaders(context, null);
    }

    public static String getOsVersion() {
        return sOsVersion == null ? "" : sOsVersion;
    }

    public static void post(Map<String, Object> headers) {
        if (headers == null) {
            return;
        }
        //页面编码
        String pageCode = (String) headers.get("pageCode");
        // Events without a pageCode are dropped; the value must be a String, or the cast above
        // throws ClassCastException.
        if (TextUtils.isEmpty(pageCode)) {
            return;
        }
        Map<String, Object> urlParas = new HashMap<>(16);
        // Screen is joined as width x height, e.g. "1080" and "2340" give "1080x2340"; it goes in
        // before headers, so a caller's own "screen" key wins.
        urlParas.put("screen", sScreenWidth + "x" + sScreenHeight);
        urlParas.putAll(headers);

        PostRequest postRequest = HttpManager.post("/api/point/save/v1");
        postRequest.upJson(new Gson().toJson(urlParas));
        // Both success and error are ignored, so a failed upload is neither retried nor reported.
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String uploadHistResp) {
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    public static void setApkVersion(String apkVersion) {
        sApkVersion = apkVersion;
    }

    public static void setChannel(String channel) {
        sChannel = channel;
    }

    public static void setClientOsLanguage(String clientOsLanguage) {
        sClientOsLanguage = clientOsLanguage;
    }

    public static void setDeviceId(String deviceId) {
        sDeviceId = deviceId;
    }

    public static void setLocaleDefault(String localeDefault) {
        sLocaleDefault = localeDefault;
    }

    public static void setOsVersion(String osVersion) {
        sOsVersion = osVersion;
    }

    public static void setScreenHeight(String sScreenHeight) {
        BuriedUtils.sScreenHeight = sScreenHeight;
    }

    public static void setScreenWidth(String sScreenWidth) {
        BuriedUtils.sScreenWidth = sScreenWidth;
    }

    public static String getHttpHeaders(Context context, Map<String, Object> headMap) {
        // Extra entries are added after the defaults, so a key in headMap such as "loginToken"
        // replaces the stored value.
        Map<String, Object> headers = getHeadMap(context);
        if (headMap != null)
            headers.putAll(headMap);
        return new Gson().toJson(headers);
    }
}
