/*
 * Checks the withdrawal records list against orders written straight into the backend state:
 * status text and colour per row, pull-to-refresh and loading a second page on scroll. The test
 * seeds orders, settles some through the backend, builds the activity, and then reads rows by
 * adapter position from the RecyclerView. Refresh is driven by calling the SwipeRefreshLayout's
 * private listener, reached through reflection.
 */
package com.example.loginlibrary.ui.receivingaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.backend.BackendServer;
import com.example.loginlibrary.R;
import com.example.peiwan.Jobs;
import com.example.peiwan.TestApp;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class WithdrawalRecordsActivityTest {

    /** A row as the screen lays it out (a taller layout here would show the load-more row early). */
    private static View row(RecyclerView list, int position) {
        // Null when the row at that position has not been laid out, so callers must only ask for
        // positions the list has bound.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static TextView status(RecyclerView list, int position) {
        return row(list, position).findViewById(R.id.tv_status);
    }

    /** Eleven pending orders, W-i for 10*i yuan, the newest last, as the submit endpoint leaves them. */
    private static void orders(String userId) {
        // Replaces any withdrawals the user already had; amounts run 10 to 110, fees 0.1 times i,
        // and create times rise by one second per order, so order 11 is the newest.
        JsonObject user = TestApp.backend().state().getAsJsonObject("users").getAsJsonObject(userId);
        JsonArray orders = new JsonArray();
        for (int i = 1; i <= 11; i++) {
            JsonObject order = new JsonObject();
            order.addProperty("orderNo", "W-" + userId + "-" + i);
            order.addProperty("withdrawAmount", 10 * i);
            order.addProperty("withdrawFee", 0.1 * i);
            order.addProperty("status", 0);
            order.addProperty("createTime", String.format("2026-01-01 00:00:%02d", i));
            orders.add(order);
        }
        user.add("withdrawals", orders);
    }

    @Test
    public void recordsShowTheirStatusInTextAndColour_pullToRefresh_pageOnScroll() throws Exception {
        String userId = Jobs.signIn("13900000108").get("userId").getAsString();
        BackendServer server = TestApp.backend();
        orders(userId);
        // Order 11 succeeds and order 10 fails; order 9 stays pending, so the newest-first list
        // shows success, failure and pending in rows 0 to 2.
        server.settleWithdrawal("W-" + userId + "-11", true);
        server.settleWithdrawal("W-" + userId + "-10", false);
        WithdrawalRecordsActivity activity = Robolectric.buildActivity(WithdrawalRecordsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WithdrawalRecordsActivity.class)).setup().get();
        Jobs.idle(800);
        RecyclerView list = activity.binding.recyclerView;
        // Row 0 is the newest order, 11, at 10 times 11 = 110.
        assertEquals("¥110", ((TextView) row(list, 0).findViewById(R.id.tv_withdrawal_amount)).getText().toString());
        assertEquals("提现成功", status(list, 0).getText().toString());
        assertEquals("提现失败", status(list, 1).getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.text_gray), status(list, 1).getCurrentTextColor());
        assertEquals("审核中", status(list, 2).getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.text_red), status(list, 2).getCurrentTextColor());

        server.settleWithdrawal("W-" + userId + "-9", true);
        // setRefreshing(true) only shows the spinner and does not call the refresh listener, so
        // the listener is read from the private mListener field and invoked directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        activity.binding.swipeRefreshLayout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.binding.swipeRefreshLayout)).onRefresh();
        Jobs.idle(800);
        // The spinner is switched off once the reload has answered.
        assertFalse(activity.binding.swipeRefreshLayout.isRefreshing());
        System.out.println("DBG " + list.getChildCount() + " " + list.getAdapter().getItemCount() + " " + list.getWidth() + "x" + list.getHeight() + " " + list.isLayoutRequested()+ " " + list.hasPendingAdapterUpdates());
        // After the refresh, row 2, order 9, shows the success that was settled just before.
        assertEquals("提现成功", status(list, 2).getText().toString());
        assertEquals(11, list.getAdapter().getItemCount());

        // Scrolling to the last position makes the list request its second page, which the last
        // list request body shows as current 2.
        list.scrollToPosition(10);
        Jobs.idle(800);
        assertEquals(2, JsonParser.parseString(server.last("/api/playmate/withdraw/order/list/v1").body).getAsJsonObject().get("current").getAsInt());
        // Row 10 then holds order 1, the oldest, at 10 yuan.
        assertEquals("¥10", ((TextView) row(list, 10).findViewById(R.id.tv_withdrawal_amount)).getText().toString());
    }
}
