/*
 * Shows another user's chat profile, reached through an ARouter path with the user's id as the
 * "userID" extra. On setup it injects that extra, fits the toolbar and main layout to the system
 * bars, hands the id to ChatUserViewModel and fills the views from the profile request that
 * getData() issues. The id must be injected before it is passed to the view model, because the
 * request body reads it. Tapping the chat button opens a one-to-one chat with that id and closes
 * this page.
 */
package com.example.loginlibrary.ui.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.base.http.div.Resource;
import com.example.base.ui.base.ViewDataModelActivity;
import com.example.base.utils.Utils;
import com.example.base.utils.glide.ImageLoader;
import com.example.configlibrary.bean.ChatUserBean;
import com.example.loginlibrary.databinding.ActivityChatUserBinding;

import io.reactivex.functions.Consumer;

@Route(path = "/login_activity/ChatUserActivity")
public class ChatUserActivity extends ViewDataModelActivity<ActivityChatUserBinding, ChatUserViewModel> {
    /**
     * Filled by ARouter.inject from the "userID" extra, and stays null if the extra is absent.
     */
    @Autowired(name = "userID")
    public String userId;

    @Override
    public String getPageCode() {
        return "chat_user";
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        // Must run before setTargetUserId below, or userId is still null when it is handed to the
        // view model.
        ARouter.getInstance().inject(this);
        EdgeToEdge.enable(this);
        // The toolbar takes the top and side system-bar insets and the main view takes the bottom
        // and sides, so the top inset is padded only once; returning insets unchanged lets other
        // views receive them too.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clToolbar, (v, insets) -> {
            Insets inset = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(inset.left, inset.top, inset.right, 0);
            return insets;
        });
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets inset = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(inset.left, 0, inset.right, inset.bottom);
            return insets;
        });
        initToolBarTitle(binding.toolbar);
        setTitleText(getTitle());

        // Set before observeUserData, since getData() reads the target id when it builds the
        // request body; loadUserProfile posts to separate LiveData fields, while the views below
        // are filled from getData().
        viewModel.setTargetUserId(userId);
        viewModel.loadUserProfile();
        observeUserData();

        Utils.setSingleClick(binding.btnChat, unused -> handleStartChat());
    }


    /**
     * 处理聊天按钮点击事件
     */
    private void handleStartChat() {
        onBuried("ck_chat_user_start_chat");
        viewModel.startChat(userId);
        // Closes the profile once the chat is launched, so leaving the chat does not return to
        // this page.
        finish();
    }


    /**
     * 观察用户数据
     */
    private void observeUserData() {
        // Each call to getData() sends a new request and returns a new LiveData, so this observer
        // sees only this call's result.
        viewModel.getData().observe(getLifecycleOwner(), new Observer<Resource<ChatUserBean>>() {
            @Override
            public void onChanged(Resource<ChatUserBean> resource) {
                resource.handler(new Resource.OnHandleCallback<ChatUserBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(ChatUserBean data) {
                        binding.tvNickname.setText(data.getNickname());
                        // The label adds an "ID：" prefix, but the copy listener below copies the
                        // raw id without it.
                        binding.tvId.setText("ID：" + data.getTargetUserId());
                        Utils.setSingleClick(binding.tvId, new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                Utils.copyToClipboard(activityContext, data.getTargetUserId());
                            }
                        });
                        ImageLoader.getBuilder()
                                .load(data.getAvatar())
                                .into(binding.imgAvatar)
                                .show();
                        // The chat button shows only when the profile says chatting is allowed.
                        binding.btnChat.setVisibility(data.isCanChat() ? View.VISIBLE : View.GONE);
                        // An empty gender hides the icon; "MALE" selects it and "FEMALE" deselects
                        // it, while any other non-empty value shows it with its previous selected
                        // state.
                        if (!TextUtils.isEmpty(data.getGender())) {
                            binding.ivSex.setVisibility(View.VISIBLE);
                            if ("MALE".equals(data.getGender())) {
                                binding.ivSex.setSelected(true);
                            } else if ("FEMALE".equals(data.getGender())) {
                                binding.ivSex.setSelected(false);
                            }
                        } else {
                            binding.ivSex.setVisibility(View.GONE);
                        }
                    }

                    // Failure, error and loading leave the views in their default state.
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onLoading(String msg) {

                    }
                });
            }
        });
    }
}
