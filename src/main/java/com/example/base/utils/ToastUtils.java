package com.example.base.utils;

import android.content.Context;

import com.example.base.toast.ToastHelper;

/**
 * Toast 工具类（兼容旧接口）
 *
 * @deprecated 使用 {@link ToastHelper} 替代
 * <p>
 * 此类仅用于兼容旧代码，新代码应使用 ToastHelper
 */
@Deprecated
public final class ToastUtils {

    /**
     * 显示短时间 Toast
     *
     * @param context 上下文（已弃用，不再使用）
     * @param message 消息内容
     * @deprecated 使用 {@link ToastHelper#showShort(String)} 替代
     */
    @Deprecated
    public static void showToast(Context context, String message) {
        ToastHelper.showShort(message);
    }

    /**
     * 显示长时间 Toast
     *
     * @param context 上下文（已弃用，不再使用）
     * @param message 消息内容
     * @deprecated 使用 {@link ToastHelper#showLong(String)} 替代
     */
    @Deprecated
    public static void showLongToast(Context context, String message) {
        ToastHelper.showLong(message);
    }

}
