package com.example.rxeasyhttp.exception;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * 请求错误：服务端的 code/msg，HTTP 状态码，或下面的本地错误码。
 */
public class ApiException extends Exception {

    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int TIMEOUT_ERROR = 1006;
    public static final int NULL_POINTER_EXCEPTION = 1010;

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        int code = e instanceof JsonParseException ? PARSE_ERROR
                : e instanceof SocketTimeoutException ? TIMEOUT_ERROR
                : e instanceof IOException ? NETWORK_ERROR
                : e instanceof NullPointerException ? NULL_POINTER_EXCEPTION
                : UNKNOWN;
        ApiException apiException = new ApiException(code, e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName());
        apiException.initCause(e);
        return apiException;
    }
}
