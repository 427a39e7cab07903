/*
 * Gives subscribers one typed error hook: onError(Throwable) is final, so subclasses cannot skip
 * the conversion, and onComplete is an empty default they may override.
 */
package com.example.rxeasyhttp.subsciber;

import com.example.rxeasyhttp.exception.ApiException;

import io.reactivex.observers.DisposableObserver;

/**
 * 把任何错误统一转换为 ApiException 后交给 onError(ApiException)。
 */
public abstract class BaseSubscriber<T> extends DisposableObserver<T> {

    @Override
    public final void onError(Throwable e) {
        onError(ApiException.handleException(e));
    }

    public abstract void onError(ApiException e);

    @Override
    public void onComplete() {
    }
}
