/*
 * Exercises the chat user-search screen in both of its modes: picking users to create a new group
 * chat, and, when started with a group id and member list, inviting new members to that group.
 * Tests sign in extra users straight at the backend, sign the app in as another, open the screen
 * either through ARouter navigation or with an explicit intent, and then type keywords, tap result
 * rows and press the complete button. Every search is a backend request, so helpers wait on the
 * backend's request count rather than on a fixed delay, and results are read from the adapters'
 * items.
 */
package com.example.loginlibrary.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.backend.BackendServer;
import com.example.base.utils.ARouterUtils;
import com.example.loginlibrary.R;
import com.example.loginlibrary.bean.UserSearchBean;
import com.example.peiwan.Jobs;
import com.example.peiwan.TestApp;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.qcloud.tuicore.StandInChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatSearchActivityTest {

    /**
     * The short pause lets work the screen starts on creation finish before the test drives it.
     */
    private static ChatSearchActivity open(Intent intent) throws Exception {
        ChatSearchActivity activity = Robolectric.buildActivity(ChatSearchActivity.class, intent).setup().get();
        Jobs.idle(100);
        return activity;
    }

    /** Types the keyword (each edit searches) and waits for the answer. */
    private static void search(ChatSearchActivity activity, String keyword) throws Exception {
        answered(() -> activity.binding.etSearch.setText(keyword));
    }

    /** Does what sends a search and waits for its answer. */
    private static void answered(Runnable action) throws Exception {
        // Counts requests before acting so the loop below can tell when the action has actually
        // reached the backend.
        int before = TestApp.backend().requests().size();
        action.run();
        // Polls in 30 ms steps for up to 100 rounds; if no request arrives it stops quietly and
        // the assertions that follow report the failure.
        for (int i = 0; i < 100 && TestApp.backend().requests().size() == before; i++) {
            Jobs.idle(30);
        }
        // The extra pause after the request lets its answer reach the adapter and labels.
        Jobs.idle(300);
    }

    /** Taps the row of the user in the list (laid out first, as the screen would be). */
    private static void tap(RecyclerView list, String userId) throws Exception {
        // Under Robolectric the list has no size until measured and laid out, and
        // findViewHolderForAdapterPosition returns null for rows that are not laid out; a 1080
        // wide, at most 1920 high box gives the rows real view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        ChatSearchActivity.Adapter adapter = (ChatSearchActivity.Adapter) list.getAdapter();
        // Finds the adapter position by user id, so the test does not depend on the order results
        // come back in.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).getUserId().equals(userId)) {
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                Jobs.idle(100);
                return;
            }
        }
        // Fails the test when the user is not among the adapter's items.
        throw new AssertionError(userId + " not listed");
    }

    private static List<String> ids(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (UserSearchBean bean : ((ChatSearchActivity.Adapter) list.getAdapter()).getItems()) {
            out.add(bean.getUserId());
        }
        return out;
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void searchSelectAndCompleteCreatesAGroupAndOpensItsChat() throws Exception {
        BackendServer server = TestApp.backend();
        // The friend is created at the backend only, so the app stays signed in as the user who
        // opens the search.
        String friend = server.signIn("13900000111").get("userId").getAsString();
        Jobs.signIn("13900000110");
        ARouterUtils.navigate("/login_activity/ChatSearchActivity");
        // Navigation only records the started intent; the activity is then built from that intent
        // so it receives the same extras the app would send.
        ChatSearchActivity activity = open(Jobs.nextStarted(3000));
        // Complete is disabled while nothing is selected.
        assertFalse(activity.binding.tvComplete.isEnabled());

        search(activity, "用户0111");
        assertEquals("查询到 1 个用户", activity.binding.tvSearchNum.getText().toString());
        assertEquals(Arrays.asList(friend), ids(activity.binding.searchRecyclerview));
        tap(activity.binding.searchRecyclerview, friend);
        assertEquals("已选择 1 个用户", activity.binding.tvSelectNum.getText().toString());

        // Switching the radio button to playmates sends a fresh search, which the request below
        // shows as userType PLAYMATE.
        answered(() -> activity.binding.rb1.performClick());
        search(activity, "小鹿");
        assertEquals("PLAYMATE", server.last("/api/im/user/search/v1").json().get("userType").getAsString());
        tap(activity.binding.searchRecyclerview, "100001");
        // The selection spans both search types: the summary counts playmates and users separately
        // and the selected list keeps the order of picking.
        assertEquals("已选择 1 个陪玩师， 1 个用户", activity.binding.tvSelectNum.getText().toString());
        assertEquals(Arrays.asList(friend, "100001"), ids(activity.binding.selRecyclerview));
        assertEquals("完成(2)", activity.binding.tvComplete.getText().toString());
        // Going back to the first radio button sends the NORMAL type and keeps both picks
        // selected.
        answered(() -> activity.binding.rg.getChildAt(0).performClick()); // 用户
        assertEquals("NORMAL", server.last("/api/im/user/search/v1").json().get("userType").getAsString());

        // Clears earlier recorded starts so the next started intent read is the one that complete
        // launches.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        activity.binding.tvComplete.performClick();
        Intent chat = Jobs.nextStarted(3000);
        assertNotNull(chat);
        // Group members are sent in the order they were selected.
        JsonArray members = server.last("/api/im/group/create/v1").json().getAsJsonArray("memberUserIds");
        assertEquals(JsonParser.parseString("[\"" + friend + "\",\"100001\"]"), members);
        assertEquals(StandInChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("TUIGroupChatActivity", chat.getStringExtra("activityName"));
        assertEquals(2, chat.getIntExtra("chatType", 0));
        String groupId = chat.getStringExtra("chatId");
        assertTrue(server.state().getAsJsonObject("groups").has(groupId));
        assertEquals("创建成功", toast());
        assertTrue(activity.isFinishing());
    }

    /** A group of the signed-in user with the given members, as the server keeps it. */
    private static String group(String id, String... members) {
        // Writes straight into the backend state, creating the groups map on first use and keying
        // the group by its id.
        JsonObject state = TestApp.backend().state();
        if (!state.has("groups")) {
            state.add("groups", new JsonObject());
        }
        JsonObject g = new JsonObject();
        g.addProperty("groupId", id);
        g.addProperty("imGroupId", "@TGS#" + id);
        // The first member given becomes the group owner.
        g.addProperty("ownerUserId", members[0]);
        JsonArray list = new JsonArray();
        for (String m : members) {
            list.add(m);
        }
        g.add("members", list);
        state.getAsJsonObject("groups").add(id, g);
        return id;
    }

    private static Intent forGroup(String groupId, String... members) {
        // These extras put the screen in invite mode: the group to add to and the members already
        // in it.
        return new Intent(RuntimeEnvironment.getApplication(), ChatSearchActivity.class)
                .putExtra("ContactGroupMemberSelectGroupID", groupId)
                .putStringArrayListExtra("ContactGroupMemberSelectedList", new ArrayList<>(Arrays.asList(members)));
    }

    @Test
    public void forAGroupMembersAreLocked_completeInvitesAndReturnsTheJoined() throws Exception {
        BackendServer server = TestApp.backend();
        String member = server.signIn("13900000116").get("userId").getAsString();
        String invitee = server.signIn("13900000117").get("userId").getAsString();
        String me = Jobs.signIn("13900000110").get("userId").getAsString();
        String groupId = group("G-i11-invite", me, member);
        ChatSearchActivity activity = open(forGroup(groupId, me, member));

        search(activity, "用户011");
        RecyclerView results = activity.binding.searchRecyclerview;
        // Tapping an existing member selects nothing: complete stays disabled and the selection
        // summary stays hidden.
        tap(results, member);
        assertFalse(activity.binding.tvComplete.isEnabled());
        assertEquals(View.GONE, activity.binding.tvSelectNum.getVisibility());
        tap(results, invitee);
        assertEquals(Arrays.asList(invitee), ids(activity.binding.selRecyclerview));

        activity.binding.tvComplete.performClick();
        // Polls until the screen finishes after the invite request, giving up after 100 rounds of
        // 30 ms.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Jobs.idle(30);
        }
        JsonObject sent = server.last("/api/im/group/member/invite/v1").json();
        assertEquals(groupId, sent.get("groupId").getAsString());
        // The screen returns RESULT_OK with the group id and only the newly invited users, not the
        // members it was given.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(groupId, result.getStringExtra("groupId"));
        assertEquals(Arrays.asList(invitee), result.getStringArrayListExtra("list"));
    }

    @Test
    public void tappingASelectedUserDropsThem() throws Exception {
        String friend = TestApp.backend().signIn("13900000111").get("userId").getAsString();
        Jobs.signIn("13900000110");
        ARouterUtils.navigate("/login_activity/ChatSearchActivity");
        ChatSearchActivity activity = open(Jobs.nextStarted(3000));
        // Searching by the user id itself finds the user.
        search(activity, friend);
        tap(activity.binding.searchRecyclerview, friend);
        assertEquals("完成(1)", activity.binding.tvComplete.getText().toString());

        // Tapping a row in the selected list removes that user, bringing the button back to its
        // plain label, disabled, with the summary hidden.
        tap(activity.binding.selRecyclerview, friend);
        assertTrue(ids(activity.binding.selRecyclerview).isEmpty());
        assertEquals("完成", activity.binding.tvComplete.getText().toString());
        assertFalse(activity.binding.tvComplete.isEnabled());
        assertEquals(View.GONE, activity.binding.tvSelectNum.getVisibility());
    }

    @Test
    public void inviteRefusedByTheServerSaysWhyAndStays() throws Exception {
        String friend = TestApp.backend().signIn("13900000118").get("userId").getAsString();
        Jobs.signIn("13900000110");
        // This group id is never written to the backend state, so the backend refuses the invite.
        ChatSearchActivity activity = open(forGroup("G-i11-gone"));
        search(activity, friend);
        tap(activity.binding.searchRecyclerview, friend);
        activity.binding.tvComplete.performClick();
        // Waits until a toast appears, since the refusal arrives only after the request answers.
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            Jobs.idle(30);
        }
        assertEquals("群组不存在", toast());
        // On refusal the screen shows the server's message and stays open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void noMatchSaysSo() throws Exception {
        Jobs.signIn("13900000110");
        ARouterUtils.navigate("/login_activity/ChatSearchActivity");
        ChatSearchActivity activity = open(Jobs.nextStarted(3000));
        // A keyword that matches nobody shows the no-match text instead of a count.
        search(activity, "没有这个人-i11");
        assertEquals("未查询到相关用户", activity.binding.tvSearchNum.getText().toString());
    }
}
