/*
 * Dialog that shows the withdrawal amount, fee rate, fee and arrival amount from the view model,
 * then submits the withdrawal with the string entered in the password view. It reads
 * viewModel.withdrawAmount and mWithdrawalConfirmBean while the view is being set up, so the
 * confirm bean must be set before the dialog is shown. A verification code can be requested, and
 * after that a countdown from the view model drives the get-code button. A successful submit
 * passes the ApiResult to the OnClick given to setOnClick and closes the dialog.
 */
package com.example.loginlibrary.ui.receivingaccount;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.example.base.http.div.Resource;
import com.example.base.interfaces.OnClick;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelDialogFragment;
import com.example.base.utils.Utils;
import com.example.loginlibrary.bean.SMSlCodeBean;
import com.example.loginlibrary.databinding.DialogWithdrawalBinding;
import com.example.rxeasyhttp.model.ApiResult;

/**
 * 提现弹窗：输入支付密码提交提现
 */
public class WithdrawalDialog extends ViewDataModelDialogFragment<DialogWithdrawalBinding, WithdrawalViewModel> {

    private OnClick mOnClick;
    private Observer<Long> mCodeObserver;

    @Override
    public String getPageCode() {
        return "";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 设置提现信息
        setupWithdrawalInfo();

        // 设置支付密码输入
        setupPayPwdView();

        // 设置关闭按钮
        setupCloseButton();

        setupGetCodeButton();
    }

    private void setupGetCodeButton() {
        Utils.setSingleClick(binding.tvGetCode, v -> {
            requestVerificationCode();
        });
    }

    /**
     * 请求验证码
     */
    private void requestVerificationCode() {
        viewModel.withdrawGetCode().observe(getViewLifecycleOwner(), resource -> {
            resource.handler(new Resource.OnHandleCallback<SMSlCodeBean>() {
                @Override
                public void onLoading(String data) {
                }

                @Override
                public void onSuccess(SMSlCodeBean smSlCodeBean) {
                    // The countdown is observed only after the code request succeeds.
                    viewModel.getCode().observe(getViewLifecycleOwner(), getCodeObserver());
                }

                @Override
                public void onFailure(int code, String msg) {
                    ToastHelper.showShort(msg);
                }

                @Override
                public void onError(Throwable e) {
                    ToastHelper.showShort(e.getMessage());
                }

                @Override
                public void onCompleted() {
                }
            });
        });
    }

    @NonNull
    private Observer<Long> getCodeObserver() {
        // One observer is created lazily and reused, so each successful request hands the same
        // object to observe.
        if (mCodeObserver == null) {
            mCodeObserver = integer -> {
                // Values above -1 lock the button and show the seconds, e.g. 59 shows "59s"; -1 or
                // less restores the label and re-enables the button.
                if (integer > -1L) {
                    binding.tvGetCode.setEnabled(false);
                    binding.tvGetCode.setText(integer + "s");
                } else {
                    binding.tvGetCode.setText("获取验证码");
                    binding.tvGetCode.setEnabled(true);
                }
            };
        }
        return mCodeObserver;
    }

    /**
     * 设置提现信息
     */
    private void setupWithdrawalInfo() {
        // 设置提现金额
        binding.tvWithdrawalMoney.setText(Utils.formatAmount(viewModel.withdrawAmount, true));

        // 设置手续费信息
        binding.tvWithdrawalFeeText.setText(String.format("手续费(%s)", viewModel.mWithdrawalConfirmBean.getRate() + "%"));
        binding.tvWithdrawalFeeTextMoney.setText("¥" + Utils.formatAmount(viewModel.mWithdrawalConfirmBean.getWithdrawFee()));
        binding.tvWithdrawalArrivalMoney.setText("¥" + Utils.formatAmount(viewModel.mWithdrawalConfirmBean.getTransferAmount()));
    }

    /**
     * 设置支付密码输入
     */
    private void setupPayPwdView() {
        // 绑定密码输入控件
        binding.payPwdView.setInputMethodView(binding.pwdInputMethodView);
        // The callback receives the entered string, which submitWithdrawal forwards to
        // withdrawSubmit.
        binding.payPwdView.setInputCallBack(this::submitWithdrawal);
    }

    /**
     * 提交提现
     */
    private void submitWithdrawal(String code) {
        viewModel.withdrawSubmit(code).observe(getViewLifecycleOwner(), apiResultResource -> {
            apiResultResource.handler(new Resource.OnHandleCallback<ApiResult>() {
                @Override
                public void onLoading(String data) {

                }

                @Override
                public void onSuccess(ApiResult apiResult) {
                    // The listener is optional and the dialog closes on success either way;
                    // failure and error leave it open after a toast.
                    if (mOnClick != null) {
                        mOnClick.onListener(apiResult);
                    }
                    dismissDialog();
                }

                @Override
                public void onFailure(int code, String msg) {
                    ToastHelper.showShort(msg);
                }

                @Override
                public void onError(Throwable e) {
                    ToastHelper.showShort(e.getMessage());
                }

                @Override
                public void onCompleted() {
                }
            });
        });
    }

    /**
     * 设置关闭按钮
     */
    private void setupCloseButton() {
        Utils.setSingleClick(binding.ivClose, v -> {
            dismissDialog();
        });
    }

    /**
     * Returns this so the call can be chained with show, as WithdrawalBankFragment does.
     */
    public WithdrawalDialog setOnClick(OnClick onClick) {
        mOnClick = onClick;
        return this;
    }
}
