// Stand-in for UnionPay's payment screen (not served by any registry): returns at once with the
// "pay_result" UPPayAssistEx.startPay chose.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UPPayStandInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("pay_result", getIntent().getStringExtra("pay_result")));
        finish();
    }
}
