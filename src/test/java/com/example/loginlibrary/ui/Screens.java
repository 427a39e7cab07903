package com.example.loginlibrary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.peiwan.Jobs;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;

/** What the tests of the Me tab, its screens and login share: waiting, the last toast, the screen a tap opens. */
final class Screens {
    private Screens() {
    }

    /** Runs the main looper until the condition holds (at most 5 s). */
    static boolean until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Jobs.idle(50);
        }
        return condition.getAsBoolean();
    }

    static String toast() {
        return ShadowToast.getLatestToast() == null ? null : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    /** Taps a view, waits for the screen it opens and checks its class; returns its intent. */
    static Intent opens(View view, Class<?> screen) throws InterruptedException {
        view.performClick();
        Intent next = Jobs.nextStarted(3000);
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
