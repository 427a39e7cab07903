package com.example.malllibrary.ui.dialog.attribute;

/**
 * @Description: 属性选择回调接口
 */
public interface AttributeSelectionCallback {
    /**
     * 检查属性组合是否有效
     * @param attrType 属性类型
     * @param value 属性值
     * @return 是否有效
     */
    boolean isAttributeCombinationValid(String attrType, String value);
    // 更新确认按钮状态
    void updateConfirmButtonStatus();
    // 通知刷新所有item状态
    void notifyDataSetChanged();
}
