/*
 * Gson model of an order confirmation: order, payment and coupon amounts as strings, plus two
 * status objects that share the PlaymateStatusDTO shape, one for the project and one for the
 * playmate. Amounts are passed through unparsed and the getters return fields unchanged, so a
 * missing key gives null.
 */
package com.example.malllibrary.bean;

import com.google.gson.annotations.SerializedName;

public class GeneralConfirmBean {

    @SerializedName("orderAmount")
    private String orderAmount;
    /**
     * Uses the same nested type as playmateStatus, so both read expireTime and status from JSON
     * objects of the same shape; null if the key is absent.
     */
    @SerializedName("projectStatus")
    private PlaymateStatusDTO projectStatus;
    @SerializedName("paymentAmount")
    private String paymentAmount;
    @SerializedName("playmateStatus")
    private PlaymateStatusDTO playmateStatus;
    @SerializedName("couponAmount")
    private String couponAmount;

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public PlaymateStatusDTO getPlaymateStatus() {
        return playmateStatus;
    }

    public PlaymateStatusDTO getProjectStatus() {
        return projectStatus;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPlaymateStatus(PlaymateStatusDTO playmateStatus) {
        this.playmateStatus = playmateStatus;
    }

    public void setProjectStatus(PlaymateStatusDTO projectStatus) {
    this.projectStatus = projectStatus;
    }

    /**
     * Status pair holding an integer code and an expiry string; the code defaults to 0 when
     * missing.
     */
    public static class PlaymateStatusDTO {

        @SerializedName("expireTime")
        private String expireTime;
        @SerializedName("status")
        private int status;

        /**
         * Masks a missing expiry as an empty string.
         */
        public String getExpireTime() {
            return expireTime == null ? "" : expireTime;
        }

        public int getStatus() {
            return status;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
