/*
 * Shows one order's details, looked up by the orderNo route argument, and requests them again each
 * time the page starts. initData2 injects orderNo, applies window insets, and wires the adapter
 * and buttons. onStart then calls getData, whose success callback stores the bean in
 * mOrderDetailsBean and passes it to updateOrderUI. updateOrderUI fills the fixed fields and ends
 * in setStatusUI, which resets every status-dependent view and then shows what the order status
 * calls for, including a one-second countdown or count-up timer run by the two nested Handler
 * classes. The pay, reorder and comment handlers read mOrderDetailsBean, so they act on the most
 * recently loaded order.
 */
package com.example.loginlibrary.ui.order;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.example.base.http.div.Resource;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelActivity;
import com.example.base.user.UserManager;
import com.example.base.utils.ARouterUtils;
import com.example.base.utils.Utils;
import com.example.base.utils.glide.ImageLoader;
import com.example.configlibrary.enums.ItemUnit;
import com.example.configlibrary.enums.OrderStatus;
import com.example.configlibrary.enums.ProjectType;
import com.example.loginlibrary.R;
import com.example.loginlibrary.bean.OrderDetailsBean;
import com.example.loginlibrary.databinding.ActivityOrderDetailsBinding;
import com.example.loginlibrary.databinding.ItemActivityOrderDetailsBinding;
import com.m7.imkfsdk.ChatHelpers;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * ARouter maps this path to the activity, and the autowired orderNo is read from the extras of a
 * navigation to it.
 */
@Route(path = "/login_activity/OrderDetailsActivity")
public class OrderDetailsActivity extends ViewDataModelActivity<ActivityOrderDetailsBinding, OrderDetailsViewModel> {

    /**
     * Set by ARouter.getInstance().inject in initData2 from the "orderNo" extra, and it stays null
     * if the extra is absent. getData passes it unchanged to the view model, and the after-sale
     * button puts it into its route.
     */
    @Autowired(name = "orderNo")
    public String orderNo;
    
    /**
     * Holds the last order from a successful load. It is null until the first onSuccess and is
     * replaced on every reload.
     */
    private OrderDetailsBean mOrderDetailsBean;
    private Adapter mAdapter;
    /**
     * Its messages are removed before it is replaced and on every status render, so at most one
     * countdown chain updates tvCountdown.
     */
    private CountDownHandler mCountDownHandler;
    /**
     * Cleared the same way as the countdown handler. It is replaced only when an in-service order
     * has a start time already in the past.
     */
    private ServiceTimerHandler mServiceTimerHandler;
    /**
     * Pattern for the date-time strings in the order data. SimpleDateFormat parses them in the
     * device's default time zone.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    
    /**
     * Ticks once per second toward an absolute expiry time in epoch millis. It holds the activity
     * only weakly, so a queued message does not keep a finished page in memory. The start methods
     * send MSG_COUNTDOWN.
     */
    public static class CountDownHandler extends Handler {
        /**
         * Posted by the start methods and reposted by each tick. handleMessage checks for
         * MSG_REFRESH_DATA first, so the two codes must stay different.
         */
        private static final int MSG_COUNTDOWN = 0;
        /**
         * Posted once after the countdown ends, so the page reloads three seconds later instead of
         * ticking again.
         */
        private static final int MSG_REFRESH_DATA = 1;
        
        private final WeakReference<OrderDetailsActivity> activityRef;
        /**
         * An absolute deadline in epoch millis. leftTime is measured against the wall clock on
         * each tick, so a late message does not make the display drift.
         */
        private final long expireTime;
        private final boolean isPaymentCountdown; // true: 支付倒计时, false: 接单倒计时
        
        public CountDownHandler(OrderDetailsActivity activity, long expireTime, boolean isPaymentCountdown) {
            this.activityRef = new WeakReference<>(activity);
            this.expireTime = expireTime;
            this.isPaymentCountdown = isPaymentCountdown;
        }
        
        /**
         * Two message codes share this handler. MSG_COUNTDOWN ticks and reposts itself, while
         * MSG_REFRESH_DATA reloads the order once; that reload re-runs setStatusUI, which clears
         * this handler's queue.
         */
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_REFRESH_DATA) {
                // 倒计时结束，重新获取数据
                OrderDetailsActivity activity = activityRef.get();
                if (activity != null) {
                    activity.getData();
                }
                return;
            }
            
            OrderDetailsActivity activity = activityRef.get();
            // If the page has been collected, no further message is posted and the chain ends.
            if (activity == null) return;
            
            long now = System.currentTimeMillis();
            long leftTime = expireTime - now;
            
            // At or past the deadline the tick chain stops, and only the single refresh message is
            // posted.
            if (leftTime <= 0) {
                handleCountdownEnd(activity);
                return;
            }
            
            // 更新倒计时显示 (mm:ss格式)
            long minutes = leftTime / 1000 / 60;
            // With 125300 ms left: 125300 / 1000 = 125 s, so minutes = 2 and seconds = 5, shown as
            // (02:05). Minutes are not capped at 59, so 5400 s left shows (90:00).
            long seconds = (leftTime / 1000) % 60;
            
            String countdownText = String.format(Locale.getDefault(), "(%02d:%02d)", minutes, seconds);
            activity.binding.tvCountdown.setText(countdownText);
            activity.binding.tvCountdown.setVisibility(View.VISIBLE);
            
            // 继续倒计时
            sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
        }
        
        /**
         * Runs once, when the deadline passes. The payment kind also hides the pay button. Both
         * kinds replace the tvTools text but leave its visibility as the status case set it.
         */
        private void handleCountdownEnd(OrderDetailsActivity activity) {
            activity.binding.tvCountdown.setVisibility(View.GONE);
            
            if (isPaymentCountdown) {
                // 支付倒计时结束
                activity.binding.tvPay.setVisibility(View.GONE);
                activity.binding.tvTools.setText("订单已自动关闭");
            } else {
                // 接单倒计时结束
                activity.binding.tvTools.setText("接单超时，订单已取消");
            }
            
            // 3秒后刷新页面数据
            sendEmptyMessageDelayed(MSG_REFRESH_DATA, 3000);
        }
    }
    
    /**
     * Counts up from startTime once per second and never stops on its own. Only
     * removeCallbacksAndMessages ends it, from a restart, a reload or from onDestroy.
     */
    public static class ServiceTimerHandler extends Handler {
        private final WeakReference<OrderDetailsActivity> activityRef;
        /**
         * The service start in epoch millis, parsed from acceptTime by startServiceTimer.
         */
        private final long startTime;
        
        public ServiceTimerHandler(OrderDetailsActivity activity, long startTime) {
            this.activityRef = new WeakReference<>(activity);
            this.startTime = startTime;
        }
        
        @Override
        public void handleMessage(Message msg) {
            OrderDetailsActivity activity = activityRef.get();
            if (activity == null) return;
            
            long now = System.currentTimeMillis();
            // The elapsed time is recomputed from the wall clock on each tick rather than counted,
            // so delayed or skipped messages lose no time.
            long elapsedTime = now - startTime;
            
            // 格式化计时时间 (mm:ss 或 HH:mm:ss)
            String timeText = formatElapsedTime(elapsedTime);
            // tvTime is reused here. updateOrderUI first fills it with the create time and
            // setStatusUI hides it, so on screen it shows only this timer's text.
            activity.binding.tvTime.setText(timeText);
            activity.binding.tvTime.setVisibility(View.VISIBLE);
            
            // 继续计时
            sendEmptyMessageDelayed(0, 1000);
        }
        
        /**
         * For 3725000 ms: 3725 s, 62 min, 1 h. After the modulo steps that is 2 min and 5 s,
         * giving 计时：01:02:05. Under an hour the hours field is dropped, so 125000 ms gives
         * 计时：02:05.
         */
        private String formatElapsedTime(long elapsedTime) {
            long seconds = elapsedTime / 1000;
            long minutes = seconds / 60;
            long hours = minutes / 60;
            
            seconds = seconds % 60;
            minutes = minutes % 60;
            
            if (hours > 0) {
                return String.format(Locale.getDefault(), "计时：%02d:%02d:%02d", hours, minutes, seconds);
            } else {
                return String.format(Locale.getDefault(), "计时：%02d:%02d", minutes, seconds);
            }
        }
    }

    @Override
    public String getPageCode() {
        return "";
    }

    @Override
    public void initData2(Bundle bundle) {
        // Fills orderNo from the intent extras. getData sends that value to the view model.
        ARouter.getInstance().inject(this);

        EdgeToEdge.enable(this);

        // The toolbar takes the top and side insets and the main view takes the bottom and side
        // ones, so with edge-to-edge enabled neither sits under the system bars and the top inset
        // is not padded twice. Each listener returns the insets unconsumed.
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

        // Lists the order's playmates. setStatusUI submits a new list to it on every load.
        mAdapter = new Adapter();
        binding.recycleView.setAdapter(mAdapter);
        
        // 隐藏倒计时
        binding.tvCountdown.setVisibility(View.GONE);
        
        setupClickListeners();
        
        Utils.setSingleClick(binding.ivCustomerService, v -> handleCustomerServiceClick());
    }
    
    /**
     * 处理客服点击
     */
    private void handleCustomerServiceClick() {
        ChatHelpers.initSdkHelp(UserManager.getInstance().getUserId(), UserManager.getInstance().getNickname() + "#" + UserManager.getInstance().getUserId());
    }

    /**
     * Called on every onStart. onLoading passes the loading text to showProgressDialog, and onCompleted
     * hides the progress dialog.
     */
    private void getData() {
        // resource.handler dispatches to the callback that matches the resource's state. Only
        // onSuccess changes the page; an error or failure shows a toast and leaves the last loaded
        // order, and any running timer, on screen.
        viewModel.getOrderDetailsBean(orderNo).observe(getLifecycleOwner(), resource -> resource.handler(new Resource.OnHandleCallback<OrderDetailsBean>() {
            @Override
            public void onCompleted() {
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable th) {
                ToastHelper.showShort(th.getMessage());
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastHelper.showShort(msg);
            }

            @Override
            public void onLoading(String loadingMessage) {
                showProgressDialog(loadingMessage);
            }

            @Override
            public void onSuccess(OrderDetailsBean data) {
                // Stored before rendering so the button handlers act on this same order.
                mOrderDetailsBean = data;
                updateOrderUI(mOrderDetailsBean);
            }
        }));

    }
    
    /**
     * Fills every field that does not depend on status and hides the service and after-sale rows.
     * The set* helpers and setStatusUI then show again what the data supports. Hiding first keeps
     * rows shown by an earlier load with a different status from lingering after a reload.
     */
    private void updateOrderUI(OrderDetailsBean data) {
        ImageLoader.getBuilder().load(data.getCover()).into(binding.ivCover).show();
        ImageLoader.getBuilder().load(data.getCategoryIcon()).into(binding.ivGameLogo).show();
        
        binding.tvNick.setText(data.getTitle());
        binding.tvPrice.setText("¥" + Utils.formatAmount(data.getItemAmount()));
        // setStatusUI hides tvTime right after this. It appears again only when the service timer
        // writes its own text into it.
        binding.tvTime.setText(data.getCreateTime());

        binding.tvOrderNo.setText(data.getOrderNo());
        binding.tvOrderTotal.setText("¥" + Utils.formatAmount(data.getOrderAmount()));
        binding.tvPayAmount.setText("¥" + Utils.formatAmount(data.getPaymentAmount()));
        binding.tvGameName.setText(data.getCategoryName());
        binding.tvCreateTime.setText(data.getCreateTime());
        binding.tvServiceTime.setVisibility(View.GONE);
        binding.tvServiceTimeKey.setVisibility(View.GONE);
        binding.tvServiceEndTime.setVisibility(View.GONE);
        binding.tvServiceEndTimeKey.setVisibility(View.GONE);

        binding.tvAfterSaleApplyTime.setVisibility(View.GONE);
        binding.tvAfterSaleApplyTimeKey.setVisibility(View.GONE);

        binding.tvAfterSaleConfirmTime.setVisibility(View.GONE);
        binding.tvAfterSaleConfirmTimeKey.setVisibility(View.GONE);

        binding.tvAfterSaleRefundTime.setVisibility(View.GONE);
        binding.tvAfterSaleRefundTimeKey.setVisibility(View.GONE);

        binding.tvAfterSaleCloseTime.setVisibility(View.GONE);
        binding.tvAfterSaleCloseTimeKey.setVisibility(View.GONE);

        binding.tvAfterSaleCloseReason.setVisibility(View.GONE);
        binding.tvAfterSaleCloseReasonKey.setVisibility(View.GONE);

        ProjectType projectType = ProjectType.fromValue(data.getProjectType());
        if (projectType == ProjectType.GENERAL) { // 通用商品
            // 隐藏 binding.tvType，并显示数量
            binding.tvType.setVisibility(View.GONE);
            // For GENERAL items the quantity is shown as ×N, so an itemValue of 3 gives ×3.
            binding.tvNum.setText("×" + data.getItemValue());
            
        } else {
            // 业务商品
            String playmateNum = data.getPlaymateNum() > 1 ? "-多人单" : "";
            // With playmateNum 2 or more the label is the type description followed by -多人单; with
            // 0 or 1 it is the description alone.
            binding.tvType.setText(projectType.getDescription() + playmateNum);
            binding.tvType.setVisibility(View.VISIBLE);

            ItemUnit itemUnit = ItemUnit.fromValue(data.getItemUnit());
            // Other types show a slash and the unit's description in place of a quantity.
            binding.tvNum.setText("/" + itemUnit.getDescription());
        }

        // THREE_X_THREE builds two lines: the additional value v, a newline, then the child item
        // values joined by /. For v "A" and children [x, y] the text is "A", then "x/y" on the
        // next line.
        if (projectType == ProjectType.THREE_X_THREE) {
            OrderDetailsBean.ProjectAdditionalDTO projectAdditionalDTO = data.getProjectAdditional();
            StringBuilder builder = new StringBuilder();
            builder.append(projectAdditionalDTO.getV());
            builder.append("\n");
            for (int i = 0; i < projectAdditionalDTO.getChildrenItemValues().size(); i++) {
                if (i != 0) {
                    builder.append("/");
                }
                builder.append(projectAdditionalDTO.getChildrenItemValues().get(i));
            }
            binding.tvGameMode.setText(builder.toString());
        } else {
            // Other types join the attribute values with /. A null or empty list gives an empty
            // text.
            String gameModes = joinStrings(data.getProjectItemAttributeValues(), "/");
            binding.tvGameMode.setText(gameModes);
        }
        
        // Each helper shows its label and value only for non-empty data, so a value that
        // disappears on reload hides its row again.
        setServiceStartTime(data.getAcceptTime());
        setServiceEndTime(data.getServiceEndTime());
        // For after-sale refund states, setStatusUI later overwrites this row with the after-sale
        // amount. For PENDING_REFUND and REFUND_COMPLETED it relabels and recolours the row.
        setRefundAmount(data.getRefundAmount());
        setCouponAmount(data.getCouponAmount());
        setPaymentTime(data.getPaymentTime());
        setRemark(data.getRemark());
        
        // Runs last because it decides the visibility of the timers, the playmate list and several
        // rows set above, overriding them where a status requires.
        setStatusUI(data.getStatus(), data);
    }

    private void setRemark(String remark) {
        if (!TextUtils.isEmpty(remark)) {
            binding.tvRemarkContent.setText(remark);
            binding.llRemark.setVisibility(View.VISIBLE);
        } else {
            binding.llRemark.setVisibility(View.GONE);
        }
    }

    private void setPaymentTime(String paymentTime) {
        if (!TextUtils.isEmpty(paymentTime)) {
            binding.tvPayTime.setText(paymentTime);
            binding.tvPayTime.setVisibility(View.VISIBLE);
            binding.tvPayTimeKey.setVisibility(View.VISIBLE);
        } else {
            binding.tvPayTime.setVisibility(View.GONE);
            binding.tvPayTimeKey.setVisibility(View.GONE);
        }
    }

    /**
     * Takes a double. An amount of 0 or less hides the row; otherwise it shows as a negative
     * figure, so 5.0 becomes -¥ followed by Utils.formatAmount("5.0").
     */
    private void setCouponAmount(double couponAmount) {
        if (couponAmount > 0) {
            binding.tvCouponAmount.setText("-¥" + Utils.formatAmount(String.valueOf(couponAmount)));
            binding.tvCouponAmount.setVisibility(View.VISIBLE);
            binding.tvCouponAmountKey.setVisibility(View.VISIBLE);
        } else {
            binding.tvCouponAmount.setVisibility(View.GONE);
            binding.tvCouponAmountKey.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the coupon, the refund arrives as a string and is formatted as given. A null or empty
     * string hides both the value and its label.
     */
    private void setRefundAmount(String refundAmount) {
        if (!TextUtils.isEmpty(refundAmount)) {
            binding.tvRefundAmount.setText("¥" + Utils.formatAmount(refundAmount));
            binding.tvRefundAmount.setVisibility(View.VISIBLE);
            binding.tvRefundAmountKey.setVisibility(View.VISIBLE);
        } else {
            binding.tvRefundAmount.setVisibility(View.GONE);
            binding.tvRefundAmountKey.setVisibility(View.GONE);
        }
    }

    private void setServiceEndTime(String serviceEndTime) {
        if (!TextUtils.isEmpty(serviceEndTime)) {
            binding.tvServiceEndTime.setText(serviceEndTime);
            binding.tvServiceEndTime.setVisibility(View.VISIBLE);
            binding.tvServiceEndTimeKey.setVisibility(View.VISIBLE);
        } else {
            binding.tvServiceEndTime.setVisibility(View.GONE);
            binding.tvServiceEndTimeKey.setVisibility(View.GONE);
        }
    }

    private void setServiceStartTime(String acceptTime) {
        if (!TextUtils.isEmpty(acceptTime)) {
            binding.tvServiceTime.setText(acceptTime);
            binding.tvServiceTime.setVisibility(View.VISIBLE);
            binding.tvServiceTimeKey.setVisibility(View.VISIBLE);
        } else {
            binding.tvServiceTime.setVisibility(View.GONE);
            binding.tvServiceTimeKey.setVisibility(View.GONE);
        }
    }
    
    /**
     * Hides the buttons and hints first, then each status case shows only its own. Any running
     * countdown or service timer is stopped first, and the matching case starts it again.
     */
    private void setStatusUI(int statusValue, OrderDetailsBean data) {
        // 默认隐藏所有按钮和提示
        if (mCountDownHandler != null) {
            mCountDownHandler.removeCallbacksAndMessages(null);
        }
        if (mServiceTimerHandler != null) {
            mServiceTimerHandler.removeCallbacksAndMessages(null);
        }
        binding.tvPay.setVisibility(View.GONE);
        binding.tvAgain.setVisibility(View.GONE);
        binding.tvComment.setVisibility(View.GONE);
        binding.tvTime.setVisibility(View.GONE);
        binding.tvAfterSale.setVisibility(View.GONE);
        // The label, count-down and list state are reset as well, because PENDING_PAYMENT and
        // CANCELLED rename the amount label and an earlier render may have shown the list.
        binding.tvPayAmountKey.setText("实付款");
        binding.tvCountdown.setVisibility(View.GONE);
        binding.tvTools.setVisibility(View.GONE);
        ProjectType projectType = ProjectType.fromValue(data.getProjectType());
        // Playmates are listed only for non-GENERAL orders with at least one playmate; otherwise
        // an empty list is submitted so rows from an earlier load are dropped. Several completed
        // states below set the list visible again, and it then shows whatever was submitted here.
        if (data.getPlaymates() == null || data.getPlaymates().isEmpty() || projectType == ProjectType.GENERAL) { // 多人单情况下显示此处
            mAdapter.submitList(Collections.emptyList());
            binding.recycleView.setVisibility(View.GONE);
        } else{
            mAdapter.submitList(data.getPlaymates());
            binding.recycleView.setVisibility(View.VISIBLE);
        }
        
        // Each case sets statusText, and any status without its own case falls to default.
        OrderStatus status = OrderStatus.fromCode(statusValue);
        String statusText;
        
        switch (status) {
            case PENDING_PAYMENT: // 待付款
                statusText = "待付款";

                binding.tvPay.setVisibility(View.VISIBLE);
                binding.tvTools.setVisibility(View.VISIBLE);

                // The hint uses the duration in words while the countdown uses the expiry time.
                // For example, PT15M reads 15分钟.
                String hhmm = isoDurationToChinese(data.getPaymentExpireDuration());
                binding.tvTools.setText("请您尽快付款，" + hhmm + "后订单将自动关闭");

                // startCountdown accepts either a date-time or a PT duration. An empty or
                // unparsable value starts no countdown.
                startCountdown(data.getPaymentExpireTime());

                binding.tvPayAmountKey.setText("需付款");
                break;
                
            case PENDING_SERVICE: // 待服务
                statusText = "待服务";

                // The hint and accept countdown appear only when an accept deadline exists;
                // otherwise a pending-service order shows neither.
                if (!TextUtils.isEmpty(data.getAcceptExpireTime())) {
                    binding.tvTools.setVisibility(View.VISIBLE);

                    String hhmm2 = isoDurationToChinese(data.getAcceptExpireDuration());
                    binding.tvTools.setText(hhmm2 + "倒计时结束后若陪玩师未接单，则自动退款！");

                    // This path parses only the yyyy-MM-dd HH:mm:ss form. A value that fails to
                    // parse is logged and starts no countdown.
                    startAcceptCountdown(data.getAcceptExpireTime());
                }
                break;
                
            case IN_SERVICE: // 服务中
                statusText = "服务中";
                binding.tvAgain.setVisibility(View.VISIBLE);

                // The timer counts up from acceptTime, and only when that time is already in the
                // past.
                startServiceTimerIfNeeded(data.getAcceptTime());
                break;
                
            case PENDING_EVALUATION: // 待评价
                // Both evaluation states read 已完成. They differ only in whether the comment button
                // shows.
                statusText = "已完成";

                binding.tvComment.setVisibility(View.VISIBLE);
                binding.recycleView.setVisibility(View.VISIBLE);
                binding.tvAgain.setVisibility(View.VISIBLE);
                binding.tvAfterSale.setVisibility(View.VISIBLE);
                break;
                
            case EVALUATED: // 已评价
                statusText = "已完成";

                binding.tvComment.setVisibility(View.GONE);
                binding.recycleView.setVisibility(View.VISIBLE);
                binding.tvAgain.setVisibility(View.VISIBLE);
                binding.tvAfterSale.setVisibility(View.VISIBLE);
                break;
                
            // The after-sale cases take their times from the after-sale record, not from the
            // order's own fields.
            case AFTER_SALE_PROCESSING: // 售后申请中
                statusText = "售后申请中";

                binding.tvAfterSaleApplyTime.setVisibility(View.VISIBLE);
                binding.tvAfterSaleApplyTimeKey.setVisibility(View.VISIBLE);
                binding.tvAfterSaleApplyTime.setText(data.getAfterSale().getCreateTime());
                break;

            case AFTER_SALE_REJECTED: // 售后拒绝
                statusText = "售后完成-拒绝退款";

                binding.tvAfterSaleApplyTime.setVisibility(View.VISIBLE);
                binding.tvAfterSaleApplyTimeKey.setVisibility(View.VISIBLE);
                binding.tvAfterSaleApplyTime.setText(data.getAfterSale().getCreateTime());

                binding.tvAfterSaleCloseTime.setVisibility(View.VISIBLE);
                binding.tvAfterSaleCloseTimeKey.setVisibility(View.VISIBLE);
                binding.tvAfterSaleCloseTime.setText(data.getAfterSale().getCloseTime());

                binding.tvAfterSaleCloseReason.setVisibility(View.VISIBLE);
                binding.tvAfterSaleCloseReasonKey.setVisibility(View.VISIBLE);
                binding.tvAfterSaleCloseReason.setText(data.getAfterSale().getCloseReason());

                break;

            // Takes the refund amount from the after-sale record, replacing what setRefundAmount
            // showed from the order. An empty value hides the row.
            case AFTER_SALE_REFUNDING: // 售后退款中
                statusText = "售后完成-退款中";

                binding.tvAfterSaleApplyTime.setVisibility(View.VISIBLE);
                binding.tvAfterSaleApplyTimeKey.setVisibility(View.VISIBLE);
                binding.tvAfterSaleApplyTime.setText(data.getAfterSale().getCreateTime());

                binding.tvAfterSaleConfirmTime.setVisibility(View.VISIBLE);
                binding.tvAfterSaleConfirmTimeKey.setVisibility(View.VISIBLE);
                binding.tvAfterSaleConfirmTime.setText(data.getAfterSale().getCheckTime());

                if (!TextUtils.isEmpty(data.getAfterSale().getRefundAmount())) {
                    binding.tvRefundAmount.setText("¥" + Utils.formatAmount(data.getAfterSale().getRefundAmount()));
                    binding.tvRefundAmount.setVisibility(View.VISIBLE);
                    binding.tvRefundAmountKey.setVisibility(View.VISIBLE);
                } else {
                    binding.tvRefundAmount.setVisibility(View.GONE);
                    binding.tvRefundAmountKey.setVisibility(View.GONE);
                }
                break;

            case AFTER_SALE_REFUNDED: // 售后已退款
                statusText = "售后完成-已退款";

                binding.tvAfterSaleApplyTime.setVisibility(View.VISIBLE);
                binding.tvAfterSaleApplyTimeKey.setVisibility(View.VISIBLE);
                binding.tvAfterSaleApplyTime.setText(data.getAfterSale().getCreateTime());

                binding.tvAfterSaleConfirmTime.setVisibility(View.VISIBLE);
                binding.tvAfterSaleConfirmTimeKey.setVisibility(View.VISIBLE);
                binding.tvAfterSaleConfirmTime.setText(data.getAfterSale().getCheckTime());

                if (!TextUtils.isEmpty(data.getAfterSale().getRefundAmount())) {
                    binding.tvRefundAmount.setText("¥" + Utils.formatAmount(data.getAfterSale().getRefundAmount()));
                    binding.tvRefundAmount.setVisibility(View.VISIBLE);
                    binding.tvRefundAmountKey.setVisibility(View.VISIBLE);
                } else {
                    binding.tvRefundAmount.setVisibility(View.GONE);
                    binding.tvRefundAmountKey.setVisibility(View.GONE);
                }

                // The refund time row appears only once the after-sale record has a refund time.
                if (!TextUtils.isEmpty(data.getAfterSale().getRefundTime())) {
                    binding.tvAfterSaleRefundTime.setVisibility(View.VISIBLE);
                    binding.tvAfterSaleRefundTimeKey.setVisibility(View.VISIBLE);
                    binding.tvAfterSaleRefundTime.setText(data.getAfterSale().getRefundTime());
                } else {
                    binding.tvAfterSaleRefundTime.setVisibility(View.GONE);
                    binding.tvAfterSaleRefundTimeKey.setVisibility(View.GONE);
                }
                break;

            case PENDING_REFUND: // 退款中
                statusText = "退款中";
                // Only the label and colour change here. Whether the refund row shows was already
                // decided by setRefundAmount.
                binding.tvRefundAmountKey.setText("预计退款金额");
                // Nothing else resets this colour, so it stays until a later load reaches
                // REFUND_COMPLETED, which sets the other colour.
                binding.tvRefundAmount.setTextColor(Color.parseColor("#FE5151"));
                break;

            case REFUND_COMPLETED: // 已退款
                statusText = "已退款";
                binding.tvRefundAmountKey.setText("退款金额");
                binding.tvRefundAmount.setTextColor(Color.parseColor("#333333"));

                if(!TextUtils.isEmpty(data.getRefundTime())) {
                    binding.tvAfterSaleRefundTime.setVisibility(View.VISIBLE);
                    binding.tvAfterSaleRefundTimeKey.setVisibility(View.VISIBLE);
                    binding.tvAfterSaleRefundTime.setText(data.getRefundTime());
                } else {
                    binding.tvAfterSaleRefundTime.setVisibility(View.GONE);
                    binding.tvAfterSaleRefundTimeKey.setVisibility(View.GONE);
                }
                break;
                
            case CANCELLED: // 已取消
                statusText = "已取消";
                // A cancelled order relabels the amount, and its refund time row uses the order's
                // own refund time rather than the after-sale record.
                binding.tvPayAmountKey.setText("应付款");
                
                if(!TextUtils.isEmpty(data.getRefundTime())) {
                    binding.tvAfterSaleRefundTime.setVisibility(View.VISIBLE);
                    binding.tvAfterSaleRefundTimeKey.setVisibility(View.VISIBLE);
                    binding.tvAfterSaleRefundTime.setText(data.getRefundTime());
                } else {
                    binding.tvAfterSaleRefundTime.setVisibility(View.GONE);
                    binding.tvAfterSaleRefundTimeKey.setVisibility(View.GONE);
                }
                break;

            // Once the after-sale window has expired, both completed states hide the after-sale
            // button. Otherwise they match the two evaluation cases above.
            case NO_EVAL_AFTER_SALE_EXPIRED: // 无评价售后到期 待评价
                statusText = "已完成";
                binding.tvComment.setVisibility(View.VISIBLE);
                binding.recycleView.setVisibility(View.VISIBLE);
                binding.tvAgain.setVisibility(View.VISIBLE);
                binding.tvAfterSale.setVisibility(View.GONE);
                break;

            case EVAL_AFTER_SALE_EXPIRED: // 评价售后到期 已评价
                statusText = "已完成";
                binding.tvComment.setVisibility(View.GONE);
                binding.recycleView.setVisibility(View.VISIBLE);
                binding.tvAgain.setVisibility(View.VISIBLE);
                binding.tvAfterSale.setVisibility(View.GONE);
                break;

            case AFTER_SALE_EXPIRED: // 售后到期
                statusText = "售后结束";

                binding.tvAfterSaleApplyTime.setVisibility(View.VISIBLE);
                binding.tvAfterSaleApplyTimeKey.setVisibility(View.VISIBLE);
                binding.tvAfterSaleApplyTime.setText(data.getAfterSale().getCreateTime());
                break;

            default:
                statusText = "未知状态";
                break;
        }
        
        binding.tvStatus.setText(statusText);
    }
    
    /**
     * Each button goes through Utils.setSingleClick. Pay, reorder and comment act on
     * mOrderDetailsBean, while after-sale builds its route from the orderNo field.
     */
    private void setupClickListeners() {

        Utils.setSingleClick(binding.tvPay, v -> handlePayClick());

        Utils.setSingleClick(binding.tvAgain, v -> {
            ProjectType projectType = ProjectType.fromValue(mOrderDetailsBean.getProjectType());
            // A GENERAL item reopens the first playmate's merchant page with the same project,
            // item and quantity, and does nothing when there are no playmates. Any exception from
            // building the route or navigating is ignored there. Other types open the project's
            // detail page.
            if (projectType == ProjectType.GENERAL) {
                if (mOrderDetailsBean != null && mOrderDetailsBean.getPlaymates() != null
                        && !mOrderDetailsBean.getPlaymates().isEmpty()) {
                    try {
                        ARouterUtils.navigate(ARouterUtils.getMerchantActivityUrl(mOrderDetailsBean.getPlaymates().get(0).getPlaymateUserId(),
                                mOrderDetailsBean.getProjectId(), mOrderDetailsBean.getProjectItemId(), mOrderDetailsBean.getItemValue()));
                    } catch (Exception ignore) {

                    }
                }
            } else {
                ARouterUtils.navigate(ARouterUtils.getProjectSpecialDetailsActivityUrl(mOrderDetailsBean.getProjectId(), mOrderDetailsBean.getProjectItemId()));
                // 再来一单
            }
        });


        Utils.setSingleClick(binding.tvComment, v -> {
            if (mOrderDetailsBean != null) {
                // The icon, cover and title are URL-encoded before they go into the query string.
                // orderNo and categoryName are inserted as they are.
                String url = "/login_activity/CommentActivity" + String.format("?orderNo=%s&categoryName=%s&gameIcon=%s&cover=%s&nickname=%s", mOrderDetailsBean.getOrderNo(), mOrderDetailsBean.getCategoryName(), URLEncoder.encode(mOrderDetailsBean.getCategoryIcon()), URLEncoder.encode(mOrderDetailsBean.getCover()), URLEncoder.encode(mOrderDetailsBean.getTitle()));
                ARouterUtils.navigate(url, true);
            }
        });

        Utils.setSingleClick(binding.tvAfterSale, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // 售后
                ARouterUtils.navigate("/login_activity/AfterSalesServiceActivity?orderNo=" + orderNo, true);
            }
        });
    }
    
    /**
     * 处理支付点击
     */
    private void handlePayClick() {
        // Does nothing until an order has loaded. The payment amount is passed in its string form.
        if (mOrderDetailsBean == null) return;
        
        // 跳转到支付页面
        ARouterUtils.navigate(ARouterUtils.getPaymentActivityUrl(mOrderDetailsBean.getBizCode(), mOrderDetailsBean.getOrderNo(),  "" + mOrderDetailsBean.getPaymentAmount()), true);
    }
    
    /**
     * 开始支付倒计时
     */
    private void startCountdown(String paymentExpireTime) {
        // The old handler's queue is cleared first, so two tick chains never write to tvCountdown
        // at once.
        if (mCountDownHandler != null) {
            mCountDownHandler.removeCallbacksAndMessages(null);
        }

        // parseExpireTime returns 0 for empty or unparsable input, and only a positive timestamp
        // starts the countdown.
        long expireTimestamp = parseExpireTime(paymentExpireTime);
        if (expireTimestamp > 0) {
            mCountDownHandler = new CountDownHandler(this, expireTimestamp, true);
            // The first tick is sent at once, so the text appears without a one-second delay.
            mCountDownHandler.sendEmptyMessage(CountDownHandler.MSG_COUNTDOWN);
        }
    }
    
    /**
     * 开始接单倒计时
     */
    private void startAcceptCountdown(String acceptExpireTime) {
        if (mCountDownHandler != null) {
            mCountDownHandler.removeCallbacksAndMessages(null);
        }

        // If parsing fails the error is only logged. The old handler's messages have already been
        // removed, so no countdown runs.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
            Date expireDate = sdf.parse(acceptExpireTime);
            long expireTimestamp = expireDate.getTime();

            mCountDownHandler = new CountDownHandler(this, expireTimestamp, false);
            mCountDownHandler.sendEmptyMessage(CountDownHandler.MSG_COUNTDOWN);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 开始服务计时器
     */
    private void startServiceTimer(String serviceTime) {
        if (mServiceTimerHandler != null) {
            mServiceTimerHandler.removeCallbacksAndMessages(null);
        }
        
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
            Date startDate = sdf.parse(serviceTime);
            long startTimestamp = startDate.getTime();
            
            mServiceTimerHandler = new ServiceTimerHandler(this, startTimestamp);
            // ServiceTimerHandler does not check msg.what, so any message starts a tick. 0 is also
            // the code each tick reposts.
            mServiceTimerHandler.sendEmptyMessage(0);
            
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 当服务开始时间是过去时间的时候才开始计时器
     */
    private void startServiceTimerIfNeeded(String serviceTime) {
        // With no start time no timer starts, and tvTime stays hidden as setStatusUI left it.
        if (TextUtils.isEmpty(serviceTime)) {
            return;
        }
        
        // A start time still in the future starts nothing and is not checked again until the next
        // load.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
            Date startDate = sdf.parse(serviceTime);
            long startTimestamp = startDate.getTime();
            long currentTime = System.currentTimeMillis();
            
            // 只有当服务开始时间是过去时间时才启动计时器
            if (startTimestamp <= currentTime) {
                startServiceTimer(serviceTime);
            }
            
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 解析过期时间，支持ISO8601时长格式和日期时间字符串
     */
    private long parseExpireTime(String paymentExpireTime) {
        // To startCountdown, 0 means "no countdown". A date-time already in the past is returned
        // as it is, and the countdown ends on its first tick.
        if (TextUtils.isEmpty(paymentExpireTime)) {
            return 0;
        }
        
        try {
            // 检查是否为ISO8601格式
            if (paymentExpireTime.startsWith("PT")) {
                // A duration is measured from now, so the deadline moves with each reload. PT15M
                // loaded at 10:00 ends at 10:15, but reloaded at 10:05 it ends at 10:20.
                return parseIsoDurationToTimestamp(paymentExpireTime);
            } else {
                // 尝试按日期时间格式解析
                SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
                Date expireDate = sdf.parse(paymentExpireTime);
                return expireDate.getTime();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
    
    /**
     * 解析ISO8601时间格式并转换为时间戳
     */
    private long parseIsoDurationToTimestamp(String isoDuration) {
        try {
            // parseExpireTime has already checked the PT prefix, so this just drops those two
            // characters.
            String duration = isoDuration.substring(2); // 去掉"PT"
            long delayMillis = 0;
            
            // Expects PT30M, PT2H, PT1H30M or PT45S. A string with none of M, H or S
            // leaves the delay at 0, so the countdown ends at once. A unit with no digits throws,
            // and 0 is returned.
            if (duration.contains("M") && !duration.contains("H")) {
                // 只有分钟，如 "PT30M"
                String minutesStr = duration.replaceAll("[^0-9]", "");
                long minutes = Long.parseLong(minutesStr);
                // For PT30M, the digits give 30, so 30 × 60 × 1000 = 1800000 ms.
                delayMillis = minutes * 60 * 1000;
            } else if (duration.contains("H")) {
                // 包含小时，如 "PT2H"
                long hours = Long.parseLong(duration.substring(0, duration.indexOf('H')));
                String rest = duration.substring(duration.indexOf('H') + 1);
                long minutes = rest.contains("M") ? Long.parseLong(rest.substring(0, rest.indexOf('M'))) : 0;
                // For PT1H30M: hours = 1, rest = "30M", minutes = 30, so 3600000 + 1800000 =
                // 5400000 ms. PT2H leaves rest empty and minutes 0.
                delayMillis = hours * 60 * 60 * 1000 + minutes * 60 * 1000;
            } else if (duration.contains("S")) {
                // 只有秒，如 "PT30S"
                String secondsStr = duration.replaceAll("[^0-9]", "");
                long seconds = Long.parseLong(secondsStr);
                // For PT45S, 45 × 1000 = 45000 ms.
                delayMillis = seconds * 1000;
            }
            
            // Returns an absolute timestamp, not the delay.
            return System.currentTimeMillis() + delayMillis;
            
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
    
    /**
     * 将ISO8601时间格式转换为中文格式
     * 例如：PT1H -> 1小时, PT30M -> 30分钟, PT45S -> 45秒
     */
    private String isoDurationToChinese(String isoDuration) {
        // Empty input gives an empty phrase, so the payment hint reads with nothing before
        // 后订单将自动关闭.
        if (TextUtils.isEmpty(isoDuration)) {
            return "";
        }
        
        try {
            // 去掉 "PT" 前缀
            String duration = isoDuration.substring(2);
            
            // Checks the units in the same order as parseIsoDurationToTimestamp but keeps the
            // digits as text.
            if (duration.contains("M") && !duration.contains("H")) {
                // 只有分钟，如 "PT30M"
                String minutes = duration.replaceAll("[^0-9]", "");
                return minutes + "分钟";
            } else if (duration.contains("H")) {
                // 包含小时，如 "PT2H"
                String hours = duration.substring(0, duration.indexOf('H'));
                String rest = duration.substring(duration.indexOf('H') + 1);
                // For PT1H30M: hours "1", rest "30M", giving 1小时30分钟. For PT2H, rest is empty and
                // the result is 2小时.
                return hours + "小时" + (rest.contains("M") ? rest.substring(0, rest.indexOf('M')) + "分钟" : "");
            } else if (duration.contains("S")) {
                // 只有秒，如 "PT30S"
                String seconds = duration.replaceAll("[^0-9]", "");
                return seconds + "秒";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // Input with none of H, M or S, or input that throws, comes back unchanged, so the hint
        // shows the raw string.
        return isoDuration;
    }

    private String joinStrings(List<String> strings, String separator) {
        // A null or empty list gives "". For [a, b, c] with "/" the result is a/b/c.
        if (strings == null || strings.isEmpty()) {
            return "";
        }
        
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < strings.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(strings.get(i));
        }
        return sb.toString();
    }

    /**
     * Rows of the playmate list. Each row inflates item_activity_order_details and is filled
     * through its data binding.
     */
    public class Adapter extends BaseQuickAdapter<OrderDetailsBean.PlaymatesDTO, DataBindingHolder> {

        @NonNull
        @Override
        public DataBindingHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new DataBindingHolder(R.layout.item_activity_order_details, parent);
        }

        @Override
        public void onBindViewHolder(@NonNull DataBindingHolder holder, int position, @Nullable OrderDetailsBean.PlaymatesDTO item) {
            // A null item leaves the row unbound.
            if (item == null) return;
            
            ItemActivityOrderDetailsBinding itemBinding = (ItemActivityOrderDetailsBinding) holder.getBinding();
            // Shown as nickname#userId, the same form handleCustomerServiceClick builds for the
            // current user.
            itemBinding.tvNickname.setText(item.getNickname() + "#" + item.getPlaymateUserId());
            ImageLoader.getBuilder().load(item.getAvatar()).into(itemBinding.ivAvatar).show();
        }
    }
    
    @Override
    public void onDestroy() {
        // Removing the queued messages ends both tick chains. Each chain otherwise reposts itself
        // every second for as long as the page object stays reachable.
        super.onDestroy();
        // 清理Handler，防止内存泄漏
        if (mCountDownHandler != null) {
            mCountDownHandler.removeCallbacksAndMessages(null);
        }
        if (mServiceTimerHandler != null) {
            mServiceTimerHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onStart() {
        // Requests the order again each time the page starts, including when it returns to the
        // front after another screen, so status changes made elsewhere are picked up.
        super.onStart();
        getData();
    }
}
