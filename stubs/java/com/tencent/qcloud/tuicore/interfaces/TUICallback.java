// Stand-in for Tencent TUICore's TUICallback (not served by any registry): the result of a
// stand-in IM call, with the two members the app implements.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUICallback {
    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMessage);
}
