/*
 * Base view model that keeps the application context and a tag-keyed map of RxJava subscriptions.
 * Subclasses register each request with addDisposable and can cancel one by tag or all at once,
 * and onCleared cancels all of them when the view model is discarded.
 */
package com.example.base.ui.base;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: viewmodel基类
 */
public abstract class BaseViewModel extends AndroidViewModel {

    public final String TAG = getClass().getSimpleName();
    // Application 级别的 Context
    public Context   appContext;
    // 存储所有的 Disposable 请求
    public final Map<String, Disposable> disposables;


    public BaseViewModel(@NonNull Application application) {
        super(application);
        appContext = application.getApplicationContext();
        disposables = new HashMap<>();
    }

    public void addDisposable(String tag, Disposable disposable) {
        // Null tags or disposables are ignored. Reusing a tag replaces the map entry; the earlier
        // Disposable is left as it is and is no longer reached by the cancel methods.
        if (tag != null && disposable != null) {
            disposables.put(tag, disposable);
        }
    }

    // 取消所有请求的方法
    public void cancelAllRequests() {
        for (Map.Entry<String, Disposable> entry : disposables.entrySet()) {
            Disposable disposable = entry.getValue();

            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        // Cleared after disposing so the map can take new requests.
        disposables.clear();
    }

    // 取消特定标签的请求
    public void cancelDisposable(String tag) {
        // An unknown tag returns null, and the call does nothing.
        Disposable disposable = disposables.remove(tag);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @NonNull
    public Application getApplicationContext() {
        return getApplication();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        cancelAllRequests();
    }
}
