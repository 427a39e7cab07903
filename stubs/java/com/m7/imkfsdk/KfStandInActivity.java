// Stand-in for the 7moor customer-service chat screen (not served by any registry): shows who asked.
package com.m7.imkfsdk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class KfStandInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("在线客服\n" + getIntent().getStringExtra("userName") + "\n" + getIntent().getStringExtra("userId"));
        setContentView(text);
    }
}
