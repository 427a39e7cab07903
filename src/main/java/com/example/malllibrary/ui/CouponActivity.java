/*
 * Builds a tabbed coupon screen with three CouponListFragment pages, one per status code, in a
 * ViewPager2 linked to the TabLayout by TabLayoutMediator. Before that it injects ARouter fields,
 * enables edge-to-edge, pads for system bars and wires the rules link. The titles and status codes
 * are parallel arrays read by position, so both must keep the same order.
 */
package com.example.malllibrary.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.base.ui.base.ViewDataActivity;
import com.example.base.utils.ARouterUtils;
import com.example.base.utils.Utils;
import com.example.configlibrary.enums.PageText;
import com.example.malllibrary.R;
import com.example.malllibrary.databinding.ActivityCouponBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

@Route(path = "/mall_activity/CouponActivity")
public class CouponActivity extends ViewDataActivity<ActivityCouponBinding> {

    @Override
    public String getPageCode() {
        return "";
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        EdgeToEdge.enable(this);
        // Only the toolbar takes the top inset and only the main container takes the bottom one,
        // so each system-bar size is applied once. Returning the insets unconsumed lets both
        // listeners receive them.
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
        // Opens the web page for the coupon rules, using the enum constant's name as its key.
        Utils.setSingleClick(binding.tvRules, o -> ARouterUtils.startWebViewActivity(PageText.COUPON_RULE.name()));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Index i of titles pairs with index i of status. For example, position 2 shows the third
        // label and its page queries status "-1". getItemCount uses titles.length, so status needs
        // at least as many entries.
        String[] titles = {"未使用", "已使用", "已过期"};
        String[] status = {"0", "1", "-1"};
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return CouponListFragment.newInstance(false, status[position]);
            }

            @Override
            public int getItemCount() {
                return titles.length;
            }
        });
        // With state saving off, a recreated pager does not restore its current page or fragment
        // state this way.
        binding.viewPager.setSaveEnabled(false);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            // Each tab inflates its own custom layout and puts the title into its tv_coupon_status
            // view.
            tab.setCustomView(R.layout.item_coupon_tab);
            ((TextView) tab.getCustomView().findViewById(R.id.tv_coupon_status)).setText(titles[position]);
        }).attach();
    }
}
