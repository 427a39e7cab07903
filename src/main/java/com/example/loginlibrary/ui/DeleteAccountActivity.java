/*
 * Shows the account-deletion page. It pads the toolbar and main views for the system bars. On a
 * guarded tap it asks for confirmation in a dialog and, if the user confirms, calls the view
 * model's userDelete and observes the returned Resource. Loading and completion open and close a
 * progress dialog, failures and errors show a toast, and success logs the user out, opens the
 * login page and closes this activity.
 */
package com.example.loginlibrary.ui;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.base.http.div.Resource;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelActivity;
import com.example.base.ui.dialog.PromptDialog;
import com.example.base.user.UserManager;
import com.example.base.utils.ARouterUtils;
import com.example.base.utils.Utils;
import com.example.loginlibrary.databinding.ActivityDeleteAccountBinding;
import com.example.loginlibrary.viewmodel.DeleteAccountViewModel;
import com.example.rxeasyhttp.model.ApiResult;

/**
 * <desc>注销用户</desc>
 */
@Route(path = "/login_activity/DeleteAccountActivity")
public class DeleteAccountActivity extends ViewDataModelActivity<ActivityDeleteAccountBinding, DeleteAccountViewModel> {

    @Override
    public void initData2(Bundle savedInstanceState) {
        // Edge-to-edge drawing lets content run under the system bars, so the two listeners below
        // add padding back where it is needed.
        EdgeToEdge.enable(this);

        //标题栏顶部边距处理
        ViewCompat.setOnApplyWindowInsetsListener(binding.clToolbar, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Only the top inset goes to the toolbar container; its bottom padding is 0 because
            // the main view takes that inset.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, 0);
            return insets;
        });

        //底部边距处理
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // The main view takes the bottom inset and leaves the top to the toolbar, so the top
            // inset is not applied twice.
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });

        initToolBarTitle(binding.inclToolbar.toolbar);
        setTitleText("注销账号");
        bindClickEvents();
    }

    private void bindClickEvents() {
        // 设置确认注销按钮的点击事件
        Utils.setSingleClick(binding.tvConfirm, view -> {
            // The tap only opens the confirmation dialog; deletion starts after the user confirms.
            handleConfirmDelete();
        });
    }

    private void handleConfirmDelete() {
        new PromptDialog("注销账号","注销后，该账号的记录均将清除且无法恢复。请谨慎操作！")
                .setLeft("取消").setRight("确认")
                .setStringOnClick(clickDescribe->{
                    // The callback passes the clicked button's text, so this literal must match
                    // the setRight label above. If one changes without the other, confirming does
                    // nothing.
                    if ("确认".equals(clickDescribe)){
                        // Each confirmation starts a new request and adds a new observer bound to
                        // this page's lifecycle.
                        viewModel.userDelete().observe(getLifecycleOwner(),result->{
                            result.handler(new Resource.OnHandleCallback<ApiResult>() {
                                @Override
                                public void onCompleted() {
                                    // Closes the progress dialog that onLoading opened.
                                    hideProgressDialog();
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    ToastHelper.showShort(throwable.getMessage());
                                }

                                @Override
                                public void onFailure(int i, String s) {
                                    ToastHelper.showShort(s);
                                }

                                @Override
                                public void onLoading(String s) {
                                    showProgressDialog(s);
                                }

                                @Override
                                public void onSuccess(ApiResult ApiResult) {
                                    //退出登录 -》 返回登录页面 ->结束当前页面
                                    UserManager.getInstance().logout();
                                    ToastHelper.showShort("账号已注销");
                                    // The login page opens before finish(), so this activity
                                    // leaves the back stack and pressing back does not return to
                                    // it.
                                    ARouterUtils.navigate(ARouterUtils.getLoginActivityUrl(),false);
                                    finish();
                                }
                            });
                        });
                    }
                }).show(getSupportFragmentManager(),"DeleteAccountDialog");
    }

    @Override
    public String getPageCode() {
        return "";
    }
}
