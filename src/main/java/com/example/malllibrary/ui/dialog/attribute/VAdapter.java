/*
 * Binds the values of one attribute group, showing each value's selected flag and asking the
 * callback whether the value fits the current choices. Values that do not fit are disabled and
 * drawn faded, and without a callback every value stays enabled.
 */
package com.example.malllibrary.ui.dialog.attribute;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.example.malllibrary.R;
import com.example.malllibrary.databinding.ItemDialogGameAttributeValueBinding;

public class VAdapter extends BaseQuickAdapter<ValueBean, DataBindingHolder> {

    /**
     * Group type passed with each value to the validity check; the owning row sets it before each
     * list is submitted.
     */
    private String mAttrType;
    private AttributeSelectionCallback mCallback;

    @Override
    public void onBindViewHolder(
            @NonNull DataBindingHolder holder,
            int i,
            @Nullable ValueBean valueBean) {
        ItemDialogGameAttributeValueBinding binding = (ItemDialogGameAttributeValueBinding) holder.getBinding();
        binding.tvContent.setText(valueBean.getValue());
        binding.tvContent.setSelected(valueBean.isSelected());
        
        // 检查是否可以选择该属性
        boolean canSelect = true;
        if (mCallback != null) {
            // Evaluated on every bind, so a full refresh through the callback re-checks all values
            // against the latest selection.
            canSelect = mCallback.isAttributeCombinationValid(mAttrType, valueBean.getValue());
        }
        
        // 设置视觉反馈来表示禁用状态
        binding.tvContent.setEnabled(canSelect);
        binding.tvContent.setAlpha(canSelect ? 1.0f : 0.3f); // 禁用时显示为半透明
    }

    @Override
    @NonNull
    public DataBindingHolder onCreateViewHolder(
            @NonNull Context context,
            @NonNull ViewGroup viewGroup,
            int i) {
        return new DataBindingHolder<>(R.layout.item_dialog_game_attribute_value, viewGroup);
    }

    public void setAttrType(String attrType) {
        this.mAttrType = attrType;
    }

    public void setCallback(AttributeSelectionCallback callback) {
        this.mCallback = callback;
    }
}
