/*
 * Merges the attribute name/value pairs of every item in a PlayGameBean into rows of unique types
 * and values. The user selects one value per type, and the dialog returns the item whose
 * attributes match those selections. onViewCreated builds the rows, preselects the values of
 * mCurrentItem, and closes the dialog if there is no bean or item list. As the adapter's callback,
 * isAttributeCombinationValid reports whether a candidate value, combined with the other rows'
 * current selections, still matches some item. On confirm, the selections are collected and the
 * first fully matching item goes to the listener.
 */
package com.example.malllibrary.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.base.interfaces.OnClick;
import com.example.base.ui.base.ViewDataDialogFragment;
import com.example.malllibrary.bean.PlayGameBean;
import com.example.malllibrary.databinding.DialogGameAttributeBinding;
import com.example.malllibrary.ui.dialog.attribute.Adapter;
import com.example.malllibrary.ui.dialog.attribute.AttributeSelectionCallback;
import com.example.malllibrary.ui.dialog.attribute.SelPlayGameBean;
import com.example.malllibrary.ui.dialog.attribute.ValueBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 游戏属性选择弹窗
 */
public class GameAttributeDialog extends ViewDataDialogFragment<DialogGameAttributeBinding> implements AttributeSelectionCallback {

    private Adapter mAdapter;
    private OnClick<PlayGameBean.ItemsDTO> mOnClick;
    private PlayGameBean mPlayGameBean;
    /**
     * Item whose attribute values are preselected when the rows are built; may be null, in which
     * case nothing is preselected.
     */
    private PlayGameBean.ItemsDTO mCurrentItem;

    public GameAttributeDialog() {
        // Used by the system when recreating the dialog; with no bean the dialog closes itself.
    }

    public GameAttributeDialog(PlayGameBean playGameBean) {
        this.mPlayGameBean = playGameBean;
    }

    public GameAttributeDialog(PlayGameBean playGameBean, PlayGameBean.ItemsDTO currentItem) {
        this.mPlayGameBean = playGameBean;
        this.mCurrentItem = currentItem;
    }

    @Override
    public String getPageCode() {
        return "";
    }

    @Override
    public void notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean isAttributeCombinationValid(String currentType, String selectedValue) {
        // With no items to check against, any value is allowed.
        if (mPlayGameBean == null || mPlayGameBean.getItems() == null || mPlayGameBean.getItems().isEmpty()) {
            return true;
        }

        // The row being changed is left out so the candidate value replaces its current selection.
        // Example: Color=red and Size=S are selected, and the items are {red,S} and {blue,M}.
        // Asking for Color=blue tests {Color=blue, Size=S}, which matches neither item, so the
        // answer is false.
        Map<String, String> selectedAttrs = collectSelectedAttributesExcludeType(currentType);
        selectedAttrs.put(currentType, selectedValue);

        // 检查是否存在匹配的游戏项
        for (PlayGameBean.ItemsDTO item : mPlayGameBean.getItems()) {
            if (isGameBeanMatched(item, selectedAttrs)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 设置点击监听
        com.example.base.utils.Utils.setSingleClick(binding.dialogLayout, dummy -> dismissDialog());
        com.example.base.utils.Utils.setSingleClick(binding.maxLayout, dummy -> {
        });

        // 初始化适配器
        mAdapter = new Adapter();
        mAdapter.setCallback(this);
        binding.recycleView.setAdapter(mAdapter);

        // 准备数据
        List<SelPlayGameBean> selPlayGameBeanList = new ArrayList<>();
        // A null bean or null item list takes the else branch and dismisses. An empty item list
        // yields no rows, which leaves confirm enabled, but confirm finds no match and only
        // dismisses.
        if (mPlayGameBean != null && mPlayGameBean.getItems() != null) {
            for (PlayGameBean.ItemsDTO itemDto : mPlayGameBean.getItems()) {
                // Items without attributes add no rows, and they can never match a non-empty
                // selection later.
                if (itemDto.getAttributes() == null || itemDto.getAttributes().isEmpty()) {
                    continue;
                }
                for (PlayGameBean.ItemsDTO.AttributesDTO attributesDTO : itemDto.getAttributes()) {
                    String key = attributesDTO.getN();
                    String value = attributesDTO.getV();

                    // 查找是否已存在该类型
                    SelPlayGameBean existingItem = null;
                    // Rows keep the order in which each type first appears across the items.
                    // Example: {Color=red,Size=S} and {Color=red,Size=M} give Color[red] then
                    // Size[S,M].
                    for (SelPlayGameBean selItem : selPlayGameBeanList) {
                        if (selItem.getType().equals(key)) {
                            existingItem = selItem;
                            break;
                        }
                    }

                    if (existingItem == null) {
                        existingItem = new SelPlayGameBean();
                        existingItem.setType(key);
                        existingItem.setAttributes(new ArrayList<>());
                        selPlayGameBeanList.add(existingItem);
                    }

                    // 检查是否已存在该值
                    boolean valueExists = false;
                    // Each value is added once per type, in first-seen order, so the selection
                    // lookups below find at most one match.
                    for (ValueBean valueBean : existingItem.getAttributes()) {
                        if (valueBean.getValue().equals(value)) {
                            valueExists = true;
                            break;
                        }
                    }

                    if (!valueExists) {
                        ValueBean valueBean = new ValueBean(value);
                        existingItem.getAttributes().add(valueBean);
                    }
                }
            }

            // 设置默认选中项
            if (mCurrentItem != null && mCurrentItem.getAttributes() != null) {
                for (PlayGameBean.ItemsDTO.AttributesDTO attributesDTO : mCurrentItem.getAttributes()) {
                    String key = attributesDTO.getN();
                    String value = attributesDTO.getV();

                    for (SelPlayGameBean selItem : selPlayGameBeanList) {
                        if (key.equals(selItem.getType())) {
                            for (ValueBean valueBean : selItem.getAttributes()) {
                                if (value.equals(valueBean.getValue())) {
                                    valueBean.setSelected(true);
                                    break;
                                }
                            }
                            break;
                        }
                    }
                }
            }

            // 提交数据并初始化按钮状态
            mAdapter.submitList(selPlayGameBeanList);
            // If the preselected values cover every row, confirm is enabled straight away.
            updateConfirmButtonStatus();

            // 设置确认按钮监听
            com.example.base.utils.Utils.setSingleClick(binding.tvConfirm, dummy -> {
                if (binding.tvConfirm.isEnabled() && mPlayGameBean != null) {
                    PlayGameBean.ItemsDTO result = findMatchedPlayGameBean();
                    // result is null when no item matches all the selections; the dialog still
                    // dismisses without calling the listener.
                    if (mOnClick != null && result != null) {
                        mOnClick.onListener(result);
                    }
                    dismissDialog();
                }
            });
        } else {
            dismissDialog();
        }
    }

    public GameAttributeDialog setOnClick(OnClick<PlayGameBean.ItemsDTO> onClick) {
        this.mOnClick = onClick;
        return this;
    }

    /**
     * 更新确认按钮状态
     */
    @Override
    public void updateConfirmButtonStatus() {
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
     * 收集所有选中的属性
     */
    private Map<String, String> collectSelectedAttributes() {
        // Takes the first selected value in each row, giving at most one entry per type.
        Map<String, String> selectedAttrs = new HashMap<>();
        for (SelPlayGameBean item : mAdapter.getItems()) {
            for (ValueBean value : item.getAttributes()) {
                if (value.isSelected()) {
                    selectedAttrs.put(item.getType(), value.getValue());
                    break;
                }
            }
        }
        return selectedAttrs;
    }

    /**
     * 收集除指定类型外的所有选中属性
     */
    private Map<String, String> collectSelectedAttributesExcludeType(String excludeType) {
        Map<String, String> selectedAttrs = new HashMap<>();
        for (SelPlayGameBean item : mAdapter.getItems()) {
            // The excluded row contributes no entry, not even a previous selection.
            if (item.getType().equals(excludeType)) {
                continue;
            }
            for (ValueBean value : item.getAttributes()) {
                if (value.isSelected()) {
                    selectedAttrs.put(item.getType(), value.getValue());
                    break;
                }
            }
        }
        return selectedAttrs;
    }

    /**
     * 找到匹配的游戏项
     */
    private PlayGameBean.ItemsDTO findMatchedPlayGameBean() {
        Map<String, String> selectedAttrs = collectSelectedAttributes();
        return findMatchingGameBean(selectedAttrs);
    }

    /**
     * 查找匹配的游戏项
     */
    private PlayGameBean.ItemsDTO findMatchingGameBean(Map<String, String> selectedAttrs) {
        // An empty map would match every item, so it returns null instead of the first item.
        if (selectedAttrs.isEmpty()) {
            return null;
        }

        // When several items carry the same selected values, the earliest in item order wins.
        for (PlayGameBean.ItemsDTO item : mPlayGameBean.getItems()) {
            if (isGameBeanMatched(item, selectedAttrs)) {
                return item;
            }
        }

        return null;
    }

    /**
     * 检查游戏项是否匹配选中的属性
     */
    private boolean isGameBeanMatched(PlayGameBean.ItemsDTO playGameBean, Map<String, String> selectedAttrs) {
        // Fails if the item lacks a selected type or holds a different value for it; item
        // attributes absent from the selection are ignored.
        Map<String, String> itemAttrs = convertToAttributeMap(playGameBean.getAttributes());
        for (Map.Entry<String, String> entry : selectedAttrs.entrySet()) {
            String itemValue = itemAttrs.get(entry.getKey());
            if (itemValue == null || !itemValue.equals(entry.getValue())) {
                return false;
            }
        }
        return true;
    }

    /**
     * 转换属性列表为Map
     */
    private Map<String, String> convertToAttributeMap(List<PlayGameBean.ItemsDTO.AttributesDTO> attributes) {
        Map<String, String> attrMap = new HashMap<>();
        if (attributes != null) {
            for (PlayGameBean.ItemsDTO.AttributesDTO attr : attributes) {
                // If an item repeats an attribute name, the later pair's value is the one kept.
                attrMap.put(attr.getN(), attr.getV());
            }
        }
        return attrMap;
    }
}
