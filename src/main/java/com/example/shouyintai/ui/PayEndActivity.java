/*
 * Shows the outcome of a payment for an order passed in through route extras, then closes with a
 * result the caller can read. After injection and a check that at least one order number exists,
 * getData hands merchantOrderNo to PayEndViewModel. With no merchant number it shows success at
 * once; otherwise it observes the polled status, and the final bean updates the order fields,
 * paymentStatus and the success or failure panel. paymentStatus is shared state that finish reads
 * to choose RESULT_OK or RESULT_CANCELED and to post the pay_success event; onNewIntent re-injects
 * the fields and reruns getData.
 */
package com.example.shouyintai.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.base.http.div.Resource;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelActivity;
import com.example.base.utils.BaseClick;
import com.example.base.utils.SpannableStringUtils;
import com.example.base.utils.Utils;
import com.example.shouyintai.data.PayEndBean;
import com.example.shouyintai.databinding.ActivityPayEndBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 支付结果页面
 * 显示支付成功/失败状态，并轮询更新支付结果
 */
@Route(path = "/shouyintai/PayEnd")
public class PayEndActivity extends ViewDataModelActivity<ActivityPayEndBinding, PayEndViewModel> {

    private static final String TAG = "PayEndActivity";

    /**
     * Filled from the extra of the same name; when it is empty, getData treats the payment as
     * already successful and sends no query.
     */
    @Autowired(name = "merchantOrderNo")
    public String merchantOrderNo;
    
    /**
     * Overwritten by the polled result's order number; while it is empty, the view-order buttons
     * do nothing.
     */
    @Autowired(name = "bizOrderNo")
    public String bizOrderNo;
    
    @Autowired(name = "bizCode")
    public String bizCode;
    
    /**
     * Used only to format the amount on the success panel; the poll result never replaces it.
     */
    @Autowired(name = "amount")
    public String amount; // 支付金额
    
    // 支付状态：0 支付中，1 支付成功，-1 支付失败
    private int paymentStatus = 0;
    
    // 支付结果数据
    private PayEndBean mPayEndBean;

    @Override
    public void initData2(Bundle savedInstanceState) {
        // Injection must come first because validateParams and getData read the injected fields.
        ARouter.getInstance().inject(this);
        
        // On failure, validateParams has already called finish, so skipping the setup below only
        // leaves a closing screen.
        if (!validateParams()) {
            return;
        }

        EdgeToEdge.enable(this);
        setupWindowInsets();
        initToolBarTitle(binding.toolbar);
        setTitleText(getTitle());
        setupClickListeners();
        getData();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        ARouter.getInstance().inject(this); // 重新注入新的参数
        // Reruns the lookup with the refreshed fields; the parameter check is not repeated here.
        getData();
    }

    /**
     * 验证参数合法性
     */
    private boolean validateParams() {
        // Fails only when both numbers are empty; for example, bizOrderNo "B1" with no
        // merchantOrderNo passes and takes the immediate-success path.
        if (TextUtils.isEmpty(bizOrderNo) && TextUtils.isEmpty(merchantOrderNo)) {
            ToastHelper.showShort("缺少订单信息");
            // paymentStatus is still 0 here, so the overridden finish sets no result and posts no
            // event.
            finish();
            return false;
        }
        return true;
    }

    /**
     * 设置窗口insets处理
     */
    private void setupWindowInsets() {
        // The toolbar container takes the top system-bar inset and the main container takes the
        // bottom one, so the status bar pads only the toolbar and the navigation bar pads only the
        // content, while both keep the side insets.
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

    /**
     * 设置点击监听器
     */
    private void setupClickListeners() {
        Utils.setSingleClick(binding.tvPayAgain, this::handlePayAgainClick);
        Utils.setSingleClick(binding.tvViewOrder, this::handleViewOrderClick);
        // Two separate views lead to the same view-order handler.
        Utils.setSingleClick(binding.tvLook, this::handleViewOrderClick);
    }

    private void getData() {
        // The number is passed before polling starts because getStatusRoll reads it when it builds
        // its request body.
        viewModel.setMerchantOrderNo(merchantOrderNo);
        if (TextUtils.isEmpty(merchantOrderNo)) {
            handleNoMerchantOrder();
        } else {
            startStatusPolling();
        }
    }

    /**
     * 当没有merchantOrderNo时的处理
     */
    private void handleNoMerchantOrder() {
        binding.clPayProceed.setVisibility(View.GONE);
        // Setting the status to 1 makes finish return RESULT_OK and post pay_success, even though
        // no query was made.
        paymentStatus = 1;
        updateSuccessUI();
    }

    /**
     * 处理再次支付按钮点击
     */
    private void handlePayAgainClick(Object o) {
        // 再次支付逻辑：返回上一页
        finish();
    }

    /**
     * 处理查看订单按钮点击
     */
    private void handleViewOrderClick(Object o) {
        // Opens order details with the latest result bean only when a business order number is
        // known, whether it came from the extras or from a poll.
        if (!TextUtils.isEmpty(bizOrderNo)) {
            BaseClick.onClickListener(this, mPayEndBean, true);
        } else {
            return;
        }
    }

    /**
     * 开始轮询支付状态
     */
    private void startStatusPolling() {
        binding.clPayProceed.setVisibility(View.VISIBLE);
        // The ViewModel publishes only nonzero statuses or errors, so onSuccess sees 1, -1 or
        // another nonzero value.
        viewModel.getStatusRoll().observe(getLifecycleOwner(), new Observer<Resource<PayEndBean>>() {
             @Override
             public void onChanged(Resource<PayEndBean> statusBeanResource) {
                 statusBeanResource.handler(new Resource.OnHandleCallback<PayEndBean>() {
                     @Override
                     public void onSuccess(PayEndBean data) {
                         // Overwriting the order fields from the server result means later
                         // view-order clicks and finish use the server's values.
                         bizOrderNo = data.getBizOrderNo();
                         bizCode = data.getBizCode();
                         paymentStatus = data.getPaymentStatus();
                         mPayEndBean = data;
                         updatePaymentStatusUI(data.getPaymentStatus());
                     }

                     @Override
                     public void onCompleted() {
                         hideProgressDialog();
                     }

                     @Override
                     public void onFailure(int errorCode, String errorMsg) {
                         ToastHelper.showShort(errorMsg);
                     }

                     @Override
                     public void onError(Throwable e) {
                         ToastHelper.showShort(e.getMessage());
                     }

                     @Override
                     public void onLoading(String message) {
                         showProgressDialog(message);
                     }
                 });
             }
         });
    }

    /**
     * 根据支付状态更新UI
     */
    private void updatePaymentStatusUI(int paymentStatus) {
        // A nonzero status other than 1 or -1 leaves the in-progress panel visible and shows no
        // result panel.
        if (paymentStatus == 1) {
            // 支付成功
            binding.clPayProceed.setVisibility(View.GONE);
            updateSuccessUI();
        } else if (paymentStatus == -1) {
            // 支付失败
            binding.clPayProceed.setVisibility(View.GONE);
            updateFailureUI();
        }
        // paymentStatus == 0 时保持支付中UI状态
    }

    /**
     * 更新支付成功UI
     */
    private void updateSuccessUI() {
        // Formats the amount injected from the extras, not an amount from the poll result.
        binding.tvPayAmount.setText(SpannableStringUtils.getBuilder("实付")
                .append("¥" + com.example.base.utils.Utils.formatAmount(amount))
                .setForegroundColor(Color.parseColor("#FF3434"))
                .create());
        binding.clPaySuccess.setVisibility(View.VISIBLE);
    }

    /**
     * 更新支付失败UI
     */
    private void updateFailureUI() {
        binding.clPayFailure.setVisibility(View.VISIBLE);
    }

    @Override
    public void finish() {
        // Both terminal statuses post the same pay_success event with a null payload and differ
        // only in the activity result; status 0 posts nothing and sets no result.
        if (paymentStatus == 1) {
            LiveEventBus.get("pay_success").post(null);
            setResult(RESULT_OK);
        } else if (paymentStatus == -1) {
            LiveEventBus.get("pay_success").post(null);
            setResult(RESULT_CANCELED);
        }
        super.finish();
    }

    @Override
    public String getPageCode() {
        return "";
    }
}
