/*
 * Maps one withdrawal record, with its order number, amount, fee, creation time and status,
 * straight from JSON. The getters return the fields unchanged.
 */
package com.example.loginlibrary.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Description: 提现记录实体
 */
public class WithdrawalRecordsBean {

    @SerializedName("orderNo")
    private String orderNo;
    /**
     * Amounts are doubles, so a missing key gives 0.0, and decimal values such as 1.32 pick up
     * binary floating-point rounding if they are summed.
     */
    @SerializedName("withdrawAmount")
    private double withdrawAmount;
    @SerializedName("createTime")
    private String createTime;
    /**
     * A plain int code with no mapping in this class; when the key is absent it is 0.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("withdrawFee")
    private double withdrawFee;

    public String getCreateTime() {
        return createTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getStatus() {
        return status;
    }

    public double getWithdrawAmount() {
        return withdrawAmount;
    }

    public double getWithdrawFee() {
        return withdrawFee;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWithdrawAmount(double withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }

    public void setWithdrawFee(double withdrawFee) {
        this.withdrawFee = withdrawFee;
    }
}
