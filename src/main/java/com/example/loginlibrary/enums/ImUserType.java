/*
 * Converts the IM user type strings NORMAL and PLAYMATE to enum constants and back, so string
 * fields can be read as typed values.
 */
package com.example.loginlibrary.enums;

/**
 * IM用户类型枚举
 */
public enum ImUserType {
    NORMAL("NORMAL"),
    PLAYMATE("PLAYMATE");

    private final String value;

    ImUserType(String value) {
        this.value = value;
    }

    /**
     * 根据字符串值获取对应的枚举项
     * @param value 类型字符串值
     * @return 对应的ImUserType枚举项，如果未找到则返回null
     */
    public static ImUserType fromValue(String value) {
        if (value == null) {
            return null;
        }
        for (ImUserType type : ImUserType.values()) {
            // The match is exact and case-sensitive, so "normal" or any unknown string returns
            // null.
            if (type.value.equals(value)) {
                return type;
            }
        }
        return null;
    }

    /**
     * 获取枚举项对应的字符串值
     * @return 字符串值
     */
    public String getValue() {
        return value;
    }
}
