/*
 * Shows a paged list of special projects filtered by projectType and opens the details route for a
 * tapped item. initData2 injects the route extras first, because the title and projectType read
 * afterwards come from them, then sets up insets, the adapter and a trailing load-more footer, and
 * loads the first page. Each getData call requests the current page from the ViewModel. The first
 * page replaces the list, later pages are appended, and the footer state tells the helper whether
 * more pages remain.
 */
package com.example.malllibrary.ui;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.example.base.http.div.Resource;
import com.example.base.ui.base.ViewDataModelActivity;
import com.example.base.utils.ARouterUtils;
import com.example.base.utils.PageInfoUtils;
import com.example.malllibrary.adapter.ProjectSpecialAdapter;
import com.example.malllibrary.bean.ProjectSpecialListData;
import com.example.malllibrary.databinding.ActivityProjectSpecialListBinding;

/**
 * 特殊商品列表
 **/
@Route(path = "/mall_activity/ProjectSpecialListActivity")
public class ProjectSpecialListActivity extends ViewDataModelActivity<ActivityProjectSpecialListBinding, ProjectSpecialListViewModel> {
    /**
     * Filled from intent extras by the inject call in initData2; null until then.
     */
    @Autowired(name = "title")
    public String title;
    /**
     * Sent as the projectType filter on every list request; stays null when the route has no such
     * extra.
     */
    @Autowired(name = "projectType")
    public String projectType;
    private ProjectSpecialAdapter mAdapter;
    private QuickAdapterHelper mHelper;
    /**
     * Holds the current page number; onLoad advances it before fetching.
     */
    private PageInfoUtils mPageInfoUtils = new PageInfoUtils();

    @NonNull
    @Override
    public String getPageCode() {
        return "";
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        EdgeToEdge.enable(this);
        // The toolbar takes the top system-bar inset and the main view takes the bottom one, so
        // the status-bar padding is applied once, above the toolbar.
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
        initToolBarTitle(binding.inclToolbar.toolbar);
        setTitleText(title);

        mAdapter = new ProjectSpecialAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped item's projectId is passed to the details screen as a route query
            // parameter.
            ARouterUtils.navigate("/mall_activity/ProjectSpecialDetailsActivity?projectId=" + mAdapter.getItem(position).getProjectId());
        });
        mHelper = new QuickAdapterHelper.Builder(mAdapter)
                .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    @Override
                    public void onLoad() {
                        // Load-more advances the page before fetching, while retry fetches the
                        // same page again after a failure.
                        mPageInfoUtils.next();
                        getData();
                    }

                    @Override
                    public void onFailRetry() {
                        getData();
                    }
                })
                .build();
        binding.recyclerView.setAdapter(mHelper.getAdapter());
        getData();
    }

    private void getData() {
        // Each call makes a new request and a new observer bound to the screen's lifecycle;
        // merchantNo is always null here.
        this.viewModel.getSpecialList(mPageInfoUtils.getPageNum(), projectType, null)
                .observe(getLifecycleOwner(), new Observer<Resource<ProjectSpecialListData>>() {
                    @Override
                    public void onChanged(Resource<ProjectSpecialListData> data) {
                        data.handler(new Resource.OnHandleCallback<ProjectSpecialListData>() {
                            @Override
                            public void onLoading(String msg) {
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                // A failure shows the footer's error state, whose retry calls
                                // onFailRetry.
                                mHelper.setTrailingLoadState(new LoadState.Error(new Throwable(msg)));
                            }

                            @Override
                            public void onError(Throwable t) {
                                mHelper.setTrailingLoadState(new LoadState.Error(t));
                            }

                            @Override
                            public void onSuccess(ProjectSpecialListData data) {
                                // The first page replaces the list so a reload does not duplicate
                                // items; later pages are appended.
                                if (mPageInfoUtils.isFirstPage()) {
                                    mAdapter.submitList(data.getList());
                                } else {
                                    mAdapter.addAll(data.getList());
                                }
                                // NotLoading(true) marks the list as fully loaded once the
                                // response says there is no next page.
                                mHelper.setTrailingLoadState(new LoadState.NotLoading(!data.isNext()));
                                // The empty-state view is enabled only when the adapter holds no
                                // items after this page.
                                mHelper.getContentAdapter().setStateViewEnable(mHelper.getContentAdapter().getItems().isEmpty());
                            }

                            @Override
                            public void onCompleted() {
                            }
                        });
                    }
                });
    }
}
