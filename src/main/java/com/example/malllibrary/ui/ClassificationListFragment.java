/*
 * Shows a paged merchant list for one category name passed in through the fragment arguments.
 * newInstance stores the name, onCreate reads it back, and onViewCreated builds the adapter and
 * load-more footer. Each onResume resets to page one and reloads, so returning to the fragment
 * refreshes the list. Queries use the sex and price-order flags from ClassificationViewModel and
 * send an empty accept value.
 */
package com.example.malllibrary.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.example.base.http.div.Resource;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelFragment;
import com.example.base.utils.PageInfoUtils;
import com.example.malllibrary.R;
import com.example.malllibrary.adapter.MerchantsAdapter;
import com.example.malllibrary.bean.MerchantsBean;
import com.example.malllibrary.bean.PlaymateListData;
import com.example.malllibrary.databinding.FragmentClassificationListBinding;

public class ClassificationListFragment extends ViewDataModelFragment<FragmentClassificationListBinding, ClassificationViewModel> {
    /**
     * Argument key shared by newInstance and onCreate.
     */
    private static final String ARG_CATEGORY_NAME = "param1";

    private String mCategoryName;

    /**
     * The framework recreates fragments through this no-argument constructor, which is why the
     * category travels in the arguments Bundle instead of a constructor parameter.
     */
    public ClassificationListFragment() {
        // Required empty public constructor
    }

    @Override
    public String getPageCode() {
        return "";
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param categoryName the category shown
     * @return A new instance of fragment ClassificationListFragment.
     */
    public static ClassificationListFragment newInstance(String categoryName) {
        ClassificationListFragment fragment = new ClassificationListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CATEGORY_NAME, categoryName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // mCategoryName stays null when no arguments were set, and requests then carry no category
            // name.
            mCategoryName = getArguments().getString(ARG_CATEGORY_NAME);
        }
    }
    /**
     * Built in onViewCreated, which runs before onResume, so the adapter exists by the time of the
     * first load.
     */
    private MerchantsAdapter mMerchantsAdapter;
    private QuickAdapterHelper mHelper;
    private PageInfoUtils mPageInfoUtils = new PageInfoUtils();

    @Override
    public void onResume() {
        super.onResume();
        // Resetting and scrolling before the load lets the refreshed first page replace whatever
        // was shown before the pause.
        mPageInfoUtils.reset();
        binding.recyclerView.scrollToPosition(0);
        getPlaymateListData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mMerchantsAdapter = new MerchantsAdapter(2);
        mMerchantsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<MerchantsBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<MerchantsBean, ?> adapter, @NonNull View view, int position) {
                // A tap only shows the category name in a toast.
                ToastHelper.showShort(mCategoryName);
            }
        });
        mHelper = new QuickAdapterHelper.Builder(mMerchantsAdapter)
                .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    @Override
                    public void onLoad() {
                        // The page is advanced before fetching, so the result is appended as the
                        // next page.
                        mPageInfoUtils.next();
                        getPlaymateListData();
                    }

                    @Override
                    public void onFailRetry() {
                        // Retry requests the page that onLoad already advanced to.
                        getPlaymateListData();
                    }
                }).build();
        // The empty layout is shown only when onSuccess enables the state view for an empty list.
        mMerchantsAdapter.setEmptyViewLayout(fragmentContext, R.layout.empty_1);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragmentContext));
        // The helper's combined adapter is attached so the load-more footer follows the rows.
        binding.recyclerView.setAdapter(mHelper.getAdapter());
    }
    /**
     * 查询数据
     */
    private void getPlaymateListData() {
        String sex = null;
        // Both toggles on, or both off, leaves sex null; a single toggle selects MALE or FEMALE.
        if (viewModel.mIsMan && viewModel.mIsWoman) {
            sex = null;
        } else if (viewModel.mIsMan) {
            sex = "MALE";
        } else if (viewModel.mIsWoman) {
            sex = "FEMALE";
        }
        String categoryName = mCategoryName;
        // The accept filter is sent as an empty string here, unlike the "0" or "1" sent by
        // ClassificationFragment.
        String isAccept = "";
        // Each call creates a new LiveData and observes it against the view lifecycle.
        viewModel.getPlaymateListData(mPageInfoUtils.getPageNum(), null, null, categoryName, sex, isAccept, viewModel.orderByItemAmountAsc, viewModel.orderByItemAmountDesc, false).observe(getViewLifecycleOwner(), playmateListDataResource -> {
            playmateListDataResource.handler(new Resource.OnHandleCallback<PlaymateListData>() {
                @Override
                public void onSuccess(PlaymateListData data) {
                    // Page one replaces the rows and later pages are appended; there is no scroll
                    // here because onResume has already scrolled.
                    if (mPageInfoUtils.isFirstPage()) {
                        mMerchantsAdapter.submitList(data.getList());
                    } else {
                        mMerchantsAdapter.addAll(data.getList());
                    }
                    // Once data.isNext() is false, the footer is marked as finished and stops
                    // loading.
                    mHelper.setTrailingLoadState(new LoadState.NotLoading(!data.isNext()));
                    mHelper.getContentAdapter().setStateViewEnable(mHelper.getContentAdapter().getItems().isEmpty());
                }

                @Override
                public void onError(Throwable error) {
                    ToastHelper.showShort(error.getMessage());
                    // Only later pages get an error footer with retry; a first-page failure only
                    // shows a toast.
                    if (!mPageInfoUtils.isFirstPage()) {
                        mHelper.setTrailingLoadState(new LoadState.Error(error));
                    }
                }

                @Override
                public void onCompleted() {
                    dismissProgressDialog();
                }

                @Override
                public void onLoading(String msg) {
                    showProgressDialog(msg);
                }

                @Override
                public void onFailure(int code, String message) {
                    ToastHelper.showShort(message);
                    if (!mPageInfoUtils.isFirstPage()) {
                        mHelper.setTrailingLoadState(new LoadState.Error(new Throwable(message)));
                    }
                }
            });
        });
    }
}
