/*
 * Supplies the common behaviour every screen activity inherits: onCreate calls the subclass's
 * setupContentView, stores activityContext, calls initData2, then routes the back gesture to
 * closeActivity, which ends in finish. finish and the lifecycle callbacks clean up shared state:
 * toasts are dismissed, the keyboard is closed, and the lazily created progress dialog is hidden
 * and released in onDestroy. Toolbar helpers keep the toolbar and its tv_title view in fields so
 * setTitleText and the navigation listener can reach them later. Tracking calls funnel through the
 * three onBuried overloads into getBuriedMap, and a page-type call is made on every onStart.
 */
package com.example.base.ui.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.coder.vincent.smart_toast.SmartToast;
import com.example.base.R;
import com.example.base.interfaces.BuriedInterface;
import com.example.base.ui.dialog.DivProgressDialog;
import com.example.base.ui.util.DialogHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Activity 基类
 */
public abstract class BaseActivity extends AppCompatActivity
                                   implements BuriedInterface {
    // 当前 Activity 的 Context
    public Context activityContext;

    /**
     * Simple name of the runtime subclass, not of BaseActivity, because getClass() is evaluated
     * per instance.
     */
    public final String TAG = getClass().getSimpleName();
    private Toolbar mToolbar;

    /**
     * Null until the first showProgressDialog call creates it; released and nulled again in
     * onDestroy.
     */
    private DivProgressDialog mProgressDialog;
    /**
     * The tv_title view inside the toolbar; it stays null unless initToolBarTitle found one, and
     * then setTitleText does nothing.
     */
    private TextView mTitleView;

    /**
     * The callback is registered with this activity as lifecycle owner, so the dispatcher drops it
     * when the activity is destroyed. Because it is created enabled, system back and back gestures
     * go to closeActivity instead of the default handling.
     */
    private void initBackGestureInterceptor() {
        // 使用内部类回调实现返回键控制
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // 自定义返回操作
                closeActivity();  //关闭Activity
            }
        };
        // 将回调添加到生命周期
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * The dialog starts with the loading text; showProgressDialog overwrites it with the caller's
     * message before each show.
     */
    private void initProgressDialog() {
        mProgressDialog = DialogHelper.createProgressDialog(this, "加载中...");
    }

    /**
     * 关闭键盘
     */
    public void closeKeyboard() {
        // peekDecorView returns null while the window has no decor yet, and then there is no
        // window token to hide the keyboard from.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) this
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                // Flags 0 hides the keyboard whether it was opened implicitly or explicitly.
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Dismisses any toast and the keyboard before the activity finishes, so neither outlives the
     * screen; closeActivity, the back callback and onKeyDown all end here.
     */
    @Override
    public void finish() {
        //关闭吐丝
        SmartToast.dismiss();
        //关闭键盘
        closeKeyboard();
        super.finish();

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
        // A new map is built per call. Example: pageCode null, clickCode "buy", clickDataId "" and
        // extra null give {pageCode="", eventType="c", clickCode="buy"}. Empty ids and null extras
        // add no key, and with no clickCode the result is a page event {pageCode, eventType="p"}.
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
     * Called from onCreate after setupContentView and after activityContext is set, so subclasses
     * can find their views and read savedInstanceState (null on a fresh start) here.
     */
    public abstract void initData2(@Nullable Bundle savedInstanceState);



    /**
     * 获取资源文件
     *
     * @return 固定字体缩放后的资源
     */
    @Override
    public Resources getResources() {
        // When the system font scale differs from 1.0, the shared Resources object is updated in
        // place, so sp text renders as at the default scale for every later lookup. For example, a
        // fontScale of 1.3 is reset to 1.0; at 1.0 nothing is changed.
        Resources res = super.getResources();
        // 强制 fontScale 为 1.0（忽略系统设置）
        if (res.getConfiguration().fontScale != 1.0f) {
            Configuration config = new Configuration(res.getConfiguration());
            config.fontScale = 1.0f;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }

    /**
     * 关闭加载弹窗
     */
    public void hideProgressDialog() {
        // Passes the possibly null dialog to DialogHelper; onDestroy calls this before releasing
        // the dialog.
        DialogHelper.hideProgress(mProgressDialog);
    }


    /**
     * 初始化标题工具栏（toolbar）
     *
     * @param toolbar 标题工具栏
     */
    public void initToolBarTitle(Toolbar toolbar) {
        // A null toolbar is stored as-is and leaves the action bar and title untouched. setBack
        // reads activityContext, which onCreate assigns only after setupContentView returns, so
        // call this from initData2 or later.
        mToolbar = toolbar;
        if (mToolbar != null) {
            mTitleView = mToolbar.findViewById(R.id.tv_title);
            setSupportActionBar(mToolbar);
            if (getSupportActionBar() != null) {
                // Hides the action bar's own title so that only the custom tv_title view shows
                // text.
                getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
            setBack();
        }
    }

    /**
     * 获取页面 intent 参数
     *
     * @param intent 页面 intent
     * @return 从字符串参数中解析出的查询参数
     */
    public Map<String, Object> getIntentParams(Intent intent) {
        Map<String, Object> params = new HashMap<>();

        // 判空检查
        if (intent == null) {
            return params;
        }

        // 获取 Intent 中的所有 extras
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return params;
        }

        // 遍历所有 extras 的 key
        for (String key : extras.keySet()) {
            Object value = extras.get(key);

            // 解析 Uri 类型的参数
            if (value instanceof String) {
                String uriString = (String) value;
                if (uriString != null && uriString.contains("?")) {
                    // A string that fails to parse is skipped, so the remaining extras are still
                    // read.
                    try {
                        Uri uri = Uri.parse(uriString);
                        Set<String> paramNames = uri.getQueryParameterNames();
                        for (String paramName : paramNames) {
                            String paramValue = uri.getQueryParameter(paramName);
                            if (paramValue != null) {
                                params.put(paramName, paramValue);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        return params;

    }

    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    /**
     * The single exit used by the back callback, onKeyDown and the toolbar navigation listener;
     * subclasses can override it to change what back does.
     */
    public void closeActivity() {
        finish();
    }

    /**
     * Shows the loading dialog with message as its text (callers pass the loading text).
     */
    public void showProgressDialog(String message) {
        // Does nothing once the activity is finishing, so no dialog is shown on a window that is
        // going away.
        if (isFinishing()) return;
        if (mProgressDialog == null) initProgressDialog();
        mProgressDialog.setMsg(message);
        mProgressDialog.show();
    }

    /**
     * 设置返回监听
     */
    public void setNavigationClickListener() {
        // Without a toolbar from initToolBarTitle there is nothing to attach the listener to.
        if (mToolbar == null) {
            return;
        }
       //关闭当前页面
        mToolbar.setNavigationOnClickListener(v -> closeActivity());
    }


    /**
     * Page-level call: a null clickCode makes getBuriedMap set eventType to "p".
     */
    public void onBuried(String clickCode) {
        onBuried(clickCode, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters here. The content view is set before activityContext and initData2, so
        // subclass setup finds its views, and the back callback is registered last.
        super.onCreate(savedInstanceState);
        setupContentView();
        activityContext = this;
        initData2(savedInstanceState);
        initBackGestureInterceptor();
    }

    public abstract void setupContentView();

    @Override
    public void onDestroy() {
        SmartToast.dismiss();

        // The dialog is hidden before super.onDestroy, then released and nulled. The fields are
        // cleared so the destroyed activity's views are no longer referenced.
        hideProgressDialog();
        super.onDestroy();
        if (mProgressDialog != null) {
            DialogHelper.destroyDialog(mProgressDialog);
            mProgressDialog = null;
        }
        activityContext = null;
        mToolbar = null;
        mTitleView = null;
    }

    /**
     * Only the first back key event (repeat count 0) is consumed and sent to closeActivity;
     * held-key repeats and other keys fall through to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //重写返回键方法
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            closeActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes a page-type tracking call each time the activity becomes visible, including on
        // return from another screen.
        onBuried(null);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Toasts are dismissed whenever the activity is no longer visible.
        SmartToast.dismiss();
    }

    public void setTitleText(CharSequence text) {
        // Requires initToolBarTitle to have found tv_title, and forces the view visible in case
        // the layout hides it.
        if (mTitleView != null) {
            mTitleView.setVisibility(View.VISIBLE);
            mTitleView.setText(text);
        }
    }

    /**
     * 设置统一返回图标
     */
    public void setBack() {
        setBack(com.example.base.R.drawable.ic_black_quit);
    }

    /**
     * 埋点上报
     *
     * @param clickCode   事件名称
     * @param clickDataId 点击id
     */
    public void onBuried(String clickCode, String clickDataId) {
        onBuried(clickCode, clickDataId, null);
    }

    /**
     * 设置返回图标并设置点击监听
     *
     * @param resId 返回图标资源 id
     */
    public void setBack(@DrawableRes int resId) {
        // Uses activityContext rather than this, so it must run after onCreate assigned it. The
        // icon and up arrow are applied only when an action bar exists, but the navigation
        // listener is set either way.
        Drawable drawable = ContextCompat.getDrawable(activityContext, resId);
        if (getSupportActionBar() != null) {
            if (drawable != null) {
                getSupportActionBar().setHomeAsUpIndicator(drawable);
            }
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setNavigationClickListener();
    }

    /**
     * 埋点上报
     *
     * @param clickCode   事件名称
     * @param clickDataId 点击id
     * @param extra       其他参数
     */
    public void onBuried(String clickCode, String clickDataId, @Nullable Object extra) {
        // Passes the page code from BuriedInterface's getPageCode with the arguments to
        // getBuriedMap; the shorter onBuried overloads all end here.
        getBuriedMap(getPageCode(), clickCode, clickDataId, extra);
    }


}
