/*
 * Shows the consent dialog for the user agreement and privacy policy before sign-in or
 * registration. onViewCreated runs initView, which builds the clickable protocol text and then
 * wires the cancel and agree buttons. Each title link opens a web page chosen by a PageText name.
 * Each button first calls its optional listener and then closes the dialog, and the listeners are
 * set through chained setters before showing.
 */
package com.example.loginlibrary.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.base.interfaces.OnClick;
import com.example.base.ui.base.ViewDataModelDialogFragment;
import com.example.base.utils.ARouterUtils;
import com.example.base.utils.Utils;
import com.example.configlibrary.enums.PageText;
import com.example.loginlibrary.databinding.DialogProtocolConfirmBinding;
import com.example.loginlibrary.ui.LoginViewModel;

/**
 * 登录 注册协议确认弹框
 */
public class ProtocolConfirmDialog extends ViewDataModelDialogFragment<DialogProtocolConfirmBinding, LoginViewModel> {

    // 点击回调
    private OnClick<Object> mAgreeClickListener;
    private OnClick<Object> mCancelClickListener;

    /**
     * 初始化协议文本
     */
    private void initProtocolText() {
        // 设置协议文本
        SpannableStringBuilder builder = new SpannableStringBuilder();
        
        // 添加文本颜色
        int textColor = Color.parseColor("#3FACFF");

        // 用户协议可点击
        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Passes the enum constant's name as the page key for the web view.
                ARouterUtils.startWebViewActivity(PageText.USERAGREEMENT.name());
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link in the blue set above with no underline, instead of the theme's
                // default link style.
                if (ds!= null){
                    ds.setColor(textColor);
                    ds.setUnderlineText(false);
                }
            }};

        // 隐私政策可点击
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouterUtils.startWebViewActivity(PageText.PRIVATE.name());
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                if (ds!= null){
                    ds.setColor(textColor);
                    ds.setUnderlineText(false);
                }
            }};

        // 设置协议文本
        int start = builder.length();
        // The span below covers only the text appended here, from start to the new length.
        builder.append("《用户协议》");
        // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the span is not added to the
        // link.
        builder.setSpan(userAgreementSpan, start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The joining character is appended after the span ends, so it stays plain text.
        builder.append("和");
        
        start = builder.length();
        builder.append("《隐私政策》");
        builder.setSpan(privacySpan, start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        binding.tvProtocol.setText(builder);
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpans.
        binding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 初始化View
     */
    private void initView() {
        // Both steps read binding, so they must run after the view is created.
        initProtocolText();
        setButtonClickListeners();
    }

    /**
     * 获取实例
     * @return ProtocolConfirmDialog实例
     */
    public static ProtocolConfirmDialog newInstance() {
        // Creates the dialog with no arguments; listeners are set by chained calls afterwards.
        return new ProtocolConfirmDialog();
    }

    /**
     * 设置按钮点击事件
     */
    private void setButtonClickListeners() {
        // 取消按钮点击事件
        Utils.setSingleClick(binding.btnCancel, o -> {
            if (mCancelClickListener != null) {
                // Cancel and agree both pass null, since neither carries a result.
                mCancelClickListener.onListener(null);
            }
            // Closes whether or not a listener was set.
            dismiss();
        });

        // 同意按钮点击事件
        Utils.setSingleClick(binding.btnAgree, o -> {
            if (mAgreeClickListener != null) {
                mAgreeClickListener.onListener(null);
            }
            dismiss();
        });
    }

    /**
     * @param view 根view
     * @param savedInstanceState 存储对象
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after the superclass, which supplies the binding that initView reads.
        initView();
    }

    /**
     * 设置同意按钮点击监听器
     * @param listener 点击监听器
     * @return ProtocolConfirmDialog实例
     */
    public ProtocolConfirmDialog setOnAgreeClickListener(OnClick<Object> listener) {
        // Returns this so both setters can be chained on newInstance.
        this.mAgreeClickListener = listener;
        return this;
    }

    /**
     * 设置取消按钮点击监听器
     * @param listener 点击监听器
     * @return ProtocolConfirmDialog实例
     */
    public ProtocolConfirmDialog setOnCancelClickListener(OnClick<Object> listener) {
        this.mCancelClickListener = listener;
        return this;
    }

    @Override
    public String getPageCode() {
        // Returns null as this dialog's page code.
        return null;
    }
}
