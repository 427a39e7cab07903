/*
 * Lets the user withdraw balance to an Alipay receiving account through a WithdrawalViewModel that
 * holds the account, balance and withdrawal config. Each time the fragment starts it requests the
 * ALI_PAY account and shows either the account name with a QR-code link or an add-account link.
 * When the view is created it wires the amount field and the buttons, and renders HTML notice text
 * into a WebView. The withdraw button is enabled only when the account bean reports isNext and the
 * amount field is non-empty. A click validates the amount locally, posts a confirm request and
 * shows a success dialog on success.
 */
package com.example.loginlibrary.ui.receivingaccount;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.example.base.bean.PageTextBean;
import com.example.base.http.div.Resource;
import com.example.base.interfaces.OnClick;
import com.example.base.interfaces.TransformListener;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelFragment;
import com.example.base.utils.ARouterUtils;
import com.example.base.utils.SimpleTextWatcher;
import com.example.base.utils.Utils;
import com.example.loginlibrary.bean.OtherAccountBean;
import com.example.loginlibrary.bean.WithdrawalConfirmBean;
import com.example.loginlibrary.databinding.FragmentWithdrawalAlipayBinding;
import com.example.loginlibrary.ui.dialog.LookImageDialog;

/**
 * 提现到支付宝的Fragment
 */
public class WithdrawalAlipayFragment extends ViewDataModelFragment<FragmentWithdrawalAlipayBinding, WithdrawalViewModel> implements TransformListener {

    // 提现金额校验结果
    private static final int VALIDATION_SUCCESS = 0;
    /**
     * Only VALIDATION_SUCCESS is compared by the caller; each failure code exists to tell the
     * paths apart, and every failure path has already shown its own toast.
     */
    private static final int VALIDATION_EMPTY = 1;
    private static final int VALIDATION_EXCEED_BALANCE = 2;
    private static final int VALIDATION_BELOW_MIN = 3;
    private static final int VALIDATION_INVALID = 4;
    private static final int VALIDATION_NOT_LOADED = 5;

    /**
     * 创建新实例
     */
    public static WithdrawalAlipayFragment newInstance() {
        // The Bundle is empty; no arguments are read back anywhere in this class.
        Bundle args = new Bundle();
        WithdrawalAlipayFragment fragment = new WithdrawalAlipayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showFragment() {
        // Fragment显示时重新绑定 ViewModel
        if (binding != null) {
            // The binding is null before the view exists, so rebinding is skipped in that case.
            binding.setViewModel(viewModel);
        }
    }

    @Override
    public void hideFragment() {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading here instead of onViewCreated requests the account again each time the fragment
        // starts, for example after returning from the add-account screen opened by tvNotAccount.
        loadAlipayAccountData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 设置 ViewModel
        if (binding != null) {
            binding.setViewModel(viewModel);
        }
        // 初始化UI组件
        setupAmountInputListener();
        setupNotAccountButton();
        setupWithdrawAllButton();
        setupQRCodeButton();
        setupWithdrawalButton();
        // 加载数据
        loadPlaymateWithdrawNotice();
    }

    @Override
    public String getPageCode() {
        return "";
    }

    // ==================== 数据加载方法 ====================

    private void loadAlipayAccountData() {
        // Observing with the view lifecycle owner stops callbacks once the view is destroyed.
        viewModel.getOtherAccount("ALI_PAY").observe(getViewLifecycleOwner(), otherAccountBeanResource -> handleAccountDataResult(otherAccountBeanResource));
    }

    private void loadPlaymateWithdrawNotice() {
        viewModel.getPageText().observe(getViewLifecycleOwner(), pageTextBeanResource -> {
            pageTextBeanResource.handler(new Resource.OnHandleCallback<PageTextBean>() {
                @Override
                public void onSuccess(PageTextBean data) {
                    // Null or empty content leaves the WebView untouched, and failures and errors
                    // are ignored, so the notice area simply stays blank.
                    if (data.getContent() != null && !data.getContent().isEmpty()) {
                        // The encoding is set on the settings as well as passed to
                        // loadDataWithBaseURL, so that non-ASCII text in the HTML decodes as
                        // UTF-8.
                        binding.webOrderNoticeContent.getSettings().setDefaultTextEncodingName("UTF-8");
                        binding.webOrderNoticeContent.loadDataWithBaseURL(null, data.getContent(), "text/html", "UTF-8", null);
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onLoading(String msg) {}

                @Override
                public void onCompleted() {}
            });
        });
    }

    // ==================== UI设置方法 ====================

    private void setupAmountInputListener() {
        binding.etWithdrawalAmount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluating on every edit keeps the withdraw button's enabled state in step
                // with the field.
                setNextBtnVisible();
            }
        });
    }

    private void setupNotAccountButton() {
        Utils.setSingleClick(binding.tvNotAccount, view -> {
            String alipay = "支付宝";
            // The menu name travels to the add-account screen as a query parameter of the route
            // path.
            ARouterUtils.navigate("/login_activity/AddAReceivingAccountActivity?menuName=" + alipay);
        });
    }

    private void setupWithdrawAllButton() {
        Utils.setSingleClick(binding.tvWithdrawalAmountAll, v -> {
            // Nothing happens until the balance is loaded; setText fires the text watcher, so the
            // withdraw button is re-evaluated too.
            if (viewModel.mBalanceBean != null) binding.etWithdrawalAmount.setText(Utils.formatAmount(viewModel.mBalanceBean.getBalance()));
        });
    }

    private void setupQRCodeButton() {
        // The QR-code link is made visible by updateAccountDisplay only when aliPayAccountBean
        // reports isNext.
        Utils.setSingleClick(binding.tvReceivingAccountCode, v -> new LookImageDialog(viewModel.aliPayAccountBean.getTransferQrCodeImage()).show(getChildFragmentManager(), "aliPayAccountBean"));
    }

    private void setupWithdrawalButton() {
        Utils.setSingleClick(binding.tvWithdrawal, view -> {
            // Trimming means an input of only spaces counts as empty.
            String money = binding.etWithdrawalAmount.getText().toString().trim();
            int validationResult = validateWithdrawalAmount(money);
            if (validationResult != VALIDATION_SUCCESS) {
                // Errors were already shown inside the validator, so the click just stops here.
                return;
            }
            requestWithdrawalConfirm(money);
        });
    }

    // ==================== 验证方法 ====================

    private int validateWithdrawalAmount(String amount) {
        // Checks run in a fixed order. With a balance of 100 and a minimum of 10: "" gives EMPTY
        // even before data loads, "abc" gives INVALID, "150" gives EXCEED_BALANCE, "5" gives
        // BELOW_MIN, and "50" passes.
        if (amount.isEmpty()) {
            ToastHelper.showShort("请输入提现金额");
            return VALIDATION_EMPTY;
        }
        // This load check comes before parsing because both beans are dereferenced in the
        // comparisons below.
        if (viewModel.mBalanceBean == null || viewModel.withdrawalConfigBean == null) {
            ToastHelper.showShort("数据加载中，请稍后再试");
            return VALIDATION_NOT_LOADED;
        }
        double withdrawalAmount;
        try {
            withdrawalAmount = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            ToastHelper.showShort("请输入正确的提现金额");
            return VALIDATION_INVALID;
        }
        // The comparison is strict, so withdrawing exactly the whole balance passes.
        if (withdrawalAmount > viewModel.mBalanceBean.getBalance()) {
            ToastHelper.showShort("提现金额不能大于余额");
            return VALIDATION_EXCEED_BALANCE;
        }
        // An amount equal to the minimum also passes; a negative amount such as "-5" fails here.
        if (withdrawalAmount < viewModel.withdrawalConfigBean.getMin()) {
            ToastHelper.showShort("提现金额不能小于" + viewModel.withdrawalConfigBean.getMin() + "元");
            return VALIDATION_BELOW_MIN;
        }
        return VALIDATION_SUCCESS;
    }

    // ==================== 网络请求方法 ====================

    private void requestWithdrawalConfirm(String money) {
        // The trimmed text string is sent, not the parsed double.
        viewModel.putWithdrawalConfirm(money).observe(getViewLifecycleOwner(), new Observer<Resource<WithdrawalConfirmBean>>() {
            @Override
            public void onChanged(Resource<WithdrawalConfirmBean> withdrawalConfirmBeanResource) {
                withdrawalConfirmBeanResource.handler(new Resource.OnHandleCallback<WithdrawalConfirmBean>() {
                    @Override
                    public void onSuccess(WithdrawalConfirmBean data) {
                        showWithdrawalSuccessDialog();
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
                    public void onLoading(String msg) {
                        // The progress dialog shown here is dismissed in onCompleted; nothing else
                        // hides it.
                        showProgressDialog(msg);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
            }
        });
    }

    /**
     * Only the username is taken from the callback data; whether an account exists is read from
     * the view model's aliPayAccountBean.
     */
    private void handleAccountDataResult(Resource<OtherAccountBean> resource) {
        resource.handler(new Resource.OnHandleCallback<OtherAccountBean>() {
            @Override
            public void onSuccess(OtherAccountBean data) {
                updateAccountDisplay(data);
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
            public void onLoading(String msg) {
                showProgressDialog(msg);
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
                // The type is stamped on the view model's bean after the request finishes, on
                // every outcome.
                viewModel.aliPayAccountBean.setAccountType("ALI_PAY");
            }
        });
    }

    // ==================== UI更新方法 ====================

    private void updateAccountDisplay(OtherAccountBean data) {
        // Visibility depends on the view model bean's isNext, while the displayed name comes from
        // the callback data.
        if (viewModel.aliPayAccountBean.isNext()) {
            binding.tvNotAccount.setVisibility(View.GONE);
            binding.tvReceivingAccountCode.setVisibility(View.VISIBLE);
            binding.tvReceivingAccount.setVisibility(View.VISIBLE);
            binding.tvReceivingAccount.setText(String.format("支付宝（%s）", data.getUsername()));
        } else {
            binding.tvReceivingAccountCode.setVisibility(View.GONE);
            binding.tvReceivingAccount.setVisibility(View.GONE);
            binding.tvNotAccount.setVisibility(View.VISIBLE);
        }
        // The field may already hold an amount, so the button state is recomputed once the account
        // state is known.
        setNextBtnVisible();
    }

    private void setNextBtnVisible() {
        String money = binding.etWithdrawalAmount.getText().toString().trim();
        // The null check matters because the text watcher can fire before the account has loaded.
        boolean hasAccount = viewModel.aliPayAccountBean != null && viewModel.aliPayAccountBean.isNext();
        boolean hasAmount = !money.isEmpty();
        binding.tvWithdrawal.setEnabled(hasAccount && hasAmount);
    }

    private void showWithdrawalSuccessDialog() {
        // The dialog's click callback only shows a toast and does not navigate.
        new WithdrawalDialog().setOnClick(new OnClick() {
            @Override
            public void onListener(Object object) {
                ToastHelper.showShort("提交成功");
            }
        }).show(getChildFragmentManager(), "WithdrawalDialog");
    }
}
