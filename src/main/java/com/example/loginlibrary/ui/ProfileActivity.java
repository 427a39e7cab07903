/*
 * Shows an editable nickname prefilled from the route extra and saves it through MeViewModel's
 * info_update call. initData2 runs in order: it injects route fields, splits system-bar insets
 * between toolbar and body, sets the title, wires the confirm button and fills the text field.
 * Confirm trims the input and rejects blanks with a toast. Otherwise it observes the returned
 * Resource: loading shows a progress dialog, completion hides it, failures toast the message, and
 * success toasts and closes the screen.
 */
package com.example.loginlibrary.ui;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.base.http.div.Resource;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelActivity;
import com.example.base.utils.Utils;
import com.example.loginlibrary.bean.UserDetails;
import com.example.loginlibrary.databinding.ActivityProfileBinding;

@Route(path = "/login_activity/ProfileActivity")
public class ProfileActivity extends ViewDataModelActivity<ActivityProfileBinding, MeViewModel> {
    /**
     * Filled by ARouter.inject from the route extra named nickname, and read only after that
     * injection in initData2.
     */
    @Autowired(name = "nickname")
    public String nickname;

    @Override
    public String getPageCode() {
        return "profile";
    }

    @Override
    public void initData2(@Nullable Bundle savedInstanceState) {
        // Must run before the field is written into the EditText below, otherwise nickname is
        // still unset when it is read.
        ARouter.getInstance().inject(this);
        EdgeToEdge.enable(this);

        // The toolbar container takes the top and side insets and the body takes the bottom and
        // side insets. With edge-to-edge drawing on, the status-bar height is padded once at the
        // top and the navigation bar once at the bottom.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clToolbar, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, 0);
            return insets;
        });

        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });

        initToolBarTitle(binding.inclToolbar.toolbar);
        setTitleText("个人资料");

        bindClickEvents();
        binding.etNickname.setText(nickname);
    }

    private void bindClickEvents() {
        Utils.setSingleClick(binding.tvConfirm, o -> {
            handleConfirmClick();
        });
    }

    private void handleConfirmClick() {
        // Trimming makes whitespace-only input count as empty: "  " becomes "" and stops at the
        // toast below.
        String newNickname = binding.etNickname.getText().toString().trim();
        if (newNickname.isEmpty()) {
            ToastHelper.showShort("请输入昵称");
            return;
        }
        // The key NICKNAME tells info_update which profile field to change, and the observer is
        // tied to the activity's lifecycle owner.
        viewModel.info_update("NICKNAME", newNickname).observe(getLifecycleOwner(), new Observer<Resource<UserDetails>>() {
            @Override
            public void onChanged(Resource<UserDetails> userDetailsResource) {
                userDetailsResource.handler(new Resource.OnHandleCallback<UserDetails>() {
                    @Override
                    public void onCompleted() {
                        dismissLoading(ProfileActivity.this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastHelper.showShort(e.getMessage());
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        ToastHelper.showShort(errorMsg);
                    }

                    @Override
                    public void onLoading(String msg) {
                        showLoading(ProfileActivity.this, msg);
                    }

                    @Override
                    public void onSuccess(UserDetails result) {
                        ToastHelper.showShort("保存成功");
                        // Only success closes the screen; error and failure leave the typed
                        // nickname in place for another try.
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Static helpers that forward to the base activity's progress dialog, called from the
     * anonymous callbacks above.
     */
    public static void showLoading(@NonNull ProfileActivity activity, String msg) {
        activity.showProgressDialog(msg);
    }

    public static void dismissLoading(ProfileActivity activity) {
        activity.hideProgressDialog();
    }
}
