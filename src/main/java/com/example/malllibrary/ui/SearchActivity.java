/*
 * Searches a paged list using a term typed into the toolbar field. Tapping the confirm button
 * stores the term, resets the page counter and requests page one through the view model. When the
 * user reaches the end of the list, the trailing load adapter advances the page and requests the
 * next one. mPageInfoUtils and mSearchContent are shared by the button handler, the load-more
 * listener and the response callback, so every later page reuses the last confirmed term. A
 * first-page response replaces the adapter items and a later page is appended; the trailing state
 * then records whether more pages exist.
 */
package com.example.malllibrary.ui;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.example.base.annotation.Defects;
import com.example.base.http.div.Resource;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelActivity;
import com.example.base.utils.PageInfoUtils;
import com.example.base.utils.Utils;
import com.example.malllibrary.R;
import com.example.malllibrary.adapter.MerchantsAdapter;
import com.example.malllibrary.bean.MerchantsBean;
import com.example.malllibrary.bean.PlaymateListData;
import com.example.malllibrary.databinding.ActivitySearchBinding;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索
 */
@Route(path = "/mall_activity/SearchActivity")
public class SearchActivity extends ViewDataModelActivity<ActivitySearchBinding, PlaymateViewModel> {
    /**
     * Holds the result rows; the RecyclerView shows it wrapped by mHelper rather than directly, so
     * a load-more footer row follows the items.
     */
    private MerchantsAdapter mAdapter;
    /**
     * Wraps mAdapter with the trailing load state adapter; the load state set on it decides
     * whether the footer shows loading, an error with retry, or the end of the list.
     */
    private QuickAdapterHelper mHelper;

    /**
     * Current page number: reset by each new search, advanced by onLoad, and read by the response
     * handler to choose between replacing and appending.
     */
    private PageInfoUtils mPageInfoUtils = new PageInfoUtils();
    /**
     * Last non-empty term confirmed with the search button; later pages reuse it, so editing the
     * field without tapping search does not change paged results.
     */
    private String mSearchContent; // 搜索文本

    @Override
    public String getPageCode() {
        return "";
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        // Lets content draw behind the system bars, which is why the two inset listeners below add
        // the bar sizes back as padding.
        EdgeToEdge.enable(this);

        //为 cl_toolbar 设置监听器
        ViewCompat.setOnApplyWindowInsetsListener(binding.clToolbar, (v, windowInsets) -> {
            // 获取 insets
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // 为 cl_toolbar 设置 padding
            v.setPadding(insets.left, insets.top, insets.right, 0);

            // 原样返回 insets
            return windowInsets;
        });

        //为 main 设置监听器
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, windowInsets) -> {
            // 获取 insets
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // The toolbar already takes the top inset, so the content gets top padding 0 and pads
            // only the sides and bottom, avoiding a doubled status bar gap.
            v.setPadding(insets.left, 0, insets.right, insets.bottom);

            // 原样返回 insets
            return windowInsets;
        });

        initToolBarTitle(binding.inclToolbar.toolbar);
        // Shows the activity's own title in the toolbar.
        setTitleText(getTitle());

        //初始化 RecycleView
        mAdapter = new MerchantsAdapter();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<MerchantsBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<MerchantsBean, ?> adapter, @NonNull View view, int position) {

            }
        });

        //设置加载更多
        mHelper = new QuickAdapterHelper.Builder(mAdapter)
                .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    @Override
                    public void onLoad() {
                        // Runs when the list nears its end; advancing the page first makes
                        // isFirstPage false, so the response is appended instead of replacing the
                        // list.
                        mPageInfoUtils.next();//页码加1
                        getPlaymateListData();
                    }

                    @Override
                    public void onFailRetry() {
                        // Retries the same page without advancing, because the failed request
                        // produced no data for the current page number.
                        getPlaymateListData();
                    }
                })
                .build();

        // This layout appears only while the state view is enabled, which the handlers below set
        // after each result.
        mAdapter.setEmptyViewLayout(activityContext,R.layout.empty_search);
        // Attaches the combined adapter from the helper rather than mAdapter, so the footer row is
        // part of the list.
        binding.recyclerView.setAdapter(mHelper.getAdapter());

        // 搜索按钮
        Utils.setSingleClick(binding.tvSearchConfirm, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                closeKeyboard();
                String searchContent = binding.etSearch.getText().toString();

                // A blank field clears the list and sends no request.
                if (!searchContent.isEmpty()) {
                    mSearchContent = searchContent;
                    // Going back to the first page makes the response replace the previous results
                    // instead of being appended to them.
                    mPageInfoUtils.reset();
                    // The dialog is shown at once; onCompleted hides it when the request finishes.
                    showProgressDialog("");
                    getPlaymateListData();
                } else {
                    mAdapter.submitList(null);
                    // After submitList(null) there are no items, so this enables the empty search
                    // layout.
                    mAdapter.setEmptyViewEnable(mAdapter.getItems().isEmpty());
                }
            }
        });
    }

    /**
     * 发送接口，获取服务列表
     */
    private void getPlaymateListData() {
        // Only the page number and the search term vary here; the other filters are null and the
        // three flags false.
        viewModel.getPlaymateListData(mPageInfoUtils.getPageNum(), null, mSearchContent, null,
                null, null, false, false, false)
                .observe(getLifecycleOwner(), new Observer<Resource<PlaymateListData>>() {
                    @Override
                    public void onChanged(Resource<PlaymateListData> data) {
                        // Resource routes its current state to the matching callback below.
                        data.handler(new Resource.OnHandleCallback<PlaymateListData>() {
                            @Override
                            public void onCompleted() {
                                hideProgressDialog();
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                ToastHelper.showShort(throwable.getMessage());
                                // On the first page no footer is showing yet, so the error is
                                // reported only by the toast; on later pages the footer switches
                                // to an error whose retry calls onFailRetry.
                                if (!mPageInfoUtils.isFirstPage()) {
                                    mHelper.setTrailingLoadState(new LoadState.Error(throwable));
                                }
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                ToastHelper.showShort(msg);
                                if (!mPageInfoUtils.isFirstPage()) {
                                    // LoadState.Error takes a Throwable, so the server message is
                                    // wrapped in one.
                                    mHelper.setTrailingLoadState(new LoadState.Error(new Throwable(msg)));
                                }
                            }

                            @Override
                            public void onLoading(String message) {
                                // Runs for every page that reports loading, including load-more
                                // requests, so the dialog can appear while the footer loads.
                                showProgressDialog(message);
                            }

                            @Override
                            public void onSuccess(PlaymateListData data) {
                                // 如果是第一页的数据
                                if (mPageInfoUtils.isFirstPage()) {
                                    // submitList replaces every item, so a new search drops the
                                    // old results.
                                    mAdapter.submitList(data.getList());
                                } else {
                                    // Later pages are appended after the rows already shown.
                                    mAdapter.addAll(data.getList());
                                }

                                //再判断当前是否有加载更多
                                mHelper.setTrailingLoadState(new LoadState.NotLoading(!data.isNext()));
                                // The empty layout is enabled only when no rows remain, for
                                // example when the first page returns an empty list.
                                mHelper.getContentAdapter().setStateViewEnable(mHelper.getContentAdapter().getItems().isEmpty());
                            }
                        });
                    }
                });
    }


    // 创建测试数据
    @Defects
    private void setData() {
        // 准备数据
        List<MerchantsBean> data = new ArrayList<>();
        // Fills the adapter with ten default-constructed beans, replacing any items it currently
        // holds.
        for (int i = 0; i < 10; i++) {
            data.add(new MerchantsBean());
        }
        mAdapter.submitList(data);
    }
}
