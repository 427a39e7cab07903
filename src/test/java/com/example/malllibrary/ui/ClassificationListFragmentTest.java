/*
 * A Robolectric test for the category list fragment added on its own over the main screen. It
 * checks that the fragment's request carries its category and no workStatus filter. Tapping a row
 * shows a toast of the category and opens that companion's details.
 */
package com.example.malllibrary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.example.backend.BackendServer;
import com.example.homelibrary.ui.MainActivity;
import com.example.malllibrary.bean.MerchantsBean;
import com.example.peiwan.Jobs;
import com.example.peiwan.TestApp;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClassificationListFragmentTest {

    @Test
    public void listsTheCompanionsOfItsCategory_aRowOpensItsDetails() throws Exception {
        Jobs.signIn("13900000071");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        // The fragment is created for the category 原神.
        ClassificationListFragment page = ClassificationListFragment.newInstance("原神");
        // commitNow attaches the fragment synchronously, so its views exist before the idle.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        Jobs.idle(800);
        JsonObject sent = null;  // the home tab behind it lists companions too: take the fragment's request
        // The loop keeps the last matching request, and sent stays null if none carries a
        // categoryName.
        for (BackendServer.Request request : TestApp.backend().requests()) {
            if (request.path.equals("/api/playmate/list/v1") && request.json().has("categoryName")) {
                sent = request.json();
            }
        }
        assertEquals("原神", sent.get("categoryName").getAsString());
        assertFalse(sent.has("workStatus"));
        List<MerchantsBean> shown = Listed.companions(page.binding.recyclerView);
        // row stays -1 when 奶糖 is absent, and the last match wins if there are several.
        int row = -1;
        for (int i = 0; i < shown.size(); i++) {
            row = "奶糖".equals(shown.get(i).getTitle()) ? i : row;
        }
        assertTrue(row >= 0);

        page.binding.recyclerView.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent details = Jobs.nextStarted(3000);
        // The category name is shown as a toast while the details screen is started.
        assertEquals("原神", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertEquals(MerchantsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("100003", details.getStringExtra("id"));
    }
}
