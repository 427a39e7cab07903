/*
 * Robolectric tests that drive the order comment screen against the test backend from TestApp,
 * then read both the UI and the JSON the screen posted. open routes to the screen with the query
 * the order list builds. pick feeds image files back through the system photo picker's result. The
 * tests cover a post that includes an uploaded image, the local length checks and a refusal from
 * the server, and the nine-image limit of the picture grid. open must come before pick, because
 * pick taps the last child of a laid-out grid and looks up the dialog in that activity's fragment
 * manager.
 */
package com.example.loginlibrary.ui.order;

import static com.example.peiwan.Jobs.order;
import static com.example.peiwan.Jobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.example.backend.BackendServer;
import com.example.base.utils.ARouterUtils;
import com.example.loginlibrary.ui.dialog.SelImageDialog;
import com.example.peiwan.Jobs;
import com.example.peiwan.TestApp;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {

    /** Opens the comment screen with the query the order list builds (ARouter hands the raw URI over). */
    private static CommentActivity open(String orderNo) throws Exception {
        // The nickname holds a space, so it is URL-encoded here; the first test expects the screen
        // to show it decoded, with the space kept.
        ARouterUtils.navigate("/login_activity/CommentActivity" + String.format("?orderNo=%s&categoryName=%s&gameIcon=%s&cover=%s&nickname=%s",
                orderNo, "王者荣耀", "", "", URLEncoder.encode("小测 酱")), true);
        // The intent that the navigation started is the one handed to buildActivity, so the screen
        // reads the same query a real navigation passes.
        CommentActivity activity = Robolectric.buildActivity(CommentActivity.class, Jobs.nextStarted(3000)).setup().get();
        Jobs.idle(200);
        return activity;
    }

    /** Taps the add tile and picks the given number of pictures in the system photo picker. */
    private static void pick(CommentActivity activity, int count) throws Exception {
        // The add tile is the grid's last child. tiles also keeps the count from before the pick,
        // which the final wait compares against.
        int tiles = activity.binding.rvPromotionImage.getChildCount();
        activity.binding.rvPromotionImage.getChildAt(tiles - 1).performClick();
        Jobs.idle(200);
        SelImageDialog dialog = (SelImageDialog) activity.getSupportFragmentManager().findFragmentByTag("SelImageDialog");
        dialog.binding.btnAlbum.performClick();
        Jobs.idle(200);
        ShadowActivity shadow = shadowOf(activity);
        // The album button has to start the system picker for a result; the assertion fails if
        // some other intent was started first.
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.getAction());
        ClipData clip = null;
        // The first item creates the ClipData and later items are appended to it. With a count of
        // 0 the result would carry no clip data at all.
        for (int i = 0; i < count; i++) {
            File png = File.createTempFile("pick", ".png");
            // Each temporary file ends with the loop index as its last byte, so every picked file
            // has different content.
            Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, (byte) i});
            ClipData.Item item = new ClipData.Item(Uri.fromFile(png));
            if (clip == null) {
                clip = new ClipData("images", new String[]{"image/png"}, item);
            } else {
                clip.addItem(item);
            }
        }
        Intent result = new Intent();
        result.setClipData(clip);
        // Delivers RESULT_OK and the clip to the activity, as if the picker had returned it.
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, result);
        // The grid's adapter count differing from the count before the pick marks the images as
        // added. One pick takes the grid from 1 item to 2, and nine picks take it from 1 to 9.
        until(() -> activity.binding.rvPromotionImage.getAdapter().getItemCount() != tiles);
    }

    private static String latestToast() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void textAndUploadedImagesArePosted_theOrderIsThenCommented() throws Exception {
        String no = order("13900000086", 30, "{}");
        CommentActivity comment = open(no);
        assertEquals("订单编号：" + no, comment.binding.tvOrderNo.getText().toString());
        assertEquals("小测 酱", comment.binding.tvNickname.getText().toString());

        pick(comment, 1);
        // Picking already uploads the file: the last request to the storage endpoint must be
        // multipart form data.
        BackendServer.Request upload = TestApp.backend().last("/api/user/storage/upload/v1");
        assertTrue(upload.header("Content-Type").startsWith("multipart/form-data"));
        // The surrounding spaces are deliberate. The posted content checked below is the same text
        // with them trimmed.
        comment.binding.etComment.setText("  技术很好，很耐心  ");
        assertEquals(View.GONE, comment.binding.iv1.getVisibility());
        comment.binding.tvConfirm.performClick();
        until(comment::isFinishing);

        assertTrue(comment.isFinishing());
        assertEquals("发布成功", latestToast());
        // The saved body must carry the order number, the trimmed text and exactly one image URL
        // under the backend's /files/ path.
        JsonObject sent = TestApp.backend().last("/api/playmate/feedback/save/v1").json();
        assertEquals(no, sent.get("orderNo").getAsString());
        assertEquals("技术很好，很耐心", sent.get("content").getAsString());
        assertEquals(1, sent.getAsJsonArray("images").size());
        assertTrue(sent.getAsJsonArray("images").get(0).getAsString().startsWith(TestApp.backend().url() + "/files/"));
        // the order now shows as commented: no 评价 any more, after-sale still open
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ARouterUtils.navigate(ARouterUtils.getOrderDetailsActivityUrl(no), true);
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, Jobs.nextStarted(3000)).setup().get();
        until(() -> details.binding.tvStatus.getText().length() > 0);
        assertEquals(View.GONE, details.binding.tvComment.getVisibility());
        assertEquals(View.VISIBLE, details.binding.tvAfterSale.getVisibility());
    }

    @Test
    public void emptyOrOverlongTextIsNotPosted_anOrderAlreadyCommentedIsRefused() throws Exception {
        String no = order("13900000086", 30, "{}");
        CommentActivity comment = open(no);
        // Records the request count before any tap; only requests after this index are searched
        // for a save post.
        int posts = TestApp.backend().requests().size();
        // Text of spaces only counts as empty and is refused with a toast.
        comment.binding.etComment.setText("   ");
        comment.binding.tvConfirm.performClick();
        Jobs.idle(200);
        assertEquals("请输入评论内容", latestToast());
        // 501 characters is one more than the 500 the toast names. The 500-character text further
        // down passes this check.
        comment.binding.etComment.setText("好".repeat(501));
        Jobs.idle(1100);
        comment.binding.tvConfirm.performClick();
        Jobs.idle(200);
        assertEquals("评论内容最多500个字符", latestToast());
        assertNull(TestApp.backend().requests().subList(posts, TestApp.backend().requests().size()).stream()
                .filter(r -> r.path.equals("/api/playmate/feedback/save/v1")).findFirst().orElse(null));

        // Sets this order's status to 31 in the backend state while holding the backend's monitor.
        // A comment that passes the local checks then reaches the server and is refused.
        synchronized (TestApp.backend()) {
            TestApp.backend().state().getAsJsonArray("orders").asList().stream()
                    .filter(o -> o.getAsJsonObject().get("orderNo").getAsString().equals(no))
                    .forEach(o -> o.getAsJsonObject().addProperty("status", 31));
        }
        comment.binding.etComment.setText("好".repeat(500));
        Jobs.idle(1100);
        comment.binding.tvConfirm.performClick();
        // Waits for both the save request and the refusal toast; afterwards the screen must still
        // be open.
        until(() -> TestApp.backend().last("/api/playmate/feedback/save/v1") != null && ShadowToast.getLatestToast() != null
                && latestToast().equals("当前订单不可评价"));
        assertEquals("当前订单不可评价", latestToast());
        assertFalse(comment.isFinishing());
    }

    @Test
    public void nineImagesFillTheGrid_removingOneBringsTheAddTileBack() throws Exception {
        CommentActivity comment = open(order("13900000086", 30, "{}"));
        // Nine picks fill the grid with nine images and leave no add tile, so the item count is 9.
        pick(comment, 9);
        assertEquals(9, comment.binding.rvPromotionImage.getAdapter().getItemCount());
        // Deletes the first image through its own iv_delete view.
        comment.binding.rvPromotionImage.getChildAt(0).findViewById(com.example.loginlibrary.R.id.iv_delete).performClick();
        Jobs.idle(200);
        // eight images and the add tile
        assertEquals(9, comment.binding.rvPromotionImage.getAdapter().getItemCount());
        // The count stays at 9 while position 8 changes from an image to the add tile, so its view
        // type differs from that of the image at 0.
        assertTrue(comment.binding.rvPromotionImage.getAdapter().getItemViewType(8)
                != comment.binding.rvPromotionImage.getAdapter().getItemViewType(0));
    }
}
