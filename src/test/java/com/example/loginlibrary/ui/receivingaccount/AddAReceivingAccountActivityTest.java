package com.example.loginlibrary.ui.receivingaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.backend.BackendServer;
import com.example.base.ui.dialog.PromptDialog;
import com.example.base.ui.dialog.SelectedStringBeanDialog;
import com.example.loginlibrary.R;
import com.example.loginlibrary.bean.BankListBean;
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

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddAReceivingAccountActivityTest {

    private static ActivityController<AddAReceivingAccountActivity> launch(Intent intent) throws InterruptedException {
        ActivityController<AddAReceivingAccountActivity> controller = Robolectric.buildActivity(AddAReceivingAccountActivity.class, intent).setup();
        Jobs.idle(600);
        return controller;
    }

    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), AddAReceivingAccountActivity.class);
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Adds a card on the add-bank screen the way a user does: picks the bank, fills the form, taps next. */
    static Intent addCard(Intent addBank, int bank, String number) throws InterruptedException {
        ActivityController<AddBankActivity> controller = Robolectric.buildActivity(AddBankActivity.class, addBank).setup();
        AddBankActivity activity = controller.get();
        Jobs.idle(600);
        assertFalse(activity.binding.next.isEnabled());
        activity.binding.tvBankType.performClick();
        Jobs.idle(100);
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
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent();
    }

    @Test
    public void addsACardFromTheServersBanks_listShowsItInItsColour_removeAsksFirst() throws Exception {
        Jobs.signIn("13900000100");
        BackendServer server = TestApp.backend();
        AddAReceivingAccountActivity activity = launch(intent()).get();
        assertFalse(activity.binding.tvBank.isEnabled());
        BankListFragment banks = (BankListFragment) activity.getSupportFragmentManager().findFragmentByTag("银行卡");
        RecyclerView list = banks.binding.recyclerView;
        assertEquals(0, list.getAdapter().getItemCount() - 1);

        banks.binding.recyclerView.getAdapter();
        View empty = row(list, 0);
        empty.findViewById(R.id.tv_add).performClick();
        Intent addBank = Jobs.nextStarted(3000);
        assertEquals(AddBankActivity.class.getName(), addBank.getComponent().getClassName());
        BankListBean saved = (BankListBean) addCard(addBank, 1, "6217000010001234").getSerializableExtra("data");
        JsonObject sent = JsonParser.parseString(server.last("/api/playmate/transfer/bank-account/save/v1").body).getAsJsonObject();
        assertEquals("CCB", sent.get("bankCode").getAsString());
        assertEquals("张三", sent.get("username").getAsString());
        assertEquals("110101199001011234", sent.get("identificationNumber").getAsString());
        assertEquals("建设银行", saved.getBankName());

        ActivityController<AddAReceivingAccountActivity> again = launch(intent());
        banks = (BankListFragment) again.get().getSupportFragmentManager().findFragmentByTag("银行卡");
        View card = row(banks.binding.recyclerView, 0);
        assertEquals("建设银行", ((TextView) card.findViewById(R.id.tv_bank_name)).getText().toString());
        assertEquals("6217000010001234", ((TextView) card.findViewById(R.id.tv_bank_number)).getText().toString());
        assertEquals(0xFF1E5AA8, ((CardView) card).getCardBackgroundColor().getDefaultColor());

        card.findViewById(R.id.iv_det).performClick();
        Jobs.idle(100);
        PromptDialog confirm = (PromptDialog) banks.getChildFragmentManager().findFragmentByTag("");
        assertEquals("确定删除该银行卡吗？", confirm.binding.tvMsg.getText().toString());
        confirm.binding.click2.performClick();
        Jobs.idle(600);
        assertEquals(saved.getId(), JsonParser.parseString(server.last("/api/playmate/transfer/bank-account/remove/v1").body).getAsJsonObject().get("id").getAsString());
        assertEquals(View.GONE, banks.binding.llAddBank.getVisibility());
    }
}
