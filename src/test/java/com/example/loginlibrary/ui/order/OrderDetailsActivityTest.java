/*
 * Robolectric tests for the order details screen. Each test seeds an order in the test backend
 * with a status and a JSON fragment of extra fields. It then opens the details the way the order
 * list does and waits until the status text is filled before reading the screen. The tests trace
 * how the status and fields choose the headline, the countdown or elapsed timer, the amount rows,
 * which action buttons show and where they lead. The last test drives the lifecycle and the main
 * looper by hand to watch a payment deadline expire and the order come back as cancelled.
 */
package com.example.loginlibrary.ui.order;

import static com.example.peiwan.Jobs.order;
import static com.example.peiwan.Jobs.time;
import static com.example.peiwan.Jobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.base.utils.ARouterUtils;
import com.example.loginlibrary.R;
import com.example.malllibrary.ui.MerchantsDetailsActivity;
import com.example.malllibrary.ui.ProjectSpecialDetailsActivity;
import com.example.peiwan.Jobs;
import com.example.peiwan.TestApp;
import com.example.shouyintai.ui.CashRegisterCounterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest {

    /** Opens the order's details the way the order list does, once the order has been read. */
    private static OrderDetailsActivity open(String orderNo) throws Exception {
        ARouterUtils.navigate(ARouterUtils.getOrderDetailsActivityUrl(orderNo), true);
        OrderDetailsActivity activity = Robolectric.buildActivity(OrderDetailsActivity.class, Jobs.nextStarted(3000)).setup().get();
        until(() -> activity.binding.tvStatus.getText().length() > 0);
        return activity;
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    @Test
    public void unpaidOrderShowsItsDeadlineAndAmounts_payOpensTheCashierForTheAmountDue() throws Exception {
        // The extra fields set a coupon of 10, an amount due of 50 and a remark, which shows as
        // the remark content.
        String no = order("13900000084", 0, "{couponAmount:10,paymentAmount:50,remark:'晚上八点'}");
        OrderDetailsActivity details = open(no);
        assertEquals("待付款", text(details.binding.tvStatus));
        // With no deadline fields, the text names 15 minutes, and the countdown of an order just
        // created begins (14:.
        assertEquals("请您尽快付款，15分钟后订单将自动关闭", text(details.binding.tvTools));
        assertTrue(text(details.binding.tvCountdown).startsWith("(14:"));
        assertEquals(no, text(details.binding.tvOrderNo));
        // The total of 60 minus the coupon of 10 leaves 50 due, so the rows read ¥60, -¥10 and
        // ¥50, and the amount row is labelled 需付款.
        assertEquals("¥60", text(details.binding.tvOrderTotal));
        assertEquals("-¥10", text(details.binding.tvCouponAmount));
        assertEquals("需付款", text(details.binding.tvPayAmountKey));
        assertEquals("¥50", text(details.binding.tvPayAmount));
        assertEquals("晚上八点", text(details.binding.tvRemarkContent));
        // Order-again stays hidden while the order is unpaid.
        assertEquals(View.GONE, details.binding.tvAgain.getVisibility());

        details.binding.tvPay.performClick();
        Intent cashier = Jobs.nextStarted(3000);
        assertEquals(CashRegisterCounterActivity.class.getName(), cashier.getComponent().getClassName());
        assertEquals(no, cashier.getStringExtra("bizOrderNo"));
        // The cashier is passed the amount due, 50.0, not the total of 60.
        assertEquals("50.0", cashier.getStringExtra("paymentAmount"));
    }

    @Test
    public void deadlineOfHoursAndMinutesShowsBoth() throws Exception {
        // The offset of 5,400,000 ms is 1 h 30 min, matching PT1H30M, so the text names both hours
        // and minutes.
        OrderDetailsActivity details = open(order("13900000084", 0, String.format(
                "{paymentExpireTime:'%s',paymentExpireDuration:'PT1H30M'}", time(5400000))));
        assertEquals("请您尽快付款，1小时30分钟后订单将自动关闭", text(details.binding.tvTools));
    }

    @Test
    public void paidOrderCountsDownToAcceptance_inServiceCountsUpAndOrdersAgain() throws Exception {
        // Paid at an offset of 0 with a 600,000 ms (10 min) acceptance window, the countdown
        // begins (09: and the text takes its 10 minutes from PT10M.
        OrderDetailsActivity waiting = open(order("13900000084", 10, String.format(
                "{paymentTime:'%s',acceptExpireTime:'%s',acceptExpireDuration:'PT10M'}", time(0), time(600000))));
        assertEquals("待服务", text(waiting.binding.tvStatus));
        assertEquals("10分钟倒计时结束后若陪玩师未接单，则自动退款！", text(waiting.binding.tvTools));
        assertTrue(text(waiting.binding.tvCountdown).startsWith("(09:"));

        // Accepted 125,000 ms (2 min 5 s) earlier, so the elapsed timer begins 计时：02:0, followed
        // by the seconds.
        OrderDetailsActivity serving = open(order("13900000084", 20, String.format("{acceptTime:'%s'}", time(-125000))));
        assertEquals("服务中", text(serving.binding.tvStatus));
        assertTrue(text(serving.binding.tvTime).startsWith("计时：02:0"));
        assertEquals(View.VISIBLE, serving.binding.tvServiceTime.getVisibility());
        // For this order, order-again opens the merchant page with the playmate id, the project
        // item and a duration of 2.
        serving.binding.tvAgain.performClick();
        Intent again = Jobs.nextStarted(3000);
        assertEquals(MerchantsDetailsActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("I8-P", again.getStringExtra("id"));
        assertEquals("g1-1", again.getStringExtra("projectItemId"));
        assertEquals(2, again.getIntExtra("duration", 0));
    }

    @Test
    public void completedGroupOrderListsItsCompanions_opensCommentAfterSaleAndTheProjectAgain() throws Exception {
        // A FUN project with two playmates is labelled 趣味单-多人单 and lists each companion.
        String no = order("13900000084", 30, "{projectType:'FUN',projectId:'s2',projectItemId:'s2',itemUnit:'r',playmateNum:2,"
                + "playmates:[{playmateUserId:'I8-P',nickname:'小测',avatar:''},{playmateUserId:'I8-Q',nickname:'小二',avatar:''}]}");
        OrderDetailsActivity details = open(no);
        assertEquals("已完成", text(details.binding.tvStatus));
        assertEquals("趣味单-多人单", text(details.binding.tvType));
        // the list sits below the screen's fold: lay it out on its own to read its rows
        RecyclerView companions = details.binding.recycleView;
        assertEquals(View.VISIBLE, companions.getVisibility());
        // Measuring at 720 px wide with an unbounded height lets both rows be laid out, so the
        // list has two children.
        companions.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        companions.layout(0, 0, 720, companions.getMeasuredHeight());
        assertEquals(2, companions.getChildCount());
        // A companion row shows the nickname and the playmate user id joined by #.
        assertEquals("小二#I8-Q", text(companions.getChildAt(1).findViewById(R.id.tv_nickname)));

        details.binding.tvComment.performClick();
        Intent comment = Jobs.nextStarted(3000);
        assertEquals(CommentActivity.class.getName(), comment.getComponent().getClassName());
        details.binding.tvAfterSale.performClick();
        Intent afterSale = Jobs.nextStarted(3000);
        assertEquals(AfterSalesServiceActivity.class.getName(), afterSale.getComponent().getClassName());
        assertEquals(no, afterSale.getStringExtra("orderNo"));
        // For this project, order-again opens the project page with its projectId instead of the
        // merchant page.
        details.binding.tvAgain.performClick();
        Intent again = Jobs.nextStarted(3000);
        assertEquals(ProjectSpecialDetailsActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("s2", again.getStringExtra("projectId"));
    }

    @Test
    public void afterSaleAndClosedOrdersShowTheirStatusRows() throws Exception {
        // %1$s puts the same timestamp into both createTime and closeTime. Status 42 reads
        // 售后完成-拒绝退款, shows the close reason and the apply time, and hides the comment button.
        OrderDetailsActivity rejected = open(order("13900000084", 42, String.format(
                "{afterSale:{createTime:'%1$s',closeTime:'%1$s',closeReason:'已完成服务'}}", time(0))));
        assertEquals("售后完成-拒绝退款", text(rejected.binding.tvStatus));
        assertEquals("已完成服务", text(rejected.binding.tvAfterSaleCloseReason));
        assertEquals(View.VISIBLE, rejected.binding.tvAfterSaleApplyTime.getVisibility());
        assertEquals(View.GONE, rejected.binding.tvComment.getVisibility());

        OrderDetailsActivity cancelled = open(order("13900000084", -10, "{}"));
        assertEquals("已取消", text(cancelled.binding.tvStatus));
        // A cancelled order labels its amount 应付款 instead of the unpaid 需付款, and hides pay.
        assertEquals("应付款", text(cancelled.binding.tvPayAmountKey));
        assertEquals(View.GONE, cancelled.binding.tvPay.getVisibility());
    }

    @Test
    public void paymentDeadlinePassingClosesTheOrderAndReloadsIt() throws Exception {
        String no = order("13900000085", 0, "{}");
        // Built directly from an intent carrying orderNo, and the controller is kept so the
        // lifecycle can be driven step by step below.
        ActivityController<OrderDetailsActivity> screen = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("orderNo", no)).setup();
        OrderDetailsActivity details = screen.get();
        until(() -> details.binding.tvStatus.getText().length() > 0);
        // the deadline comes close while the screen is away; coming back reloads the order
        synchronized (TestApp.backend()) {
            for (var e : TestApp.backend().state().getAsJsonArray("orders")) {
                if (e.getAsJsonObject().get("orderNo").getAsString().equals(no)) {
                    e.getAsJsonObject().addProperty("paymentExpireTime", time(2000));
                }
            }
        }
        // Runs the whole away-and-back sequence on the same controller. Afterwards the countdown
        // shows under ten seconds.
        screen.pause().stop().restart().start().resume();
        until(() -> text(details.binding.tvCountdown).startsWith("(00:0"));
        assertEquals("待付款", text(details.binding.tvStatus));
        // The real 2.5 s sleep passes the 2 s deadline. Idling the main looper for one second then
        // lets the countdown tick observe it.
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("订单已自动关闭", text(details.binding.tvTools));
        assertEquals(View.GONE, details.binding.tvPay.getVisibility());
        // Three more seconds of looper time let the screen read the order again, until its status
        // reads 已取消.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        until(() -> "已取消".equals(text(details.binding.tvStatus)));
        assertEquals("已取消", text(details.binding.tvStatus));
    }
}
