/*
 * Exercises LoginActivity's code login against the backend. Each test uses its own phone number,
 * so users and request counts held in the backend do not mix between tests. The flows are:
 * requesting a one-time code and the countdown on the button, the image captcha needed after
 * repeated requests, the agreement check before login, a wrong code, and a too-short number
 * refused locally. A successful login shows up as a started MainActivity, a stored login in
 * UserManager, matching user and token entries in the backend, the IM login user and a finishing
 * activity.
 */
package com.example.loginlibrary.ui;

import static com.example.loginlibrary.ui.Screens.toast;
import static com.example.loginlibrary.ui.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.example.backend.BackendServer;
import com.example.base.user.UserManager;
import com.example.homelibrary.ui.MainActivity;
import com.example.loginlibrary.dialog.ImageCodeDialog;
import com.example.loginlibrary.dialog.ProtocolConfirmDialog;
import com.example.peiwan.Jobs;
import com.example.peiwan.TestApp;
import com.google.gson.JsonObject;
import com.tencent.qcloud.tuicore.TUILogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Only fills in the phone number; each test then presses the buttons itself.
     */
    private static LoginActivity launch(String phone) throws InterruptedException {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.binding.etPhone.setText(phone);
        return activity;
    }

    /** Asks for a code as the user does; the stand-in issues it, the button counts down. */
    private static String requestCode(LoginActivity activity, String phone) throws InterruptedException {
        activity.binding.tvGetCode.performClick();
        // The button turning disabled shows that the request went through and the countdown began.
        // The code is then read from the backend's record for this phone.
        until(() -> !activity.binding.tvGetCode.isEnabled());
        return TestApp.backend().lastCode(phone);
    }

    @Test
    public void codeCountsDown_loginStoresTheUserAndOpensMain() throws Exception {
        String phone = "13900000060";
        LoginActivity activity = launch(phone);
        String code = requestCode(activity, phone);
        assertNotNull(code);
        // This number has no earlier requests, so the captcha endpoint is called with refresh set
        // to 0 and the code request carries no graphicCaptchaCode.
        assertEquals("0", TestApp.backend().last("/api/user/login/authentication/graphic-captcha/v1").json().get("refresh").getAsString());
        assertFalse(TestApp.backend().last("/api/user/login/authentication/one-time-password/v1").json().has("graphicCaptchaCode"));
        // The text must read 50s to 59s, so the countdown starts somewhere in the fifties.
        assertTrue(activity.binding.tvGetCode.getText().toString().matches("5\\ds"));
        assertFalse(activity.binding.tvGetCode.isEnabled());

        activity.binding.etCode.setText(code);
        // Tapping the agreement text ticks it. Without it, login opens the agreement dialog, as
        // untickedAgreementAsksFirst_agreeLogsIn shows.
        activity.binding.tvRegistrationAgreement.performClick();
        activity.binding.btnLogin.performClick();
        Intent main = Jobs.nextStarted(5000);
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(UserManager.getInstance().isLoggedIn());
        String userId = UserManager.getInstance().getUserId();
        assertEquals(phone, TestApp.backend().state().getAsJsonObject("users").getAsJsonObject(userId).get("phone").getAsString());
        // The token UserManager stored must map to the same user id in the backend's tokens, and
        // that user must hold this phone.
        assertEquals(userId, TestApp.backend().state().getAsJsonObject("tokens").get(UserManager.getInstance().getToken()).getAsString());
        assertEquals(userId, TUILogin.getLoginUser());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void afterRepeatedRequestsTheImageCodeGoesWithTheRequest() throws Exception {
        String phone = "13900000061";
        BackendServer server = TestApp.backend();
        if (!server.state().has("codeRequests")) {
            server.state().add("codeRequests", new JsonObject());
        }
        // Sets three earlier requests for this phone so that the next request needs an image code.
        // The codeRequests object is created first if it is missing.
        server.state().getAsJsonObject("codeRequests").addProperty(phone, 3);
        LoginActivity activity = launch(phone);
        activity.binding.tvGetCode.performClick();
        assertTrue(until(() -> activity.getSupportFragmentManager().findFragmentByTag("imageCode") != null));
        ImageCodeDialog dialog = (ImageCodeDialog) activity.getSupportFragmentManager().findFragmentByTag("imageCode");
        assertTrue(until(() -> dialog.binding.ivCode.getDrawable() != null));
        // Confirm starts disabled while the code field is empty.
        assertFalse(dialog.binding.tvDefine.isEnabled());

        dialog.binding.etCode.setText("----");
        dialog.binding.tvDefine.performClick();
        // A wrong captcha shows the server's error toast and keeps the dialog open, and no code is
        // issued.
        assertTrue(until(() -> "图形验证码错误".equals(toast())));
        assertTrue(dialog.isAdded());
        assertNull(server.lastCode(phone));

        String captcha = server.lastCaptcha(phone);
        dialog.binding.etCode.setText(captcha);
        Jobs.idle(1000); // the button takes one tap a second
        dialog.binding.tvDefine.performClick();
        until(() -> !activity.binding.tvGetCode.isEnabled());
        // The captcha typed in the dialog is sent along in the one-time-password request.
        assertEquals(captcha, server.last("/api/user/login/authentication/one-time-password/v1").json().get("graphicCaptchaCode").getAsString());
        assertNotNull(server.lastCode(phone));
        assertFalse(dialog.isAdded());
        assertTrue(activity.binding.tvGetCode.getText().toString().endsWith("s"));
    }

    @Test
    public void untickedAgreementAsksFirst_agreeLogsIn() throws Exception {
        String phone = "13900000062";
        LoginActivity activity = launch(phone);
        // The agreement is left unticked here, so login opens ProtocolConfirmDialog and nobody is
        // logged in until agree is tapped.
        activity.binding.etCode.setText(requestCode(activity, phone));
        activity.binding.btnLogin.performClick();
        Jobs.idle(100);
        ProtocolConfirmDialog dialog = (ProtocolConfirmDialog) activity.getSupportFragmentManager().findFragmentByTag("ProtocolConfirmDialog");
        assertNotNull(dialog);
        assertEquals("《用户协议》和《隐私政策》", dialog.binding.tvProtocol.getText().toString());
        assertFalse(UserManager.getInstance().isLoggedIn());

        dialog.binding.btnAgree.performClick();
        Intent main = Jobs.nextStarted(5000);
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(UserManager.getInstance().isLoggedIn());
    }

    @Test
    public void wrongCodeShowsTheServersMessage_shortPhoneIsRefusedBeforeAnyRequest() throws Exception {
        String phone = "13900000063";
        LoginActivity activity = launch(phone);
        String code = requestCode(activity, phone);
        // Chooses whichever of the two six-digit values differs from the issued code, so the code
        // entered is always wrong.
        activity.binding.etCode.setText(code.equals("000000") ? "111111" : "000000");
        activity.binding.tvRegistrationAgreement.performClick();
        activity.binding.btnLogin.performClick();
        assertTrue(until(() -> "验证码错误或已失效".equals(toast())));
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertFalse(activity.isFinishing());

        // Ten digits fail the local check: a toast is shown, no request carries the number, and
        // the button stays enabled.
        LoginActivity other = launch("1390000006");
        other.binding.tvGetCode.performClick();
        Jobs.idle(300);
        assertEquals("请输入正确的手机号", toast());
        assertTrue(TestApp.backend().requests().stream().noneMatch(r -> r.body.contains("\"1390000006\"")));
        assertTrue(other.binding.tvGetCode.isEnabled());
    }
}
