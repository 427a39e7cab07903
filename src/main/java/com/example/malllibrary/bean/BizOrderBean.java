/*
 * Gson model of an order's payment state: a status code, expiry time, order number, amount and
 * business code, exposed through plain accessors with no checks.
 */
package com.example.malllibrary.bean;

import com.google.gson.annotations.SerializedName;

public class BizOrderBean {

    /**
     * Stays 0 when the JSON omits the key, so 0 cannot be told apart from a missing status.
     */
    @SerializedName("paymentStatus")
    private int paymentStatus;
    /**
     * Kept as the raw string from JSON; nothing here parses it into a time.
     */
    @SerializedName("paymentExpireTime")
    private String paymentExpireTime;
    @SerializedName("bizOrderNo")
    private String bizOrderNo;
    @SerializedName("paymentAmount")
    private double paymentAmount;
    @SerializedName("bizCode")
    private String bizCode;

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public String getPaymentExpireTime() {
        return paymentExpireTime;
    }

    public String getBizOrderNo() {
        return bizOrderNo;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public String getBizCode() {
        return bizCode;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPaymentExpireTime(String paymentExpireTime) {
        this.paymentExpireTime = paymentExpireTime;
    }

    public void setBizOrderNo(String bizOrderNo) {
        this.bizOrderNo = bizOrderNo;
    }

    public void setPaymentAmount(double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }
}
