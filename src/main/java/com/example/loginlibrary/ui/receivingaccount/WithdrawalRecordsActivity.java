/*
 * Shows a paged list of withdrawal records: the activity asks WithdrawalRecordsViewModel for one
 * page at a time and feeds each reply into a BaseQuickAdapter wrapped by QuickAdapterHelper. The
 * helper's trailing load-state footer asks for the next page or a retry. Swipe-to-refresh resets
 * paging and bumps a version counter, so replies to earlier loads are dropped. mPageInfoUtils is
 * the shared page cursor: it is advanced before a next-page load and read again when the reply
 * arrives, to choose between replacing and appending the list.
 */
package com.example.loginlibrary.ui.receivingaccount;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.example.base.http.div.Resource;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelActivity;
import com.example.base.utils.PageInfoUtils;
import com.example.base.utils.Utils;
import com.example.loginlibrary.R;
import com.example.loginlibrary.bean.WithdrawalRecordsBean;
import com.example.loginlibrary.bean.WithdrawalRecordsData;
import com.example.loginlibrary.databinding.ActivityWithdrawalRecordsBinding;
import com.example.loginlibrary.databinding.ItemWithdrawalRecordBinding;

/**
 * 提现记录
 */
@Route(path = "/login_activity/WithdrawalRecordsActivity")
public class WithdrawalRecordsActivity extends ViewDataModelActivity<ActivityWithdrawalRecordsBinding, WithdrawalRecordsViewModel> {

    /**
     * Wraps mAdapter with the trailing footer; its combined adapter is what the RecyclerView
     * shows, and it receives the footer state after each reply.
     */
    private QuickAdapterHelper mHelper;
    private Adapter mAdapter;
    private PageInfoUtils mPageInfoUtils = new PageInfoUtils();
    /**
     * Generation counter: onRefresh increments it and each load captures the value at request
     * time, so a reply from a superseded load leaves the list and footer alone. Example: page 2 is
     * in flight with version 0, the user refreshes to version 1, and the page-2 reply sees 0 != 1
     * and is skipped.
     */
    private int mLoadVersion;

    @Override
    public String getPageCode() {
        return "";
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        // Lets content draw under the system bars; the two listeners below pad it back, the
        // toolbar taking only the top inset and the main container only the bottom one, so the top
        // inset is applied once.
        EdgeToEdge.enable(this);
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

        initToolBarTitle(binding.toolbar);
        setTitleText(getTitle());
        mAdapter = new Adapter();
        // Made visible by setStateViewEnable(true) after a reply leaves the list empty.
        mAdapter.setEmptyViewLayout(activityContext, R.layout.empty_order_list);
        mHelper = new QuickAdapterHelper.Builder(mAdapter).setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
            @Override
            public void onLoad() {
                // Advances the page before loading so the next page is requested; onFailRetry does
                // not advance, so it repeats the page that failed.
                mPageInfoUtils.next();
                loadWithdrawalRecords();
            }

            @Override
            public void onFailRetry() {
                loadWithdrawalRecords();
            }
        }).build();

        binding.recyclerView.setAdapter(mHelper.getAdapter());
        binding.swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        loadWithdrawalRecords();
    }

    /**
     * Resetting the cursor makes the reply replace the list via submitList, and bumping
     * mLoadVersion makes any next-page reply still in flight get ignored.
     */
    private void onRefresh() {
        mPageInfoUtils.reset();
        mLoadVersion++;
        loadWithdrawalRecords();
    }

    private void loadWithdrawalRecords() {
        final int version = mLoadVersion;
        // Each call observes a fresh LiveData with this activity as lifecycle owner; the page
        // number is read at request time, while isFirstPage is read again when the reply arrives.
        viewModel.getWithdrawalRecordsData(mPageInfoUtils.getPageNum()).observe(this, resource -> {
            resource.handler(new Resource.OnHandleCallback<WithdrawalRecordsData>() {
                @Override
                public void onCompleted() {
                    // Not guarded by the version check, so stale replies also stop the dialog and
                    // the refresh spinner.
                    hideProgressDialog();
                    binding.swipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onError(Throwable error) {
                    ToastHelper.showShort(error.getMessage());
                    // Only a failed next-page load of the current generation puts the footer into
                    // its error state, which offers onFailRetry; a first-page failure shows the
                    // toast only.
                    if (version == mLoadVersion && !mPageInfoUtils.isFirstPage()) {
                        mHelper.setTrailingLoadState(new LoadState.Error(error));
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    ToastHelper.showShort(msg);
                    if (version == mLoadVersion && !mPageInfoUtils.isFirstPage()) {
                        mHelper.setTrailingLoadState(new LoadState.Error(new Throwable(msg)));
                    }
                }

                @Override
                public void onLoading(String msg) {
                    showProgressDialog(msg);
                }

                @Override
                public void onSuccess(WithdrawalRecordsData result) {
                    if (version != mLoadVersion) {
                        return;
                    }
                    // The first page replaces the whole list; later pages are appended to what is
                    // already shown.
                    if (mPageInfoUtils.isFirstPage()) {
                        mAdapter.submitList(result.getList());
                    } else {
                        mAdapter.addAll(result.getList());
                    }

                    // When the server reports no next page, NotLoading(true) marks the end of the
                    // list and the footer stops calling onLoad.
                    mHelper.setTrailingLoadState(new LoadState.NotLoading(!result.isNext()));
                    // Reads the items after the update, so an empty first page shows the empty
                    // layout and a non-empty one hides it.
                    mHelper.getContentAdapter().setStateViewEnable(mHelper.getContentAdapter().getItems().isEmpty());

                }
            });
        });
    }

    public class Adapter extends BaseQuickAdapter<WithdrawalRecordsBean, DataBindingHolder> {

        @Override
        public void onBindViewHolder(@NonNull DataBindingHolder holder, int position, @Nullable WithdrawalRecordsBean item) {
            ItemWithdrawalRecordBinding binding = (ItemWithdrawalRecordBinding) holder.getBinding();
            binding.tvWithdrawalAmount.setText("¥" + Utils.formatAmount(item.getWithdrawAmount()));
            binding.tvWithdrawalTime.setText(item.getCreateTime());
            bindStatus(binding, item.getStatus());
        }

        //状态(-1 失败  3 成功  其余 待审核)
        private void bindStatus(ItemWithdrawalRecordBinding binding, int status) {
            int text;
            int color;
            // -1 and 3 get gray text; every other value, the pending case, gets red.
            switch (status) {
                case -1:
                    text = R.string.withdrawal_status_failed;
                    color = R.color.text_gray;
                    break;
                case 3:
                    text = R.string.withdrawal_status_success;
                    color = R.color.text_gray;
                    break;
                default:
                    text = R.string.withdrawal_status_pending;
                    color = R.color.text_red;
                    break;
            }
            binding.tvStatus.setText(text);
            binding.tvStatus.setTextColor(ContextCompat.getColor(activityContext, color));
        }

        @NonNull
        @Override
        public DataBindingHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            // onBindViewHolder casts the holder's binding to ItemWithdrawalRecordBinding, so this
            // layout must be the one that generates that binding.
            return new DataBindingHolder<>(R.layout.item_withdrawal_record, parent);
        }
    }
}
