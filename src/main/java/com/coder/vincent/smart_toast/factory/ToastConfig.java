package com.coder.vincent.smart_toast.factory;

/**
 * Base of a toast's settings; each ToastDefinition reads its own subclass.
 */
public class ToastConfig {
}
