/*
 * Launch screen that decides where the app goes next. A deep link with at least two path segments
 * is routed directly once the user agreement has been accepted; otherwise a stored flag chooses
 * between showing the agreement prompt and continuing. Continuing means, for a logged-in user,
 * fetching IM credentials from StartViewModel and, when a user signature comes back, logging in to
 * the IM SDK before opening the main screen; a user who is not logged in goes straight to a home
 * route. Each route finishes this activity when the router reports arrival, and cancelling the
 * prompt finishes it at once.
 */
package com.example.peiwan.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.base.annotation.Defects;
import com.example.base.http.div.Resource;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelActivity;
import com.example.base.ui.dialog.PromptDialog;
import com.example.base.user.UserManager;
import com.example.base.utils.ARouterUtils;
import com.example.base.utils.AppString;
import com.example.base.utils.DeviceIdFactory;
import com.example.base.utils.MMKVUtils;
import com.example.base.utils.SpannableStringUtils;
import com.example.base.utils.SystemInfoUtils;
import com.example.configlibrary.enums.PageText;
import com.example.loginlibrary.bean.ImLoginBean;
import com.example.peiwan.R;
import com.example.peiwan.databinding.ActivityStartBinding;
import com.example.tim.TIMAppService;
import com.example.tim.bean.UserInfo;
import com.example.tim.login.LoginWrapper;
import com.example.tim.utils.DemoLog;
import com.example.tim.utils.TUIUtils;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;

/**
 * 启动页Activity
 */
public class StartActivity extends ViewDataModelActivity<ActivityStartBinding, StartViewModel> {

    /**
     * The dialog's click handler compares the returned content with these same constants to tell
     * which button was pressed, so a label change here changes both the display and that check.
     */
    private static final String TEXT_TIP = "温馨提示";
    private static final String TEXT_CANCEL = "暂不使用";
    private static final String TEXT_AGREE = "同意";
    private static final String KEY_FIRST_LAUNCH = "isTheFirst";
    /**
     * MMKV key meaning the agreement prompt is still needed. It is read with default true, so a
     * fresh install shows the prompt, and it is set to false only when the user agrees.
     */
    private static final String KEY_SIGN_IN_PROTOCOL = "isSigInProtocol";
    private static final String DIALOG_TAG_PROTOCOL = "ProtocolDialog";

    // 防止重复点击
    private long mLastClickTime = 0;
    private static final long CLICK_DEBOUNCE_TIME = 1000; // 防抖时间 1s

    // 点击判断：重复点击返回true
    private boolean isFastClick() {
        // The timestamp is stored on every call, even on a rejected click, so clicks 500 ms apart
        // keep being rejected. At t, t+500 and t+1000, the second and third clicks return true
        // because each is compared only with the click before it.
        long currentTime = System.currentTimeMillis();
        long timeInterval = currentTime - mLastClickTime;
        mLastClickTime = currentTime;
        return timeInterval < CLICK_DEBOUNCE_TIME;
    }

    /**
     * 静态方法启动，不需要关注其它逻辑
     */
    public static void start(Context context) {
        // No data or extras are set, so initData2 sees no URI and goes straight to the agreement
        // check.
        Intent intent = new Intent(context, StartActivity.class);
        context.startActivity(intent);
    }

    /**
     * 创建可点击的协议样式
     */
    private ClickableSpan createClickableSpan(String path) {
        // Span for one agreement title. A tap opens the web page for path, debounced by
        // isFastClick, and the text is drawn in colorAccent without an underline.
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (isFastClick()) return; // 防重复点击
                ARouterUtils.startWebViewActivity(path);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                if (ds != null) {
                    ds.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
                    ds.setUnderlineText(false);
                }
            }
        };
    }

    /**
     * 初始化协议检查逻辑
     */
    private void initProtocolCheck() {
        try {
            // With default true, a missing key shows the prompt.
            boolean needShowProtocol = MMKVUtils.getBoolean(KEY_SIGN_IN_PROTOCOL, true);
            if (needShowProtocol) {
                showProtocolDialog();
            } else {
                navigateToMain();
            }
        } catch (Exception e) {
            // A failed read still moves on to navigateToMain rather than stopping on this screen.
            e.printStackTrace();
            navigateToMain();
        }
    }

    /**
     * 导航到主界面的公共逻辑
     */
    private void navigateToMain() {
        // Logged-in users fetch IM credentials first; users who are not logged in take the else
        // branch straight to the home route.
        if (UserManager.getInstance().isLoggedIn()) {
            viewModel.imLogin().observe(getLifecycleOwner(), new Observer<Resource<ImLoginBean>>() {
                @Override
                public void onChanged(Resource<ImLoginBean> resource) {
                    // Both error callbacks toast and still open the main screen, so a failed
                    // credential request does not keep the user here.
                    resource.handler(new Resource.OnHandleCallback<ImLoginBean>() {
                        @Override
                        public void onError(Throwable e) {
                            ToastHelper.showShort(e.getMessage());
                            navigateToMainAndFinish();
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            ToastHelper.showShort(msg);
                            navigateToMainAndFinish();
                        }

                        @Override
                        public void onSuccess(ImLoginBean data) {
                            // 更新用户信息
                            UserManager.getInstance().updateUserSig(data.getUserSig());
                            // The signature and permission codes are saved before the check below,
                            // so they are stored even when the signature is empty.
                            UserManager.getInstance().updateImPermissionCodes(data.getPermissionCodes());
                            // An empty signature skips the IM SDK login and only opens the main
                            // screen.
                            if (TextUtils.isEmpty(data.getUserSig())) {
                                ARouterUtils.navigate(ARouterUtils.getMainActivityUrl(), new NavCallback() {
                                    @Override
                                    public void onArrival(Postcard postcard) {
                                        finish();
                                    }
                                });
                            } else {
                                // The SDK app id read here was stored by StartViewModel.imLogin
                                // before it published this result, so it belongs to this same
                                // response.
                                LoginWrapper.getInstance().loginIMSDK(activityContext, UserManager.getInstance().getImSdkAppId(), data.getImUserId(),
                                        data.getUserSig(), TUIUtils.getLoginConfig(), new TUICallback() {
                                            @Override
                                            public void onError(final int errorCode, final String errorInfo) {
                                                // The toast and navigation are posted to the UI
                                                // thread, so they run there whatever thread delivers
                                                // this callback; the log line below runs on the
                                                // callback's own thread.
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        ToastUtil.toastLongMessage(getString(R.string.failed_login_tip) + ", errCode = " + errorCode + ", errInfo = " + errorInfo);
                                                        navigateToMainAndFinish();
                                                    }
                                                });
                                                DemoLog.i(TAG, "imLogin errorCode = " + errorCode + ", errorInfo = " + errorInfo);
                                            }

                                            @Override
                                            public void onSuccess() {
                                                // The auto-login flags and push registration are set
                                                // before navigate is called, so they are in place
                                                // when the main route opens.
                                                UserInfo.getInstance().setAutoLogin(true);
                                                UserInfo.getInstance().setDebugLogin(true);
                                                TIMAppService.getInstance().registerPushManually();
                                                // 导航到主界面
                                                ARouterUtils.navigate(ARouterUtils.getMainActivityUrl(), new NavCallback() {
                                                    @Override
                                                    public void onArrival(Postcard postcard) {
                                                        finish();
                                                    }
                                                });
                                            }
                                        });
                            }
                        }

                        // Loading and completion need no UI on this screen.
                        @Override
                        public void onLoading(String msg) {

                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
                }
            });
        } else {
            // Not logged in, so there is no IM step; the activity finishes once the home route
            // reports arrival.
            ARouterUtils.navigate("/home_activity/MainActivity", false, new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                    finish();
                }
            });
        }
    }

    /**
     * Shared fallback for IM failures: it opens the main route and finishes on arrival, with no IM
     * state changed.
     */
    private void navigateToMainAndFinish() {
        ARouterUtils.navigate(ARouterUtils.getMainActivityUrl(), new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                finish();
            }
        });
    }

    /**
     * 显示协议对话框
     */
    private void showProtocolDialog() {
        // The message is the intro text followed by two clickable titles, and each span opens the
        // page named by a PageText constant, USERAGREEMENT or PRIVATE.
        SpannableStringBuilder msg = SpannableStringUtils
                .getBuilder("为了保护您的个人合法权益以及个人信息安全，请您仔细阅读" + getString(R.string.app_name) + "完整版")
                .append("《用户服务协议》").setClickSpan(createClickableSpan(PageText.USERAGREEMENT.name()))
                .append("和").append("《隐私协议》").setClickSpan(createClickableSpan(PageText.PRIVATE.name()))
                .create();

        PromptDialog dialog = new PromptDialog(TEXT_TIP, msg);
        dialog.setLeft(TEXT_CANCEL).setRight(TEXT_AGREE)
                .setStringOnClick(content -> {
                    if (TEXT_CANCEL.equals(content)) {
                        // 对话框消失自动销毁页面
                        finish();
                    } else if (TEXT_AGREE.equals(content)) {
                        // On agreement, the app, OS, device and model strings are recorded before
                        // the flag is cleared. Later launches then read false and go directly to
                        // navigateToMain, and deep links are honoured.
                        AppString.setAppVersion("1.0.4");
                        AppString.setOsVersion(Build.VERSION.RELEASE);
                        AppString.setDeviceId(DeviceIdFactory.getDeviceId(getApplicationContext()));
                        AppString.setOsModel(SystemInfoUtils.getModelName());
                        MMKVUtils.put(KEY_SIGN_IN_PROTOCOL, false);
                        navigateToMain();
                    }
                })
                .setKeycodeBack(true)
                .show(getSupportFragmentManager(), DIALOG_TAG_PROTOCOL);
    }

    @Override
    public String getPageCode() {
        return "";
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        // Content draws behind the system bars, so the listener pads the main view by the bar
        // sizes to keep content clear of them.
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // 处理启动意图
        Intent intent = getIntent();
        Uri uri = intent.getData();

        // A link opens its route only once the agreements are accepted; until then the prompt
        // comes first.
        if (uri != null && !MMKVUtils.getBoolean(KEY_SIGN_IN_PROTOCOL, true)) {
            String path = uri.getPath();
            // Requires at least two segments. "/a/b" splits to ["", "a", "b"] (length 3) and is
            // routed, while "/a" and "/a/" both split to length 2, because trailing empties are
            // dropped, and fall back to the agreement check.
            if (path != null && path.startsWith("/") && path.split("/").length > 2) {
                // ARouter resolves the full URI, and this activity finishes only once arrival is
                // reported.
                ARouter.getInstance().build(uri).navigation(this, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        finish();
                    }
                });
            } else {
                // The flag is already false in this branch, so initProtocolCheck ends in
                // navigateToMain.
                initProtocolCheck();
            }
        } else {
            // Reached with no link, or with a link before agreement. The link is then dropped, and
            // only the normal flow runs, even after the user agrees.
            initProtocolCheck();
        }

    }

    // 调试模式接口
    @Defects
    private void setDebugMode() {
    }
}
