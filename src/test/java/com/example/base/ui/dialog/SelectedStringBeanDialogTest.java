/*
 * Opens SelectedStringBeanDialog with a title, the current value 微信 and three StringBean items,
 * then lays out its RecyclerView by hand so that the rows can be inspected. Only the row matching
 * the current value shows as selected. Tapping the third row must hand that bean to the listener
 * once and remove the dialog.
 */
package com.example.base.ui.dialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.base.bean.StringBean;
import com.example.base.databinding.ItemSelStringBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * SelectedStringBeanDialog marks the current value and hands back the tapped item.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectedStringBeanDialogTest {

    @Test
    public void marksCurrentItemAndHandsBackTappedOne() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<StringBean> items = Arrays.asList(new StringBean("支付宝"), new StringBean("微信"), new StringBean("银行卡"));
        List<StringBean> chosen = new ArrayList<>();
        SelectedStringBeanDialog dialog = new SelectedStringBeanDialog("收款方式", "微信", items)
                .setDivDialogInterface(chosen::add);
        dialog.show(activity.getSupportFragmentManager(), "choose");
        shadowOf(getMainLooper()).idle();

        assertEquals("收款方式", dialog.binding.tvTitle.getText().toString());
        RecyclerView list = dialog.binding.recyclerView;
        // Measuring and laying out by hand, with an exact width of 1080 and a height of at most
        // 1920, binds all three rows, which getChildCount and findViewHolderForAdapterPosition
        // rely on.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        assertEquals(3, list.getChildCount());
        assertFalse(row(list, 0).tvContent.isSelected());
        assertTrue(row(list, 1).tvContent.isSelected());
        assertFalse(row(list, 2).tvContent.isSelected());
        assertEquals("银行卡", row(list, 2).tvContent.getText().toString());

        // Clicks the whole row view at adapter position 2.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(getMainLooper()).idle();

        assertEquals(1, chosen.size());
        assertEquals("银行卡", chosen.get(0).getContent());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("choose"));
    }

    private static ItemSelStringBinding row(RecyclerView list, int position) {
        // Gets the item binding attached to the row's view; DataBindingUtil.getBinding returns
        // null if the row was not inflated through data binding.
        return androidx.databinding.DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }
}
