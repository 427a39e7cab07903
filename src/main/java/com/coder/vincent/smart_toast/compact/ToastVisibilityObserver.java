package com.coder.vincent.smart_toast.compact;

import android.view.View;

import org.jetbrains.annotations.NotNull;

/**
 * see {@link CompactToast} */
public interface ToastVisibilityObserver {

    /**
     * 当Toast准备展示或隐藏时的回调
     *
     * @param toast Toast
     * @param isShown 准备展示时为true，准备隐藏时为false
     */
    void onToastVisibilityChanged(@NotNull View toast, boolean isShown);
}
