package com.example.rxeasyhttp.callback;

import com.example.rxeasyhttp.model.ApiResult;

import java.lang.reflect.Type;

/**
 * 给 execute 指明 data 的类型（type），用于返回 Observable 的请求。
 */
public abstract class CallClazzProxy<T extends ApiResult<R>, R> {

    private final Type type;

    public CallClazzProxy(Type type) {
        this.type = type;
    }

    public Type getCallType() {
        return type;
    }
}
