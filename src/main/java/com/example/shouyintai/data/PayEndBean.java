/*
 * Gson model that adds bizOrderNo, bizCode and an int paymentStatus to what RedirectUriBean holds.
 */
package com.example.shouyintai.data;

import com.example.base.bean.RedirectUriBean;
import com.google.gson.annotations.SerializedName;

public class PayEndBean extends RedirectUriBean {

    @SerializedName("bizOrderNo")
    private String bizOrderNo;
    /**
     * This field is a primitive, so a response without this key leaves it at 0 rather than null.
     */
    @SerializedName("paymentStatus")
    private int paymentStatus;
    @SerializedName("bizCode")
    private String bizCode;

    public String getBizCode() {
        return bizCode;
    }

    public String getBizOrderNo() {
        return bizOrderNo;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public void setBizOrderNo(String bizOrderNo) {
        this.bizOrderNo = bizOrderNo;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }
}
