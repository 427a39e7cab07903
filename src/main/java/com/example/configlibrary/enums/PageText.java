/*
 * Names the static text pages, such as agreements, rules and instructions; the constants carry no
 * data besides their names.
 */
package com.example.configlibrary.enums;

public enum PageText {
    PRIVATE, USERAGREEMENT, PLAYMATE_INSTRUCTION, COUPON_RULE, CONTACT_US, ASKED_QUESTIONS,
    /**
     * 打手提现规则
     */
    PLAYMATE_WITHDRAW,
    /**
     * 约局须知
     */
    FIXED_INSTRUCTION,
    /**
     * 开黑须知
     */
    FUN_INSTRUCTION,
    /**
     * 3*3须知
     */
    THREE_X_THREE_INSTRUCTION;

}
