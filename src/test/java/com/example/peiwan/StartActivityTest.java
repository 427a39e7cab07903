/*
 * Tests StartActivity's consent gate. prompt pumps the main looper and fetches the ProtocolDialog
 * fragment, and the tests tap its buttons and links through the dialog's binding. Jobs.nextStarted
 * reads which screen was started, and assertNull with a short 300 ms window checks that nothing
 * was started. The consent flag isSigInProtocol in MMKV is read with a default of true, turns
 * false on agreement, and is set false directly to skip the prompt. launchLoggedIn holds the
 * shared setup for the two IM cases: backend config, sign-in and token are prepared before
 * StartActivity is built.
 */
package com.example.peiwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.example.backend.BackendServer;
import com.example.base.ui.dialog.PromptDialog;
import com.example.base.utils.MMKVUtils;
import com.example.homelibrary.ui.MainActivity;
import com.example.loginlibrary.ui.SettingsActivity;
import com.example.peiwan.ui.StartActivity;
import com.example.web.WebActivity;
import com.google.gson.JsonObject;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * The dialog is added by a fragment transaction that commits on the main looper, so the looper
     * is idled first. Null means no prompt was shown, which the tests use to prove consent was
     * already stored.
     */
    private static PromptDialog prompt(StartActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return (PromptDialog) activity.getSupportFragmentManager().findFragmentByTag("ProtocolDialog");
    }

    @Test
    public void firstLaunchAsksForConsentWithBothAgreements() throws Exception {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        PromptDialog dialog = prompt(activity);
        assertNotNull(dialog);
        assertEquals("温馨提示", dialog.binding.tvTitle.getText().toString());
        Spanned msg = (Spanned) dialog.binding.tvMsg.getText();
        assertTrue(msg.toString().contains("《用户服务协议》和《隐私协议》"));
        assertEquals("暂不使用", dialog.binding.click1.getText().toString());
        assertEquals("同意", dialog.binding.click2.getText().toString());

        // The message must hold exactly two links. Index 1 is expected to be the privacy
        // agreement: clicking it must open WebActivity with the url extra PRIVATE.
        ClickableSpan[] links = msg.getSpans(0, msg.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[1].onClick(dialog.binding.tvMsg);
        Intent web = Jobs.nextStarted(3000);
        assertNotNull(web);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("PRIVATE", web.getStringExtra("url"));
    }

    @Test
    public void declineClosesTheApp() throws Exception {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        prompt(activity).binding.click1.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // Declining must not record consent: the flag still reads true, so the prompt appears on
        // the next launch.
        assertTrue(MMKVUtils.getBoolean("isSigInProtocol", true));
        assertNull(Jobs.nextStarted(300));
    }

    @Test
    public void agreeStoresTheFlagAndOpensMain_nextLaunchGoesStraightThere() throws Exception {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        prompt(activity).binding.click2.performClick();
        Intent main = Jobs.nextStarted(3000);
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Agreeing stores false, the value that lets later launches skip the prompt.
        assertFalse(MMKVUtils.getBoolean("isSigInProtocol", true));
        assertTrue(activity.isFinishing());

        // A second StartActivity in the same test reads the stored false, so prompt returns null
        // and the app still goes on to MainActivity.
        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertNull(prompt(again));
        main = Jobs.nextStarted(3000);
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void aLinkWaitsForConsent_thenOpensItsRoute() throws Exception {
        Intent link = new Intent(RuntimeEnvironment.getApplication(), StartActivity.class)
                .setData(Uri.parse("menggong://app/login_activity/SettingsActivity"));
        // While consent is pending, a deep link gets the prompt and is not routed anywhere.
        assertNotNull(prompt(Robolectric.buildActivity(StartActivity.class, link).setup().get()));
        assertNull(Jobs.nextStarted(300));

        // With consent stored and a user signed in through Jobs.signIn, the same link goes past
        // the gate to its SettingsActivity route instead of main.
        MMKVUtils.put("isSigInProtocol", false);
        Jobs.signIn("13900000071");
        Robolectric.buildActivity(StartActivity.class, link).setup();
        assertEquals(SettingsActivity.class.getName(), Jobs.nextStarted(3000).getComponent().getClassName());
    }

    /** Logged in: the start posts /api/im/login/v1, logs in to IM when it gets a userSig, then opens main. */
    private String launchLoggedIn(boolean imEnabled) throws Exception {
        BackendServer server = TestApp.backend();
        // imEnabled in the backend's config controls the IM login answer; with false, the empty
        // userSig case below expects no IM login.
        server.state().getAsJsonObject("config").addProperty("imEnabled", imEnabled);
        JsonObject session = server.signIn("13800000009");
        MMKVUtils.put("isSigInProtocol", false);
        MMKVUtils.setToken(session.get("accessToken").getAsString());
        // Logging out first clears any IM user left by an earlier test in the same JVM, so
        // getLoginUser afterwards reflects only this launch; both callbacks are deliberately
        // empty.
        TUILogin.logout(new TUICallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        });
        // The request count before launch proves the IM login call came from this launch. The most
        // recent /api/im/login/v1 request must sit at or after this index; for example, with 12
        // earlier requests its index must be at least 12.
        int before = server.requests().size();

        Robolectric.buildActivity(StartActivity.class).setup();
        Intent main = Jobs.nextStarted(5000);
        // imEnabled goes back to true before any assert, so a failing check cannot leave it false
        // for later tests that share the server.
        server.state().getAsJsonObject("config").addProperty("imEnabled", true);
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(server.requests().indexOf(server.last("/api/im/login/v1")) >= before);
        return session.get("userId").getAsString();
    }

    @Test
    public void loggedInLaunchLogsInToImAndOpensMain() throws Exception {
        String userId = launchLoggedIn(true);
        assertEquals(userId, TUILogin.getLoginUser());
    }

    @Test
    public void emptyUserSigSkipsTheImLogin() throws Exception {
        launchLoggedIn(false);
        // No IM login happened, and the logout above left no earlier user behind.
        assertNull(TUILogin.getLoginUser());
    }
}
