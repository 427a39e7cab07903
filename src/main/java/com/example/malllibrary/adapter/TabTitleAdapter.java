/*
 * Renders the top tab strip and tracks one selected index. setSelectedPosition checks the new
 * index and rebinds the old and new rows. onBindViewHolder styles a row as selected when its
 * adapter position equals that index, and getSelectedData returns the item at the same index.
 */
package com.example.malllibrary.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.example.malllibrary.R;
import com.example.malllibrary.bean.HomeMallTopBean;
import com.example.malllibrary.databinding.ItemTabTitleBinding;

/**
 * 顶部标题tab
 */
public class TabTitleAdapter extends BaseQuickAdapter<HomeMallTopBean, DataBindingHolder> {

    // 当前选中的tab位置
    private int selectedPosition = 0;

    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder dataBindingHolder, int i, @Nullable HomeMallTopBean homeMallTopBean) {
        // If the list has shrunk below the selection, binding resets the selection to 0, e.g. a
        // selection of 5 with 3 items becomes 0, and getSelectedData then follows.
        ItemTabTitleBinding binding = (ItemTabTitleBinding) dataBindingHolder.getBinding();
        // 更新UI状态
        if(selectedPosition >= getItemCount()){
            // 如果当前选中tab超出范围，则重置为0
            selectedPosition = 0;
        }
        // Compares the holder's current adapter position rather than the bound index i.
        boolean isSelected = dataBindingHolder.getBindingAdapterPosition() == selectedPosition;
        binding.tvTitle.setText(homeMallTopBean.getTitle());
        if(isSelected){
            // 选中状态背景
            binding.tvTitle.setBackgroundResource(R.drawable.tab_title_selected_bg);
            // 选中状态文字颜色：白色
            binding.tvTitle.setTextColor(getContext().getResources().getColor(R.color.white));
        } else{
            // 未选中状态背景：透明
            binding.tvTitle.setBackgroundColor(android.graphics.Color.TRANSPARENT);
            // 未选中状态文字颜色
            binding.tvTitle.setTextColor(getContext().getResources().getColor(R.color.tab_title_unselected));
        }
    }
    @NonNull
    @Override
    public DataBindingHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        DataBindingHolder dataBindingHolder = new DataBindingHolder<>(R.layout.item_tab_title, viewGroup);
        return dataBindingHolder;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        // Out-of-range positions are ignored, so this setter never moves the selection past the
        // list.
        if (position < 0 || position >= getItemCount()) return;
        int oldPosition = selectedPosition;
        selectedPosition = position;
        // 刷新旧的和新的位置
        notifyItemChanged(oldPosition);
        // Both rows are notified so the old one loses its highlight and the new one gains it; when
        // old and new are equal, the same row is notified twice.
        notifyItemChanged(selectedPosition);
    }
    public HomeMallTopBean getSelectedData() {
        // Returns the item at the selection, which may have been reset to 0 during binding.
        return getItem(selectedPosition);
    }
}
