/*
 * Builds the mall home screen from three pieces: a header list of module sections from the view
 * model, a row of group tabs, and a paged merchant list below them. getData loads the modules and
 * feeds every section to TopAdapter. It fills the tabs from the first section typed
 * PLAYMATE_GROUP, then resets paging and calls getPlaymateListData for the selected tab. Tab
 * clicks and swipe-to-refresh reload through the same path, while the trailing load adapter
 * advances the shared PageInfoUtils before each further page request. A floating customer service
 * group hides while the list scrolls and stays hidden once closed.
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
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.example.base.adapter.ImageAdapter;
import com.example.base.annotation.Defects;
import com.example.base.http.div.Resource;
import com.example.base.interfaces.TransformListener;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelFragment;
import com.example.base.user.UserManager;
import com.example.base.utils.ARouterUtils;
import com.example.base.utils.BaseClick;
import com.example.base.utils.PageInfoUtils;
import com.example.base.utils.Utils;
import com.example.base.utils.glide.ImageLoader;
import com.example.malllibrary.R;
import com.example.malllibrary.adapter.MerchantsAdapter;
import com.example.malllibrary.adapter.TabTitleAdapter;
import com.example.malllibrary.bean.AppModule;
import com.example.malllibrary.bean.HomeMallTopBean;
import com.example.malllibrary.bean.HomeMallTopData;
import com.example.malllibrary.bean.MerchantsBean;
import com.example.malllibrary.bean.PlaymateListData;
import com.example.malllibrary.databinding.FragmentHomeMallBinding;
import com.example.malllibrary.databinding.ItemHomeMallTop1Binding;
import com.example.malllibrary.databinding.ItemHomeMallTop2Binding;
import com.example.malllibrary.databinding.ItemHomeMallTop2SonItemBinding;
import com.example.malllibrary.databinding.ItemHomeMallTop3Binding;
import com.example.malllibrary.databinding.ItemHomeMallTop3SonItemBinding;
import com.m7.imkfsdk.ChatHelpers;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mall/MallFragment")
public class HomeMallFragment extends ViewDataModelFragment<FragmentHomeMallBinding, HomeMallViewModel> implements TransformListener {
    /**
     * Shared page cursor for the merchant list. Tab clicks and successful module loads reset it,
     * and the trailing loader advances it. getPlaymateListData reads it both before a request and
     * again when the result arrives.
     */
    private PageInfoUtils mPageInfoUtils = new PageInfoUtils();
    private TabTitleAdapter mTabTitleAdapter;
    private TopAdapter mTopAdapter;
    private MerchantsAdapter mMerchantsAdapter;
    /**
     * Wraps mMerchantsAdapter with the trailing load-more footer; the list view shows the helper's
     * adapter rather than mMerchantsAdapter alone.
     */
    private QuickAdapterHelper mHelper;

    @Override
    public String getPageCode() {
        return "";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 设置透明状态栏下的padding
        ViewCompat.setOnApplyWindowInsetsListener(binding.clToolbar, (view1, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view1.setPadding(systemBars.left, systemBars.top, systemBars.right, 0);
            return insets;
        });

        mTopAdapter = new TopAdapter();
        binding.recyclerView.setAdapter(mTopAdapter);

        mTabTitleAdapter = new TabTitleAdapter();
        mTabTitleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<HomeMallTopBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<HomeMallTopBean, ?> adapter, @NonNull View view, int position) {
                // The selection is updated before reloading because getPlaymateListData reads the
                // selected tab's id. Resetting the cursor makes the result replace the list
                // instead of appending to it.
                mTabTitleAdapter.setSelectedPosition(position);
                mPageInfoUtils.reset();
                getPlaymateListData();
            }
        });
        binding.tabTitle.setAdapter(mTabTitleAdapter);

        mMerchantsAdapter = new MerchantsAdapter();
        // Shown only when setStateViewEnable turns it on, which happens after a page result leaves
        // the adapter with no items.
        mMerchantsAdapter.setEmptyViewLayout(fragmentContext, R.layout.empty_1);
        mHelper = new QuickAdapterHelper.Builder(mMerchantsAdapter)
                .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    @Override
                    public void onLoad() {
                        // The cursor advances before the fetch, so the request and the later
                        // firstPage check both see the next page.
                        mPageInfoUtils.next();
                        getPlaymateListData();
                    }

                    @Override
                    public void onFailRetry() {
                        // Retry keeps the current page number and re-requests the page that
                        // failed.
                        getPlaymateListData();
                    }
                }).build();
        mMerchantsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<MerchantsBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<MerchantsBean, ?> adapter, @NonNull View view, int position) {
                MerchantsBean item = adapter.getItem(position);
            }
        });
        binding.listView.setAdapter(mHelper.getAdapter());

        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads the module list too. Its success resets paging and reloads the
                // first merchant page for the selected tab.
                getData();
            }
        });

        Utils.setSingleClick(binding.tvSearch, v -> {
          ARouterUtils.navigate("/mall_activity/SearchActivity");
        });

        // The dialog is dismissed by onCompleted of either request.
        showProgressDialog("");
        getData();

        binding.listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Once the close button has set the group to GONE, scrolling must not bring it
                // back, so GONE is the one state this listener leaves alone. INVISIBLE keeps the
                // group's layout space while the list scrolls.
                if (binding.groupCustomerService.getVisibility() == View.GONE) {
                    return;
                }
                //判断RecyclerView的滚动状态
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 停止滚动了
                    binding.groupCustomerService.setVisibility(View.VISIBLE);
                } else {
                    // 滚动ing
                    binding.groupCustomerService.setVisibility(View.INVISIBLE);
                }
            }
        });

        // The timestamp query parameter gives each load a distinct address, so an earlier cached
        // copy of the image is not reused.
        ImageLoader.getBuilder().asBitmap(true).load("https://oss.mall.example/static/cs.png?" + System.currentTimeMillis()).into(binding.ivCustomerService).show();

        Utils.setSingleClick(binding.ivCustomerServiceClose, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                binding.groupCustomerService.setVisibility(View.GONE);
            }
        });

        Utils.setSingleClick(binding.ivCustomerService, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Passes the chat helper the current user id and a label built as nickname, '#',
                // user id. Both values are read from UserManager at click time.
                ChatHelpers.initSdkHelp(UserManager.getInstance().getUserId(), UserManager.getInstance().getNickname() + "#" + UserManager.getInstance().getUserId());
            }
        });

    }

    @Defects
    private void initMockData() {
    }

    private void getData() {
        // Each call gets a new LiveData from the view model and attaches a new observer tied to
        // the view lifecycle, so every refresh issues a fresh request.
        viewModel.appModule().observe(getViewLifecycleOwner(), new Observer<Resource<AppModule>>() {
            @Override
            public void onChanged(Resource<AppModule> module) {
                module.handler(new Resource.OnHandleCallback<AppModule>() {
                    @Override
                    public void onCompleted() {
                        // Stops both the pull-to-refresh spinner and the initial dialog when this
                        // request finishes.
                        binding.swipe.setRefreshing(false);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable msg) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }

                    @Override
                    public void onSuccess(AppModule data) {
                        // The whole module list goes to the header. The tab row is fed only from
                        // the child list of the first PLAYMATE_GROUP module, and it stays
                        // unchanged if there is none.
                        mTopAdapter.submitList(data.getList());
                        for (HomeMallTopData topData : data.getList()) {
                            if (topData.getType().equals("PLAYMATE_GROUP")) {
                                mTabTitleAdapter.submitList(topData.getList());
                                break;
                            }
                        }
                        // Merchant loading starts only after the tabs are filled here, because
                        // getPlaymateListData relies on a selected tab.
                        mPageInfoUtils.reset();
                        getPlaymateListData();
                    }
                });
            }
        });
    }

    @Override
    public void onRefresh() {

    }

    private void getPlaymateListData() {
        // Captured before the request so that the response can be matched against the cursor state
        // that produced it.
        final boolean firstPage = mPageInfoUtils.isFirstPage();
        // The page number and the selected tab's id are read from shared state at the moment of
        // the call.
        viewModel.getPlaymateListData(
                        mPageInfoUtils.getPageNum(),
                        mTabTitleAdapter.getSelectedData().getId(),
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        true
        ).observe(getViewLifecycleOwner(), new Observer<Resource<PlaymateListData>>() {
            @Override
            public void onChanged(Resource<PlaymateListData> playmateListData) {
                playmateListData.handler(new Resource.OnHandleCallback<PlaymateListData>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable msg) {
                        ToastHelper.showShort(msg.getMessage());
                        // A first-page failure shows only the toast. Later pages put the footer
                        // into an error state, so onFailRetry can re-request that page.
                        if (!mPageInfoUtils.isFirstPage()) {
                            mHelper.setTrailingLoadState(new LoadState.Error(msg));
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastHelper.showShort(msg);
                        if (!mPageInfoUtils.isFirstPage()) {
                            // The failure message is wrapped in a Throwable because
                            // LoadState.Error takes one.
                            mHelper.setTrailingLoadState(new LoadState.Error(new Throwable(msg)));
                        }
                    }

                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }

                    @Override
                    public void onSuccess(PlaymateListData data) {
                        // Drops a result whose page kind no longer matches the cursor. For
                        // example, a page-3 append still in flight when a tab click resets the
                        // cursor to the first page would otherwise be added to the new tab's list.
                        if (firstPage != mPageInfoUtils.isFirstPage()) {
                            return;
                        }
                        // The first page replaces the list and scrolls back to the top; later
                        // pages append to it.
                        if (firstPage) {
                            mMerchantsAdapter.submitList(data.getList());
                            binding.listView.scrollToPosition(0);
                        } else {
                            mMerchantsAdapter.addAll(data.getList());
                        }
                        // NotLoading(true) marks the end of the list: when isNext is false there
                        // are no more pages, so the footer stops calling onLoad.
                        mHelper.setTrailingLoadState(new LoadState.NotLoading(!data.isNext()));
                        // The empty view is enabled only when the merchant list holds no items
                        // after this update.
                        mHelper.getContentAdapter().setStateViewEnable(mHelper.getContentAdapter().getItems().isEmpty());
                    }
                });
            }
        });
    }

    /**
     * Header adapter that picks a layout for each module from its type string: BANNER maps to 1,
     * MULTIPLE_BANNER to 2, PROJECT_SPECIAL to 3. Anything else maps to 0, whose bind does
     * nothing.
     */
    public class TopAdapter extends BaseMultiItemAdapter<HomeMallTopData> {
        public TopAdapter() {
            onItemViewType(new OnItemViewTypeListener<HomeMallTopData>() {
                @Override
                public int onItemViewType(int position, @NonNull List<? extends HomeMallTopData> list) {
                    // The constant is compared first, so a null type falls through to 0 instead of
                    // throwing.
                    if ("BANNER".equals(list.get(position).getType())) {
                        return 1;
                    } else if ("MULTIPLE_BANNER".equals(list.get(position).getType())) {
                        return 2;
                    } else if ("PROJECT_SPECIAL".equals(list.get(position).getType())) {
                        return 3;
                    }
                    return 0;
                }
            });
            addItemType(0, new OnMultiItem<HomeMallTopData, DataBindingHolder>() {
                @Override
                public void onBind(@NonNull DataBindingHolder dataBindingHolder, int i, @Nullable HomeMallTopData item) {
                }

                @NonNull
                @Override
                public DataBindingHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                    return new DataBindingHolder<>(
                            R.layout.item_home_mall_top_0, parent);
                }
            });
            addItemType(1, new OnMultiItem<HomeMallTopData, DataBindingHolder>() {
                @Override
                public void onBind(@NonNull DataBindingHolder dataBindingHolder, int i, @Nullable HomeMallTopData item) {
                    // Image URLs are collected in list order, so banner position i maps to
                    // beans.get(i) in the click handler.
                    ItemHomeMallTop1Binding binding = (ItemHomeMallTop1Binding) dataBindingHolder.getBinding();
                    List<String> strList = new ArrayList<>();
                    List<HomeMallTopBean> beans = item.getList();
                    beans.forEach(bean -> strList.add(bean.getImageUrl()));

                    binding.banner
                            .setAdapter(new ImageAdapter(strList))
                            .addBannerLifecycleObserver(getViewLifecycleOwner())
                            .setOnBannerListener((data, position) -> {
                                // The bounds check keeps an out-of-range banner position from
                                // reaching get.
                                if (beans != null && position >= 0 && position < beans.size()) {
                                    BaseClick.onClickListener(getActivity(), beans.get(position));
                                }
                            })
                            .start();
                }

                @NonNull
                @Override
                public DataBindingHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                    return new DataBindingHolder<>(
                            R.layout.item_home_mall_top_1, parent);
                }
            });
            addItemType(2, new OnMultiItem<HomeMallTopData, DataBindingHolder>() {
                @Override
                public void onBind(@NonNull DataBindingHolder dataBindingHolder, int i, @Nullable HomeMallTopData item) {
                    ItemHomeMallTop2Binding binding = (ItemHomeMallTop2Binding) dataBindingHolder.getBinding();
                    // The child adapter is created once per holder and reused on rebind, so its
                    // click listener is attached only once. Each bind just submits the module's
                    // items.
                    HomeMallTop2SonAdapter adapter = (HomeMallTop2SonAdapter) binding.recyclerViewSon.getAdapter();
                    if (adapter == null) {
                        adapter = new HomeMallTop2SonAdapter();
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<HomeMallTopBean>() {
                            @Override
                            public void onClick(@NonNull BaseQuickAdapter<HomeMallTopBean, ?> adapter, @NonNull View view, int position) {
                                HomeMallTopBean homeMallTopBean = adapter.getItem(position);
                                BaseClick.onClickListener(getActivity(), homeMallTopBean);
                            }
                        });
                        binding.recyclerViewSon.setAdapter(adapter);
                    }
                    adapter.submitList(item.getList());

                }

                @NonNull
                @Override
                public DataBindingHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                    return new DataBindingHolder<>(
                            R.layout.item_home_mall_top_2, parent);
                }
            });
            addItemType(3, new OnMultiItem<HomeMallTopData, DataBindingHolder>() {
                @Override
                public void onBind(@NonNull DataBindingHolder dataBindingHolder, int i, @Nullable HomeMallTopData item) {
                    ItemHomeMallTop3Binding binding = (ItemHomeMallTop3Binding) dataBindingHolder.getBinding();
                    // Same reuse pattern as type 2, using the type 3 child adapter and layout.
                    HomeMallTop3SonAdapter adapter = (HomeMallTop3SonAdapter) binding.recyclerViewSon.getAdapter();
                    if (adapter == null) {
                        adapter = new HomeMallTop3SonAdapter();
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<HomeMallTopBean>() {
                            @Override
                            public void onClick(@NonNull BaseQuickAdapter<HomeMallTopBean, ?> adapter, @NonNull View view, int position) {
                                HomeMallTopBean homeMallTopBean = adapter.getItem(position);
                                BaseClick.onClickListener(getActivity(), homeMallTopBean);
                            }
                        });
                        binding.recyclerViewSon.setAdapter(adapter);
                    }
                    adapter.submitList(item.getList());

                }

                @NonNull
                @Override
                public DataBindingHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                    return new DataBindingHolder<>(
                            R.layout.item_home_mall_top_3, parent);
                }
            });
        }


    }

    /**
     * Child adapter for MULTIPLE_BANNER modules that loads each entry's image into its cover view.
     * The private constructor limits creation to this fragment.
     */
    public class HomeMallTop2SonAdapter extends BaseQuickAdapter<HomeMallTopBean, DataBindingHolder> {

        private HomeMallTop2SonAdapter() {
        }

        @Override
        public void onBindViewHolder(@NonNull DataBindingHolder DataBindingHolder, int i, @Nullable HomeMallTopBean item) {
            ItemHomeMallTop2SonItemBinding binding = (ItemHomeMallTop2SonItemBinding) DataBindingHolder.getBinding();
            ImageLoader.getBuilder().load(item.getImageUrl()).into(binding.ivCover).show();
        }

        @NonNull
        @Override
        public DataBindingHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new DataBindingHolder<>(
                    R.layout.item_home_mall_top_2_son_item, parent);
        }
    }

    /**
     * Child adapter for PROJECT_SPECIAL modules that binds each entry's image into its cover view.
     */
    public class HomeMallTop3SonAdapter extends BaseQuickAdapter<HomeMallTopBean, DataBindingHolder> {

        private HomeMallTop3SonAdapter() {
        }

        @Override
        public void onBindViewHolder(@NonNull DataBindingHolder DataBindingHolder, int i, @Nullable HomeMallTopBean item) {
            ItemHomeMallTop3SonItemBinding binding = (ItemHomeMallTop3SonItemBinding) DataBindingHolder.getBinding();
            ImageLoader.getBuilder().load(item.getImageUrl()).into(binding.ivCover).show();
        }

        @NonNull
        @Override
        public DataBindingHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new DataBindingHolder<>(
                    R.layout.item_home_mall_top_3_son_item, parent);
        }
    }


    @Override
    public void showFragment() {


    }

    @Override
    public void hideFragment() {

    }
}
