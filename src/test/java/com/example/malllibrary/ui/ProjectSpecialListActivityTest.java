/*
 * Robolectric test of the special-project list screen: it opens with a title and project type,
 * checks that the type is forwarded to the list request and that the single returned project is
 * shown with its price, then taps the row and checks that the detail screen starts with that
 * project's id.
 */
package com.example.malllibrary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;

import com.example.malllibrary.R;
import com.example.malllibrary.adapter.ProjectSpecialAdapter;
import com.example.malllibrary.bean.ProjectSpecialListBean;
import com.example.peiwan.Jobs;
import com.example.peiwan.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProjectSpecialListActivityTest {

    @Test
    public void listsTheProjectsOfItsType_aRowOpensItsDetails() throws Exception {
        Jobs.signIn("13900000074");
        ProjectSpecialListActivity activity = Robolectric.buildActivity(ProjectSpecialListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProjectSpecialListActivity.class)
                        .putExtra("title", "体验单").putExtra("projectType", "FIXED")).setup().get();
        Jobs.idle(800);
        assertEquals("体验单", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The projectType extra is sent unchanged in the list request body.
        assertEquals("FIXED", TestApp.backend().last("/api/playmate/project/special/list/v1").json().get("projectType").getAsString());
        // The list's adapter is a ConcatAdapter whose first part holds the project rows.
        List<ProjectSpecialListBean> shown = ((ProjectSpecialAdapter) ((ConcatAdapter) activity.binding.recyclerView.getAdapter()).getAdapters().get(0)).getItems();
        assertEquals(1, shown.size());
        assertEquals("王者荣耀体验单", shown.get(0).getProjectName());
        TextView price = activity.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_price);
        // Only contains is checked, so currency signs or units around the number do not matter.
        assertTrue(price.getText().toString().contains("9.9"));

        activity.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = Jobs.nextStarted(3000);
        assertEquals(ProjectSpecialDetailsActivity.class.getName(), details.getComponent().getClassName());
        // s1 is the same project the detail screen test opens.
        assertEquals("s1", details.getStringExtra("projectId"));
    }
}
