/*
 * Thin wrapper that starts an EasyHttp POST request for the caller to configure and send.
 */
package com.example.base.http.div;

import com.example.rxeasyhttp.EasyHttp;
import com.example.rxeasyhttp.request.PostRequest;

/**
 * 业务请求入口（路径相对 base url）。
 */
public class HttpManager {

    public static PostRequest post(String path) {
        return EasyHttp.post(path);
    }
}
