// Stand-in for the 7moor customer-service SDK's ChatHelpers (not served by any registry): opens
// KfStandInActivity with the user's id and display name.
package com.m7.imkfsdk;

import android.app.Application;
import android.content.Intent;

public class ChatHelpers {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static void initSdkHelp(String userId, String userName) {
        if (application == null) {
            return;
        }
        application.startActivity(new Intent(application, KfStandInActivity.class)
                .putExtra("userId", userId).putExtra("userName", userName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
