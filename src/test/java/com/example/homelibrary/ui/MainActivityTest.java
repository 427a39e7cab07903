/*
 * Drives MainActivity under Robolectric: the tab strip and its fragments, tab selection through
 * the menuName extra both at launch and on a new intent, the redirect to LoginActivity for a tab
 * that needs a login, and the upgrade dialog driven by the backend config. Fragments are found by
 * tag, and each fragment's tag is its tab title. Every check follows a Jobs.idle call. Each launch
 * builds a new activity. upgradePrompt clears its appUpgrade entry from the backend config in a
 * finally block, so launches that follow it start without that entry.
 */
package com.example.homelibrary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.backend.BackendServer;
import com.example.loginlibrary.ui.LoginActivity;
import com.example.loginlibrary.ui.MeFragment;
import com.example.malllibrary.ui.ClassificationFragment;
import com.example.malllibrary.ui.HomeMallFragment;
import com.example.peiwan.Jobs;
import com.example.peiwan.TestApp;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * menuName is only added when it is given, so passing null tests the default start. setup
     * takes the activity through create, start and resume.
     */
    private static ActivityController<MainActivity> launch(String menuName) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (menuName != null) {
            intent.putExtra("menuName", menuName);
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        Jobs.idle(300);
        return controller;
    }

    /**
     * Returns null for a tab whose fragment was never created, which several tests use to show
     * that a fragment does not exist.
     */
    private static Fragment tab(MainActivity activity, String title) {
        return activity.getSupportFragmentManager().findFragmentByTag(title);
    }

    /**
     * Clicks the llTab child at index, counting from 0 in the order of the titles checked below.
     */
    private static void tap(MainActivity activity, int index) throws InterruptedException {
        activity.binding.llTab.getChildAt(index).performClick();
        Jobs.idle(200);
    }

    @Test
    public void showsItsTabs_tappingOneShowsItsFragment() throws Exception {
        MainActivity activity = launch(null).get();
        String[] titles = {"首页", "陪玩师", "消息", "我的"};
        assertEquals(titles.length, activity.binding.llTab.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            View item = activity.binding.llTab.getChildAt(i);
            assertEquals(titles[i], ((TextView) item.findViewById(com.example.homelibrary.R.id.tv_title)).getText().toString());
            // Only the first item starts selected.
            assertEquals(i == 0, item.isSelected());
        }
        Fragment home = tab(activity, "首页");
        assertTrue(home instanceof HomeMallFragment);

        tap(activity, 3);
        assertTrue(tab(activity, "我的") instanceof MeFragment);
        assertFalse(tab(activity, "我的").isHidden());
        // Switching tabs hides the previous fragment instead of removing it, so home is still
        // found by its tag.
        assertTrue(home.isHidden());
        assertTrue(activity.binding.llTab.getChildAt(3).isSelected());
    }

    @Test
    public void loginGatedTabOpensLoginWhenLoggedOut() throws Exception {
        MainActivity activity = launch(null).get();
        // Clears earlier starts so that the next started activity read below is the one this tap
        // caused.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(activity, 2);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // While logged out, the 消息 fragment is never created and the selection stays on the first
        // tab.
        assertNull(tab(activity, "消息"));
        assertTrue(activity.binding.llTab.getChildAt(0).isSelected());

        // started on that tab while logged out: the home tab shows
        MainActivity onMessages = launch("消息").get();
        // Launching on 消息 while logged out falls back to the home fragment and shows it.
        assertTrue(tab(onMessages, "首页") instanceof HomeMallFragment);
        assertFalse(tab(onMessages, "首页").isHidden());
    }

    @Test
    public void menuNameSelectsItsTab_alsoOnANewIntent() throws Exception {
        ActivityController<MainActivity> controller = launch("陪玩师");
        MainActivity activity = controller.get();
        assertTrue(tab(activity, "陪玩师") instanceof ClassificationFragment);
        // Starting on another tab does not create the home fragment, so a tab's fragment is only
        // made once that tab is shown.
        assertNull(tab(activity, "首页"));

        // newIntent goes to the same activity, so the fragments it already made remain and the tab
        // that was showing is hidden.
        controller.newIntent(new Intent(activity, MainActivity.class).putExtra("menuName", "我的"));
        Jobs.idle(200);
        assertFalse(tab(activity, "我的").isHidden());
        assertTrue(tab(activity, "陪玩师").isHidden());
    }

    /**
     * Writes an appUpgrade entry into the backend config before the launch, then polls for the
     * dialog tagged AppStatusDialog up to 100 times, 30 ms apart, because it may appear after the
     * launch returns. The finally block sets the entry back to null even when an assertion fails.
     */
    private AppStatusDialog upgradePrompt(boolean force) throws Exception {
        BackendServer server = TestApp.backend();
        JsonObject upgrade = new JsonObject();
        upgrade.addProperty("force", force);
        upgrade.addProperty("appVersionName", "9.9.9");
        upgrade.addProperty("appVersionDescription", "修复已知问题");
        upgrade.addProperty("redirectUri", server.url() + "/download/app");
        server.state().getAsJsonObject("config").add("appUpgrade", upgrade);
        try {
            MainActivity activity = launch(null).get();
            AppStatusDialog dialog = null;
            for (int i = 0; i < 100 && dialog == null; i++) {
                Jobs.idle(30);
                dialog = (AppStatusDialog) activity.getSupportFragmentManager().findFragmentByTag("AppStatusDialog");
            }
            assertNotNull(dialog);
            assertEquals("9.9.9", dialog.binding.tvTitle.getText().toString());
            assertEquals("修复已知问题", dialog.binding.tvContent.getText().toString());
            return dialog;
        } finally {
            server.state().getAsJsonObject("config").add("appUpgrade", null);
        }
    }

    @Test
    public void upgradePromptShowsWhatTheServerSays_laterHidesIt() throws Exception {
        AppStatusDialog dialog = upgradePrompt(false);
        assertEquals(View.VISIBLE, dialog.binding.tvLater.getVisibility());
        dialog.binding.tvLater.performClick();
        Jobs.idle(200);
        // Tapping later dismisses the dialog, so it is no longer added.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void forcedUpgradeCannotBePutOff() throws Exception {
        AppStatusDialog dialog = upgradePrompt(true);
        // With force set, the later option is gone.
        assertEquals(View.GONE, dialog.binding.tvLater.getVisibility());
    }

    @Test
    public void noUpgradeNoPrompt() throws Exception {
        MainActivity activity = launch(null).get();
        // Waits a full second so a dialog has time to appear before the check that none exists.
        Jobs.idle(1000);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("AppStatusDialog"));
    }
}
