/*
 * Lists playmate gender options with their display text, looked up two ways: fromDescription
 * matches the text and fromValue matches the constant name. getDescriptionByValue goes from name
 * to text. Null input gives null in both lookups.
 */
package com.example.configlibrary.enums;

/**
 * 陪玩师性别枚举
 */
public enum PlaymateGender {
    MALE("男"),
    FEMALE("女"),
    ALL("不限");

    private final String description;

    PlaymateGender(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /**
     * 根据描述获取枚举
     *
     * @param description 枚举的描述值 (男/女/不限)
     * @return PlaymateGender枚举，未找到返回null
     */
    public static PlaymateGender fromDescription(String description) {
        if (description == null) {
            return null;
        }
        for (PlaymateGender gender : values()) {
            // Exact, case-sensitive comparison against the stored display text; surrounding spaces
            // or other wording will not match.
            if (gender.description.equals(description)) {
                return gender;
            }
        }
        return null;
    }

    /**
     * 根据枚举值获取枚举（name值）
     *
     * @param value 枚举的name值 (MALE/FEMALE/ALL)
     * @return PlaymateGender枚举，未找到返回null
     */
    public static PlaymateGender fromValue(String value) {
        if (value == null) {
            return null;
        }
        for (PlaymateGender gender : values()) {
            // Matches the constant name, so "MALE" works and "male" returns null.
            if (gender.name().equals(value)) {
                return gender;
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
        PlaymateGender gender = fromValue(value);
        // An unknown name comes back unchanged instead of null, e.g. "OTHER" returns "OTHER".
        return gender != null ? gender.getDescription() : value;
    }
}
