package com.example.base.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.example.base.toast.ToastHelper;

/**
 * Intents to other apps.
 */
public class IntentUtils {

    /**
     * Opens url in an external browser; a toast tells when no app can open it.
     */
    public static void openBrowser(Context context, String url) {
        if (context == null || url == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastHelper.showShort("未找到可打开链接的浏览器");
        }
    }
}
