/*
 * Robolectric tests of redirect links: each test parses a link's JSON into a RedirectUriBean,
 * hands it to BaseClick with a plain caller activity, and checks which screen starts within three
 * seconds and with which extras. The links cover web pages, project and companion lists, companion
 * details, the cashier, order details, customer service and user chat. Some need a signed-in user,
 * and links that name nothing start no screen. The isFinish flag decides whether the caller is
 * finished after routing.
 */
package com.example.peiwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.example.base.bean.RedirectUriBean;
import com.example.base.user.UserManager;
import com.example.base.utils.BaseClick;
import com.example.loginlibrary.ui.LoginActivity;
import com.example.loginlibrary.ui.order.OrderDetailsActivity;
import com.example.loginlibrary.ui.user.ChatUserActivity;
import com.example.malllibrary.ui.ActivitiesMerchantsActivity;
import com.example.malllibrary.ui.MerchantsDetailsActivity;
import com.example.malllibrary.ui.ProjectSpecialListActivity;
import com.example.shouyintai.ui.CashRegisterCounterActivity;
import com.example.web.WebActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.m7.imkfsdk.KfStandInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RedirectClickTest {

    /**
     * A bare activity built for each test instance, used only as the caller whose finishing state
     * is checked.
     */
    private final Activity from = Robolectric.buildActivity(Activity.class).setup().get();

    /** A redirect as a banner, a page or the pay result hands it to BaseClick (App registers RedirectClick). */
    private Intent click(String json, boolean isFinish) throws Exception {
        // Gson reads the single-quoted JSON, and nextStarted returns null when no screen starts in
        // time.
        BaseClick.onClickListener(from, new Gson().fromJson(json, RedirectUriBean.class), isFinish);
        return Jobs.nextStarted(3000);
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void webViewOpensThePageRoute_loginStatusGatesIt() throws Exception {
        // The %s receives the loginStatus flag; the url keeps its query string intact through
        // routing.
        String link = "{'redirectUri':'menggong://web-view','loginStatus':%s,'extra':{'url':'https://www.example.com/p?a=1&b=2','hideNavigationBar':'1'}}";
        Intent web = click(String.format(link, false), false);
        assertOpens(WebActivity.class, web);
        assertEquals("https://www.example.com/p?a=1&b=2", web.getStringExtra("url"));
        // hideNavigationBar reaches the web screen under the showToolbar key with its value
        // unchanged.
        assertEquals("1", web.getStringExtra("showToolbar"));

        // With loginStatus true the login screen opens in place of the page; this test signs no
        // one in.
        assertOpens(LoginActivity.class, click(String.format(link, true), false));
    }

    @Test
    public void specialProjectListGetsTitleAndType() throws Exception {
        Jobs.signIn("13900000053");
        Intent next = click("{'redirectUri':'menggong://project-special-list','extra':{'title':'周末专场','projectType':'FUN'}}", false);
        assertOpens(ProjectSpecialListActivity.class, next);
        assertEquals("周末专场", next.getStringExtra("title"));
        assertEquals("FUN", next.getStringExtra("projectType"));
    }

    @Test
    public void companionListGetsTheCategoryName() throws Exception {
        Jobs.signIn("13900000053");
        Intent next = click("{'redirectUri':'menggong://playmate-list','extra':{'categoryName':'王者荣耀'}}", false);
        assertOpens(ActivitiesMerchantsActivity.class, next);
        // The link's categoryName becomes the list screen's title extra.
        assertEquals("王者荣耀", next.getStringExtra("title"));
    }

    @Test
    public void companionDetailsGetTheCompanionAndOneHour() throws Exception {
        Jobs.signIn("13900000053");
        Intent next = click("{'redirectUri':'menggong://playmate','extra':{'playmateUserId':'p7'}}", false);
        assertOpens(MerchantsDetailsActivity.class, next);
        assertEquals("p7", next.getStringExtra("id"));
        // The link carries no duration, yet the details screen receives 1.
        assertEquals(1, next.getIntExtra("duration", 0));
    }

    @Test
    public void cashierGetsTheOrderToPay_loggedOutGoesToLogin() throws Exception {
        String link = "{'redirectUri':'menggong://cashier','extra':{'bizCode':'PROJECT','bizOrderNo':'O123','paymentAmount':'25.5'}}";
        // Before sign-in the cashier link opens login; after sign-in the same link reaches the
        // cashier.
        assertOpens(LoginActivity.class, click(link, false));
        Jobs.signIn("13900000053");
        Intent next = click(link, false);
        assertOpens(CashRegisterCounterActivity.class, next);
        assertEquals("PROJECT", next.getStringExtra("bizCode"));
        assertEquals("O123", next.getStringExtra("bizOrderNo"));
        // The amount stays the string it was in the link.
        assertEquals("25.5", next.getStringExtra("paymentAmount"));
    }

    @Test
    public void orderDetailsOpen_andTheCallerClosesWhenAsked() throws Exception {
        Jobs.signIn("13900000054");
        String link = "{'redirectUri':'menggong://project-order-detail','extra':{'orderNo':'O77'}}";
        Intent next = click(link, false);
        assertOpens(OrderDetailsActivity.class, next);
        assertEquals("O77", next.getStringExtra("orderNo"));
        // With isFinish false the caller keeps running.
        assertFalse(from.isFinishing());

        assertOpens(OrderDetailsActivity.class, click(link, true));
        // Looper time runs before the check, so a finish posted after routing is also seen.
        Jobs.idle(100);
        assertTrue(from.isFinishing());
    }

    @Test
    public void linksThatNameNothingDoNothing() throws Exception {
        Jobs.signIn("13900000054");
        // An empty orderNo starts nothing, and the caller is not finished even though isFinish is
        // true.
        assertNull(click("{'redirectUri':'menggong://project-order-detail','extra':{'orderNo':''}}", true));
        assertFalse(from.isFinishing());
        // A companion link with no extra, and an unknown route, also start nothing.
        assertNull(click("{'redirectUri':'menggong://playmate'}", false));
        assertNull(click("{'redirectUri':'menggong://unknown','extra':{'url':'https://www.example.com'}}", false));
    }

    @Test
    public void onlineServiceOpensCustomerServiceAsTheUser() throws Exception {
        JsonObject me = Jobs.signIn("13900000055");
        // The nickname is stored first because customer service receives it joined with the user
        // id.
        UserManager.getInstance().updateNickname(me.get("nickname").getAsString()); // as the login screen does
        Intent next = click("{'redirectUri':'menggong://onlineService'}", false);
        assertOpens(KfStandInActivity.class, next);
        String id = me.get("userId").getAsString();
        assertEquals(id, next.getStringExtra("userId"));
        assertEquals(me.get("nickname").getAsString() + "#" + id, next.getStringExtra("userName"));
    }

    @Test
    public void chatUserLinkOpensChatForAUser_detailsForACompanion() throws Exception {
        // The first user's id is kept, then a second phone signs in, so the link is followed by
        // someone else.
        String normal = Jobs.signIn("13900000056").get("userId").getAsString();
        Jobs.signIn("13900000057");
        String link = "{'redirectUri':'/login_activity/ChatUserActivity?userID=%s'}";
        Intent next = click(String.format(link, normal), false);
        assertOpens(ChatUserActivity.class, next);
        assertEquals(normal, next.getStringExtra("userID"));
        // Following the link queries that user's profile with its id as targetUserId.
        assertEquals(normal, TestApp.backend().last("/api/im/user/profile/query/v1").json().get("targetUserId").getAsString());

        // Picks the first user the server state marks as PLAYMATE; at least one must exist, or get
        // throws.
        String companion = TestApp.backend().state().getAsJsonObject("users").entrySet().stream()
                .filter(e -> "PLAYMATE".equals(e.getValue().getAsJsonObject().get("userType").getAsString()))
                .findFirst().get().getKey();
        next = click(String.format(link, companion), false);
        // For a companion the same link leads to the companion's details screen instead of chat.
        assertOpens(MerchantsDetailsActivity.class, next);
        assertEquals(companion, next.getStringExtra("id"));
    }
}
