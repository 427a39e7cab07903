/*
 * Static entry points that check the message and forward every call to the ToastManager singleton,
 * which routes it to the current IToast implementation. Overloads without a Context use
 * BaseApplication.getContext(), while the others pass the caller's context through. Switching,
 * resetting and cancelling are forwarded to the same manager, so all callers share one
 * implementation and its state.
 */
package com.example.base.toast;

import android.content.Context;

import androidx.annotation.StringRes;

import com.example.base.BaseApplication;

/**
 * Toast 静态调用入口
 */
public class ToastHelper {

    // ==========================================
    // 1. Toast 基础弹出方法 (使用全局 Context)
    // ==========================================

    /**
     * 【直接调用】显示自定义时长的 Toast
     * @param message  提示文本
     * @param duration 停留时长 (毫秒数，例如 2500 代表 2.5 秒)
     */
    public static void showCustom(String message, long duration) {
        // Null or blank text is dropped here, before it reaches the manager.
        if (isEmpty(message)) return;
        ToastManager.getInstance().showCustom(BaseApplication.getContext(), message, duration);
    }

    /**
     * 【直接调用】显示“长提示”(默认约 3.5 秒)
     */
    public static void showLong(String message) {
        if (isEmpty(message)) return;
        ToastManager.getInstance().showLong(BaseApplication.getContext(), message);
    }

    /**
     * 【直接调用】显示“短提示”(默认约 2.0 秒)
     */
    public static void showShort(String message) {
        if (isEmpty(message)) return;
        ToastManager.getInstance().showShort(BaseApplication.getContext(), message);
    }

    /**
     * 【直接调用】显示自定义时长的 Toast (使用传入的 Context)
     */
    public static void showCustom(Context context, String message, long duration) {
        // The context is not null-checked here, and the default NativeToastImpl returns early on a
        // null context.
        if (isEmpty(message)) return;
        ToastManager.getInstance().showCustom(context, message, duration);
    }

    /**
     * 【直接调用】传入字符串资源 ID 显示“长提示”
     */
    public static void showLong(@StringRes int resId) {
        // Resource-ID overloads skip the blank check, so the text is resolved and checked inside
        // the implementation.
        ToastManager.getInstance().showLong(BaseApplication.getContext(), resId);
    }

    /**
     * 【直接调用】传入字符串资源 ID 显示“短提示”
     */
    public static void showShort(@StringRes int resId) {
        ToastManager.getInstance().showShort(BaseApplication.getContext(), resId);
    }

    // ==========================================
    // 2. 外部弹出方法 (使用传入的 Context)
    // ==========================================

    /**
     * 【外部调用】显示“长提示” (使用传入的 Context)
     */
    public static void showLong(Context context, String message) {
        if (isEmpty(message)) return;
        ToastManager.getInstance().showLong(context, message);
    }

    /**
     * 【外部调用】显示“短提示”
     */
    public static void showShort(Context context, String message) {
        if (isEmpty(message)) return;
        ToastManager.getInstance().showShort(context, message);
    }

    /**
     * 【外部调用】显示“长提示” (使用传入的 Context 并传入字符串资源 ID)
     */
    public static void showLong(Context context, @StringRes int resId) {
        ToastManager.getInstance().showLong(context, resId);
    }

    /**
     * 【外部调用】显示“短提示” (使用传入的 Context 并传入字符串资源 ID)
     */
    public static void showShort(Context context, @StringRes int resId) {
        ToastManager.getInstance().showShort(context, resId);
    }

    // ==========================================
    // 3. Toast 控制与实现切换
    // ==========================================

    /**
     * 切换为自定义 Toast 实现，切换前取消当前实现正在显示的 Toast
     */
    public static void setToastImpl(IToast toastImpl) {
        // The manager ignores a null argument, so the current implementation stays in place.
        ToastManager.getInstance().setToastImpl(toastImpl);
    }

    /**
     * 取消/立即关闭当前正在显示的 Toast 提示
     */
    public static void cancel() {
        ToastManager.getInstance().cancel();
    }

    /**
     * 恢复为默认的 NativeToastImpl 实现
     */
    public static void resetToDefault() {
        // Installs a fresh NativeToastImpl even if one is already active, and cancels the current
        // implementation's toast first.
        ToastManager.getInstance().resetToDefault();
    }

    /**
     * Stricter than the TextUtils.isEmpty check in NativeToastImpl. A message such as "   " trims
     * to empty and is rejected here, though it would pass that implementation's own check.
     */
    private static boolean isEmpty(String message) {
        return message == null || message.trim().isEmpty();
    }
}
