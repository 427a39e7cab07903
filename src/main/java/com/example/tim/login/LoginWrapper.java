package com.example.tim.login;

import android.content.Context;

import com.example.base.utils.ARouterUtils;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.TUILoginConfig;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;

/**
 * Logs the app's user in to the IM SDK with the id and sig the server issued. When the IM SDK then
 * reports the user logged in elsewhere, or the sig expired, the offline notice opens.
 */
public class LoginWrapper {
    private static final LoginWrapper instance = new LoginWrapper();

    public static LoginWrapper getInstance() {
        return instance;
    }

    private final TUILoginListener loginListener = new TUILoginListener() {
        @Override
        public void onKickedOffline() {
            ARouterUtils.navigate("/login_activity/DivDialogActivity");
        }

        @Override
        public void onUserSigExpired() {
            ARouterUtils.navigate("/login_activity/DivDialogActivity");
        }
    };

    public void loginIMSDK(Context context, int sdkAppId, String userId, String userSig,
                           TUILoginConfig config, TUICallback callback) {
        TUILogin.addLoginListener(loginListener);
        TUILogin.login(context, sdkAppId, userId, userSig, config, callback);
    }
}
