/*
 * Lists four order states, each pairing an integer code with a Chinese label and a drawable icon
 * resource. fromCode turns a code back into a state by linear search, and the getters expose the
 * three fields for display.
 */
package com.example.loginlibrary.enums;

import androidx.annotation.DrawableRes;

import com.example.loginlibrary.R;

/**
 * 订单状态
 */
public enum MeOrderState {

    PENDING_PAYMENT(1, "待付款", R.drawable.ic_order_state_1),
    PENDING_SERVICE(2, "待服务", R.drawable.ic_order_state_2), 
    IN_SERVICE(3, "服务中", R.drawable.ic_order_state_3),
    COMPLETED(4, "已完成", R.drawable.ic_order_state_4);

    private final int code;
    private final String description;
    private final int iconResId;

    MeOrderState(int code, String description, @DrawableRes int iconResId) {
        this.code = code;
        this.description = description;
        this.iconResId = iconResId;

    }

    /**
     * 根据编号获取对应的枚举项
     * @param code 编号
     * @return 对应的MeOrderState枚举项，如果未找到则返回null
     */
    public static MeOrderState fromCode(int code) {
        // Codes run 1 to 4 in declaration order, so a code such as 0 or 5 matches nothing and
        // yields null; callers must check for null before calling a getter.
        for (MeOrderState state : MeOrderState.values()) {
            if (state.code == code) {
                return state;
            }
        }
        return null;
    }

    /**
     * 获取编号
     * @return 编号
     */
    public int getCode() {
        return code;
    }

    /**
     * 获取描述
     * @return 描述文字
     */
    public String getDescription() {
        return description;
    }

    /**
     * 获取图标资源ID
     * @return 图标资源ID
     */
    @DrawableRes
    public int getIconResId() {
        return iconResId;
    }

}
