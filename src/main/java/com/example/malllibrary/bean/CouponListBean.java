/*
 * Gson model of one coupon: ids, amounts, cover, title, type, discount threshold, validity window,
 * description, owner and two integer status codes, plus one local flag. Because the class is
 * Serializable, the whole object, flag included, can be put into an Intent or Bundle extra.
 * Accessors read and write fields directly with no null handling. Absent string keys therefore
 * come back as null and absent numeric keys as 0. toString lists every field for logging.
 */
package com.example.malllibrary.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CouponListBean implements Serializable {
    @SerializedName("couponId")
    private String couponId;
    /**
     * This string form sits alongside the double couponAmount; nothing in this class converts
     * between the two.
     */
    @SerializedName("sortCouponAmount")
    private String sortCouponAmount;
    /**
     * Parsed as a double; becomes 0.0 when the key is absent.
     */
    @SerializedName("couponAmount")
    private double couponAmount;
    @SerializedName("couponNo")
    private String couponNo;
    /**
     * Raw integer code, 0 when the JSON omits it.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("couponCover")//封面文件
    private String couponCover;
    @SerializedName("couponName")//券标题
    private String couponName;
    @SerializedName("couponType")//卷类型
    private String couponType;
    /**
     * Amount and threshold are strings, so callers must parse them before doing any arithmetic.
     */
    @SerializedName("amount")//卷金额
    private String amount;
    @SerializedName("discountLimitAmount")//满减门槛
    private String discountLimitAmount;
    /**
     * A second integer code kept separate from status; it also defaults to 0.
     */
    @SerializedName("limitStatus")
    private int limitStatus;
    @SerializedName("validStartTime")//有效期开始时间
    private String validStartTime;
    @SerializedName("validEndTime")//有效期结束时间
    private String validEndTime;
    @SerializedName("description")//卷简介
    private String description;
    @SerializedName("userId")
    private String userId;
    private boolean ivOpenDesc;//是否展开

    public String getAmount() {
        return amount;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public String getCouponCover() {
        return couponCover;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponNo() {
        return couponNo;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscountLimitAmount() {
        return discountLimitAmount;
    }

    public int getLimitStatus() {
        return limitStatus;
    }

    public String getSortCouponAmount() {
        return sortCouponAmount;
    }

    public int getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getValidEndTime() {
        return validEndTime;
    }

    public String getValidStartTime() {
        return validStartTime;
    }

    public boolean isIvOpenDesc() {
        return ivOpenDesc;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCouponAmount(double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCouponCover(String couponCover) {
        this.couponCover = couponCover;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscountLimitAmount(String discountLimitAmount) {
        this.discountLimitAmount = discountLimitAmount;
    }

    public void setIvOpenDesc(boolean ivOpenDesc) {
        this.ivOpenDesc = ivOpenDesc;
    }

    public void setLimitStatus(int limitStatus) {
        this.limitStatus = limitStatus;
    }

    public void setSortCouponAmount(String sortCouponAmount) {
        this.sortCouponAmount = sortCouponAmount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
    }

    public void setValidStartTime(String validStartTime) {
        this.validStartTime = validStartTime;
    }

    /**
     * String fields are single-quoted except sortCouponAmount, which is printed bare like the
     * numeric fields.
     */
    @Override
    public String toString() {
        return "CouponListBean{" +
                "ivOpenDesc=" + ivOpenDesc +
                ", couponId='" + couponId + '\'' +
                ", sortCouponAmount=" + sortCouponAmount +
                ", userId='" + userId + '\'' +
                ", couponAmount=" + couponAmount +
                ", couponNo='" + couponNo + '\'' +
                ", status=" + status +
                ", couponName='" + couponName + '\'' +
                ", couponCover='" + couponCover + '\'' +
                ", couponType='" + couponType + '\'' +
                ", amount='" + amount + '\'' +
                ", discountLimitAmount='" + discountLimitAmount + '\'' +
                ", limitStatus=" + limitStatus +
                ", validStartTime='" + validStartTime + '\'' +
                ", validEndTime='" + validEndTime + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
