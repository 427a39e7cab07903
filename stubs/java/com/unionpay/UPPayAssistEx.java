// Stand-in for UnionPay's UPPayAssistEx (a vendor jar, not served by any registry). Billing stand-in:
// startPay opens UPPayStandInActivity for a result, which answers "cancel" (unpaid) in the extra
// "pay_result", unless a test's own call to setPaidForTest(true) made the next payment "success".
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class UPPayAssistEx {
    private static final int REQUEST_CODE = 10;
    static boolean paidForTest;

    /** For tests only: the next startPay answers "success". */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public static void startPay(Context context, String spId, String sysProvider, String tn, String mode) {
        Intent intent = new Intent(context, UPPayStandInActivity.class).putExtra("tn", tn);
        intent.putExtra("pay_result", paidForTest ? "success" : "cancel");
        paidForTest = false;
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }
}
