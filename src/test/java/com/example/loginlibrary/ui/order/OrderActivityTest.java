/*
 * Robolectric tests for the order screen's tabbed lists. open routes to the screen for a tab
 * index, then waits for that tab's list fragment and its first rows. The tests check the status
 * range posted to the order-list endpoint, the text of each row and where the row buttons lead.
 * status reads an order's status straight from the backend state, so a test can see a cancel reach
 * the server. rows gathers one view id from the rows currently attached to the RecyclerView.
 */
package com.example.loginlibrary.ui.order;

import static com.example.peiwan.Jobs.order;
import static com.example.peiwan.Jobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.base.ui.dialog.PromptDialog;
import com.example.base.utils.ARouterUtils;
import com.example.loginlibrary.R;
import com.example.peiwan.Jobs;
import com.example.peiwan.TestApp;
import com.example.shouyintai.ui.CashRegisterCounterActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    /**
     * Scans the backend's orders while holding its monitor. It returns Integer.MIN_VALUE when no
     * order has the number, a value no assertion here expects.
     */
    private static int status(String orderNo) {
        synchronized (TestApp.backend()) {
            for (var e : TestApp.backend().state().getAsJsonArray("orders")) {
                if (e.getAsJsonObject().get("orderNo").getAsString().equals(orderNo)) {
                    return e.getAsJsonObject().get("status").getAsInt();
                }
            }
        }
        return Integer.MIN_VALUE;
    }

    /** Opens the order screen the way the "me" page does, and the list of the selected tab. */
    private static OrderListFragment open(int page) throws Exception {
        ARouterUtils.navigate(ARouterUtils.getOrderActivityUrl(page));
        Intent intent = Jobs.nextStarted(3000);
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        // The tab index given in the URL must select the matching tab.
        assertEquals(page, activity.binding.tabLayout.getSelectedTabPosition());
        // The tab's fragment is looked up by "f" plus the index. It only appears after setup,
        // hence the wait before the cast.
        until(() -> activity.getSupportFragmentManager().findFragmentByTag("f" + page) != null);
        OrderListFragment list = (OrderListFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + page);
        until(() -> list.binding.recyclerView.getAdapter().getItemCount() > 0);
        return list;
    }

    /**
     * Rows scrolled out of the list are not children, and rows lacking the id, such as the empty
     * view, are skipped, so the result can be empty.
     */
    private static List<View> rows(OrderListFragment fragment, int id) {
        RecyclerView list = fragment.binding.recyclerView;
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v != null) {
                out.add(v);
            }
        }
        return out;
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    @Test
    public void pendingTabListsTheUnpaidOrder_cancelAsksThenCancels() throws Exception {
        // An order with status 0 shows on tab 1 as 待付款. That tab's request asks for statuses from
        // 0 up to, but not including, 10.
        String no = order("13900000080", 0, "{}");
        OrderListFragment list = open(1);
        JsonObject sent = TestApp.backend().last("/api/user/project/order/list/v1").json();
        assertEquals(0, sent.get("startStatusInclude").getAsInt());
        assertEquals(10, sent.get("endStatusExclude").getAsInt());
        assertEquals("待付款", text(rows(list, R.id.tv_order_status).get(0)));
        assertEquals("¥60", text(rows(list, R.id.tv_total_price).get(0)));
        // The pay button holds a countdown on a second line; for an order just created, the
        // remaining time begins 14:.
        assertTrue(text(rows(list, R.id.tv_pay).get(0)).startsWith("立即付款\n(14:"));

        rows(list, R.id.tv_cancel).get(0).performClick();
        Jobs.idle(300);
        // The cancel prompt is a child fragment tagged cancel_order. The order stays at 0 on the
        // server until the prompt's second button confirms.
        PromptDialog ask = (PromptDialog) list.getChildFragmentManager().findFragmentByTag("cancel_order");
        assertEquals("确认取消订单？", ask.binding.tvTitle.getText().toString());
        assertEquals(0, status(no));
        ask.binding.click2.performClick();
        // After the cancel the tab reloads; the empty view is found by its data-binding tag.
        until(() -> list.binding.recyclerView.findViewWithTag("layout/empty_order_list_0") != null);
        // Cancelling sets the status to -10, which is outside tab 1's range, so the reloaded list
        // is empty.
        assertEquals(-10, status(no));
        assertEquals("取消成功", text(ShadowToast.getLatestToast().getView()));
        // the reloaded tab has no order left: its empty view shows
        assertTrue(rows(list, R.id.tv_order_status).isEmpty());
        assertEquals("暂无数据", text(list.binding.recyclerView.findViewWithTag("layout/empty_order_list_0")));
    }

    @Test
    public void payOpensTheCashierForThatOrder() throws Exception {
        String no = order("13900000081", 0, "{}");
        OrderListFragment list = open(1);
        rows(list, R.id.tv_pay).get(0).performClick();
        Intent cashier = Jobs.nextStarted(3000);
        assertEquals(CashRegisterCounterActivity.class.getName(), cashier.getComponent().getClassName());
        assertEquals("PLAYMATE_ORDER", cashier.getStringExtra("bizCode"));
        assertEquals(no, cashier.getStringExtra("bizOrderNo"));
        // With no coupon, the cashier is asked for the full 60, passed as the string 60.0 along
        // with the PLAYMATE_ORDER business code and the order number.
        assertEquals("60.0", cashier.getStringExtra("paymentAmount"));
    }

    @Test
    public void completedOrderOpensCommentAndAfterSale() throws Exception {
        String no = order("13900000082", 30, "{}");
        OrderListFragment list = open(4);
        JsonObject sent = TestApp.backend().last("/api/user/project/order/list/v1").json();
        // Tab 4 requests statuses from 30 up to, but not including, 40.
        assertEquals(30, sent.get("startStatusInclude").getAsInt());
        assertEquals(40, sent.get("endStatusExclude").getAsInt());
        assertEquals("已完成", text(rows(list, R.id.tv_order_status).get(0)));
        // A completed row hides its pay button while keeping its comment and after-sale buttons.
        assertTrue(rows(list, R.id.tv_pay).get(0).getVisibility() != View.VISIBLE);

        rows(list, R.id.tv_comment).get(0).performClick();
        Intent comment = Jobs.nextStarted(3000);
        assertEquals(CommentActivity.class.getName(), comment.getComponent().getClassName());
        rows(list, R.id.tv_after_sale).get(0).performClick();
        Intent afterSale = Jobs.nextStarted(3000);
        assertEquals(AfterSalesServiceActivity.class.getName(), afterSale.getComponent().getClassName());
        assertEquals(no, afterSale.getStringExtra("orderNo"));
        ((View) rows(list, R.id.tv_order_status).get(0).getParent()).performClick();
        // Tapping the row itself, which is the parent of the status text, opens the details for
        // the same order.
        Intent details = Jobs.nextStarted(3000);
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(no, details.getStringExtra("orderNo"));
    }

    @Test
    public void allTabSendsNoRangeAndLoadsTheNextPageOnScroll() throws Exception {
        for (int i = 0; i < 12; i++) {
            // Twelve orders alternate between status 30 and -10, six of each. The all tab sends no
            // range, so every one of them is listed.
            order("13900000083", i % 2 == 0 ? 30 : -10, "{}");
        }
        OrderListFragment list = open(0);
        JsonObject sent = TestApp.backend().last("/api/user/project/order/list/v1").json();
        assertFalse(sent.has("startStatusInclude") || sent.has("endStatusExclude"));
        // The adapter holds one item beyond the orders, so 11 items means a first page of 10
        // orders.
        assertEquals(10, list.binding.recyclerView.getAdapter().getItemCount() - 1);

        // Scrolling to position 10 reaches that extra item. The next request asks for page 2
        // (current 2), after which there are 12 orders plus the extra item.
        list.binding.recyclerView.scrollToPosition(10);
        until(() -> list.binding.recyclerView.getAdapter().getItemCount() > 11);
        assertEquals(2, TestApp.backend().last("/api/user/project/order/list/v1").json().get("current").getAsInt());
        assertEquals(12, list.binding.recyclerView.getAdapter().getItemCount() - 1);
    }
}
