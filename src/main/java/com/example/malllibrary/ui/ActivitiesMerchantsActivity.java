/*
 * A paged list of merchants filtered by the title that arrives as a route argument; the same title
 * is also shown in the toolbar. initData2 injects the route arguments, applies window insets, and
 * wraps the adapter in a QuickAdapterHelper with a load-more footer before fetching the first
 * page. Each getData call observes a fresh LiveData from PlaymateViewModel for the page number in
 * mPageInfoUtils. The first page replaces the list and later pages append to it. Failures only set
 * the footer's error state on later pages.
 */
package com.example.malllibrary.ui;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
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
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelActivity;
import com.example.base.utils.PageInfoUtils;
import com.example.malllibrary.adapter.MerchantsAdapter;
import com.example.malllibrary.bean.PlaymateListData;
import com.example.malllibrary.databinding.ActivityActivitiesMerchantsBinding;

@Route(path = "/mall_activity/ActivitiesMerchantsActivity")
public class ActivitiesMerchantsActivity extends ViewDataModelActivity<ActivityActivitiesMerchantsBinding, PlaymateViewModel> {

    @Override
    public String getPageCode() {
        return "";
    }

    /**
     * Filled by ARouter.inject from the route extras. It is both the toolbar text and the filter
     * argument passed to getPlaymateListData.
     */
    @Autowired
    public String title;
    private MerchantsAdapter mAdapter;
    private QuickAdapterHelper mHelper;
    /**
     * Page cursor shared by onLoad, onFailRetry and getData. Only onLoad advances it; getData just
     * reads it.
     */
    private PageInfoUtils mPageInfoUtils = new PageInfoUtils();

    @Override
    public void initData2(Bundle savedInstanceState) {
        // Must run first, because setTitleText and getData read title.
        ARouter.getInstance().inject(this);
        EdgeToEdge.enable(this);
        // The toolbar takes the top and side insets and main takes the side and bottom insets, so
        // each system bar edge is padded once.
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
        mAdapter = new MerchantsAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        mHelper = new QuickAdapterHelper.Builder(mAdapter).setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
            @Override
            public void onLoad() {
                // Advances the page before fetching; for example, after page one loads, the next
                // scroll requests page two.
                mPageInfoUtils.next();
                getData();
            }

            @Override
            public void onFailRetry() {
                // The page was already advanced in onLoad, so the same page is requested again.
                getData();
            }
        }).build();
        // The helper's combined adapter is attached instead of mAdapter, so the load-more footer
        // appears under the items.
        binding.recyclerView.setAdapter(mHelper.getAdapter());
        getData();
    }

    private void getData() {
        // Only the page number and title are set; the other filters are null or false. A new
        // LiveData is observed with the activity's lifecycle owner on every call.
        viewModel.getPlaymateListData(mPageInfoUtils.getPageNum(), null, null, title, null, null, false, false, false).observe(getLifecycleOwner(), new Observer<Resource<PlaymateListData>>() {
            @Override
            public void onChanged(Resource<PlaymateListData> playmateListDataResource) {
                playmateListDataResource.handler(new Resource.OnHandleCallback<PlaymateListData>() {
                    @Override
                    public void onLoading(String msg) {
                        ActivitiesMerchantsActivity.this.showProgressDialog(msg);
                    }

                    @Override
                    public void onCompleted() {
                        ActivitiesMerchantsActivity.this.hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastHelper.showShort(e.getMessage());
                        // A first-page failure is only toasted. The footer state is changed only
                        // while paging further.
                        if (!mPageInfoUtils.isFirstPage()) {
                            mHelper.setTrailingLoadState(new LoadState.Error(e));
                        }
                    }

                    @Override
                    public void onSuccess(PlaymateListData values) {
                        // The first page replaces any existing items; later pages are appended
                        // after them.
                        if (mPageInfoUtils.isFirstPage()) {
                            mAdapter.submitList(values.getList());
                        } else {
                            mAdapter.addAll(values.getList());
                        }
                        // NotLoading takes an end-of-pagination flag, so isNext false passes true
                        // and the footer stops offering further loads.
                        mHelper.setTrailingLoadState(new LoadState.NotLoading(!values.isNext()));
                        // The empty-state view is turned on only when the content adapter still
                        // has no items after this response.
                        mHelper.getContentAdapter().setStateViewEnable(mHelper.getContentAdapter().getItems().isEmpty());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastHelper.showShort(msg);
                        if (!mPageInfoUtils.isFirstPage()) {
                            mHelper.setTrailingLoadState(new LoadState.Error(new Throwable(msg)));
                        }
                    }
                });
            }
        });
    }
}
