/*
 * Holds the rate, the transfer amount and the fee returned when a withdrawal is confirmed. All
 * three are kept as strings, so values such as "88.0" or "1.32" display exactly as sent. No
 * arithmetic happens here; each getter only turns null into "".
 */
package com.example.loginlibrary.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 提现后确认的实体数据
 */
public class WithdrawalConfirmBean {

    /**
     * rate : 1.5
     * transferAmount : 88.0
     * withdrawFee : 1.32
     */

    @SerializedName("rate")
    private String rate;
    @SerializedName("transferAmount")
    private String transferAmount;
    @SerializedName("withdrawFee")
    private String withdrawFee;

    public String getRate() {
        return rate == null ? "" : rate;
    }

    public String getTransferAmount() {
        return transferAmount == null ? "" : transferAmount;
    }

    public String getWithdrawFee() {
        return withdrawFee == null ? "" : withdrawFee;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setTransferAmount(String transferAmount) {
        this.transferAmount = transferAmount;
    }

    public void setWithdrawFee(String withdrawFee) {
        this.withdrawFee = withdrawFee;
    }
}
