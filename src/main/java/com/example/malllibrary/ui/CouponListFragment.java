/*
 * Shows one status's coupons and loads further pages on scroll. onCreate reads the status from the
 * arguments set by newInstance. onViewCreated wraps the adapter in QuickAdapterHelper to get a
 * trailing load-more footer. getData asks CouponListViewModel for the current page, then replaces
 * the list on the first page or appends to it on later pages. Every onResume resets paging and
 * reloads from the first page.
 */
package com.example.malllibrary.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.example.base.http.div.Resource;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelFragment;
import com.example.base.utils.ARouterUtils;
import com.example.base.utils.PageInfoUtils;
import com.example.malllibrary.R;
import com.example.malllibrary.adapter.CouponListAdapter;
import com.example.malllibrary.bean.CouponListBean;
import com.example.malllibrary.bean.CouponListData;
import com.example.malllibrary.databinding.FragmentCouponListBinding;

public class CouponListFragment extends ViewDataModelFragment<FragmentCouponListBinding, CouponListViewModel> {
    /**
     * These keys are shared by newInstance and onCreate, so renaming one on only one side would
     * drop the value.
     */
    private static final String ARG_IS_SELECTED = "param1";
    private static final String ARG_STATUS = "param2";

    private boolean isSelected;
    private String status;
    private CouponListAdapter mAdapter;
    private QuickAdapterHelper mHelper;
    private PageInfoUtils mPageInfoUtils = new PageInfoUtils();

    public CouponListFragment() {

    }

    public static CouponListFragment newInstance(boolean isSelected, String status) {
        CouponListFragment fragment = new CouponListFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_SELECTED, isSelected);
        args.putString(ARG_STATUS, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getPageCode() {
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isSelected = getArguments().getBoolean(ARG_IS_SELECTED);
            status = getArguments().getString(ARG_STATUS);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting before the fetch means that coming back to the fragment replaces the list with
        // a fresh first page instead of appending to it.
        mPageInfoUtils.reset();
        getData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new CouponListAdapter();
        mAdapter.addOnItemChildClickListener(R.id.tv_use, (adapter, v, position) -> {
            CouponListBean item = adapter.getItem(position);
            // Only coupons with status 0 navigate, to the main activity URL built for the given
            // label. Taps on other statuses do nothing.
            if (item.getStatus() == 0) {
                ARouterUtils.navigate(ARouterUtils.getMainActivityUrl("陪玩师"));
            }
        });
        mHelper = new QuickAdapterHelper.Builder(mAdapter)
                .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {

                    @Override
                    public void onLoad() {
                        // The page number advances before the fetch, so getData requests the next
                        // page and onSuccess appends it.
                        mPageInfoUtils.next();
                        getData();
                    }

                    @Override
                    public void onFailRetry() {
                        // Retry does not advance the page, so the page that failed is requested
                        // again.
                        getData();
                    }

                }).build();
        // This view is shown only when onSuccess enables it, which happens when the content
        // adapter ends up with no items.
        mAdapter.setEmptyViewLayout(fragmentContext, R.layout.empty_1);
        binding.recyclerView.setAdapter(mHelper.getAdapter());
    }

    private void getData() {
        // Each call observes the new LiveData that the view model returns. It is bound to the view
        // lifecycle, so updates stop once the view is destroyed.
        viewModel.getData(mPageInfoUtils.getPageNum(), status).observe(getViewLifecycleOwner(), listResource -> {
            listResource.handler(new Resource.OnHandleCallback<CouponListData>() {
                @Override
                public void onSuccess(CouponListData data) {
                    if (mPageInfoUtils.isFirstPage()) {
                        mAdapter.submitList(data.getList());
                    } else {
                        mAdapter.addAll(data.getList());
                    }
                    // The argument says whether the end has been reached. isNext false passes
                    // true, which marks paging as finished so onLoad is not triggered again.
                    mHelper.setTrailingLoadState(new LoadState.NotLoading(!data.isNext()));
                    mHelper.getContentAdapter().setStateViewEnable(mHelper.getContentAdapter().getItems().isEmpty());
                }

                @Override
                public void onFailure(int code, String errorMsg) {
                    ToastHelper.showShort(errorMsg);
                    // An Error state makes the footer offer a retry, and the retry goes to
                    // onFailRetry.
                    mHelper.setTrailingLoadState(new LoadState.Error(new Throwable(errorMsg)));
                }

                @Override
                public void onError(Throwable e) {
                    ToastHelper.showShort(e.getMessage());
                    mHelper.setTrailingLoadState(new LoadState.Error(e));
                }

                @Override
                public void onCompleted() {
                    dismissProgressDialog();
                }

                @Override
                public void onLoading(String message) {
                    showProgressDialog(message);
                }
            });
        });
    }
}
