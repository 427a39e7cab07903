package com.example.rxeasyhttp.request;

import com.example.rxeasyhttp.EasyHttp;
import com.example.rxeasyhttp.exception.ApiException;

import io.reactivex.Observable;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求基类：地址按 base url 解析（绝对地址原样使用），在调用线程同步执行 OkHttp 请求。
 */
public abstract class BaseRequest {

    protected final String url;

    protected BaseRequest(String url) {
        this.url = url;
    }

    protected abstract Request buildRequest();

    protected HttpUrl httpUrl() {
        String baseUrl = EasyHttp.getBaseUrl();
        return baseUrl == null ? HttpUrl.get(url) : HttpUrl.get(baseUrl).resolve(url);
    }

    /**
     * Emits the open response; the subscriber reads and closes it. A non-2xx status is an
     * ApiException carrying the HTTP code. Disposing cancels the call.
     */
    protected Observable<Response> call() {
        return Observable.create(emitter -> {
            Call call = EasyHttp.getOkHttpClient().newCall(buildRequest());
            emitter.setCancellable(call::cancel);
            try {
                Response response = call.execute();
                if (!response.isSuccessful()) {
                    response.close();
                    throw new ApiException(response.code(), response.message());
                }
                emitter.onNext(response);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        });
    }
}
