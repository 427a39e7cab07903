/*
 * Shows game categories with their names and icons and tracks one selected row by position.
 * setSelectedPosition stores the position and redraws every row, and each row is highlighted
 * during binding when its position matches.
 */
package com.example.malllibrary.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.example.base.utils.glide.ImageLoader;
import com.example.malllibrary.R;
import com.example.malllibrary.bean.GameBean;
import com.example.malllibrary.databinding.ItemGameBinding;

public class GameAdapter extends BaseQuickAdapter<GameBean, DataBindingHolder> {
    /**
     * A value of -1 means that no row is selected.
     */
    private int mSelectedPosition = -1;

    public void setSelectedPosition(int position) {
        this.mSelectedPosition = position;
        // Every row is rebound, so the previously highlighted row loses its selected state.
        notifyDataSetChanged();
    }

    // 在需要获取被选中的游戏类型时调用
    public GameBean getSelectedGame() {
        // Returns null for -1 or for a position that is past the current list, for example after
        // the list has shrunk.
        if (mSelectedPosition >= 0 && mSelectedPosition < getItemCount()) {
            return getItem(mSelectedPosition);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder holder, int position, @Nullable GameBean item) {
        ItemGameBinding binding = (ItemGameBinding) holder.getBinding();
        if (item != null) {
            binding.tvGameName.setText(item.getCategoryName());
            ImageLoader.getBuilder().load(item.getCategoryIcon()).into(binding.ivGameIcon).show();
            // 设置布局是否被选中
            binding.ll.setSelected(position == mSelectedPosition);
        }
    }

    @NonNull
    @Override
    public DataBindingHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new DataBindingHolder<>(R.layout.item_game, parent);
    }

}
