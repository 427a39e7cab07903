/*
 * Wraps DivProgressDialog creation and dismissal: with no activity, creation returns null, and
 * hiding dismisses only a dialog that is showing.
 */
package com.example.base.ui.util;

import android.app.Activity;

import com.example.base.ui.dialog.DivProgressDialog;

/**
 * Creates and closes the loading dialog; every method accepts null.
 */
public class DialogHelper {

    public static DivProgressDialog createProgressDialog(Activity activity, String msg) {
        if (activity == null) return null;
        DivProgressDialog dialog = new DivProgressDialog(activity);
        dialog.setMsg(msg);
        // A touch outside the dialog leaves it open.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static void hideProgress(DivProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    public static void destroyDialog(DivProgressDialog dialog) {
        // Does the same as hideProgress: it dismisses the dialog and nothing more.
        hideProgress(dialog);
    }
}
