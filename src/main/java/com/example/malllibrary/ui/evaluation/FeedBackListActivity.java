/*
 * Shows a paged list of feedback entries for the user whose id arrives in the "id" extra.
 * initData2 injects that id, sets up inset padding, the list and a trailing load-more footer, then
 * requests the first page. loadData sends each request through FeedBackViewModel: the first page
 * replaces the list, later pages are appended, and the footer shows whether more pages exist or a
 * retry is needed. mPageInfoUtils is the shared page counter, reset before the first load,
 * advanced by the footer's load callback and read when results arrive.
 */
package com.example.malllibrary.ui.evaluation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.example.base.http.div.Resource;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelActivity;
import com.example.base.utils.PageInfoUtils;
import com.example.base.utils.glide.ImageLoader;
import com.example.configlibrary.enums.ItemUnit;
import com.example.malllibrary.R;
import com.example.malllibrary.bean.FeedBackBean;
import com.example.malllibrary.bean.FeedBackData;
import com.example.malllibrary.databinding.ActivityFeedBackListBinding;
import com.example.malllibrary.databinding.ItemFeedBackListBinding;
import com.example.malllibrary.databinding.ItemRvFeedBackListImgBinding;

/**
 * @Description:评价列表页面
 */
@Route(path = "/mall_activity/FeedBackListActivity")
public class FeedBackListActivity extends ViewDataModelActivity<ActivityFeedBackListBinding, FeedBackViewModel> {
    /**
     * Filled by ARouter inject in initData2 and sent as playmateUserId in every page request;
     * stays null if the extra is absent.
     */
    @Autowired(name = "id")
    public String playmateUserId;

    private FeedBackListAdapter mAdapter;
    private QuickAdapterHelper mHelper;
    /**
     * isFirstPage decides in loadData whether a result replaces or extends the list and whether
     * errors reach the footer.
     */
    private PageInfoUtils mPageInfoUtils = new PageInfoUtils();

    @Override
    public String getPageCode() {
        return "";
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        // Must run before loadData below, otherwise the first request goes out without the
        // injected id.
        ARouter.getInstance().inject(this);
        EdgeToEdge.enable(this);
        // The toolbar takes the top system-bar inset and the content root the bottom one, so
        // nothing is drawn under the bars once edge-to-edge is on.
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
        setTitleText(getTitle());
        mAdapter = new FeedBackListAdapter();
        // 基于 QuickAdapterHelper 局部刷新尾部加载更多视图
        mHelper = new QuickAdapterHelper.Builder(mAdapter)
                .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    @Override
                    public void onLoad() {
                        // The page number moves forward only on this path, before the request is
                        // sent.
                        mPageInfoUtils.next();
                        loadData();
                    }

                    @Override
                    public void onFailRetry() {
                        // The page number was not rolled back, so the failed page is requested again.
                        loadData();
                    }
                }).build();
        // The empty layout shows only while enabled; loadData enables it when a successful load
        // leaves the list empty.
        mAdapter.setEmptyViewLayout(activityContext, R.layout.empty_1);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        // The helper's combined adapter is attached rather than mAdapter, so the load-state footer
        // follows the feedback rows.
        binding.recyclerView.setAdapter(mHelper.getAdapter());
        // Start at the first page so the first result replaces the list.
        mPageInfoUtils.reset();
        loadData();
    }

    /**
     * Requests the page held by mPageInfoUtils and handles the result through Resource's
     * callbacks, showing progress while loading and hiding it when done.
     */
    private void loadData() {
        viewModel.getFeedbackList(
                playmateUserId,
                mPageInfoUtils.getPageNum()
        ).observe(getLifecycleOwner(), feedBackDataResource -> {
            feedBackDataResource.handler(new Resource.OnHandleCallback<FeedBackData>() {
                @Override
                public void onCompleted() {
                    hideProgressDialog();
                }

                @Override
                public void onError(Throwable throwable) {
                    ToastHelper.showShort(throwable.getMessage());
                    // A first-page error only shows a toast; later pages switch the footer to its
                    // error state so the user can retry through onFailRetry.
                    if (!mPageInfoUtils.isFirstPage()) {
                        mHelper.setTrailingLoadState(new LoadState.Error(throwable));
                    }
                }

                @Override
                public void onFailure(int code, String message) {
                    ToastHelper.showShort(message);
                    // Same rule as onError, wrapping the server message in a Throwable for the
                    // footer.
                    if (!mPageInfoUtils.isFirstPage()) {
                        mHelper.setTrailingLoadState(new LoadState.Error(new Throwable(message)));
                    }
                }

                @Override
                public void onLoading(String message) {
                    showProgressDialog(message);
                }

                @Override
                public void onSuccess(
                        FeedBackData data) {
                    // Example: page 1 with ten entries replaces whatever was shown, and page 2
                    // appends its entries below them.
                    if (mPageInfoUtils.isFirstPage()) {
                        mAdapter.submitList(data.getList());
                    } else {
                        mAdapter.addAll(data.getList());
                    }
                    // NotLoading takes whether the end is reached, hence the negation: isNext
                    // false marks the list as complete.
                    mHelper.setTrailingLoadState(new LoadState.NotLoading(!data.isNext()));
                    // 加载完成后，根据contentAdapter实际数据状态，及时更新 StateView
                    mHelper.getContentAdapter().setStateViewEnable(mHelper.getContentAdapter().getItems().isEmpty());

                }
            });
        });
    }

    // region 内部类
    public class FeedBackListAdapter extends BaseQuickAdapter<FeedBackBean, DataBindingHolder> {

        /**
         * Only the enclosing activity creates this adapter.
         */
        private FeedBackListAdapter() {}

        @Override
        public void onBindViewHolder(
                @NonNull DataBindingHolder holder,
                int position,
                @Nullable FeedBackBean feedBackBean) {
            ItemFeedBackListBinding binding = (ItemFeedBackListBinding) holder.getBinding();
            // Rows without images hide the image strip instead of leaving its space.
            if (feedBackBean.getImages() == null || feedBackBean.getImages().isEmpty()) {
                binding.rvFeedBackList.setVisibility(View.GONE);
            } else {
                binding.rvFeedBackList.setVisibility(View.VISIBLE);
            }
            // Made once per row view; each bind submits only this entry's images.
            ImageAdapter adapter = (ImageAdapter) binding.rvFeedBackList.getAdapter();
            if (adapter == null) {
                adapter = new ImageAdapter();
                binding.rvFeedBackList.setAdapter(adapter);
            }
            adapter.submitList(feedBackBean.getImages());
            ImageLoader.getBuilder().into(binding.ivAvatar).load(feedBackBean.getClientUserAvatar()).show();
            // Shown as nickname#userId, so nickname abc with id 1024 reads abc#1024.
            binding.tvName.setText(feedBackBean.getClientUserNickname() + "#" + feedBackBean.getClientUserId());
            binding.tvTime.setText(feedBackBean.getCreateTime());
            binding.tvContent.setText(feedBackBean.getContent());
            // 陪玩相关信息（按目标/陪玩用户头像、昵称展示）
            ImageLoader.getBuilder().into(binding.ivTargetAvatar).load(feedBackBean.getPlaymateAvatar()).show();
            binding.tvTargetName.setText(feedBackBean.getPlaymateNickname() + "#" + feedBackBean.getPlaymateUserId());
            ImageLoader.getBuilder().into(binding.ivGameIcon).load(feedBackBean.getCategoryIcon()).show();
            binding.tvGameName.setText(feedBackBean.getCategoryName());
            // The unit code is mapped through ItemUnit and its description appended to the amount,
            // so an amount of 2 shows as 2 followed by that description.
            ItemUnit itemUnit = ItemUnit.fromValue(feedBackBean.getItemUnit());
            binding.tvTimeLong.setText(feedBackBean.getItemValue() + itemUnit.getDescription());
        }

        @Override
        @NonNull
        public DataBindingHolder onCreateViewHolder(
                @NonNull Context context,
                @NonNull ViewGroup viewGroup, int i) {
            return new DataBindingHolder(R.layout.item_feed_back_list, viewGroup);
        }
    }

    /**
     * Shows one cover image for each URL of a feedback entry.
     */
    public class ImageAdapter extends BaseQuickAdapter<String, DataBindingHolder> {

        private ImageAdapter() {}

        @Override
        public void onBindViewHolder(@NonNull DataBindingHolder holder, int position, @Nullable String s) {
            ItemRvFeedBackListImgBinding binding = (ItemRvFeedBackListImgBinding) holder.getBinding();
            ImageLoader.getBuilder().load(s).into(binding.ivCover).show();
        }

        @NonNull
        @Override
        public DataBindingHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
            return new DataBindingHolder(R.layout.item_rv_feed_back_list_img, viewGroup);
        }
    }
    // endregion
}
