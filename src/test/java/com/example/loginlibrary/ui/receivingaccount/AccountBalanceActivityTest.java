/*
 * Robolectric tests for the account balance screen. Each test signs in a fresh user, credits or
 * debits that user in the test backend, opens the screen and reads the balance, the trade rows and
 * the withdrawal buttons. row reads the view holders the screen itself laid out, without measuring
 * the list again.
 */
package com.example.loginlibrary.ui.receivingaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.backend.BackendServer;
import com.example.loginlibrary.R;
import com.example.peiwan.Jobs;
import com.example.peiwan.TestApp;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountBalanceActivityTest {

    /** A row as the screen lays it out (a taller layout here would show the load-more row early). */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static AccountBalanceActivity open() throws InterruptedException {
        AccountBalanceActivity activity = Robolectric.buildActivity(AccountBalanceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AccountBalanceActivity.class)).setup().get();
        Jobs.idle(800);
        return activity;
    }

    @Test
    public void showsTheBalance_recordsPageOnScroll_withdrawOpensTheWithdrawalScreen() throws Exception {
        // signIn returns a JSON object; its userId is the account the backend credits.
        String userId = Jobs.signIn("13900000104").get("userId").getAsString();
        BackendServer server = TestApp.backend();
        // Credits of 1 to 11 sum to 66, shown with two decimals as 66.00. Newest comes first, so
        // 收入11 is at position 0 and 收入1 at position 10.
        for (int i = 1; i <= 11; i++) {
            server.credit(userId, i, "收入" + i);
        }
        AccountBalanceActivity activity = open();
        assertEquals("66.00", activity.binding.tvBalance.getText().toString());
        assertTrue(activity.binding.tvWithdrawal.isEnabled());
        RecyclerView list = activity.binding.recyclerView;
        View newest = row(list, 0);
        assertEquals("收入11", text(newest, R.id.tv_title));
        assertEquals("+11", text(newest, R.id.tv_money));
        // Income amounts carry a + sign and the text_red colour.
        assertEquals(ContextCompat.getColor(activity, R.color.text_red), ((TextView) newest.findViewById(R.id.tv_money)).getCurrentTextColor());
        assertEquals(11, list.getAdapter().getItemCount());

        // Scrolling to the last row makes the screen request the second page of trades (current
        // 2).
        list.scrollToPosition(10);
        Jobs.idle(800);
        assertEquals(2, JsonParser.parseString(server.last("/api/playmate/account/trade/list/v1").body).getAsJsonObject().get("current").getAsInt());
        assertEquals("收入1", text(row(list, 10), R.id.tv_title));

        activity.binding.tvWithdrawal.performClick();
        Intent next = Jobs.nextStarted(3000);
        assertEquals(WithdrawalActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void noBalanceNoWithdrawal_aDebitShowsWithItsMinusInDark() throws Exception {
        String userId = Jobs.signIn("13900000105").get("userId").getAsString();
        // A credit of 20 followed by a debit of 20 leaves a zero balance, so withdrawal is
        // disabled. The newer debit sits first and shows -20 in text_dark.
        TestApp.backend().credit(userId, 20, "收入");
        TestApp.backend().credit(userId, -20, "扣回");
        AccountBalanceActivity activity = open();
        assertFalse(activity.binding.tvWithdrawal.isEnabled());
        View debit = row(activity.binding.recyclerView, 0);
        assertEquals("-20", text(debit, R.id.tv_money));
        assertEquals(ContextCompat.getColor(activity, R.color.text_dark), ((TextView) debit.findViewById(R.id.tv_money)).getCurrentTextColor());

        activity.binding.tvWithdrawalRecords.performClick();
        // The withdrawal-records button stays usable with a zero balance and opens the records
        // screen.
        Intent next = Jobs.nextStarted(3000);
        assertEquals(WithdrawalRecordsActivity.class.getName(), next.getComponent().getClassName());
    }
}
