/*
 * Pairs each order status with a numeric code and display text. Codes are spaced by range rather
 * than consecutive: negative values for cancel and refund states, 0 for awaiting payment, 10 and
 * 20 for the service flow, the 30s for completed states and the 40s for after-sale states.
 * fromCode scans every constant for an equal code, and getDescriptionByCode falls back to the
 * number itself.
 */
package com.example.configlibrary.enums;

/**
 * 订单状态枚举
 */
public enum OrderStatus {

    /**
     * 退款完成
     */
    REFUND_COMPLETED(-30, "退款完成"),

    /**
     * 待退款
     */
    PENDING_REFUND(-20, "待退款"),

    /**
     * 已取消
     */
    CANCELLED(-10, "已取消"),

    /**
     * 待支付
     */
    PENDING_PAYMENT(0, "待支付"),

    /**
     * 待接单
     */
    PENDING_SERVICE(10, "待接单"),

    /**
     * 服务中
     */
    IN_SERVICE(20, "服务中"),

    /**
     * 服务完成待评价
     */
    PENDING_EVALUATION(30, "服务完成待评价"),

    /**
     * 服务完成已评价
     */
    EVALUATED(31, "服务完成已评价"),

    /**
     * 服务完成未评价售后期已过不可售后
     */
    NO_EVAL_AFTER_SALE_EXPIRED(32, "服务完成未评价售后期已过不可售后"),

    /**
     * 服务完成已评价售后期已过不可售后
     */
    EVAL_AFTER_SALE_EXPIRED(33, "服务完成已评价售后期已过不可售后"),

    /**
     * 售后到时结束
     */
    AFTER_SALE_EXPIRED(40, "售后到时结束"),

    /**
     * 售后处理中
     */
    AFTER_SALE_PROCESSING(41, "售后处理中"),

    /**
     * 售后拒绝
     */
    AFTER_SALE_REJECTED(42, "售后拒绝"),

    /**
     * 售后同意-退款中
     */
    AFTER_SALE_REFUNDING(43, "售后同意-退款中"),

    /**
     * 售后同意-退款完成
     */
    AFTER_SALE_REFUNDED(44, "售后同意-退款完成");

    /**
     * The value sent or stored for the status; ordinal() would not match it because the codes have
     * gaps, such as 20 jumping to 30.
     */
    private final int code;
    private final String description;

    OrderStatus(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * 根据状态码获取订单状态
     *
     * @param code 状态码
     * @return 订单状态，未找到返回null
     */
    public static OrderStatus fromCode(int code) {
        // Codes are unique, so at most one constant matches; a missing code, such as 35, yields
        // null.
        for (OrderStatus status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return null;
    }

    /**
     * 根据状态码获取描述
     *
     * @param code 状态码
     * @return 描述字符串，未找到返回状态码的字符串形式
     */
    public static String getDescriptionByCode(int code) {
        OrderStatus status = fromCode(code);
        // Unknown codes become their decimal text: 35 gives "35" and -5 gives "-5".
        return status != null ? status.getDescription() : String.valueOf(code);
    }
}
