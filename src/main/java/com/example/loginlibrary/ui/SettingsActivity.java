/*
 * Drives the settings screen: it shows the user's nickname and avatar with their review state, and
 * routes each tap to editing, legal pages, account deletion, logout or the record lookup page.
 * Every onStart reloads the user details through the view model. A successful load fills the views
 * and sets the two review flags, which the avatar and nickname handlers check before allowing an
 * edit. An avatar change chains three calls: the picker returns files, the files are uploaded, and
 * the first returned URL is sent as an AVATAR info update whose success triggers another details
 * load. Logout ends the chat SDK session first and clears local user state only after that
 * succeeds.
 */
package com.example.loginlibrary.ui;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.base.bean.StorageUploadData;
import com.example.base.http.div.Resource;
import com.example.base.interfaces.OnClick;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelActivity;
import com.example.base.user.UserManager;
import com.example.base.utils.ARouterUtils;
import com.example.base.utils.IntentUtils;
import com.example.base.utils.Utils;
import com.example.base.utils.glide.ImageLoader;
import com.example.configlibrary.enums.PageText;
import com.example.loginlibrary.R;
import com.example.loginlibrary.bean.UserDetails;
import com.example.loginlibrary.databinding.ActivitySettingsBinding;
import com.example.loginlibrary.ui.dialog.SelImageDialog;
import com.example.tim.bean.UserInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.io.File;
import java.util.List;

/**
 * 设置
 */
@Route(path = "/login_activity/SettingsActivity")
public class SettingsActivity extends ViewDataModelActivity<ActivitySettingsBinding, SettingsViewModel> {
    /**
     * Written only by a successful details load, so it stays false until the first load arrives
     * and taps made before then are not blocked.
     */
    private boolean mNicknameChecking;
    /**
     * Set the same way as the nickname flag and checked by handleAvatarClick before it opens the
     * image picker.
     */
    private boolean mAvatarChecking;

    @Override
    public String getPageCode() {
        return "settings";
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        // Edge-to-edge lets content draw under the system bars, so the two listeners below split
        // the insets between the toolbar and the main view.
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(binding.clToolbar, (view, insets) -> {
            Insets sysBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // The toolbar takes the top inset but no bottom padding, because the main view below
            // it handles the bottom edge.
            view.setPadding(sysBars.left, sysBars.top, sysBars.right, 0);
            return insets;
        });
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (view, insets) -> {
            Insets sysBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // The top is left at 0 because the toolbar above already pads for the status bar, and
            // padding both would leave a double gap.
            view.setPadding(sysBars.left, 0, sysBars.right, sysBars.bottom);
            return insets;
        });
        initToolBarTitle(binding.inclToolbar.toolbar);
        setTitleText("设置");
        bindClickEvents();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading here rather than once in initData2 refreshes the nickname, avatar and review
        // flags each time the user returns from the profile screen or the picker.
        getUserDetails();
    }

    private void bindClickEvents() {
        // 设置头像点击事件
        Utils.setSingleClick(binding.clAvatar, view -> handleAvatarClick());
        // 设置昵称点击事件
        Utils.setSingleClick(binding.clNickname, view -> handleNicknameClick());
        // 用户协议点击事件
        Utils.setSingleClick(binding.tvUserAgreement, view -> handleUserAgreementClick());
        // 隐私政策点击事件
        Utils.setSingleClick(binding.tvPrivacyPolicy, view -> handlePrivacyPolicyClick());
        // 注销账号点击事件
        Utils.setSingleClick(binding.tvLogoutAccount, view -> handleLogoutAccountClick());
        // 退出登录点击事件
        Utils.setSingleClick(binding.tvConfirm, view -> handleLogoutClick());
        // 备案查询点击事件
        Utils.setSingleClick(binding.clAppRecord, view -> handleAppRecordClick());
    }

    private void getUserDetails() {
        viewModel.getUserDetails().observe(getLifecycleOwner(), new Observer<Resource<UserDetails>>() {
            @Override
            public void onChanged(Resource<UserDetails> userDetailsResource) {
                // The handler routes by state: loading shows the progress dialog and completion
                // hides it, while errors and failures only show a toast.
                userDetailsResource.handler(new Resource.OnHandleCallback<UserDetails>() {
                    @Override
                    public void onCompleted() {
                        hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastHelper.showShort(e.getMessage());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastHelper.showShort(msg);
                    }

                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }

                    @Override
                    public void onSuccess(UserDetails userDetails) {
                        binding.tvNicknameValue.setText(userDetails.getNickname());
                        // An empty string clears the label when the nickname is not under review,
                        // so an older review label does not stay visible.
                        binding.tvNicknameState.setText(userDetails.isNicknameCheckStatus() ? "审核中" : "");
                        ImageLoader.getBuilder().into(binding.ivAvatar).error(R.drawable.ic_avatar_empty)
                                .placeholders(R.drawable.ic_avatar_empty).load(userDetails.getAvatar()).show();

                        binding.tvImageState.setText(userDetails.isAvatarCheckStatus() ? "审核中" : "");
                        mAvatarChecking = userDetails.isAvatarCheckStatus();
                        mNicknameChecking = userDetails.isNicknameCheckStatus();
                    }
                });
            }
        });

    }

    /**
     * 设置头像点击事件
     */
    private void handleAvatarClick() {
        // While an avatar is under review, a new upload is refused and the user only sees a toast.
        if (mAvatarChecking) {
            ToastHelper.showShort("头像已提交审核，请耐心等待");
        } else {
            // The picker returns the chosen files through onListener, which starts the upload.
            SelImageDialog.newInstance(SelImageDialog.TYPE_AVATAR).setOnClick(new OnClick<List<File>>() {
                @Override
                public void onListener(List<File> files) {
                    viewModel.storageUpload(files).observe(getLifecycleOwner(), new Observer<Resource<StorageUploadData>>() {
                        @Override
                        public void onChanged(Resource<StorageUploadData> storageUploadDataResource) {
                            storageUploadDataResource.handler(new Resource.OnHandleCallback<StorageUploadData>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    hideProgressDialog();
                                    ToastHelper.showShort(e.getMessage());
                                }

                                @Override
                                public void onFailure(int code, String msg) {
                                    hideProgressDialog();
                                    ToastHelper.showShort(msg);
                                }

                                @Override
                                public void onLoading(String msg) {
                                    showProgressDialog(msg);
                                }

                                @Override
                                public void onSuccess(StorageUploadData storageUploadData) {
                                    // The new avatar URL is taken from the first entry of the
                                    // upload result list, so the upload must return at least one
                                    // entry; AVATAR tells the update call which profile field to
                                    // change.
                                    viewModel.info_update("AVATAR", storageUploadData.getList().get(0).getUrl()).observe(getLifecycleOwner(), new Observer<Resource<UserDetails>>() {
                                        @Override
                                        public void onChanged(Resource<UserDetails> userDetailsResource) {
                                            userDetailsResource.handler(new Resource.OnHandleCallback<UserDetails>() {
                                                @Override
                                                public void onCompleted() {
                                                    hideProgressDialog();
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    ToastHelper.showShort(e.getMessage());
                                                }

                                                @Override
                                                public void onFailure(int code, String msg) {
                                                    ToastHelper.showShort(msg);
                                                }

                                                @Override
                                                public void onLoading(String msg) {
                                                    showProgressDialog(msg);
                                                }

                                                @Override
                                                public void onSuccess(UserDetails userDetails) {
                                                    // Reloading the details shows the new avatar and
                                                    // picks up its review state, which sets
                                                    // mAvatarChecking again.
                                                    getUserDetails();
                                                }
                                            });
                                        }
                                    });
                                }
                            });
                        }
                    });
                }
            }).show(getSupportFragmentManager(), "SelImageDialog");
        }
    }

    /**
     * 设置昵称点击事件
     */
    private void handleNicknameClick() {
        // A nickname that is under review blocks navigation to the profile editor until the review
        // is finished.
        if (mNicknameChecking) {
            ToastHelper.showShort("审核中，请耐心等待");
        } else ARouterUtils.navigate("/login_activity/ProfileActivity");


    }

    /**
     * 用户协议点击事件
     */
    private void handleUserAgreementClick() {
        // The enum constant's name is passed as the key for the page the web view should show.
        ARouterUtils.startWebViewActivity(PageText.USERAGREEMENT.name());
    }

    /**
     * 隐私政策点击事件
     */
    private void handlePrivacyPolicyClick() {
        ARouterUtils.startWebViewActivity(PageText.PRIVATE.name());
    }

    /**
     * 注销账号点击事件
     */
    private void handleLogoutAccountClick() {
        ARouterUtils.navigate("/login_activity/DeleteAccountActivity");
    }


    /**
     * 退出登录点击事件
     */
    private void handleLogoutClick() {
        // The chat SDK logout runs first, and local state is cleared only in its onSuccess, so if
        // the SDK call fails the user stays logged in and the screen stays open.
        TUILogin.logout(new TUICallback() {
            @Override
            public void onSuccess() {
                // The account is cleared, the cached user info is wiped and the no_login event is
                // posted before finish, so listeners on other screens refresh against a state that
                // is already logged out.
                UserManager.getInstance().logout();
                ToastHelper.showShort("退出登录成功");
                //本地数据清除
                UserInfo.getInstance().cleanUserInfo();
                LiveEventBus.get("no_login").post("no_login");//通知数据刷新  ，退出登录成功
                finish();
            }

            @Override
            public void onError(int code, String desc) {
                // The failure toast shows the SDK's error code and description.
                ToastUtil.toastLongMessage("logout fail: " + code + "=" + desc);

            }
        });
    }

    /**
     * 打开备案查询页面
     */
    private void handleAppRecordClick() {
        // Opens the record query page in an external browser rather than in the in-app web view.
        IntentUtils.openBrowser(activityContext, "https://beian.miit.gov.cn/#/recordQuery ");
    }

}
