/*
 * Base for dialog fragments. onCreate applies a transparent no-title style and keeps the context
 * until onDetach, and onViewCreated installs a key listener that reports back presses to the
 * onBackPressed hook. keycodeBackEnabled, set in a chain by setKeycodeBack, decides whether the
 * back release is consumed or left to the dialog. Tracking calls go through the onBuriedHelp
 * overloads into getBuriedMap, and dismissDialog picks the dismiss variant that fits the saved
 * state.
 */
package com.example.base.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.base.R;
import com.example.base.interfaces.BuriedInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * 对话框 Fragment 基类
 */
public abstract class BaseDialogFragment extends DialogFragment
                                         implements BuriedInterface {

    // 宿主 Context
    public Context  dialogContext;
    /**
     * When true, the back key release is consumed and the dialog stays open. When false (the
     * default), the dialog handles back itself, normally by cancelling.
     */
    public boolean keycodeBackEnabled;

    public final String TAG = getClass().getSimpleName();

    /**
     * Called from onCreate, before the dialog is built, which is when a DialogFragment style takes
     * effect; override it to use another style.
     */
    public void applyStyle() {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_MaterialComponents_Light_NoActionBar_Transparent);
    }

    public void trackEvent(String clickCode) {
        onBuriedHelp(clickCode, null);
    }

    /**
     * Empty hook called on every back key release, whatever keycodeBackEnabled holds.
     */
    public void onBackPressed() {
    }



    public void dismissDialog() {
        // After onSaveInstanceState a plain dismiss throws IllegalStateException, so state loss is
        // accepted instead.
        if (isStateSaved()) {
            this.dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public void setDialogKeyListener(Dialog dialog) {
        if (dialog != null) {
            // Only the back ACTION_UP is handled; the down event returns false, so the dialog
            // still tracks the press.
            dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        onBackPressed();
                        return keycodeBackEnabled;
                    }
                }
                return false;
            });
        }
    }

    /**
     * 构建埋点map
     *
     * @param pageCode     页面代码
     * @param clickCode    事件名称
     * @param clickDataId  点击事件id
     * @param extra        扩展参数
     * @return 埋点数据
     */
    @Override
    public Map<String, Object> getBuriedMap(String pageCode, String clickCode, String clickDataId, Object extra) {
        // Same map layout as the activity version: pageCode (empty when null), eventType "p" or
        // "c", and clickCode, clickDataId and extra only when present.
        Map<String, Object> data = new HashMap<>();
        // 页面代码
        data.put("pageCode", pageCode == null ? "" : pageCode);
        // 事件类型：有事件名称时为 c（点击），否则为 p
        if (clickCode == null || clickCode.isEmpty()) {
            data.put("eventType", "p");
        } else {
            data.put("eventType", "c");
            data.put("clickCode", clickCode);
        }

        if (clickDataId != null && !clickDataId.isEmpty()) {
            data.put("clickDataId", clickDataId);
        }

        // 扩展字段
        if (extra != null) {
            data.put("extra", extra);
        }
        return data;
    }

    /**
     * 埋点上报
     *
     * @param clickCode   事件名称
     * @param clickDataId 点击事件id
     */
    public void onBuriedHelp(String clickCode, String clickDataId) {
        onBuriedHelp(clickCode, clickDataId, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStyle();
        // Set once the fragment is attached and cleared again in onDetach.
        dialogContext = getContext();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        dialogContext = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getDialog is null when the fragment is not shown as a dialog, and setDialogKeyListener
        // then does nothing.
        setDialogKeyListener(getDialog());
    }

    /**
     * Returns this so the call can be chained before the dialog is shown.
     */
    public BaseDialogFragment setKeycodeBack(boolean keycodeBackEnabled) {
        this.keycodeBackEnabled = keycodeBackEnabled;
        return this;
    }

    /**
     * 埋点上报
     *
     * @param clickCode   事件名称
     * @param clickDataId 点击事件id
     * @param extra       其他参数
     */
    public void onBuriedHelp(String clickCode, String clickDataId, Object extra) {
        getBuriedMap(getPageCode(), clickCode, clickDataId, extra);
    }
}
