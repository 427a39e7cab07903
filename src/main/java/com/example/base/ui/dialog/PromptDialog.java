/*
 * Builds a prompt dialog fragment from chained setters that only store values. onViewCreated then
 * fills the icon, title, message, small message and up to two buttons from those fields, so
 * settings made after the view exists are not shown. An empty title, message, small message or
 * icon URL hides its view. Each button, when clicked, passes its own text to the OnClick listener
 * if one is set, and then dismisses the dialog.
 */
package com.example.base.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.example.base.databinding.DialogPromptBinding;
import com.example.base.interfaces.OnClick;
import com.example.base.ui.base.ViewDataDialogFragment;
import com.example.base.utils.Utils;
import com.example.base.utils.glide.ImageLoader;

public class PromptDialog extends ViewDataDialogFragment<DialogPromptBinding> {

    private String mIconUrl;
    private CharSequence mTitle;
    private CharSequence mMessage;
    private CharSequence mMessageSmall;
    private int mMessageGravity;
    private CharSequence mLeftBtnText, mRightBtnText;
    /**
     * These hold color resource ids, and 0 means not set, in which case the button's text color is
     * left unchanged.
     */
    private int mLeftBtnColor, mRightBtnColor;
    private OnClick<CharSequence> mOnBtnClickListener;

    public PromptDialog() {}

    public PromptDialog(CharSequence msg) {this.mMessage = msg;}

    public PromptDialog(CharSequence title, CharSequence msg) {
        this.mTitle = title;
        this.mMessage = msg;
    }

    private void initButtonView() {
        // Resource ids are positive, so the > 0 test skips the unset default of 0. No color is
        // applied while dialogContext is null.
        if (mLeftBtnColor > 0 && dialogContext != null) {
            binding.click1.setTextColor(ContextCompat.getColor(dialogContext, mLeftBtnColor));
        }
        if (mRightBtnColor > 0 && dialogContext != null) {
            binding.click2.setTextColor(ContextCompat.getColor(dialogContext, mRightBtnColor));
        }
        boolean btnOne = Utils.isNotEmpty(mLeftBtnText);
        boolean btnTwo = Utils.isNotEmpty(mRightBtnText);
        // v1 is made visible whenever at least one button has text. When neither button has text,
        // this method changes no visibility.
        if (btnOne && btnTwo) {
            binding.click1.setVisibility(View.VISIBLE);
            binding.click2.setVisibility(View.VISIBLE);
            binding.v1.setVisibility(View.VISIBLE);
            binding.click1.setText(mLeftBtnText);
            binding.click2.setText(mRightBtnText);
        } else if (btnOne) {
            binding.click1.setVisibility(View.VISIBLE);
            binding.v1.setVisibility(View.VISIBLE);
            binding.click1.setText(mLeftBtnText);
        } else if (btnTwo) {
            binding.click2.setVisibility(View.VISIBLE);
            binding.v1.setVisibility(View.VISIBLE);
            binding.click2.setText(mRightBtnText);
        }
        // Listeners go on both buttons even when one is not shown. Each listener passes the text
        // that was set for its button, which may be null.
        setButtonClickListener(binding.click1, mLeftBtnText);
        setButtonClickListener(binding.click2, mRightBtnText);
    }

    private void initIconView() {
        if (Utils.isNotEmpty(mIconUrl)) {
            binding.ivIcon.setVisibility(View.VISIBLE);
            ImageLoader.getBuilder().into(binding.ivIcon).load(mIconUrl).show();
        } else binding.ivIcon.setVisibility(View.GONE);
    }

    private void initMessageView() {
        binding.tvMsg.setText(mMessage);
        // LinkMovementMethod lets link spans in the message respond to taps.
        binding.tvMsg.setMovementMethod(LinkMovementMethod.getInstance());

        // A gravity of 0 counts as unset and keeps the existing gravity; any other value, such as
        // Gravity.CENTER, is applied as given.
        if (mMessageGravity != 0) {
            binding.tvMsg.setGravity(mMessageGravity);
        }
        // The text is set even when it is empty, but the scroll container that holds it is hidden
        // in that case.
        binding.nestedScrollView.setVisibility(Utils.isNotEmpty(mMessage) ? View.VISIBLE : View.GONE);
        if (Utils.isNotEmpty(mMessageSmall)) {
            binding.tvMsgSmall.setVisibility(View.VISIBLE);
            binding.tvMsgSmall.setText(mMessageSmall);
            binding.tvMsgSmall.setMovementMethod(LinkMovementMethod.getInstance());
        } else binding.tvMsgSmall.setVisibility(View.GONE);
    }

    private void initTitleView() {
        binding.tvTitle.setText(mTitle);
        binding.tvTitle.setVisibility(Utils.isNotEmpty(mTitle) ? View.VISIBLE : View.GONE);
    }

    /**
     * Stores the flag in the inherited keycodeBackEnabled field and returns this for chaining.
     */
    public PromptDialog isKeycodeBack(boolean isKeycodeBack) {
        keycodeBackEnabled = isKeycodeBack;
        return this;
    }

    public PromptDialog setGravity(int gravity) {
        this.mMessageGravity = gravity;
        return this;
    }

    public PromptDialog setIcon(String iconUrl) {
        this.mIconUrl = iconUrl;
        return this;
    }

    public PromptDialog setLeft(CharSequence msg, @ColorRes int textColor) {
        this.mLeftBtnText = msg;
        this.mLeftBtnColor = textColor;
        return this;
    }

    /**
     * Keeps any color set by an earlier setLeft call.
     */
    public PromptDialog setLeft(CharSequence msg) {
        this.mLeftBtnText = msg;
        return this;
    }

    public PromptDialog setMsgSmall(CharSequence msgSmall) {
        this.mMessageSmall = msgSmall;
        return this;
    }

    public PromptDialog setRight(CharSequence msg, @ColorRes int textColor) {
        this.mRightBtnText = msg;
        this.mRightBtnColor = textColor;
        return this;
    }

    /**
     * Keeps any color set by an earlier setRight call.
     */
    public PromptDialog setRight(CharSequence msg) {
        this.mRightBtnText = msg;
        return this;
    }

    public PromptDialog setStringOnClick(OnClick<CharSequence> onListener) {
        this.mOnBtnClickListener = onListener;
        return this;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initIconView();
        initTitleView();
        initMessageView();
        initButtonView();
    }

    /**
     * 按钮监听
     */
    private void setButtonClickListener(View view, CharSequence msg) {
        // The dialog is dismissed after the listener is called, and also when no listener is set.
        Utils.setSingleClick(view, o -> {
            if (mOnBtnClickListener != null) mOnBtnClickListener.onListener(msg);
            dismiss();
        });
    }

    @Override
    public String getPageCode() {
        return null;
    }
}
