package com.example.tim.login;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.TUILoginConfig;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

/**
 * Logs the app's user in to the IM SDK with the id and sig the server issued.
 */
public class LoginWrapper {
    private static final LoginWrapper instance = new LoginWrapper();

    public static LoginWrapper getInstance() {
        return instance;
    }

    public void loginIMSDK(Context context, int sdkAppId, String userId, String userSig,
                           TUILoginConfig config, TUICallback callback) {
        TUILogin.login(context, sdkAppId, userId, userSig, config, callback);
    }
}
