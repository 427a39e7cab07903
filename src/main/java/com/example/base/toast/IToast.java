/*
 * Contract for showing and cancelling toasts. Callers pick a custom duration in milliseconds or
 * the long or short preset, and give either literal text or a string resource ID.
 */
package com.example.base.toast;

import android.content.Context;

import androidx.annotation.StringRes;

/**
 * Toast 接口
 */
public interface IToast {
    void showCustom(Context context, String message, long duration);
    void showLong(Context context, String message);
    void showShort(Context context, String message);
    void showLong(Context context, @StringRes int resId);
    void showShort(Context context, @StringRes int resId);
    void cancel();
}
