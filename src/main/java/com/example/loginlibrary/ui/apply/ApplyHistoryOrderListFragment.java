/*
 * Shows one tab of a paged order-history list, filtered by the order type passed in the fragment
 * arguments, and renders each order with fields that depend on its status. onCreate reads the
 * order type. getData turns it into a status or a status range, asks the view model for one page,
 * and observes the returned LiveData for as long as the view exists. Paging state lives in
 * mPageInfoUtils: onResume and pull-to-refresh reset it, and the trailing load listener advances
 * it, so onSuccess can choose between replacing the list and appending to it. getData uses
 * mAdapter, mHelper and binding, which onViewCreated sets up before onResume runs.
 */
package com.example.loginlibrary.ui.apply;

import android.content.Context;
import android.os.Bundle;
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
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelFragment;
import com.example.base.utils.PageInfoUtils;
import com.example.base.utils.Utils;
import com.example.base.utils.glide.ImageLoader;
import com.example.configlibrary.enums.OrderStatus;
import com.example.configlibrary.enums.ProjectType;
import com.example.loginlibrary.R;
import com.example.loginlibrary.bean.ApplyOrderBean;
import com.example.loginlibrary.bean.HistoryOrderData;
import com.example.loginlibrary.databinding.FragmentApplyHistoryOrderListBinding;
import com.example.loginlibrary.databinding.ItemFragmentApplyHistoryOrderListBinding;

public class ApplyHistoryOrderListFragment extends ViewDataModelFragment<FragmentApplyHistoryOrderListBinding, ApplyHistoryOrderListViewModel> {

    /**
     * Bundle key under which newInstance stores the tab's order type and onCreate reads it back.
     */
    private static final String ARG_ORDER_TYPE = "order_type";

    private Adapter mAdapter;
    private QuickAdapterHelper mHelper;
    /**
     * Tab label that getData compares against string resources and a literal. It stays null when
     * no arguments were set, and then no branch matches and no status filter is sent.
     */
    private String mOrderType;
    /**
     * Shared page cursor: reset before a fresh load, advanced before a follow-up load, and checked
     * in onSuccess to decide between replace and append.
     */
    private PageInfoUtils mPageInfoUtils = new PageInfoUtils();

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment ApplyHistoryOrderListFragment.
     */
    public static ApplyHistoryOrderListFragment newInstance(String orderType) {
        // Storing the type in arguments rather than a field lets the system restore it when it
        // recreates the fragment.
        ApplyHistoryOrderListFragment fragment = new ApplyHistoryOrderListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ORDER_TYPE, orderType);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public String getPageCode() {
        return "";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mOrderType = getArguments().getString(ARG_ORDER_TYPE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every time the fragment becomes visible again, loading restarts from the first page, so
        // returning from another screen shows current data.
        mPageInfoUtils.reset();
        getData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pull-to-refresh follows the same reset-then-load path as onResume. onCompleted stops the
        // spinner.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            mPageInfoUtils.reset();
            getData();
        });

        // The empty layout is shown only while setStateViewEnable is true, which onSuccess sets
        // when no items are loaded.
        mAdapter = new Adapter();
        // 显示为空的页面
        mAdapter.setEmptyViewLayout(fragmentContext, R.layout.empty_order_list);

        // The trailing load adapter adds a footer that calls onLoad when the list is scrolled to
        // its end while more pages are allowed, and onFailRetry after an Error state.
        mHelper = new QuickAdapterHelper.Builder(mAdapter).setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
            @Override
            public void onLoad() {
                // The page advances before fetching, so getPageNum returns the next page and
                // onSuccess sees it is not the first, then appends.
                mPageInfoUtils.next();
                getData();
            }

            @Override
            public void onFailRetry() {
                // The page was already advanced by onLoad, so the same page is requested again.
                getData();
            }
        }).build();

        // The helper's adapter wraps the content adapter plus the trailing footer. Setting
        // mAdapter here directly would lose the footer and paging.
        binding.recyclerView.setAdapter(mHelper.getAdapter());
    }

    private void getData() {
        // A zero in any of these three values means that parameter is left out of the request body
        // by the view model.
        int status = 0;
        int startStatusInclude = 0;
        int endStatusExclude = 0;
        // Completed tab: no exact status, range from the PENDING_EVALUATION code up to but not
        // including the AFTER_SALE_EXPIRED code.
        if (getString(R.string.order_status_completed).equals(mOrderType)) {
            startStatusInclude = OrderStatus.PENDING_EVALUATION.getCode();
            endStatusExclude = OrderStatus.AFTER_SALE_EXPIRED.getCode();
        } else if (getString(R.string.order_status_invalid).equals(mOrderType)) {
            // Invalid tab: the exact status -20 only, with no range.
            status = -20;
            startStatusInclude = 0;
            endStatusExclude = 0;
        } else if ("售后".equals(mOrderType)) {
            status = 0;
            startStatusInclude = OrderStatus.AFTER_SALE_PROCESSING.getCode();
            endStatusExclude = 50;
        }

        // Each call makes a new LiveData with its own observer tied to the view lifecycle, so
        // observers are dropped when the view is destroyed rather than when the fragment is.
        viewModel.getData(mPageInfoUtils.getPageNum(), status, startStatusInclude, endStatusExclude)
                .observe(getViewLifecycleOwner(), new Observer<Resource<HistoryOrderData>>() {
                    @Override
                    public void onChanged(Resource<HistoryOrderData> resource) {
                        resource.handler(new Resource.OnHandleCallback<HistoryOrderData>() {
                            @Override
                            public void onCompleted() {
                                // Clears both loading indicators once the request has ended,
                                // whichever way it ended.
                                dismissProgressDialog();
                                binding.swipeRefreshLayout.setRefreshing(false);
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                ToastHelper.showShort(throwable.getMessage());
                                // An Error footer state lets the user tap to retry through
                                // onFailRetry on the same page.
                                mHelper.setTrailingLoadState(new LoadState.Error(throwable));
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                ToastHelper.showShort(msg);
                                // Server-side failures carry only a message, so it is wrapped in a
                                // Throwable to fit LoadState.Error.
                                mHelper.setTrailingLoadState(new LoadState.Error(new Throwable(msg)));
                            }

                            @Override
                            public void onLoading(String msg) {
                                showProgressDialog(msg);
                            }

                            @Override
                            public void onSuccess(HistoryOrderData historyOrderData) {
                                // The first page replaces whatever was shown, which also clears
                                // stale rows after a refresh. Later pages extend the existing
                                // list.
                                if (mPageInfoUtils.isFirstPage()) {
                                    // first page, list clear
                                    mAdapter.submitList(historyOrderData.getList());

                                } else {
                                    // next page
                                    mAdapter.addAll(historyOrderData.getList());
                                }
                                // NotLoading(true) marks the end so the footer stops requesting.
                                // For example, isNext false on page 3 gives NotLoading(true).
                                mHelper.setTrailingLoadState(new LoadState.NotLoading(!historyOrderData.isNext()));
                                // The empty view is enabled only when the content adapter holds no
                                // items after this page, such as a first page with an empty list.
                                mHelper.getContentAdapter().setStateViewEnable(mHelper.getContentAdapter().getItems().isEmpty());
                            }
                        });
                    }
                });
    }

    /**
     * Binds ApplyOrderBean rows to the history item layout, choosing labels and visible fields
     * from the order's project type and status.
     */
    public class Adapter extends BaseQuickAdapter<ApplyOrderBean, DataBindingHolder> {

        private Adapter() {
        }

        @NonNull
        @Override
        public DataBindingHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new DataBindingHolder(R.layout.item_fragment_apply_history_order_list, parent);
        }

        @Override
        public void onBindViewHolder(@NonNull DataBindingHolder holder, int position, @Nullable ApplyOrderBean item) {
            // A null item leaves the recycled holder as it was.
            if (item == null) {
                return;
            }
            ItemFragmentApplyHistoryOrderListBinding binding = (ItemFragmentApplyHistoryOrderListBinding) holder.getBinding();
            ImageLoader.getBuilder().load(item.getClientUserAvatar()).into(binding.ivCover).show();
            ImageLoader.getBuilder().load(item.getCategoryIcon()).into(binding.ivGameLogo).show();

            // GENERAL projects hide the type tag. Any other type shows its description, with
            // "-多人单" appended when getPlaymateNum is above 1, e.g. 2 playmates gives description
            // plus that suffix.
            ProjectType projectType = ProjectType.fromValue(item.getProjectType());
            if (projectType == ProjectType.GENERAL) {
                binding.tvType.setVisibility(View.GONE);
            } else {
                // 多人单
                String multiUnit = "";
                if (item.getPlaymateNum() > 1) {
                    multiUnit = "-多人单";
                } else {
                    multiUnit = "";
                }
                binding.tvType.setText(projectType.getDescription() + multiUnit);
                binding.tvType.setVisibility(View.VISIBLE);
            }

            // Holders are recycled, so the optional refund and invalid views are hidden first and
            // only the matching status branch shows them again. Otherwise a row could keep fields
            // from an earlier order.
            binding.tvRefundReason.setVisibility(View.GONE);
            binding.tvRefundReasonKey.setVisibility(View.GONE);
            binding.tvRefundAmountKey.setVisibility(View.GONE);
            binding.tvRefundAmount.setVisibility(View.GONE);
            binding.tvInvalidReason.setVisibility(View.GONE);
            binding.tvInvalidReasonKey.setVisibility(View.GONE);

            // All four completed-style codes share one label. Each after-sale code gets its own
            // label. Every listed branch shows the service time.
            OrderStatus orderStatus = OrderStatus.fromCode(item.getStatus());
            switch (orderStatus) {
                case PENDING_EVALUATION:
                case EVALUATED:
                case NO_EVAL_AFTER_SALE_EXPIRED:
                case EVAL_AFTER_SALE_EXPIRED:
                    binding.tvOrderStatus.setText(getString(R.string.order_status_completed));
                    binding.serviceTimeGroup.setVisibility(View.VISIBLE);
                    binding.tvServiceStartTime.setText(item.getServiceStartTime());
                    binding.tvServiceEndTime.setText(item.getServiceEndTime());
                    break;
                case AFTER_SALE_EXPIRED:
                    binding.tvOrderStatus.setText(getString(R.string.order_status_after_sale_expired));
                    binding.serviceTimeGroup.setVisibility(View.VISIBLE);
                    binding.tvServiceStartTime.setText(item.getServiceStartTime());
                    binding.tvServiceEndTime.setText(item.getServiceEndTime());
                    break;
                case AFTER_SALE_PROCESSING:
                    binding.tvOrderStatus.setText(getString(R.string.order_status_after_sale_processing));
                    binding.serviceTimeGroup.setVisibility(View.VISIBLE);
                    binding.tvServiceStartTime.setText(item.getServiceStartTime());
                    binding.tvServiceEndTime.setText(item.getServiceEndTime());
                    break;
                // Rejected after-sale reuses the refund-reason views, labelled as a refusal
                // reason, and shows the close description. No amount is shown.
                case AFTER_SALE_REJECTED:
                    binding.tvOrderStatus.setText(getString(R.string.order_status_after_sale_rejected));
                    binding.serviceTimeGroup.setVisibility(View.VISIBLE);
                    binding.tvServiceStartTime.setText(item.getServiceStartTime());
                    binding.tvServiceEndTime.setText(item.getServiceEndTime());
                    binding.tvRefundReason.setVisibility(View.VISIBLE);
                    binding.tvRefundReasonKey.setVisibility(View.VISIBLE);
                    binding.tvRefundReasonKey.setText(getString(R.string.refuse_reason));
                    binding.tvRefundReason.setText(item.getAfterSaleCloseDescription());
                    break;
                // Refunding shows the refund description. The amount row appears only when an
                // amount string is present and is then formatted with a ¥ prefix.
                case AFTER_SALE_REFUNDING:
                    binding.tvOrderStatus.setText(getString(R.string.order_status_after_sale_refunding));
                    binding.serviceTimeGroup.setVisibility(View.VISIBLE);
                    binding.tvServiceStartTime.setText(item.getServiceStartTime());
                    binding.tvServiceEndTime.setText(item.getServiceEndTime());

                    binding.tvRefundReason.setVisibility(View.VISIBLE);
                    binding.tvRefundReasonKey.setVisibility(View.VISIBLE);
                    binding.tvRefundReasonKey.setText(getString(R.string.refund_reason));
                    binding.tvRefundReason.setText(item.getAfterSaleRefundDescription());
                    if (!TextUtils.isEmpty(item.getAfterSaleRefundAmount())) {
                        binding.tvRefundAmountKey.setText(getString(R.string.refund_amount));
                        binding.tvRefundAmount.setText("¥" + Utils.formatAmount(item.getAfterSaleRefundAmount(), true));
                        binding.tvRefundAmountKey.setVisibility(View.VISIBLE);
                        binding.tvRefundAmount.setVisibility(View.VISIBLE);
                    }
                    break;
                case AFTER_SALE_REFUNDED:
                    binding.tvOrderStatus.setText(getString(R.string.order_status_after_sale_refunded));
                    binding.serviceTimeGroup.setVisibility(View.VISIBLE);
                    binding.tvServiceStartTime.setText(item.getServiceStartTime());
                    binding.tvServiceEndTime.setText(item.getServiceEndTime());
                    binding.tvRefundReason.setVisibility(View.VISIBLE);
                    binding.tvRefundReasonKey.setVisibility(View.VISIBLE);
                    binding.tvRefundReasonKey.setText(getString(R.string.refund_reason));
                    binding.tvRefundReason.setText(item.getAfterSaleRefundDescription());
                    if (!TextUtils.isEmpty(item.getAfterSaleRefundAmount())) {
                        binding.tvRefundAmountKey.setText(getString(R.string.refund_amount));
                        binding.tvRefundAmount.setText("¥" + Utils.formatAmount(item.getAfterSaleRefundAmount(), true));
                        binding.tvRefundAmountKey.setVisibility(View.VISIBLE);
                        binding.tvRefundAmount.setVisibility(View.VISIBLE);
                    }
                    break;
                // Any status not listed above is shown as invalid, with the time range hidden and
                // a fixed timeout reason.
                default:
                    binding.tvOrderStatus.setText(getString(R.string.order_status_invalid));
                    binding.serviceTimeGroup.setVisibility(View.GONE);
                    binding.tvInvalidReason.setVisibility(View.VISIBLE);
                    binding.tvInvalidReasonKey.setVisibility(View.VISIBLE);
                    binding.tvInvalidReason.setText(getString(R.string.invalid_reason_timeout));
                    break;
            }
            // These fields are set for every status after the switch, so they are always refreshed
            // on rebind.
            binding.tvOrderNo.setText(String.format(getString(R.string.order_no), item.getOrderNo()));
            // Nickname and user id are joined with "#", e.g. nickname "Amy" with id 42 shows
            // "Amy#42".
            binding.tvNick.setText(item.getClientUserNickname() + "#" + item.getClientUserId());
            binding.tvPhone.setText(item.getClientUserPhoneNumberMask());
            binding.tvNum.setText(String.format(getString(R.string.service_count), item.getItemValue()));
            binding.tvPrice.setText("¥" + Utils.formatAmount(item.getItemAmount(), true));
            binding.tvActualPayment.setText("¥" + Utils.formatAmount(item.getIncomeAmount(), true));
            binding.tvCreateTime.setText(item.getCreateTime());
            binding.tvRemark.setText(item.getRemark());

        }
    }
}
