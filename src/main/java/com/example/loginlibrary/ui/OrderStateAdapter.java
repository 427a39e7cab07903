/*
 * Binds each OrderStateCount to one order-state tile. The MeOrderState from getOrderState supplies
 * the icon and label, and the count becomes a badge.
 */
package com.example.loginlibrary.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.example.loginlibrary.OrderStateCount;
import com.example.loginlibrary.R;
import com.example.loginlibrary.databinding.ItemOrderStateBinding;
import com.example.loginlibrary.enums.MeOrderState;

public class OrderStateAdapter extends BaseQuickAdapter<OrderStateCount, DataBindingHolder> {

    @NonNull
    @Override
    public DataBindingHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new DataBindingHolder<>(R.layout.item_order_state, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder holder, int position, @Nullable OrderStateCount item) {
        // A null item leaves the holder unbound.
        if (item == null) return;
        ItemOrderStateBinding binding = (ItemOrderStateBinding) holder.getBinding();

        MeOrderState orderState = item.getOrderState();
        if (orderState != null) {
            binding.ivIcon.setImageResource(orderState.getIconResId());
            binding.tvState.setText(orderState.getDescription());
        }

        int count = item.getCount();
        binding.tvNum.setText(String.valueOf(count));
        // The badge shows only for positive counts: 5 displays "5", while 0 or a negative count is
        // still set as text but hidden with GONE.
        binding.tvNum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
