package com.example.rxeasyhttp.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 读取 text/* 与 * /json 响应体（读后重新装回响应），交给子类判断是否需要替换该响应。
 */
public abstract class BaseExpiredInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        MediaType type = body == null ? null : body.contentType();
        if (type != null && ("text".equals(type.type()) || "json".equals(type.subtype()))) {
            String bodyString = body.string();
            response = response.newBuilder().body(ResponseBody.create(type, bodyString)).build();
            if (isResponseExpired(response, bodyString)) {
                return responseExpired(chain, bodyString);
            }
        }
        return response;
    }

    public abstract boolean isResponseExpired(Response response, String bodyString);

    public abstract Response responseExpired(Interceptor.Chain chain, String bodyString);
}
