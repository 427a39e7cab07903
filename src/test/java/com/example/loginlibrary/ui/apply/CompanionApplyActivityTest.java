/*
 * Robolectric tests of the screen that routes a user by the state of their companion application.
 * No application, under review, rejected and approved each place a different fragment in
 * R.id.fragment and decide whether the bottom confirm bar shows. applied() writes an application
 * straight into the server's state, as the information page would have saved it, and the backend's
 * approve and reject calls move it on. open() builds the screen and gives its query time to
 * answer. The apply and reapply buttons open the information page with status extras 0 and -1.
 */
package com.example.loginlibrary.ui.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.homelibrary.ui.MainActivity;
import com.example.loginlibrary.R;
import com.example.loginlibrary.ui.MeFragment;
import com.example.peiwan.Jobs;
import com.example.peiwan.TestApp;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp") // the Me tab's service grid on screen
public class CompanionApplyActivityTest {

    private static CompanionApplyActivity open() throws InterruptedException {
        CompanionApplyActivity activity = Robolectric.buildActivity(CompanionApplyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompanionApplyActivity.class)).setup().get();
        Jobs.idle(600);
        return activity;
    }

    private static Fragment shown(CompanionApplyActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    /** An application as the information page saves it (the server keeps it under review). */
    private static String applied(String phone) {
        String userId = Jobs.signIn(phone).get("userId").getAsString();
        // The test edits the server's live state directly, so it takes the server's lock as the
        // other tests do.
        synchronized (TestApp.backend()) {
            TestApp.backend().state().getAsJsonObject("users").getAsJsonObject(userId).add("application", JsonParser.parseString(
                    "{status:1,nickname:'九号',avatar:'a.png',gender:'MALE',description:'稳',merchantCode:'CLUB01',tags:['耐心'],"
                            + "detailImages:[],voice:{url:'v.mp3',duration:'4'},projectItems:[{projectItemId:'g3-1'}]}").getAsJsonObject());
        }
        return userId;
    }

    @Test
    public void underReview_thenApproved_showsTheConsole() throws Exception {
        String userId = applied("13900000092");
        CompanionApplyActivity activity = open();
        assertTrue(shown(activity) instanceof UnderReviewFragment);
        // The under-review fragment's root view is itself a TextView.
        assertTrue(((TextView) shown(activity).getView()).getText().toString().contains("审核中"));
        assertEquals(View.GONE, activity.binding.llConfirm.getVisibility());

        // approveApplication returns true on success; a fresh screen is then built to see the new
        // state.
        assertTrue(TestApp.backend().approveApplication(userId));
        activity = open();
        assertTrue(shown(activity) instanceof ApplyApprovedFragment);
        assertEquals(View.GONE, activity.binding.llConfirm.getVisibility());
    }

    @Test
    public void rejected_reapplyOpensTheSavedInformationForEditing() throws Exception {
        String userId = applied("13900000093");
        assertTrue(TestApp.backend().rejectApplication(userId));
        CompanionApplyActivity activity = open();
        assertTrue(shown(activity) instanceof ApplyNotApprovedFragment);
        assertEquals("重新申请", activity.binding.tvConfirm.getText().toString());

        Jobs.tap(activity.binding.tvConfirm);
        Intent next = Jobs.nextStarted(2000);
        // Reapply passes status -1 (the default -9 would mean the extra is missing), and the
        // confirm bar is hidden.
        assertEquals(-1, next.getIntExtra("status", -9));
        assertEquals(View.GONE, activity.binding.llConfirm.getVisibility());
        CompanionInformationActivity information = Robolectric.buildActivity(CompanionInformationActivity.class, next).setup().get();
        Jobs.idle(600);
        assertEquals("九号", information.binding.etNickname.getText().toString());
        // The rejected application's saved fields come back filled and editable, with a save
        // button.
        assertTrue(information.binding.etNickname.isEnabled());
        assertEquals("保存", information.binding.tvConfirm.getText().toString());
    }

    @Test
    public void noApplication_showsApplyButton_whichOpensTheInformationPage() throws Exception {
        Jobs.signIn("13900000090");
        // from the Me tab's 我是陪玩师
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("menuName", "我的")).setup().get();
        Jobs.idle(600);
        MeFragment me = (MeFragment) main.getSupportFragmentManager().findFragmentByTag("我的");
        // The first tile of the Me tab's platform service grid is the companion entry; the tall
        // screen qualifier keeps it laid out.
        me.binding.platformServiceRecycleView.getChildAt(0).performClick();
        Intent apply = Jobs.nextStarted(2000);
        assertEquals(CompanionApplyActivity.class.getName(), apply.getComponent().getClassName());
        CompanionApplyActivity activity = Robolectric.buildActivity(CompanionApplyActivity.class, apply).setup().get();
        Jobs.idle(600);
        assertTrue(shown(activity) instanceof NoCompanionApplyFragment);
        assertEquals(View.VISIBLE, activity.binding.llConfirm.getVisibility());
        assertEquals("申请成为陪玩师", activity.binding.tvConfirm.getText().toString());

        Jobs.tap(activity.binding.tvConfirm);
        Intent next = Jobs.nextStarted(2000);
        assertEquals(CompanionInformationActivity.class.getName(), next.getComponent().getClassName());
        // A new application opens the information page with status 0.
        assertEquals(0, next.getIntExtra("status", -9));
    }
}
