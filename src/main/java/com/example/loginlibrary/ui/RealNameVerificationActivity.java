/*
 * Real-name verification screen that loads any stored name and ID number, then either shows them
 * locked or lets the user submit new ones. initData2 applies insets, sets the title, wires the
 * submit click and text watchers, then observes RealNameVerificationViewModel.getData. When both
 * loaded values are non-blank the form is locked; otherwise the fields stay editable and submit is
 * enabled only while both are non-blank. Submitting rechecks both fields and observes
 * userIdentificationSave; on success it locks the form and closes the screen. Public static
 * helpers forward to private instance methods and to the base progress dialog.
 */
package com.example.loginlibrary.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.base.http.div.Resource;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelActivity;
import com.example.base.utils.Utils;
import com.example.loginlibrary.bean.UserIdentificationBean;
import com.example.loginlibrary.databinding.ActivityRealNameVerificationBinding;

import io.reactivex.functions.Consumer;

/**
 * 实名认证页面
 */
@Route(path = "/login_activity/RealNameVerificationActivity")
public class RealNameVerificationActivity extends ViewDataModelActivity<ActivityRealNameVerificationBinding, RealNameVerificationViewModel> {

    @NonNull
    @Override
    public String getPageCode() {
        return "";
    }

    @Override
    public void initData2(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);

        EdgeToEdge.enable(this);

        // The toolbar takes the top insets and the body takes the bottom insets, so each system
        // bar is padded once after EdgeToEdge.enable.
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
        setTitleText(getTitle());

        bindClickEvents();
        // The watchers are attached before the load starts, so the setText calls in onSuccess also
        // fire them and refresh the button.
        bindInputListeners();

        //加载信息
        viewModel.getData().observe(getLifecycleOwner(), new Observer<Resource<UserIdentificationBean>>() {
            @Override
            public void onChanged(Resource<UserIdentificationBean> bindResource) {
                bindResource.handler(new Resource.OnHandleCallback<UserIdentificationBean>() {
                    @Override
                    public void onCompleted() {
                        dismissLoading(RealNameVerificationActivity.this);
                    }

                    @Override
                    public void onError(Throwable error) {
                        ToastHelper.showShort(error.getMessage());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastHelper.showShort(msg);
                    }

                    @Override
                    public void onLoading(String message) {
                        showLoading(RealNameVerificationActivity.this, message);
                    }

                    @Override
                    public void onSuccess(@Nullable UserIdentificationBean result) {
                        binding.etRealName.setText(result.getUsername());
                        binding.etIdCard.setText(result.getIdentificationNumber());
                        // A record whose name and ID both have non-blank text is treated as
                        // already verified. Name "A" with ID "" leaves the form editable, while
                        // both filled hides submit and disables both fields.
                        if (isFormSubmittable(RealNameVerificationActivity.this)) {
                            binding.btnSubmit.setVisibility(View.GONE); // 隐藏提交按钮
                            binding.etRealName.setEnabled(false);      // 禁用姓名输入框
                            binding.etIdCard.setEnabled(false);        // 禁用身份证输入框
                        } else {
                            binding.btnSubmit.setVisibility(View.VISIBLE); // 显示提交按钮
                            binding.etRealName.setEnabled(true);      // 启用姓名输入框
                            binding.etIdCard.setEnabled(true);        // 启用身份证输入框
                            // Re-evaluates the button for the editable case, so it matches
                            // whatever partial data was loaded.
                            refreshSubmitButton(RealNameVerificationActivity.this);
                        }

                    }
                });
            }
        });
    }

    private void bindClickEvents() {
        // 提交按钮点击事件
        Utils.setSingleClick(binding.btnSubmit, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onSubmitClicked(RealNameVerificationActivity.this);
            }
        });
    }

    private void bindInputListeners() {
        TextWatcher changeListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change in either field, keeping the button's enabled state equal
                // to isCanSubmit.
                refreshSubmitButton(RealNameVerificationActivity.this);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        // One watcher instance serves both fields because it ignores which text changed.
        binding.etRealName.addTextChangedListener(changeListener);
        binding.etIdCard.addTextChangedListener(changeListener);

        // Sets the starting button state from whatever text the fields hold before any data is
        // loaded.
        updateSubmitButtonState();
    }

    /**
     * Checks each field separately so the toast names the missing one, name first, even though the
     * button is normally disabled while either is blank.
     */
    private void handleSubmitClick() {
        String realName = binding.etRealName.getText().toString().trim();
        String idCard = binding.etIdCard.getText().toString().trim();

        // 验证姓名
        if (TextUtils.isEmpty(realName)) {
            ToastHelper.showShort("请输入真实姓名");
            return;
        }

        // 验证身份证号
        if (TextUtils.isEmpty(idCard)) {
            ToastHelper.showShort("请输入身份证号码");
            return;
        }

        submitVerification(realName, idCard);
    }

    /**
     * Both trimmed values must be non-empty, so a name made only of spaces counts as missing.
     */
    private boolean isCanSubmit() {
        String realName = binding.etRealName.getText().toString().trim();
        String idCard = binding.etIdCard.getText().toString().trim();

        return !TextUtils.isEmpty(realName) && !TextUtils.isEmpty(idCard);
    }

    /**
     * Accepts exactly 18 characters: a six-digit block starting 1–9, then a birth date with year
     * 1900–2099, month 01–12 and day 01–31. After that come three digits and a final digit or X in
     * either case.
     */
    private boolean isValidIdCard(String idCard) {
        // 简化的身份证校验：18位数字，最后一位可以是X
        String regex = "^[1-9]\\d{5}(19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]$";
        return idCard.matches(regex);
    }

    /**
     * Mirrors the load observer, but on success it locks the form before finish closes the screen.
     */
    private void submitVerification(String realName, String idCard) {

        viewModel.userIdentificationSave(realName, idCard).observe(getLifecycleOwner(), new Observer<Resource<UserIdentificationBean>>() {
            @Override
            public void onChanged(Resource<UserIdentificationBean> bindResource) {
                bindResource.handler(new Resource.OnHandleCallback<UserIdentificationBean>() {
                    @Override
                    public void onCompleted() {
                        // Hides the same progress dialog that dismissLoading hides.
                        dismissLoadingAfterSubmit(RealNameVerificationActivity.this);
                    }

                    @Override
                    public void onError(Throwable error) {
                        ToastHelper.showShort(error.getMessage());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastHelper.showShort(msg);
                    }

                    @Override
                    public void onLoading(String message) {
                        showLoading(RealNameVerificationActivity.this, message);
                    }

                    @Override
                    public void onSuccess(@Nullable UserIdentificationBean result) {
                        ToastHelper.showShort("提交成功");

                        // 更新UI状态 - 隐藏按钮，禁用输入框
                        binding.btnSubmit.setVisibility(View.GONE); // 隐藏提交按钮
                        binding.etRealName.setEnabled(false);      // 禁用姓名输入框
                        binding.etIdCard.setEnabled(false);        // 禁用身份证输入框

                        finish();
                    }
                });
            }
        });

    }

    private void updateSubmitButtonState() {
        boolean canSubmit = isCanSubmit();
        binding.btnSubmit.setEnabled(canSubmit);
    }

    /**
     * These static wrappers let the anonymous callbacks reach the private instance methods through
     * an explicit activity reference.
     */
    public static void onSubmitClicked(@NonNull RealNameVerificationActivity activity) {
        activity.handleSubmitClick();
    }

    public static boolean isFormSubmittable(@NonNull RealNameVerificationActivity activity) {
        return activity.isCanSubmit();
    }

    public static void refreshSubmitButton(@NonNull RealNameVerificationActivity activity) {
        activity.updateSubmitButtonState();
    }

    public static void showLoading(@NonNull RealNameVerificationActivity activity, String msg) {
        activity.showProgressDialog(msg);
    }

    public static void dismissLoading(@NonNull RealNameVerificationActivity activity) {
        activity.hideProgressDialog();
    }

    public static void dismissLoadingAfterSubmit(@NonNull RealNameVerificationActivity activity) {
        activity.hideProgressDialog();
    }
}
