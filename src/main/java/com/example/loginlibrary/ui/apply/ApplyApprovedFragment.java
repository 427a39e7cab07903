/*
 * Shows a provider's current orders, an income summary, an order-lock overlay and a start/end
 * service button, each with per-second timers on the main looper. onStart loads the income
 * preview, the order list and the lock status. A successful order list sets mProjectType and
 * mIsServiceStatus, then updateServiceButtonState picks either an elapsed service timer or a
 * countdown to the expiry time. Both timers share the single mHandler/mTimerRunnable slot, and
 * each starter clears that slot first. The lock overlay has its own handler pair, so both kinds of
 * timer can run together. onStop and onDestroyView cancel both.
 */
package com.example.loginlibrary.ui.apply;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.example.base.http.div.Resource;
import com.example.base.interfaces.OnClick;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelFragment;
import com.example.base.utils.ARouterUtils;
import com.example.base.utils.SpannableStringUtils;
import com.example.base.utils.Utils;
import com.example.base.utils.glide.ImageLoader;
import com.example.configlibrary.bean.LockStatusBean;
import com.example.configlibrary.enums.ItemUnit;
import com.example.configlibrary.enums.ProjectType;
import com.example.loginlibrary.R;
import com.example.loginlibrary.bean.ConsolePreviewBean;
import com.example.loginlibrary.bean.CurrentOrderListBean;
import com.example.loginlibrary.databinding.FragmentApplyApprovedBinding;
import com.example.loginlibrary.databinding.ItemCurrentOrderBinding;
import com.example.loginlibrary.ui.apply.dialog.ApplyApprovedDialog;
import com.example.rxeasyhttp.model.ApiResult;

import io.reactivex.functions.Consumer;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The view model supplies every network call as LiveData of Resource. The base class provides
 * binding, viewModel, fragmentContext and the progress dialog helpers used throughout.
 */
public class ApplyApprovedFragment extends ViewDataModelFragment<FragmentApplyApprovedBinding, ApplyApprovedViewModel> {

    /**
     * Pattern for every server timestamp read by parseTimeToMillis: 24-hour clock, precise to the
     * second.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public ApplyApprovedFragment() {
    }

    /**
     * The arguments bundle is empty, so the fragment's behaviour depends only on what it loads in
     * onStart.
     */
    public static ApplyApprovedFragment newInstance() {

        Bundle args = new Bundle();

        ApplyApprovedFragment fragment = new ApplyApprovedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Highlight color for the punishment dialog text and for the countdown and match-count spans
     * in the order prompt.
     */
    public int redColor = Color.parseColor("#FE5151");

    /**
     * Beyond displaying rows, the countdown timer reads the adapter's items to build the
     * multi-player match prompt.
     */
    private Adapter mAdapter;

    /**
     * Shows zero amounts in the same "¥ " span format that fetchConsolePreviewData uses on
     * success, so the layout looks the same before and after the preview loads.
     */
    private void initIncomeViews() {
        binding.tvTotalIncome.setText(SpannableStringUtils.getBuilder("¥ ").setProportion(0.666f).append(Utils.formatAmount(0.00)).create());
        binding.tvLastWeekIncome.setText(SpannableStringUtils.getBuilder("¥ ").setProportion(0.666f).append(Utils.formatAmount(0.00)).create());
    }

    /**
     * Only orders with more than one playmate change the prompt: status 20 (labelled in-service by
     * getOrderStatusText) hides it, and any other status shows it. The adapter calls this for each
     * bound row, so the last multi-player row bound decides. Single-player rows leave it hidden as
     * fetchCurrentOrderList set it.
     */
    private void setShowView(CurrentOrderListBean.ListDTO model) {
        if (model == null) return;
        if (model.getPlaymateNum()>1){
            if (model.getStatus() != 20) {
                binding.tvOrderPrompt.setVisibility(View.VISIBLE);

            } else {
                binding.tvOrderPrompt.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Set only by startServiceTimer, which runs only when the service status is TRUE.
     * onServiceButtonClick reads it to enforce the 30-minute minimum.
     */
    private long mServiceStartTime;
    /**
     * Target time of the order countdown, parsed from the status expire time each time
     * startCountdownTimer runs.
     */
    private long mExpireTime;
    /**
     * Holds either the elapsed-service runnable or the order countdown runnable, never both. Both
     * starters call stopServiceTimer before filling this slot.
     */
    private Runnable mTimerRunnable;
    private Handler mHandler;
    /**
     * Taken from the last item of the most recent non-null order list. It is null until the first
     * load, so every GENERAL comparison is false until then.
     */
    private ProjectType mProjectType;
    /**
     * Tri-state: TRUE means in service (button ends it) and FALSE means waiting (button starts
     * it). Null hides the button and makes clicks do nothing.
     */
    private Boolean mIsServiceStatus;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only view setup happens here. Data loading waits for onStart, which follows view
        // creation, so the adapter and placeholders exist before any response arrives.
        setupToolbarInsets();
        initAdapter();
        initIncomeViews();
        setupClickListeners();
        setupRecyclerViewScrollListener();
        setupSwipeRefreshLayout();
    }

    /**
     * 获取禁单状态
     */
    private void getLockStatus(){
        // Only onSuccess acts; loading, failure and error leave the overlay as it was.
        viewModel.getLockStatus().observe(getViewLifecycleOwner(), new Observer<Resource<LockStatusBean>>() {
            @Override
            public void onChanged(Resource<LockStatusBean> resource) {
                resource.handler(new Resource.OnHandleCallback<LockStatusBean>() {
                    @Override
                    public void onLoading(String message){
                    }

                    @Override
                    public void onSuccess(LockStatusBean bean){
                        // While locked, the overlay shows and counts down to lockedExpireTime. An
                        // empty or unparseable expiry becomes the current time, so the first tick
                        // sees no time left and queries lock status again.
                        if (bean.isLockedStatus()) {
                            binding.emptyApplyApproved2.setVisibility(View.VISIBLE);
                            long millis = parseTimeToMillis(bean.getLockedExpireTime());
                            startLockCountdownTimer(millis);
                            // The punishment dialog is offered only when the lock is not yet
                            // marked checked and has a positive number of minutes.
                            if (!bean.isCheckedStatus() && bean.getLockMinutes() > 0) {

                                // The %d placeholder takes the count of expired acceptances
                                // reported by the server.
                                String message = String.format("您今天已拒绝服务多人单%d次，本次拒接将导致您", bean.getAcceptExpireCount());

                                // Joins the count message, the stop-order word and lockMinutes
                                // formatted by Utils.formatMinutesTime, using redColor as the
                                // foreground color.
                                SpannableStringBuilder stringBuilder = SpannableStringUtils.getBuilder(message)
                                        .append("停单")
                                        .setForegroundColor(redColor)
                                        .append(Utils.formatMinutesTime(fragmentContext, bean.getLockMinutes()))
                                        .create();
                                // The flag lives on the view model, so after one showing the
                                // dialog stays suppressed for the view model's lifetime, across
                                // onStart reloads. Nothing shown here resets it.
                                if (!viewModel.mApplyApprovedDialogShow) {
                                    viewModel.mApplyApprovedDialogShow = true;
                                    // Builder chain: prohibition icon, a 30 countdown value passed
                                    // to the dialog, and a single confirm button on the right.
                                    ApplyApprovedDialog applyApprovedDialog = new ApplyApprovedDialog(stringBuilder).
                                            setIcon(R.drawable.ic_prohibition_icon).
                                            setCountDownTime(30).
                                            setRight("确定").
                                            setStringOnClick(new OnClick<CharSequence>() {

                                                @Override
                                                public void onListener(CharSequence data) {
                                                    if ("确定".equals(data)) {
                                                    }
                                                }
                                            });
                                    applyApprovedDialog.setKeycodeBack(true);
                                    // The second argument is the fragment tag under the child
                                    // fragment manager.
                                    applyApprovedDialog.show(getChildFragmentManager(),"停单提示");
                                }
                            }
                        } else {
                            // When not locked, the countdown is cancelled before the overlay
                            // hides, so no later tick rewrites the punishment text.
                            stopLockCountdownTimer();
                            binding.emptyApplyApproved2.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg){
                    }

                    @Override
                    public void onError(Throwable throwable){
                    }

                    @Override
                    public void onCompleted(){
                    }
                });
            }
        });
    }

    /**
     * Kept apart from mHandler/mTimerRunnable so the lock countdown and the order timers can run
     * at the same time without cancelling each other.
     */
    private Handler     mLockCountdownHandler;
    private Runnable    mLockCountdownRunnable;

    /**
     * 开始倒计时
     * @param lockedExpireTime 停单到期时间
     */
    private void startLockCountdownTimer(long lockedExpireTime) {
        // Clears any running lock countdown first, so repeated lock responses never leave two
        // runnables updating the same text.
        stopLockCountdownTimer();
        mLockCountdownHandler = new Handler(Looper.getMainLooper());
        final long endTime = lockedExpireTime;
        mLockCountdownRunnable = new Runnable() {
            @Override
            public void run() {
                // Recomputes the remaining time from the wall clock on every tick, so late ticks
                // do not add up to drift in the shown value.
                long millis = System.currentTimeMillis();
                long diff = endTime - millis;

                // On expiry the runnable stops reposting and asks for lock status again. That
                // reply either starts a new countdown or stops the timer and hides the overlay.
                if (diff <= 0) {
                    binding.tvPunishment.setText("拒单惩罚中\n预计0分钟后可正常接单");
                    getLockStatus();
                    return;
                }

                // Example: 125,000 ms left gives 0 hours, 2 minutes and 5 seconds, shown as
                // "02:05".
                String formattedTime = formatDuration(diff);
                binding.tvPunishment.setText(String.format("拒单惩罚中\n预计%s后可正常接单", formattedTime));

                mLockCountdownHandler.postDelayed(this, 1000);
            }
        };
        // Posted at once rather than delayed, so the text is filled without waiting one second.
        mLockCountdownHandler.post(mLockCountdownRunnable);
    }

    /**
     * 停止倒计时
     */
    private void stopLockCountdownTimer() {
        // Both references are cleared so the next start creates a fresh pair. With nothing
        // running, the call does nothing.
        if (mLockCountdownHandler != null && mLockCountdownRunnable != null) {
            mLockCountdownHandler.removeCallbacks(mLockCountdownRunnable);
            mLockCountdownHandler = null;
            mLockCountdownRunnable = null;
        }
    }

    private void setupSwipeRefreshLayout() {
        // Pull-to-refresh reloads income and orders through getData; lock status is reloaded only
        // in onStart and when a countdown expires.
        binding.swipeRefreshLayout.setOnRefreshListener(this::getData);
    }

    private void setupRecyclerViewScrollListener() {
        binding.recyclerViewCurrentOrder.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(-1) is true whenever the list is not at its top. Refresh is
                // enabled only at the top, so pulling down inside a scrolled list scrolls it
                // instead of refreshing.
                boolean isScrollUp = recyclerView.canScrollVertically(-1);
                binding.swipeRefreshLayout.setEnabled(!isScrollUp);
            }
        });
    }

    /**
     * Each view is wired through Utils.setSingleClick, either to a router path or to
     * onServiceButtonClick.
     */
    private void setupClickListeners() {
        // 添加收款账户点击监听
        Utils.setSingleClick(binding.cvPaymentMethod, new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
                ARouterUtils.navigate("/login_activity/AddAReceivingAccountActivity");
            }
        });

        // 钱夹管理点击监听
        Utils.setSingleClick(binding.cvWallet, object -> ARouterUtils.navigate("/login_activity/AccountBalanceActivity"));

        // 累计收入 - 总收入点击
        Utils.setSingleClick(binding.tvTotalIncomeText, new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
                ARouterUtils.navigate("/login_activity/ApplyHistoryOrderActivity?page=1");
            }
        });

        // 累计收入 - 上周收入点击
        Utils.setSingleClick(binding.tvLastWeekIncomeText, new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
                ARouterUtils.navigate("/login_activity/ApplyHistoryOrderActivity?page=1");
            }
        });

        // 服务按钮点击事件
        Utils.setSingleClick(binding.btnService, object -> onServiceButtonClick());

        // 我的接单点击事件
        Utils.setSingleClick(binding.tvMyApplyApproved, object -> ARouterUtils.navigate("/login_activity/CompanionInformationActivity?status=2"));

        // 历史订单记录点击事件
        Utils.setSingleClick(binding.tvHistoryOrderText, object -> ARouterUtils.navigate("/login_activity/ApplyHistoryOrderActivity"));

        // 游戏服务状态点击事件
        Utils.setSingleClick(binding.tvServiceStatus, object -> ARouterUtils.navigate("/login_activity/GameServiceStatusActivity"));
    }

    /**
     * 服务按钮点击处理
     */
    private void onServiceButtonClick() {
        // In service: GENERAL projects end at once. Other projects may end only after 30 minutes
        // counted from mServiceStartTime.
        if (mIsServiceStatus != null && mIsServiceStatus.equals(Boolean.TRUE)) {
            if (mProjectType == ProjectType.GENERAL) {
                executeServiceAction(true);
            } else {
                // Example: a service started 20 minutes ago gives 1,200,000 ms, below 1,800,000,
                // so the dialog is shown instead of ending.
                long millis = System.currentTimeMillis() - mServiceStartTime;
                long time = 30 * 60 * 1000L;
                if (millis >= time) {
                    executeServiceAction(true);
                } else {
                    String title = "特殊订单最低服务时间30分钟，当前无法结束服务";
                    ApplyApprovedDialog dialog = new ApplyApprovedDialog(title);
                    dialog.setRight("确定");
                    dialog.show(getChildFragmentManager(), title);
                }
            }
        } else if (mIsServiceStatus != null && mIsServiceStatus.equals(Boolean.FALSE)) {
            executeServiceAction(false);
        }
    }

    /**
     * 执行服务操作
     *
     * @param isEndService true: 结束服务, false: 开始服务
     */
    private void executeServiceAction(boolean isEndService) {
        // One observer serves both the start and the end request. Loading shows the progress
        // dialog, completion dismisses it, and failures appear as toasts.
        Observer<Resource<ApiResult>> observer = resource ->
                resource.handler(new Resource.OnHandleCallback<ApiResult>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastHelper.showShort(throwable.getMessage());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastHelper.showShort(msg);
                    }

                    @Override
                    public void onLoading(String message) {
                        showProgressDialog(message);
                    }

                    @Override
                    public void onSuccess(ApiResult apiResult) {
                        // After success, the order list is reloaded 300 ms later on the main
                        // looper. That reload clears the current timer and starts the one the new
                        // status calls for.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                fetchCurrentOrderList();
                            }
                        }, 300);

                    }
                });

        // The flag chooses which view-model call is observed; both report through the same
        // observer.
        if (isEndService) {
            viewModel.serviceEnd().observe(getViewLifecycleOwner(), observer);
        } else {
            viewModel.serviceStart().observe(getViewLifecycleOwner(), observer);
        }
    }

    @Override
    public String getPageCode() {
        // An empty page code is returned to the base class.
        return "";
    }

    @Override
    public void onStart() {
        super.onStart();
        // Data and lock status reload on every start, and the reload is what restarts the service
        // and countdown timers that onStop cancels.
        getData();
        getLockStatus();
    }

    @Override
    public void onStop() {
        // Both the service/countdown timer and the lock countdown are cancelled, so no tick runs
        // while the fragment is not started.
        super.onStop();
        stopServiceTimer();
        stopLockCountdownTimer();
    }

    /**
     * Income and orders load independently; their progress dialogs and toasts can overlap.
     */
    private void getData() {
        fetchConsolePreviewData();
        fetchCurrentOrderList();
    }

    private void setupToolbarInsets() {
        // Pads the toolbar by the system bar insets on the left, top and right with no bottom
        // padding. The insets are returned unconsumed so children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clToolbar, (v, insets) -> {
            Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBarsInsets.left, systemBarsInsets.top, systemBarsInsets.right, 0);
            return insets;
        });
    }

    private void initAdapter() {
        mAdapter = new Adapter();
        // The empty layout is attached here but enabled only after each list load, according to
        // whether the adapter has items.
        mAdapter.setEmptyViewLayout(fragmentContext, R.layout.item_empty_apply_approved);
        binding.recyclerViewCurrentOrder.setAdapter(mAdapter);
    }

    /**
     * 获取收入概览数据
     */
    private void fetchConsolePreviewData() {
        // On success the placeholder amounts are replaced; a null bean keeps the previous values.
        viewModel.getConsolePreviewBean().observe(getViewLifecycleOwner(), new Observer<Resource<ConsolePreviewBean>>() {
            @Override
            public void onChanged(Resource<ConsolePreviewBean> resource) {
                resource.handler(new Resource.OnHandleCallback<ConsolePreviewBean>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastHelper.showShort(throwable.getMessage());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastHelper.showShort(msg);
                    }

                    @Override
                    public void onLoading(String message) {
                        showProgressDialog(message);
                    }

                    @Override
                    public void onSuccess(ConsolePreviewBean consolePreviewBean) {
                        if (consolePreviewBean != null) {
                            binding.tvTotalIncome.setText(SpannableStringUtils.getBuilder("¥ ").setProportion(0.666f).append(Utils.formatAmount(consolePreviewBean.getTotalIncome())).create());
                            binding.tvLastWeekIncome.setText(SpannableStringUtils.getBuilder("¥ ").setProportion(0.666f).append(Utils.formatAmount(consolePreviewBean.getLastWeekIncome())).create());

                        }
                    }
                });
            }
        });
    }

    private void fetchCurrentOrderList() {
        // Clears the running timer before the request, so no stale countdown can trigger another
        // reload while this one is in flight.
        stopServiceTimer();

        viewModel.getCurrentOrderListBean().observe(getViewLifecycleOwner(), new Observer<Resource<CurrentOrderListBean>>() {
            @Override
            public void onChanged(Resource<CurrentOrderListBean> resource) {
                resource.handler(new Resource.OnHandleCallback<CurrentOrderListBean>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                        // Ends the swipe spinner as well, whether the load came from a pull or
                        // from a code path.
                        binding.swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastHelper.showShort(throwable.getMessage());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastHelper.showShort(msg);
                    }

                    @Override
                    public void onLoading(String message) {
                        showProgressDialog(message);
                    }

                    @Override
                    public void onSuccess(CurrentOrderListBean data) {
                        if (data == null)
                            return;
                        // The prompt is hidden on every response. During binding, setShowView may
                        // show it again for multi-player orders.
                        binding.tvOrderPrompt.setVisibility(View.GONE);

                        // 更新服务项目数据
                        if (data.getList() != null) {
                            // Each pass overwrites the type, so the last item decides. An empty or
                            // null list keeps the previous type.
                            for (CurrentOrderListBean.ListDTO listDTO : data.getList()) {
                                mProjectType = ProjectType.fromValue(listDTO.getProjectType());
                            }
                        }
                        mIsServiceStatus = data.getStatus().getServiceStatus();
                        // Hidden by default; only the GENERAL branches of updateServiceButtonState
                        // show it again.
                        binding.tvServiceTimeLong.setVisibility(View.GONE);
                        // With no orders the button hides and any timer stops, because there is
                        // nothing to start or end.
                        if (data.getList() != null && !data.getList().isEmpty()) {
                            binding.btnService.setVisibility(View.VISIBLE);
                            updateServiceButtonState(data);
                        } else {
                            binding.btnService.setVisibility(View.GONE);
                            stopServiceTimer();
                        }

                        // 设置订单列表数据
                        mAdapter.submitList(data.getList());
                        // The empty view is enabled only when the adapter ended up with no items.
                        mAdapter.setEmptyViewEnable(mAdapter.getItems().isEmpty());
                    }
                });
            }
        });
    }

    /**
     * 更新服务按钮状态
     */
    private void updateServiceButtonState(CurrentOrderListBean data) {
        binding.btnService.setVisibility(View.VISIBLE);
        // GENERAL projects always show the time row and a total-hours line. Other projects show
        // the row only for multi-player orders.
        if (mProjectType == ProjectType.GENERAL) {
            binding.tvServiceTimeText.setVisibility(View.VISIBLE);
            binding.tvServiceTime.setVisibility(View.VISIBLE);
            if (mIsServiceStatus != null && mIsServiceStatus.equals(Boolean.TRUE)) {
                // Sums getItemValue over all items with the hour suffix. For example, items of 2
                // and 3 show a total of 5.
                int value = 0;
                for (CurrentOrderListBean.ListDTO list : data.getList()) {
                    value = value + list.getItemValue();
                }
                binding.tvServiceTimeLong.setVisibility(View.VISIBLE);
                String vv = value + "小时";
                SpannableStringBuilder stringBuilder = SpannableStringUtils.getBuilder("总需时长  ")
                        .append(vv)
                        .setForegroundColor(Color.parseColor("#FF3434")).create();
                binding.tvServiceTimeLong.setText(stringBuilder);
                binding.tvServiceText.setText("结束服务");
                binding.tvServiceTimeText.setText("服务计时");
                // In service: the row counts up from the server's service start time.
                startServiceTimer(data);
            } else if (mIsServiceStatus != null && mIsServiceStatus.equals(Boolean.FALSE)) {
                stopServiceTimer();
                int value = 0;
                for (CurrentOrderListBean.ListDTO list : data.getList()) {
                    value = value + list.getItemValue();
                }
                binding.tvServiceTimeLong.setVisibility(View.VISIBLE);
                String vv = value + "小时";
                SpannableStringBuilder stringBuilder = SpannableStringUtils.getBuilder("总需时长  ")
                        .append(vv)
                        .setForegroundColor(Color.parseColor("#FF3434")).create();
                binding.tvServiceTimeLong.setText(stringBuilder);
                binding.tvServiceText.setText("开始服务");
                binding.tvServiceTimeText.setText("接单倒计时");
                // Waiting: the row counts down to the expire time, and expiry reloads the list.
                startCountdownTimer(data);
            } else {
                // A null status hides the button and starts no timer.
                binding.btnService.setVisibility(View.GONE);
            }
        } else {
            binding.tvServiceTimeLong.setVisibility(View.GONE);

            try {
                // Shows the time row unless the first order has exactly one playmate. Any
                // exception in this lookup hides the row.
                if (data.getList() != null && !data.getList().isEmpty()
                        && data.getList().get(0).getPlaymateNum() != 1) {
                    binding.tvServiceTimeText.setVisibility(View.VISIBLE);
                    binding.tvServiceTime.setVisibility(View.VISIBLE);
                } else {
                    binding.tvServiceTimeText.setVisibility(View.GONE);
                    binding.tvServiceTime.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                binding.tvServiceTimeText.setVisibility(View.GONE);
                binding.tvServiceTime.setVisibility(View.GONE);
            }
            // In service, non-GENERAL projects also use the elapsed timer, whose ticks make the
            // row visible again.
            if (mIsServiceStatus != null && mIsServiceStatus.equals(Boolean.TRUE)) {
                binding.tvServiceText.setText("结束服务");
                binding.tvServiceTimeText.setText("服务计时");
                startServiceTimer(data);
            } else if (mIsServiceStatus != null && mIsServiceStatus.equals(Boolean.FALSE)) {
                stopServiceTimer();
                try {
                    // More than one playmate labels the button with accept-order, otherwise
                    // start-service. If the lookup throws, the previous label stays.
                    binding.tvServiceText.setText(data.getList().get(0).getPlaymateNum() > 1 ? "接受订单" : "开始服务");
                } catch (Exception exception) {
                }
                // The label row is hidden here; the countdown tick decides what appears for
                // single-player and multi-player orders.
                binding.tvServiceTimeText.setVisibility(View.GONE);
                startCountdownTimer(data);
            } else {
                binding.btnService.setVisibility(View.GONE);
                // With a null status the button is hidden, but the countdown still runs so the
                // match prompt updates and expiry reloads the list.
                startCountdownTimer(data);
            }
        }
    }

    /**
     * Clears the shared slot used by both startServiceTimer and startCountdownTimer; with nothing
     * posted it does nothing.
     */
    private void stopServiceTimer() {
        if (mHandler != null && mTimerRunnable != null) {
            mHandler.removeCallbacks(mTimerRunnable);
            mHandler = null;
            mTimerRunnable = null;
        }
    }

    private void startServiceTimer(CurrentOrderListBean data) {
        stopServiceTimer();
        // An empty or unparseable start time becomes the current time, so the timer starts at
        // 00:00.
        mServiceStartTime = parseTimeToMillis(data.getStatus().getServiceStartTime());
        mHandler = new Handler(Looper.getMainLooper());
        mTimerRunnable = new Runnable() {
            @Override
            public void run() {

                long millis = System.currentTimeMillis();
                // Elapsed time since the start; for example, 3,725,000 ms is shown as "01:02:05".
                long diff = millis - mServiceStartTime;
                binding.tvServiceTimeText.setVisibility(View.VISIBLE);
                binding.tvServiceTime.setVisibility(View.VISIBLE);
                binding.tvServiceTime.setText(formatDuration(diff));
                mHandler.postDelayed(this, 1000);
            }
        };
        // The first tick runs at once, then each tick reposts itself every 1000 ms until
        // stopServiceTimer removes it.
        mHandler.post(mTimerRunnable);
    }

    /**
     * Parses with the fixed pattern in the device's default time zone. An empty string, a parse
     * failure or a null result all return the current time, so callers never receive an exception.
     */
    private long parseTimeToMillis(String timeString) {
        if (TextUtils.isEmpty(timeString)) {
            return System.currentTimeMillis();
        }
        DateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.CHINA);
        Date date;
        try {
            date = dateFormat.parse(timeString);
            if (date != null) {
                return date.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return System.currentTimeMillis();
    }

    /**
     * Counts down to the order expiry. What each tick shows depends on mProjectType,
     * mIsServiceStatus and the first item's playmate count.
     */
    private void startCountdownTimer(CurrentOrderListBean data) {
        stopServiceTimer();
        mExpireTime = parseTimeToMillis(data.getStatus().getExpireTime());
        mHandler = new Handler(Looper.getMainLooper());
        mTimerRunnable = new Runnable() {
            @Override
            public void run() {
                long millis1 = System.currentTimeMillis();
                long diff = mExpireTime - millis1;
                // On expiry the list reloads, which replaces this timer. Non-GENERAL projects also
                // show zeros and query lock status, so the punishment overlay can appear.
                if (diff <= 0) {
                    fetchCurrentOrderList();
                    if (mProjectType != ProjectType.GENERAL) {
                        binding.tvServiceTime.setText("00:00:00");
                        getLockStatus();
                    }
                    return;
                }
                if (mProjectType == ProjectType.GENERAL) {
                    binding.tvServiceTimeText.setVisibility(View.VISIBLE);
                    binding.tvServiceTime.setVisibility(View.VISIBLE);
                    binding.tvServiceTime.setText(formatDuration(diff));
                } else if (mIsServiceStatus != null && mIsServiceStatus.equals(Boolean.FALSE)) {


                    // Reads the list captured when the timer started, not the adapter's current
                    // items.
                    if (data.getList() != null && !data.getList().isEmpty() && data.getList().get(0).getPlaymateNum() == 1) {
                        binding.tvServiceTimeText.setVisibility(View.VISIBLE);
                        binding.tvServiceTime.setVisibility(View.VISIBLE);
                        binding.tvServiceTime.setText(formatDuration(diff));
                    }  else  {
                        String s1 = "请在";
                        String s2 = "内接受订单，未开始则视为拒绝订单，将会受到";
                        String s3 = "停单惩罚";
                        SpannableStringBuilder stringBuilder = SpannableStringUtils.getBuilder(s1).append(formatDuration(diff)).setForegroundColor(redColor).append(s2).append(s3).setForegroundColor(redColor).create();
                        binding.tvOrderPrompt.setText(stringBuilder);
                        binding.tvServiceTimeText.setVisibility(View.GONE);
                        binding.tvServiceTime.setVisibility(View.GONE);
                    }

                } else {
                    if (mAdapter.getItems() != null && mAdapter.getItems().size() > 0) {
                        CurrentOrderListBean.ListDTO item = mAdapter.getItem(0);
                        String s1 = "你已接受订单，当前已匹配陪玩师";
                        String s2 = "，匹配完成后将自动开始服务，";
                        String s3 = "内未匹配完成则此订单无需服务";
                        SpannableStringBuilder stringBuilder = SpannableStringUtils.getBuilder(s1).append(item.getCurrentPlaymateNum() + "/" + item.getPlaymateNum()).setForegroundColor(redColor).append(s2).append(formatDuration(diff)).setForegroundColor(redColor).append(s3).create();
                        binding.tvOrderPrompt.setText(stringBuilder);
                    }
                }
                // Reposts only while time remains, so an expired countdown stops after one reload.
                mHandler.postDelayed(this, 1000);
            }
        };
        mHandler.post(mTimerRunnable);
    }

    /**
     * Hours are not capped and show only when non-zero. For example, 59,000 ms gives "00:59" and
     * 90,061,000 ms gives "25:01:01".
     */
    private String formatDuration(long diff) {
        long second = (diff / 1000) % 60;
        long minute = (diff / (1000 * 60)) % 60;
        long hour = diff / (1000 * 60 * 60);
        if (hour == 0) {
            return String.format("%02d:%02d", minute, second);
        }
        return String.format("%02d:%02d:%02d", hour, minute, second);
    }

    /**
     * When args is 1, Chinese hour, minute and second suffixes replace the colons. Any other value
     * formats like the one-argument version.
     */
    private String formatDuration(long diff, int args) {
        long second = (diff / 1000) % 60;
        long minute = (diff / (1000 * 60)) % 60;
        long hour = diff / (1000 * 60 * 60);
        if (args == 1) {
            if (hour == 0) {
                return String.format("%02d分%02d秒", minute, second);
            }
            return String.format("%02d时%02d分%02d秒", hour, minute, second);
        } else {
            if (hour == 0) {
                return String.format("%02d:%02d", minute, second);
            }
            return String.format("%02d:%02d:%02d", hour, minute, second);
        }
    }

    /**
     * A non-static inner class, so binding rows reads the fragment's mProjectType and
     * fragmentContext and calls setShowView.
     */
    public class Adapter extends BaseQuickAdapter<CurrentOrderListBean.ListDTO, DataBindingHolder> {

        private Adapter() {
        }

        @Override
        public void onBindViewHolder(@NonNull DataBindingHolder holder, int position, @Nullable CurrentOrderListBean.ListDTO model) {
            if (model == null) return;
            ItemCurrentOrderBinding binding = (ItemCurrentOrderBinding) holder.getBinding();
            // Status 10 and 20 have labels; any other status shows blank text.
            binding.tvOrderStatus.setText(getOrderStatusText(model.getStatus()));
            binding.tvOrderNo.setText("订单编号: " + model.getOrderNo());
            // Two lines: the client id after "#", then the masked phone number.
            String userId = String.format("#%s\n%s", model.getClientUserId(), model.getClientUserPhoneNumberMask());
            binding.tvUserMsg.setText(userId);
            // The item value followed by its unit's description, for example the value 2 followed
            // by the unit text.
            ItemUnit fromValue = ItemUnit.fromValue(model.getItemUnit());
            String duration = model.getItemValue() + fromValue.getDescription();
            binding.tvOrderDuration.setText(duration);
            binding.tvGameName.setText(model.getCategoryName());
            // The formatted income amount on the first line, with the expected-income caption
            // below.
            String income = String.format("¥%s\n预计收入",Utils.formatAmount(model.getIncomeAmount()));
            binding.tvExpectedIncome.setText(income);
            String desc = String.format("下单备注: %s", model.getRemark());
            binding.tvDesc.setText(desc);
            // Also updates the fragment-level order prompt, not just this row.
            setShowView(model);
            ImageLoader.getBuilder()
                    .load(model.getCategoryIcon())
                    .into(binding.ivGameIcon)
                    .show();
            // The listener is rebound each time a holder is reused, so the copy always takes the
            // current model's remark.
            Utils.setSingleClick(binding.tvCopy, object -> Utils.copyToClipboard(fragmentContext, model.getRemark()));

            // The tag rows follow the fragment-wide project type, not the row's own value. GENERAL
            // shows the renewal tag only for RENEWAL orders; other types show the type
            // description, with a multi-player suffix when more than one playmate is needed.
            if (mProjectType == ProjectType.GENERAL) {
                binding.tvRenew.setVisibility("RENEWAL".equals(model.getOrderType()) ? View.VISIBLE : View.GONE);
                binding.tvType.setVisibility(View.GONE);
            } else {
                binding.tvRenew.setVisibility(View.GONE);
                binding.tvType.setVisibility(View.VISIBLE);
                String text = "";
                int num = model.getPlaymateNum();
                if (num > 1) {
                    text = "-多人单";
                }
                binding.tvType.setText(mProjectType.getDescription() + text);
            }
            // THREE_X_THREE lists the additional value, then its children's values joined by "/"
            // on a second line, for example children A and B give "A/B". GENERAL joins the
            // attribute values the same way. Any other type hides the block.
            if (mProjectType == ProjectType.THREE_X_THREE) {
                CurrentOrderListBean.ListDTO.ProjectAdditionalDTO projectAdditional = model.getProjectAdditional();
                if (projectAdditional != null) {
                    StringBuffer sb = new StringBuffer();
                    for (CurrentOrderListBean.ListDTO.ProjectAdditionalDTO.ChildrenDTO childrenDTO : projectAdditional.getChildren()) {
                        if (sb.length() > 0) {
                            sb.append("/");
                        }
                        sb.append(childrenDTO.getV());
                    }
                    binding.tvSpecialTask.setText(projectAdditional.getV() + "\n" + sb);
                    binding.llServiceContent.setVisibility(View.VISIBLE);
                } else {
                    binding.llServiceContent.setVisibility(View.GONE);
                }
            } else if (mProjectType == ProjectType.GENERAL) {
                binding.llServiceContent.setVisibility(View.VISIBLE);
                StringBuffer sb = new StringBuffer();
                for (String style : model.getProjectItemAttributeValues()) {
                    if (sb.length() > 0) {
                        sb.append("/");
                    }
                    sb.append(style);
                }
                binding.tvSpecialTask.setText(sb);
            } else {
                binding.llServiceContent.setVisibility(View.GONE);
            }
        }

        @NonNull
        @Override
        public DataBindingHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            // Every row uses the same layout; viewType is not consulted.
            return new DataBindingHolder<>(R.layout.item_current_order, parent);
        }


        private String getOrderStatusText(int orderStatus) {
            switch (orderStatus) {
                case 10:
                    return "待服务";
                case 20:
                    return "服务中";
                default:
                    return "";
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Both timers stop before the view is torn down, so no tick still queued on the main
        // looper writes to views afterwards.
        stopServiceTimer();
        stopLockCountdownTimer();
        super.onDestroyView();
    }
}
