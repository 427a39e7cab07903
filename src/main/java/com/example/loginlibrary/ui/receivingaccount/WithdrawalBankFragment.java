/*
 * Lets the user pick a receiving bank card, enter an amount and start a withdrawal. On start, when
 * no card is held, it loads the card list and takes the first card. Later cards come from the
 * selected event or the selection dialog, and each selection goes through updateBankCardDisplay,
 * which copies the card into the view model and re-checks the button. The amount field's watcher
 * enables the withdraw button only when a card and some text are present. A click runs
 * validateWithdrawalAmount, then putWithdrawalConfirm, and a successful confirm opens
 * WithdrawalDialog; the notice HTML is loaded into a WebView on its own.
 */
package com.example.loginlibrary.ui.receivingaccount;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.base.bean.PageTextBean;
import com.example.base.bean.StringBean;
import com.example.base.http.div.Resource;
import com.example.base.interfaces.TransformListener;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelFragment;
import com.example.base.ui.dialog.SelectedStringBeanDialog;
import com.example.base.utils.ARouterUtils;
import com.example.base.utils.AmountInputFilter;
import com.example.base.utils.SimpleTextWatcher;
import com.example.base.utils.Utils;
import com.example.base.utils.glide.ImageLoader;
import com.example.loginlibrary.bean.BankListBean;
import com.example.loginlibrary.bean.BankListData;
import com.example.loginlibrary.bean.WithdrawalConfirmBean;
import com.example.loginlibrary.databinding.FragmentWithdrawalBankBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalBankFragment extends ViewDataModelFragment<FragmentWithdrawalBankBinding, WithdrawalViewModel> implements TransformListener {

    // 私有常量定义
    private static final int VALIDATION_SUCCESS = 0; // 验证通过
    /**
     * Result codes of validateWithdrawalAmount; the caller only compares against
     * VALIDATION_SUCCESS, and each failing check has already shown its own toast before returning
     * its code.
     */
    private static final int VALIDATION_EMPTY = 1; // 验证失败：金额为空
    private static final int VALIDATION_NO_BANK = 2; // 验证失败：未绑定银行卡
    private static final int VALIDATION_EXCEED_BALANCE = 3; // 验证失败：金额超过余额
    private static final int VALIDATION_BELOW_MIN = 4; // 验证失败：金额小于最小提现金额
    private static final int VALIDATION_NOT_LOADED = 5; // 验证失败：余额或提现配置未加载
    private static final int VALIDATION_INVALID = 6; // 验证失败：金额格式不正确

    // 直接使用完整的BankListBean对象
    private BankListBean mBankListBean;

    @Override
    public String getPageCode() {
        return "";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (binding != null) {
            binding.setViewModel(viewModel);
            // 设置金额输入过滤器
            setupAmountInputFilter();
        }

        // 设置提现按钮点击事件
        setupWithdrawalButton();

        // 设置全部提现按钮点击事件
        setupWithdrawAllButton();

        // No result is read here; this fragment takes new cards only from the selected event and
        // from the selection dialog.
        Utils.setSingleClick(binding.tvBankAccount, v -> {
            ARouterUtils.navigate("/login_activity/AddAReceivingAccountActivity?menuName=银行卡&isSelect=true", true, getActivity(), 100);
        });
        // Only the reference is cleared, which makes onStart reload the card list on the next
        // start because mBankListBean is then null.
        LiveEventBus.get("bankRemove", String.class).observe(getViewLifecycleOwner(), id -> {
            if (mBankListBean != null && mBankListBean.getId().equals(id)) {
                mBankListBean = null; // 清除引用
            }
        });
        // Any card posted on this event replaces the current one and is then shown and copied into
        // the view model.
        LiveEventBus.get("selected", BankListBean.class).observe(getViewLifecycleOwner(), bankListBean -> {
            mBankListBean = bankListBean;
            updateBankCardDisplay();
        });

        loadPlaymateWithdrawNotice();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void showFragment() {
        if (binding != null) {
            binding.setViewModel(viewModel);
        }
    }

    @Override
    public void hideFragment() {

    }

    /**
     * 统一处理BankListData结果
     *
     * @param resource      请求结果
     * @param isSelectScene 是否为选择场景（显示Dialog选择银行卡）
     */
    private void handleBankListDataResult(Resource<BankListData> resource, boolean isSelectScene) {
        // Loading shows the progress dialog and onCompleted dismisses it; failure and error only
        // toast and leave mBankListBean as it was.
        resource.handler(new Resource.OnHandleCallback<BankListData>() {
            @Override
            public void onLoading(String data) {
                showProgressDialog(data);
            }

            @Override
            public void onSuccess(BankListData bankListData) {
                // In the select scene every card from getList() becomes a StringBean whose tag is
                // the card itself, so the dialog callback can cast the tag back to BankListBean.
                if (isSelectScene) {
                    // 选择场景：显示银行卡选择对话框
                    List<StringBean> stringBeanList = new ArrayList<>();
                    for (BankListBean bankListBean : bankListData.getList()) {
                        // 脱敏账号，保留后4位
                        String maskedAccount = maskLastFour(bankListBean.getBankAccountNumber(), false);
                        // 格式：银行名称(尾号后四位)
                        String displayText = bankListBean.getBankName() + "(" + maskedAccount + ")";
                        stringBeanList.add(new StringBean(displayText, bankListBean));
                    }

                    // 设置默认选中项
                    String defaultSelect = null;
                    // The default text is built exactly like the item texts, name plus last four
                    // digits in brackets, e.g. a card ending 7890 at bank X gives X(7890).
                    if (mBankListBean != null) {
                        String maskedAccount = maskLastFour(mBankListBean.getBankAccountNumber(), false);
                        defaultSelect = mBankListBean.getBankName() + "(" + maskedAccount + ")";
                    }

                    new SelectedStringBeanDialog("", defaultSelect, stringBeanList)
                            .setDivDialogInterface(stringBean -> {
                                mBankListBean = (BankListBean) stringBean.getTag();
                                updateBankCardDisplay();
                            }).show(getChildFragmentManager(), "请选择银行");

                } else {
                    // 初始化场景：自动选择第一张银行卡
                    if (!bankListData.getData().isEmpty()) {
                        // The first card of getData() is taken; an empty list clears the
                        // selection, so the withdraw button stays disabled.
                        mBankListBean = bankListData.getData().get(0);
                    } else {
                        mBankListBean = null; // 没有银行卡时设为null
                    }
                    // 更新UI显示
                    updateBankCardDisplay();
                }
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
                dismissProgressDialog();
            }
        });
    }

    /**
     * 脱敏处理：保留后四位
     *
     * @param src       原始字符串
     * @param keepFours 是否只保留数字
     * @return 脱敏后的字符串
     */
    private String maskLastFour(String src, boolean keepFours) {
        // Null or empty input gives an empty string, so the label shows the bank name with empty
        // brackets.
        if (src == null || src.isEmpty()) {
            return "";
        }

        // With keepFours true every non-digit is dropped and all digits are kept, e.g. "6222 0212"
        // gives "62220212".
        if (keepFours) {
            // 只保留数字的逻辑
            StringBuilder sb = new StringBuilder();
            for (char ch : src.toCharArray()) {
                if (Character.isDigit(ch)) {
                    sb.append(ch);
                }
            }
            return sb.toString();
        } else {
            // 保留后四位的逻辑
            int len = src.length();
            // Strings longer than four characters keep only the last four: "6222021234567890"
            // gives "7890", while "123" is returned whole.
            return len > 4 ? src.substring(len - 4) : src;
        }
    }

    public static WithdrawalBankFragment newInstance() {
        WithdrawalBankFragment fragment = new WithdrawalBankFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 未选择银行卡时查询储蓄卡列表
        if (mBankListBean != null) {
            return;
        }
        // Observed with the view lifecycle owner, so results stop arriving once the view is
        // destroyed.
        viewModel.getBankListData(1).observe(getViewLifecycleOwner(), resource -> {
            handleBankListDataResult(resource, false);
        });
    }

    private void requestWithdrawalConfirm(String amount) {
        // The validated text is sent unchanged; the success bean itself is not used here, and
        // showWithdrawalSuccessDialog opens WithdrawalDialog.
        viewModel.putWithdrawalConfirm(amount).observe(getViewLifecycleOwner(), resource -> {
            resource.handler(new Resource.OnHandleCallback<WithdrawalConfirmBean>() {
                @Override
                public void onLoading(String data) {
                    showProgressDialog(data);
                }

                @Override
                public void onSuccess(WithdrawalConfirmBean withdrawalConfirmBean) {
                    //业务上这里会打开支付密码页面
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
                public void onCompleted() {
                    dismissProgressDialog();
                }
            });
        });
    }

    /**
     * 设置提现按钮状态
     * 当金额不为空且已绑定银行卡时可用，否则禁用
     */
    private void setNextBtnVisible() {
        // Only a presence check: a card is held and the trimmed text is non-empty; format, balance
        // and minimum checks wait for the click.
        String amountText = binding.etWithdrawalAmount.getText().toString().trim();
        binding.tvWithdrawal.setEnabled(mBankListBean != null && !amountText.isEmpty());
    }

    /**
     * 设置金额输入过滤器
     */
    private void setupAmountInputFilter() {
        // The filter's message callback is shown as a toast; which inputs are rejected is decided
        // inside AmountInputFilter.
        AmountInputFilter amountFilter = new AmountInputFilter(message -> {
            // 输入过滤时的异常回调
            ToastHelper.showShort(message);
        });

        // setFilters replaces the whole filter array, so this amount filter is the only one on the
        // field.
        binding.etWithdrawalAmount.setFilters(new InputFilter[]{amountFilter});

        // 监听输入变化，动态控制按钮状态
        binding.etWithdrawalAmount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the setText done by the withdraw-all button.
                setNextBtnVisible();
            }
        });
    }

    private void loadPlaymateWithdrawNotice() {
        // 调用ViewModel获取提现须知内容
        viewModel.getPageText().observe(getViewLifecycleOwner(), resource ->
                resource.handler(new Resource.OnHandleCallback<PageTextBean>() {
                    @Override
                    public void onLoading(String data) {
                    }

                    @Override
                    public void onSuccess(PageTextBean noticeBean) {
                        // Null or empty content leaves the WebView untouched; loading, failure and
                        // error are ignored, so the notice stays blank.
                        if (noticeBean.getContent() != null && !noticeBean.getContent().isEmpty()) {
                            // 设置HTML内容到WebView
                            binding.webOrderNoticeContent.getSettings().setDefaultTextEncodingName("UTF-8");
                            // A null base URL loads the HTML as data, with UTF-8 declared here as
                            // well as the default encoding set just above.
                            binding.webOrderNoticeContent.loadDataWithBaseURL(null,
                                    noticeBean.getContent(),
                                    "text/html",
                                    "UTF-8",
                                    null);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onCompleted() {
                    }
                })
        );
    }

    /**
     * 设置全部提现按钮点击事件
     */
    private void setupWithdrawAllButton() {
        Utils.setSingleClick(binding.tvWithdrawalAmountAll, v -> {
            // Does nothing until the balance is loaded; the formatted balance then passes through
            // the filter and the watcher like typed text.
            if (viewModel.mBalanceBean != null) {
                // 设置输入框金额为用户可提现的最大余额
                binding.etWithdrawalAmount.setText(Utils.formatAmount(viewModel.mBalanceBean.getBalance()));
            }
        });
    }

    /**
     * 设置提现按钮点击事件
     */
    private void setupWithdrawalButton() {
        Utils.setSingleClick(binding.tvWithdrawal, v -> {
            // 获取提现金额
            String amountText = binding.etWithdrawalAmount.getText().toString().trim();

            // 验证提现信息
            int validationResult = validateWithdrawalAmount(amountText);
            // A failed check has already shown its toast, so the click simply ends.
            if (validationResult != VALIDATION_SUCCESS) {
                return;
            }

            requestWithdrawalConfirm(amountText);
        });
    }

    /**
     * 验证提现金额
     *
     * @param amountText 提现金额文本
     * @return 验证结果
     */
    private int validateWithdrawalAmount(String amountText) {
        // Checks run in fixed order and stop at the first failure: empty text, no card, balance or
        // config not loaded, unparsable number, above balance, below minimum. With balance 100 and
        // minimum 10, "150" fails on balance, "5" fails on the minimum, and "100" passes because
        // only a strictly greater amount fails.
        if (amountText.isEmpty()) {
            ToastHelper.showShort("请输入提现金额");
            return VALIDATION_EMPTY;
        }
        if (mBankListBean == null) {
            ToastHelper.showShort("请先绑定银行卡");
            return VALIDATION_NO_BANK;
        }
        // This comes before parsing so the comparisons below never read a null bean.
        if (viewModel.mBalanceBean == null || viewModel.withdrawalConfigBean == null) {
            ToastHelper.showShort("数据加载中，请稍后再试");
            return VALIDATION_NOT_LOADED;
        }
        double amount;
        try {
            amount = Double.parseDouble(amountText);
        } catch (NumberFormatException e) {
            ToastHelper.showShort("请输入正确的提现金额");
            return VALIDATION_INVALID;
        }
        if (amount > viewModel.mBalanceBean.getBalance()) {
            ToastHelper.showShort("提现金额不能大于余额");
            return VALIDATION_EXCEED_BALANCE;
        }
        if (amount < viewModel.withdrawalConfigBean.getMin()) {
            ToastHelper.showShort("提现金额不能小于" + viewModel.withdrawalConfigBean.getMin() + "元");
            return VALIDATION_BELOW_MIN;
        }
        return VALIDATION_SUCCESS;
    }

    private void showWithdrawalSuccessDialog() {
        // The listener only toasts; the dialog closes itself after a successful submit.
        WithdrawalDialog withdrawalDialog = new WithdrawalDialog();
        withdrawalDialog.setOnClick(o -> {
            ToastHelper.showShort("提交成功");
        }).show(getChildFragmentManager(), "WithdrawalDialog");
    }

    /**
     * 更新银行卡显示
     */
    private void updateBankCardDisplay() {
        if (mBankListBean != null) {
            // 有银行卡：显示图标和账号
            binding.ivBankIcon.setVisibility(View.VISIBLE);
            // The icon is loaded each time a card is set; with no card the icon view is set to
            // gone instead.
            ImageLoader.getBuilder().load(mBankListBean.getBankIcon()).into(binding.ivBankIcon).show();

            // 脱敏显示银行名称和尾号
            String maskedAccount = maskLastFour(mBankListBean.getBankAccountNumber(), false);
            String displayText = mBankListBean.getBankName() + "(" + maskedAccount + ")";
            binding.tvBankAccount.setText(displayText);
        } else {
            // 无银行卡：隐藏图标，清空账号文本
            binding.ivBankIcon.setVisibility(View.GONE);
            binding.tvBankAccount.setText("");
        }
        // The view model copy is set in both branches, null included, so it matches mBankListBean
        // after every display update.
        viewModel.setBankListBean(mBankListBean);

        // The button state depends on the card, so it is re-checked after each card change.
        setNextBtnVisible();
    }
}
