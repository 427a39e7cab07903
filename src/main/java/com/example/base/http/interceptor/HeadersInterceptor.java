/*
 * Adds a SYSTEM-DATA header to every request passing this OkHttp interceptor, holding a JSON
 * object of app, device and network details plus a timestamp. intercept copies the request through
 * newBuilder, sets the header from buildSystemData, and proceeds with the copy. The access token
 * is added only while the user provider reports a logged-in user.
 */
package com.example.base.http.interceptor;

import android.content.Context;

import androidx.annotation.NonNull;

import com.example.base.user.UserManager;
import com.example.base.utils.AppString;
import com.example.base.utils.SystemInfoUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求拦截器：将鉴权与系统信息统一写入请求头。
 */
public class HeadersInterceptor implements Interceptor {

    private final Context mContext;

    private static final Gson GSON = new Gson();
    private static final String TAG = "HeadersInterceptor";

    private static final String HEADER_SYSTEM_DATA = "SYSTEM-DATA";

    public HeadersInterceptor(Context context) {
        // Keeping the application context avoids retaining a shorter-lived Context passed in.
        mContext = context.getApplicationContext();
    }

    private String buildSystemData() {
        Map<String, Object> systemData = new HashMap<>(12);
        systemData.put("appCode", AppString.appCode);
        systemData.put("appChannelCode", AppString.appChannelCode);
        systemData.put("appVersion", AppString.appVersion);
        systemData.put("osType", "ANDROID");
        systemData.put("appType", "ANDROID");
        systemData.put("deviceId", AppString.deviceId);
        systemData.put("osVersion", AppString.osVersion);
        systemData.put("osModel", AppString.osModel);
        systemData.put("networkType", SystemInfoUtils.getNetType(mContext));
        systemData.put("timestamp", String.valueOf(System.currentTimeMillis()));
        if (UserManager.getUserProvider().isLoggedIn()) {
            systemData.put("accessToken", UserManager.getUserProvider().getToken());
        }
        return GSON.toJson(systemData);
    }

    @NonNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();

        // header() replaces any SYSTEM-DATA value already present instead of adding a second one,
        // and the JSON is rebuilt per call, so timestamp, network type and token are current.
        requestBuilder.header(HEADER_SYSTEM_DATA, buildSystemData());
        return chain.proceed(requestBuilder.build());
    }
}
