/*
 * Holds one globally registered Click handler and forwards redirect clicks to it, so the handling
 * is supplied once through init(). Calls made before init, or after init(null), are silently
 * dropped.
 */
package com.example.base.utils;

import android.app.Activity;

import com.example.base.bean.RedirectUriBean;

public class BaseClick {

    public interface Click {
        void onClickListener(RedirectUriBean redirectBean, Activity activity, boolean isIntent);
    }

    private static Click mClick;

    public static void init(Click click) {
        mClick = click;
    }

    public static void onClickListener(Activity activity, RedirectUriBean redirectBean) {
        if (mClick != null)
            mClick.onClickListener(redirectBean, activity, false);
    }

    public static void onClickListener(Activity activity, RedirectUriBean redirectBean, boolean isIntent) {
        if (mClick != null)
            mClick.onClickListener(redirectBean, activity, isIntent);
    }
}
