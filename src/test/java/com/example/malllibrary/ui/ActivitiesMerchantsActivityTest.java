/*
 * A Robolectric test for the category list screen. The title extra both labels the screen and
 * becomes the categoryName of the companion-list request. Only companions of that category appear
 * in the list.
 */
package com.example.malllibrary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.example.malllibrary.R;
import com.example.peiwan.Jobs;
import com.example.peiwan.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesMerchantsActivityTest {

    @Test
    public void listsTheCompanionsOfItsCategory() throws Exception {
        ActivitiesMerchantsActivity activity = Robolectric.buildActivity(ActivitiesMerchantsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivitiesMerchantsActivity.class).putExtra("title", "和平精英")).setup().get();
        Jobs.idle(800);
        assertEquals("和平精英", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The same string is sent to the backend as the filter.
        assertEquals("和平精英", TestApp.backend().last("/api/playmate/list/v1").json().get("categoryName").getAsString());
        List<String> names = Listed.titles(activity.binding.recyclerView);
        assertTrue(names.containsAll(List.of("小鹿", "奶糖")));
        // 阿泽 is not in this category, so its absence shows the filter took effect.
        assertFalse(names.contains("阿泽"));
    }
}
