/*
 * Checks the notice shown after the IM session is reported logged in elsewhere. open signs in and
 * runs the start screen into the main screen, after which the IM login user is the signed-in id.
 * It then fires the kick and builds the notice from the intent the app started. The tests press
 * reconnect, exit, or reconnect while backend config has imEnabled set to false. They judge the
 * outcome by the IM login user, the position of the latest /api/im/login/v1 request, the latest
 * toast, and whether the notice finishes.
 */
package com.example.loginlibrary.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.example.backend.BackendServer;
import com.example.base.user.UserManager;
import com.example.base.utils.MMKVUtils;
import com.example.homelibrary.ui.MainActivity;
import com.example.peiwan.Jobs;
import com.example.peiwan.TestApp;
import com.example.peiwan.ui.StartActivity;
import com.tencent.qcloud.tuicore.TUILogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DivDialogActivityTest {

    /**
     * Signs in and starts the app, which logs in to IM with the signature the server gives; then the IM stand-in
     * reports the user logged in elsewhere, and the notice opens over the main screen.
     */
    private static DivDialogActivity open(String phone) throws Exception {
        String userId = Jobs.signIn(phone).get("userId").getAsString();
        Robolectric.buildActivity(StartActivity.class).setup();
        // Jobs.nextStarted waits up to the given milliseconds for the next started intent. The
        // start screen must lead to MainActivity.
        Intent main = Jobs.nextStarted(5000);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, main).setup();
        assertEquals(userId, TUILogin.getLoginUser());

        // After the kick the IM login user is cleared, which reconnectLogsInToImAgain checks is
        // null before tapping.
        TUILogin.reportKickedOffline();
        Intent intent = Jobs.nextStarted(3000);
        assertNotNull(intent);
        assertEquals(DivDialogActivity.class.getName(), intent.getComponent().getClassName());
        DivDialogActivity activity = Robolectric.buildActivity(DivDialogActivity.class, intent).setup().get();
        assertTrue(activity.binding.tvMsg.getText().toString().startsWith("您已在其他设备登录"));
        return activity;
    }

    /**
     * Gives the position of the most recent IM login request in the backend's request log.
     * Comparing it with a log size taken earlier tells whether a login happened after that point.
     */
    private static int imLoginIndex() {
        return TestApp.backend().requests().indexOf(TestApp.backend().last("/api/im/login/v1"));
    }

    private static String toast() {
        // Returns null when no toast has been shown, so a test can assert that none appeared;
        // otherwise it returns the text of the toast's TextView.
        return ShadowToast.getLatestToast() == null ? null : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void reconnectLogsInToImAgain() throws Exception {
        DivDialogActivity activity = open("13900000112");
        String userId = UserManager.getInstance().getUserId();
        assertNull(TUILogin.getLoginUser());
        assertEquals("重新连接", activity.binding.click2.getText().toString());
        int before = TestApp.backend().requests().size();
        activity.binding.click2.performClick();
        // Polls in 50 ms steps for at most 100 rounds, about 5 seconds, until the notice finishes,
        // because reconnecting waits on the backend and the IM login.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Jobs.idle(50);
        }
        // The latest IM login request sits at or after 'before', so the reconnect made a new one.
        assertTrue(imLoginIndex() >= before);
        assertEquals(userId, TUILogin.getLoginUser());
        assertTrue(MMKVUtils.getImPermissionCodes().contains("create_group"));
        assertEquals("连接成功", toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitJustCloses() throws Exception {
        DivDialogActivity activity = open("13900000112");
        int before = TestApp.backend().requests().size();
        assertEquals("退出", activity.binding.click1.getText().toString());
        activity.binding.click1.performClick();
        Jobs.idle(300);
        assertTrue(activity.isFinishing());
        // Exit makes no IM login request: the latest one is older than the tap.
        assertTrue(imLoginIndex() < before);
    }

    @Test
    public void withoutASignatureItClosesWithoutConnecting() throws Exception {
        BackendServer server = TestApp.backend();
        DivDialogActivity activity = open("13900000113");
        // imEnabled is switched off only after open, so the first IM login still succeeds. The
        // finally block turns it back on because this backend state is shared with the other
        // tests.
        server.state().getAsJsonObject("config").addProperty("imEnabled", false);
        try {
            activity.binding.click2.performClick();
            for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
                Jobs.idle(50);
            }
            assertTrue(activity.isFinishing());
            // Without a signature the notice closes with no toast, and IM stays logged out.
            assertNull(toast());
            assertNull(TUILogin.getLoginUser());
        } finally {
            server.state().getAsJsonObject("config").addProperty("imEnabled", true);
        }
    }
}
