/*
 * Builds a three-column grid of twelve TextView keys in its constructor and forwards each click to
 * the receiver set later with setInputReceiver. The delete key shows a label but sends KEY_DELETE,
 * and the blank key gets no listener, so it sends nothing.
 */
package com.example.loginlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

/**
 * 数字键盘：1-9、0 和删除键，按键交给 {@link InputReceiver}。
 */
public class PwdInputMethodView extends GridLayout {

    public static final String KEY_DELETE = "-1";

    private InputReceiver mInputReceiver;

    public interface InputReceiver {
        void receive(String key);
    }

    public PwdInputMethodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        // Twelve keys in three columns make four rows; the empty string fills the bottom-left
        // cell, so 0 sits in the middle of the last row.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", KEY_DELETE};
        for (String key : keys) {
            TextView keyView = new TextView(context);
            keyView.setText(KEY_DELETE.equals(key) ? "删除" : key);
            keyView.setGravity(Gravity.CENTER);
            // Padding is in pixels, so the key height depends on screen density.
            keyView.setPadding(0, 24, 0, 24);
            // Column weight 1 with width 0 splits the row width evenly across the three columns.
            LayoutParams params = new LayoutParams(spec(UNDEFINED), spec(UNDEFINED, 1f));
            params.width = 0;
            keyView.setLayoutParams(params);
            if (!key.isEmpty()) {
                keyView.setOnClickListener(v -> {
                    // Read at click time, so a receiver set after construction still gets the
                    // keys; with no receiver set, clicks are dropped.
                    if (mInputReceiver != null) {
                        mInputReceiver.receive(key);
                    }
                });
            }
            addView(keyView);
        }
    }

    public void setInputReceiver(InputReceiver inputReceiver) {
        mInputReceiver = inputReceiver;
    }
}
