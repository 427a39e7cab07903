// Stand-in for part of the SmartShow smart-toast library (not served by any registry): the members
// that the first commit's smart_toast files and BaseActivity call.
package com.coder.vincent.smart_toast.factory;

/**
 * Base of a toast's settings; each ToastDefinition reads its own subclass.
 */
public class ToastConfig {
}
