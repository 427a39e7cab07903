package com.example.rxeasyhttp;

import android.app.Application;
import android.content.Context;

import com.example.rxeasyhttp.request.DownloadRequest;
import com.example.rxeasyhttp.request.PostRequest;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * 网络请求入口：全局配置（base url、拦截器）与请求的创建。
 */
public final class EasyHttp {

    private static volatile EasyHttp sInstance = new EasyHttp();
    private static Application sContext;

    private final OkHttpClient.Builder mClientBuilder = new OkHttpClient.Builder();
    private OkHttpClient mClient;
    private String mBaseUrl;

    private EasyHttp() {
    }

    /**
     * 初始化；再次调用时以全新配置重新开始。
     */
    public static void init(Application app) {
        sContext = app;
        sInstance = new EasyHttp();
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("call EasyHttp.init(Application) first");
        }
        return sContext;
    }

    public static EasyHttp getInstance() {
        return sInstance;
    }

    public EasyHttp setBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
        return this;
    }

    public synchronized EasyHttp addInterceptor(Interceptor interceptor) {
        mClientBuilder.addInterceptor(interceptor);
        mClient = null;
        return this;
    }

    public static String getBaseUrl() {
        return getInstance().mBaseUrl;
    }

    public static OkHttpClient getOkHttpClient() {
        EasyHttp http = getInstance();
        synchronized (http) {
            if (http.mClient == null) {
                http.mClient = http.mClientBuilder.build();
            }
            return http.mClient;
        }
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static DownloadRequest downLoad(String url) {
        return new DownloadRequest(url);
    }
}
