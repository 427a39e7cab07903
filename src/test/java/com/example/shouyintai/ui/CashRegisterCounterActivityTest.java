/*
 * Tests the cashier screen against the local BackendServer. Jobs.order creates an unpaid order,
 * and open routes to the cashier as the order list would, then builds the recorded intent into a
 * CashRegisterCounterActivity. pay and unionPay step through the cashier's for-result starts.
 * Robolectric only records those starts, so the tests build UPPayStandInActivity themselves and
 * return its result code and data through receiveResult. What the cashier sent is checked through
 * the server's recorded requests, including a signature rebuilt from the request body, and the
 * server's state shows the order status the cashier leaves behind.
 */
package com.example.shouyintai.ui;

import static com.example.peiwan.Jobs.order;
import static com.example.peiwan.Jobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.example.base.ui.dialog.PromptDialog;
import com.example.base.utils.ARouterUtils;
import com.example.peiwan.Jobs;
import com.example.peiwan.TestApp;
import com.example.shouyintai.R;
import com.google.gson.JsonObject;
import com.unionpay.UPPayAssistEx;
import com.unionpay.UPPayStandInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.TreeMap;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class CashRegisterCounterActivityTest {

    /** Opens the cashier the way the order list does, once its channels are listed. */
    private static ActivityController<CashRegisterCounterActivity> open(String orderNo) throws Exception {
        // The payment route carries the business code, order number and amount 60.0. The activity
        // it starts is only recorded, so it is read back and built here.
        ARouterUtils.navigate(ARouterUtils.getPaymentActivityUrl("PLAYMATE_ORDER", orderNo, "60.0"), true);
        ActivityController<CashRegisterCounterActivity> cashier = Robolectric.buildActivity(CashRegisterCounterActivity.class,
                Jobs.nextStarted(3000)).setup();
        // Channels arrive from a backend call, so the cashier counts as ready only once at least
        // one row is laid out.
        until(() -> cashier.get().binding.recyclerView.getChildCount() > 0);
        // Draining every recorded for-result start leaves the queue empty, so pay() sees only the
        // start its own tap causes.
        while (shadowOf(cashier.get()).getNextStartedActivityForResult() != null) {
            // the starts so far (the cashier's own) are not the cashier's doing
        }
        return cashier;
    }

    /** Taps 支付 and returns the screen the cashier then starts for a result. */
    private static ShadowActivity.IntentForResult pay(CashRegisterCounterActivity cashier) throws Exception {
        cashier.binding.tvPay.performClick();
        // A one-element array lets the lambda store the polled intent, since a lambda can only
        // capture effectively final locals.
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        until(() -> (next[0] = shadowOf(cashier).getNextStartedActivityForResult()) != null);
        return next[0];
    }

    /** Lets the UnionPay stand-in answer and hands its answer back to the cashier. */
    private static void unionPay(CashRegisterCounterActivity cashier, ShadowActivity.IntentForResult started) throws Exception {
        assertEquals(UPPayStandInActivity.class.getName(), started.intent.getComponent().getClassName());
        UPPayStandInActivity standIn = Robolectric.buildActivity(UPPayStandInActivity.class, started.intent).setup().get();
        // Returning the activity's result code and data for the original intent reaches the
        // cashier's onActivityResult as if that screen had finished.
        shadowOf(cashier).receiveResult(started.intent, shadowOf(standIn).getResultCode(), shadowOf(standIn).getResultIntent());
        Jobs.idle(300);
    }

    private static String latestToast() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    private static String md5(String s) throws Exception {
        // BigInteger with signum 1 reads the 16 digest bytes as a positive number but drops
        // leading zero bytes; %032x pads back to 32 hex digits, so a digest starting 0x0f prints
        // "0f...".
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))));
    }

    @Test
    public void listsTheChannelsFirstSelected_payThroughUnionPaySubmitsTheSignedRequest() throws Exception {
        String no = order("13900000088", 0, "{}");
        CashRegisterCounterActivity cashier = open(no).get();
        assertEquals(cashier.getString(R.string.app_name) + "收银台", ((TextView) cashier.findViewById(R.id.tv_title)).getText().toString());
        // The route passed 60.0, but the screen must show 60, with no trailing .0.
        assertEquals("60", cashier.binding.tvMoney.getText().toString());
        assertEquals(2, cashier.binding.recyclerView.getChildCount());
        assertEquals("云闪付", ((TextView) cashier.binding.recyclerView.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertTrue(cashier.binding.recyclerView.getChildAt(0).isSelected());
        assertFalse(cashier.binding.recyclerView.getChildAt(1).isSelected());
        assertTrue(cashier.binding.tvPay.isEnabled());

        ShadowActivity.IntentForResult started = pay(cashier);
        JsonObject sent = TestApp.backend().last("/api/pay/channel/submit/v1").json();
        assertEquals("ch-union", sent.get("payChannelId").getAsString());
        assertEquals(no, sent.get("bizOrderNo").getAsString());
        // The signature is rebuilt as the test expects the app to make it: every body field except
        // signature, sorted by key through TreeMap, joined as key=value with &, then the signing
        // secret appended, then MD5. For a body {a:1,b:2,signature:x}, the hashed text is a=1&b=2
        // followed by the secret.
        TreeMap<String, String> signed = new TreeMap<>();
        sent.entrySet().forEach(e -> signed.put(e.getKey(), e.getValue().getAsString()));
        String signature = signed.remove("signature");
        // The timestamp has to be among the signed fields, so the signature changes with each
        // submit.
        assertTrue(signed.containsKey("timestamp"));
        assertEquals(md5(signed.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"))
                + "YOUR_SIGN_SECRET"), signature);

        // the UnionPay stand-in answers unpaid: the cashier says so and stays
        unionPay(cashier, started);
        assertEquals("您已取消了本次订单的支付", latestToast());
        assertFalse(cashier.isFinishing());
        assertNull(shadowOf(cashier).getNextStartedActivityForResult());

        // a payment the test itself makes succeed goes on to the pay result, for the order and amount
        UPPayAssistEx.setPaidForTest(true);
        Jobs.idle(1000);
        unionPay(cashier, pay(cashier));
        ShadowActivity.IntentForResult result = null;
        // Polls up to 100 times at 20 ms, about two seconds, for the pay-result start; if none
        // comes, result stays null and the next line throws.
        for (int i = 0; i < 100 && result == null; i++) {
            Jobs.idle(20);
            result = shadowOf(cashier).getNextStartedActivityForResult();
        }
        assertEquals(PayEndActivity.class.getName(), result.intent.getComponent().getClassName());
        // 502 is the request code the cashier uses when it opens the pay result.
        assertEquals(502, result.requestCode);
        assertEquals(no, result.intent.getStringExtra("bizOrderNo"));
        assertEquals("60.0", result.intent.getStringExtra("amount"));
        // Merchant order numbers start with M, the same prefix the pay result tests seed for their
        // payments.
        assertTrue(result.intent.getStringExtra("merchantOrderNo").startsWith("M"));
        // the cashier alone never marks the order paid
        assertEquals(0, TestApp.backend().state().getAsJsonArray("orders").asList().stream()
                .filter(o -> o.getAsJsonObject().get("orderNo").getAsString().equals(no))
                .findFirst().get().getAsJsonObject().get("status").getAsInt());
    }

    @Test
    public void webPaymentOpensTheBrowserAndAsksOnReturn() throws Exception {
        ActivityController<CashRegisterCounterActivity> controller = open(order("13900000088", 0, "{}"));
        CashRegisterCounterActivity cashier = controller.get();
        // The second row is the web channel, submitted as ch-web; selecting it must deselect the
        // first row.
        cashier.binding.recyclerView.getChildAt(1).performClick();
        Jobs.idle(200);
        assertTrue(cashier.binding.recyclerView.getChildAt(1).isSelected());
        assertFalse(cashier.binding.recyclerView.getChildAt(0).isSelected());
        cashier.binding.tvPay.performClick();
        Intent browser = Jobs.nextStarted(3000);
        // Web payment leaves the app through an ACTION_VIEW intent to the backend's /pay/web/
        // page, named by the M-prefixed merchant number.
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().startsWith(TestApp.backend().url() + "/pay/web/M"));
        assertEquals("ch-web", TestApp.backend().last("/api/pay/channel/submit/v1").json().get("payChannelId").getAsString());

        // Going through stop and restart to resume acts out a return from the browser; that return
        // must bring up the dialog tagged pay.
        controller.pause().stop().restart().start().resume();
        Jobs.idle(300);
        PromptDialog ask = (PromptDialog) cashier.getSupportFragmentManager().findFragmentByTag("pay");
        assertEquals("请确认支付情况?", ask.binding.tvMsg.getText().toString());
        // click2 confirms the payment, which must lead on to the pay result screen.
        ask.binding.click2.performClick();
        ShadowActivity.IntentForResult result = null;
        for (int i = 0; i < 100 && result == null; i++) {
            Jobs.idle(20);
            result = shadowOf(cashier).getNextStartedActivityForResult();
        }
        assertEquals(PayEndActivity.class.getName(), result.intent.getComponent().getClassName());

        // a later return asks no more
        controller.pause().stop().restart().start().resume();
        Jobs.idle(300);
        assertNull(cashier.getSupportFragmentManager().findFragmentByTag("pay"));
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        CashRegisterCounterActivity cashier = open(order("13900000088", 0, "{}")).get();
        cashier.getOnBackPressedDispatcher().onBackPressed();
        Jobs.idle(200);
        PromptDialog ask = (PromptDialog) cashier.getSupportFragmentManager().findFragmentByTag("confirm_cancel_pay");
        assertEquals("确认放弃支付吗？", ask.binding.tvTitle.getText().toString());
        // On this prompt click2 keeps the cashier open, and click1 on the second prompt finishes
        // it.
        ask.binding.click2.performClick();
        Jobs.idle(200);
        assertFalse(cashier.isFinishing());
        cashier.getOnBackPressedDispatcher().onBackPressed();
        Jobs.idle(200);
        ((PromptDialog) cashier.getSupportFragmentManager().findFragmentByTag("confirm_cancel_pay")).binding.click1.performClick();
        Jobs.idle(200);
        assertTrue(cashier.isFinishing());
    }

    @Test
    public void missingBizCodeOrderOrAmountSaysSoAndCloses() throws Exception {
        // Each case empties one of bizCode, bizOrderNo and paymentAmount and names the toast
        // expected for it. Each case builds a new activity, so the latest toast belongs to the
        // case under test.
        String[][] cases = {{"", "P1", "1", "缺少业务编码"}, {"PLAYMATE_ORDER", "", "1", "缺少订单号"}, {"PLAYMATE_ORDER", "P1", "", "缺少支付金额"}};
        for (String[] c : cases) {
            Intent intent = new Intent().putExtra("bizCode", c[0]).putExtra("bizOrderNo", c[1]).putExtra("paymentAmount", c[2]);
            CashRegisterCounterActivity cashier = Robolectric.buildActivity(CashRegisterCounterActivity.class, intent).setup().get();
            Jobs.idle(100);
            assertEquals(c[3], latestToast());
            assertTrue(cashier.isFinishing());
        }
    }

    @Test
    public void anOrderNoLongerPayableListsNoChannel() throws Exception {
        String no = order("13900000088", 0, "{}");
        // The order is already paid when the cashier opens, so its confirm call must refuse.
        TestApp.backend().markPaid(no);
        ARouterUtils.navigate(ARouterUtils.getPaymentActivityUrl("PLAYMATE_ORDER", no, "60.0"), true);
        CashRegisterCounterActivity cashier = Robolectric.buildActivity(CashRegisterCounterActivity.class, Jobs.nextStarted(3000)).setup().get();
        // Waits for the confirm request and for the exact refusal text, since the toast showing at
        // first may be another.
        until(() -> TestApp.backend().last("/api/pay/channel/confirm/v1") != null && ShadowToast.getLatestToast() != null
                && "订单已支付或已关闭".equals(latestToast()));
        assertEquals("订单已支付或已关闭", latestToast());
        assertEquals(0, cashier.binding.recyclerView.getChildCount());
    }
}
