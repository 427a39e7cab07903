/*
 * Shows the user's orders in six status tabs, each backed by an OrderListFragment built from its
 * title, in a ViewPager2 linked to a TabLayout. initData2 first injects the "page" extra into
 * pageIndex, then sets up insets and the toolbar, builds the pager and tabs, and finally selects
 * the tab at pageIndex. That selection must come last because the tabs exist only once the
 * mediator attaches. A customer service button starts the chat SDK with the current user's id and
 * nickname.
 */
package com.example.loginlibrary.ui.order;

import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.base.ui.base.ViewDataActivity;
import com.example.base.user.UserManager;
import com.example.base.utils.Utils;
import com.example.loginlibrary.R;
import com.example.loginlibrary.databinding.ActivityOrderBinding;
import com.google.android.material.tabs.TabLayoutMediator;
import com.m7.imkfsdk.ChatHelpers;

/**
 * 订单界面
 * <p>
 * 显示用户的订单列表，支持按状态筛选
 * 包含全部、待付款、待服务、服务中、已完成、售后等标签
 */
@Route(path = "/login_activity/OrderActivity")
public class OrderActivity extends ViewDataActivity<ActivityOrderBinding> {

    /** 当前选中的页面索引 */
    @Autowired(name = "page")
    public int pageIndex;

    @Override
    public String getPageCode() {
        return "";
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        // Must run before the tab selection below, which reads pageIndex.
        ARouter.getInstance().inject(this);
        EdgeToEdge.enable(this);
        // 设置 Toolbar 的边到边显示
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.cl_toolbar), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, 0);
            return insets;
        });
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });

        initToolBarTitle(binding.toolbar);
        setTitleText(getTitle());

        // 定义订单状态标签列表
        String[] titles = {"全部", "待付款", "待服务", "服务中", "已完成", "售后"};

        // 设置 ViewPager2 适配器
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                // The page count is the title count, so adding a title adds both a tab and a
                // fragment.
                return titles.length;
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Each fragment is created from its title string, so the order of the titles array
                // sets both the tab order and the fragment order.
                return OrderListFragment.newInstance(titles[position]);
            }
        });

        // 禁用 ViewPager 滑动
        binding.viewPager.setUserInputEnabled(false);
        // 禁用 ViewPager 状态保存
        binding.viewPager.setSaveEnabled(false);

        // 将 TabLayout 与 ViewPager2 关联
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            // Every tab inflates the same custom layout, and its text view shows the title at that
            // position.
            tab.setCustomView(R.layout.item_order_tab);
            TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_order_status);
            tvTitle.setText(titles[position]);
        }).attach();

        // 设置初始选中的页面
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(pageIndex));

        // 设置联系客服按钮点击事件
        Utils.setSingleClick(binding.ivCustomerService, o -> handleCustomerServiceClick());
    }

    /**
     * 处理联系客服按钮点击
     * <p>
     * 初始化客服 SDK
     */
    private void handleCustomerServiceClick() {
        // The second argument joins nickname and user id with "#", for example nickname "abc" and
        // id "42" give "abc#42".
        ChatHelpers.initSdkHelp(
                UserManager.getInstance().getUserId(),
                UserManager.getInstance().getNickname() + "#" + UserManager.getInstance().getUserId()
        );
    }
}
