/*
 * Runs the SMS-code login screen. The phone number is checked and an image-captcha requirement is
 * queried. The SMS code is then requested either directly or through ImageCodeDialog, and a
 * 60-second countdown from LoginViewModel drives the get-code button. Logging in validates phone
 * and code, then needs the agreement text to be selected or a confirmation in
 * ProtocolConfirmDialog. performLogin chains the one-time-password login, the IM login and, unless
 * the returned signature is empty, the IM SDK login, and ends by navigating to the main page.
 * mClickHandled is shared between the two link spans and the agreement click listener.
 */
package com.example.loginlibrary.ui;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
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
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.base.http.div.Resource;
import com.example.base.interfaces.OnClick;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelActivity;
import com.example.base.user.UserManager;
import com.example.base.utils.ARouterUtils;
import com.example.base.utils.SpannableStringUtils;
import com.example.base.utils.Utils;
import com.example.configlibrary.enums.PageText;
import com.example.loginlibrary.R;
import com.example.loginlibrary.bean.ImLoginBean;
import com.example.loginlibrary.bean.ImageCodeBean;
import com.example.loginlibrary.bean.SMSlCodeBean;
import com.example.loginlibrary.bean.UserLoginBean;
import com.example.loginlibrary.databinding.ActivityLoginBinding;
import com.example.loginlibrary.dialog.ImageCodeDialog;
import com.example.loginlibrary.dialog.ProtocolConfirmDialog;
import com.example.tim.TIMAppService;
import com.example.tim.bean.UserInfo;
import com.example.tim.login.LoginWrapper;
import com.example.tim.utils.DemoLog;
import com.example.tim.utils.TUIUtils;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import io.reactivex.functions.Consumer;

/**
 * 短信验证码登录
 */
@Route(path = "/login_activity/LoginActivity")
public class LoginActivity extends ViewDataModelActivity<ActivityLoginBinding, LoginViewModel> {
    /**
     * true 点击事件被处理 false没有被处理
     */
    private boolean mClickHandled = false;

    @Override
    public String getPageCode() {
        return "login";
    }

    /**
     * Set-up runs in this order: ARouter injection, edge-to-edge drawing, insets, toolbar, click
     * handlers, then the agreement text. The toolbar takes the top and side insets and the root
     * view takes the side and bottom insets. The status bar space is therefore padded once, above
     * the toolbar, and the navigation bar space once, at the bottom.
     */
    @Override
    public void initData2(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.cl_toolbar), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, 0);
            return insets;
        });
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });
        initToolBarTitle(binding.toolbar);
        setTitleText(getTitle());
        Utils.setSingleClick(binding.tvGetCode, o -> handleGetCode());
        Utils.setSingleClick(binding.btnLogin, o -> handleLogin());
        Utils.setSingleClick(binding.tvRegistrationAgreement, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The link spans set mClickHandled when one of them is tapped. When the flag is
                // set, the tap counts as a link tap: the flag is reset and the agreement selection
                // is left unchanged, so opening a protocol page does not also tick or untick the
                // agreement.
                if (mClickHandled) {
                    mClickHandled = false;
                    return;
                }
                // The TextView's selected state is what handleLogin reads as consent.
                binding.tvRegistrationAgreement.setSelected(!binding.tvRegistrationAgreement.isSelected());
                setNextViewEnabled();
            }
        });
        initRegistrationAgreement();
        // The agreement always starts unselected, so the first login shows the confirmation dialog
        // unless the user has tapped the text.
        binding.tvRegistrationAgreement.setSelected(false);
    }

    private void setNextViewEnabled() {
    }

    /**
     * Created once and reused. getCode hands back the same countdown LiveData on every request, so
     * passing it this same observer keeps repeated code requests from stacking extra observers
     * that would each update the button.
     */
    private Observer<Long> mCodeObserver;


    @NonNull
    private Observer<Long> getCodeObserver() {
        if (mCodeObserver == null) {
            //初始化观察者
            mCodeObserver = aLong -> {
                // The countdown delivers 59 down to 0 and then -1. For example, 59 shows "59s"
                // with the button disabled and 0 still shows "0s". Only -1 restores the label and
                // enables the button again.
                if (aLong > -1) {
                    binding.tvGetCode.setEnabled(false);
                    binding.tvGetCode.setText(aLong + "s");
                    binding.tvGetCode.setEnabled(false);
                } else {
                    //重置文本
                    binding.tvGetCode.setText("获取验证码");
                    binding.tvGetCode.setEnabled(true);
                }
            };
        }
        return mCodeObserver;
    }

    /**
     * 获取验证码
     */
    private void handleGetCode() {
        // Only emptiness and a length of exactly 11 characters are checked; handleLogin repeats
        // the same two checks.
        String phone = binding.etPhone.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastHelper.showShort("请输入手机号");
            return;
        }
        if (phone.length() != 11) {
            ToastHelper.showShort("请输入正确的手机号");
            return;
        }

        // The first request asks whether an image captcha must be solved before an SMS code can be
        // sent to this phone.
        viewModel.getImageCode(phone, false).observe(getLifecycleOwner(), new Observer<Resource<ImageCodeBean>>() {
            @Override
            public void onChanged(Resource<ImageCodeBean> imageCodeBeanResource) {
                // Resource.handler routes the result to these callbacks. onLoading shows the
                // progress dialog and onCompleted hides it. Errors and failures are shown as
                // toasts carrying their message.
                imageCodeBeanResource.handler(new Resource.OnHandleCallback<ImageCodeBean>() {
                    @Override
                    public void onCompleted() {
                        hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastHelper.showShort(e.getMessage());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastHelper.showShort(msg);
                    }

                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }

                    //短信验证 需要图形验证码
                    @Override
                    public void onSuccess(ImageCodeBean bean) {
                        // When a captcha is needed, ImageCodeDialog takes over sending the SMS.
                        // Its onCodeSent callback starts the countdown, and a channel error only
                        // shows a toast.
                        if (bean.isNeedImg()) {
                            new ImageCodeDialog(phone)
                                    .setImageCodeBean(bean)
                                    .setOnCodeSent(new OnClick<SMSlCodeBean>() {
                                        @Override
                                        public void onListener(SMSlCodeBean bean) {
                                            viewModel.getCode().observe(getLifecycleOwner(), getCodeObserver());
                                        }
                                    })
                                    .setOnChannelError(e -> onAutomaticSwitching())
                                    .show(getSupportFragmentManager(), "imageCode");

                        } else {
                            // No captcha is needed here, so the SMS code is requested directly
                            // with a null image code. The countdown starts only after the send
                            // succeeds.
                            viewModel.getCodeBean(phone, null, false)
                                    .observe(getLifecycleOwner(), smsResource -> {
                                        smsResource.handler(new Resource.OnHandleCallback<SMSlCodeBean>() {
                                            @Override
                                            public void onCompleted() {
                                                hideProgressDialog();
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                ToastHelper.showShort(e.getMessage());
                                            }

                                            @Override
                                            public void onFailure(int code, String msg) {
                                                ToastHelper.showShort(msg);
                                            }

                                            @Override
                                            public void onLoading(String msg) {
                                                showProgressDialog(msg);
                                            }

                                            @Override
                                            public void onSuccess(SMSlCodeBean bean) {
                                                viewModel.getCode().observe(getLifecycleOwner(), getCodeObserver());
                                            }
                                        });
                                    });

                        }
                    }
                });
            }
        });
    }

    /**
     * 校验输入并登录
     */
    private void handleLogin() {
        // Checks run in the same order as in handleGetCode, plus a non-empty code. The first
        // failed check shows its toast and stops.
        String phone = binding.etPhone.getText().toString().trim();
        String code = binding.etCode.getText().toString().trim();

        if (phone.isEmpty()) {
            ToastHelper.showShort("请输入手机号");
            return;
        }
        if (phone.length() != 11) {
            ToastHelper.showShort("请输入正确的手机号");
            return;
        }
        if (code.isEmpty()) {
            ToastHelper.showShort("请输入验证码");
            return;
        }

        // A selected agreement text means consent was given. Otherwise the dialog asks for it, and
        // its agree button calls performLogin directly.
        if (binding.tvRegistrationAgreement.isSelected()) {
            performLogin();
        } else {
            showProtocolConfirmDialog();
        }
    }

    /**
     * Only the two protocol names carry clickable spans. LinkMovementMethod is what lets the
     * TextView pass taps on them to ClickableSpan.onClick.
     */
    private void initRegistrationAgreement() {
        binding.tvRegistrationAgreement.setSelected(false);
        SpannableStringBuilder builder =
                SpannableStringUtils
                        .getBuilder("我已阅读并同意")
                        .append("《用户协议》").setClickSpan(userAgreementSpan)
                        .append("和").append("《隐私协议》").setClickSpan(privacySpan)
                        .create();
        binding.tvRegistrationAgreement.setText(builder);
        binding.tvRegistrationAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Opens the user agreement page by passing the enum constant's name to the web view activity
     * and records the "ck_view_xy" event. It also sets mClickHandled so the TextView's own click
     * listener does not toggle the agreement.
     */
    public ClickableSpan userAgreementSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            mClickHandled = true;
            onBuried("ck_view_xy");
            ARouterUtils.startWebViewActivity(PageText.USERAGREEMENT.name());
        }

        // Draws the link in the accent colour without the default underline; when either null
        // check fails, styling is simply skipped.
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            if (ds != null && getApplicationContext() != null) {
                ds.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
                ds.setUnderlineText(false);
            }
        }
    };
    /**
     * Works like userAgreementSpan but opens the privacy page. Both spans report the same event
     * name, so that event does not tell the two links apart.
     */
    public ClickableSpan privacySpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            mClickHandled = true;
            onBuried("ck_view_xy");
            ARouterUtils.startWebViewActivity(PageText.PRIVATE.name());
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(ContextCompat.getColor(activityContext, R.color.colorAccent));
            ds.setUnderlineText(false);//去除下划线
        }
    };

    /**
     * 短信通道故障提示
     */
    private void onAutomaticSwitching() {
        // Called by ImageCodeDialog when the SMS channel fails; it only informs the user and does
        // not retry.
        ToastHelper.showShort("短信通道故障");
    }

    /**
     * 执行登录
     */
    private void performLogin() {
        // Phone and code are read again here instead of being passed in. When this runs from the
        // confirmation dialog, it uses whatever the fields hold at that moment.
        String phone = binding.etPhone.getText().toString().trim();
        String code = binding.etCode.getText().toString().trim();

        // The dialog is shown before the request. The login LiveData also starts with a loading
        // state, which shows it again through onLoading.
        showProgressDialog("登录中...");
        viewModel.login(phone, code).observe(getLifecycleOwner(), new Observer<Resource<UserLoginBean>>() {
            @Override
            public void onChanged(Resource<UserLoginBean> resource) {
                resource.handler(new Resource.OnHandleCallback<UserLoginBean>() {
                    @Override
                    public void onCompleted() {
                        hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastHelper.showShort(e.getMessage());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastHelper.showShort(msg);
                    }

                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }

                    @Override
                    public void onSuccess(UserLoginBean bean) {
                        // User id and access token are stored first; only then is the IM login
                        // requested with that session.
                        UserManager.getInstance().login(bean.getUserId(), bean.getAccessToken(), "");
                        UserManager.getInstance().updateNickname(bean.getNickname());
                        //拿到登录信息后  需要登录IM
                        viewModel.imLogin().observe(getLifecycleOwner(), new Observer<Resource<ImLoginBean>>() {
                            @Override
                            public void onChanged(Resource<ImLoginBean> bean) {
                                bean.handler(new Resource.OnHandleCallback<ImLoginBean>() {
                                    @Override
                                    public void onCompleted() {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        ToastHelper.showShort(e.getMessage());
                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {
                                        ToastHelper.showShort(msg);
                                    }

                                    @Override
                                    public void onSuccess(ImLoginBean imBean) {
                                        // Signature and permission codes are stored even when the
                                        // signature is empty. An empty signature skips the IM SDK
                                        // and goes straight to the main page, and the activity
                                        // finishes on arrival so that back does not return to
                                        // login.
                                        UserManager.getInstance().updateUserSig(imBean.getUserSig());
                                        UserManager.getInstance().updateImPermissionCodes(imBean.getPermissionCodes());
                                        //拿到userSig
                                        if (TextUtils.isEmpty(imBean.getUserSig())) {
                                            //userSig为空时不登录IM，直接进入主页
                                            ARouterUtils.navigate(ARouterUtils.getMainActivityUrl(), new NavCallback() {
                                                @Override
                                                public void onArrival(Postcard postcard) {
                                                    finish();
                                                }
                                            });
                                        } else {
                                            // The SDK app id read here was written by
                                            // LoginViewModel.imLogin before it published success,
                                            // so it comes from the same response as the IM user id
                                            // and signature.
                                            LoginWrapper.getInstance()
                                                    .loginIMSDK(activityContext,
                                                            UserManager.getInstance().getImSdkAppId(),
                                                            imBean.getImUserId(),
                                                            imBean.getUserSig(),
                                                            TUIUtils.getLoginConfig(),
                                                            new TUICallback() {
                                                                @Override
                                                                public void onError(final int errorCode, final String errorInfo) {
                                                                    // The SDK callback is not taken to be on the main
                                                                    // thread, so the toast and the re-enabling of the
                                                                    // login button are posted to it. The log line runs
                                                                    // on the calling thread.
                                                                    runOnUiThread(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            ToastUtil.toastLongMessage(getString(R.string.failed_login_tip)
                                                                                    + ", errCode = " + errorCode + ", errInfo = " + errorInfo);
                                                                            binding.btnLogin.setEnabled(true);
                                                                        }
                                                                    });
                                                                    DemoLog.i(TAG, "imLogin errorCode = " + errorCode + ", errorInfo = " + errorInfo);
                                                                }

                                                                @Override
                                                                public void onSuccess() {
                                                                    // Marks the session for automatic login and
                                                                    // registers for push. It then opens the main page
                                                                    // and finishes this activity once navigation
                                                                    // arrives.
                                                                    UserInfo.getInstance().setAutoLogin(true);
                                                                    UserInfo.getInstance().setDebugLogin(true);
                                                                    TIMAppService.getInstance().registerPushManually();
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

                                    @Override
                                    public void onLoading(String message) {

                                    }
                                });
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * 显示协议确认弹窗
     */
    private void showProtocolConfirmDialog() {
        // Cancelling changes nothing. Agreeing logs in without selecting the agreement text, so a
        // later login shows this dialog again.
        ProtocolConfirmDialog.newInstance()
                .setOnCancelClickListener(o -> {
                    // 取消时不做处理
                })
                .setOnAgreeClickListener(o -> performLogin())
                .show(getSupportFragmentManager(), "ProtocolConfirmDialog");
    }
}
