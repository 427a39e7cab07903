// Stand-in for Tencent TUICore's TUILogin (not served by any registry; the IM cloud can't be had):
// login succeeds for the user id and sig it is given and records the logged-in user. It never kicks a
// user off by itself: only a test's own call to reportKickedOffline does.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;

import java.util.ArrayList;
import java.util.List;

public class TUILogin {
    private static Context appContext;
    private static String loginUser;
    private static final List<TUILoginListener> listeners = new ArrayList<>();

    /** Adds the listener once; adding it again changes nothing. */
    public static void addLoginListener(TUILoginListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** For tests: the logged-in user was logged in on another device; tells the listeners. */
    public static void reportKickedOffline() {
        loginUser = null;
        for (TUILoginListener listener : new ArrayList<>(listeners)) {
            listener.onKickedOffline();
        }
    }

    public static void login(Context context, int appId, String userId, String userSig,
                             TUILoginConfig config, TUICallback callback) {
        appContext = context.getApplicationContext();
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)) {
            callback.onError(-1, "empty userId or userSig");
            return;
        }
        loginUser = userId;
        callback.onSuccess();
    }

    public static void logout(TUICallback callback) {
        loginUser = null;
        callback.onSuccess();
    }

    /** The logged-in IM user id, null when logged out. */
    public static String getLoginUser() {
        return loginUser;
    }

    /** The running application, else the context of the last login. */
    public static Context getAppContext() {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app != null) {
                return app;
            }
        } catch (Exception e) {
            // no running application: the login's context
        }
        return appContext;
    }
}
