// Stand-in for Tencent TUICore's TUILogin (not served by any registry; the IM cloud can't be had):
// login succeeds for the user id and sig it is given and records the logged-in user.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class TUILogin {
    private static Context appContext;
    private static String loginUser;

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
