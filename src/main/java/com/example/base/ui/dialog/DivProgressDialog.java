/*
 * Shows a cancelable progress dialog with a transparent window background, a text message and a
 * circular indicator switched to indeterminate mode. setMsg only stores the message, and show()
 * writes it to the view once the first show has run onCreate and inflated the layout. show() also
 * posts applyWidth, which records the decor view's width on its first run and applies that width
 * on later shows.
 */
package com.example.base.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.base.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.Objects;

public class DivProgressDialog extends AlertDialog {
    private static final String TAG = "DivProgressDialog";
    private String msg;
    /**
     * Zero means no width has been recorded yet. It is filled from the decor view and then
     * reapplied on every later show.
     */
    private int mWidth;

    public DivProgressDialog(Context context) {
        super(context);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    private void applyWidth() {
        final Window window = getWindow();
        if (null != window) {
            if (0 != mWidth) {
                final WindowManager.LayoutParams params = window.getAttributes();
                params.width = mWidth;
                window.setAttributes(params);
            } else {
                // Nothing is resized on this run. If the decor view has not been laid out yet, its
                // width is 0 and the next show tries again.
                mWidth = window.getDecorView().getWidth();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_my_progress_dialog);
        //透明的背景样式
        final Window window = getWindow();
        if (window != null) window.setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public void show() {
        // This call must come first, because the content view is inflated during the first show
        // and findViewById returns null before that.
        super.show();

        TextView textView = findViewById(R.id.tv_content);
        if (textView != null) {
            textView.setText(msg);
        }

        try {
            Objects.requireNonNull(getWindow())
                    .getDecorView()
                    .post(() -> DivProgressDialog.this.applyWidth());
        } catch (Exception e) {
        }

        CircularProgressIndicator progressIndicator = findViewById(R.id.progress_indicator);
        if (progressIndicator != null) {
            if (!progressIndicator.isIndeterminate()) {
                progressIndicator.setVisibility(View.GONE);
                progressIndicator.setIndeterminate(true);
            }
            progressIndicator.show();
        }
    }
}
