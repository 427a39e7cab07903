/*
 * Declares the toast handle callers hold: its view, a config that updateConfig replaces, show and
 * cancel with an isShowing query, and observers told of visibility changes.
 */
package com.coder.vincent.smart_toast.compact;

import android.view.View;

import com.coder.vincent.smart_toast.factory.ToastConfig;

import org.jetbrains.annotations.NotNull;

/**
 * Section: 定义供用户使用的Toast
 */
public interface CompactToast {

    @NotNull View view();

    @NotNull ToastConfig config();

    void updateConfig(@NotNull ToastConfig config);

    boolean isShowing();

    void show();

    void cancel();

    void setVisibilityObserver(@NotNull ToastVisibilityObserver observer);

    void removeVisibilityObserver(@NotNull ToastVisibilityObserver observer);
}
