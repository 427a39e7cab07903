/*
 * Binds BankListBean items into item_bank_list rows through data binding, showing the bank name,
 * the account number and a card background taken from the item's colour string.
 */
package com.example.loginlibrary.ui.receivingaccount;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.example.loginlibrary.R;
import com.example.loginlibrary.bean.BankListBean;
import com.example.loginlibrary.databinding.ItemBankListBinding;

public class BankListAdapter extends BaseQuickAdapter<BankListBean, DataBindingHolder> {

    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder holder, int position, @Nullable BankListBean item) {
        ItemBankListBinding binding = (ItemBankListBinding) holder.getBinding();
        binding.tvBankName.setText(item.getBankName());
        binding.tvBankNumber.setText(item.getBankAccountNumber());
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so each
        // item's background colour must be a valid colour such as "#RRGGBB".
        binding.main.setCardBackgroundColor(Color.parseColor(item.getBankBackgroundColor()));
    }

    @NonNull
    @Override
    public DataBindingHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new DataBindingHolder(R.layout.item_bank_list, parent);
    }

}
