/*
 * Robolectric tests for the companion details screen, from the quote through order submission.
 * Each test clones the seeded companion into a new backend user so orders of one test cannot block
 * another. It then signs in as a buyer and opens the screen. The screen asks the backend for a
 * quote, applies the best coupon, and submits an order that opens the cashier. The tests also
 * change the backend state in between, to check pending orders, coupons used up meanwhile, resting
 * companions, and reorder extras that no longer exist.
 */
package com.example.malllibrary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.backend.BackendServer;
import com.example.base.ui.dialog.PromptDialog;
import com.example.malllibrary.adapter.CouponListAdapter;
import com.example.malllibrary.bean.CouponListBean;
import com.example.malllibrary.dialog.GameSelectDialog;
import com.example.malllibrary.ui.dialog.GameAttributeDialog;
import com.example.malllibrary.ui.evaluation.FeedBackListActivity;
import com.example.peiwan.Jobs;
import com.example.peiwan.TestApp;
import com.example.shouyintai.ui.CashRegisterCounterActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MerchantsDetailsActivityTest {

    private static MerchantsDetailsActivity open(Intent intent) throws Exception {
        MerchantsDetailsActivity activity = Robolectric.buildActivity(MerchantsDetailsActivity.class, intent).setup().get();
        // A wait of 1500 covers loading the companion and its first quote.
        Jobs.idle(1500);
        return activity;
    }

    private static MerchantsDetailsActivity open(String id) throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), MerchantsDetailsActivity.class).putExtra("id", id));
    }

    /** A companion of this test's own (a phone made a copy of 小鹿 in the backend), so no other order locks it. */
    private static String companion(String phone) {
        // Signing in on the backend creates the user who will become the companion.
        BackendServer server = TestApp.backend();
        String id = server.signIn(phone).get("userId").getAsString();
        JsonObject users = server.state().getAsJsonObject("users");
        // deepCopy keeps edits to the clone from changing companion 100001.
        JsonObject playmate = users.getAsJsonObject("100001").getAsJsonObject("playmate").deepCopy();
        // For phone 13900000077, substring(9) is "77", giving the title 陪玩77 that the first test
        // expects.
        playmate.addProperty("title", "陪玩" + phone.substring(9));
        // An empty modules array is set on the clone.
        playmate.add("modules", new JsonArray());
        users.getAsJsonObject(id).add("playmate", playmate);
        // The user becomes a companion only once userType is PLAYMATE.
        users.getAsJsonObject(id).addProperty("userType", "PLAYMATE");
        return id;
    }

    private static String toast() {
        // The latest toast's view is read as a TextView.
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static Intent submit(MerchantsDetailsActivity activity) throws Exception {
        // Orders require the notice to be ticked, so submit ticks it once and never untoggles it.
        if (!activity.binding.tvOrderNoticeConfirm.isSelected()) {
            activity.binding.tvOrderNoticeConfirm.performClick();
            Jobs.idle(100);
        }
        activity.binding.tvOrderConfirm.performClick();
        // Returns null when no screen starts, which the tests use to detect a blocked submit.
        return Jobs.nextStarted(3000);
    }

    private static void tapRow(RecyclerView list, int position) throws Exception {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Jobs.idle(300);
    }

    @Test
    public void showsTheCompanionQuotesAndSubmitsAnOrderThatOpensTheCashier() throws Exception {
        // The companion and the buyer use different phones, so the buyer is not ordering from
        // themself.
        String id = companion("13900000077");
        Jobs.signIn("13900000071");
        MerchantsDetailsActivity activity = open(id);
        assertEquals("陪玩77#" + id, text(activity.binding.tvName));
        assertEquals("温柔甜妹，国服瑶", text(activity.binding.tvDesc));
        assertEquals("8\"", text(activity.binding.tvVoiceTime));
        assertEquals("王者荣耀", text(activity.binding.tvGameName));
        // Spec values are joined with a newline.
        assertEquals("钻石\n排位", text(activity.binding.tvSpecContent));
        // the best coupon is applied: one free hour of 30
        assertEquals("1小时体验券", text(activity.binding.tvCouponName));
        // This is the one-hour price after the free-hour coupon, as shown on the button.
        assertEquals("立即下单   ¥0.01", text(activity.binding.tvOrderConfirm));

        // Two hours: 2×30 = 60 originally, the free hour takes 30, and 30 remains to pay, matching
        // the order amounts checked below.
        activity.binding.tvDurationPlus.performClick();
        Jobs.idle(1000);
        assertEquals("¥30*2", text(activity.binding.tvPriceOriginal));
        assertEquals("¥30", text(activity.binding.tvPriceTotal));

        activity.binding.etRemark.setText(" 晚上九点 ");
        Intent cashier = submit(activity);
        JsonObject sent = TestApp.backend().last("/api/playmate/project/general/submit/v1").json();
        assertEquals(2, sent.get("itemValue").getAsInt());
        // The remark is sent trimmed of its surrounding spaces.
        assertEquals("晚上九点", sent.get("remark").getAsString());
        assertEquals(CashRegisterCounterActivity.class.getName(), cashier.getComponent().getClassName());
        String orderNo = cashier.getStringExtra("bizOrderNo");
        JsonObject order = null;
        // The order is found by number in the backend state, and order stays null if none matches.
        for (JsonElement o : TestApp.backend().state().getAsJsonArray("orders")) {
            if (orderNo.equals(o.getAsJsonObject().get("orderNo").getAsString())) {
                order = o.getAsJsonObject();
            }
        }
        assertEquals(60.0, order.get("orderAmount").getAsDouble(), 0.001);
        assertEquals(30.0, order.get("paymentAmount").getAsDouble(), 0.001);
        assertEquals(30.0, Double.parseDouble(cashier.getStringExtra("paymentAmount")), 0.001);
    }

    @Test
    public void anUnpaidOrderIsOfferedFirst() throws Exception {
        String id = companion("13900000078");
        Jobs.signIn("13900000072");
        MerchantsDetailsActivity activity = open(id);
        // The first submit leaves an unpaid order behind.
        String first = submit(activity).getStringExtra("bizOrderNo");
        Jobs.idle(1000);
        // A second submit starts nothing and instead shows the pending-order prompt.
        assertNull(submit(activity));
        PromptDialog dialog = (PromptDialog) activity.getSupportFragmentManager().findFragmentByTag("PendingOrderDialog");
        assertEquals("您有待支付订单，请先支付", text(dialog.binding.tvMsg));
        dialog.binding.click2.performClick();
        Intent cashier = Jobs.nextStarted(3000);
        assertEquals(CashRegisterCounterActivity.class.getName(), cashier.getComponent().getClassName());
        // Its second button opens the cashier for the first, still unpaid order, not a new one.
        assertEquals(first, cashier.getStringExtra("bizOrderNo"));
    }

    @Test
    public void anotherGameAndItsAttributesAreChosenInTheDialogs() throws Exception {
        String id = companion("13900000079");
        Jobs.signIn("13900000073");
        MerchantsDetailsActivity activity = open(id);
        activity.binding.cardViewGame.performClick();
        Jobs.idle(300);
        GameSelectDialog games = (GameSelectDialog) activity.getSupportFragmentManager().findFragmentByTag("GameSelectDialog");
        // The second game is picked, and confirming opens the attribute dialog for it.
        tapRow(games.binding.recyclerView, 1);
        games.binding.tvConfirm.performClick();
        Jobs.idle(800);
        GameAttributeDialog attributes = (GameAttributeDialog) activity.getSupportFragmentManager().findFragmentByTag("GameAttributeDialog");
        // Confirm stays disabled until an attribute is chosen.
        assertFalse(attributes.binding.tvConfirm.isEnabled());
        // Each attribute row holds its own nested list of options.
        RecyclerView row = ((RecyclerView) attributes.binding.recycleView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.example.malllibrary.R.id.recycler_view));
        tapRow(row, 0);
        assertTrue(attributes.binding.tvConfirm.isEnabled());
        attributes.binding.tvConfirm.performClick();
        Jobs.idle(1000);
        assertEquals("和平精英", text(activity.binding.tvGameName));
        assertEquals("经典", text(activity.binding.tvSpecContent));
        JsonObject quote = TestApp.backend().last("/api/playmate/project/general/confirm/v1").json();
        // The new quote is for project g2 with its item g2-1.
        assertEquals("g2", quote.get("projectId").getAsString());
        assertEquals("g2-1", quote.get("projectItemId").getAsString());
    }

    @Test
    public void aCouponPickedOnTheCouponPageIsQuoted_confirmWithoutOneClearsIt() throws Exception {
        // Reuses phones from the previous test; companion() rebuilds the clone each time.
        String id = companion("13900000079");
        Jobs.signIn("13900000073");
        MerchantsDetailsActivity activity = open(id);
        activity.binding.cvCoupon.performClick();
        Intent pick = Jobs.nextStarted(3000);
        assertEquals(SelCouponActivity.class.getName(), pick.getComponent().getClassName());
        // The picker is asked for coupons valid for one hour, the default duration.
        assertEquals(1, pick.getIntExtra("itemValue", 0));
        // The started intent is only recorded, so the picker is built from it here.
        SelCouponActivity coupons = Robolectric.buildActivity(SelCouponActivity.class, pick).setup().get();
        Jobs.idle(800);
        RecyclerView list = coupons.binding.recycleView;
        int target = -1;
        // target stays -1 if 无门槛券 is missing, and the last match wins.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if ("无门槛券".equals(((CouponListAdapter) list.getAdapter()).getItem(i).getCouponName())) {
                target = i;
            }
        }
        tapRow(list, target);
        assertTrue(coupons.isFinishing());
        // The picker's result is fed back by hand, as if it had returned.
        shadowOf(activity).receiveResult(pick, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        Jobs.idle(800);
        assertEquals("¥5", text(activity.binding.tvCouponName));
        // A ¥5 coupon on a ¥30 hour leaves ¥25.
        assertEquals("立即下单   ¥25", text(activity.binding.tvOrderConfirm));
        String couponNo = ((CouponListBean) shadowOf(coupons).getResultIntent().getSerializableExtra("couponListBean")).getCouponNo();
        assertEquals(couponNo, TestApp.backend().last("/api/playmate/project/general/confirm/v1").json().get("couponNo").getAsString());

        // RESULT_OK with no coupon in the intent clears the choice, so the price returns to ¥30.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent());
        Jobs.idle(800);
        assertEquals("", text(activity.binding.tvCouponName));
        assertEquals("立即下单   ¥30", text(activity.binding.tvOrderConfirm));
    }

    @Test
    public void aCouponUsedUpMeanwhileIsReplacedByTheNextBest() throws Exception {
        String id = companion("13900000079");
        JsonObject session = Jobs.signIn("13900000073");
        MerchantsDetailsActivity activity = open(id);
        assertEquals("1小时体验券", text(activity.binding.tvCouponName));
        // The number of the coupon the screen applied is read from its last quote.
        String couponNo = TestApp.backend().last("/api/playmate/project/general/confirm/v1").json().get("couponNo").getAsString();
        for (JsonElement c : TestApp.backend().state().getAsJsonObject("users")
                .getAsJsonObject(session.get("userId").getAsString()).getAsJsonArray("coupons")) {
            if (couponNo.equals(c.getAsJsonObject().get("couponNo").getAsString())) {
                c.getAsJsonObject().addProperty("used", true);
            }
        }
        try {
            // Submit starts nothing because the applied coupon has been used in the meantime.
            assertNull(submit(activity));
            assertEquals("优惠券不可用，请重新选择", toast());
            // The next best coupon, ¥5, is applied, bringing the price to ¥25.
            assertEquals("¥5", text(activity.binding.tvCouponName));
            assertEquals("立即下单   ¥25", text(activity.binding.tvOrderConfirm));
        } finally {
            // Every coupon of this buyer is reset to unused, because the backend state is shared
            // by the other tests.
            for (JsonElement c : TestApp.backend().state().getAsJsonObject("users")
                    .getAsJsonObject(session.get("userId").getAsString()).getAsJsonArray("coupons")) {
                c.getAsJsonObject().addProperty("used", false);
            }
        }
    }

    @Test
    public void reviewsCountOpensTheReviewList() throws Exception {
        Jobs.signIn("13900000073");
        MerchantsDetailsActivity activity = open("100001");
        assertEquals(View.VISIBLE, activity.binding.cardViewComment.getVisibility());
        // Companion 100001 has two reviews, and 100004 has none, so its card is hidden.
        assertEquals("(2)", text(activity.binding.tvCommentCount));
        activity.binding.cardViewComment.performClick();
        Intent list = Jobs.nextStarted(3000);
        assertEquals(FeedBackListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("100001", list.getStringExtra("id"));
        assertEquals(View.GONE, open("100004").binding.cardViewComment.getVisibility());
    }

    @Test
    public void aRestingCompanionCannotBeOrdered_andTheNoticeMustBeConfirmed() throws Exception {
        Jobs.signIn("13900000073");
        MerchantsDetailsActivity resting = open("100004");
        // A resting companion's order button is disabled and reads "休息中".
        assertFalse(resting.binding.tvOrderConfirm.isEnabled());
        assertEquals("休息中", text(resting.binding.tvOrderConfirm));

        MerchantsDetailsActivity activity = open(companion("13900000079"));
        // The request count is compared to prove that an unticked notice sends nothing to the
        // backend.
        int before = TestApp.backend().requests().size();
        activity.binding.tvOrderConfirm.performClick();
        Jobs.idle(300);
        assertEquals("请确认已成年，已知晓禁止未成年下单", toast());
        assertEquals(before, TestApp.backend().requests().size());
    }

    @Test
    public void aReorderPreselectsItsGameItemAndHours_goneIdsFallBackToTheFirst() throws Exception {
        String id = companion("13900000079");
        Jobs.signIn("13900000073");
        // Reorder extras preselect game g1, item g1-2 and 3 hours.
        MerchantsDetailsActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), MerchantsDetailsActivity.class)
                .putExtra("id", id).putExtra("projectId", "g1").putExtra("projectItemId", "g1-2").putExtra("duration", 3));
        assertEquals("星耀\n排位", text(activity.binding.tvSpecContent));
        assertEquals("3", text(activity.binding.tvDurationNum));
        // The quote is requested for the preselected 3 hours.
        assertEquals(3, TestApp.backend().last("/api/playmate/project/general/confirm/v1").json().get("itemValue").getAsInt());

        MerchantsDetailsActivity gone = open(new Intent(RuntimeEnvironment.getApplication(), MerchantsDetailsActivity.class)
                .putExtra("id", id).putExtra("projectId", "g3").putExtra("projectItemId", "g3-1").putExtra("duration", 3));
        assertEquals("陪玩师信息已变更，请重新选择", toast());
        assertEquals("王者荣耀", text(gone.binding.tvGameName));
        // For unknown IDs the screen shows a toast and falls back to the first game and 1 hour.
        assertEquals("1", text(gone.binding.tvDurationNum));
    }
}
