/*
 * Checks that the 消息 tab's create-group button follows the IM permission codes held by
 * UserManager. The helper signs in, sets the codes, launches MainActivity and switches to the
 * third tab. It then takes the first child of the fragment's root view as the button.
 */
package com.example.loginlibrary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.example.base.user.UserManager;
import com.example.homelibrary.ui.MainActivity;
import com.example.loginlibrary.ui.user.ChatSearchActivity;
import com.example.peiwan.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    /** Opens the 消息 tab of the main screen, signed in with the given IM permission codes, and returns its create-group button. */
    private static View createGroupButton(String... codes) throws Exception {
        Jobs.signIn("13900000110");
        // A null array sets the codes to null rather than to an empty set, which covers the case
        // with no codes at all.
        UserManager.getInstance().updateImPermissionCodes(codes == null ? null : new HashSet<>(Arrays.asList(codes)));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Jobs.idle(300);
        activity.binding.llTab.getChildAt(2).performClick();
        Jobs.idle(300);
        MessageFragment fragment = (MessageFragment) activity.getSupportFragmentManager().findFragmentByTag("消息");
        assertNotNull(fragment);
        // Relies on the button being the first child of the fragment's root ViewGroup.
        return ((ViewGroup) fragment.getView()).getChildAt(0);
    }

    @Test
    public void createGroupShowsWithThePermission_andOpensChatSearch() throws Exception {
        View button = createGroupButton("private_chat", "create_group");
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        // Waits up to 3000 ms for the intent that the tap starts.
        Intent next = Jobs.nextStarted(3000);
        assertNotNull(next);
        assertEquals(ChatSearchActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void createGroupHiddenWithoutThePermissionOrWithNoCodes() throws Exception {
        // private_chat without create_group, and no codes at all, both leave the button gone.
        assertEquals(View.GONE, createGroupButton("private_chat").getVisibility());
        assertEquals(View.GONE, createGroupButton((String[]) null).getVisibility());
    }
}
