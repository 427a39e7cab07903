/*
 * Turns a ToastConfig into a CompactToast that callers can show, cancel and observe.
 */
package com.coder.vincent.smart_toast.factory;

import com.coder.vincent.smart_toast.compact.CompactToast;

import org.jetbrains.annotations.NotNull;

/**
 * Section: 生产ToastView工厂
 */
public interface ToastFactory {

    @NotNull CompactToast produceToast(@NotNull ToastConfig toastConfig);
}
