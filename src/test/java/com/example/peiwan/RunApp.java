/*
 * Nothing is asserted here; the run only prints and saves what each screen shows. run resolves the
 * launch intent, and launchAndShow builds each activity, pumps the main looper with idle, then
 * passes the activity's decor view and any showing dialog fragment's decor view to dump and png.
 * find searches the consent dialog located by dialogRoot for the 同意 label. After the click, the
 * effect is read back as the next activity the application's shadow recorded, and launchAndShow
 * opens that as the second screen.
 */
package com.example.peiwan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

/**
 * Runs the program: starts the manifest's LAUNCHER activity under Robolectric, prints the view tree
 * of each screen it reaches (the consent prompt, then, after agreeing, the main screen) and, when the
 * graphics mode is NATIVE, writes a PNG of each. Not a *Test, so a plain `mvn test` skips it:
 *   mvn test -Dtest=RunApp [-Dapp.host=http://127.0.0.1:PORT] [-Drobolectric.graphicsMode=NATIVE]
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @BeforeClass
    public static void backend() {
        // the backend stand-in, unless -Dapp.host names a server
        TestApp.backend();
        // Prints the property rather than a server url, so it shows the address in use both when
        // TestApp started a server and when -Dapp.host supplied one (backend() then returns null).
        System.out.println("backend " + System.getProperty("app.host"));
    }

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // A package without a MAIN/LAUNCHER entry fails the run outright instead of ending quietly
        // with nothing shown.
        if (launch == null) {
            throw new AssertionError("no MAIN/LAUNCHER activity in the manifest of " + context.getPackageName());
        }
        Activity start = launchAndShow(launch, "start");
        // If no dialog fragment is showing, dialogRoot returns null and find(null, ...) also
        // returns null, since null fails both instanceof checks. The run then ends after the first
        // screen.
        View agree = find(dialogRoot(start), "同意");
        if (agree == null) {
            return;
        }
        System.out.println("tap 同意");
        agree.performClick();
        // Half a second of looper pumping lets whatever the click posts finish before the started
        // activity is read.
        idle(500);
        // Robolectric records started activities on the application's shadow instead of launching
        // them, so the click's target is read from there and built by hand.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            System.out.println("no screen opened");
            return;
        }
        launchAndShow(next, "main");
    }

    private static Activity launchAndShow(Intent intent, String name) throws Exception {
        // The intent must be explicit, because its component's class name is loaded by reflection;
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("launching " + cls.getName());
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its views are attached before they are dumped and drawn.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle(2000);
        dump(activity.getWindow().getDecorView(), "");
        png(activity.getWindow().getDecorView(), name);
        // A dialog draws in its own window, so its decor view is not a child of the activity's
        // decor view and is dumped and captured separately.
        View dialog = dialogRoot(activity);
        if (dialog != null) {
            System.out.println("dialog:");
            dump(dialog, "");
            png(dialog, name + "-dialog");
        }
        return activity;
    }

    /** The decor view of the first dialog fragment showing on the activity, if any. */
    private static View dialogRoot(Activity activity) {
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                // Only a DialogFragment can carry a dialog, and getDialog may be null. isShowing
                // skips a dialog that exists but is hidden, so the first match in getFragments
                // order is returned.
                Dialog dialog = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
                if (dialog != null && dialog.isShowing()) {
                    return dialog.getWindow().getDecorView();
                }
            }
        }
        return null;
    }

    /** Runs the main looper while background work (HTTP, routing) finishes. */
    private static void idle(long millis) throws InterruptedException {
        // Idling and then sleeping in 50 ms steps lets background threads post results. Each idle
        // runs only what is already queued, so the final idle after the deadline runs whatever
        // arrived during the last sleep; 2000 ms gives about 40 rounds.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View v, String text) {
        // contentEquals compares contents, so styled or Spanned text still matches the plain
        // label. The search is depth-first in child order and returns the first match.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void png(View v, String name) throws Exception {
        // Drawing into a bitmap only renders under NATIVE graphics. A view that has not been laid
        // out has width 0, which createBitmap would reject.
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE || v.getWidth() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory; a Maven run starts in the
        // module, so files land in its target directory.
        File png = new File("target/run-app-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot " + v.getWidth() + "x" + v.getHeight() + ": " + png.getAbsolutePath());
    }

    private static void dump(View v, String indent) {
        // GONE views and their whole subtree are left out; INVISIBLE views are still printed.
        if (v.getVisibility() == View.GONE) {
            return;
        }
        String id = "";
        if (v.getId() != View.NO_ID) {
            // Ids made at runtime have no resource entry, and the lookup throws a
            // RuntimeException, so the id is printed in hex instead; for example, id 26 prints as
            // " #1a".
            try {
                id = " @" + v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                id = " #" + Integer.toHexString(v.getId());
            }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // Each line reads like "TextView @tv_title "Hi" [0,24 1080x56]", where left and top are
        // relative to the parent and children are indented two more spaces.
        System.out.println(indent + v.getClass().getSimpleName() + id + text
                + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]");
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}
