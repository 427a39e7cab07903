/*
 * Robolectric tests of the companion information form. The form builds and saves an application,
 * or edits the stored details of an approved companion. Helpers play the parts outside the app.
 * applicant() marks the user as ID-verified in the server's state. pick() answers the image
 * dialog's picker and, for an avatar, the crop request. record() writes bytes into the recorder's
 * output file between the start and stop taps. addTag() and tapChip() work the tag and
 * game-attribute dialogs. The tests follow a full fill, save and reopen under review, the limits
 * on recordings, club codes, tags and images, and an approved companion's edit.
 */
package com.example.loginlibrary.ui.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.backend.BackendServer;
import com.example.base.utils.AudioPlayerManager;
import com.example.loginlibrary.R;
import com.example.loginlibrary.databinding.ItemDialogSelGameAttributeBinding;
import com.example.loginlibrary.databinding.ItemPlayGameBinding;
import com.example.loginlibrary.ui.apply.dialog.AddTagDialog;
import com.example.loginlibrary.ui.apply.dialog.SelGameAttributeDialog;
import com.example.loginlibrary.ui.apply.dialog.SelGameListDialog;
import com.example.loginlibrary.ui.dialog.SelImageDialog;
import com.example.peiwan.Jobs;
import com.example.peiwan.TestApp;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp") // the whole form on one screen, so every list row is laid out
public class CompanionInformationActivityTest {

    private static final String SAVE = "/api/playmate/change/save/v1";

    /** Signs the phone in as a user who has passed real-name verification (the server wants it before applying). */
    private static String applicant(String phone) {
        String userId = Jobs.signIn(phone).get("userId").getAsString();
        TestApp.backend().state().getAsJsonObject("users").getAsJsonObject(userId).addProperty("identificationNumber", "110101199001011234");
        return userId;
    }

    private static CompanionInformationActivity open(int status) throws InterruptedException {
        // The tests open status 0 for a new or pending application and 2 for an approved
        // companion.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanionInformationActivity.class).putExtra("status", status);
        CompanionInformationActivity activity = Robolectric.buildActivity(CompanionInformationActivity.class, intent).setup().get();
        Jobs.idle(600);
        return activity;
    }

    private static void tap(View view) throws InterruptedException {
        view.performClick();
        // 300 ms covers a click's immediate work and short server round trips; slower steps add
        // their own idle.
        Jobs.idle(300);
    }

    private static String toast() {
        // Unlike Screens.toast, this helper assumes a toast exists and throws a
        // NullPointerException when none has been shown.
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T dialog(CompanionInformationActivity activity, String tag) {
        // The caller's expected type chooses T; a missing fragment comes back as null.
        return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static Uri png(int color) throws Exception {
        // Each call writes a separate 8 x 8 PNG file of one colour into the cache directory; its
        // file URI is what the picker hands back.
        File file = File.createTempFile("pick", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** The system picker (and for an avatar, the crop screen) answering the dialog's request. */
    private static void pick(CompanionInformationActivity activity, boolean avatar, Uri... images) throws Exception {
        SelImageDialog dialog = dialog(activity, "SelImageDialog");
        tap(dialog.binding.btnAlbum);
        // get, not peek, removes the picker request, so the next get returns the crop request.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.getAction());
        // an avatar is one picture; images may be up to 9 (none are chosen yet where the tests pick them)
        assertEquals(avatar ? 0 : 9, picker.getIntExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 0));
        Intent result = new Intent();
        // A single image comes back as the result's data and several come back as ClipData,
        // covering both ways the page may receive a choice.
        if (images.length == 1) {
            result.setData(images[0]);
        } else {
            // newRawUri holds the first image; the rest are added as further items.
            ClipData clip = ClipData.newRawUri("images", images[0]);
            for (int i = 1; i < images.length; i++) {
                clip.addItem(new ClipData.Item(images[i]));
            }
            result.setClipData(clip);
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, result);
        Jobs.idle(300);
        if (avatar) {
            // For an avatar the pick is followed by a crop request, answered with a 150 x 150
            // bitmap.
            Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals("com.android.camera.action.CROP", crop.getAction());
            Bitmap cropped = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888);
            shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        }
        // The long idle gives the page time to handle the result before the test checks it.
        Jobs.idle(800);
    }

    /** A recording as the app makes it: tap to start, the recorder fills its output file, tap to stop. */
    private static void record(CompanionInformationActivity activity, long millis) throws Exception {
        tap(activity.binding.tvInputAudio);
        assertEquals("停止录音", activity.binding.tvInputAudio.getText().toString());
        // The test fills the recorder's output file itself, so it reads the private path field by
        // reflection.
        Field path = CompanionInformationActivity.class.getDeclaredField("mAudioFilePath");
        path.setAccessible(true);
        // A few bytes are written so the file exists and is not empty when recording stops.
        try (FileOutputStream out = new FileOutputStream((String) path.get(activity))) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xFB, (byte) 0x90, 0x00});
        }
        // This is a real wall-clock wait, so the recording's length follows it: 3100 ms shows as 3
        // seconds, and 1100 ms falls under the 3-second minimum.
        Thread.sleep(millis);
        tap(activity.binding.tvInputAudio);
        Jobs.idle(800);
    }

    private static void addTag(CompanionInformationActivity activity, String tag) throws InterruptedException {
        tap(activity.binding.tvAddTag);
        AddTagDialog dialog = dialog(activity, "AddTagDialog");
        dialog.binding.etTag.setText(tag);
        tap(dialog.binding.tvAdd);
        Thread.sleep(1000); // the button takes one tap a second
    }

    private static void tapChip(SelGameAttributeDialog dialog, int group, int value) throws InterruptedException {
        // group picks the attribute row and value the chip within it; both rely on the tall screen
        // laying out every row and chip.
        View row = dialog.binding.recycleView.getChildAt(group);
        RecyclerView chips = ((ItemDialogSelGameAttributeBinding) androidx.databinding.DataBindingUtil.getBinding(row)).recyclerView;
        chips.getChildAt(value).performClick();
        Jobs.idle(200);
    }

    @Test
    public void newApplicantFillsEverything_saveSendsIt_reopeningShowsItUnderReview() throws Exception {
        applicant("13900000091");
        // Granting the microphone before opening lets record() start without a denial.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        CompanionInformationActivity activity = open(0);
        assertEquals("保存", activity.binding.tvConfirm.getText().toString());
        // Save starts disabled on an empty form.
        assertFalse(activity.binding.tvConfirm.isEnabled());

        tap(activity.binding.ivAvatar);
        pick(activity, true, png(0xFF3366CC));
        assertEquals(View.VISIBLE, activity.binding.ivAvatarDelete.getVisibility());
        activity.binding.etNickname.setText("小九");
        activity.binding.rbFemale.performClick();
        activity.binding.etIntroduction.setText("擅长打野");
        activity.binding.etClubCode.setText("CLUB02");
        record(activity, 3100);
        // 3100 ms of recording shows as 3", in whole seconds.
        assertEquals("3\"", activity.binding.tvVoiceTime.getText().toString());
        addTag(activity, "温柔");
        addTag(activity, "技术好");

        // games: the club code is checked, then the club's games are offered
        tap(activity.binding.tvAddGame);
        Jobs.idle(500);
        // Adding a game first sends the typed club code to the check endpoint.
        assertEquals("CLUB02", TestApp.backend().last("/api/playmate/change/check-merchant/v1").json().get("merchantCode").getAsString());
        SelGameListDialog games = dialog(activity, "SelGameListDialog");
        // The club offers two games in the dialog.
        assertEquals(2, games.binding.recycleView.getAdapter().getItemCount());
        tap(games.binding.recycleView.getChildAt(0));
        tap(games.binding.tvConfirm);
        ItemPlayGameBinding game = androidx.databinding.DataBindingUtil.getBinding(activity.binding.rvPlayGame.getChildAt(0));
        assertEquals("王者荣耀", game.tvPlayGameName.getText().toString());
        assertFalse(activity.binding.tvConfirm.isEnabled()); // the game has no service items yet

        // its service items, picked by attribute: 段位 钻石, 模式 排位 + 娱乐 (multi-select)
        tap(game.tvPlayGameAttributeHint);
        Jobs.idle(500);
        SelGameAttributeDialog attributes = dialog(activity, "SelGameAttributeDialog");
        // The second attribute group is the multi-select mode group.
        assertEquals("模式（可多选）", ((TextView) attributes.binding.recycleView.getChildAt(1).findViewById(com.example.loginlibrary.R.id.tv_title)).getText().toString());
        // Picks the first chip of group 0, then the first two chips of group 1.
        tapChip(attributes, 0, 0);
        tapChip(attributes, 1, 0);
        tapChip(attributes, 1, 1);
        tap(attributes.binding.tvConfirm);
        game = androidx.databinding.DataBindingUtil.getBinding(activity.binding.rvPlayGame.getChildAt(0));
        // The game row now shows two item tags, matching the two project items sent on save.
        assertEquals(2, game.rvPlayGameTag.getAdapter().getItemCount());

        // The first tile of the promotion image list is the add tile.
        tap(activity.binding.rvPromotionImage.getChildAt(0));
        pick(activity, false, png(0xFFCC3333), png(0xFF33CC33));
        assertEquals(3, activity.binding.rvPromotionImage.getAdapter().getItemCount()); // 2 images + the add tile

        assertTrue(activity.binding.tvConfirm.isEnabled());
        tap(activity.binding.tvConfirm);
        Jobs.idle(500);
        assertEquals("提交成功", toast());
        assertTrue(activity.isFinishing());
        // The body of the last save request carries the fields entered above.
        JsonObject sent = TestApp.backend().last(SAVE).json();
        assertEquals("小九", sent.get("nickname").getAsString());
        assertEquals("FEMALE", sent.get("gender").getAsString());
        assertEquals("擅长打野", sent.get("description").getAsString());
        assertEquals("CLUB02", sent.get("merchantCode").getAsString());
        // The voice duration is sent as a string of whole seconds.
        assertEquals("3", sent.getAsJsonObject("voice").get("duration").getAsString());
        assertEquals(2, sent.getAsJsonArray("tags").size());
        assertEquals(2, sent.getAsJsonArray("detailImages").size());
        JsonArray items = sent.getAsJsonArray("projectItems");
        assertEquals(2, items.size());
        assertEquals("g1-1", items.get(0).getAsJsonObject().get("projectItemId").getAsString());
        assertEquals("g1-4", items.get(1).getAsJsonObject().get("projectItemId").getAsString());

        // Reopening with status 0 shows the saved application read back, locked while it is under
        // review.
        CompanionInformationActivity again = open(0);
        assertEquals("小九", again.binding.etNickname.getText().toString());
        assertTrue(again.binding.rbFemale.isChecked());
        assertEquals("CLUB02", again.binding.etClubCode.getText().toString());
        assertEquals("3\"", again.binding.tvVoiceTime.getText().toString());
        assertEquals(2, again.binding.rvServiceTag.getAdapter().getItemCount());
        assertEquals(1, again.binding.rvPlayGame.getAdapter().getItemCount());
        assertEquals("审核中，请耐心等候！", again.binding.tvConfirm.getText().toString());
        assertFalse(again.binding.tvConfirm.isEnabled());
        assertFalse(again.binding.etNickname.isEnabled());
    }

    @Test
    public void aRecordingUnderThreeSecondsIsDropped_noMicrophoneNoRecording() throws Exception {
        applicant("13900000090");
        CompanionInformationActivity activity = open(0);
        // The microphone is denied after opening, so the refusal happens at the tap.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        tap(activity.binding.tvInputAudio);
        assertEquals("请授予麦克风权限", toast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The log size is saved to show that the short recording sent nothing.
        int before = TestApp.backend().requests().size();
        Thread.sleep(1000); // the button takes one tap a second
        record(activity, 1100);
        assertEquals("录音时长不足3秒，请重新录制", toast());
        // A dropped recording leaves no duration, resets the button label, uploads nothing and
        // leaves no voice in the view model's bean.
        assertEquals("", activity.binding.tvVoiceTime.getText().toString());
        assertEquals("添加录音", activity.binding.tvInputAudio.getText().toString());
        assertEquals(before, TestApp.backend().requests().size()); // nothing uploaded
        assertNull(activity.viewModel.mChangeQueryBean.getVoice());
    }

    @Test
    public void gamesNeedAClubCodeTheServerKnows_tagsStopAtThree_imagesAtNine() throws Exception {
        applicant("13900000090");
        CompanionInformationActivity activity = open(0);
        tap(activity.binding.tvAddGame);
        // With no club code, tapping add-game only shows a toast.
        assertEquals("请先填写俱乐部编码", toast());

        activity.binding.etClubCode.setText("NOPE");
        // Waits out the one-tap-a-second guard before tapping add-game again.
        Thread.sleep(1000);
        tap(activity.binding.tvAddGame);
        Jobs.idle(500);
        assertEquals("俱乐部编码不存在", toast());
        // An unknown code shows the server's message and opens no game dialog.
        assertNull(dialog(activity, "SelGameListDialog"));

        addTag(activity, "a");
        addTag(activity, "b");
        addTag(activity, "c");
        // A fourth tag is refused at the add button, and the list stays at three.
        tap(activity.binding.tvAddTag);
        assertEquals("最多添加3个服务标签", toast());
        assertEquals(3, activity.binding.rvServiceTag.getAdapter().getItemCount());

        tap(activity.binding.rvPromotionImage.getChildAt(0));
        Uri[] nine = new Uri[9];
        // Each colour differs; i * 0x151515 reaches 0xA8A8A8 at i = 8, so it stays within the RGB
        // bits under the opaque alpha.
        for (int i = 0; i < nine.length; i++) nine[i] = png(0xFF000000 | i * 0x151515);
        pick(activity, false, nine);
        assertEquals(9, activity.binding.rvPromotionImage.getAdapter().getItemCount()); // no add tile any more
        assertEquals(9, activity.viewModel.mChangeQueryBean.getDetailImages().size());
    }

    @Test
    public void anApprovedCompanionEditsHerInformation_clubCodeFixed_pageReloadsAfterSaving() throws Exception {
        String userId = applicant("13900000094");
        BackendServer server = TestApp.backend();
        // The application is written and approved only when the user is not yet a playmate, so the
        // test also works when an earlier test has already made this phone's user a companion.
        if (!server.state().getAsJsonObject("users").getAsJsonObject(userId).has("playmate")) {
            synchronized (server) {
                server.state().getAsJsonObject("users").getAsJsonObject(userId).add("application", com.google.gson.JsonParser.parseString(
                        "{status:1,nickname:'九号',avatar:'" + server.url() + "/static/pm9.png',gender:'FEMALE',description:'稳',merchantCode:'CLUB01',"
                                + "tags:['耐心'],detailImages:[],voice:{url:'" + server.url() + "/static/v9.mp3',duration:'5'},"
                                + "projectItems:[{projectItemId:'g1-1'},{projectItemId:'g1-4'}]}").getAsJsonObject());
            }
            server.approveApplication(userId);
        }
        CompanionInformationActivity activity = open(2);
        // An approved companion cannot change the club code, and save is enabled at once.
        assertFalse(activity.binding.etClubCode.isEnabled());
        assertEquals("CLUB01", activity.binding.etClubCode.getText().toString());
        assertTrue(activity.binding.tvConfirm.isEnabled());

        // the saved voice intro plays (the player is Robolectric's, told the clip's length) and a second tap stops it
        String voice = server.url() + "/static/v9.mp3";
        // Tells Robolectric's media player that the clip lasts 5000 ms, so playback can start and
        // count down.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(5000, 0));
        tap(activity.binding.llVoicePlay);
        assertTrue(AudioPlayerManager.getInstance().isPlaying(voice));
        assertEquals(R.drawable.ic_voice_play_stop_white, shadowOf(activity.binding.ivVoicePlay.getDrawable()).getCreatedFromResId());
        assertTrue(activity.binding.tvVoiceTime.getText().toString().matches("[45]\"")); // counts down from 5
        // Waits a second so the stop tap passes the one-tap-a-second guard.
        Thread.sleep(1000);
        tap(activity.binding.llVoicePlay);
        assertFalse(AudioPlayerManager.getInstance().isPlaying());
        assertEquals(R.drawable.ic_voice_play_white, shadowOf(activity.binding.ivVoicePlay.getDrawable()).getCreatedFromResId());

        activity.binding.etNickname.setText("九号·改");
        // Saving for an approved companion reloads the page, with one more query, instead of
        // finishing it; the count before the save shows this.
        int queries = count("/api/playmate/change/query/v1");
        tap(activity.binding.tvConfirm);
        Jobs.idle(500);
        assertEquals("提交成功", toast());
        assertFalse(activity.isFinishing());
        assertEquals(queries + 1, count("/api/playmate/change/query/v1"));
        // The edited nickname is stored as the playmate's title.
        assertEquals("九号·改", server.state().getAsJsonObject("users").getAsJsonObject(userId).getAsJsonObject("playmate").get("title").getAsString());
    }

    /**
     * Counts every request in the whole shared log whose path is equal to path.
     */
    private static int count(String path) {
        int n = 0;
        for (BackendServer.Request r : TestApp.backend().requests()) if (r.path.equals(path)) n++;
        return n;
    }
}
