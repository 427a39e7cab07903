/*
 * Shows PromptDialog on a bare AppCompatActivity and inspects its data-binding views after idling
 * the main looper. The first test sets a title, a message and two buttons, presses the right one,
 * and checks that the listener got its label and the fragment was removed. The second gives only a
 * message and a right button and checks which views are hidden.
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * PromptDialog shows its texts and buttons, hands back the label of the pressed button and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class PromptDialogTest {

    @Test
    public void pressedButtonLabelIsHandedBackAndDialogCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<CharSequence> pressed = new ArrayList<>();
        // pressed::add collects every label passed back, so the list shows how many presses were
        // reported and with which text.
        PromptDialog dialog = new PromptDialog("提示", "确定退出吗？").setLeft("取消").setRight("确定")
                .setStringOnClick(pressed::add);
        dialog.show(activity.getSupportFragmentManager(), "prompt");
        shadowOf(getMainLooper()).idle();

        assertTrue(dialog.getDialog().isShowing());
        assertEquals("提示", dialog.binding.tvTitle.getText().toString());
        assertEquals("确定退出吗？", dialog.binding.tvMsg.getText().toString());
        // tvMsgSmall was given no text, so it stays hidden.
        assertEquals(View.GONE, dialog.binding.tvMsgSmall.getVisibility());
        assertEquals("取消", dialog.binding.click1.getText().toString());
        assertEquals(View.VISIBLE, dialog.binding.click2.getVisibility());

        dialog.binding.click2.performClick();
        shadowOf(getMainLooper()).idle();

        assertEquals(List.of("确定"), pressed);
        // The fragment tag is gone once the looper has run, so the press dismissed the dialog.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("prompt"));
    }

    @Test
    public void onlyButtonsWithTextAreShown() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PromptDialog dialog = new PromptDialog("只有内容").setRight("知道了");
        dialog.show(activity.getSupportFragmentManager(), "prompt");
        shadowOf(getMainLooper()).idle();

        // No title was given, so the title view is hidden; the unset left button is hidden too,
        // while the right button and v1 stay shown.
        assertEquals(View.GONE, dialog.binding.tvTitle.getVisibility());
        assertEquals(View.GONE, dialog.binding.click1.getVisibility());
        assertEquals(View.VISIBLE, dialog.binding.click2.getVisibility());
        assertEquals(View.VISIBLE, dialog.binding.v1.getVisibility());

        // Without a listener a press still closes the dialog.
        dialog.binding.click2.performClick();
        shadowOf(getMainLooper()).idle();
        // isAdded false means the fragment itself was removed, not only its window hidden.
        assertFalse(dialog.isAdded());
    }
}
