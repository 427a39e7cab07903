/*
 * Returns a new default-constructed TUILoginConfig on every call.
 */
package com.example.tim.utils;

import com.tencent.qcloud.tuicore.TUILoginConfig;

public class TUIUtils {
    public static TUILoginConfig getLoginConfig() {
        return new TUILoginConfig();
    }
}
