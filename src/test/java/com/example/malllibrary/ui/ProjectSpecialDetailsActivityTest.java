/*
 * Robolectric tests of the special-project detail screen against the backend held by TestApp,
 * checking what it shows, the quote requests it sends as choices change, and where submitting
 * leads. Each test opens the screen through open, drives dialogs by tapping values inside nested
 * lists with pick, and reads the request bodies the backend recorded; quotes and lastQuote look
 * only at the confirm path. submit taps the notice confirmation before the order button and yields
 * whichever screen was started, or null. Looper time is run after every tap because network
 * answers arrive on other threads.
 */
package com.example.malllibrary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.backend.BackendServer;
import com.example.base.ui.dialog.PromptDialog;
import com.example.malllibrary.R;
import com.example.malllibrary.ui.dialog.AttributeDialog;
import com.example.malllibrary.ui.dialog.SelAdditionalDialog;
import com.example.peiwan.Jobs;
import com.example.peiwan.TestApp;
import com.example.shouyintai.ui.CashRegisterCounterActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProjectSpecialDetailsActivityTest {

    /**
     * Builds the screen with the project id as its only extra and drives it to resumed, then runs
     * a second of looper time so the detail request can answer before any assertion.
     */
    private static ProjectSpecialDetailsActivity open(String projectId) throws Exception {
        ProjectSpecialDetailsActivity activity = Robolectric.buildActivity(ProjectSpecialDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProjectSpecialDetailsActivity.class).putExtra("projectId", projectId)).setup().get();
        Jobs.idle(1000);
        return activity;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Body of the newest request the backend recorded on the confirm path, parsed as JSON.
     */
    private static JsonObject lastQuote() {
        return TestApp.backend().last("/api/playmate/project/special/confirm/v1").json();
    }

    /**
     * Counts every recorded request on the confirm path, so a test can compare totals before and
     * after an action.
     */
    private static int quotes() {
        int n = 0;
        for (BackendServer.Request request : TestApp.backend().requests()) {
            n += request.path.equals("/api/playmate/project/special/confirm/v1") ? 1 : 0;
        }
        return n;
    }

    /** Taps value `value` of row `row` in an attribute-style dialog list. */
    private static void pick(RecyclerView rows, int row, int value) throws Exception {
        // Each outer row holds its own inner list; both the row and the value must already be laid
        // out, or the view holder lookup yields null.
        RecyclerView values = rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.recycler_view);
        values.findViewHolderForAdapterPosition(value).itemView.performClick();
        Jobs.idle(300);
    }

    /**
     * The notice has to be confirmed before the order button is tapped; nextStarted gives null
     * when nothing starts within three seconds, which the pending-order case relies on.
     */
    private static Intent submit(ProjectSpecialDetailsActivity activity) throws Exception {
        activity.binding.tvOrderNoticeConfirm.performClick();
        Jobs.idle(100);
        activity.binding.tvOrderConfirm.performClick();
        return Jobs.nextStarted(3000);
    }

    @Test
    public void aFixedProjectNeedsAGender_submitOpensTheCashier_anUnpaidOrderIsOfferedFirst() throws Exception {
        Jobs.signIn("13900000074");
        // Taken before opening, so any quote the screen sent on its own would change the total.
        int quotes = quotes();
        ProjectSpecialDetailsActivity activity = open("s1");
        assertEquals("体验单详情", text(activity.findViewById(R.id.tv_title)));
        assertEquals("王者荣耀体验单", text(activity.binding.tvName));
        assertEquals("¥9.9", text(activity.binding.tvPrice));
        assertEquals("/单", text(activity.binding.tvPriceHour));
        assertEquals("体验单须知", text(activity.binding.tvOrderNotice));
        assertEquals(View.GONE, activity.binding.groupNumber.getVisibility());
        // A fixed project with no gender chosen yet sends no quote on opening.
        assertEquals(quotes, quotes());

        activity.binding.cardViewSex.performClick();
        Jobs.idle(300);
        AttributeDialog sex = (AttributeDialog) activity.getSupportFragmentManager().findFragmentByTag("AttributeDialog");
        // The gender list offers three values: value 1 gives FEMALE in the quote here, and value 2
        // gives ALL in the additional-services test.
        assertEquals(3, ((RecyclerView) sex.binding.recycleView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        pick(sex.binding.recycleView, 0, 1);
        sex.binding.tvConfirm.performClick();
        Jobs.idle(800);
        assertEquals("女", text(activity.binding.tvSex));
        assertEquals("FEMALE", lastQuote().get("playmateGender").getAsString());
        assertEquals("立即下单   ¥9.9", text(activity.binding.tvOrderConfirm));

        Intent cashier = submit(activity);
        assertEquals(CashRegisterCounterActivity.class.getName(), cashier.getComponent().getClassName());
        // The amount travels as a string extra, so it is parsed and compared within 0.001.
        assertEquals(9.9, Double.parseDouble(cashier.getStringExtra("paymentAmount")), 0.001);
        assertEquals("s1", TestApp.backend().last("/api/playmate/project/special/submit/v1").json().get("projectId").getAsString());

        // another project while that order is unpaid: the unpaid one is offered
        ProjectSpecialDetailsActivity fun = open("s2");
        // With the first order still unpaid, submitting another project starts no screen and shows
        // the pending-order prompt instead.
        assertNull(submit(fun));
        PromptDialog dialog = (PromptDialog) fun.getSupportFragmentManager().findFragmentByTag("PendingOrderDialog");
        dialog.binding.click2.performClick();
        // The prompt's second button reopens the cashier for the earlier order, matched by its
        // bizOrderNo.
        assertEquals(cashier.getStringExtra("bizOrderNo"), Jobs.nextStarted(3000).getStringExtra("bizOrderNo"));
    }

    @Test
    public void aFunProjectHasItsFixedGenderAndAStepperUpToItsMaximum() throws Exception {
        Jobs.signIn("13900000075");
        ProjectSpecialDetailsActivity activity = open("s2");
        assertEquals("女", text(activity.binding.tvSex));
        assertEquals(View.VISIBLE, activity.binding.groupNumber.getVisibility());
        // Each tap gets over a second of looper time before the next, and the quote read
        // afterwards must carry the final count.
        for (int i = 0; i < 3; i++) {
            activity.binding.tvNumberPlus.performClick();
            Jobs.idle(1100);
        }
        assertEquals("3", text(activity.binding.tvNum));
        // Plus is disabled once the count reaches 3, the most this project allows.
        assertFalse(activity.binding.tvNumberPlus.isEnabled());
        assertEquals(3, lastQuote().get("playmateNum").getAsInt());
        // The total and the order button both show the price for three.
        assertEquals("¥59.7", text(activity.binding.tvPriceTotal));
        assertEquals("立即下单   ¥59.7", text(activity.binding.tvOrderConfirm));
    }

    @Test
    public void threeByThreePricesTheChosenAdditionalServices() throws Exception {
        Jobs.signIn("13900000075");
        ProjectSpecialDetailsActivity activity = open("s3");
        assertEquals(View.VISIBLE, activity.binding.cardViewSpec.getVisibility());
        activity.binding.cardViewSpec.performClick();
        Jobs.idle(500);
        SelAdditionalDialog dialog = (SelAdditionalDialog) activity.getSupportFragmentManager().findFragmentByTag("SelAdditionalDialog");
        RecyclerView rows = dialog.binding.recycleView;
        // Only the parent row shows until a parent is picked; picking one adds the row of its
        // children.
        assertEquals(1, rows.getAdapter().getItemCount());
        pick(rows, 0, 0);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Values 0 and 2 of the children row are both kept, so the choice is multiple; they are
        // sent as ad1-1 and ad1-3 in that order.
        pick(rows, 1, 0);
        pick(rows, 1, 2);
        dialog.binding.tvConfirm.performClick();
        Jobs.idle(300);
        // The spec text puts the parent's name and the chosen children's names on two lines.
        assertEquals("黄金\n上分/教学", text(activity.binding.tvSpecContent));
        assertEquals("¥80", text(activity.binding.tvPrice));

        activity.binding.cardViewSex.performClick();
        Jobs.idle(300);
        AttributeDialog sex = (AttributeDialog) activity.getSupportFragmentManager().findFragmentByTag("AttributeDialog");
        pick(sex.binding.recycleView, 0, 2);
        sex.binding.tvConfirm.performClick();
        Jobs.idle(800);
        JsonObject quote = lastQuote();
        assertEquals("ALL", quote.get("playmateGender").getAsString());
        assertEquals("ad1", quote.get("additionalItemParentId").getAsString());
        assertEquals("[\"ad1-1\",\"ad1-3\"]", quote.get("additionalItemChildrenIds").toString());
        assertEquals("立即下单   ¥80", text(activity.binding.tvOrderConfirm));

        // 全包 takes the parent's price
        Jobs.idle(1000);
        // The reopened dialog still has its children row, so the earlier parent choice is kept and
        // value 3 of that row can be picked directly.
        activity.binding.cardViewSpec.performClick();
        Jobs.idle(500);
        dialog = (SelAdditionalDialog) activity.getSupportFragmentManager().findFragmentByTag("SelAdditionalDialog");
        pick(dialog.binding.recycleView, 1, 3);
        dialog.binding.tvConfirm.performClick();
        Jobs.idle(800);
        // Picking that value sets additionalAll in the quote and moves the order price from 80 to
        // 88.
        assertTrue(lastQuote().get("additionalAll").getAsBoolean());
        assertEquals("立即下单   ¥88", text(activity.binding.tvOrderConfirm));
    }

    @Test
    public void ownUnpaidOrderLocksTheButtonWithItsCountdown() throws Exception {
        // The order helper signs the phone in and stores an order with the given status, due for
        // payment 900000 ms (15 minutes) after creation, pointed here at project s2.
        Jobs.order("13900000176", 0, "{projectType:'FUN',projectId:'s2'}");
        ProjectSpecialDetailsActivity activity = open("s2");
        assertFalse(activity.binding.tvOrderConfirm.isEnabled());
        // Opened moments after the order is made, the remaining 15 minutes read as 14 and some
        // seconds.
        assertTrue(text(activity.binding.tvOrderConfirm).startsWith("已被锁定 14:"));
    }

    @Test
    public void aWithdrawnProjectShowsTheServersMessage() throws Exception {
        // No one signs in here; the empty view shows the message the server returns for s4.
        ProjectSpecialDetailsActivity activity = open("s4");
        assertEquals(View.VISIBLE, activity.binding.clEmptyContent.getVisibility());
        assertEquals("该专项已下架或不存在", text(activity.binding.tvEmptyContent));
    }
}
