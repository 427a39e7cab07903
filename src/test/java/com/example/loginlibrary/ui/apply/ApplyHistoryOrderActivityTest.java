/*
 * Robolectric test of the companion's order history. The test builds eleven finished orders, the
 * first of which also gets an after-sale request from a buyer, and one order whose accept window
 * has passed. It then opens the four tabs in turn. For each tab it checks the filter sent in the
 * latest history request and loads every page by scrolling to the end. It compares the row count
 * with count(), which tallies the same companion's orders straight from the server's state by
 * status range. The tall screen qualifier lets many rows be laid out at once.
 */
package com.example.loginlibrary.ui.apply;

import static com.example.loginlibrary.ui.apply.Companions.companion;
import static com.example.loginlibrary.ui.apply.Companions.paidOrder;
import static com.example.loginlibrary.ui.apply.Companions.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.backend.BackendServer;
import com.example.base.user.UserManager;
import com.example.loginlibrary.R;
import com.example.loginlibrary.databinding.ItemFragmentApplyHistoryOrderListBinding;
import com.example.peiwan.Jobs;
import com.example.peiwan.TestApp;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ApplyHistoryOrderActivityTest {

    private static final BackendServer SERVER = TestApp.backend();
    private static final String HISTORY = "/api/playmate/console/order/history/list/v1";

    /** The companion's orders at the server with a status in [from, to). */
    private static int count(String userId, int from, int to) {
        int n = 0;
        // The server's live state is read under its lock, as elsewhere when tests touch it.
        synchronized (SERVER) {
            for (JsonElement e : SERVER.state().getAsJsonArray("orders")) {
                JsonObject x = e.getAsJsonObject();
                int status = x.get("status").getAsInt();
                // The companion is matched by searching the order's JSON text for the
                // playmateUserId pair. The range includes from and excludes to, so count(me, -20,
                // -19) counts exactly the orders with status -20.
                if (x.toString().contains("\"playmateUserId\":\"" + userId + "\"") && status >= from && status < to) n++;
            }
        }
        return n;
    }

    private static RecyclerView list(ApplyHistoryOrderActivity activity, int tab) {
        // requireView fails if that tab's page has no view yet, so a tab is selected and idled
        // before its list is read.
        return activity.getSupportFragmentManager().findFragmentByTag("f" + tab).requireView().findViewById(R.id.recycler_view);
    }

    /** Scrolls to the end until the list stops growing (each end loads the next page). */
    private static int loadAll(RecyclerView list) throws InterruptedException {
        int before;
        // Example: 11 items (10 rows and the footer) scroll to position 10, the next page loads,
        // the count grows and the loop repeats; a scroll that adds nothing ends it.
        do {
            before = list.getAdapter().getItemCount();
            list.scrollToPosition(before - 1);
            Jobs.idle(600);
        } while (list.getAdapter().getItemCount() > before);
        return list.getAdapter().getItemCount() - 1; // less the load-more footer
    }

    private static String status(RecyclerView list) {
        ItemFragmentApplyHistoryOrderListBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
        return row.tvOrderStatus.getText().toString();
    }

    @Test
    public void eachTabListsItsOrders_inPages() throws Exception {
        String me = companion("13900000099");
        String token = UserManager.getUserProvider().getToken();
        String buyer = SERVER.signIn("13900000095").get("accessToken").getAsString();
        // Each pass pays for an order, then starts and ends service. The buyer files an after-sale
        // request on the first order only, so the after-sale tab has at least one order.
        for (int i = 0; i < 11; i++) {
            JsonObject order = paidOrder(me, 1);
            post(token, "/api/playmate/console/service/start/all/v1", "{}");
            post(token, "/api/playmate/console/service/end/all/v1", "{}");
            if (i == 0) post(buyer, "/api/user/project/order/after-sale/save/v1", "{orderNo:'" + order.get("orderNo").getAsString() + "',reason:'未按时上线'}");
        }
        JsonObject lapsed = paidOrder(me, 1);
        synchronized (SERVER) {
            lapsed.addProperty("acceptExpireTime", "2000-01-01 00:00:00"); // nobody took it in time
        }

        ApplyHistoryOrderActivity activity = Robolectric.buildActivity(ApplyHistoryOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApplyHistoryOrderActivity.class).putExtra("page", 0)).setup().get();
        Jobs.idle(800);
        String[] tabs = {"全部", "已完成", "已失效", "售后"};
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(tabs[i], ((TextView) activity.binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_order_status)).getText().toString());
        }
        RecyclerView all = list(activity, 0);
        assertEquals(11, all.getAdapter().getItemCount()); // the first page of 10, and the load-more footer
        // The wide range -1000 to 1000 stands in for no filter on the all tab.
        assertEquals(count(me, -1000, 1000), loadAll(all));
        // After every page has loaded, the last request asked for page 2.
        assertEquals(2, SERVER.last(HISTORY).json().get("current").getAsInt());

        activity.binding.tabLayout.getTabAt(1).select();
        Jobs.idle(800);
        JsonObject asked = SERVER.last(HISTORY).json();
        // The completed tab filters by a status range: 30 included, 40 excluded.
        assertEquals(30, asked.get("startStatusInclude").getAsInt());
        assertEquals(40, asked.get("endStatusExclude").getAsInt());
        assertEquals(count(me, 30, 40), loadAll(list(activity, 1)));
        assertEquals("已完成", status(list(activity, 1)));

        activity.binding.tabLayout.getTabAt(2).select();
        Jobs.idle(800);
        // The invalid tab asks for a single status instead of a range.
        assertEquals(-20, SERVER.last(HISTORY).json().get("status").getAsInt());
        assertEquals(count(me, -20, -19), loadAll(list(activity, 2)));
        ItemFragmentApplyHistoryOrderListBinding invalid = DataBindingUtil.getBinding(list(activity, 2).getChildAt(0));
        assertEquals("已失效", invalid.tvOrderStatus.getText().toString());
        // The expired order shows as invalid, with its reason text.
        assertEquals("超时未接单", invalid.tvInvalidReason.getText().toString());

        activity.binding.tabLayout.getTabAt(3).select();
        Jobs.idle(800);
        // The after-sale tab's range starts at 41; count uses 41 to 50, and the request's upper
        // bound is not asserted.
        assertEquals(41, SERVER.last(HISTORY).json().get("startStatusInclude").getAsInt());
        assertEquals(count(me, 41, 50), loadAll(list(activity, 3)));
        assertEquals("售后处理中", status(list(activity, 3)));
        // Keeps the after-sale comparison from passing on an empty list: the first order's
        // after-sale request must fall in this range.
        assertTrue(count(me, 41, 50) >= 1);
    }
}
