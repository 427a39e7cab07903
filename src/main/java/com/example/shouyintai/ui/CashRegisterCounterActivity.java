/*
 * Runs the cashier screen: it takes the business code, order number and amount from the route,
 * loads the payment channels for the order, lets the user pick one, submits it, and then hands off
 * to UnionPay or a browser. The selected channel is held both in mChannelBean and in each item's
 * selected flag, which handleChannelSelect and initChannelSelection keep in step. The outcome of
 * the external payment comes back through onActivityResult for UnionPay, or through a confirm
 * dialog in onStart for the browser. Either path can open the pay-result page with request code
 * 502.
 */
package com.example.shouyintai.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.example.base.http.div.Resource;
import com.example.base.interfaces.OnClick;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelActivity;
import com.example.base.ui.dialog.PromptDialog;
import com.example.base.utils.ARouterUtils;
import com.example.base.utils.IntentUtils;
import com.example.base.utils.Utils;
import com.example.shouyintai.R;
import com.example.shouyintai.data.ChannelBean;
import com.example.shouyintai.data.ChannelData;
import com.example.shouyintai.data.PaySubmitBean;
import com.example.shouyintai.databinding.ActivityCashRegisterCounterBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.unionpay.UPPayAssistEx;

/**
 * 收银台
 */
@Route(path = "/shouyintai/CashRegisterCounterActivity")
public class CashRegisterCounterActivity
        extends ViewDataModelActivity<ActivityCashRegisterCounterBinding, ActivityCashRegisterCounterViewModel> {

    private static final String TAG = "CashRegisterCounter";

    /**
     * Filled by the generated injector from an intent extra; it is public because the injector
     * writes the field directly.
     */
    @Autowired(name = "bizCode")
    public String bizCode;

    @Autowired(name = "bizOrderNo")
    public String bizOrderNo;

    @Autowired(name = "paymentAmount")
    public String paymentAmount;

    /**
     * 支付跳转方式
     */
    private String mPayRedirectType = "";

    /***
     * 编排订单号
     */
    private String mMerchantOrderNo = "";

    /**
     * 支付通道
     */
    private ChannelBean mChannelBean;

    /***
     * 通道adapter
     */
    private PayAdapter mAdapter;

    @Override
    public String getPageCode() {
        return "";
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        // Injection must come first, because validateParams and every later request read the three
        // fields it fills.
        ARouter.getInstance().inject(this);
        // When a value is missing the activity is already finishing, so no listener, inset handler
        // or request is set up.
        if (!validateParams()) return;

        EdgeToEdge.enable(this);
        setupLiveEventBusListener();
        setupWindowInsets();
        initToolbar();
        initData();
        initListener();
        loadChannelData();
    }

    /**
     * 参数验证
     */
    private boolean validateParams() {
        // TextUtils.isEmpty treats null and "" alike, so a missing extra fails the same way as an
        // empty one; the checks run in order and only the first missing field is reported.
        if (TextUtils.isEmpty(bizCode)) {
            ToastHelper.showShort("缺少业务编码");
            finish();
            return false;
        }
        if (TextUtils.isEmpty(bizOrderNo)) {
            ToastHelper.showShort("缺少订单号");
            finish();
            return false;
        }
        if (TextUtils.isEmpty(paymentAmount)) {
            ToastHelper.showShort("缺少支付金额");
            finish();
            return false;
        }
        return true;
    }

    private void setupLiveEventBusListener() {
        // Any event posted on pay_success finishes the cashier; the observer is bound to the
        // lifecycle owner, so it stops with the page.
        LiveEventBus.get("pay_success")
                .observe(getLifecycleOwner(), o -> finish());
    }

    private void setupWindowInsets() {
        // The toolbar takes the top inset and the main view takes the bottom one, so the status
        // bar and navigation bar space is each padded once.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clToolbar, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, 0);
            return insets;
        });
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });
    }

    @Override
    public void closeActivity() {
        // Closing the page asks for confirmation instead of finishing at once.
        showConfirmDialog();
    }

    /**
     * 显示确认取消支付对话框
     */
    private void showConfirmDialog() {
        new PromptDialog("确认放弃支付吗？", "")
                .setLeft("确认离开")
                .setRight("我在想想")
                .setStringOnClick(sequence -> {
                    // Only the left button's text finishes the page; any other choice leaves the
                    // cashier open.
                    if ("确认离开".equals(sequence)) {
                        finish();
                    }
                }).show(getSupportFragmentManager(), "confirm_cancel_pay");
    }

    private void initToolbar() {
        initToolBarTitle(binding.toolbar);
        setTitleText(getString(R.string.app_name) + "收银台");
    }

    private void initData() {
        // paymentAmount is the raw route string; Utils.formatAmount turns it into the displayed
        // text.
        binding.tvMoney.setText(Utils.formatAmount(paymentAmount));
        mAdapter = new PayAdapter();
        binding.recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                handleChannelSelect(adapter, view, position));

        Utils.setSingleClick(binding.tvPay, o -> handlePayClick());
    }

    /**
     * 处理通道选择
     */
    private void handleChannelSelect(BaseQuickAdapter<ChannelBean, ?> adapter, View view, int position) {
        // Exactly one item ends up selected: e.g. tapping position 2 of 4 sets the flags false,
        // false, true, false.
        for (int i = 0; i < adapter.getItems().size(); i++) {
            adapter.getItem(i).setSelected(i == position);
        }
        mChannelBean = adapter.getItem(position);
        // Every row is rebound, so both the old and the new selection redraw from their flags.
        mAdapter.notifyDataSetChanged();
        binding.tvPay.setEnabled(mChannelBean != null);
    }

    /**
     * 处理支付点击
     */
    private void handlePayClick() {
        // Covers the case where no channel has been chosen or loaded yet.
        if (mChannelBean == null) {
            ToastHelper.showShort("请选择支付方式");
            return;
        }

        // Each tap sends a new request and observes a new live data; the progress dialog is shown
        // on loading and hidden on completion.
        viewModel.channelSubmit(bizCode, bizOrderNo, paymentAmount, mChannelBean.getId())
                .observe(getLifecycleOwner(), resource -> resource.handler(new Resource.OnHandleCallback<PaySubmitBean>() {
                    @Override
                    public void onSuccess(PaySubmitBean data) {
                        handlePayResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastHelper.showShort(e.getMessage());
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastHelper.showShort(message);
                    }

                    @Override
                    public void onCompleted() {
                        hideProgressDialog();
                    }

                    @Override
                    public void onLoading(String title) {
                        showProgressDialog(title);
                    }
                }));
    }

    /**
     * 处理支付结果
     */
    private void handlePayResult(PaySubmitBean data) {
        // Stored for the pay-result page, which needs this number after the external payment
        // returns.
        mMerchantOrderNo = data.getMerchantOrderNo();
        String redirectType = data.getPayRedirectType();

        // Only UNION_PAY and WEB are handled; any other value, null included, shows an error and
        // starts no payment.
        if ("UNION_PAY".equals(redirectType)) {
            handleUnionPay(data);
        } else if ("WEB".equals(redirectType)) {
            handleWebPay(data);
        } else {
            ToastHelper.showShort("支付跳转方式错误");
        }
    }

    /**
     * 处理银联支付
     */
    private void handleUnionPay(PaySubmitBean data) {
        mPayRedirectType = "UNION_PAY";
        // The outcome comes back in onActivityResult, which passes it to handleUnionPayResult.
        UPPayAssistEx.startPay(activityContext, null, null,
                data.getPayRedirectArgs().getTn(), "00");
    }

    /**
     * 处理网页支付
     */
    private void handleWebPay(PaySubmitBean data) {
        // Marks the browser trip, so that onStart, when the user returns to the page, asks whether
        // the payment went through.
        mPayRedirectType = "WEB";
        IntentUtils.openBrowser(activityContext, data.getPayRedirectArgs().getUrl());
    }

    private void loadChannelData() {
        // Called at startup and again from onNewIntent; each call observes a fresh live data.
        viewModel.channelConfirm(bizCode, bizOrderNo, paymentAmount)
                .observe(getLifecycleOwner(), resource -> resource.handler(new Resource.OnHandleCallback<ChannelData>() {
                    @Override
                    public void onSuccess(ChannelData data) {
                        // Selection flags are set on the new items before submitList, so the
                        // chosen row shows as selected when the list is first drawn.
                        initChannelSelection(data);
                        mAdapter.submitList(data.getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastHelper.showShort(e.getMessage());
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastHelper.showShort(message);
                    }

                    @Override
                    public void onCompleted() {
                        hideProgressDialog();
                    }

                    @Override
                    public void onLoading(String title) {
                        showProgressDialog(title);
                    }
                }));
    }

    /**
     * 初始化通道选择
     * 如果有已选中通道，保持选中状态；否则默认选中第一个
     */
    private void initChannelSelection(ChannelData data) {
        // After a reload the earlier choice is matched by id, and is cleared if the new list lacks it.
        if (mChannelBean != null) {
            // E.g. if channel id 7 was chosen and the reloaded list has ids 5 and 7, item 7 is
            // selected and becomes mChannelBean; if the list has only 5, nothing is selected and
            // pay is disabled.
            ChannelBean matched = null;
            for (ChannelBean item : data.getList()) {
                boolean same = item.getId().equals(mChannelBean.getId());
                item.setSelected(same);
                if (same) matched = item;
            }
            mChannelBean = matched;
            binding.tvPay.setEnabled(mChannelBean != null);
        } else {
            // An empty list selects nothing and leaves the pay button as it was.
            if (!data.getList().isEmpty()) {
                data.getList().get(0).setSelected(true);
                mChannelBean = data.getList().get(0);
                binding.tvPay.setEnabled(true);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 502 is the request code navigateToPayResult uses, so a successful pay-result page closes
        // the cashier with RESULT_OK for its own caller.
        if (requestCode == 502) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        } else {
            // Every other request code is handled as a UnionPay return.
            handleUnionPayResult(data);
        }
    }

    /**
     * 处理银联支付结果
     */
    private void handleUnionPayResult(@Nullable Intent data) {
        if (data == null) return;
        String str = data.getExtras().getString("pay_result");
        // Case is ignored; any value other than success, fail or cancel shows nothing.
        if ("success".equalsIgnoreCase(str)) {
            navigateToPayResult();
        } else if ("fail".equalsIgnoreCase(str)) {
            ToastHelper.showShort("支付失败");
        } else if ("cancel".equalsIgnoreCase(str)) {
            ToastHelper.showShort("您已取消了本次订单的支付");
        }
    }

    /**
     * 跳转到支付结果页
     */
    private void navigateToPayResult() {
        // Passes this activity and request code 502, so the result of the pay-result page reaches
        // onActivityResult.
        ARouterUtils.navigate(ARouterUtils.getPayEndActivityUrl(mMerchantOrderNo, paymentAmount, bizCode, bizOrderNo),
                true, this, 502);
    }

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before inject, because the injector reads the extras through
        // getIntent().
        this.setIntent(intent);
        // Fields absent from the new intent keep their old values, since the injector falls back
        // to the current field.
        ARouter.getInstance().inject(this);

        // 更新页面数据
        binding.tvMoney.setText(Utils.formatAmount(paymentAmount));

        // 重新加载支付渠道数据
        loadChannelData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart also runs on the first show and on every return to the page; only a WEB mark set
        // earlier shows the dialog.
        if ("WEB".equals(mPayRedirectType)) {
            new PromptDialog("请确认支付情况?")
                    .setLeft("未支付")
                    .setRight("已支付")
                    .setStringOnClick(new OnClick<CharSequence>() {
                        @Override
                        public void onListener(CharSequence text) {
                            if ("已支付".equals(text)) {
                                // Only 已支付 moves on to the result page; 未支付 leaves the user on the
                                // cashier.
                                navigateToPayResult();
                            }
                        }
                    }).show(getSupportFragmentManager(), "pay");
        }
        // The mark is cleared on every start, so the dialog appears once per browser trip, and a
        // UNION_PAY mark is dropped here as well.
        mPayRedirectType = null;
    }
}
