/*
 * Robolectric tests for the companion tab of the main screen. The category tabs, the gender,
 * accepting-orders and price filters each change the companion-list request sent to the backend.
 * The tests read that request back from the test backend and compare it with the rows shown.
 * Paging is forced by shrinking the backend page size, which is restored in a finally block
 * because the backend state is shared between tests.
 */
package com.example.malllibrary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.backend.BackendServer;
import com.example.homelibrary.ui.MainActivity;
import com.example.malllibrary.bean.MerchantsBean;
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
public class ClassificationFragmentTest {

    private static ClassificationFragment open() throws Exception {
        Jobs.signIn("13900000071");
        // The menuName extra "陪玩师" selects the tab whose fragment is tagged with that same string,
        // which the next lines look up.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("menuName", "陪玩师")).setup().get();
        Jobs.idle(1000);
        return (ClassificationFragment) activity.getSupportFragmentManager().findFragmentByTag("陪玩师");
    }

    private static List<MerchantsBean> shown(ClassificationFragment page) {
        // Names and beans come from the paged list's first adapter, so an index in these lists is
        // also an adapter position.
        return Listed.companions(page.binding.recyclerViewFilter);
    }

    private static List<String> names(ClassificationFragment page) {
        return Listed.titles(page.binding.recyclerViewFilter);
    }

    private static void tapCategory(ClassificationFragment page, int position) throws Exception {
        // Tapping a category reloads the list, so the helper waits 800 before returning.
        page.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        Jobs.idle(800);
    }

    private static JsonObject lastList() {
        // The body of the most recent companion-list request, which reflects the filters currently
        // applied.
        return TestApp.backend().last("/api/playmate/list/v1").json();
    }

    @Test
    public void categoriesAreTabs_eachListsItsCompanionsPaged_aRowOpensDetails() throws Exception {
        BackendServer server = TestApp.backend();
        // With one item per page, loading a whole category takes several requests, which the
        // "current" check below relies on.
        server.state().getAsJsonObject("config").addProperty("pageSize", 1);
        try {
            ClassificationFragment page = open();
            RecyclerView tabs = page.binding.recyclerView;
            // There are five tabs, and the first, "全部", is disabled because it is the selected
            // one.
            assertEquals(5, tabs.getAdapter().getItemCount());
            TextView all = tabs.findViewHolderForAdapterPosition(0).itemView.findViewById(com.example.malllibrary.R.id.tv_title);
            assertEquals("全部", all.getText().toString());
            assertFalse(all.isEnabled());
            // With "全部" selected, no categoryName is sent at all.
            assertFalse(lastList().has("categoryName"));

            tapCategory(page, 1);
            assertEquals("王者荣耀", lastList().get("categoryName").getAsString());
            // A page number above 1 shows that the list kept paging past the first page.
            assertTrue(lastList().get("current").getAsInt() > 1);
            assertTrue(names(page).containsAll(List.of("小鹿", "阿泽", "阿凯")));
            assertFalse(names(page).contains("奶糖"));

            tapCategory(page, 4);
            assertEquals("原神", lastList().get("categoryName").getAsString());
            assertTrue(names(page).contains("奶糖"));
            assertFalse(names(page).contains("小鹿"));
            // The index in names doubles as the adapter position of 奶糖's row.
            page.binding.recyclerViewFilter.findViewHolderForAdapterPosition(names(page).indexOf("奶糖")).itemView.performClick();
            Intent details = Jobs.nextStarted(3000);
            assertEquals(MerchantsDetailsActivity.class.getName(), details.getComponent().getClassName());
            assertEquals("100003", details.getStringExtra("id"));
        } finally {
            // The page size is put back to 10 even if an assertion fails, so other tests see the
            // normal paging.
            server.state().getAsJsonObject("config").addProperty("pageSize", 10);
        }
    }

    @Test
    public void filtersGoToTheServer_priceSortCycles() throws Exception {
        ClassificationFragment page = open();
        // The female filter sends gender FEMALE, and every returned companion must be female.
        page.binding.tvWoman.performClick();
        Jobs.idle(600);
        assertEquals("FEMALE", lastList().get("gender").getAsString());
        for (MerchantsBean bean : shown(page)) {
            assertEquals("FEMALE", bean.getGender());
        }
        page.binding.tvMan.performClick();
        Jobs.idle(600);
        // After tvMan is tapped, the request carries no gender filter at all.
        assertFalse(lastList().has("gender"));

        page.binding.tvAccept.performClick();
        Jobs.idle(600);
        // Accepting orders is sent as workStatus "0", which drops 阿凯 from the list.
        assertEquals("0", lastList().get("workStatus").getAsString());
        assertFalse(names(page).contains("阿凯"));

        // The price header cycles through ascending, descending and no sort, one state per tap.
        page.binding.tvPrice.performClick();
        Jobs.idle(600);
        assertTrue(lastList().get("orderByItemAmountAsc").getAsBoolean());
        assertTrue(page.binding.ivOrderByItemAmountAsc.isSelected());
        List<MerchantsBean> asc = shown(page);
        for (int i = 1; i < asc.size(); i++) {
            // Ascending order means each preview amount is no larger than the next one.
            assertTrue(asc.get(i - 1).getPreviewItemAmount() <= asc.get(i).getPreviewItemAmount());
        }
        Jobs.idle(1000);
        page.binding.tvPrice.performClick();
        Jobs.idle(600);
        assertTrue(lastList().get("orderByItemAmountDesc").getAsBoolean());
        assertTrue(page.binding.ivOrderByItemAmountDesc.isSelected());
        Jobs.idle(1000);
        page.binding.tvPrice.performClick();
        Jobs.idle(600);
        // On the third tap neither sort flag is sent.
        assertFalse(lastList().has("orderByItemAmountAsc") || lastList().has("orderByItemAmountDesc"));
    }
}
