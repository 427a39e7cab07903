/*
 * Drives the withdrawal screen end to end under Robolectric against the in-process test backend:
 * each test signs in, credits the user's balance, seeds any receiving account straight into the
 * backend state, opens the activity and switches tabs by clicking. The helpers share a pattern:
 * act on a view, pause with Jobs.idle, then read views or the last request body recorded by the
 * backend. The confirm-and-code dialog is found by its fragment tag inside the tab's child
 * fragment manager, and codes are entered on its number pad rather than typed as text. One test
 * swaps RxJava's computation scheduler for a TestScheduler and must reset it afterwards.
 */
package com.example.loginlibrary.ui.receivingaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.backend.BackendServer;
import com.example.loginlibrary.bean.BankListBean;
import com.example.loginlibrary.ui.dialog.LookImageDialog;
import com.example.peiwan.Jobs;
import com.example.peiwan.TestApp;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class WithdrawalActivityTest {

    /**
     * Builds and fully sets up the activity with an explicit intent, then pauses so the balance
     * and account requests it fires on start have answered before any assertion reads the views.
     */
    private static WithdrawalActivity open() throws InterruptedException {
        WithdrawalActivity activity = Robolectric.buildActivity(WithdrawalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WithdrawalActivity.class)).setup().get();
        Jobs.idle(800);
        return activity;
    }

    /**
     * Reads the text of the most recent toast through Robolectric's shadow; the cast assumes the
     * toast view is a TextView.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    /**
     * Parses the JSON body of the latest request the backend saw for the path and returns one
     * field as a string, or null when the field was not sent, so callers can check both value and
     * presence.
     */
    private static String sent(String path, String key) {
        JsonObject body = JsonParser.parseString(TestApp.backend().last(path).body).getAsJsonObject();
        return body.has(key) ? body.get(key).getAsString() : null;
    }

    /** A saved WeChat account with its QR code, as the receiving-account screen leaves it at the server. */
    private static void wechatAccount(String userId) {
        // Writes into the backend's live state map, so the account exists before the screen loads;
        // the user entry must already exist, which signing in provides.
        JsonObject user = TestApp.backend().state().getAsJsonObject("users").getAsJsonObject(userId);
        JsonObject account = new JsonObject();
        // The id "A-" plus the user id is what the submit request is later checked to carry as
        // weChatPayAccountId.
        account.addProperty("id", "A-" + userId);
        account.addProperty("accountType", "WECHAT_PAY");
        account.addProperty("username", "王五");
        account.addProperty("transferQrCodeImage", TestApp.backend().url() + "/static/qr.png");
        // The accounts array is created on first use, so calling this twice for a user appends a
        // second account instead of replacing the first.
        if (!user.has("otherAccounts")) {
            user.add("otherAccounts", new JsonArray());
        }
        user.getAsJsonArray("otherAccounts").add(account);
    }

    private static WithdrawalDialog dialog(Fragment tab) {
        // Returns null once the dialog has been dismissed, which one test relies on to prove the
        // dialog closed after a successful submit.
        return (WithdrawalDialog) tab.getChildFragmentManager().findFragmentByTag("WithdrawalDialog");
    }

    /** Types a code on the dialog's number pad. */
    private static void type(WithdrawalDialog dialog, String code) throws InterruptedException {
        // Keys '1' to '9' are pad children 0 to 8 and '0' is child 10, so child 9 is never
        // pressed; for example "105" clicks children 0, 10 and 4.
        for (char c : code.toCharArray()) {
            dialog.binding.pwdInputMethodView.getChildAt(c == '0' ? 10 : c - '1').performClick();
        }
        // The pause after the last digit lets the submit triggered by a full code reach the
        // backend before the caller reads it.
        Jobs.idle(800);
    }

    @Test
    public void bankCardWithdrawal_confirmShowsFee_codeOnThePad_balanceDrops() throws Exception {
        String phone = "13900000106";
        String userId = Jobs.signIn(phone).get("userId").getAsString();
        BackendServer server = TestApp.backend();
        // A balance of 100 makes the "all" button fill in 100 and leaves 50 after the 50
        // withdrawal below.
        server.credit(userId, 100, "收入");
        // Reuses the add-card flow from the receiving-account tests so the card exists at the
        // server, and keeps the returned bean to compare its id with what submit sends.
        BankListBean card = (BankListBean) AddAReceivingAccountActivityTest.addCard(
                new Intent(RuntimeEnvironment.getApplication(), AddBankActivity.class), 1, "6217000010001234").getSerializableExtra("data");
        WithdrawalBankFragment bank = (WithdrawalBankFragment) open().getSupportFragmentManager().findFragmentByTag("银行卡");
        assertEquals("可提现余额 ¥100.00", bank.binding.tvWithdrawalAmountBalance.getText().toString());
        assertEquals("最低提现金额 ¥10", bank.binding.tvWithdrawalTip.getText().toString());
        assertEquals("建设银行(1234)", bank.binding.tvBankAccount.getText().toString());
        bank.binding.tvWithdrawalAmountAll.performClick();
        Jobs.idle(100);
        assertEquals("100", bank.binding.etWithdrawalAmount.getText().toString());
        bank.binding.etWithdrawalAmount.setText("50");
        bank.binding.tvWithdrawal.performClick();
        Jobs.idle(800);

        // With a 1% fee, 50 gives a fee of 0.5 and an arrival of 49.5 on screen; the submit body
        // carries the same arrival as "49.50" with two decimals.
        WithdrawalDialog dialog = dialog(bank);
        assertEquals("50", dialog.binding.tvWithdrawalMoney.getText().toString());
        assertEquals("手续费(1%)", dialog.binding.tvWithdrawalFeeText.getText().toString());
        assertEquals("¥0.5", dialog.binding.tvWithdrawalFeeTextMoney.getText().toString());
        assertEquals("¥49.5", dialog.binding.tvWithdrawalArrivalMoney.getText().toString());
        dialog.binding.tvGetCode.performClick();
        Jobs.idle(800);
        // After requesting a code the button is disabled and shows a seconds countdown in the
        // fifties.
        assertFalse(dialog.binding.tvGetCode.isEnabled());
        assertTrue(dialog.binding.tvGetCode.getText().toString().matches("5\\ds"));
        // The backend keeps the last code it issued per phone, so the test can enter the right one
        // without reading any message.
        type(dialog, server.lastCode(phone));
        String submit = "/api/playmate/withdraw/submit/v1";
        assertEquals(card.getId(), sent(submit, "bankAccountId"));
        assertEquals("50", sent(submit, "withdrawAmount"));
        assertEquals("49.50", sent(submit, "transferAmount"));
        assertEquals("提交成功", toast());
        // A successful submit dismisses the dialog and reloads the balance, which drops from 100
        // to 50.
        assertNull(dialog(bank));
        assertEquals("可提现余额 ¥50.00", bank.binding.tvWithdrawalAmountBalance.getText().toString());
    }

    @Test
    public void wechatAccountShows_itsQrCodeOpensLarge_submitNamesTheAccount() throws Exception {
        String phone = "13900000107";
        String userId = Jobs.signIn(phone).get("userId").getAsString();
        TestApp.backend().credit(userId, 30, "收入");
        wechatAccount(userId);
        WithdrawalActivity activity = open();
        activity.binding.tvWechatpay.performClick();
        Jobs.idle(800);
        WithdrawalWechatpayFragment wechat = (WithdrawalWechatpayFragment) activity.getSupportFragmentManager().findFragmentByTag("微信");
        assertEquals("微信 (王五)", wechat.binding.tvReceivingAccount.getText().toString());
        assertEquals(View.GONE, wechat.binding.tvNotAccount.getVisibility());
        // Tapping the QR thumbnail opens the image viewer as a child dialog of the tab, tagged
        // with the account bean's name.
        Jobs.tap(wechat.binding.tvReceivingAccountCode);
        assertTrue(wechat.getChildFragmentManager().findFragmentByTag("wechatPayAccountBean") instanceof LookImageDialog);

        wechat.binding.etWithdrawalAmount.setText("20");
        wechat.binding.tvWithdrawal.performClick();
        Jobs.idle(800);
        dialog(wechat).binding.tvGetCode.performClick();
        Jobs.idle(800);
        type(dialog(wechat), TestApp.backend().lastCode(phone));
        assertEquals("A-" + userId, sent("/api/playmate/withdraw/submit/v1", "weChatPayAccountId"));
        // The balance of 30 drops by the 20 withdrawn to 10.
        assertEquals("可提现余额 ¥10.00", wechat.binding.tvWithdrawalAmountBalance.getText().toString());
    }

    @Test
    public void noAlipayAccount_showsThePromptToAddOne() throws Exception {
        String userId = Jobs.signIn("13900000108").get("userId").getAsString();
        TestApp.backend().credit(userId, 30, "收入");
        WithdrawalActivity activity = open();
        activity.binding.tvAlipay.performClick();
        Jobs.idle(800);
        WithdrawalAlipayFragment alipay = (WithdrawalAlipayFragment) activity.getSupportFragmentManager().findFragmentByTag("支付宝");
        // Without a saved Alipay account the add prompt shows, the account row is hidden and the
        // withdraw button stays disabled even with a valid amount typed.
        assertEquals(View.VISIBLE, alipay.binding.tvNotAccount.getVisibility());
        assertEquals(View.GONE, alipay.binding.tvReceivingAccount.getVisibility());
        alipay.binding.etWithdrawalAmount.setText("20");
        assertFalse(alipay.binding.tvWithdrawal.isEnabled());
        alipay.binding.tvNotAccount.performClick();
        // The prompt starts the add-account screen and passes the tab's title as menuName so that
        // screen opens on the matching type.
        Intent next = Jobs.nextStarted(3000);
        assertEquals(AddAReceivingAccountActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("支付宝", next.getStringExtra("menuName"));
    }

    @Test
    public void amountOutsideBalanceOrMinimumIsRefused_aWrongCodeKeepsTheDialog_countdownEnds() throws Exception {
        String userId = Jobs.signIn("13900000109").get("userId").getAsString();
        TestApp.backend().credit(userId, 30, "收入");
        wechatAccount(userId);
        WithdrawalActivity activity = open();
        activity.binding.tvWechatpay.performClick();
        Jobs.idle(800);
        WithdrawalWechatpayFragment wechat = (WithdrawalWechatpayFragment) activity.getSupportFragmentManager().findFragmentByTag("微信");
        // Records the request count before the refused attempts so only requests made after this
        // point are checked for a confirm call.
        int confirms = TestApp.backend().requests().size();
        // 40 is over the balance of 30, 5 is under the minimum of 10 and "abc" is not a number;
        // each is refused locally with its own toast.
        wechat.binding.etWithdrawalAmount.setText("40");
        wechat.binding.tvWithdrawal.performClick();
        Jobs.idle(100);
        assertEquals("提现金额不能大于余额", toast());
        wechat.binding.etWithdrawalAmount.setText("5");
        // The longer pause after each edit, before clicking, gives the field time to settle on the
        // new amount.
        Jobs.idle(1100);
        wechat.binding.tvWithdrawal.performClick();
        Jobs.idle(100);
        assertEquals("提现金额不能小于10.0元", toast());
        // text that is no number
        wechat.binding.etWithdrawalAmount.setText("abc");
        Jobs.idle(1100);
        wechat.binding.tvWithdrawal.performClick();
        Jobs.idle(100);
        assertEquals("请输入正确的提现金额", toast());
        assertTrue(TestApp.backend().requests().subList(confirms, TestApp.backend().requests().size()).stream()
                .noneMatch(r -> r.path.equals("/api/playmate/withdraw/confirm/v1")));

        // 10 equals the minimum and is accepted, so the dialog opens.
        wechat.binding.etWithdrawalAmount.setText("10");
        Jobs.idle(1100);
        wechat.binding.tvWithdrawal.performClick();
        Jobs.idle(800);
        WithdrawalDialog dialog = dialog(wechat);
        TestScheduler clock = new TestScheduler();
        // Every computation scheduler RxJava hands out is now the test clock, so the countdown
        // only moves when the test advances it; reset in finally keeps the frozen clock out of
        // later tests.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            dialog.binding.tvGetCode.performClick();
            Jobs.idle(800);
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            Jobs.idle(100);
            // One simulated second in, the label reads 58s; advancing a further 60 seconds runs
            // the countdown out.
            assertEquals("58s", dialog.binding.tvGetCode.getText().toString());
            clock.advanceTimeBy(60, TimeUnit.SECONDS);
            Jobs.idle(100);
        } finally {
            RxJavaPlugins.reset();
        }
        // When the countdown ends the button returns to its initial label and is enabled again.
        assertEquals("获取验证码", dialog.binding.tvGetCode.getText().toString());
        assertTrue(dialog.binding.tvGetCode.isEnabled());
        String code = TestApp.backend().lastCode("13900000109");
        // Picks a six-digit code certain to differ from the one issued: "111111" if the issued
        // code is "000000", otherwise "000000".
        type(dialog, code.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误或已失效", toast());
        // A wrong code shows the server's error toast, keeps the dialog open and leaves the
        // balance at 30.
        assertTrue(dialog.isAdded());
        assertEquals("可提现余额 ¥30.00", wechat.binding.tvWithdrawalAmountBalance.getText().toString());
    }
}
