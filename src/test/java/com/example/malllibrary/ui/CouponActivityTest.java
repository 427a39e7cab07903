/*
 * A Robolectric test for the coupon screen. It has three tabs for unused, used and expired
 * coupons. Each tab's fragment requests its own status from the backend and shows rows formatted
 * per state. The test marks one seeded coupon used in the backend state before opening the screen,
 * so each tab has something to show. Tapping "去使用" sends the user to the companion tab of the main
 * screen.
 */
package com.example.malllibrary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.example.homelibrary.ui.MainActivity;
import com.example.malllibrary.R;
import com.example.malllibrary.adapter.CouponListAdapter;
import com.example.malllibrary.bean.CouponListBean;
import com.example.malllibrary.databinding.ItemCouponListBinding;
import com.example.peiwan.Jobs;
import com.example.peiwan.TestApp;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CouponActivityTest {

    private static CouponListFragment page(CouponActivity activity, int position) throws Exception {
        // The selected tab's fragment is looked up by the tag "f" followed by its position.
        activity.binding.tabLayout.getTabAt(position).select();
        Jobs.idle(800);
        return (CouponListFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    private static RecyclerView list(CouponListFragment page) {
        return page.binding.recyclerView;
    }

    private static List<CouponListBean> coupons(CouponListFragment page) {
        // The coupon items come from the first adapter inside the list's ConcatAdapter.
        return ((CouponListAdapter) ((ConcatAdapter) list(page).getAdapter()).getAdapters().get(0)).getItems();
    }

    private static ItemCouponListBinding row(CouponListFragment page, int position) {
        return DataBindingUtil.getBinding(list(page).findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void tabsListCouponsPerState_useOpensTheCompanionTab() throws Exception {
        JsonObject session = Jobs.signIn("13900000076");
        JsonObject user = TestApp.backend().state().getAsJsonObject("users").getAsJsonObject(session.get("userId").getAsString());
        // The third coupon of this user is flagged used, which moves it from the unused tab to the
        // used tab.
        user.getAsJsonArray("coupons").get(2).getAsJsonObject().addProperty("used", true);
        CouponActivity activity = Robolectric.buildActivity(CouponActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class)).setup().get();
        Jobs.idle(800);
        for (int i = 0; i < 3; i++) {
            TextView title = activity.binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_coupon_status);
            // The tabs are, in order, unused, used and expired.
            assertEquals(new String[]{"未使用", "已使用", "已过期"}[i], title.getText().toString());
        }

        CouponListFragment unused = page(activity, 0);
        // The unused tab asks for status "0".
        assertEquals("0", TestApp.backend().last("/api/user/coupon/list/v1").json().get("status").getAsString());
        // Two coupons remain unused after one was marked used.
        assertEquals(2, coupons(unused).size());
        ItemCouponListBinding first = row(unused, 0);
        assertEquals("新人满减券", first.tvTitle.getText().toString());
        assertEquals("满50元可用", first.tvCouponConditions.getText().toString());
        // The validity line is "有效期" followed by two yyyy.MM.dd HH:mm stamps joined by a dash.
        assertTrue(first.tvValidTime.getText().toString().matches("有效期 \\d{4}\\.\\d\\d\\.\\d\\d \\d\\d:\\d\\d-\\d{4}\\.\\d\\d\\.\\d\\d \\d\\d:\\d\\d"));
        assertEquals("去使用", first.tvUse.getText().toString());
        assertEquals("1小时", row(unused, 1).tvContent.getText().toString());

        ItemCouponListBinding used = row(page(activity, 1), 0);
        assertEquals("无门槛券", used.tvTitle.getText().toString());
        assertEquals("已使用", used.tvUse.getText().toString());
        // A used coupon's button reads "已使用" and is disabled.
        assertFalse(used.tvUse.isEnabled());

        ItemCouponListBinding expired = row(page(activity, 2), 0);
        assertEquals("过期满减券", expired.tvTitle.getText().toString());
        // An expired row shows its overlay and hides the use button entirely.
        assertEquals(View.VISIBLE, expired.vExpired.getVisibility());
        assertEquals(View.GONE, expired.tvUse.getVisibility());

        // Tab 0 is shown again before its first row's button is tapped.
        page(activity, 0);
        first.tvUse.performClick();
        Intent main = Jobs.nextStarted(3000);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The same menuName extra "陪玩师" that selects the companion tab in
        // ClassificationFragmentTest.
        assertEquals("陪玩师", main.getStringExtra("menuName"));
    }
}
