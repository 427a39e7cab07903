// Stand-in for Tencent TUICore's ITUINotification (not served by any registry): an event listener.
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public interface ITUINotification {
    void onNotifyEvent(String key, String subKey, Map<String, Object> param);
}
