/*
 * Binds a list of StringBean items into rows inflated from item_sel_string. Each row shows the
 * item's content, and every row whose content equals the string given at construction is marked as
 * selected.
 */
package com.example.base.ui.dialog;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.example.base.R;
import com.example.base.bean.StringBean;
import com.example.base.databinding.ItemSelStringBinding;

import java.util.List;

public class SelStringBeanAdapter extends BaseQuickAdapter<StringBean, DataBindingHolder> {

    private String mOld;

    public SelStringBeanAdapter(@NonNull List<? extends StringBean> list, String old) {
        super(list);
        this.mOld = old;
    }

    @Override
    public void onBindViewHolder(@NonNull final DataBindingHolder holder, final int position, @Nullable final StringBean item) {
        ItemSelStringBinding binding = (ItemSelStringBinding) holder.getBinding();
        binding.tvContent.setText(item.getContent());
        // A null old string selects no row. Equal contents in several items select all of them;
        // for example, old "A" with items A, B, A selects rows 0 and 2.
        binding.tvContent.setSelected(mOld != null && mOld.equals(item.getContent()));
    }

    @NonNull
    @Override
    public DataBindingHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent,
                               int viewType) {
        final DataBindingHolder holder = new DataBindingHolder<>(R.layout.item_sel_string, parent);
        return holder;
    }
}
