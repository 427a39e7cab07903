/*
 * Maps project type names to display text. fromValue matches the constant name exactly and returns
 * null for null or unknown input, and getDescriptionByValue returns the input itself when no
 * constant matches.
 */
package com.example.configlibrary.enums;

/**
 * 项目类型枚举
 */
public enum ProjectType {
    GENERAL("普通单"),
    FIXED("体验单"),
    FUN("趣味单"),
    THREE_X_THREE("3x3");

    private final String description;

    ProjectType(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /**
     * 根据枚举值获取枚举
     *
     * @param value 枚举的name值 (GENERAL/FIXED/FUN/THREE_X_THREE)
     * @return ProjectType枚举，未找到返回null
     */
    public static ProjectType fromValue(String value) {
        if (value == null) {
            return null;
        }
        for (ProjectType type : values()) {
            if (type.name().equals(value)) {
                return type;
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
        ProjectType type = fromValue(value);
        // Falls back to the given value, so an unrecognised "VIP" is shown as "VIP" and null stays
        // null.
        return type != null ? type.getDescription() : value;
    }
}
