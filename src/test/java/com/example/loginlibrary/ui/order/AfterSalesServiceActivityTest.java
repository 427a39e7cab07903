/*
 * Exercises the after-sale request screen, which a route opens with an order number, against the
 * in-process backend. Helpers open the screen from the intent ARouterUtils starts, pick a reason
 * from the reason dialog, and read a copy of the stored order. The first test fills in a reason, a
 * description and one picked image, then submits. It checks the posted body and the stored status,
 * then opens order details to see the after-sale state. The second test checks the local
 * validation toasts, the 200-character cap, and a backend refusal that leaves the order unchanged.
 */
package com.example.loginlibrary.ui.order;

import static com.example.peiwan.Jobs.order;
import static com.example.peiwan.Jobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.example.base.ui.dialog.PromptDialog;
import com.example.base.utils.ARouterUtils;
import com.example.loginlibrary.ui.dialog.AfterReasonDialog;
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
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AfterSalesServiceActivityTest {

    private static JsonObject stored(String orderNo) {
        synchronized (TestApp.backend()) {
            // Finds the order by number while holding the backend lock and returns a deep copy, so
            // the test's reads cannot alter backend state. Optional.get() throws if no order
            // matches.
            return TestApp.backend().state().getAsJsonArray("orders").asList().stream()
                    .filter(o -> o.getAsJsonObject().get("orderNo").getAsString().equals(orderNo))
                    .findFirst().get().getAsJsonObject().deepCopy();
        }
    }

    /** Opens the after-sale screen the way the order details do. */
    private static AfterSalesServiceActivity open(String orderNo) throws Exception {
        ARouterUtils.navigate("/login_activity/AfterSalesServiceActivity?orderNo=" + orderNo, true);
        // Under Robolectric the route only records an intent. The test builds the activity from
        // the intent Jobs.nextStarted returns within 3 seconds.
        AfterSalesServiceActivity activity = Robolectric.buildActivity(AfterSalesServiceActivity.class, Jobs.nextStarted(3000)).setup().get();
        Jobs.idle(200);
        return activity;
    }

    /** Picks a reason in the reason dialog (the list comes from the server on the first tap). */
    private static void reason(AfterSalesServiceActivity activity, int index) throws Exception {
        activity.binding.clReason.performClick();
        // until waits for the dialog fragment to be added, since its list first has to come back
        // from the server. The idle that follows lets the rows bind before one is clicked.
        until(() -> activity.getSupportFragmentManager().findFragmentByTag("AfterReasonDialog") != null);
        AfterReasonDialog dialog = (AfterReasonDialog) activity.getSupportFragmentManager().findFragmentByTag("AfterReasonDialog");
        Jobs.idle(200);
        // Rows are clicked by position; in the first test, position 1 is 服务质量差.
        dialog.binding.recycleView.getChildAt(index).performClick();
        dialog.binding.tvNext.performClick();
        Jobs.idle(200);
    }

    private static String latestToast() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void reasonDescriptionAndImagesArePosted_theOrderEntersAfterSale() throws Exception {
        String no = order("13900000087", 30, "{}");
        AfterSalesServiceActivity afterSale = open(no);
        reason(afterSale, 1);
        assertEquals("服务质量差", afterSale.binding.tvReason.getText().toString());
        afterSale.binding.etComment.setText("迟到半小时");
        // The counter shows the description's length against the 200 limit: 迟到半小时 is 5 characters.
        assertEquals("文字：5/200", afterSale.binding.tvTextCount.getText().toString());

        // The first cell of the image grid opens SelImageDialog. Choosing the album starts a
        // picker for result, asking for at most 9 images.
        afterSale.binding.recyclerView.getChildAt(0).performClick();
        Jobs.idle(200);
        ((SelImageDialog) afterSale.getSupportFragmentManager().findFragmentByTag("SelImageDialog")).binding.btnAlbum.performClick();
        Jobs.idle(200);
        ShadowActivity.IntentForResult picker = shadowOf(afterSale).getNextStartedActivityForResult();
        assertEquals(9, picker.intent.getIntExtra(android.provider.MediaStore.EXTRA_PICK_IMAGES_MAX, 0));
        // A small temp .png file is handed back as the picked image.
        File png = File.createTempFile("pick", ".png");
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        shadowOf(afterSale).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The count moves to 1/9 only after the picked image has been processed, so the test
        // polls. The posted URL later points under the backend's /files/ path.
        until(() -> "图片：1/9".equals(afterSale.binding.tvImageCount.getText().toString()));
        assertEquals("图片：1/9", afterSale.binding.tvImageCount.getText().toString());

        afterSale.binding.tvConfirm.performClick();
        until(() -> afterSale.getSupportFragmentManager().findFragmentByTag("PromptDialog") != null);
        PromptDialog done = (PromptDialog) afterSale.getSupportFragmentManager().findFragmentByTag("PromptDialog");
        assertEquals("提交成功，请耐心等待", done.binding.tvMsg.getText().toString());
        // The saved body carries the order number, the chosen reason text, the description and the
        // uploaded image URLs.
        JsonObject sent = TestApp.backend().last("/api/user/project/order/after-sale/save/v1").json();
        assertEquals(no, sent.get("orderNo").getAsString());
        assertEquals("服务质量差", sent.get("reason").getAsString());
        assertEquals("迟到半小时", sent.get("description").getAsString());
        assertTrue(sent.getAsJsonArray("images").get(0).getAsString().startsWith(TestApp.backend().url() + "/files/"));
        // After a successful save the stored order status is 41, and order details then show 售后申请中
        // and the apply time.
        assertEquals(41, stored(no).get("status").getAsInt());
        done.binding.click2.performClick();
        Jobs.idle(200);
        assertTrue(afterSale.isFinishing());

        // Clears recorded intents so that nextStarted returns the details intent and not one left
        // over from the after-sale flow.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ARouterUtils.navigate(ARouterUtils.getOrderDetailsActivityUrl(no), true);
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, Jobs.nextStarted(3000)).setup().get();
        // Waits until the details screen has loaded its status text from the backend before
        // comparing.
        until(() -> details.binding.tvStatus.getText().length() > 0);
        assertEquals("售后申请中", details.binding.tvStatus.getText().toString());
        assertEquals(View.VISIBLE, details.binding.tvAfterSaleApplyTime.getVisibility());
    }

    @Test
    public void reasonAndDescriptionAreRequired_descriptionStopsAt200_aServiceNotFinishedIsRefused() throws Exception {
        String no = order("13900000087", 20, "{}");
        AfterSalesServiceActivity afterSale = open(no);
        // Validation runs in order. With no reason chosen, the toast asks for one. With a reason
        // but an empty description, it asks for the description.
        afterSale.binding.tvConfirm.performClick();
        Jobs.idle(200);
        assertEquals("请选择售后原因", latestToast());
        reason(afterSale, 0);
        Jobs.idle(1000);
        afterSale.binding.tvConfirm.performClick();
        Jobs.idle(200);
        assertEquals("请输入售后申请说明", latestToast());

        // The field cuts 250 characters down to 200, and the counter shows 200/200.
        afterSale.binding.etComment.setText("等".repeat(250));
        assertEquals(200, afterSale.binding.etComment.getText().length());
        assertEquals("文字：200/200", afterSale.binding.tvTextCount.getText().toString());
        Jobs.idle(1000);
        afterSale.binding.tvConfirm.performClick();
        // Waits until the save request has reached the backend and its refusal is shown as a
        // toast. The stored status then stays 20 and the screen stays open.
        until(() -> TestApp.backend().last("/api/user/project/order/after-sale/save/v1") != null
                && "当前订单不可申请售后".equals(latestToast()));
        assertEquals("当前订单不可申请售后", latestToast());
        assertEquals(20, stored(no).get("status").getAsInt());
        assertFalse(afterSale.isFinishing());
    }
}
