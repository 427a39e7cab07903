// Stand-in for Tencent TUICore's TUICore (not served by any registry; TUIKit ships as source modules):
// keeps registered listeners/factories and opens StandInChatActivity for the chat pages the app names.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuicore.interfaces.ITUIObjectFactory;

import java.util.HashMap;
import java.util.Map;

public class TUICore {
    private static final Map<String, ITUINotification> events = new HashMap<>();
    private static final Map<String, ITUIObjectFactory> factories = new HashMap<>();

    public static void registerEvent(String key, String subKey, ITUINotification notification) {
        events.put(key + "/" + subKey, notification);
    }

    public static void registerObjectFactory(String factoryName, ITUIObjectFactory factory) {
        factories.put(factoryName, factory);
    }

    public static void unregisterObjectFactory(String factoryName) {
        factories.remove(factoryName);
    }

    /** Opens the stand-in chat screen; activityName and the bundle (chatType, chatId) go as extras. */
    public static void startActivity(String activityName, Bundle param) {
        Context context = TUILogin.getAppContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, StandInChatActivity.class);
        if (param != null) {
            intent.putExtras(param);
        }
        intent.putExtra("activityName", activityName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
