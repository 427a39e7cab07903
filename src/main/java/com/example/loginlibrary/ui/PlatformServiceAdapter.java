/*
 * Binds each PlatformService value to one service tile, taking its icon and label straight from
 * the enum. MeFragment supplies the fixed list and handles the clicks.
 */
package com.example.loginlibrary.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.example.loginlibrary.R;
import com.example.loginlibrary.databinding.ItemPlatformServiceBinding;
import com.example.loginlibrary.enums.PlatformService;

public class PlatformServiceAdapter extends BaseQuickAdapter<PlatformService, DataBindingHolder> {

    @NonNull
    @Override
    public DataBindingHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new DataBindingHolder<>(R.layout.item_platform_service, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder holder, int position, @Nullable PlatformService item) {
        // A null item leaves the holder unbound.
        if (item == null) return;
        ItemPlatformServiceBinding binding = (ItemPlatformServiceBinding) holder.getBinding();
        binding.ivIcon.setImageResource(item.getIconResId());
        binding.tvService.setText(item.getDescription());
    }
}
