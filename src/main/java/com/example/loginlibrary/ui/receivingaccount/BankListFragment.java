/*
 * Shows the user's bank cards and lets them delete a card, add one by routing to AddBankActivity,
 * or, when created with isSelect true, pick one. The list reloads from getBankListData on every
 * onResume and on showFragment. Picking posts the item on the "selected" LiveEventBus channel and
 * finishes. Deleting asks for confirmation, calls bankRemove, posts the id on "bankRemove" and
 * removes the row. After each load or delete the empty view is enabled only for an empty list, and
 * the llAddBank footer shows only for a non-empty one.
 */
package com.example.loginlibrary.ui.receivingaccount;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.example.base.http.div.Resource;
import com.example.base.interfaces.OnClick;
import com.example.base.interfaces.TransformListener;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelFragment;
import com.example.base.ui.dialog.PromptDialog;
import com.example.base.utils.ARouterUtils;
import com.example.base.utils.Utils;
import com.example.loginlibrary.R;
import com.example.loginlibrary.bean.BankListBean;
import com.example.loginlibrary.bean.BankListData;
import com.example.loginlibrary.databinding.FragmentBankListBinding;
import com.example.rxeasyhttp.model.ApiResult;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class BankListFragment extends ViewDataModelFragment<FragmentBankListBinding, AddAReceivingAccountViewModel> implements TransformListener {

    private BankListAdapter mAdapter;
    /**
     * Read from the arguments in onCreate and defaults to false; it decides whether row clicks
     * select a card.
     */
    private boolean isSelect=false;

    public static BankListFragment newInstance(boolean isSelect) {
        BankListFragment mFragment = new BankListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSelect",isSelect);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public String getPageCode() {
        return "";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // newInstance always supplies arguments; a fragment created without them would throw
        // NullPointerException here.
        isSelect=getArguments().getBoolean("isSelect",false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume makes a card added in AddBankActivity appear once the user
        // returns.
        getData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new BankListAdapter();
        // Without selection mode, rows react only to the delete icon.
        if (isSelect) {
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<BankListBean>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<BankListBean, ?> baseQuickAdapter, @NonNull View view, int i) {
                    BankListBean data = mAdapter.getItems().get(i);
                    LiveEventBus.get("selected",BankListBean.class).post(data);
                    finish();
                }
            });
        }
        mAdapter.addOnItemChildClickListener(R.id.iv_det, new BaseQuickAdapter.OnItemChildClickListener<BankListBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<BankListBean, ?> baseQuickAdapter, @NonNull View view, int position) {
                new PromptDialog("确定删除该银行卡吗？")
                        .setLeft("再想想")
                        .setRight("确定")
                        .setStringOnClick(new OnClick<CharSequence>() {
                            @Override
                            public void onListener(CharSequence t) {
                                if ("确定".equals(t)) {
                                    // The position is checked again because the list can change
                                    // while the dialog is open, for example when a reload runs on
                                    // resume.
                                    if (position >= 0 && position < mAdapter.getItems().size()) {
                                        // The bean is captured before the request so that
                                        // onSuccess removes this object even if positions shift in
                                        // the meantime.
                                        BankListBean bankListBean = mAdapter.getItems().get(position);
                                        viewModel.bankRemove(bankListBean.getId())
                                                .observe(getViewLifecycleOwner(), new Observer<Resource<ApiResult>>() {
                                                    @Override
                                                    public void onChanged(Resource<ApiResult> result) {
                                                        result.handler(new Resource.OnHandleCallback<ApiResult>() {
                                                            @Override
                                                            public void onLoading(String message) {
                                                                showProgressDialog(message);
                                                            }

                                                            @Override
                                                            public void onError(Throwable error) {
                                                                ToastHelper.showShort(error.getMessage());
                                                            }

                                                            @Override
                                                            public void onSuccess(ApiResult data) {
                                                                // Other observers of the "bankRemove" channel
                                                                // receive the removed card's id.
                                                                LiveEventBus.get("bankRemove").post(bankListBean.getId());
                                                                mAdapter.remove(bankListBean);
                                                            }

                                                            @Override
                                                            public void onFailure(int errorCode, String errorMessage) {
                                                                ToastHelper.showShort(errorMessage);
                                                            }

                                                            @Override
                                                            public void onCompleted() {
                                                                // Same empty-state handling as in getData, so
                                                                // removing the last card shows the empty view and
                                                                // hides the footer.
                                                                mAdapter.setEmptyViewEnable(mAdapter.getItems().isEmpty());
                                                                binding.llAddBank.setVisibility(mAdapter.getItems().isEmpty() ? View.GONE : View.VISIBLE);
                                                                dismissProgressDialog();
                                                            }
                                                        });
                                                    }
                                                });
                                    }
                                }
                            }
                        })
                        .show(getChildFragmentManager(), "");
            }
        });
        binding.recyclerView.setAdapter(mAdapter);
        // The empty layout's tv_add button uses the same route as the llAddBank footer, so a card
        // can be added whether or not the list is empty.
        mAdapter.setStateViewLayout(fragmentContext, R.layout.empty_bank_list);
        Utils.setSingleClick(mAdapter.getEmptyView().findViewById(R.id.tv_add), v -> ARouterUtils.navigate("/login_activity/AddBankActivity"));
        Utils.setSingleClick(binding.llAddBank, v -> ARouterUtils.navigate("/login_activity/AddBankActivity"));
    }

    private void getData() {
        // showFragment can run before the view exists, and getViewLifecycleOwner() would throw
        // without a view.
        if (binding==null)return;
        viewModel.getBankListData(0).observe(getViewLifecycleOwner(), new Observer<Resource<BankListData>>() {
            @Override
            public void onChanged(Resource<BankListData> result) {
                result.handler(new Resource.OnHandleCallback<BankListData>() {
                    @Override
                    public void onLoading(String message) {
                        showProgressDialog(message);
                    }

                    @Override
                    public void onError(Throwable error) {
                        ToastHelper.showShort(error.getMessage());
                    }

                    @Override
                    public void onSuccess(BankListData page) {
                        // Replaces the adapter's whole list with the loaded page.
                        mAdapter.submitList(page.getList());
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        ToastHelper.showShort(errorMessage);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                        mAdapter.setEmptyViewEnable(mAdapter.getItems().isEmpty());
                        binding.llAddBank.setVisibility(mAdapter.getItems().isEmpty() ? View.GONE : View.VISIBLE);
                    }
                });
            }
        });
    }

    @Override
    public void showFragment() {
        // Reloads the list each time the host reports this fragment as shown.
        getData();
    }

    @Override
    public void hideFragment() {

    }

    @Override
    public void onRefresh() {

    }
}
