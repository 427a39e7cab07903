// Stand-in for part of the SmartShow smart-toast library (not served by any registry): the members
// that the first commit's smart_toast files and BaseActivity call.
package com.coder.vincent.smart_toast;

/**
 * Entry point of smart_toast. This app shows its toasts through com.example.base.toast, never
 * through smart_toast, so there is no smart toast on screen for dismiss() to close.
 */
public final class SmartToast {

    private SmartToast() {
    }

    /**
     * Closes the smart toast on screen, if any.
     */
    public static void dismiss() {
    }
}
