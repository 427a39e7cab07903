/*
 * Shows a dialog with one row per attribute type, each listing values the user can select, built
 * from a list passed in at construction, and reports the selected value for each type.
 * onViewCreated attaches the Adapter with this dialog as its AttributeSelectionCallback and closes
 * the dialog at once if the list is null or empty. Otherwise it submits the list and sets the
 * confirm button's enabled state. Confirming collects the selections into a map keyed by type and
 * hands it to the listener given to setOnClick. Every value combination is accepted here.
 */
package com.example.malllibrary.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.base.interfaces.OnClick;
import com.example.base.ui.base.ViewDataDialogFragment;
import com.example.malllibrary.databinding.DialogGameAttributeBinding;
import com.example.malllibrary.ui.dialog.attribute.Adapter;
import com.example.malllibrary.ui.dialog.attribute.AttributeSelectionCallback;
import com.example.malllibrary.ui.dialog.attribute.SelPlayGameBean;
import com.example.malllibrary.ui.dialog.attribute.ValueBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttributeDialog extends ViewDataDialogFragment<DialogGameAttributeBinding> implements AttributeSelectionCallback {

    private Adapter mAdapter;
    private List<SelPlayGameBean> mSelPlayGameBeanList;

    /**
     * Leaves the list null, so a dialog created this way dismisses itself in onViewCreated.
     */
    public AttributeDialog() {
    }

    public AttributeDialog(List<SelPlayGameBean> selPlayGameBeanList) {
        this.mSelPlayGameBeanList = selPlayGameBeanList;
    }

    @Override
    public String getPageCode() {
        return "";
    }

    private OnClick<Map<String, ValueBean>> mOnClick;

    @Override
    public void notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean isAttributeCombinationValid(String currentType, String selectedValue) {
        // No cross-type restriction: any value of any type may be selected.
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // 初始化适配器
        mAdapter = new Adapter();
        mAdapter.setCallback(this);
        binding.recycleView.setAdapter(mAdapter);
        
        // Runs after the adapter is attached, so mAdapter is non-null even when the dialog closes
        // immediately.
        if (mSelPlayGameBeanList == null || mSelPlayGameBeanList.isEmpty()) {
            dismissDialog();
            return;
        }
        
        // 设置点击监听
        com.example.base.utils.Utils.setSingleClick(binding.dialogLayout, dummy -> dismissDialog());
        // A no-op handler on maxLayout consumes its clicks, while clicks on dialogLayout dismiss.
        com.example.base.utils.Utils.setSingleClick(binding.maxLayout, dummy -> {});
        
        // 加载数据
        mAdapter.submitList(mSelPlayGameBeanList);
        updateConfirmButtonStatus();
        
        // 确认按钮监听
        com.example.base.utils.Utils.setSingleClick(binding.tvConfirm, dummy -> {
            if (binding.tvConfirm.isEnabled()) {
                Map<String, ValueBean> result = findSelectedAttribute();
                // An empty selection map still dismisses the dialog, only without notifying the
                // listener.
                if (mOnClick != null && !result.isEmpty()) {
                    mOnClick.onListener(result);
                }
                dismissDialog();
            }
        });
    }

    public AttributeDialog setOnClick(OnClick<Map<String, ValueBean>> onClick) {
        this.mOnClick = onClick;
        return this;
    }

    /**
     * 更新确认按钮状态
     */
    @Override
    public void updateConfirmButtonStatus() {
        // Enables confirm only if every row has a selected value; with no rows the result stays
        // true. Example: Color{red*, blue} and Size{S, M} fails at Size, so the button is
        // disabled.
        boolean allSelected = true;
        for (SelPlayGameBean item : mAdapter.getItems()) {
            boolean hasSelected = false;
            for (ValueBean value : item.getAttributes()) {
                if (value.isSelected()) {
                    hasSelected = true;
                    break;
                }
            }
            if (!hasSelected) {
                allSelected = false;
                break;
            }
        }
        binding.tvConfirm.setEnabled(allSelected);
    }

    /**
     * 查找所有选中的属性
     */
    private Map<String, ValueBean> findSelectedAttribute() {
        // If one row has several selected values, the last one in the list overwrites the earlier
        // ones under the same type key.
        Map<String, ValueBean> selectedAttrs = new HashMap<>();
        for (SelPlayGameBean item : mAdapter.getItems()) {
            for (ValueBean value : item.getAttributes()) {
                if (value.isSelected()) {
                    selectedAttrs.put(item.getType(), value);
                }
            }
        }
        return selectedAttrs;
    }
}
