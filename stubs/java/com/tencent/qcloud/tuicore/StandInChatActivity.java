// Stand-in for TUIChat's chat pages (TUIC2CChatActivity, TUIGroupChatActivity; not served by any
// registry): a plain screen that shows which chat was opened.
package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class StandInChatActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra("activityName") + "\nchatType: "
                + getIntent().getIntExtra("chatType", 0) + "\nchatId: " + getIntent().getStringExtra("chatId"));
        setContentView(text);
    }
}
