package com.example.peiwan;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.example.backend.BackendServer;
import com.example.base.user.UserManager;
import com.example.base.utils.MMKVUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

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

    /** Taps the screen where the view shows, as a finger does: the touch goes to whichever view takes it there. */
    public static void tap(View view) throws InterruptedException {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(100);
    }

    /** Signs the phone in at the backend stand-in and stores the session as the login screen does. */
    public static JsonObject signIn(String phone) {
        JsonObject session = TestApp.backend().signIn(phone);
        MMKVUtils.put("isSigInProtocol", false);
        UserManager.getInstance().login(session.get("userId").getAsString(), session.get("accessToken").getAsString(), "");
        return session;
    }

    /** Runs the main looper until the condition holds (HTTP answers arrive on other threads), at most 5 s, then 100 ms more. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            idle(20);
        }
        idle(100);
    }

    /** The time now plus the offset, as the backend writes times. */
    public static String time(long offsetMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(System.currentTimeMillis() + offsetMillis));
    }

    /** Signs the phone in and puts an order of its user into the server's state (fields overridden by the JSON given), tied to no real companion. */
    public static String order(String phone, int status, String fields) {
        BackendServer server = TestApp.backend();
        String userId = signIn(phone).get("userId").getAsString(), no = "I8" + System.nanoTime();
        JsonObject ord = JsonParser.parseString(String.format("{orderNo:'%1$s',bizOrderNo:'%1$s',bizCode:'PLAYMATE_ORDER',"
                + "clientUserId:'%2$s',status:%3$d,projectType:'GENERAL',projectId:'g1',projectItemId:'g1-1',categoryName:'王者荣耀',"
                + "categoryIcon:'',cover:'',title:'小测',itemAmount:30,itemValue:2,itemUnit:'h',orderAmount:60,couponAmount:0,"
                + "paymentAmount:60,createTime:'%4$s',paymentExpireTime:'%5$s',paymentExpireDuration:'PT15M',"
                + "playmates:[{playmateUserId:'I8-P',nickname:'小测',avatar:''}],accepted:[]}", no, userId, status,
                time(0), time(900000))).getAsJsonObject();
        JsonParser.parseString(fields).getAsJsonObject().entrySet().forEach(e -> ord.add(e.getKey(), e.getValue()));
        synchronized (server) {
            server.state().getAsJsonArray("orders").add(ord);
        }
        return no;
    }
}
