/*
 * Robolectric tests of the companion console, the fragment that CompanionApplyActivity places in
 * R.id.fragment. Each test sets up a companion and orders on the test backend through the
 * Companions helpers. console() then builds the activity, waits for its loads and returns the
 * fragment. tap() covers the answer to a button press and the console's 300 ms delayed reload by
 * idling background jobs, advancing the main looper and idling again. The tests cover income and
 * the current order row, starting and ending service, the 30-minute rule for special orders, the
 * lockout after a missed accept window with its countdown dialog, the links, and recreation.
 */
package com.example.loginlibrary.ui.apply;

import static com.example.loginlibrary.ui.apply.Companions.companion;
import static com.example.loginlibrary.ui.apply.Companions.paidOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.backend.BackendServer;
import com.example.loginlibrary.R;
import com.example.loginlibrary.databinding.ItemCurrentOrderBinding;
import com.example.loginlibrary.ui.apply.dialog.ApplyApprovedDialog;
import com.example.peiwan.Jobs;
import com.example.peiwan.TestApp;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class ApplyApprovedFragmentTest {

    /**
     * A single backend taken from TestApp; the server object also serves as the lock when a test
     * edits an order in place, as in the synchronized blocks below.
     */
    private static final BackendServer SERVER = TestApp.backend();

    private static ApplyApprovedFragment console() throws InterruptedException {
        CompanionApplyActivity activity = Robolectric.buildActivity(CompanionApplyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompanionApplyActivity.class)).setup().get();
        Jobs.idle(800);
        // The cast relies on the companion being approved; any other state puts a different
        // fragment in this container and the cast fails.
        return (ApplyApprovedFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    private static ItemCurrentOrderBinding row(ApplyApprovedFragment console) {
        // Binding of the first child of the current-order list; DataBindingUtil returns null when
        // there is no such child, which the end-of-service check relies on.
        return DataBindingUtil.getBinding(console.binding.recyclerViewCurrentOrder.getChildAt(0));
    }

    /** Taps, then lets the answer arrive and the console's 300 ms delayed reload run. */
    private static void tap(View view) throws InterruptedException {
        view.performClick();
        Jobs.idle(500);
        // Advancing the main looper's clock by 300 ms runs the delayed reload; the idle after it
        // lets that reload's answer arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Jobs.idle(500);
    }

    @After
    public void resetSchedulers() {
        // One test replaces RxJava's computation scheduler with a TestScheduler; resetting after
        // each test gives later tests the real scheduler again.
        RxJavaPlugins.reset();
    }

    @Test
    public void showsIncomeAndTheCurrentOrder_startThenEndService() throws Exception {
        String me = companion("13900000094");
        // A single credit of 12.5 shows as both the total and the last-week income, so a fresh
        // credit counts toward the last week.
        SERVER.credit(me, 12.5, "订单收入 历史");
        JsonObject order = paidOrder(me, 2);
        ApplyApprovedFragment console = console();
        assertEquals("¥ 12.5", console.binding.tvTotalIncome.getText().toString());
        assertEquals("¥ 12.5", console.binding.tvLastWeekIncome.getText().toString());

        ItemCurrentOrderBinding row = row(console);
        assertEquals("待服务", row.tvOrderStatus.getText().toString());
        assertEquals("订单编号: " + order.get("orderNo").getAsString(), row.tvOrderNo.getText().toString());
        // The client line shows the buyer's id after # and, on a second line, the phone with its
        // middle four digits masked.
        assertEquals("#" + order.get("clientUserId").getAsString() + "\n139****0095", row.tvUserMsg.getText().toString());
        assertEquals("王者荣耀", row.tvGameName.getText().toString());
        assertEquals("¥48\n预计收入", row.tvExpectedIncome.getText().toString());
        assertEquals("下单备注: 带我上分", row.tvDesc.getText().toString());
        assertEquals("钻石/排位", row.tvSpecialTask.getText().toString());
        assertEquals("开始服务", console.binding.tvServiceText.getText().toString());
        assertEquals("接单倒计时", console.binding.tvServiceTimeText.getText().toString());

        tap(console.binding.btnService);
        assertNotNull(SERVER.last("/api/playmate/console/service/start/all/v1"));
        assertEquals("服务中", row(console).tvOrderStatus.getText().toString());
        assertEquals("结束服务", console.binding.tvServiceText.getText().toString());
        assertEquals("服务计时", console.binding.tvServiceTimeText.getText().toString());

        tap(console.binding.btnService); // a general order ends at once
        assertEquals(View.GONE, console.binding.btnService.getVisibility());
        assertNull(row(console)); // the empty view instead
        assertEquals(30, order.get("status").getAsInt());
    }

    @Test
    public void aSpecialOrderEndsOnlyThirtyMinutesAfterItsStart() throws Exception {
        String me = companion("13900000096");
        JsonObject order = paidOrder(me, 1);
        // The order object lives in the server's state, so it is edited under the server's
        // monitor, the lock the other state readers and writers take.
        synchronized (SERVER) {
            order.addProperty("projectType", "FIXED");
        }
        ApplyApprovedFragment console = console();
        // A multi-person suffix on the type label is stripped, so only the label for the FIXED
        // project type is compared.
        assertEquals("体验单", row(console).tvType.getText().toString().replace("-多人单", ""));
        tap(console.binding.btnService);
        assertEquals(20, order.get("status").getAsInt());
        // The log size after starting is saved, so lastAfter can look only at requests sent by the
        // second tap.
        int ends = SERVER.requests().size();

        tap(console.binding.btnService);
        // The refusal dialog is added with its own message as the fragment tag.
        ApplyApprovedDialog dialog = (ApplyApprovedDialog) console.getChildFragmentManager().findFragmentByTag("特殊订单最低服务时间30分钟，当前无法结束服务");
        assertNotNull(dialog);
        assertEquals("特殊订单最低服务时间30分钟，当前无法结束服务", dialog.binding.tvMsg.getText().toString());
        // No end request was sent after the second tap, so the 30-minute rule is applied before
        // the server is asked.
        assertNull(lastAfter(ends, "/api/playmate/console/service/end/all/v1"));
        assertEquals(20, order.get("status").getAsInt());
    }

    /**
     * Scans the request log from the newest entry down to index inclusive and returns the newest
     * request on path, or null; with index set to an earlier size, only later requests are
     * considered.
     */
    private static BackendServer.Request lastAfter(int index, String path) {
        java.util.List<BackendServer.Request> all = SERVER.requests();
        for (int i = all.size() - 1; i >= index; i--) if (all.get(i).path.equals(path)) return all.get(i);
        return null;
    }

    @Test
    public void anOrderNotTakenInTimeLocksTheCompanion_panelCountsDown_dialogShowsOnce() throws Exception {
        TestScheduler clock = new TestScheduler();
        // Every computation-scheduler timer now runs on this clock, so the dialog's countdown
        // moves only when the test advances it.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        String me = companion("13900000097");
        JsonObject order = paidOrder(me, 1);
        synchronized (SERVER) {
            order.addProperty("acceptExpireTime", "2000-01-01 00:00:00"); // the accept window has passed
        }
        ApplyApprovedFragment console = console();
        assertEquals(View.VISIBLE, console.binding.emptyApplyApproved2.getVisibility());
        // The pattern accepts 30:00 or 29:5x, because a few seconds may pass between the lock
        // starting and this check.
        assertTrue(console.binding.tvPunishment.getText().toString().matches("拒单惩罚中\n预计(29:5\\d|30:00)后可正常接单"));
        ApplyApprovedDialog dialog = (ApplyApprovedDialog) console.getChildFragmentManager().findFragmentByTag("停单提示");
        assertTrue(dialog.binding.tvMsg.getText().toString().startsWith("您今天已拒绝服务多人单1次，本次拒接将导致您停单"));
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        Jobs.idle(200);
        // One simulated second in, the confirm button shows 28s and stays disabled.
        assertEquals("确定(28s)", dialog.binding.click2.getText().toString());
        assertFalse(dialog.binding.click2.isEnabled());
        // Thirty more simulated seconds take the countdown past zero and enable the button.
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        Jobs.idle(200);
        assertTrue(dialog.binding.click2.isEnabled());
        tap(dialog.binding.click2);
        // Confirming the dialog sends a lock-status check to the server.
        assertNotNull(SERVER.last("/api/playmate/console/lock-status/check/v1"));

        // A second console for the same companion still shows the locked panel but does not add
        // the dialog again, so it shows only once.
        ApplyApprovedFragment again = console();
        assertEquals(View.VISIBLE, again.binding.emptyApplyApproved2.getVisibility());
        assertNull(again.getChildFragmentManager().findFragmentByTag("停单提示"));
    }

    @Test
    public void linksOpenTheirScreens() throws Exception {
        companion("13900000094");
        ApplyApprovedFragment console = console();
        View[] links = {console.binding.cvPaymentMethod, console.binding.cvWallet, console.binding.tvTotalIncomeText,
                console.binding.tvHistoryOrderText, console.binding.tvMyApplyApproved, console.binding.tvServiceStatus};
        // Screens are matched by the end of their class name; the third and fourth links both open
        // the history screen.
        String[] screens = {"AddAReceivingAccountActivity", "AccountBalanceActivity", "ApplyHistoryOrderActivity",
                "ApplyHistoryOrderActivity", "CompanionInformationActivity", "GameServiceStatusActivity"};
        for (int i = 0; i < links.length; i++) {
            links[i].performClick();
            Intent next = Jobs.nextStarted(2000);
            assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().endsWith("." + screens[i]));
            // The total-income link opens the history screen on page 1.
            if (i == 2) assertEquals(1, next.getIntExtra("page", 0));
            // The my-information link opens the information screen with status 2, the mode used
            // for an approved companion.
            if (i == 4) assertEquals(2, next.getIntExtra("status", 0));
        }
    }

    @Test
    public void theConsoleIsRestoredAfterRotation() throws Exception {
        companion("13900000194");
        ActivityController<CompanionApplyActivity> controller = Robolectric.buildActivity(CompanionApplyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompanionApplyActivity.class)).setup();
        Jobs.idle(800);
        // recreate destroys and rebuilds the activity as a rotation would; the container must
        // again hold the console.
        controller.recreate();
        Jobs.idle(800);
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof ApplyApprovedFragment);
    }
}
