/*
 * Robolectric tests of the companion search screen: search types a keyword and taps the confirm
 * button, then the tests read the request sent, page through results by scrolling, and look for
 * the empty or end-of-list text anywhere in the list's view tree through showsText. The first test
 * shrinks the server's page size to one and restores it afterwards.
 */
package com.example.malllibrary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.backend.BackendServer;
import com.example.malllibrary.R;
import com.example.peiwan.Jobs;
import com.example.peiwan.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private static void search(SearchActivity activity, String text) throws Exception {
        activity.binding.etSearch.setText(text);
        activity.binding.tvSearchConfirm.performClick();
        Jobs.idle(800);
    }

    /**
     * Walks the view tree depth first and is true when any text view that is shown, with all its
     * ancestors visible, has exactly the given text; other views never match.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView) {
            return view.isShown() && text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aKeywordListsItsMatchesPageByPageToTheEnd_noneShowsTheEmptyView() throws Exception {
        Jobs.signIn("13900000072");
        BackendServer server = TestApp.backend();
        // One match per page, so two matches need two pages and a further request that finds the
        // end.
        server.state().getAsJsonObject("config").addProperty("pageSize", 1);
        try {
            SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup().get();
            search(activity, "阿");
            assertEquals("阿", server.last("/api/playmate/list/v1").json().get("searchContent").getAsString());
            RecyclerView list = activity.binding.recyclerView;
            // Each scroll to the last item lets the list ask for the next page; four rounds are
            // more than two matches need.
            for (int i = 0; i < 4; i++) {
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                Jobs.idle(300);
            }
            assertEquals(Arrays.asList("阿泽", "阿凯"), Listed.titles(list));
            // The load-end text comes from the list library's own string resource.
            assertTrue(showsText(list, activity.getString(com.chad.library.adapter4.R.string.brvah_load_end)));

            // The second row is the second match, whose id 100004 is passed to the details screen.
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            Intent details = Jobs.nextStarted(3000);
            assertNotNull(details);
            assertEquals("100004", details.getStringExtra("id"));

            Jobs.idle(1000);
            // A keyword with no match empties the list and shows the search empty text.
            search(activity, "无此人");
            assertTrue(Listed.companions(list).isEmpty());
            assertTrue(showsText(list, activity.getString(R.string.mall_empty_search)));
        } finally {
            // Restored in finally so a failure above does not leave later tests with one-item
            // pages.
            server.state().getAsJsonObject("config").addProperty("pageSize", 10);
        }
    }

    @Test
    public void emptyInputSendsNothingAndShowsTheEmptyView() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup().get();
        // Counted before the search, so any request sent for empty input would show as a larger
        // total.
        int before = TestApp.backend().requests().size();
        search(activity, "");
        assertEquals(before, TestApp.backend().requests().size());
        assertTrue(showsText(activity.binding.recyclerView, activity.getString(R.string.mall_empty_search)));
    }
}
