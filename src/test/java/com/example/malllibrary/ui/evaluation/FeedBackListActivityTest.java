/*
 * Robolectric test of a companion's review list, run with the server's page size set to one so
 * paging is exercised. It opens the screen for companion 100001, checks that id and a page number
 * of at least 2 in the last request, finds a review by its content, and reads the row's
 * data-binding views for names, game, duration and its image list. The page size is set back to
 * ten in finally.
 */
package com.example.malllibrary.ui.evaluation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.example.backend.BackendServer;
import com.example.malllibrary.bean.FeedBackBean;
import com.example.malllibrary.databinding.ItemFeedBackListBinding;
import com.example.peiwan.Jobs;
import com.example.peiwan.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FeedBackListActivityTest {

    @Test
    public void listsACompanionsReviewsWithImages_paged() throws Exception {
        BackendServer server = TestApp.backend();
        server.state().getAsJsonObject("config").addProperty("pageSize", 1);
        try {
            FeedBackListActivity activity = Robolectric.buildActivity(FeedBackListActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), FeedBackListActivity.class).putExtra("id", "100001")).setup().get();
            Jobs.idle(1500);
            assertEquals("100001", server.last("/api/playmate/feedback/list/v1").json().get("playmateUserId").getAsString());
            // With one review per page, a current value of 2 or more means the list fetched beyond
            // its first page within the wait.
            assertTrue(server.last("/api/playmate/feedback/list/v1").json().get("current").getAsInt() >= 2);
            RecyclerView list = activity.binding.recyclerView;
            List<FeedBackBean> items = ((FeedBackListActivity.FeedBackListAdapter) ((ConcatAdapter) list.getAdapter()).getAdapters().get(0)).getItems();
            // The row is found by content rather than position, so the order of reviews does not
            // matter; the last match wins.
            int row = -1;
            for (int i = 0; i < items.size(); i++) {
                if ("声音好听，技术很稳".equals(items.get(i).getContent())) {
                    row = i;
                }
            }
            // Scrolling first gets the row laid out, since findViewHolderForAdapterPosition yields
            // null for rows that are not bound.
            list.scrollToPosition(row);
            Jobs.idle(200);
            // The row view was inflated with data binding, so its binding object is fetched back
            // from the view.
            ItemFeedBackListBinding binding = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(row).itemView);
            // Names show as nickname, then #, then the user id.
            assertEquals("阿泽#100002", binding.tvName.getText().toString());
            assertEquals("小鹿#100001", binding.tvTargetName.getText().toString());
            assertEquals("王者荣耀", binding.tvGameName.getText().toString());
            assertEquals("2小时", binding.tvTimeLong.getText().toString());
            assertEquals(View.VISIBLE, binding.rvFeedBackList.getVisibility());
            // This review carries one image, shown in the row's nested list.
            assertEquals(1, binding.rvFeedBackList.getAdapter().getItemCount());
        } finally {
            server.state().getAsJsonObject("config").addProperty("pageSize", 10);
        }
    }
}
