/*
 * Holds the minimum withdrawal amount, in yuan, from the JSON key "min" as a double.
 */
package com.example.loginlibrary.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 提现配置
 */
public class WithdrawalConfigBean {

    @SerializedName("min")
    private double min;// 最低提现金额(元)

    public double getMin() {
        return min;
    }
}
