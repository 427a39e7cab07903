/*
 * Shows payment channels as rows of the item_pay_type layout, one row per ChannelBean.
 * onCreateViewHolder wraps a new row in a data-binding holder. onBindViewHolder then fills the
 * title and icon and copies the item's selected flag onto the row's root view. The activity
 * changes that flag before it calls notifyDataSetChanged.
 */
package com.example.shouyintai.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.example.base.utils.glide.ImageLoader;
import com.example.shouyintai.R;
import com.example.shouyintai.data.ChannelBean;
import com.example.shouyintai.databinding.ItemPayTypeBinding;

public class PayAdapter extends BaseQuickAdapter<ChannelBean, DataBindingHolder> {

    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder dataBindingHolder, int position, @Nullable ChannelBean entity) {
        final ItemPayTypeBinding binding = (ItemPayTypeBinding) dataBindingHolder.getBinding();
        binding.tvTitle.setText(entity.getChannelName());
        ImageLoader
                .getBuilder()
                .load(entity.getChannelIcon())
                .into(binding.ivIcon)
                .show();
        // Selection is shown through the root view's selected state; ivSelector is not touched
        // here.
        binding.getRoot().setSelected(entity.isSelected());
    }

    @NonNull
    @Override
    public DataBindingHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new DataBindingHolder(R.layout.item_pay_type,parent);
    }
}
