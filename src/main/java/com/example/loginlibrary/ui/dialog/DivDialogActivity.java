/*
 * Shows a full-screen prompt, opened by route path, saying the account is signed in on another
 * device, with one button to leave and one to reconnect. Reconnect calls the view model's IM login
 * request. On success the returned user signature and permission codes are stored in UserManager.
 * When the signature is non-empty, the IM SDK login then runs with the stored app id, and after it
 * succeeds auto login is set and push registration runs. The activity finishes on every path
 * except an IM SDK login error, where it only logs.
 */
package com.example.loginlibrary.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.base.http.div.Resource;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelActivity;
import com.example.base.user.UserManager;
import com.example.base.utils.Utils;
import com.example.loginlibrary.R;
import com.example.loginlibrary.bean.ImLoginBean;
import com.example.loginlibrary.databinding.ActivityDivDialogBinding;
import com.example.tim.TIMAppService;
import com.example.tim.bean.UserInfo;
import com.example.tim.login.LoginWrapper;
import com.example.tim.utils.DemoLog;
import com.example.tim.utils.TUIUtils;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

@Route(path = "/login_activity/DivDialogActivity")
public class DivDialogActivity extends ViewDataModelActivity<ActivityDivDialogBinding, DivDialogViewModel> {
    @Override
    public String getPageCode() {
        return "";
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        // Edge-to-edge drawing lets content extend under the system bars; the insets listener pads
        // the root view by the bar sizes so the buttons stay clear of them.
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        String type = (String) getIntentParams(getIntent()).get("type");
        // The message text is fixed, and both buttons are made visible here.
        binding.tvMsg.setText("您已在其他设备登录，本设备将无法接受和发送消息，如需继续使用请重新连接");
        binding.click1.setVisibility(View.VISIBLE);
        binding.click2.setVisibility(View.VISIBLE);
        // The first button simply closes the prompt.
        Utils.setSingleClick(binding.click1, o -> {
            finish();
        });
        Utils.setSingleClick(binding.click2, o -> {
            // Each tap starts a new request and attaches a new observer bound to the activity's
            // lifecycle owner.
            viewModel.imLogin()
                    .observe(getLifecycleOwner(), new Observer<Resource<ImLoginBean>>() {
                        @Override
                        public void onChanged(Resource<ImLoginBean> response) {
                            response.handler(new Resource.OnHandleCallback<ImLoginBean>() {
                                @Override
                                public void onError(Throwable e) {
                                    ToastHelper.showShort(e.getMessage());
                                    // A request error or server failure shows a toast and closes
                                    // the prompt, the same as the leave button.
                                    finish();
                                }

                                @Override
                                public void onFailure(int code, String error) {
                                    ToastHelper.showShort(error);
                                    finish();
                                }

                                @Override
                                public void onLoading(String loadingMessage) {

                                }

                                @Override
                                public void onSuccess(ImLoginBean data) {
                                    // The signature and permission codes are saved before the
                                    // empty check, so an empty signature still replaces the stored
                                    // one.
                                    UserManager.getInstance().updateUserSig(data.getUserSig());
                                    UserManager.getInstance().updateImPermissionCodes(data.getPermissionCodes());
                                    if (TextUtils.isEmpty(data.getUserSig())) {
                                        finish();
                                    } else {
                                        // The app id is read from UserManager; the view model
                                        // stored it from this same response before posting
                                        // success, so it is current here.
                                        LoginWrapper.getInstance().loginIMSDK(activityContext, UserManager.getInstance().getImSdkAppId(), data.getImUserId(), data.getUserSig(), TUIUtils.getLoginConfig(), new TUICallback() {
                                            @Override
                                            public void onError(int errorCode, String errorInfo) {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                    }
                                                });
                                                // An SDK login error is only logged with its code
                                                // and message; no toast is shown and the activity
                                                // stays open for another try.
                                                DemoLog.i(TAG, "imLogin errorCode = " + errorCode + ", errorInfo = " + errorInfo);
                                            }

                                            @Override
                                            public void onSuccess() {
                                                // Success turns on the auto-login and debug-login
                                                // flags, registers push, then closes the prompt.
                                                ToastHelper.showShort("连接成功");
                                                UserInfo.getInstance().setAutoLogin(true);
                                                UserInfo.getInstance().setDebugLogin(true);
                                                TIMAppService.getInstance().registerPushManually();
                                                finish();
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onCompleted() {
                                }
                            });
                        }
                    });
        });
    }

}
