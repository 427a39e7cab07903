package com.example.loginlibrary.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.example.backend.BackendServer;
import com.example.base.utils.ARouterUtils;
import com.example.base.utils.MMKVUtils;
import com.example.peiwan.Jobs;
import com.example.peiwan.TestApp;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DivDialogActivityTest {

    /** Opens the kicked-offline notice by its route, as the app raises it. */
    private static DivDialogActivity open() throws Exception {
        ARouterUtils.navigate("/login_activity/DivDialogActivity");
        Intent intent = Jobs.nextStarted(3000);
        assertNotNull(intent);
        DivDialogActivity activity = Robolectric.buildActivity(DivDialogActivity.class, intent).setup().get();
        assertTrue(activity.binding.tvMsg.getText().toString().startsWith("您已在其他设备登录"));
        return activity;
    }

    private static String toast() {
        return ShadowToast.getLatestToast() == null ? null : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    private static void imLogout() {
        TUILogin.logout(new TUICallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        });
    }

    @Test
    public void reconnectLogsInToImAgain() throws Exception {
        String userId = Jobs.signIn("13900000112").get("userId").getAsString();
        imLogout();
        DivDialogActivity activity = open();
        assertEquals("重新连接", activity.binding.click2.getText().toString());
        activity.binding.click2.performClick();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Jobs.idle(50);
        }
        assertNotNull(TestApp.backend().last("/api/im/login/v1"));
        assertEquals(userId, TUILogin.getLoginUser());
        assertTrue(MMKVUtils.getImPermissionCodes().contains("create_group"));
        assertEquals("连接成功", toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitJustCloses() throws Exception {
        Jobs.signIn("13900000112");
        int before = TestApp.backend().requests().size();
        DivDialogActivity activity = open();
        assertEquals("退出", activity.binding.click1.getText().toString());
        activity.binding.click1.performClick();
        Jobs.idle(300);
        assertTrue(activity.isFinishing());
        assertEquals(before, TestApp.backend().requests().size());
    }

    @Test
    public void withoutASignatureItClosesWithoutConnecting() throws Exception {
        BackendServer server = TestApp.backend();
        Jobs.signIn("13900000113");
        server.state().getAsJsonObject("config").addProperty("imEnabled", false);
        try {
            imLogout();
            DivDialogActivity activity = open();
            activity.binding.click2.performClick();
            for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
                Jobs.idle(50);
            }
            assertTrue(activity.isFinishing());
            assertNull(toast());
            assertNull(TUILogin.getLoginUser());
        } finally {
            server.state().getAsJsonObject("config").addProperty("imEnabled", true);
        }
    }
}
