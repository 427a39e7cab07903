/*
 * Walks through DeleteAccountActivity's delete flow against the backend. A signed-in user opens
 * the confirm dialog, cancels once, then confirms. Cancelling must send no delete request and keep
 * the login. Confirming must post an empty JSON body, remove the user from the backend state, log
 * out locally, show a toast, start LoginActivity and finish the activity.
 */
package com.example.loginlibrary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.example.base.ui.dialog.PromptDialog;
import com.example.base.user.UserManager;
import com.example.peiwan.Jobs;
import com.example.peiwan.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeleteAccountActivityTest {

    /**
     * Taps confirm and returns the dialog found by its tag, or null if it has not appeared after
     * 200 ms.
     */
    private static PromptDialog confirmDialog(DeleteAccountActivity activity) throws InterruptedException {
        activity.binding.tvConfirm.performClick();
        Jobs.idle(200);
        return (PromptDialog) activity.getSupportFragmentManager().findFragmentByTag("DeleteAccountDialog");
    }

    @Test
    public void confirmDeletesTheAccount_logsOutAndOpensLogin() throws Exception {
        String userId = Jobs.signIn("13900000069").get("userId").getAsString();
        DeleteAccountActivity activity = Robolectric.buildActivity(DeleteAccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeleteAccountActivity.class)).setup().get();
        // Counts the delete requests already logged, so the check after cancelling compares
        // against that count rather than against zero.
        long deletes = TestApp.backend().requests().stream().filter(r -> r.path.equals("/api/user/delete/v1")).count();
        PromptDialog dialog = confirmDialog(activity);
        assertEquals("注销账号", dialog.binding.tvTitle.getText().toString());
        // click1 is the cancelling choice: it closes the dialog and leaves both the login and the
        // delete request count unchanged.
        dialog.binding.click1.performClick();
        Jobs.idle(300);
        assertFalse(dialog.isAdded());
        assertTrue(UserManager.getInstance().isLoggedIn());
        assertEquals(deletes, TestApp.backend().requests().stream().filter(r -> r.path.equals("/api/user/delete/v1")).count());

        Jobs.idle(1000); // one tap a second
        dialog = confirmDialog(activity);
        assertEquals("确认", dialog.binding.click2.getText().toString());
        dialog.binding.click2.performClick();
        // Confirming starts the deletion; the checks wait for the LoginActivity intent before
        // reading backend and login state.
        Intent login = Jobs.nextStarted(5000);
        assertNotNull(login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The user id is not sent in the body, so the server has to work out which account to
        // delete from the request itself.
        assertEquals("{}", TestApp.backend().last("/api/user/delete/v1").body);
        assertNull(TestApp.backend().state().getAsJsonObject("users").get(userId));
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertEquals("账号已注销", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertTrue(activity.isFinishing());
    }
}
