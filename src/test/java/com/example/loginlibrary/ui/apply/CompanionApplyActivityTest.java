package com.example.loginlibrary.ui.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.example.loginlibrary.R;
import com.example.peiwan.Jobs;
import com.example.peiwan.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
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

    @Test
    public void noApplication_showsApplyButton_whichOpensTheInformationPage() throws Exception {
        Jobs.signIn("13900000090");
        CompanionApplyActivity activity = open();
        assertTrue(shown(activity) instanceof NoCompanionApplyFragment);
        assertEquals(View.VISIBLE, activity.binding.llConfirm.getVisibility());
        assertEquals("申请成为陪玩师", activity.binding.tvConfirm.getText().toString());

        activity.binding.llConfirm.performClick();
        Intent next = Jobs.nextStarted(2000);
        assertEquals(CompanionInformationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("status", -9));
    }
}
