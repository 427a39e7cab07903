// Stand-in for Tencent TUICore's ITUIObjectFactory (not served by any registry): makes named objects.
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public interface ITUIObjectFactory {
    Object onCreateObject(String objectName, Map<String, Object> param);
}
