/*
 * Robolectric tests for the receiving-account screen's bank card, Alipay and WeChat tabs, and for
 * the add-bank form it opens. launch builds the screen from an intent whose menuName and isSelect
 * extras choose the shown tab and select mode. row measures and lays a list out at a fixed size so
 * a view holder exists to read. addCard fills the add-bank form and returns the result intent the
 * form finishes with, and pickQrCode passes one content URI through the system picker so a
 * fragment uploads it. The tests check the JSON each save, update or remove endpoint receives and
 * what the screen shows when launched again.
 */
package com.example.loginlibrary.ui.receivingaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.backend.BackendServer;
import com.example.base.ui.dialog.PromptDialog;
import com.example.base.ui.dialog.SelectedStringBeanDialog;
import com.example.loginlibrary.R;
import com.example.loginlibrary.bean.BankListBean;
import com.example.loginlibrary.ui.dialog.SelImageDialog;
import com.example.peiwan.Jobs;
import com.example.peiwan.TestApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddAReceivingAccountActivityTest {

    private static ActivityController<AddAReceivingAccountActivity> launch(Intent intent) throws InterruptedException {
        ActivityController<AddAReceivingAccountActivity> controller = Robolectric.buildActivity(AddAReceivingAccountActivity.class, intent).setup();
        // Idles 600 ms after setup so the first load can finish before the tests read the screen.
        Jobs.idle(600);
        return controller;
    }

    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), AddAReceivingAccountActivity.class);
    }

    private static View row(RecyclerView list, int position) {
        // Lays the list out at 1080 wide and up to 1920 tall. Without a layout pass,
        // findViewHolderForAdapterPosition has no holder to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Adds a card on the add-bank screen the way a user does: picks the bank, fills the form, taps next. */
    static Intent addCard(Intent addBank, int bank, String number) throws InterruptedException {
        ActivityController<AddBankActivity> controller = Robolectric.buildActivity(AddBankActivity.class, addBank).setup();
        AddBankActivity activity = controller.get();
        Jobs.idle(600);
        // Next stays disabled until a bank is chosen and all four fields are filled.
        assertFalse(activity.binding.next.isEnabled());
        activity.binding.tvBankType.performClick();
        Jobs.idle(100);
        // The bank picker is a dialog tagged 请选择银行, and the bank argument is the index of the row
        // tapped in it.
        SelectedStringBeanDialog picker = (SelectedStringBeanDialog) activity.getSupportFragmentManager().findFragmentByTag("请选择银行");
        row(picker.binding.recyclerView, bank).performClick();
        Jobs.idle(100);
        activity.binding.etBankInfoName.setText("张三");
        activity.binding.etBankInfoUserIdCard.setText("110101199001011234");
        activity.binding.etBankInfoCardNumber.setText(number);
        activity.binding.etBankInfoPhone.setText("13900000100");
        assertTrue(activity.binding.next.isEnabled());
        activity.binding.next.performClick();
        Jobs.idle(600);
        // Saving finishes the form with RESULT_OK and a result intent whose data extra holds the
        // saved BankListBean.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent();
    }

    @Test
    public void addsACardFromTheServersBanks_listShowsItInItsColour_removeAsksFirst() throws Exception {
        Jobs.signIn("13900000100");
        BackendServer server = TestApp.backend();
        AddAReceivingAccountActivity activity = launch(intent()).get();
        // Without menuName the bank tab is shown, and its button is the disabled one.
        assertFalse(activity.binding.tvBank.isEnabled());
        BankListFragment banks = (BankListFragment) activity.getSupportFragmentManager().findFragmentByTag("银行卡");
        RecyclerView list = banks.binding.recyclerView;
        // The add-bank bar stays hidden while the empty list's first row holds its own tv_add
        // button.
        assertEquals(View.GONE, banks.binding.llAddBank.getVisibility());

        View empty = row(list, 0);
        empty.findViewById(R.id.tv_add).performClick();
        Intent addBank = Jobs.nextStarted(3000);
        assertEquals(AddBankActivity.class.getName(), addBank.getComponent().getClassName());
        // Row 1 of the bank list is sent as CCB and comes back named 建设银行.
        BankListBean saved = (BankListBean) addCard(addBank, 1, "6217000010001234").getSerializableExtra("data");
        JsonObject sent = JsonParser.parseString(server.last("/api/playmate/transfer/bank-account/save/v1").body).getAsJsonObject();
        assertEquals("CCB", sent.get("bankCode").getAsString());
        assertEquals("张三", sent.get("username").getAsString());
        assertEquals("110101199001011234", sent.get("identificationNumber").getAsString());
        assertEquals("建设银行", saved.getBankName());

        // A fresh launch reloads the list, now with the saved card first.
        ActivityController<AddAReceivingAccountActivity> again = launch(intent());
        banks = (BankListFragment) again.get().getSupportFragmentManager().findFragmentByTag("银行卡");
        View card = row(banks.binding.recyclerView, 0);
        assertEquals("建设银行", ((TextView) card.findViewById(R.id.tv_bank_name)).getText().toString());
        assertEquals("6217000010001234", ((TextView) card.findViewById(R.id.tv_bank_number)).getText().toString());
        // The card background takes its colour from the bank; the test pins the colour for this
        // bank.
        assertEquals(0xFF1E5AA8, ((CardView) card).getCardBackgroundColor().getDefaultColor());

        // Removing asks first; only the dialog's second button sends the remove request, carrying
        // the saved card's id.
        card.findViewById(R.id.iv_det).performClick();
        Jobs.idle(100);
        PromptDialog confirm = (PromptDialog) banks.getChildFragmentManager().findFragmentByTag("");
        assertEquals("确定删除该银行卡吗？", confirm.binding.tvMsg.getText().toString());
        confirm.binding.click2.performClick();
        Jobs.idle(600);
        assertEquals(saved.getId(), JsonParser.parseString(server.last("/api/playmate/transfer/bank-account/remove/v1").body).getAsJsonObject().get("id").getAsString());
        // After the removal the add-bank bar is still hidden.
        assertEquals(View.GONE, banks.binding.llAddBank.getVisibility());
    }

    /** Taps the add tile, picks one photo in the system picker and waits for its upload. */
    private static void pickQrCode(Fragment fragment, RecyclerView images) throws InterruptedException {
        // Row 0 of an empty image list is the add tile.
        row(images, 0).performClick();
        Jobs.idle(100);
        SelImageDialog dialog = (SelImageDialog) fragment.getChildFragmentManager().findFragmentByTag("SelImageDialog");
        // Clears earlier started activities so the next one read is the picker.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        dialog.binding.btnAlbum.performClick();
        Jobs.idle(100);
        Intent picker = shadowOf(fragment.requireActivity()).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.getAction());
        Uri photo = Uri.parse("content://media/picker/0/qr.jpg");
        // Registers three bytes behind the content URI so the picked photo has data to read for
        // the upload.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // A single pick comes back as the result intent's data rather than as ClipData.
        shadowOf(fragment.requireActivity()).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo));
        Jobs.idle(800);
    }

    @Test
    public void alipaySavedWithItsUploadedQrCode_showsOnReturn_andUpdates() throws Exception {
        Jobs.signIn("13900000101");
        BackendServer server = TestApp.backend();
        AlipayFragment alipay = (AlipayFragment) launch(intent().putExtra("menuName", "支付宝")).get()
                .getSupportFragmentManager().findFragmentByTag("支付宝");
        assertEquals("保存", alipay.binding.tvSave.getText().toString());
        alipay.binding.etName.setText("李四");
        alipay.binding.etAccount.setText("lisi@example.com");
        // A name and an account alone leave save disabled; the uploaded QR code is what enables
        // it.
        assertFalse(alipay.binding.tvSave.isEnabled());
        pickQrCode(alipay, alipay.binding.recyclerView);
        assertNotNull(server.last("/api/user/storage/upload/v1"));
        assertTrue(alipay.binding.tvSave.isEnabled());
        alipay.binding.tvSave.performClick();
        Jobs.idle(600);
        JsonObject sent = JsonParser.parseString(server.last("/api/playmate/transfer/other-account/save/v1").body).getAsJsonObject();
        assertEquals("ALI_PAY", sent.get("accountType").getAsString());
        assertEquals("lisi@example.com", sent.get("accountNumber").getAsString());
        assertTrue(sent.get("transferQrCodeImage").getAsString().startsWith(server.url() + "/files/"));
        // After saving, the button turns to 修改 and the name field is locked.
        assertEquals("修改", alipay.binding.tvSave.getText().toString());
        assertFalse(alipay.binding.etName.isEnabled());

        alipay = (AlipayFragment) launch(intent().putExtra("menuName", "支付宝")).get()
                .getSupportFragmentManager().findFragmentByTag("支付宝");
        assertEquals("李四", alipay.binding.etName.getText().toString());
        assertEquals("lisi@example.com", alipay.binding.etAccount.getText().toString());
        // Launching again shows the saved name, the account and one QR image.
        assertEquals(1, alipay.binding.recyclerView.getAdapter().getItemCount());
        // The first tap on 修改 only unlocks the fields; the next tap sends an update.
        alipay.binding.tvSave.performClick();
        Jobs.idle(1100);
        assertTrue(alipay.binding.etName.isEnabled());
        alipay.binding.etName.setText("李小四");
        alipay.binding.tvSave.performClick();
        Jobs.idle(600);
        JsonObject update = JsonParser.parseString(server.last("/api/playmate/transfer/other-account/update/v1").body).getAsJsonObject();
        // The update keeps the QR URL from the first save and sends the new name.
        assertEquals(sent.get("transferQrCodeImage"), update.get("transferQrCodeImage"));
        assertEquals("李小四", update.get("username").getAsString());
    }

    @Test
    public void wechatNeedsOnlyANameAndQrCode() throws Exception {
        Jobs.signIn("13900000102");
        BackendServer server = TestApp.backend();
        AddAReceivingAccountActivity activity = launch(intent().putExtra("menuName", "微信")).get();
        // With menuName 微信, the WeChat button is the disabled one.
        assertFalse(activity.binding.tvWechatpay.isEnabled());
        WechatpayFragment wechat = (WechatpayFragment) activity.getSupportFragmentManager().findFragmentByTag("微信");
        wechat.binding.etName.setText("王五");
        // No account number is entered: a name and a QR code are enough for the save.
        pickQrCode(wechat, wechat.binding.recyclerView);
        wechat.binding.tvSave.performClick();
        Jobs.idle(600);
        JsonObject sent = JsonParser.parseString(server.last("/api/playmate/transfer/other-account/save/v1").body).getAsJsonObject();
        assertEquals("WECHAT_PAY", sent.get("accountType").getAsString());
        assertEquals("王五", sent.get("username").getAsString());
        assertEquals("修改", wechat.binding.tvSave.getText().toString());
    }

    @Test
    public void selectModeHidesTheTabs_aTappedCardIsReturned() throws Exception {
        Jobs.signIn("13900000103");
        // Adds a card at bank row 0 first, so the list has one card to select.
        addCard(new Intent(RuntimeEnvironment.getApplication(), AddBankActivity.class), 0, "6222000010005678");
        List<BankListBean> selected = new ArrayList<>();
        // Collects every BankListBean posted on the selected event; the last one collected must be
        // the tapped card.
        LiveEventBus.get("selected", BankListBean.class).observeForever(selected::add);
        AddAReceivingAccountActivity activity = launch(intent().putExtra("menuName", "银行卡").putExtra("isSelect", true)).get();
        // isSelect hides the Alipay tab and retitles the screen 选择银行卡.
        assertEquals(View.GONE, activity.binding.tvAlipay.getVisibility());
        assertEquals("选择银行卡", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        BankListFragment banks = (BankListFragment) activity.getSupportFragmentManager().findFragmentByTag("银行卡");
        row(banks.binding.recyclerView, 0).performClick();
        Jobs.idle(100);
        assertEquals("6222000010005678", selected.get(selected.size() - 1).getBankAccountNumber());
        // Tapping a card in select mode posts it and finishes the screen.
        assertTrue(activity.isFinishing());
    }
}
