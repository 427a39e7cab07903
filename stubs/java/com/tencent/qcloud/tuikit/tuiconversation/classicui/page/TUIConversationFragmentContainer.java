// Stand-in for TUIConversation's TUIConversationFragmentContainer (not served by any registry; the IM
// cloud can't be had): a plain Fragment with the create-group button `a` over an empty conversation list.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class TUIConversationFragmentContainer extends Fragment {
    protected View a;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        Button createGroup = new Button(inflater.getContext());
        createGroup.setText("发起群聊");
        a = createGroup;
        TextView empty = new TextView(inflater.getContext());
        empty.setText("暂无会话");
        root.addView(a);
        root.addView(empty);
        return root;
    }
}
