/*
 * Robolectric tests of the real-name verification screen, run against the in-process test backend.
 * A signed-in user opens the screen, and open() waits until the screen's own query has reached the
 * server. Each test then fills the name and ID fields and taps submit. One test checks the saved
 * name in the server's state, and that reopening shows both fields locked with no submit button.
 * The other checks that a refused ID leaves the form editable and shows the server's message as a
 * toast.
 */
package com.example.loginlibrary.ui;

import static com.example.loginlibrary.ui.Screens.toast;
import static com.example.loginlibrary.ui.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.example.peiwan.Jobs;
import com.example.peiwan.TestApp;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RealNameVerificationActivityTest {

    /** The screen as the Me tab opens it, once the query answered. */
    private static RealNameVerificationActivity open() throws InterruptedException {
        // The request log is counted before the screen is built, so the wait below sees only the
        // screen's own query and not requests left by sign-in or earlier tests.
        int before = TestApp.backend().requests().size();
        RealNameVerificationActivity activity = Robolectric.buildActivity(RealNameVerificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RealNameVerificationActivity.class)).setup().get();
        assertTrue(until(() -> TestApp.backend().requests().size() > before));
        // A logged request does not yet mean its answer was applied to the views; this extra idle
        // gives the response time to arrive.
        Jobs.idle(300);
        return activity;
    }

    @Test
    public void submitSavesTheName_thenTheQueryShowsItLocked() throws Exception {
        String userId = Jobs.signIn("13900000068").get("userId").getAsString();
        RealNameVerificationActivity activity = open();
        assertEquals(View.VISIBLE, activity.binding.btnSubmit.getVisibility());
        // With both fields empty the button is shown but disabled; filling both enables it.
        assertFalse(activity.binding.btnSubmit.isEnabled());
        activity.binding.etRealName.setText("张三");
        activity.binding.etIdCard.setText("11010519491231002x");
        assertTrue(activity.binding.btnSubmit.isEnabled());
        activity.binding.btnSubmit.performClick();
        assertTrue(until(activity::isFinishing));
        assertEquals("提交成功", toast());
        JsonObject user = TestApp.backend().state().getAsJsonObject("users").getAsJsonObject(userId);
        assertEquals("张三", user.get("username").getAsString());

        RealNameVerificationActivity again = open();
        assertEquals("张三", again.binding.etRealName.getText().toString());
        // The ID was typed with a lower-case x and comes back with an upper-case X.
        assertEquals("11010519491231002X", again.binding.etIdCard.getText().toString());
        assertEquals(View.GONE, again.binding.btnSubmit.getVisibility());
        assertFalse(again.binding.etRealName.isEnabled());
        assertFalse(again.binding.etIdCard.isEnabled());
    }

    @Test
    public void aRefusedNumberShowsTheServersMessageAndKeepsTheForm() throws Exception {
        Jobs.signIn("13900000063");
        RealNameVerificationActivity activity = open();
        activity.binding.etRealName.setText("李四");
        activity.binding.etIdCard.setText("12345");
        activity.binding.btnSubmit.performClick();
        // The refusal arrives asynchronously, so the test waits on the toast text itself rather
        // than reading it once.
        assertTrue(until(() -> "身份证号格式不正确".equals(toast())));
        assertFalse(activity.isFinishing());
        assertTrue(activity.binding.etIdCard.isEnabled());
        assertEquals(View.VISIBLE, activity.binding.btnSubmit.getVisibility());
    }
}
