/*
 * Shows a dialog fragment that lists StringBean items through SelStringBeanAdapter, with the
 * previously chosen string highlighted and an optional title. Tapping a row reports that item to
 * the OnClick listener and closes the dialog, while the max view closes it without reporting
 * anything. The title, old value and list are read in onViewCreated, but the listener is read only
 * at click time.
 */
package com.example.base.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.example.base.bean.StringBean;
import com.example.base.databinding.DialogSelectedStringBinding;
import com.example.base.interfaces.OnClick;
import com.example.base.ui.base.ViewDataDialogFragment;
import com.example.base.utils.Utils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class SelectedStringBeanDialog extends ViewDataDialogFragment<DialogSelectedStringBinding> {
    private String title;
    private String mOldString;
    private List<StringBean> mStringList;
    private OnClick<StringBean> mDivDialogInterface;

    public SelectedStringBeanDialog() {
        // With these defaults the title view is hidden, no row is highlighted and the list shows
        // no rows.
        this("", null, new ArrayList<>());
    }

    public SelectedStringBeanDialog(String title, String old, List<StringBean> datas) {
        this.title = title;
        this.mOldString = old;
        this.mStringList = datas;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (TextUtils.isEmpty(title)) binding.tvTitle.setVisibility(View.GONE);
        else {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(title);
        }
        SelStringBeanAdapter selAdapter = new SelStringBeanAdapter(mStringList, mOldString);
        binding.recyclerView.setAdapter(selAdapter);
        selAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<StringBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<StringBean, ?> adapter, @NonNull View view, int position) {
                // Without a listener the tap is ignored and the dialog stays open.
                if (mDivDialogInterface != null) {
                    mDivDialogInterface.onListener(selAdapter.getItem(position));
                    // This is called only after the listener has received the item.
                    dismissDialog();
                }
            }
        });
        Utils.setSingleClick(binding.max, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });
    }

    /**
     * Returns this for chaining. The listener may be set at any time before a row is tapped.
     */
    public SelectedStringBeanDialog setDivDialogInterface(OnClick<StringBean> divDialogInterface) {
        mDivDialogInterface = divDialogInterface;
        return this;
    }

    @Override
    public String getPageCode() {
        return null;
    }
}
