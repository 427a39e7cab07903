/*
 * Keeps the IM auto-login and debug-login flags in MMKVUtils under two fixed keys, reached through
 * one shared instance.
 */
package com.example.tim.bean;

import com.example.base.utils.MMKVUtils;

/**
 * The IM login flags, kept in the app's key-value store.
 */
public class UserInfo {
    private static final String AUTO_LOGIN = "tim_auto_login";
    private static final String DEBUG_LOGIN = "tim_debug_login";
    private static final UserInfo instance = new UserInfo();

    public static UserInfo getInstance() {
        return instance;
    }

    public void setAutoLogin(boolean autoLogin) {
        MMKVUtils.put(AUTO_LOGIN, autoLogin);
    }

    public void setDebugLogin(boolean debugLogin) {
        MMKVUtils.put(DEBUG_LOGIN, debugLogin);
    }

    /**
     * Removes both keys instead of writing false, so neither flag stays stored.
     */
    public void cleanUserInfo() {
        MMKVUtils.remove(AUTO_LOGIN);
        MMKVUtils.remove(DEBUG_LOGIN);
    }
}
