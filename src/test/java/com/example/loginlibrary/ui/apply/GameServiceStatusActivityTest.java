/*
 * Drives the companion's game service switch screen under Robolectric against the in-process
 * backend. Each test first approves a companion through Companions. It then opens the activity and
 * reads rows from the outer game list and that game's nested item list through their data
 * bindings. A switch tap is checked three ways: the request the backend last received, the
 * companion's saved switch maps in backend state, and the switch shown on screen. The order test
 * checks that no project update is sent until the confirm dialog is accepted.
 */
package com.example.loginlibrary.ui.apply;

import static com.example.loginlibrary.ui.apply.Companions.companion;
import static com.example.loginlibrary.ui.apply.Companions.paidOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.example.backend.BackendServer;
import com.example.loginlibrary.bean.GameServiceStatusBean;
import com.example.loginlibrary.databinding.ItemGameServiceStatusBinding;
import com.example.loginlibrary.databinding.ItemGameServiceStatusLevel2Binding;
import com.example.loginlibrary.ui.apply.dialog.ApplyApprovedDialog;
import com.example.peiwan.Jobs;
import com.example.peiwan.TestApp;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class GameServiceStatusActivityTest {

    private static final BackendServer SERVER = TestApp.backend();

    /**
     * setup() runs the activity through create, start and resume. Jobs.idle(800) then gives the
     * list request time to return and bind before callers read any row.
     */
    private static GameServiceStatusActivity open() throws InterruptedException {
        GameServiceStatusActivity activity = Robolectric.buildActivity(GameServiceStatusActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GameServiceStatusActivity.class)).setup().get();
        Jobs.idle(800);
        return activity;
    }

    /**
     * Every test here reads only the first row of the outer list, which holds the companion's one
     * game, 王者荣耀.
     */
    private static ItemGameServiceStatusBinding game(GameServiceStatusActivity activity) {
        return DataBindingUtil.getBinding(activity.binding.recyclerView.getChildAt(0));
    }

    /**
     * Items are children of the game row's nested list, in display order. In these tests index 0
     * is g1-1 and index 1 is g1-4: the update sent for index 1 names g1-4.
     */
    private static ItemGameServiceStatusLevel2Binding item(GameServiceStatusActivity activity, int index) {
        return DataBindingUtil.getBinding(game(activity).recycleView.getChildAt(index));
    }

    /**
     * Returns the backend's live playmate object rather than a copy, so reads made after a tap
     * show what was saved. Its 'items' map is keyed by item id and its 'projects' map by game id,
     * with 1 for on and 0 for off.
     */
    private static JsonObject switches(String userId) {
        return SERVER.state().getAsJsonObject("users").getAsJsonObject(userId).getAsJsonObject("playmate");
    }

    @Test
    public void listsTheServiceItems_aSwitchChangeIsSaved() throws Exception {
        String me = companion("13900000099");
        GameServiceStatusActivity activity = open();
        assertEquals("王者荣耀", game(activity).tvName.getText().toString());
        assertTrue(game(activity).switchStatus.isChecked());
        // The Java literal holds a single backslash, so the expected text is 钻石\排位.
        assertEquals("钻石\\排位", item(activity, 0).tvSku.getText().toString());
        assertEquals("¥30/小时", item(activity, 0).tvAmount.getText().toString());
        assertEquals("钻石\\娱乐", item(activity, 1).tvSku.getText().toString());

        // Tapping the g1-4 switch turns only that item off. The request carries g1-4 with status
        // 0, the saved item map records 0, and the switch shows unchecked.
        item(activity, 1).switchStatus.performClick();
        Jobs.idle(800);
        JsonObject sent = SERVER.last("/api/playmate/console/project/item/update/v1").json();
        assertEquals("g1-4", sent.get("projectItemId").getAsString());
        assertEquals(0, sent.get("status").getAsInt());
        assertEquals(0, switches(me).getAsJsonObject("items").get("g1-4").getAsInt());
        assertFalse(item(activity, 1).switchStatus.isChecked());

        // The game-level switch is saved apart from the items, under 'projects' keyed by the game
        // id g1.
        game(activity).switchStatus.performClick();
        Jobs.idle(800);
        assertEquals(0, SERVER.last("/api/playmate/console/project/update/v1").json().get("status").getAsInt());
        assertEquals(0, switches(me).getAsJsonObject("projects").get("g1").getAsInt());
        assertFalse(game(activity).switchStatus.isChecked());
        // A freshly built activity loads from the backend, so its unchecked switch shows that the
        // off state came from saved data and not from the first screen's views.
        assertFalse(game(open()).switchStatus.isChecked()); // reopening shows what was saved

        game(activity).switchStatus.performClick(); // back on for the other tests of this companion
        Jobs.idle(800);
        assertEquals(1, switches(me).getAsJsonObject("projects").get("g1").getAsInt());
    }

    @Test
    public void switchingOffTheGameOfACurrentOrderAsksFirst() throws Exception {
        String me = companion("13900000098");
        // A paid order for g1 that is waiting on this companion makes the game switch ask before
        // it turns off.
        paidOrder(me, 1);
        GameServiceStatusActivity activity = open();
        // The request count is taken before the tap, so the loop below looks only at requests made
        // after it.
        int before = SERVER.requests().size();
        game(activity).switchStatus.performClick();
        Jobs.idle(800);
        // The dialog is found by the tag it was shown under, which is different text from the
        // message checked below.
        ApplyApprovedDialog dialog = (ApplyApprovedDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("特殊订单最低服务时间30分钟，当前无法结束服务");
        assertTrue(dialog.binding.tvMsg.getText().toString().startsWith("全部下班会默认拒绝多人单"));
        assertTrue(game(activity).switchStatus.isChecked());
        for (BackendServer.Request r : SERVER.requests().subList(before, SERVER.requests().size())) {
            assertFalse(r.path.equals("/api/playmate/console/project/update/v1"));
        }

        // Only after confirming is the update sent: the saved g1 entry becomes 0 and the switch
        // turns off.
        dialog.binding.click2.performClick(); // 确定
        Jobs.idle(800);
        assertEquals(0, switches(me).getAsJsonObject("projects").get("g1").getAsInt());
        assertFalse(game(activity).switchStatus.isChecked());
    }

    @Test
    public void aCategoryWithoutItemsShowsNoPrice() throws Exception {
        companion("13900000097");
        GameServiceStatusActivity activity = open();
        // A bean with an empty item list is pushed straight into the adapter, replacing the loaded
        // data. The row's name still shows, but its price text is empty.
        GameServiceStatusBean empty = new GameServiceStatusBean();
        empty.setCategoryName("和平精英");
        empty.setItems(new ArrayList<>());
        ((GameServiceStatusActivity.Adapter) activity.binding.recyclerView.getAdapter()).submitList(Arrays.asList(empty));
        Jobs.idle(300);
        assertEquals("和平精英", game(activity).tvName.getText().toString());
        assertEquals("", game(activity).tvAmount.getText().toString());
    }
}
