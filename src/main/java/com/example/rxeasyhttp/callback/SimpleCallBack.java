package com.example.rxeasyhttp.callback;

/**
 * 只需实现 onSuccess / onError 的回调；onStart、onCompleted（成功之后）默认不做事。
 */
public abstract class SimpleCallBack<T> extends CallBack<T> {

    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }
}
