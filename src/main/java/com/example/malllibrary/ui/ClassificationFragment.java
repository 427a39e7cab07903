/*
 * Shows a category browser: a row of first-level categories on top and a paged merchant list
 * below, filtered by sex, accept flag, category and price order. The view model's category request
 * fills ClassificationTypeAdapter, and once it arrives the merchant list loads from page one.
 * Every filter click, category tap and scroll-to-end goes through getPlaymateListData, which reads
 * the filter state held in the view model and the page number held in mPageInfoUtils. Filter
 * changes call mPageInfoUtils.reset() before loading, so the result replaces the list instead of
 * being appended to it.
 */
package com.example.malllibrary.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.example.base.data.CategoryBean;
import com.example.base.http.div.Resource;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelFragment;
import com.example.base.utils.PageInfoUtils;
import com.example.base.utils.Utils;
import com.example.malllibrary.R;
import com.example.malllibrary.adapter.MerchantsAdapter;
import com.example.malllibrary.bean.CategoryData;
import com.example.malllibrary.bean.MerchantsBean;
import com.example.malllibrary.bean.PlaymateListData;
import com.example.malllibrary.databinding.FragmentClassificationBinding;
import com.example.malllibrary.databinding.ItemClassificationTypeBinding;

import java.util.List;

/**
 * Registered with ARouter under this path, so other modules can obtain the fragment by path
 * instead of by class.
 */
@Route(path = "/mall/ClassificationFragment")
public class ClassificationFragment extends ViewDataModelFragment<FragmentClassificationBinding, ClassificationViewModel> {
    /**
     * Holds the merchant rows; it is wrapped by mHelper, which adds the trailing load-more footer.
     */
    private MerchantsAdapter mMerchantsAdapter;
    private QuickAdapterHelper mHelper;
    /**
     * Tracks the current page. reset() is called before a fresh query and next() before loading
     * more, and isFirstPage() decides in onSuccess whether rows are replaced or appended.
     */
    private PageInfoUtils mPageInfoUtils = new PageInfoUtils();
    /**
     * First-level category buttons; the selected item supplies the category name for each merchant
     * query.
     */
    private ClassificationTypeAdapter mAdapter;

    @Override
    public String getPageCode() {
        return "";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //状态栏适配
        ViewCompat.setOnApplyWindowInsetsListener(binding.clToolbar, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Only the toolbar receives the system bar padding, and the bottom is kept at 0, so
            // the toolbar sits below the status bar without gaining space underneath.
            v.setPadding(bars.left, bars.top, bars.right, 0);
            // The insets are returned unchanged, so they remain available to the rest of the
            // dispatch.
            return insets;
        });

        //一级按钮
        mAdapter = new ClassificationTypeAdapter();
        // Tapping a category selects it, returns to page one and scrolls the merchant list to the
        // top before querying, so that category's results replace the old ones.
        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            mAdapter.setSelectedPosition(position);
            mPageInfoUtils.reset();
            binding.recyclerViewFilter.scrollToPosition(0);
            getPlaymateListData();
        });
        binding.recyclerView.setAdapter(mAdapter);

        //商家列表适配器
        mMerchantsAdapter = new MerchantsAdapter(2);
        // Merchant taps have no action on this screen.
        mMerchantsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<MerchantsBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<MerchantsBean, ?> adapter, @NonNull View view, int position) {
            }
        });
        //分页加载适配器
        mHelper = new QuickAdapterHelper.Builder(mMerchantsAdapter)
                .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    @Override
                    public void onLoad() {
                        // The page is advanced before fetching, so the request asks for the next
                        // page and onSuccess appends the result instead of replacing the list.
                        mPageInfoUtils.next();
                        getPlaymateListData();
                    }

                    @Override
                    public void onFailRetry() {
                        // Retry repeats the same page number, because the failed onLoad already
                        // advanced it.
                        getPlaymateListData();
                    }
                }).build();
        //空视图
        mMerchantsAdapter.setEmptyViewLayout(fragmentContext, R.layout.empty_1);
        binding.recyclerViewFilter.setLayoutManager(new LinearLayoutManager(fragmentContext));
        // The helper's combined adapter is attached instead of mMerchantsAdapter itself, so the
        // load-more footer appears below the rows.
        binding.recyclerViewFilter.setAdapter(mHelper.getAdapter());

        initClickEvents();


        //获取一级分类
        binding.ivOrderByItemAmountAsc.setSelected(viewModel.orderByItemAmountAsc);
        // The price-order arrows start from the view model's flags, so they match the order
        // already stored there.
        binding.ivOrderByItemAmountDesc.setSelected(viewModel.orderByItemAmountDesc);
        // Categories are requested once per view creation, and the loading and completed callbacks
        // show and hide the progress dialog.
        viewModel.getCategoryList().observe(getViewLifecycleOwner(), categoryDataResource -> {
            categoryDataResource.handler(new Resource.OnHandleCallback<CategoryData>() {
                @Override
                public void onSuccess(CategoryData data) {
                    // A selected "全部" entry is built and inserted at index 0 of the list returned
                    // by getData() before the adapter is filled.
                    CategoryBean categoryBean = new CategoryBean();
                    categoryBean.setCategoryName("全部");
                    categoryBean.setSelected(true);
                    List<CategoryBean> categoryBeans = data.getData();
                    categoryBeans.add(0, categoryBean);
                    mAdapter.submitList(data.getList());
                    // The first merchant page loads only after categories arrive, so
                    // mAdapter.getSelected() has items to read. Before that it returns null and
                    // the query would carry no category.
                    initViewPager();

                }

                @Override
                public void onError(Throwable error) {
                    ToastHelper.showShort(error.getMessage());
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
                    // Both error paths only show a toast; the category row stays empty and no
                    // retry is offered.
                    ToastHelper.showShort(message);
                }
            });
        });
    }

    /**
     * 点击事件封装
     */
    private void initClickEvents() {
        // The sex toggles work independently; getPlaymateListData treats both on, or both off, as
        // no sex filter.
        Utils.setSingleClick(binding.tvMan, v -> {
            binding.tvMan.setSelected(!binding.tvMan.isSelected());
            // The selected state is copied into the view model, and getPlaymateListData reads it
            // from there.
            viewModel.mIsMan = binding.tvMan.isSelected();
            mPageInfoUtils.reset();
            binding.recyclerViewFilter.scrollToPosition(0);
            getPlaymateListData();
        });
        Utils.setSingleClick(binding.tvWoman, v -> {
            binding.tvWoman.setSelected(!binding.tvWoman.isSelected());
            viewModel.mIsWoman = binding.tvWoman.isSelected();
            mPageInfoUtils.reset();
            binding.recyclerViewFilter.scrollToPosition(0);
            getPlaymateListData();
        });
        Utils.setSingleClick(binding.tvAccept, v -> {
            binding.tvAccept.setSelected(!binding.tvAccept.isSelected());
            // The mapping is inverted: selected gives 0 and unselected gives 1, which is also the
            // view model's initial value.
            viewModel.mIsAccept = !binding.tvAccept.isSelected() ? 1 : 0;
            mPageInfoUtils.reset();
            binding.recyclerViewFilter.scrollToPosition(0);
            getPlaymateListData();
        });
        Utils.setSingleClick(binding.tvPrice, v -> {

            // Price cycles through three states: off, then ascending, then descending, then off
            // again. For example, from ascending a tap finds tvPrice selected with desc false, so
            // it switches to descending.
            if (binding.tvPrice.isSelected()) {
                if (viewModel.orderByItemAmountDesc) {
                    binding.tvPrice.setSelected(false);
                    viewModel.orderByItemAmountAsc = false;
                    viewModel.orderByItemAmountDesc = false;
                } else {
                    binding.tvPrice.setSelected(true);
                    viewModel.orderByItemAmountAsc = false;
                    viewModel.orderByItemAmountDesc = true;
                }
            } else {
                binding.tvPrice.setSelected(true);
                viewModel.orderByItemAmountAsc = true;
                viewModel.orderByItemAmountDesc = false;
            }
            // The arrows mirror the two flags, and after any tap at most one of them is true.
            binding.ivOrderByItemAmountAsc.setSelected(viewModel.orderByItemAmountAsc);
            binding.ivOrderByItemAmountDesc.setSelected(viewModel.orderByItemAmountDesc);
            // This handler does not scroll; the first-page result in onSuccess scrolls to the top
            // on its own.
            mPageInfoUtils.reset();
            getPlaymateListData();
        });
    }

    /**
     * 初始化列表数据
     */
    private void initViewPager() {
        // Starts the merchant list from page one for the current category; it is called once
        // categories arrive.
        mPageInfoUtils.reset();
        binding.recyclerViewFilter.scrollToPosition(0);
        getPlaymateListData();
    }

    /**
     * 获取线报商列表数据
     */
    private void getPlaymateListData() {
        // sex stays null when both toggles or neither is on, so the request then has no sex
        // filter. For example, man only gives MALE.
        String sex = null;
        if (viewModel.mIsMan && viewModel.mIsWoman) {
            sex = null;
        } else if (viewModel.mIsMan) {
            sex = "MALE";
        } else if (viewModel.mIsWoman) {
            sex = "FEMALE";
        }
        String categoryName = null;
        // The selection is null while the category list is empty, which leaves categoryName null.
        CategoryBean categoryBean = mAdapter.getSelected();
        if (categoryBean != null) {
            categoryName = categoryBean.getCategoryName();
        }

        // Each call creates a new LiveData and observes it against the view lifecycle. mIsAccept
        // is sent as its decimal text, "1" or "0", and the last argument is always false here.
        viewModel.getPlaymateListData(mPageInfoUtils.getPageNum(), null, null, categoryName, sex, viewModel.mIsAccept + "", viewModel.orderByItemAmountAsc, viewModel.orderByItemAmountDesc, false).observe(getViewLifecycleOwner(), playmateListDataResource -> {
            playmateListDataResource.handler(new Resource.OnHandleCallback<PlaymateListData>() {
                @Override
                public void onSuccess(PlaymateListData data) {
                    // Page one replaces the rows and returns to the top; later pages are appended.
                    if (mPageInfoUtils.isFirstPage()) {
                        mMerchantsAdapter.submitList(data.getList());
                        binding.recyclerViewFilter.scrollToPosition(0);
                    } else {
                        mMerchantsAdapter.addAll(data.getList());
                    }
                    // NotLoading(true) marks the end of the list, so the footer stops requesting
                    // more once data.isNext() is false.
                    mHelper.setTrailingLoadState(new LoadState.NotLoading(!data.isNext()));
                    // The empty view is enabled only when no rows remain after this page.
                    mHelper.getContentAdapter().setStateViewEnable(mHelper.getContentAdapter().getItems().isEmpty());
                }

                @Override
                public void onError(Throwable error) {
                    ToastHelper.showShort(error.getMessage());
                    // A failed first page only shows a toast. A failed later page sets an error
                    // footer, and its retry calls onFailRetry.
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

    /**
     * 一级分类按钮适配器
     */
    public class ClassificationTypeAdapter extends BaseQuickAdapter<CategoryBean, DataBindingHolder> {
        /**
         * Index of the highlighted category; it starts at 0, the first item.
         */
        private int mSelectedPosition = 0;

        private ClassificationTypeAdapter() {
        }

        public CategoryBean getSelected() {
            // The bounds check returns null instead of throwing while the list is empty or shorter
            // than the stored index.
            if (mSelectedPosition >= 0 && mSelectedPosition < getItemCount()) {
                return getItem(mSelectedPosition);
            }
            return null;
        }

        public int getSelectedPosition() {
            return mSelectedPosition;
        }

        @NonNull
        @Override
        public DataBindingHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new DataBindingHolder(R.layout.item_classification_type, parent);
        }

        @Override
        public void onBindViewHolder(@NonNull DataBindingHolder holder, int position, @Nullable CategoryBean item) {
            ItemClassificationTypeBinding binding = (ItemClassificationTypeBinding) holder.getBinding();
            if (item != null) {
                binding.tvTitle.setText(item.getCategoryName());
            } else {
                binding.tvTitle.setText("");
            }
            // The selected row's title is disabled and every other title is enabled.
            binding.tvTitle.setEnabled(mSelectedPosition != position);
        }

        public void setSelectedPosition(int position) {
            // Out-of-range positions are ignored. Both the old and the new rows are rebound so the
            // enabled state moves with the selection; for example, going from 0 to 2 refreshes
            // rows 0 and 2.
            if (position >= 0 && position < getItemCount()) {
                int prev = mSelectedPosition;
                mSelectedPosition = position;
                notifyItemChanged(prev);
                notifyItemChanged(mSelectedPosition);
            }
        }
    }
}
