/*
 * Extends the TUI conversation list container with two additions on view a. A click on it opens
 * the chat search screen, and its visibility follows the IM permission codes read through
 * MMKVUtils. onResume and onRefresh run the same check, so a change in the stored codes shows
 * whenever the page resumes or is refreshed.
 */
package com.example.loginlibrary.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.base.interfaces.TransformListener;
import com.example.base.utils.ARouterUtils;
import com.example.base.utils.MMKVUtils;
import com.example.base.utils.Utils;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragmentContainer;

import io.reactivex.functions.Consumer;

import java.util.Set;

@Route(path = "/login/MessageFragment")
public class MessageFragment extends TUIConversationFragmentContainer implements TransformListener {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Utils.setSingleClick(a, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ARouterUtils.navigate("/login_activity/ChatSearchActivity");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Set<String> strings = MMKVUtils.getImPermissionCodes();
        // Visible only when the stored set exists and contains create_group. A null set, or one
        // without that code, sets GONE, which also frees the view's layout space.
        if (strings != null && strings.contains("create_group")) {
            a.setVisibility(View.VISIBLE);
        } else {
            a.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        Set<String> strings = MMKVUtils.getImPermissionCodes();
        if (strings != null && strings.contains("create_group")) {
            a.setVisibility(View.VISIBLE);
        } else {
            a.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFragment() {

    }

    @Override
    public void hideFragment() {

    }

}
