/*
 * Robolectric tests for the home tab of the main screen. They check the module rows from the HOME
 * module request: the banner, the category and companion grid, and the special-project grid. Each
 * row must start its screen with the right extras. Tabs of the companion group switch the moduleId
 * of the companion-list request. Further tests check paging of the feed and the customer-service
 * button and its close control.
 */
package com.example.malllibrary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.backend.BackendServer;
import com.example.homelibrary.ui.MainActivity;
import com.example.malllibrary.databinding.ItemHomeMallTop1Binding;
import com.example.peiwan.Jobs;
import com.example.peiwan.TestApp;
import com.m7.imkfsdk.KfStandInActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeMallFragmentTest {

    /**
     * No sign-in happens here; each test signs in itself when it needs a session. The home
     * fragment is tagged "首页".
     */
    private static HomeMallFragment open() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        Jobs.idle(1000);
        return (HomeMallFragment) activity.getSupportFragmentManager().findFragmentByTag("首页");
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent tap(View view) throws Exception {
        // The helper taps the view, then returns the intent of the next started screen, waiting up
        // to 3000.
        view.performClick();
        return Jobs.nextStarted(3000);
    }

    private static List<String> names(HomeMallFragment home) {
        return Listed.titles(home.binding.listView);
    }

    @Test
    public void modulesOpenTheirRedirects_tabsListCompanions_aRowOpensItsDetails() throws Exception {
        Jobs.signIn("13900000070");
        HomeMallFragment home = open();
        RecyclerView top = home.binding.recyclerView;
        // The top list is built from the HOME module group and holds four rows.
        assertEquals("HOME", TestApp.backend().last("/api/app/module/v1").json().get("groupCode").getAsString());
        assertEquals(4, top.getAdapter().getItemCount());

        assertEquals(SearchActivity.class.getName(), tap(home.binding.tvSearch).getComponent().getClassName());
        // the banner's current page
        Banner banner = ((ItemHomeMallTop1Binding) DataBindingUtil.getBinding(row(top, 0))).banner;
        // The first child of ViewPager2 is its internal RecyclerView, so the holder at the current
        // item is the page on screen.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        Intent fixed = tap(pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem()).itemView);
        assertEquals(ProjectSpecialListActivity.class.getName(), fixed.getComponent().getClassName());
        assertEquals("体验单", fixed.getStringExtra("title"));
        assertEquals("FIXED", fixed.getStringExtra("projectType"));

        // the grid of MULTIPLE_BANNER: a category list and a companion
        RecyclerView grid = (RecyclerView) ((ViewGroup) row(top, 1)).getChildAt(0);
        // The grid's first cell opens the category list titled 王者荣耀, and the second opens the
        // details of companion 100001.
        Intent list = tap(row(grid, 0));
        assertEquals(ActivitiesMerchantsActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("王者荣耀", list.getStringExtra("title"));
        assertEquals("100001", tap(row(grid, 1)).getStringExtra("id"));
        // the grid of PROJECT_SPECIAL: special projects by type
        RecyclerView specials = (RecyclerView) ((ViewGroup) row(top, 2)).getChildAt(0);
        // The second special opens the project list for type FUN.
        Intent fun = tap(row(specials, 1));
        assertEquals(ProjectSpecialListActivity.class.getName(), fun.getComponent().getClassName());
        assertEquals("FUN", fun.getStringExtra("projectType"));

        // tabs of the PLAYMATE_GROUP module list its companions
        assertEquals("m-hot", TestApp.backend().last("/api/playmate/list/v1").json().get("moduleId").getAsString());
        assertTrue(names(home).contains("阿泽"));
        // Selecting the second tab switches the request from m-hot to m-new.
        row(home.binding.tabTitle, 1).performClick();
        Jobs.idle(500);
        assertEquals("m-new", TestApp.backend().last("/api/playmate/list/v1").json().get("moduleId").getAsString());
        assertTrue(names(home).contains("奶糖"));
        assertTrue(!names(home).contains("小鹿"));

        // The index in names is the row's adapter position, because names come from the first
        // adapter of the list.
        Intent details = tap(row(home.binding.listView, names(home).indexOf("奶糖")));
        assertEquals(MerchantsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("100003", details.getStringExtra("id"));
    }

    @Test
    public void feedPagesToTheEnd() throws Exception {
        BackendServer server = TestApp.backend();
        // With one companion per page, the feed needs a second request to show both.
        server.state().getAsJsonObject("config").addProperty("pageSize", 1);
        try {
            HomeMallFragment home = open();
            Jobs.idle(1500);
            // Two names and a last request for page 2 mean the feed kept loading through the
            // second page.
            assertEquals(2, names(home).size());
            assertEquals(2, server.last("/api/playmate/list/v1").json().get("current").getAsInt());
        } finally {
            // The default page size of 10 is restored for the other tests.
            server.state().getAsJsonObject("config").addProperty("pageSize", 10);
        }
    }

    @Test
    public void customerServiceOpensOnlineService_closeHidesIt() throws Exception {
        Jobs.signIn("13900000070");
        HomeMallFragment home = open();
        Intent kf = tap(home.binding.ivCustomerService);
        assertNotNull(kf);
        assertEquals(KfStandInActivity.class.getName(), kf.getComponent().getClassName());
        // The service intent's userName ends with "#" and the userId that the intent also carries.
        assertTrue(kf.getStringExtra("userName").endsWith("#" + kf.getStringExtra("userId")));
        home.binding.ivCustomerServiceClose.performClick();
        Jobs.idle(100);
        // Closing hides the whole customer-service group, not only the button.
        assertEquals(View.GONE, home.binding.groupCustomerService.getVisibility());
    }
}
