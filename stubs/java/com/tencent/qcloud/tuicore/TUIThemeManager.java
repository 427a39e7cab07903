// Stand-in for Tencent TUICore's TUIThemeManager (not served by any registry): the stand-in chat
// screens hold no WebView, so there is no language to set.
package com.tencent.qcloud.tuicore;

import android.content.Context;

public class TUIThemeManager {
    public static void setWebViewLanguage(Context context) {
    }
}
