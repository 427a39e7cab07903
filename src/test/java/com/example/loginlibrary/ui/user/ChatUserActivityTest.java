/*
 * Robolectric tests for the user profile screen, reached by a redirect click or a router URL. The
 * tests sign in against the shared test backend and wait for the profile to load. They then check
 * the nickname, the ID and the sex icon, copying the ID to the clipboard, and the chat button.
 * That button starts a one-to-one chat, and it is hidden for one's own profile and for an unknown
 * user.
 */
package com.example.loginlibrary.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.base.bean.RedirectUriBean;
import com.example.base.utils.ARouterUtils;
import com.example.base.utils.BaseClick;
import com.example.peiwan.Jobs;
import com.example.peiwan.TestApp;
import com.tencent.qcloud.tuicore.StandInChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatUserActivityTest {

    /** Builds the screen from the intent the app started, once its profile has loaded. */
    private static ChatUserActivity show(Intent intent) throws Exception {
        // The helper takes the intent the app recorded and requires it to target this screen
        // before building the activity from it.
        assertNotNull(intent);
        assertEquals(ChatUserActivity.class.getName(), intent.getComponent().getClassName());
        ChatUserActivity activity = Robolectric.buildActivity(ChatUserActivity.class, intent).setup().get();
        // Polls up to 100 times, 50 units of idle each, until the ID text is filled. For a user
        // that never loads, the loop stops at its cap rather than hanging.
        for (int i = 0; i < 100 && activity.binding.tvId.getText().length() == 0; i++) {
            Jobs.idle(50);
        }
        // One more idle lets any work queued after the ID appeared finish before the caller
        // asserts.
        Jobs.idle(100);
        return activity;
    }

    @Test
    public void redirectShowsTheUser_idCopies_chatOpensOneToOneChat() throws Exception {
        // The friend is created by signing in on the backend directly. The app session then
        // belongs to the phone signed in on the next line, so the friend is someone else.
        String friend = TestApp.backend().signIn("13900000114").get("userId").getAsString();
        Jobs.signIn("13900000110");
        RedirectUriBean bean = new RedirectUriBean();
        bean.setRedirectUri("/login_activity/ChatUserActivity?userID=" + friend);
        // A null view is passed, so only the bean's redirect URI drives the navigation.
        BaseClick.onClickListener(null, bean);
        ChatUserActivity activity = show(Jobs.nextStarted(3000));

        // The expected nickname ends in the last four digits of the friend's phone, 0114.
        assertEquals("用户0114", activity.binding.tvNickname.getText().toString());
        assertEquals("ID：" + friend, activity.binding.tvId.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.ivSex.getVisibility());
        assertTrue(activity.binding.ivSex.isSelected());

        // The clipboard must get the bare ID, without the "ID：" prefix shown in the label.
        activity.binding.tvId.performClick();
        Jobs.idle(100);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(friend, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        assertEquals(View.VISIBLE, activity.binding.btnChat.getVisibility());
        activity.binding.btnChat.performClick();
        Intent chat = Jobs.nextStarted(2000);
        assertNotNull(chat);
        assertEquals(StandInChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat intent names the target screen in its activityName extra, with chatType 1 and
        // the friend's ID as chatId.
        assertEquals("TUIC2CChatActivity", chat.getStringExtra("activityName"));
        assertEquals(1, chat.getIntExtra("chatType", 0));
        assertEquals(friend, chat.getStringExtra("chatId"));
        // Opening the chat also finishes the profile screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noChatWithOneselfOrAnUnknownUser() throws Exception {
        String me = Jobs.signIn("13900000110").get("userId").getAsString();
        ARouterUtils.navigate(ARouterUtils.getChatUserActivityUrl(me));
        ChatUserActivity self = show(Jobs.nextStarted(3000));
        assertEquals("ID：" + me, self.binding.tvId.getText().toString());
        // On one's own profile the chat button is GONE.
        assertEquals(View.GONE, self.binding.btnChat.getVisibility());

        ARouterUtils.navigate(ARouterUtils.getChatUserActivityUrl("999999999"));
        ChatUserActivity unknown = show(Jobs.nextStarted(3000));
        // An ID the backend does not know leaves the nickname empty and hides the chat button too.
        assertEquals("", unknown.binding.tvNickname.getText().toString());
        assertEquals(View.GONE, unknown.binding.btnChat.getVisibility());
    }

    @Test
    public void femaleUserShowsTheUnselectedSexIcon() throws Exception {
        Jobs.signIn("13900000110");
        ARouterUtils.navigate(ARouterUtils.getChatUserActivityUrl("100001"));
        ChatUserActivity activity = show(Jobs.nextStarted(3000));
        assertEquals("小鹿", activity.binding.tvNickname.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.ivSex.getVisibility());
        assertFalse(activity.binding.ivSex.isSelected());
    }
}
