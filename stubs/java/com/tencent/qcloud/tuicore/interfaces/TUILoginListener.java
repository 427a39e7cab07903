// Stand-in for Tencent TUICore's TUILoginListener (not served by any registry): what the IM login
// reports after login, with the two members the app overrides.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUILoginListener {
    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
