/*
 * Robolectric tests of the settings screen, driven against the test backend. open() builds the
 * screen and waits until the nickname value has text, which marks the user's details as loaded. It
 * then clears the application's started-activity queue, so later checks see only what the test's
 * taps start. The tests follow a nickname change through the profile screen and back through a
 * lifecycle restart, and an avatar through the photo picker, crop and upload. They also cover the
 * agreement and delete-account entries and logout. user() reads a user's record straight from the
 * server's state.
 */
package com.example.loginlibrary.ui;

import static com.example.loginlibrary.ui.Screens.opens;
import static com.example.loginlibrary.ui.Screens.toast;
import static com.example.loginlibrary.ui.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.example.backend.BackendServer;
import com.example.base.user.UserManager;
import com.example.loginlibrary.ui.dialog.SelImageDialog;
import com.example.peiwan.Jobs;
import com.example.peiwan.TestApp;
import com.example.web.WebActivity;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /** Settings as the Me tab opens it (a route without extras), once its details arrived. */
    private static ActivityController<SettingsActivity> open() throws InterruptedException {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup();
        SettingsActivity activity = controller.get();
        assertTrue(until(() -> activity.binding.tvNicknameValue.length() > 0));
        // Without this, anything the screen started while loading would be returned by
        // getNextStartedActivity, and the final assertNull of the nickname test could fail.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return controller;
    }

    private static JsonObject user(String userId) {
        return TestApp.backend().state().getAsJsonObject("users").getAsJsonObject(userId);
    }

    @Test
    public void nicknameOpensProfile_whichSavesIt_andSettingsShowsItUnderReview() throws Exception {
        String userId = Jobs.signIn("13900000065").get("userId").getAsString();
        ActivityController<SettingsActivity> controller = open();
        SettingsActivity settings = controller.get();
        assertEquals("用户0065", settings.binding.tvNicknameValue.getText().toString());
        // For a freshly signed-in user both state labels are empty: nothing is under review yet.
        assertEquals("", settings.binding.tvNicknameState.getText().toString());
        assertEquals("", settings.binding.tvImageState.getText().toString());

        Intent intent = opens(settings.binding.clNickname, ProfileActivity.class);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        profile.binding.etNickname.setText("星河");
        profile.binding.tvConfirm.performClick();
        assertTrue(until(profile::isFinishing));
        assertEquals("保存成功", toast());
        assertEquals("星河", user(userId).get("nickname").getAsString());

        // Pausing, stopping, restarting and resuming brings the same screen back to the
        // foreground, as after returning from the profile screen; the test expects the
        // under-review state to appear after this.
        controller.pause().stop().restart().resume();
        assertTrue(until(() -> "审核中".equals(settings.binding.tvNicknameState.getText().toString())));
        assertEquals("星河", settings.binding.tvNicknameValue.getText().toString());
        Jobs.idle(1000); // one tap a second
        settings.binding.clNickname.performClick();
        Jobs.idle(200);
        assertEquals("审核中，请耐心等待", toast());
        // While the nickname is under review, a tap shows a toast and starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void pickedAvatarIsCroppedUploadedAndSet() throws Exception {
        String userId = Jobs.signIn("13900000066").get("userId").getAsString();
        SettingsActivity settings = open().get();
        settings.binding.clAvatar.performClick();
        Jobs.idle(200);
        SelImageDialog dialog = (SelImageDialog) settings.getSupportFragmentManager().findFragmentByTag("SelImageDialog");
        assertNotNull(dialog);

        // the album is the system photo picker (API 33+); it answers with a content URI of the picked image
        dialog.binding.btnAlbum.performClick();
        Jobs.idle(100);
        // peek leaves the picker request in the queue, and the same intent is passed to
        // receiveResult below.
        Intent pick = shadowOf(settings).peekNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.getAction());
        Uri picked = Uri.parse("content://media/picker/0/1000");
        // A few bytes are registered as the content of the picked URI, so that a read of it by the
        // screen gets data.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(picked, new ByteArrayInputStream(new byte[]{(byte) 0x89, 'P', 'N', 'G'}));
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));

        // an avatar is cropped to 150 x 150; the crop answers with the bitmap
        Jobs.idle(100);
        Intent crop = shadowOf(settings).peekNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // Only the crop width is asserted; 150 matches the 150 x 150 bitmap the crop answers with.
        assertEquals(150, crop.getIntExtra("outputX", 0));
        shadowOf(settings).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888)));

        // The upload and the info update run in the background; the image state label turning to
        // under review is awaited before the server's log is read.
        assertTrue(until(() -> "审核中".equals(settings.binding.tvImageState.getText().toString())));
        BackendServer.Request upload = TestApp.backend().last("/api/user/storage/upload/v1");
        assertTrue(upload.header("Content-Type").startsWith("multipart/form-data"));
        // The multipart body names its part files, and the file name begins with head_.
        assertTrue(upload.body.contains("files=head_"));
        JsonObject update = TestApp.backend().last("/api/user/info/update/v1").json();
        assertEquals("AVATAR", update.get("type").getAsString());
        // The value the app sent in the AVATAR update is the one stored on the user, and it points
        // under the test server's /files/ path.
        assertEquals(update.get("value").getAsString(), user(userId).get("avatar").getAsString());
        assertTrue(update.get("value").getAsString().startsWith(TestApp.backend().url() + "/files/"));
        // The image dialog has been removed by the time the upload finishes.
        assertFalse(dialog.isAdded());

        Jobs.idle(1000); // one tap a second
        settings.binding.clAvatar.performClick();
        Jobs.idle(200);
        // As with the nickname, an avatar under review turns the next tap into a toast instead of
        // the dialog.
        assertEquals("头像已提交审核，请耐心等待", toast());
    }

    @Test
    public void agreementsAndDeleteAccountOpenTheirScreens_logoutClearsTheUser() throws Exception {
        Jobs.signIn("13900000067");
        SettingsActivity settings = open().get();
        // The agreement entries both open the web screen, passing a key rather than an address as
        // the url extra.
        assertEquals("USERAGREEMENT", opens(settings.binding.tvUserAgreement, WebActivity.class).getStringExtra("url"));
        assertEquals("PRIVATE", opens(settings.binding.tvPrivacyPolicy, WebActivity.class).getStringExtra("url"));
        opens(settings.binding.tvLogoutAccount, DeleteAccountActivity.class);

        // tvConfirm is the logout button on this screen; it finishes the screen and clears the
        // signed-in user.
        settings.binding.tvConfirm.performClick();
        assertTrue(until(settings::isFinishing));
        assertEquals("退出登录成功", toast());
        assertFalse(UserManager.getInstance().isLoggedIn());
    }
}
