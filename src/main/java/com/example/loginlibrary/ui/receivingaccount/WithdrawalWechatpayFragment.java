/*
 * Lets the user withdraw their balance to a WeChat Pay receiving account. onStart loads the
 * account through the view model, and the result switches between the account name with its
 * QR-code link and a link to add an account. onViewCreated binds the view model, installs the
 * amount filter, loads the HTML notice into the web view and wires the click handlers. The
 * withdraw button is enabled by setNextBtnVisible. Its click validates the amount against
 * mBalanceBean and withdrawalConfigBean before calling putWithdrawalConfirm. The view model's
 * mBalanceBean, withdrawalConfigBean and wechatPayAccountBean are shared state that this class
 * reads but never assigns.
 */
package com.example.loginlibrary.ui.receivingaccount;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.base.bean.PageTextBean;
import com.example.base.http.div.Resource;
import com.example.base.interfaces.OnClick;
import com.example.base.interfaces.TransformListener;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelFragment;
import com.example.base.utils.ARouterUtils;
import com.example.base.utils.AmountInputFilter;
import com.example.base.utils.SimpleTextWatcher;
import com.example.base.utils.Utils;
import com.example.loginlibrary.bean.OtherAccountBean;
import com.example.loginlibrary.bean.WithdrawalConfirmBean;
import com.example.loginlibrary.databinding.FragmentWithdrawalWechatpayBinding;
import com.example.loginlibrary.ui.dialog.LookImageDialog;

import io.reactivex.functions.Consumer;

public class WithdrawalWechatpayFragment extends ViewDataModelFragment<FragmentWithdrawalWechatpayBinding, WithdrawalViewModel> implements TransformListener {

    /**
     * Attaches an empty argument Bundle; this class reads no arguments from it.
     */
    public static WithdrawalWechatpayFragment newInstance() {
        WithdrawalWechatpayFragment fragment = new WithdrawalWechatpayFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getPageCode() {
        return "";
    }

    @Override
    public void onStart() {
        // Loading here rather than once in onViewCreated means the account is fetched again
        // whenever the fragment restarts, for example after returning from the add-account screen.
        super.onStart();
        // 加載其他帳戶數據
        loadWechatAccountData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (binding != null) {
            binding.setViewModel(viewModel);
            setupAmountInputFilter();
        }

        // Fetches the page text whose HTML fills the notice web view.
        loadPlaymateWithdrawNotice();

        // Re-evaluates the withdraw button's enabled state after every edit, so clearing the field
        // disables it.
        binding.etWithdrawalAmount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                setNextBtnVisible();
            }
        });

        Utils.setSingleClick(binding.tvNotAccount, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Opens the add-account screen, passing the WeChat menu name as a query parameter.
                ARouterUtils.navigate("/login_activity/AddAReceivingAccountActivity?menuName=微信");
            }
        });

        // 一鍵全部
        Utils.setSingleClick(binding.tvWithdrawalAmountAll, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Nothing happens until the balance has loaded; otherwise the field gets the
                // balance as text produced by Utils.formatAmount.
                if (viewModel.mBalanceBean != null) {
                    binding.etWithdrawalAmount.setText(Utils.formatAmount(viewModel.mBalanceBean.getBalance()));
                }
            }
        });

        Utils.setSingleClick(binding.tvReceivingAccountCode, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Shows the account's transfer QR-code image in a dialog.
                new LookImageDialog(viewModel.wechatPayAccountBean.getTransferQrCodeImage()).show(getChildFragmentManager(), "wechatPayAccountBean");
            }
        });

        Utils.setSingleClick(binding.tvWithdrawal, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The checks run in a fixed order: empty input, then missing balance or config,
                // then parse, then the balance limit, then the minimum. Each failure shows a toast
                // and stops. With balance 50 and minimum 10, "60" fails the balance check, "5"
                // fails the minimum check, and "20" is submitted.
                String amountStr = binding.etWithdrawalAmount.getText().toString().trim();
                if (amountStr.isEmpty()) {
                    ToastHelper.showShort("请输入提现金额");
                    return;
                }

                // Both beans must be present, because the balance and minimum comparisons below
                // dereference them.
                if (viewModel.mBalanceBean == null || viewModel.withdrawalConfigBean == null) {
                    ToastHelper.showShort("数据加载中，请稍后再试");
                    return;
                }
                double amount;
                try {
                    // Catches text that Double cannot parse, such as a lone ".".
                    amount = Double.parseDouble(amountStr);
                } catch (NumberFormatException e) {
                    ToastHelper.showShort("请输入正确的提现金额");
                    return;
                }

                // 檢查提現金額是否大於餘額
                if (amount > viewModel.mBalanceBean.getBalance()) {
                    ToastHelper.showShort("提现金额不能大于余额");
                    return;
                }

                // 檢查提現金額是否小於最小金額
                if (amount < viewModel.withdrawalConfigBean.getMin()) {
                    ToastHelper.showShort("提现金额不能小于" + viewModel.withdrawalConfigBean.getMin() + "元");
                    return;
                }

                // Submits the trimmed string as typed, not the parsed double, so "20.50" is sent
                // exactly as "20.50".
                viewModel.putWithdrawalConfirm(amountStr).observe(getViewLifecycleOwner(), resource -> {
                    resource.handler(new Resource.OnHandleCallback<WithdrawalConfirmBean>() {
                        @Override
                        public void onCompleted() {
                            // Closes the progress dialog opened through showProgressDialog in
                            // onLoading.
                            dismissProgressDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastHelper.showShort(e.getMessage());
                        }

                        @Override
                        public void onFailure(int status, String message) {
                            ToastHelper.showShort(message);
                        }

                        @Override
                        public void onLoading(String loadingMessage) {
                            // The progress dialog shown here is the one closed in onCompleted.
                            showProgressDialog(loadingMessage);
                        }

                        @Override
                        public void onSuccess(WithdrawalConfirmBean data) {
                            // On success, shows WithdrawalDialog; its click callback only shows a
                            // "submitted" toast.
                            new WithdrawalDialog().setOnClick(new OnClick() {
                                @Override
                                public void onListener(Object callBackBean) {
                                    ToastHelper.showShort("提交成功");
                                }
                            }).show(getChildFragmentManager(), "WithdrawalDialog");
                        }
                    });
                });
            }
        });
    }

    // 加載微信帳戶數據
    private void loadWechatAccountData() {
        // Requests the account of type "WECHAT_PAY" and updates the account views from the result.
        viewModel.getOtherAccount("WECHAT_PAY").observe(getViewLifecycleOwner(), accountResource -> {
            accountResource.handler(new Resource.OnHandleCallback<OtherAccountBean>() {
                @Override
                public void onSuccess(OtherAccountBean data) {
                    // The branch depends on viewModel.wechatPayAccountBean rather than on data;
                    // only the displayed username comes from data.
                    if (viewModel.wechatPayAccountBean.isNext()) {
                        binding.tvNotAccount.setVisibility(View.GONE);
                        binding.tvReceivingAccountCode.setVisibility(View.VISIBLE);
                        binding.tvReceivingAccount.setVisibility(View.VISIBLE);
                        binding.tvReceivingAccount.setText(String.format("微信 (%s)", data.getUsername()));
                    } else {
                        binding.tvReceivingAccountCode.setVisibility(View.GONE);
                        binding.tvReceivingAccount.setVisibility(View.GONE);
                        binding.tvNotAccount.setVisibility(View.VISIBLE);
                    }
                    // Re-evaluates the button after the load, since isNext may have changed.
                    setNextBtnVisible();
                }

                @Override
                public void onLoading(String loadingMessage) {
                    showProgressDialog(loadingMessage);
                }

                @Override
                public void onError(Throwable throwable) {
                    ToastHelper.showShort(throwable.getMessage());
                }

                @Override
                public void onCompleted() {
                    dismissProgressDialog();

                    // Stamps the account type onto the view model's bean after every finished
                    // load, whether the load succeeded or failed.
                    viewModel.wechatPayAccountBean.setAccountType("WECHAT_PAY");
                }

                @Override
                public void onFailure(int code, String error) {
                    ToastHelper.showShort(error);
                }
            });
        });
    }

    private void loadPlaymateWithdrawNotice() {
        // All callbacks except onSuccess are empty, so loading, errors and failures leave the
        // notice blank without any message.
        viewModel.getPageText().observe(getViewLifecycleOwner(), messageIdResource -> messageIdResource.handler(new Resource.OnHandleCallback<PageTextBean>() {
            @Override
            public void onSuccess(PageTextBean data) {
                // Null or empty content leaves the web view unchanged.
                if (data.getContent() != null && !data.getContent().isEmpty()) {
                    binding.webOrderNoticeContent.getSettings().setDefaultTextEncodingName("UTF-8");
                    // Loads the content as UTF-8 HTML with no base URL or history URL.
                    binding.webOrderNoticeContent.loadDataWithBaseURL(null, data.getContent(), "text/html", "UTF-8", null);
                }
            }

            @Override
            public void onLoading(String loadingMessage) {
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onFailure(int code, String error) {
            }
        }));
    }

    /**
     * The button is enabled only when the account bean exists, isNext is true and the amount is
     * non-empty. Range checks are left to the click handler.
     */
    private void setNextBtnVisible() {
        String etAmountStr = binding.etWithdrawalAmount.getText().toString().trim();
        binding.tvWithdrawal.setEnabled((viewModel.wechatPayAccountBean != null && viewModel.wechatPayAccountBean.isNext() && !etAmountStr.isEmpty()));
    }

    private void setupAmountInputFilter() {
        // Messages from the filter are shown as toasts. setFilters replaces any filters the field
        // already had.
        AmountInputFilter amountInputFilter = new AmountInputFilter(message -> ToastHelper.showShort(message));
        binding.etWithdrawalAmount.setFilters(new InputFilter[]{amountInputFilter});
    }

    @Override
    public void showFragment() {
        // Rebinds the view model when the fragment is shown again, guarded because the binding may
        // not exist yet.
        if (binding != null) {
            binding.setViewModel(viewModel);
        }
    }

    @Override
    public void hideFragment() {
    }

    @Override
    public void onRefresh() {
    }
}
