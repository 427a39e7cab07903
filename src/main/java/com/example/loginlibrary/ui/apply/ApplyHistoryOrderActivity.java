/*
 * Shows order history as four tabs, each a fragment built from its status label, inside an
 * edge-to-edge layout. System-bar insets are padded onto the toolbar (top) and the main view
 * (bottom). The tab chosen at start comes from the injected page field.
 */
package com.example.loginlibrary.ui.apply;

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
import com.example.loginlibrary.R;
import com.example.loginlibrary.databinding.ActivityApplyHistoryOrderBinding;
import com.google.android.material.tabs.TabLayoutMediator;

@Route(path = "/login_activity/ApplyHistoryOrderActivity")
public class ApplyHistoryOrderActivity extends ViewDataActivity<ActivityApplyHistoryOrderBinding> {

    @Autowired(name = "page")
    public int page;

    @Override
    public String getPageCode() {
        return "";
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        // Must run before page is read when the tab is selected below. Otherwise page keeps its
        // default of 0.
        ARouter.getInstance().inject(this);
        //侵入式状态栏
        EdgeToEdge.enable(this);
        // 处理顶部状态栏 Insets
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.cl_toolbar), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // 只应用左、右和上内边距
            v.setPadding(insets.left, insets.top, insets.right, 0);
            return windowInsets;
        });
        // 处理底部导航栏 Insets
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // 只应用左、右和下内边距
            v.setPadding(insets.left, 0, insets.right, insets.bottom);
            return windowInsets;
        });
        initToolBarTitle(binding.toolbar);
        setTitleText(getTitle());
        // A label's index is both the pager position and the tab position. The same string goes to
        // the fragment as its status and to the tab as its title, so reordering this array changes
        // both together.
        String[] tabStatuses = {"全部", "已完成", "已失效", "售后"};
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // ViewPager2 asks for positions 0 to 3, matching getItemCount, so the index always
                // stays within the array.
                return ApplyHistoryOrderListFragment.newInstance(tabStatuses[position]);
            }

            @Override
            public int getItemCount() {
                return tabStatuses.length;
            }
        });
        //设置不可手动滑动
        binding.viewPager.setUserInputEnabled(false);
        //不保存ViewPager2的状态
        binding.viewPager.setSaveEnabled(false);

        // 关联TabLayout和ViewPager2
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            // 自定义TabItem布局
            tab.setCustomView(R.layout.item_order_tab);
            // 设置Tab标题
            TextView tvStatus = tab.getCustomView().findViewById(R.id.tv_order_status);
            tvStatus.setText(tabStatuses[position]);
        }).attach();
        // With swiping turned off, selecting a tab is the way to change pages, because the
        // mediator moves the pager to match. For example, page 1 opens on the second tab, whose
        // fragment was built from tabStatuses[1].
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(page));
    }

}
