/*
 * Collects up to LENGTH keys from a PwdInputMethodView into mCode, shows them as the view's text,
 * and reports the code when it becomes full. setInputMethodView installs the key handler on the
 * keypad. setInputCallBack can be called before or after that, because the callback is read on
 * each key.
 */
package com.example.loginlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 验证码输入框：显示在 {@link PwdInputMethodView} 上输入的数字，输满 {@link #LENGTH} 位后回调。
 */
public class PayPwdView extends AppCompatTextView {

    /**
     * Both the append cap and the completion check use this value, so changing it changes the code
     * length.
     */
    public static final int LENGTH = 6;

    /**
     * Holds the typed code; only the keypad handler changes it, and its length stays between 0 and
     * LENGTH.
     */
    private final StringBuilder mCode = new StringBuilder();
    private InputCallBack mInputCallBack;

    public interface InputCallBack {
        void onInputFinish(String result);
    }

    public PayPwdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInputCallBack(InputCallBack inputCallBack) {
        mInputCallBack = inputCallBack;
    }

    /**
     * 绑定数字键盘："-1" 删除一位，其余按键追加一位。
     */
    public void setInputMethodView(PwdInputMethodView inputMethodView) {
        inputMethodView.setInputReceiver(key -> {
            // Read before the key is applied, so the callback fires only on the step to full. With
            // five digits, pressing 7 reports the six-digit code. A further key is ignored and
            // reports nothing. Delete followed by a digit reports again.
            boolean wasFull = mCode.length() == LENGTH;
            if (PwdInputMethodView.KEY_DELETE.equals(key)) {
                if (mCode.length() > 0) {
                    mCode.deleteCharAt(mCode.length() - 1);
                }
            } else if (mCode.length() < LENGTH) {
                mCode.append(key);
            }
            // Refreshes the text on every key, including one that changed nothing.
            setText(mCode);
            if (!wasFull && mCode.length() == LENGTH && mInputCallBack != null) {
                mInputCallBack.onInputFinish(mCode.toString());
            }
        });
    }
}
