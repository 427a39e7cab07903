/*
 * A dialog that collects one service tag. Cancel closes it. Add trims the typed text, and if the
 * result is empty it shows a toast and stays open. Otherwise it passes the text to the callback,
 * if one is registered, and closes. Callers attach the callback through setOnClick, which returns
 * the dialog so calls can be chained.
 */
package com.example.loginlibrary.ui.apply.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.base.interfaces.OnClick;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataDialogFragment;
import com.example.base.utils.Utils;
import com.example.loginlibrary.databinding.DialogAddTagBinding;

import io.reactivex.functions.Consumer;

/**
 * 添加服务标签
 */
public class AddTagDialog  extends ViewDataDialogFragment<DialogAddTagBinding> {
    private OnClick<String> mOnClick;

    public AddTagDialog() {
    }

    /**
     * The arguments bundle is empty, so this works the same as the no-arg constructor plus
     * setArguments.
     */
    public static AddTagDialog newInstance() {
        Bundle args = new Bundle();
        AddTagDialog fragment = new AddTagDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getPageCode() {
        return "";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Utils.setSingleClick(binding.tvCancel, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });
        Utils.setSingleClick(binding.tvAdd, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Trimming makes whitespace-only input count as empty, e.g. "   " becomes "" and
                // triggers the toast.
                String msg = binding.etTag.getText().toString().trim();
                if (msg.isEmpty()) {
                    ToastHelper.showShort("请输入服务标签");
                } else {
                    // The callback is optional; the dialog still dismisses when none is set.
                    if (mOnClick != null) {
                        mOnClick.onListener(msg);
                    }
                    dismiss();
                }
            }
        });

    }

    public AddTagDialog setOnClick(OnClick<String> onClick) {
        mOnClick = onClick;
        return this;
    }
}
