/*
 * Passes the tag and message unchanged to android.util.Log.i.
 */
package com.example.tim.utils;

import android.util.Log;

public class DemoLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
