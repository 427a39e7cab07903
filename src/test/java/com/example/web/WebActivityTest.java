/*
 * Drives WebActivity end to end under Robolectric. Each test routes a URL or an agreement name
 * through ARouterUtils, builds the activity from the intent that route starts, then checks the
 * WebView, the top bar and any intents started afterwards. A page load is simulated by pushing a
 * history entry and calling the WebViewClient's start and finish hooks. The page's JavaScript
 * bridge is called from a separate thread with a JSON message of jump, param and callBack, and the
 * app's answer is read back as the last script the WebView evaluated. The fields activity,
 * fragment and web are set by open and replaced by each later open, so any assertion after a
 * second open refers to the new screen.
 */
package com.example.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.base.user.UserManager;
import com.example.base.utils.ARouterUtils;
import com.example.homelibrary.ui.MainActivity;
import com.example.loginlibrary.ui.LoginActivity;
import com.example.malllibrary.ui.MerchantsDetailsActivity;
import com.example.peiwan.Jobs;
import com.example.peiwan.TestApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    /**
     * A page off the app's backend host, so it gets neither the time parameter nor the bridge; it
     * already has a query, which it must keep unchanged.
     */
    private static final String OTHER = "https://www.example.com/help?a=1";

    /**
     * These three fields are reassigned by every call to open, including the one inside appPage.
     */
    private WebActivity activity;
    private WebFragment fragment;
    private WebView web;

    /** Opens the web page route as the app does (ARouterUtils) and runs the fragment's delayed init. */
    private void open(String url, String showToolbar) throws Exception {
        ARouterUtils.startWebViewActivity(url, showToolbar, "");
        // The activity is built from the intent the router really started, so the route's extras
        // reach WebActivity exactly as in the app; the class check fails fast if the route points
        // elsewhere.
        Intent intent = Jobs.nextStarted(3000);
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // Without this idle, findFragmentById and the WebView child below are read before the
        // fragment has set them up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        fragment = (WebFragment) activity.getSupportFragmentManager().findFragmentById(R.id.web_container);
        // The test depends on the WebView being the first child of binding.fl.
        web = (WebView) fragment.binding.fl.getChildAt(0);
    }

    /** What the WebView does when a page loads: a history entry and the client's start/finish calls. */
    private void loaded(String url) {
        // The entry is pushed before the client hooks run, so web.getUrl() already returns the new
        // URL inside onPageStarted and onPageFinished; each call adds one entry, so two calls let
        // goBack step once.
        shadowOf(web).pushEntryToHistory(url);
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
    }

    /** Opens a page of the app's host, loaded, and returns the object the page calls. */
    private WebFragment.JavaScriptinterface appPage() throws Exception {
        open(TestApp.backend().url() + "/h5/index", "");
        // The last loaded URL includes the appended time parameter, so the page counts as loaded
        // under the exact URL the fragment requested.
        loaded(shadowOf(web).getLastLoadedUrl());
        return (WebFragment.JavaScriptinterface) shadowOf(web).getJavascriptInterface(activity.getString(R.string.js_interface_name));
    }

    /** Calls the bridge as a page does: on the WebView's own JS thread, then lets the main thread run. */
    private static void call(WebFragment.JavaScriptinterface page, String jump, String param, String callBack) throws Exception {
        JsonObject o = new JsonObject();
        o.addProperty("jump", jump);
        o.addProperty("param", param);
        o.addProperty("callBack", callBack);
        // A one-slot array carries the exception out of the lambda, since a lambda can only
        // capture effectively final locals.
        RuntimeException[] thrown = new RuntimeException[1];
        Thread js = new Thread(() -> {
            try {
                page.openNative(o.toString());
            } catch (RuntimeException e) {
                thrown[0] = e;
            }
        }, "JavaBridge");
        js.start();
        // Joining first means any work the bridge posted to the main looper is already queued
        // before Jobs.idle runs it.
        js.join();
        Jobs.idle(50);
        if (thrown[0] != null) {
            // The exception is rethrown on the test thread so that a try/catch in a test, as in
            // unknownJumpThrows, can see it.
            throw thrown[0];
        }
    }

    private static String md5(String s) throws Exception {
        // BigInteger(1, …) reads the digest as a positive number, and %032x pads it back to 32 hex
        // digits; a digest whose first byte is 0x0a would otherwise print only 31 digits.
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))));
    }

    @Test
    public void agreementNameLoadsTheCaptionPageWithItsTitle() throws Exception {
        open("USERAGREEMENT", "");
        // A bare agreement name becomes the backend's caption page, with the name as type and
        // fromPlatform=APP appended.
        assertEquals(TestApp.backend().url() + "/mall/#/pages/caption/caption?type=USERAGREEMENT&fromPlatform=APP",
                shadowOf(web).getLastLoadedUrl());
        assertEquals("用户服务协议", fragment.binding.tvTitle.getText().toString());
        assertNull(shadowOf(web).getJavascriptInterface("android"));
        assertEquals(View.VISIBLE, fragment.binding.clTop.getVisibility());
        // the page's own title does not replace an agreement's
        loaded(shadowOf(web).getLastLoadedUrl());
        // The page title arrives after loading, and the agreement's fixed title must survive it.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "caption");
        assertEquals("用户服务协议", fragment.binding.tvTitle.getText().toString());
    }

    @Test
    public void agreementWithoutAStringHasNoTitle() throws Exception {
        open("PRIVATE", "");
        assertEquals("隐私协议", fragment.binding.tvTitle.getText().toString());
        // A second open in the same test builds a new activity, and the assertions below read the
        // new fragment.
        open("PLAYMATE_WITHDRAW", "");
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("?type=PLAYMATE_WITHDRAW&fromPlatform=APP"));
        assertEquals("", fragment.binding.tvTitle.getText().toString());
    }

    @Test
    public void appHostPageGetsTheBridgeAndATimeParameter() throws Exception {
        Jobs.signIn("13900000050");
        String base = TestApp.backend().url();
        open(base + "/h5/order?id=7", "");
        // The base URL and id are quoted so that their dots and ? match literally; the time value
        // must be all digits and comes after &, because the URL already has a query.
        assertTrue(shadowOf(web).getLastLoadedUrl().matches(java.util.regex.Pattern.quote(base + "/h5/order?id=7&time=") + "\\d+"));
        assertTrue(shadowOf(web).getJavascriptInterface(activity.getString(R.string.js_interface_name)) instanceof WebFragment.JavaScriptinterface);
        // its title shows, and the page is given the app's request heads
        loaded(shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "订单");
        assertEquals("订单", fragment.binding.tvTitle.getText().toString());
        String script = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("getConfigFromApp({"));
        // "getConfigFromApp(" is 17 characters, so substring(17, length − 1) leaves just the JSON
        // object passed to the page.
        JsonObject heads = JsonParser.parseString(script.substring(17, script.length() - 1)).getAsJsonObject();
        assertEquals("ANDROID", heads.get("osType").getAsString());
        assertEquals(UserManager.getInstance().getToken(), heads.get("accessToken").getAsString());

        open(base + "/h5/index", "");
        // With no query on the URL, the time parameter is joined with ? instead of &.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(base + "/h5/index?time="));
    }

    @Test
    public void otherUrlLoadsAsGiven_showToolbarOneHidesTheTopBar() throws Exception {
        open(OTHER, "1");
        assertEquals(OTHER, shadowOf(web).getLastLoadedUrl());
        assertNull(shadowOf(web).getJavascriptInterface("android"));
        assertEquals(View.GONE, fragment.binding.clTop.getVisibility());
    }

    @Test
    public void backGoesBackInThePageHistory_thenClosesTheScreen() throws Exception {
        open(OTHER, "");
        loaded(OTHER);
        loaded("https://www.example.com/help/2");
        // Two loads leave two history entries, so the top-bar back button steps back once and the
        // screen stays open.
        fragment.binding.ivLeftClick.performClick();
        Jobs.idle(100);
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertEquals(OTHER, web.getUrl());
        assertFalse(activity.isFinishing());

        // Now on the first entry, a back press closes the screen without another goBack, so the
        // count stays at 1.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOnAnAppPageAsksThePageFirst() throws Exception {
        appPage();
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("appBackEvent()"));
        // the page has a back handler and ran it: the screen stays
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("true");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(activity.isFinishing());
        // no answer: the screen closes
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOnAnAppPageWithoutABackHandlerCloses() throws Exception {
        appPage();
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("false");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signatureAndEncryptionAnswerThePageWithTheirMd5() throws Exception {
        WebFragment.JavaScriptinterface page = appPage();
        call(page, "IT_signature", "{\"orderNo\":\"A1\",\"amount\":\"10\"}", null);
        String script = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("signatureResult({") && script.endsWith("})"));
        // "signatureResult(" is 16 characters, so this slice is the signed JSON object.
        JsonObject signed = JsonParser.parseString(script.substring(16, script.length() - 1)).getAsJsonObject();
        String ts = signed.get("timestamp").getAsString();
        // The expected signature is the MD5 of the keys in alphabetical order (amount, orderNo,
        // timestamp) joined as k=v with &, followed by the fixed suffix; the timestamp is taken
        // from the answer itself, since the app generates it.
        assertEquals(md5("amount=10&orderNo=A1&timestamp=" + ts + "YOUR_SIGN_SECRET"), signed.get("signature").getAsString());
        assertEquals("A1", signed.get("orderNo").getAsString());

        // For encryptionFun no timestamp is added: {"b":2,"a":"x"} signs as "a=x&b=2" plus the
        // suffix, and the digest is passed as a quoted string to the named callBack.
        call(page, "IT_encryptionFun", "{\"b\":2,\"a\":\"x\"}", "onSign");
        assertEquals("onSign(\"" + md5("a=x&b=2YOUR_SIGN_SECRET") + "\")", shadowOf(web).getLastEvaluatedJavascript());
    }

    @Test
    public void shortLinkGoesThroughRedirectClick() throws Exception {
        Jobs.signIn("13900000051");
        WebFragment.JavaScriptinterface page = appPage();
        // The redirect URI selects the merchant details screen, and extra.playmateUserId becomes
        // its id extra.
        call(page, "IT_goShortLink", "{\"redirectUri\":\"menggong://playmate\",\"extra\":{\"playmateUserId\":\"u42\"}}", null);
        Intent next = Jobs.nextStarted(3000);
        assertEquals(MerchantsDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("u42", next.getStringExtra("id"));
    }

    @Test
    public void goHomeAndLoginPageOpenTheirScreens() throws Exception {
        WebFragment.JavaScriptinterface page = appPage();
        call(page, "IT_goHome", "", null);
        assertEquals(MainActivity.class.getName(), Jobs.nextStarted(3000).getComponent().getClassName());
        call(page, "IT_loginPage", "", null);
        assertEquals(LoginActivity.class.getName(), Jobs.nextStarted(3000).getComponent().getClassName());
        // Opening another screen from the bridge leaves the web screen itself open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void goAlipayToastsWithoutAlipay_opensItWhenInstalled() throws Exception {
        WebFragment.JavaScriptinterface page = appPage();
        call(page, "IT_goAlipay", "", null);
        assertEquals(activity.getString(R.string.no_alipay), ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // Nothing may start once the toast is shown; nextStarted returns null when no intent
        // starts within 300 ms.
        assertNull(Jobs.nextStarted(300));

        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        // Once a package with this name is installed, the same call opens the QR scheme URI
        // instead of showing a toast.
        shadowOf(activity.getPackageManager()).installPackage(alipay);
        call(page, "IT_goAlipay", "", null);
        assertEquals("alipayqr://platformapi/startapp", Jobs.nextStarted(3000).getDataString());
    }

    @Test
    public void loginOutLogsOutAndOpensMain() throws Exception {
        Jobs.signIn("13900000052");
        WebFragment.JavaScriptinterface page = appPage();
        call(page, "IT_loginOut", "{\"toast\":\"已退出登录\"}", null);
        // Logging out must clear the session, show the toast text taken from param, open
        // MainActivity and finish the web screen.
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertEquals("已退出登录", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertEquals(MainActivity.class.getName(), Jobs.nextStarted(3000).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeWebviewAndBackHistoryGoBackElseClose() throws Exception {
        WebFragment.JavaScriptinterface page = appPage();
        String first = web.getUrl();
        loaded(TestApp.backend().url() + "/h5/second");
        // There are two history entries here, so backHistory goes back to the first URL rather
        // than closing the screen.
        call(page, "IT_backHistory", "", null);
        Jobs.idle(50);
        assertEquals(first, web.getUrl());
        assertFalse(activity.isFinishing());
        call(page, "IT_closeWebview", "", null);
        assertTrue(activity.isFinishing());

        // A new appPage has only one history entry, so backHistory closes the screen without
        // calling goBack; activity now refers to this new screen.
        call(appPage(), "IT_backHistory", "", null);
        Jobs.idle(50);
        assertEquals(0, shadowOf(web).getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void headerButtonsShowOnTheRight() throws Exception {
        WebFragment.JavaScriptinterface page = appPage();
        // Type 1 shows text on the right; a click then evaluates the callBack name as a call with
        // no arguments.
        call(page, "IT_addHeaderCont", "{\"type\":1,\"text\":\"分享\"}", "onShare");
        Jobs.idle(50);
        assertEquals(View.VISIBLE, fragment.binding.llRightClick.getVisibility());
        assertEquals("分享", fragment.binding.tvRightClick.getText().toString());
        fragment.binding.llRightClick.performClick();
        Jobs.idle(100);
        assertEquals("onShare()", shadowOf(web).getLastEvaluatedJavascript());

        // Type 2 treats text as an image URL, so the image view shows and the text view is hidden.
        call(page, "IT_addHeaderCont", "{\"type\":2,\"text\":\"" + TestApp.backend().url() + "/static/share.png\"}", "onShare");
        Jobs.idle(50);
        assertEquals(View.VISIBLE, fragment.binding.ivRightClick.getVisibility());
        assertEquals(View.GONE, fragment.binding.tvRightClick.getVisibility());

        call(page, "IT_addHeaderIcon", "{\"type\":\"xxzx\",\"status\":true}", null);
        Jobs.idle(50);
        assertEquals("全部已读", fragment.binding.tvRightClick.getText().toString());
        assertTrue(fragment.binding.tvRightClick.isEnabled());
        // The xxzx icon with status true shows an enabled text button in #333333.
        assertEquals(Color.parseColor("#333333"), fragment.binding.tvRightClick.getCurrentTextColor());
    }

    @Test
    public void allReadButtonReloadsThePage() throws Exception {
        call(appPage(), "IT_addHeaderIcon", "{\"type\":\"xxzx\",\"status\":false}", null);
        Jobs.idle(50);
        // With status false the text view is disabled, but its container stays clickable, and a
        // click reloads the page once.
        assertFalse(fragment.binding.tvRightClick.isEnabled());
        fragment.binding.llRightClick.performClick();
        Jobs.idle(100);
        assertEquals(1, shadowOf(web).getReloadInvocations());
    }

    @Test
    public void hiddenBackHidesTheButtonAndBackDoesNothing() throws Exception {
        WebFragment.JavaScriptinterface page = appPage();
        loaded(TestApp.backend().url() + "/h5/second");
        // After hiddenBack, closeWebview neither steps back through history nor finishes the
        // screen.
        call(page, "IT_hiddenBack", "", null);
        assertEquals(View.GONE, fragment.binding.ivLeftClick.getVisibility());
        call(page, "IT_closeWebview", "", null);
        assertEquals(0, shadowOf(web).getGoBackInvocations());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void unknownJumpThrows_otherHostsPagesAreIgnored() throws Exception {
        WebFragment.JavaScriptinterface page = appPage();
        try {
            call(page, "IT_noSuchJump", "", null);
            fail();
        } catch (IllegalStateException e) {
            // A jump the bridge does not know ends in the switch's IllegalStateException with this
            // message.
            assertEquals("Unexpected value: IT_noSuchJump", e.getMessage());
        }
        // Once the current URL is off the app's host, every bridge call is dropped, so there is no
        // exception and no started screen.
        loaded(OTHER);
        call(page, "IT_goHome", "", null);
        call(page, "IT_noSuchJump", "", null);
        assertNull(Jobs.nextStarted(300));
    }
}
