/*
 * Maps the short unit codes h, r and d to their display text. Lookups compare the constant name
 * exactly and case-sensitively, so "H" matches nothing.
 */
package com.example.configlibrary.enums;

/**
 * 商品单位枚举
 */
public enum ItemUnit {
    h("小时"),
    r("局"),
    d("单");

    private final String description;

    ItemUnit(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /**
     * 根据枚举值获取枚举
     *
     * @param value 枚举的name值 (h/r/d)
     * @return ItemUnit枚举，未找到返回null
     */
    public static ItemUnit fromValue(String value) {
        if (value == null) {
            return null;
        }
        for (ItemUnit unit : values()) {
            // Linear scan over the three constants; the first exact name match wins.
            if (unit.name().equals(value)) {
                return unit;
            }
        }
        return null;
    }

    /**
     * 根据枚举值获取描述
     *
     * @param value 枚举的name值
     * @return 描述字符串，未找到返回原值
     */
    public static String getDescriptionByValue(String value) {
        ItemUnit unit = fromValue(value);
        // Unknown codes pass through unchanged: "x" returns "x", and null returns null.
        return unit != null ? unit.getDescription() : value;
    }
}
