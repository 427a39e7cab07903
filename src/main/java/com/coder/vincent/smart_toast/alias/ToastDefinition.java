package com.coder.vincent.smart_toast.alias;

import android.view.View;

import com.coder.vincent.smart_toast.factory.ToastConfig;

import org.jetbrains.annotations.NotNull;

/**
 * Section: 定义ToastView 与 ToastConfig, 由ToastView自行响应ToastConfig.
 * <p>
 * See Also: {@link ToastConfig}
 */
public interface ToastDefinition<Config extends ToastConfig> {

    @NotNull View toastView();

    /**
     * The view reacts to the config itself. Both arguments must be non-null.
     */
    void applyConfig(@NotNull View toast, @NotNull Config toastConfig);
}
