/*
 * Base for plain fragments. It keeps the host context between onAttach and onDetach, owns a lazily
 * built progress dialog that is dismissed in onDestroy, and makes a page-type tracking call in
 * onStart while the fragment is not hidden. getBundleParams turns query strings found in String
 * arguments into a flat map. The toolbar helpers set a quit icon whose click finishes the host
 * activity, and tracking calls go through trackEvent and the onBuriedHelp overloads into
 * getBuriedMap.
 */
package com.example.base.ui.base;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.example.base.R;
import com.example.base.interfaces.BuriedInterface;
import com.example.base.ui.dialog.DivProgressDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public  abstract  class    BaseFragment     extends Fragment
                                            implements BuriedInterface {

    // 宿主 Context
    public      Context           fragmentContext;
    /**
     * Built on the first showProgressDialog call and nulled in onDestroy.
     */
    private     DivProgressDialog mProgressDialog;

    public final String            TAG = getClass().getSimpleName();

    /**
     * 初始化 ProgressDialog（备用）
     */
    private void initProgressDialog() {
        // Without an attached context no dialog is built, and mProgressDialog stays null.
        if (fragmentContext != null) {
            mProgressDialog = new DivProgressDialog(fragmentContext);
            // Touching outside the dialog does not close it.
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
    }

    public void dismissProgressDialog() {
        // Does nothing when no dialog was built or the dialog is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public Map<String, Object> getBundleParams(Bundle bundle) {
        Map<String, Object> params = new HashMap<>();

        // 判空检查
        if (bundle == null) {
            return params;
        }

        // 遍历所有 bundle 的 key
        for (String key : bundle.keySet()) {
            if (key == null) {
                continue;
            }

            Object value = bundle.get(key);


            // 解析 Uri 类型的参数
            if (value instanceof String) {
                String uriString = (String) value;
                if (uriString != null && uriString.contains("?")) {
                    try {
                        Uri uri = Uri.parse(uriString);
                        Set<String> paramNames = uri.getQueryParameterNames();

                        for (String paramName : paramNames) {
                            if (paramName == null) {
                                continue;
                            }

                            String paramValue = uri.getQueryParameter(paramName);
                            if (paramValue != null) {
                                params.put(paramName, paramValue);
                            }
                        }
                    } catch (Exception e) {
                        // 解析失败时跳过该参数，不中断整个方法
                    }
                }
            }
        }

        return params;
    }

    public void trackEvent(String clickCode) {
        onBuriedHelp(clickCode, null);
    }

    public void setToolbarBack(Toolbar toolbar) {
        setToolbarNavigation(toolbar, R.drawable.ic_black_quit);
    }

    /**
     * Fragment has no finish of its own. This one finishes the host activity unless the activity
     * is missing or already finishing, so repeated clicks do not finish it twice.
     */
    public void finish() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().finish();
        }
    }

    /**
     * Any exception from setting the icon or the listener is ignored, and the method returns
     * normally.
     */
    public void setToolbarNavigation(Toolbar toolbar, @DrawableRes int navigationIcon) {
        if (toolbar != null) {
            try {
                toolbar.setNavigationIcon(navigationIcon);
                toolbar.setNavigationOnClickListener(v -> finish());
            } catch (Exception ignored) {
            }
        }
    }


    @Override
    public Map<String, Object> getBuriedMap(String pageCode, String clickCode, String clickDataId, Object extra) {
        // Same format as the activity version; for example, clickCode null with pageCode "home"
        // gives {pageCode="home", eventType="p"}.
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
     * Shows the loading dialog with message as its text (callers pass the loading text), while
     * attached.
     */
    public void showProgressDialog(String message) {

        // Nothing happens while detached or not added, so the dialog is only shown on a live host.
        if (fragmentContext == null) {
        } else {
            if (isAdded()) {
                if (mProgressDialog == null) initProgressDialog();
                mProgressDialog.setMsg(message);
                mProgressDialog.show();
            }
        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set here and again in onCreate, then cleared in onDetach, so it is null outside the
        // attached period.
        fragmentContext = context;
    }

    /**
     * 埋点上报
     *
     * @param clickCode    事件名称
     * @param clickDataId  点击事件id
     */
    public void onBuriedHelp(String clickCode, String clickDataId) {
        onBuriedHelp(clickCode, clickDataId,null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentContext = getContext();
    }

    @Override
    public void onDestroy() {
        // Dismissed before super.onDestroy, then dropped, so a new one is built if the dialog is
        // shown again.
        dismissProgressDialog();
        mProgressDialog = null;
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        fragmentContext     = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 只有当前可见时才触发埋点
        if (!isHidden()) {
            // Fragments hidden by a transaction skip the page call; a null clickCode marks it as a
            // page event.
            trackEvent(null);
        }
    }

    /**
     * 埋点上报
     *
     * @param clickCode    事件名称
     * @param clickDataId  点击事件id
     * @param extra     其他参数
     */
    public void onBuriedHelp(String clickCode, String clickDataId,@Nullable Object extra) {
        // Every tracking overload ends here; getPageCode comes from BuriedInterface.
        getBuriedMap(getPageCode(), clickCode,clickDataId, extra);
    }
}
