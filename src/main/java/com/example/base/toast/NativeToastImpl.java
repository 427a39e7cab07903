/*
 * Shows one custom-styled toast at a time. Every public show method funnels into the private show.
 * That method cancels any earlier toast, builds a rounded dark TextView as the toast view and
 * shows it. It then posts a delayed runnable on a main-looper Handler, which cancels the toast
 * after the requested milliseconds. The current toast and its pending cancel task are shared
 * state, and cancel() clears them together.
 */
package com.example.base.toast;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 原生 Toast 实现
 */
public class NativeToastImpl implements IToast {
    private static final String TAG = "NativeToastImpl";
    /**
     * Durations above this pick Toast.LENGTH_LONG in show, and durations at or below it pick
     * LENGTH_SHORT.
     */
    private static final long SHORT_DURATION = 2000L; // 2 秒短时长
    private static final long LONG_DURATION = 3500L;  // 3.5 秒长时长

    /**
     * Holds only the most recent toast, which show replaces after cancelling the previous one.
     */
    private Toast mToast;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable mCancelRunnable;

    /**
     * 内部通用展示方法，支持自定义毫秒时长
     */
    private void show(Context context, String message, long durationMs) {
        // A null context or a null or empty message is ignored, but whitespace-only text passes
        // this check.
        if (context == null || TextUtils.isEmpty(message)) return;

        // 非主线程直接返回
        if (Looper.myLooper() != Looper.getMainLooper()) return;

        try {
            // 取消上一个未消失的 Toast 并清理任务
            cancel();

            // Only the application context is used to build the toast and its view.
            Context appContext = context.getApplicationContext();
            mToast = new Toast(appContext);

            TextView textView = new TextView(appContext);
            textView.setText(message);
            textView.setTextColor(0xFFFFFFFF);

            // 圆角半透明背景
            android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable();
            drawable.setColor(0xCC000000);
            // Sizes are dp values scaled by density. For example, density 2.0 gives a 16px corner
            // radius and padding of 40px horizontally and 24px vertically.
            drawable.setCornerRadius(8 * appContext.getResources().getDisplayMetrics().density);
            textView.setBackground(drawable);

            // 内边距
            textView.setPadding(
                    (int) (20 * appContext.getResources().getDisplayMetrics().density),
                    (int) (12 * appContext.getResources().getDisplayMetrics().density),
                    (int) (20 * appContext.getResources().getDisplayMetrics().density),
                    (int) (12 * appContext.getResources().getDisplayMetrics().density)
            );
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

            mToast.setView(textView);
            mToast.setGravity(Gravity.CENTER, 0, 0);

            // 超过短时长时 setDuration 为 LONG (1)，否则为 SHORT (0)，实际停留时长由下方 Handler 控制
            mToast.setDuration(durationMs > SHORT_DURATION ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            mToast.show();

            // 到达设定时长后取消 Toast
            mCancelRunnable = () -> {
                if (mToast != null) {
                    mToast.cancel();
                    mToast = null;
                }
            };
            // The delay equals the requested duration. For example, 2500 picks LENGTH_LONG because
            // 2500 > 2000, and the toast is cancelled after 2500 ms. The runnable is kept so that
            // cancel() can remove it if another toast comes first.
            mHandler.postDelayed(mCancelRunnable, durationMs);

        } catch (Exception e) {
        }
    }

    @Override
    public void showCustom(Context context, String message, long duration) {
        show(context, message, duration);
    }

    @Override
    public void showLong(Context context, String message) {
        show(context, message, LONG_DURATION);
    }

    @Override
    public void showShort(Context context, String message) {
        show(context, message, SHORT_DURATION);
    }

    @Override
    public void showLong(Context context, int resId) {
        // getString needs a context, so a null one returns before the lookup. The resolved text
        // then goes through the string overload's checks.
        if (context == null) return;
        showLong(context, context.getString(resId));
    }

    @Override
    public void showShort(Context context, int resId) {
        if (context == null) return;
        showShort(context, context.getString(resId));
    }

    @Override
    public void cancel() {
        // The pending runnable is removed first. Otherwise it would later cancel whichever toast
        // mToast holds at that time, including a newer one.
        if (mCancelRunnable != null) {
            mHandler.removeCallbacks(mCancelRunnable);
            mCancelRunnable = null;
        }
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
    }
}
