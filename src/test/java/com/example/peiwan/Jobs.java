package com.example.peiwan;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.example.base.user.UserManager;
import com.example.base.utils.MMKVUtils;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

/** What the job tests share: running the main looper while requests and routing go on, and a signed-in user. */
public final class Jobs {
    private Jobs() {
    }

    /** Runs the main looper for the given time (HTTP and ARouter answer from other threads). */
    public static void idle(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until an activity was started, or null after the given time. */
    public static Intent nextStarted(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    /** Signs the phone in at the backend stand-in and stores the session as the login screen does. */
    public static JsonObject signIn(String phone) {
        JsonObject session = TestApp.backend().signIn(phone);
        MMKVUtils.put("isSigInProtocol", false);
        UserManager.getInstance().login(session.get("userId").getAsString(), session.get("accessToken").getAsString(), "");
        return session;
    }
}
