/*
 * Home screen with four bottom tabs, each backed by a fragment built from an ARouter path and
 * cached by tab title. initData2 applies the insets, injects menuName, builds the tabs, selects
 * the first page, then shows an upgrade dialog when the app status carries upgrade info.
 * onTabClick sends logged-out users to login for tabs that need it; otherwise it switches
 * fragments through setSelectedFragment and repaints every tab item. mLastTitle records the shown
 * tab across these calls, and mTabs and mTabBindings stay index-aligned because addTab appends to
 * both.
 */
package com.example.homelibrary.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.base.http.div.Resource;
import com.example.base.interfaces.TransformListener;
import com.example.base.ui.base.ViewDataModelActivity;
import com.example.base.user.UserManager;
import com.example.base.utils.ARouterUtils;
import com.example.base.utils.Utils;
import com.example.homelibrary.HomeConfig;
import com.example.homelibrary.R;
import com.example.homelibrary.bean.AppStatusBean;
import com.example.homelibrary.databinding.ActivityMainBinding;
import com.example.homelibrary.databinding.ItemHomeTab0Binding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页：底部菜单，每个菜单是一个按路由创建的 Fragment
 */
@Route(path = HomeConfig.HomeLib.MainActivity)
public class MainActivity extends ViewDataModelActivity<ActivityMainBinding, MainViewModel> {

    /**
     * A tab title or route path naming the tab to open, read from the "menuName" extra; null or no
     * match falls back to the first tab.
     */
    @Autowired(name = "menuName")
    public String menuName;

    /**
     * Title of the shown tab; it is empty until the first switch, which lets setSelectedFragment
     * detect that first switch.
     */
    private String mLastTitle = "";
    /**
     * Same order as mTabBindings: index i in one list is the same tab in the other.
     */
    private final List<HomeTabBean> mTabs = new ArrayList<>();
    private final List<ItemHomeTab0Binding> mTabBindings = new ArrayList<>();
    /**
     * Keyed by title, so each route is built at most once unless navigation returned null.
     */
    private final Map<String, Fragment> mFragmentMap = new HashMap<>();

    @Override
    public String getPageCode() {
        return "";
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        // Pads the root by the system bar insets and returns them unconsumed, so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Must run before findTab(menuName) below, or menuName would still be its default.
        ARouter.getInstance().inject(this);

        // The order of these calls fixes the tab order, and index 0 (the first tab) is the
        // fallback.
        addTab("首页", "/mall/MallFragment", R.drawable.app_ic_tab_home, R.drawable.app_ic_tab_home_sel, false);
        addTab("陪玩师", "/mall/ClassificationFragment", R.drawable.app_ic_tab_playmate, R.drawable.app_ic_tab_playmate_sel, false);
        // The last argument marks this tab as needing a logged-in user.
        addTab("消息", "/login/MessageFragment", R.drawable.app_ic_tab_message, R.drawable.app_ic_tab_message_sel, true);
        addTab("我的", "/login/MeFragment", R.drawable.app_ic_tab_me, R.drawable.app_ic_tab_me_sel, false);
        // findTab(null) returns null because equals(null) is false for every title and path.
        HomeTabBean tab = findTab(menuName);
        // A logged-out request for a login tab first shows tab 0, then the call below opens login
        // and returns; for example, menuName "消息" leaves 首页 on screen behind the login page.
        if (tab != null && tab.isLogin() && !UserManager.getInstance().isLoggedIn()) {
            onTabClick(mTabs.get(0));
        }
        onTabClick(tab != null ? tab : mTabs.get(0));

        // 版本检查：服务端返回升级信息时弹出升级弹窗
        viewModel.getAppStatus().observe(this, resource -> resource.handler(new Resource.OnHandleCallback<AppStatusBean>() {
            @Override
            public void onLoading(String msg) {
            }

            @Override
            public void onSuccess(AppStatusBean data) {
                if (data != null && data.getAppUpgrade() != null) {
                    new AppStatusDialog().show(getSupportFragmentManager(), "AppStatusDialog");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onCompleted() {
            }
        }));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent has to be current first, because inject reads its extras from
        // getIntent().
        setIntent(intent);
        // inject keeps the old value when the key is absent, so clearing it first means an intent
        // without "menuName" leaves the current tab unchanged.
        menuName = null;
        ARouter.getInstance().inject(this);
        HomeTabBean tab = findTab(menuName);
        if (tab != null) {
            // No tab-0 fallback here: a logged-out request for a login tab opens login and keeps
            // the current page.
            onTabClick(tab);
        }
    }

    /**
     * Grey #999999 is the normal title colour and #FF5A8A the selected one; both are parsed in
     * onTabClick.
     */
    private void addTab(String title, String path, int icon, int selIcon, boolean isLogin) {
        HomeTabBean bean = new HomeTabBean(title);
        bean.setIconInt(icon);
        bean.setSelIconInt(selIcon);
        bean.setTitleColor("#999999");
        bean.setSelectedTitleColor("#FF5A8A");
        bean.setLogin(isLogin);
        bean.setRedirectUri(path);
        mTabs.add(bean);
        // Attaching at inflate time appends the item to llTab, so its position matches its index
        // in mTabs.
        ItemHomeTab0Binding item = ItemHomeTab0Binding.inflate(getLayoutInflater(), binding.llTab, true);
        item.tvTitle.setText(title);
        // Clicking the item runs onTabClick for this tab's bean.
        Utils.setSingleClick(item.getRoot(), o -> onTabClick(bean));
        mTabBindings.add(item);
    }

    private HomeTabBean findTab(String name) {
        for (HomeTabBean bean : mTabs) {
            // Matches by title or by route path, and the first tab in list order wins.
            if (bean.getTitle().equals(name) || bean.getRedirectUri().equals(name)) {
                return bean;
            }
        }
        return null;
    }

    /**
     * 点击菜单：需要登录的菜单在未登录时去登录
     */
    private void onTabClick(HomeTabBean bean) {
        // Returns before any switch, so the shown page and the highlighted tab stay as they were.
        if (bean.isLogin() && !UserManager.getInstance().isLoggedIn()) {
            ARouterUtils.navigate(ARouterUtils.getLoginActivityUrl(), false);
            return;
        }
        // This updates mLastTitle before the loop, so the loop highlights the clicked tab;
        // clicking the shown tab returns early there but still repaints.
        setSelectedFragment(bean.getTitle());
        for (int i = 0; i < mTabs.size(); i++) {
            HomeTabBean tab = mTabs.get(i);
            boolean selected = tab.getTitle().equals(mLastTitle);
            ItemHomeTab0Binding item = mTabBindings.get(i);
            item.getRoot().setSelected(selected);
            item.ivIcon.setImageResource(selected ? tab.getSelIconInt() : tab.getIconInt());
            item.tvTitle.setTextColor(Color.parseColor(selected ? tab.getSelectedTitleColor() : tab.getTitleColor()));
        }
    }

    private Fragment getFragment(String title) {
        Fragment fragment = mFragmentMap.get(title);
        if (fragment == null) {
            // The title always comes from mTabs, so findTab finds it; the object ARouter returns
            // for the path is cast to Fragment.
            fragment = (Fragment) ARouter.getInstance().build(findTab(title).getRedirectUri()).navigation(this);
            mFragmentMap.put(title, fragment);
        }
        return fragment;
    }

    /**
     * 切换 Fragment：隐藏当前的，显示或添加选中的（标题作 tag）
     */
    private void setSelectedFragment(String title) {
        // Reselecting the shown tab changes nothing.
        if (title.equals(mLastTitle)) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // On the first switch after the activity is recreated, the FragmentManager may hold
        // fragments restored under their title tags; all but the target are hidden so pages do not
        // overlap.
        if (mLastTitle.isEmpty()) {
            for (HomeTabBean tab : mTabs) {
                Fragment restored = fragmentManager.findFragmentByTag(tab.getTitle());
                if (restored != null && !tab.getTitle().equals(title)) {
                    transaction.hide(restored);
                }
            }
        }
        Fragment currentFragment = fragmentManager.findFragmentByTag(mLastTitle);
        if (currentFragment != null) {
            transaction.hide(currentFragment);
            // Fragments that implement TransformListener are told when hidden; when shown again
            // they are also asked to refresh.
            if (currentFragment instanceof TransformListener) {
                ((TransformListener) currentFragment).hideFragment();
            }
        }
        // A fragment found by tag is reused and shown; otherwise one is built or taken from the
        // cache and added under its title tag.
        Fragment existingFragment = fragmentManager.findFragmentByTag(title);
        if (existingFragment == null) {
            Fragment newFragment = getFragment(title);
            // The isAdded check keeps a cached instance from being added twice.
            if (newFragment != null && !newFragment.isAdded()) {
                transaction.add(R.id.fragment, newFragment, title);
            }
        } else {
            transaction.show(existingFragment);
            if (existingFragment instanceof TransformListener) {
                ((TransformListener) existingFragment).showFragment();
                ((TransformListener) existingFragment).onRefresh();
            }
        }
        // commit runs the transaction later on the main thread, but mLastTitle is updated at once
        // so the next call compares against the new tab.
        transaction.commit();
        mLastTitle = title;
    }
}
