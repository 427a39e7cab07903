/*
 * Lists the platform service entries, each with an integer code, a label and an icon. fromCode
 * finds an entry by its code through a linear scan, and the getters expose code, label and icon
 * for display.
 */
package com.example.loginlibrary.enums;

import androidx.annotation.DrawableRes;

import com.example.loginlibrary.R;

/**
 * 平台服务项枚举
 */
public enum PlatformService {

    /**
     * Codes are not in declaration order.
     */
    weixin_CUSTOMER_SERVICE(1, "微信客服", R.drawable.ic_service_contact),
    /**
     * This entry's ordinal() is 1 while its code is 5, so code and ordinal must not be used
     * interchangeably.
     */
    CONTACT_CUSTOMER_SERVICE(5, "在线客服", R.drawable.ic_customer_service),
    FAQ(2, "常见问题", R.drawable.ic_service_faq),
    SETTINGS(3, "设置", R.drawable.ic_service_settings),
    BE_COMPANION(4, "我是陪玩师", R.drawable.ic_be_companion),
    REAL_NAME_VERIFICATION(6, "实名认证", R.drawable.ic_real_name_verification);

    private final int code;
    private final String description;
    private final int iconResId;

    PlatformService(int code, String description, @DrawableRes int iconResId) {
        this.code = code;
        this.description = description;
        this.iconResId = iconResId;

    }

    /**
     * 根据编号获取对应的枚举项
     * @param code 编号
     * @return 对应的PlatformService枚举项，如果未找到则返回null
     */
    public static PlatformService fromCode(int code) {
        // Unknown codes return null.
        for (PlatformService state : PlatformService.values()) {
            // Codes 1 to 6 each appear once, so the first match is the only match; the search
            // compares codes, not ordinals.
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
