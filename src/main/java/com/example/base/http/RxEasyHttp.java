/*
 * Sets up the shared EasyHttp client with the given base url and two interceptors: one that adds
 * headers built from the app, and one that checks results.
 */
package com.example.base.http;

import android.app.Application;

import com.example.base.http.interceptor.HeadersInterceptor;
import com.example.base.http.interceptor.ResultInterceptor;
import com.example.rxeasyhttp.EasyHttp;

/**
 * 网络层初始化：base url、公共请求头、业务状态码拦截。
 */
public class RxEasyHttp {

    public static void init(Application app, String host) {
        // EasyHttp.init runs before getInstance is configured, and the interceptors are added in
        // this order.
        EasyHttp.init(app);
        EasyHttp.getInstance()
                .setBaseUrl(host)
                .addInterceptor(new HeadersInterceptor(app))
                .addInterceptor(new ResultInterceptor());
    }
}
