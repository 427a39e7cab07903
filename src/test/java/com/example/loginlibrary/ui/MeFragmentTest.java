/*
 * Checks the Me tab of MainActivity, both logged out and logged in. The logged-in test first
 * changes the backend state: it marks one coupon as used and adds orders in three statuses for the
 * user. It then expects the user name, the masked phone, the coupon count, the order badges, and
 * the screen that each cell and row opens.
 */
package com.example.loginlibrary.ui;

import static com.example.loginlibrary.ui.Screens.opens;
import static com.example.loginlibrary.ui.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.backend.BackendServer;
import com.example.homelibrary.ui.MainActivity;
import com.example.loginlibrary.R;
import com.example.loginlibrary.enums.PlatformService;
import com.example.loginlibrary.ui.apply.CompanionApplyActivity;
import com.example.loginlibrary.ui.order.OrderActivity;
import com.example.malllibrary.ui.CouponActivity;
import com.example.peiwan.Jobs;
import com.example.peiwan.TestApp;
import com.example.web.WebActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.m7.imkfsdk.KfStandInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    /** The Me tab as the main screen shows it. */
    private static MeFragment meTab() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("menuName", "我的");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Jobs.idle(300);
        // Clears whatever launching MainActivity started, so each opens call only sees the intent
        // its own tap produces.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return (MeFragment) activity.getSupportFragmentManager().findFragmentByTag("我的");
    }

    private static View cell(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null when no holder is bound at that position, so
        // this throws for a row that has not been laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Adds an order owned by userId with the given status. The number at the end of orderNo is the
     * orders array's current size, so each call gets a different orderNo.
     */
    private static void addOrder(BackendServer server, String userId, int status) {
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", "ME" + userId + "-" + server.state().getAsJsonArray("orders").size());
        order.addProperty("clientUserId", userId);
        order.addProperty("status", status);
        order.addProperty("createTime", "2026-01-01 10:00:00");
        order.addProperty("paymentExpireTime", "2099-01-01 00:00:00");
        order.addProperty("acceptExpireTime", "2099-01-01 00:00:00");
        server.state().getAsJsonArray("orders").add(order);
    }

    @Test
    public void loggedOutShowsTheLoginPrompt_theUserRowOpensLogin() throws Exception {
        MeFragment me = meTab();
        assertEquals("立即登录/注册", me.binding.tvUsername.getText().toString());
        assertEquals("登录享优惠", me.binding.tvPhone.getText().toString());
        assertEquals("0张", me.binding.tvCouponCount.getText().toString());
        opens(me.binding.clUserInfo, LoginActivity.class);
    }

    @Test
    public void loggedInShowsTheUserAndCounts_eachCellOpensItsScreen() throws Exception {
        BackendServer server = TestApp.backend();
        String userId = Jobs.signIn("13900000064").get("userId").getAsString();
        JsonObject user = server.state().getAsJsonObject("users").getAsJsonObject(userId);
        JsonArray coupons = user.getAsJsonArray("coupons");
        // The first coupon is marked used before the screen loads, so the count checked below is
        // taken after that change.
        coupons.get(0).getAsJsonObject().addProperty("used", true);
        // Creates the orders array if it is missing, so addOrder has something to append to.
        if (!server.state().has("orders")) {
            server.state().add("orders", new JsonArray());
        }
        // Statuses 0, 20 and 21 are expected to show as badge 1 on the first order cell and badge
        // 2 on the third, so 20 and 21 are counted under the same cell.
        addOrder(server, userId, 0);
        addOrder(server, userId, 20);
        addOrder(server, userId, 21);

        MeFragment me = meTab();
        // Waits for the user data to load; the name is the nickname followed by # and the user id.
        assertTrue(until(() -> me.binding.tvUsername.getText().toString().endsWith("#" + userId)));
        assertEquals("用户0064#" + userId, me.binding.tvUsername.getText().toString());
        assertEquals("手机号：139****0064", me.binding.tvPhone.getText().toString());
        assertTrue(until(() -> "2张".equals(me.binding.tvCouponCount.getText().toString())));
        RecyclerView orders = me.binding.orderRecycleView;
        assertTrue(until(() -> "2".equals(((TextView) cell(orders, 2).findViewById(R.id.tv_num)).getText().toString())));
        String[] badges = {"1", null, "2", null};
        for (int i = 0; i < 4; i++) {
            TextView num = cell(orders, i).findViewById(R.id.tv_num);
            assertEquals(badges[i] != null, num.getVisibility() == View.VISIBLE);
            if (badges[i] != null) {
                assertEquals(badges[i], num.getText().toString());
            }
        }

        for (int i = 0; i < 4; i++) {
            // Order cell i opens OrderActivity with page i+1, so cell 0 opens page 1.
            assertEquals(i + 1, opens(cell(orders, i), OrderActivity.class).getIntExtra("page", 0));
        }
        opens(me.binding.tvOrder, OrderActivity.class);
        opens(me.binding.cvCoupon, CouponActivity.class);
        RecyclerView services = me.binding.platformServiceRecycleView;
        opens(cell(services, 0), CompanionApplyActivity.class);
        opens(cell(services, 1), RealNameVerificationActivity.class);
        // fromCode maps the code of REAL_NAME_VERIFICATION back to the same constant.
        assertEquals(PlatformService.REAL_NAME_VERIFICATION, PlatformService.fromCode(PlatformService.REAL_NAME_VERIFICATION.getCode()));
        // Web cells pass a key name, not an address, as the url extra.
        assertEquals("CONTACT_US", opens(cell(services, 2), WebActivity.class).getStringExtra("url"));
        // The customer-service cell passes the same display name that the user row shows.
        assertEquals("用户0064#" + userId, opens(cell(services, 3), KfStandInActivity.class).getStringExtra("userName"));
        assertEquals("ASKED_QUESTIONS", opens(cell(services, 4), WebActivity.class).getStringExtra("url"));
        opens(cell(services, 5), SettingsActivity.class);
        // Once logged in, the user row opens settings instead of login.
        opens(me.binding.clUserInfo, SettingsActivity.class);
    }
}
