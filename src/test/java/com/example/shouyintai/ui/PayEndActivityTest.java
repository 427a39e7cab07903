/*
 * Tests the pay result screen by seeding the backend's state directly. pendingPayment writes an
 * unpaid order and a pending payment keyed by merchant number. open routes to PayEndActivity as
 * the cashier would, and polls counts the result queries made for one payment. markPaid and
 * markPaymentFailed change the outcome while the screen polls, and the tests check which of the
 * proceed, success and failure layouts is visible. The local until waits in 20 ms steps up to a
 * cap in seconds, never fails, and idles once more so callers can assert right after.
 */
package com.example.shouyintai.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.backend.BackendServer;
import com.example.base.utils.ARouterUtils;
import com.example.loginlibrary.ui.order.OrderDetailsActivity;
import com.example.peiwan.Jobs;
import com.example.peiwan.TestApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PayEndActivityTest {

    /**
     * Puts an unpaid order of the phone's user and a pending payment of it into the server's state (as the
     * cashier's submit leaves them), tied to no real companion. Returns {orderNo, merchantOrderNo}.
     */
    private static String[] pendingPayment(String phone) {
        BackendServer server = TestApp.backend();
        // System.nanoTime gives a fresh order number on each call, such as I8123456789, and the
        // merchant number is M followed by it.
        String userId = Jobs.signIn(phone).get("userId").getAsString(), no = "I8" + System.nanoTime(), mno = "M" + no;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // The payment expires 900000 ms, that is 15 minutes, after creation.
        String now = f.format(new Date()), until = f.format(new Date(System.currentTimeMillis() + 900000));
        // Gson's lenient parsing accepts the unquoted keys and single quotes, and %1$s puts the
        // same number in both orderNo and bizOrderNo.
        JsonObject ord = JsonParser.parseString(String.format("{orderNo:'%1$s',bizOrderNo:'%1$s',bizCode:'PLAYMATE_ORDER',"
                + "clientUserId:'%2$s',status:0,projectType:'GENERAL',projectId:'g1',projectItemId:'g1-1',categoryName:'王者荣耀',"
                + "title:'小测',itemAmount:30,itemValue:2,itemUnit:'h',orderAmount:60,couponAmount:0,paymentAmount:60,createTime:'%3$s',"
                + "paymentExpireTime:'%4$s',playmates:[{playmateUserId:'I8-P',nickname:'小测',avatar:''}],accepted:[]}",
                no, userId, now, until)).getAsJsonObject();
        JsonObject payment = JsonParser.parseString(String.format("{merchantOrderNo:'%s',orderNo:'%s',bizCode:'PLAYMATE_ORDER',"
                + "channelId:'ch-union',amount:60,status:0,createTime:'%s'}", mno, no, now)).getAsJsonObject();
        // The writes are made while holding the server's monitor, so they cannot interleave with
        // other code locking the same object. payments is created on first use, since the state
        // may not have it yet.
        synchronized (server) {
            server.state().getAsJsonArray("orders").add(ord);
            if (!server.state().has("payments")) {
                server.state().add("payments", new JsonObject());
            }
            server.state().getAsJsonObject("payments").add(mno, payment);
        }
        return new String[]{no, mno};
    }

    private static void until(BooleanSupplier done, int seconds) throws InterruptedException {
        // seconds * 50 rounds of 20 ms come to about the given seconds; for example, 8 gives 400
        // rounds. Running out of time is not an error here, so the asserts after each call decide
        // the outcome.
        for (int i = 0; i < seconds * 50 && !done.getAsBoolean(); i++) {
            Jobs.idle(20);
        }
        Jobs.idle(100);
    }

    /** Opens the pay result the way the cashier does after a payment. */
    private static PayEndActivity open(String merchantOrderNo, String orderNo) throws Exception {
        ARouterUtils.navigate(ARouterUtils.getPayEndActivityUrl(merchantOrderNo, "60.0", "PLAYMATE_ORDER", orderNo), true);
        return Robolectric.buildActivity(PayEndActivity.class, Jobs.nextStarted(3000)).setup().get();
    }

    private static long polls(String merchantOrderNo) {
        // Only queries whose body holds this merchant number count, so other payments' polls on
        // the shared server are left out.
        return TestApp.backend().requests().stream().filter(r -> r.path.equals("/api/pay/channel/result/query/v1")
                && r.body.contains(merchantOrderNo)).count();
    }

    @Test
    public void pollsUntilPaid_showsTheAmount_viewOrderOpensTheOrderAndClosesTheCashier() throws Exception {
        String[] pay = pendingPayment("13900000089");
        // The cashier is built first so the test can check that viewing the order also closes it.
        CashRegisterCounterActivity cashier = Robolectric.buildActivity(CashRegisterCounterActivity.class, new Intent()
                .putExtra("bizCode", "PLAYMATE_ORDER").putExtra("bizOrderNo", pay[0]).putExtra("paymentAmount", "60.0")).setup().get();
        PayEndActivity result = open(pay[1], pay[0]);
        // The 8 second cap leaves room for two polls at the screen's spacing.
        until(() -> polls(pay[1]) >= 2, 8);
        // still unpaid after two polls, 3 s apart
        assertEquals(View.VISIBLE, result.binding.clPayProceed.getVisibility());
        assertEquals(View.GONE, result.binding.clPaySuccess.getVisibility());

        // markPaid must find the seeded order for the screen's next poll to see it paid.
        assertTrue(TestApp.backend().markPaid(pay[0]));
        until(() -> result.binding.clPaySuccess.getVisibility() == View.VISIBLE, 8);
        assertEquals(View.GONE, result.binding.clPayProceed.getVisibility());
        assertEquals("实付¥60", result.binding.tvPayAmount.getText().toString());
        // Once success shows, polling must stop: over 3.5 s, longer than one poll interval, the
        // query count stays the same.
        long polled = polls(pay[1]);
        Jobs.idle(3500);
        assertEquals(polled, polls(pay[1]));

        result.binding.tvViewOrder.performClick();
        Intent details = Jobs.nextStarted(3000);
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(pay[0], details.getStringExtra("orderNo"));
        Jobs.idle(300);
        assertTrue(result.isFinishing());
        // RESULT_OK is what the opener gets back after a completed payment, alongside the cashier
        // closing.
        assertEquals(Activity.RESULT_OK, shadowOf(result).getResultCode());
        assertTrue(cashier.isFinishing());
    }

    @Test
    public void failedPaymentShowsFailure_payAgainGoesBack() throws Exception {
        String[] pay = pendingPayment("13900000089");
        // The failure is set before the screen opens, so its first poll already reports it.
        TestApp.backend().markPaymentFailed(pay[0]);
        PayEndActivity result = open(pay[1], pay[0]);
        until(() -> result.binding.clPayFailure.getVisibility() == View.VISIBLE, 5);
        assertEquals(View.VISIBLE, result.binding.clPayFailure.getVisibility());
        assertEquals(View.GONE, result.binding.clPaySuccess.getVisibility());
        result.binding.tvPayAgain.performClick();
        Jobs.idle(200);
        assertTrue(result.isFinishing());
        // Paying again closes the result with RESULT_CANCELED, returning to the screen that opened
        // it.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(result).getResultCode());
    }

    @Test
    public void withoutAPaymentNumberItShowsSuccess_withoutAnyOrderItSaysSoAndCloses() throws Exception {
        // Without a merchant order number there is nothing to poll, so success shows at once with
        // the amount as given.
        PayEndActivity noPayment = Robolectric.buildActivity(PayEndActivity.class, new Intent()
                .putExtra("bizOrderNo", "P1").putExtra("amount", "9.9")).setup().get();
        assertEquals(View.VISIBLE, noPayment.binding.clPaySuccess.getVisibility());
        assertEquals("实付¥9.9", noPayment.binding.tvPayAmount.getText().toString());

        // With neither merchant nor business order number the screen has no order to show, so it
        // toasts and finishes.
        PayEndActivity nothing = Robolectric.buildActivity(PayEndActivity.class, new Intent().putExtra("amount", "9.9")).setup().get();
        Jobs.idle(100);
        assertEquals("缺少订单信息", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertTrue(nothing.isFinishing());
    }
}
