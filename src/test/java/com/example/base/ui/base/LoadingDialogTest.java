/*
 * Checks the progress-dialog helpers of BaseActivity and BaseFragment through minimal subclasses
 * whose abstract hooks do nothing. Each test shows the dialog with a text, takes it as
 * Robolectric's latest dialog and reads the message from its tv_content view. The activity test
 * also shows again after hiding, which checks that the same dialog instance comes back with the
 * new text.
 */
package com.example.base.ui.base;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.base.R;
import com.example.base.ui.dialog.DivProgressDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The loading calls of the base screens show the progress dialog with the caller's text and hide it.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {

    /**
     * Bare activity with no content view, no data setup and a null page code, so only the base
     * class's dialog code runs.
     */
    public static class Screen extends BaseActivity {
        @Override
        public void setupContentView() {
        }

        @Override
        public void initData2(@Nullable Bundle savedInstanceState) {
        }

        @Override
        public String getPageCode() {
            return null;
        }
    }

    /**
     * Fragment with no view of its own; it is added without a container below, only to reach the
     * base fragment's dialog helpers.
     */
    public static class Page extends BaseFragment {
        @Override
        public String getPageCode() {
            return null;
        }
    }

    @Test
    public void activityShowsAndHidesLoading() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();

        screen.showProgressDialog("登录中...");
        // Only this first show is followed by an idle of the looper; the later show and hide calls
        // are checked right away.
        shadowOf(getMainLooper()).idle();
        DivProgressDialog dialog = (DivProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("登录中...", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());

        screen.hideProgressDialog();
        assertFalse(dialog.isShowing());

        // Uses the dialog variable from the first show, so this passes only if that same dialog is
        // shown again with the new text.
        screen.showProgressDialog("提交中...");
        assertTrue(dialog.isShowing());
        assertEquals("提交中...", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void fragmentShowsAndHidesLoading() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        Page page = new Page();
        // commitNow attaches the fragment at once, so it has its activity before
        // showProgressDialog is called.
        screen.getSupportFragmentManager().beginTransaction().add(page, "page").commitNow();

        page.showProgressDialog("加载中...");
        DivProgressDialog dialog = (DivProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("加载中...", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());

        page.dismissProgressDialog();
        assertFalse(dialog.isShowing());
    }
}
