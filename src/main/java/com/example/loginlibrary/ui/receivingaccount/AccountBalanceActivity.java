/*
 * Shows the account balance and a paged list of balance trade records, with buttons that route to
 * the withdrawal and withdrawal-records screens. Each load asks AccountBalanceViewModel for a new
 * live data and observes it with the activity's lifecycle owner. Its states drive a progress
 * dialog, toasts, the list contents and the list footer. Paging state lives in mPageInfoUtils: it
 * is reset before a first-page load, advanced by the trailing-load callback, and read by getData
 * when it builds a request. Every onStart fetches the balance again and restarts the records from
 * the first page.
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
import com.example.base.utils.ARouterUtils;
import com.example.base.utils.PageInfoUtils;
import com.example.base.utils.Utils;
import com.example.loginlibrary.R;
import com.example.loginlibrary.bean.BalanceBean;
import com.example.loginlibrary.bean.BalanceRecordsBean;
import com.example.loginlibrary.bean.BalanceRecordsData;
import com.example.loginlibrary.databinding.ActivityAccountBalanceBinding;
import com.example.loginlibrary.databinding.ItemActivityAccountBalanceBinding;

/**
 * @description 账户余额
 */
@Route(path = "/login_activity/AccountBalanceActivity")
public class AccountBalanceActivity extends ViewDataModelActivity<ActivityAccountBalanceBinding, AccountBalanceViewModel> {
    /**
     * Shared page counter: getData reads it, onLoad advances it, and onSuccess asks isFirstPage to
     * choose between replacing and appending.
     */
    private PageInfoUtils mPageInfoUtils = new PageInfoUtils();
    private Adapter mAdapter;
    /**
     * Wraps mAdapter with a trailing load-state footer; getData sets that footer's state after
     * every result.
     */
    private QuickAdapterHelper mHelper;

    @Override
    public String getPageCode() {
        return "";
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        // Content now draws behind the system bars, so the two listeners below pad views by the
        // bar insets.
        EdgeToEdge.enable(this);

        // 状态栏适配
        ViewCompat.setOnApplyWindowInsetsListener(binding.clToolbar, (v, insets) -> {
            Insets statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(statusBarInsets.left, statusBarInsets.top, statusBarInsets.right, 0);
            return insets;
        });
        // 导航栏适配
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Top stays 0 because the toolbar listener pads for the status bar; the bottom inset
            // keeps the list above the navigation bar.
            v.setPadding(systemBarsInsets.left, 0, systemBarsInsets.right, systemBarsInsets.bottom);
            return insets;
        });

        initToolBarTitle(binding.toolbar);
        setTitleText(getTitle());

        // Routing is by ARouter path string, so these must match the target screens' @Route paths.
        Utils.setSingleClick(binding.tvWithdrawal, v -> {
            ARouterUtils.navigate("/login_activity/WithdrawalActivity");
        });

        Utils.setSingleClick(binding.tvWithdrawalRecords, v -> {
            ARouterUtils.navigate("/login_activity/WithdrawalRecordsActivity");
        });

        mAdapter = new Adapter();
        // The RecyclerView gets the helper's adapter rather than mAdapter, so the load-state
        // footer shows below the rows.
        mHelper = new QuickAdapterHelper.Builder(mAdapter)
                .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    @Override
                    public void onLoad() {
                        // Advance first so getData requests the next page number.
                        mPageInfoUtils.next();
                        getData();
                    }

                    @Override
                    public void onFailRetry() {
                        // Retry the page that failed; the counter still points at it.
                        getData();
                    }
                })
                .build();
        binding.recyclerView.setAdapter(mHelper.getAdapter());


        // Reset so the first request is page one and its success replaces the list.
        mPageInfoUtils.reset();
        getData();
    }

    /**
     * Runs on every start, so the balance and the first records page are fetched again whenever
     * the activity returns to the started state, for example after a pushed screen closes.
     */
    @Override
    public void onStart() {
        super.onStart();
        // 获取账户余额
        viewModel.getAccountBalance()
                .observe(getLifecycleOwner(), resource -> {
                    resource.handler(new Resource.OnHandleCallback<BalanceBean>() {

                        @Override
                        public void onCompleted() {
                            hideProgressDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastHelper.showShort(e.getMessage());
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            ToastHelper.showShort(msg);
                        }

                        @Override
                        public void onLoading(String msg) {
                            showProgressDialog(msg);
                        }

                        @Override
                        public void onSuccess(BalanceBean data) {
                            // Withdrawal is enabled only for a positive balance; a balance of 0
                            // disables the button.
                            binding.tvWithdrawal.setEnabled(data.getBalance() > 0);
                            binding.tvBalance.setText(data.getBalanceFormatted());
                        }
                    });
                });

        // Restarting at the first page makes the next success replace the items instead of
        // appending to them.
        mPageInfoUtils.reset();
        getData();
    }

    /**
     * Fetches the page at the counter's current number and applies the result to the adapter and
     * footer; each call observes a new live data.
     */
    private void getData(){
        viewModel.getBalanceRecordsData(mPageInfoUtils.getPageNum())
                .observe(getLifecycleOwner(), resource -> {
                    resource.handler(new Resource.OnHandleCallback<BalanceRecordsData>() {

                        @Override
                        public void onCompleted() {
                            hideProgressDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastHelper.showShort(e.getMessage());
                            // The error footer offers a retry, which calls onFailRetry and
                            // requests the same page again.
                            mHelper.setTrailingLoadState(new LoadState.Error(e));
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            ToastHelper.showShort(msg);
                            // The server message is wrapped in a Throwable because LoadState.Error
                            // takes one.
                            mHelper.setTrailingLoadState(new LoadState.Error(new Throwable(msg)));
                        }

                        @Override
                        public void onLoading(String msg) {
                            showProgressDialog(msg);
                        }

                        @Override
                        public void onSuccess(BalanceRecordsData data) {
                            // The first page replaces the items and later pages append: after a
                            // reset page one is submitted, and after one onLoad the next page is
                            // added to it.
                            if(mPageInfoUtils.isFirstPage()){
                                mAdapter.submitList(data.getList());
                            }else{
                                mAdapter.addAll(data.getList());
                            }
                            // isNext false gives NotLoading(true), which marks the end so no
                            // further trailing loads start; true leaves scroll loading on.
                            mHelper.setTrailingLoadState(new LoadState.NotLoading(!data.isNext()));
                            // The empty-state view is enabled only when no items remain after this
                            // update.
                            mHelper.getContentAdapter().setStateViewEnable(mHelper.getContentAdapter().getItems().isEmpty());

                        }
                    });
                });
    }

    /**
     * Binds each trade record row: the signed amount and its color, the description and the
     * creation time.
     */
    private class Adapter extends BaseQuickAdapter<BalanceRecordsBean, DataBindingHolder>{

        @NonNull
        @Override
        public DataBindingHolder onCreateViewHolder(@NonNull Context context,
                                                    @NonNull ViewGroup parent,
                                                    int viewType) {
            return new DataBindingHolder<ItemActivityAccountBalanceBinding>(R.layout.item_activity_account_balance, parent);
        }

        @Override
        public void onBindViewHolder(@NonNull DataBindingHolder holder,
                                     int position,
                                     @Nullable BalanceRecordsBean item) {
            // The cast is needed because the holder is built as a DataBindingHolder over the item
            // layout's binding.
            ItemActivityAccountBalanceBinding itemBinding = (ItemActivityAccountBalanceBinding) holder.getBinding();

            // Negative amounts keep their sign and use text_dark; anything else, zero included,
            // gets a leading "+" and text_red, so "8" shows as "+8".
            String text = Utils.formatAmount(item.getValue(), true);
            // 判断text是否以减号开头
            if(text.startsWith("-")){
                itemBinding.tvMoney.setText(text);
                itemBinding.tvMoney.setTextColor(ContextCompat.getColor(AccountBalanceActivity.this.activityContext, R.color.text_dark));
            }else{
                itemBinding.tvMoney.setText("+" + text);
                itemBinding.tvMoney.setTextColor(ContextCompat.getColor(AccountBalanceActivity.this.activityContext, R.color.text_red));
            }



            itemBinding.tvTitle.setText(item.getTradeDescription());
            itemBinding.tvTime.setText(item.getCreateTime());
        }
    }


}
