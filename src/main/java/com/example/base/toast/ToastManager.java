/*
 * Holds the single IToast implementation for the process and forwards every show and cancel call
 * to it, starting with NativeToastImpl. Swapping the implementation first cancels the old one's
 * toast, so nothing stays on screen from an implementation that will no longer receive calls.
 */
package com.example.base.toast;

import android.content.Context;

import androidx.annotation.StringRes;

/**
 * Toast 全局统一管理类 (面向 IToast 接口)
 */
public class ToastManager {
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile ToastManager sInstance;
    private IToast mToastImpl;

    private ToastManager() {
        // 默认使用原生 Toast 实现
        mToastImpl = new NativeToastImpl();
    }

    public static ToastManager getInstance() {
        // The outer check skips locking once the instance exists. The inner check, under the lock,
        // stops two threads that both passed the outer check from creating two instances.
        if (sInstance == null) {
            synchronized (ToastManager.class) {
                if (sInstance == null) {
                    sInstance = new ToastManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 注册自定义的 Toast 实现
     */
    public void setToastImpl(IToast toastImpl) {
        // Null is ignored, so once constructed mToastImpl is never set back to null.
        if (toastImpl != null) {
            if (mToastImpl != null) {
                // 取消旧实现正在显示的 Toast
                mToastImpl.cancel();
            }
            this.mToastImpl = toastImpl;
        }
    }

    /**
     * 获取当前正在使用的 Toast 实现
     */
    public IToast getToastImpl() {
        return mToastImpl;
    }

    public void showCustom(Context context, String message, long duration) {
        if (mToastImpl != null) {
            mToastImpl.showCustom(context, message, duration);
        }
    }

    public void showLong(Context context, String message) {
        if (mToastImpl != null) {
            mToastImpl.showLong(context, message);
        }
    }

    public void showShort(Context context, String message) {
        if (mToastImpl != null) {
            mToastImpl.showShort(context, message);
        }
    }

    public void showLong(Context context, @StringRes int resId) {
        if (mToastImpl != null) {
            mToastImpl.showLong(context, resId);
        }
    }

    public void showShort(Context context, @StringRes int resId) {
        if (mToastImpl != null) {
            mToastImpl.showShort(context, resId);
        }
    }

    public void cancel() {
        if (mToastImpl != null) {
            mToastImpl.cancel();
        }
    }

    public void resetToDefault() {
        // Each call builds a new NativeToastImpl, and setToastImpl cancels the old instance's
        // toast.
        setToastImpl(new NativeToastImpl());
    }
}
