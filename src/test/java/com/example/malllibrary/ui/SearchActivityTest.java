package com.example.malllibrary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.malllibrary.R;
import com.example.malllibrary.adapter.MerchantsAdapter;
import com.example.malllibrary.bean.MerchantsBean;
import com.example.peiwan.Jobs;
import com.example.peiwan.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private static void search(SearchActivity activity, String text) throws Exception {
        activity.binding.etSearch.setText(text);
        activity.binding.tvSearchConfirm.performClick();
        Jobs.idle(800);
    }

    private static boolean showsText(View view, String text) {
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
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
    public void aKeywordListsItsMatches_noneShowsTheEmptyView() throws Exception {
        Jobs.signIn("13900000072");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup().get();
        search(activity, "鹿");
        assertEquals("鹿", TestApp.backend().last("/api/playmate/list/v1").json().get("searchContent").getAsString());
        List<MerchantsBean> shown = ((MerchantsAdapter) activity.binding.recyclerView.getAdapter()).getItems();
        int row = -1;
        for (int i = 0; i < shown.size(); i++) {
            assertTrue(shown.get(i).getTitle().contains("鹿"));
            row = "小鹿".equals(shown.get(i).getTitle()) ? i : row;
        }
        activity.binding.recyclerView.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent details = Jobs.nextStarted(3000);
        assertNotNull(details);
        assertEquals("100001", details.getStringExtra("id"));

        Jobs.idle(1000);
        search(activity, "无此人");
        assertTrue(((MerchantsAdapter) activity.binding.recyclerView.getAdapter()).getItems().isEmpty());
        assertTrue(showsText(activity.binding.recyclerView, activity.getString(R.string.mall_empty_search)));
    }

    @Test
    public void emptyInputSendsNothingAndShowsTheEmptyView() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup().get();
        int before = TestApp.backend().requests().size();
        search(activity, "");
        assertEquals(before, TestApp.backend().requests().size());
        assertTrue(showsText(activity.binding.recyclerView, activity.getString(R.string.mall_empty_search)));
    }
}
