/*
 * Shows one tab of the user's orders as a paged list. getData maps the tab label to a range of
 * order status codes and requests the current page; the first page replaces the list and later
 * pages are appended. One PageInfoUtils cursor is shared by all callers: resume, pull-to-refresh,
 * a successful cancel and a payment timeout reset it, and the trailing load-more footer advances
 * it. For unpaid orders, OrderListAdapter starts a CountDownHandler that ticks every second,
 * stores the remaining time in the adapter's map under the order number, and refreshes only that
 * row. When the time runs out, the handler reloads the first page three seconds later.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.example.base.http.div.Resource;
import com.example.base.interfaces.OnClick;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelFragment;
import com.example.base.ui.dialog.PromptDialog;
import com.example.base.utils.ARouterUtils;
import com.example.base.utils.PageInfoUtils;
import com.example.base.utils.SpannableStringUtils;
import com.example.base.utils.Utils;
import com.example.base.utils.glide.ImageLoader;
import com.example.configlibrary.enums.OrderStatus;
import com.example.configlibrary.enums.ProjectType;
import com.example.loginlibrary.R;
import com.example.loginlibrary.bean.OrderUserListBean;
import com.example.loginlibrary.bean.OrderUserListData;
import com.example.loginlibrary.databinding.FragmentOrderListBinding;
import com.example.loginlibrary.databinding.ItemFragmentOrderListBinding;
import com.example.rxeasyhttp.model.ApiResult;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * binding, viewModel and fragmentContext are not declared here, so they come from the base class;
 * they are first used in onViewCreated and in the getData callbacks.
 */
public class OrderListFragment extends ViewDataModelFragment<FragmentOrderListBinding, OrderViewModel> {

    @Override
    public String getPageCode() {
        return "";
    }

    /**
     * newInstance stores the tab label under this key and onCreate reads it back with the same
     * key.
     */
    private static final String ARG_TAB_TITLE = "param1";
    /**
     * Set once in onCreate; getData switches on it, so it must be non-null by the first onResume,
     * because a switch on a null String throws NullPointerException.
     */
    private String mTabTitle;

    /**
     * Paging cursor shared by getData, pull-to-refresh, load-more, order cancel and
     * CountDownHandler; reset() returns it to the first page and next() advances it.
     */
    private PageInfoUtils mPageInfoUtils = new PageInfoUtils();
    /**
     * Created in onViewCreated; mHelper wraps it with the trailing load-more footer, and getData's
     * callbacks update both.
     */
    private OrderListAdapter mAdapter;
    private QuickAdapterHelper mHelper;

    public OrderListFragment() {
    }

    /**
     * Use this factory rather than the empty constructor so the tab label survives fragment
     * re-creation through the arguments Bundle.
     */
    public static OrderListFragment newInstance(String tabTitle) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TAB_TITLE, tabTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mTabTitle = getArguments().getString(ARG_TAB_TITLE);
        }
    }

    @Override
    public void onResume() {
        // Every time the fragment becomes visible, the list is reloaded from the first page, so
        // statuses changed on other screens (payment, detail, after-sale) show up when the user
        // returns.
        super.onResume();
        mPageInfoUtils.reset();
        getData();
    }
/**
 * 刷新数据
 */
    private void getData() {
        // Label to index, then index to a status range, in two steps; the pair is passed to
        // getOrderList unchanged.
        int i;
        // mTabTitle must be one of the six tab labels passed to newInstance. Any other label falls
        // through to the default range.
        switch (mTabTitle) {
            case "待付款" -> i = 0;
            case "待服务" -> i = 1;
            case "服务中" -> i = 2;
            case "已完成" -> i = 3;
            case "售后" -> i = 4;
            case "全部" -> i = 5;
            default -> i = -1;
        }
        int  orderTo;
        int  orderFrom;
        // Each tab takes a [orderFrom, orderTo] range of status codes; for example, "待付款" asks for
        // 0 up to PENDING_SERVICE's code. The after-sale tab uses the literal 50 as its upper
        // bound, and "全部" (i = 5) shares the -2/-2 default with unknown labels.
        switch (i) {
            
            case 0 -> {
                orderFrom = 0;
                orderTo = OrderStatus.PENDING_SERVICE.getCode();
            }
            case 1 -> {
                orderFrom = OrderStatus.PENDING_SERVICE.getCode();
                orderTo = OrderStatus.IN_SERVICE.getCode();
            }
            case 2 -> {
                orderFrom = OrderStatus.IN_SERVICE.getCode();
                orderTo = OrderStatus.PENDING_EVALUATION.getCode() ;
            }
            case 3 -> {
                orderFrom = OrderStatus.PENDING_EVALUATION.getCode();
                orderTo = OrderStatus.AFTER_SALE_EXPIRED.getCode();
            }    
            case 4 -> {
                orderFrom = OrderStatus.AFTER_SALE_EXPIRED.getCode();
                orderTo = 50;
            }
            default ->  {
                orderFrom = -2;
                orderTo = -2;
            }
        }
        // Captured before the request so the callbacks can tell whether this response belongs to
        // the page state that is still current.
        final boolean firstPage = mPageInfoUtils.isFirstPage();
        viewModel.getOrderList(mPageInfoUtils.getPageNum(), orderFrom, orderTo)
                .observe(getViewLifecycleOwner(), new Observer<>() {
                    @Override
                    public void onChanged(Resource<OrderUserListData> o) {
                        o.handler(new Resource.OnHandleCallback<>() {
                            @Override
                            public void onSuccess(OrderUserListData data) {
                                // Drops a response whose page kind no longer matches. For example,
                                // a load-more reply that arrives after a pull-to-refresh has reset
                                // the cursor is ignored instead of being appended to fresh data.
                                if (firstPage != mPageInfoUtils.isFirstPage()) {
                                    return;
                                }
                                // The first page replaces the whole list, which also clears rows
                                // from an earlier filter; later pages append to it.
                                if (firstPage) {
                                    mAdapter.submitList(data.getList());
                                } else {
                                    mAdapter.addAll(data.getList());
                                }
                                // NotLoading(true) marks the end of the list, so the footer stops
                                // asking for more when the server reports no next page.
                                mHelper.setTrailingLoadState(new LoadState.NotLoading(!data.isNext()));
                                // The empty_order_list layout shows only when the adapter holds no
                                // items after this response.
                                mHelper.getContentAdapter()
                                        .setStateViewEnable(mHelper.getContentAdapter().getItems().isEmpty());
                            }


                            @Override
                            public void onFailure(int code, String msg) {
                                ToastHelper.showShort(msg);
                                // A failed load-more turns the footer into its retry state; a
                                // failed first page only shows the toast, and onCompleted stops
                                // the refresh spinner.
                                if (!firstPage && !mPageInfoUtils.isFirstPage()) {
                                    mHelper.setTrailingLoadState(new LoadState.Error(new Throwable(msg)));
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                ToastHelper.showShort(throwable.getMessage());
                                if (!firstPage && !mPageInfoUtils.isFirstPage()) {
                                    mHelper.setTrailingLoadState(new LoadState.Error(throwable));
                                }
                            }

                            @Override
                            public void onLoading(java.lang.String msg) {
                                // onLoading and onCompleted bracket every request, so the progress
                                // dialog and the swipe spinner are cleared on success and on
                                // failure alike.
                                showProgressDialog(msg);
                            }

                            @Override
                            public void onCompleted() {
                                dismissProgressDialog();
                                binding.swipeRefreshLayout.setRefreshing(false);
                            }
                        });
                    }

                });

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pull-to-refresh restarts from the first page; the response then replaces the list via
        // submitList.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            mPageInfoUtils.reset();
            getData();
        });


        mAdapter = new OrderListAdapter();
        // Tapping a row opens the order detail screen, with the order number as a query parameter.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            final OrderUserListBean item1 = adapter.getItem(position);
            ARouterUtils.navigate("/login_activity/OrderDetailsActivity" + "?orderNo=" + item1.getOrderNo(), true);
        });
        mAdapter.addOnItemChildClickListener(R.id.tv_pay, new BaseQuickAdapter.OnItemChildClickListener<OrderUserListBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<OrderUserListBean, ?> adapter, @NonNull View view, int position) {
                OrderUserListBean item = adapter.getItem(position);
                // The payment route is built from the row's biz code, order number and payment
                // amount; the amount is turned into a string by concatenation.
                ARouterUtils.navigate(ARouterUtils.getPaymentActivityUrl(item.getBizCode(), item.getOrderNo(), item.getPaymentAmount() + ""), true);

            }
        });
        mAdapter.addOnItemChildClickListener(R.id.tv_cancel, new BaseQuickAdapter.OnItemChildClickListener<OrderUserListBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<OrderUserListBean, ?> adapter, @NonNull View view, int position) {
                OrderUserListBean item = adapter.getItem(position);
                // Cancelling is confirmed first; nothing is sent unless the user picks the
                // right-hand button.
                PromptDialog promptDialog = new PromptDialog("确认取消订单？", "");
                promptDialog.setLeft("取消").setRight("确定")
                        .setStringOnClick(new OnClick<>() {
                            @Override
                            public void onListener(CharSequence s) {
                                // The dialog reports the label of the button that was pressed, so
                                // this string must match the text passed to setRight above.
                                if (s.equals("确定")) {
                                    viewModel.orderCancel(item.getOrderNo())
                                            .observe(getViewLifecycleOwner(), new Observer<>() {
                                                @Override
                                                public void onChanged(Resource<ApiResult> apiResultResource) {
                                                    apiResultResource.handler(new Resource.OnHandleCallback<>() {
                                                        @Override
                                                        public void onSuccess(ApiResult data) {
                                                            // Only an ok result reloads the list from the first
                                                            // page, so the cancelled order moves out of the
                                                            // pending-payment tab. A non-ok result with success
                                                            // delivery shows nothing.
                                                            if (data.isOk()) {
                                                                ToastHelper.showShort("取消成功");
                                                                mPageInfoUtils.reset();
                                                                getData();
                                                            }
                                                        }

                                                        @Override
                                                        public void onFailure(int code, String msg) {
                                                            ToastHelper.showShort(msg);
                                                        }

                                                        @Override
                                                        public void onError(Throwable throwable) {
                                                            ToastHelper.showShort(throwable.getMessage());
                                                        }

                                                        @Override
                                                        public void onLoading(String msg) {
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

                            }
                        }).show(getChildFragmentManager(), "cancel_order");

            }
        });

        mAdapter.addOnItemChildClickListener(R.id.tv_comment, new BaseQuickAdapter.OnItemChildClickListener<OrderUserListBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<OrderUserListBean, ?> adapter, @NonNull View view, int position) {
                OrderUserListBean item = adapter.getItem(position);
                // The icon, cover and title are URL-encoded because they can hold characters that
                // would break the query string; the order number and category name are inserted as
                // they are.
                ARouterUtils.navigate("/login_activity/CommentActivity" + String.format("?orderNo=%s&categoryName=%s&gameIcon=%s&cover=%s&nickname=%s",
                        item.getOrderNo(),
                        item.getCategoryName(),
                        URLEncoder.encode(item.getCategoryIcon()),
                        URLEncoder.encode(item.getCover()),
                        URLEncoder.encode(item.getTitle())), true);

            }
        });
        mAdapter.addOnItemChildClickListener(R.id.tv_after_sale, new BaseQuickAdapter.OnItemChildClickListener<OrderUserListBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<OrderUserListBean, ?> adapter, @NonNull View view, int position) {
                OrderUserListBean item = adapter.getItem(position);
                // The after-sale entry is reached only from rows where onBindViewHolder makes
                // tv_after_sale visible (PENDING_EVALUATION and EVALUATED).
                ARouterUtils.navigate("/login_activity/AfterSalesServiceActivity" + "?orderNo=" + item.getOrderNo(), true);

            }
        });
        // Registers the layout that getData's setStateViewEnable switches on when the list is
        // empty.
        mAdapter.setEmptyViewLayout(fragmentContext, R.layout.empty_order_list);


        // The footer calls onLoad when the user scrolls to the end; onLoad advances the cursor
        // before fetching, so the next call to getData requests the following page.
        mHelper = new QuickAdapterHelper.Builder(mAdapter)
                .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    @Override
                    public void onLoad() {
                        mPageInfoUtils.next();
                        getData();
                    }

                    @Override
                    public void onFailRetry() {
                        // A retry keeps the cursor where it is, so the same page that failed is
                        // requested again.
                        getData();
                    }
                })
                .build();
        // The RecyclerView gets the helper's combined adapter, not mAdapter, so the trailing
        // footer is shown under the order rows.
        binding.recyclerView.setAdapter(mHelper.getAdapter());
    }

    /**
     * Binds order rows and keeps each unpaid order's countdown text, so recycled rows show the
     * latest value and partial refreshes can update just the pay button.
     */
    public class OrderListAdapter extends BaseQuickAdapter<OrderUserListBean, DataBindingHolder> {
        /**
         * Order number to the latest countdown text: either "mm:ss" or "已超时". Entries are written
         * only by CountDownHandler through updateCountDownTime.
         */
        private final Map<String, String> countDownMap = new HashMap<>();

        @NonNull
        @Override
        public DataBindingHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            // Every row uses one layout; viewType is ignored.
            return new DataBindingHolder<>(R.layout.item_fragment_order_list, parent);
        }

        @Override
        public void onBindViewHolder(@NonNull DataBindingHolder holder, int position, @Nullable OrderUserListBean item) {
            ItemFragmentOrderListBinding binding = (ItemFragmentOrderListBinding) holder.getBinding();

            ImageLoader.getBuilder()
                    .load(item.getCover())
                    .into(binding.ivCover)
                    .show();

            ImageLoader.getBuilder()
                    .load(item.getCategoryIcon())
                    .into(binding.ivGameLogo)
                    .show();

            // Plain (GENERAL) items show a quantity such as "×3"; other project types show their
            // description, with "-多人单" added when more than one playmate is booked.
            ProjectType projectType = ProjectType.fromValue(item.getProjectType());
            if (projectType == ProjectType.GENERAL) {
                binding.tvType.setVisibility(View.GONE);
                binding.tvNum.setText("×" + item.getItemValue());
                binding.tvNum.setVisibility(View.VISIBLE);
            } else {
                String suffix = "";
                if (item.getPlaymateNum() > 1) {
                    suffix = "-多人单";
                }
                binding.tvType.setText(projectType.getDescription() + suffix);
                binding.tvType.setVisibility(View.VISIBLE);
                binding.tvNum.setVisibility(View.GONE);
            }


            binding.tvNick.setText(item.getTitle());
            binding.tvRemark.setText(item.getRemark());
            binding.tvPrice.setText("¥" + Utils.formatAmount(item.getItemAmount()));
            binding.tvTime.setText(item.getCreateTime());
            binding.tvComment.setVisibility(View.GONE);

            binding.tvTotalPrice.setText("¥" + Utils.formatAmount(item.getPaymentAmount()));
            // All action buttons are hidden first because holders are recycled; each status case
            // below shows only the ones it needs.
            binding.tvPay.setVisibility(View.GONE);
            binding.tvCancel.setVisibility(View.GONE);
            binding.tvComment.setVisibility(View.GONE);
            binding.tvAfterSale.setVisibility(View.GONE);

            String status;
            // Red is the default and stays for pending service, in service, pending refund and
            // pending payment; every other case switches to grey.
            String color = "#FF3434";
            switch (OrderStatus.fromCode(item.getStatus())) {
                case PENDING_SERVICE -> status = "待服务";
                case IN_SERVICE -> status = "服务中";
                // The four completed states differ only in their buttons: PENDING_EVALUATION shows
                // after-sale and comment, EVALUATED shows after-sale only,
                // NO_EVAL_AFTER_SALE_EXPIRED shows comment only, and EVAL_AFTER_SALE_EXPIRED shows
                // neither.
                case PENDING_EVALUATION -> {
                    binding.tvAfterSale.setVisibility(View.VISIBLE);
                    binding.tvComment.setVisibility(View.VISIBLE);
                    status = "已完成";
                    color = "#666666";
                }
                case EVALUATED -> {
                    binding.tvAfterSale.setVisibility(View.VISIBLE);
                    binding.tvComment.setVisibility(View.GONE);
                    status = "已完成";
                    color = "#666666";
                }
                case NO_EVAL_AFTER_SALE_EXPIRED -> {
                    binding.tvAfterSale.setVisibility(View.GONE);
                    binding.tvComment.setVisibility(View.VISIBLE);
                    status = "已完成";
                    color = "#666666";
                }
                case EVAL_AFTER_SALE_EXPIRED -> {
                    binding.tvAfterSale.setVisibility(View.GONE);
                    binding.tvComment.setVisibility(View.GONE);
                    status = "已完成";
                    color = "#666666";
                }
                case AFTER_SALE_EXPIRED -> {
                    status = "售后结束";
                    color = "#666666";
                }
                case AFTER_SALE_PROCESSING -> {
                    status = "售后申请中";
                    color = "#666666";
                }
                case AFTER_SALE_REJECTED -> {
                    status = "售后完成-拒绝退款";
                    color = "#666666";
                }
                case AFTER_SALE_REFUNDING -> {
                    status = "售后完成-退款中";
                    color = "#666666";
                }
                case AFTER_SALE_REFUNDED -> {
                    status = "售后完成-已退款";
                    color = "#666666";
                }
                case PENDING_REFUND -> {
                    status = "退款中";
                }
                case REFUND_COMPLETED -> {
                    status = "已退款";
                    color = "#666666";
                }
                case CANCELLED -> {
                    status = "已取消";
                    color = "#666666";
                }
                case PENDING_PAYMENT -> {
                    status = "待付款";
                    binding.tvPay.setVisibility(View.VISIBLE);
                    binding.tvCancel.setVisibility(View.VISIBLE);
                    String paymentExpireTime = item.getPaymentExpireTime();

                    // With no stored countdown yet, this bind starts the timer; after that, the
                    // map's value decides what the pay button shows.
                    String countDownTime = countDownMap.get(item.getOrderNo());
                    if (null == countDownTime || TextUtils.isEmpty(countDownTime)) {
                        long expireTime = parseExpireTime(paymentExpireTime);
                        // A deadline that is already past still starts a handler; its first tick
                        // finds no time left and stores "已超时". A deadline that cannot be parsed
                        // (0) just shows the plain pay label with no timer.
                        if (expireTime > 0) {
                            // 初始化倒计时
                            CountDownHandler countDownHandler = new CountDownHandler(this, OrderListFragment.this, position, expireTime);
                            // The handler is built on the thread that binds rows, and its first
                            // tick is posted to that thread's queue rather than run during the
                            // bind.
                            countDownHandler.sendEmptyMessage(0);
                        } else {
                            binding.tvPay.setText("立即付款");
                        }
                    } else if ("已超时".equals(countDownTime)) {
                        binding.tvPay.setText("已超时");
                        binding.tvPay.setVisibility(View.INVISIBLE);
                    } else {
                        // Two lines: the pay label, then the remaining time in brackets at 80%
                        // size, e.g. "立即付款\n(01:30)".
                        CharSequence spannableString = SpannableStringUtils.getBuilder("立即付款")
                                .append("\n(" + countDownTime + ")")
                                .setProportion(.8f).create();
                        binding.tvPay.setText(spannableString);
                    }
                }
                default -> {
                    status = "未知状态";
                    color = "#666666";
                }
            }

            binding.tvOrderStatus.setText(status);
            binding.tvOrderStatus.setTextColor(Color.parseColor(color));
        }

        @Override
        public void onBindViewHolder(@NonNull DataBindingHolder holder, int position, @Nullable OrderUserListBean item, @NonNull List<?> payloads) {
            // Only the "countDownTime" payload is handled here, and it rewrites just the pay
            // button; any other String payload goes to the superclass, and non-String payloads are
            // skipped.
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    if ("countDownTime".equals(payload)) {
                        ItemFragmentOrderListBinding binding = (ItemFragmentOrderListBinding) holder.getBinding();
                        String countDownTime = countDownMap.get(item.getOrderNo());
                        if (null == countDownTime || TextUtils.isEmpty(countDownTime)) {
                        } else if ("已超时".equals(countDownTime)) {
                            binding.tvPay.setText("已超时");
                            binding.tvPay.setVisibility(View.INVISIBLE);
                        } else {
                            CharSequence spannableString = SpannableStringUtils.getBuilder("立即付款")
                                    .append("\n(" + countDownTime + ")")
                                    .setProportion(.8f).create();
                            binding.tvPay.setText(spannableString);
                        }
                    } else {
                        // Any other String payload is handed to the superclass together with the
                        // full payload list.
                        super.onBindViewHolder(holder, position, item, payloads);
                    }

                }

            }
        }

        // 解析支付过期时间
        private long parseExpireTime(String paymentExpireTime) {
            try {
                // Parses with the device's default locale and time zone. For example, "2000-01-01
                // 12:00:00" becomes epoch milliseconds for that local time; on ParseException the
                // result is 0, which callers treat as "no countdown".
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                Date date = sdf.parse(paymentExpireTime);
                return date != null ? date.getTime() : 0;
            } catch (ParseException e) {
                e.printStackTrace();
                return 0;
            }
        }

        // 更新倒计时
        public void updateCountDownTime(String orderNo, String countDownTime) {
            // Overwrites the previous value, so the map holds only the latest tick per order.
            countDownMap.put(orderNo, countDownTime);
        }
    }

    // 倒计时处理类
    public static class CountDownHandler extends Handler {
        /**
         * Weak references, so a queued tick does not keep a destroyed fragment or adapter alive;
         * each tick checks them and stops when they are gone.
         */
        private final WeakReference<OrderListAdapter> adapterRef;
        private final WeakReference<OrderListFragment> fragmentRef;
        /**
         * The order number is captured once at creation. Each tick writes the countdown under that
         * order number and refreshes the row where the order currently sits, and does nothing once
         * the order is no longer in the list.
         */
        private final int position;
        private final long expireTime;
        private final String orderNo;

        /**
         * position must point at an existing item when the handler is built, because the order
         * number is read from it here.
         */
        public CountDownHandler(OrderListAdapter adapter, OrderListFragment fragment, int position, long expireTime) {
            this.adapterRef = new WeakReference<>(adapter);
            this.fragmentRef = new WeakReference<>(fragment);
            this.position = position;
            this.expireTime = expireTime;
            this.orderNo = adapter.getItem(position).getOrderNo();
        }

        @Override
        public void handleMessage(Message msg) {
            // Message 1 is the delayed reload queued after a timeout; it runs only while the
            // fragment still has a view, because getData observes with the view lifecycle owner.
            if (msg.what == 1) {
                OrderListFragment fragment = fragmentRef.get();
                if (fragment != null && fragment.getView() != null) {
                    fragment.mPageInfoUtils.reset();
                    fragment.getData();
                }
                return;
            }

            OrderListAdapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }

            // Remaining time is recomputed from the wall clock on each tick, so delayed messages
            // don't make the countdown drift.
            long currentTime = System.currentTimeMillis();
            long remainingTime = expireTime - currentTime;
            String countDownTime;

            if (remainingTime <= 0) {
                countDownTime = "已超时";
                // 3秒后刷新页面
                OrderListFragment fragment = fragmentRef.get();
                if (fragment != null) {
                    // After the timeout, the first page is reloaded three seconds later so the
                    // server's new status for the order replaces the "已超时" row.
                    sendEmptyMessageDelayed(1, 3000);
                }
            } else {
                countDownTime = formatRemainingTime(remainingTime);
            }

            // 检查位置是否有效
            if (adapter.getItems().isEmpty()) {
                // With an empty list, nothing is stored and no next tick is queued, so the
                // countdown ends here.
                return;
            }

            // 更新倒计时并刷新对应位置的 Item（使用部分刷新）
            int index = -1;
            // The row is found by order number, not by the stored position, because loads and
            // cancels can shift rows.
            List<OrderUserListBean> items = adapter.getItems();
            for (int k = 0; k < items.size(); k++) {
                if (orderNo != null && orderNo.equals(items.get(k).getOrderNo())) {
                    index = k;
                    break;
                }
            }
            // An order that has left the list is neither written to the map nor refreshed, and no
            // next tick is queued.
            if (index >= 0) {
                adapter.updateCountDownTime(orderNo, countDownTime);
                adapter.notifyItemChanged(index, "countDownTime");

                // 如果倒计时未结束，继续发送消息
                if (remainingTime > 0) {
                    // The next tick is queued only while time remains and the order is still
                    // in the list, so the handler stops on its own.
                    sendEmptyMessageDelayed(0, 1000); // 每秒更新一次
                }
            }
        }

        // 格式化剩余时间
        private String formatRemainingTime(long remainingTime) {
            // Truncates to whole seconds and does not cap minutes at 60. For example, 3,725,400 ms
            // gives 3725 s, which is 62 min 5 s and prints as "62:05".
            long minutes = (remainingTime / 1000) / 60;
            long seconds = (remainingTime / 1000) % 60;
            return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        }
    }


}
