/*
 * Holds one order record that Gson fills from JSON, with each field bound by @SerializedName to
 * the key of the same name, and hands the values back through plain getters and setters. The
 * amounts use mixed types: couponAmount, orderAmount and paymentAmount are doubles, while
 * afterSaleRefundAmount, incomeAmount and itemAmount stay as strings. All times are unparsed
 * strings. Only getClientUserAvatar replaces null with an empty string; every other String getter
 * returns the field as stored, null included.
 */
package com.example.loginlibrary.bean;

import com.google.gson.annotations.SerializedName;

public class ApplyOrderBean {
    /**
     * acceptExpireTime : string
     * afterSaleCloseDescription : string
     * afterSaleRefundAmount : string
     * afterSaleRefundDescription : string
     * categoryIcon : string
     * categoryName : string
     * clientUserAvatar : string
     * clientUserId : string
     * clientUserNickname : string
     * clientUserPhoneNumberMask : string
     * closeType : string
     * couponAmount : 0
     * couponId : string
     * couponNo : string
     * createTime : string
     * incomeAmount : string
     * itemAmount : string
     * itemUnit : string
     * itemValue : 0
     * orderAmount : 0
     * orderNo : string
     * orderType : all
     * paymentAmount : 0
     * playmateNum : 0
     * projectType : string
     * remark : string
     * serviceEndTime : string
     * servicePlanEndTime : string
     * serviceStartTime : string
     * status : 0
     */

    @SerializedName("acceptExpireTime")
    private String acceptExpireTime;
    /**
     * A key absent from the JSON is not an error. Gson simply leaves a String field like this one
     * at null, so the description fields need null checks before display.
     */
    @SerializedName("afterSaleCloseDescription")
    private String afterSaleCloseDescription;
    /**
     * This is kept as a String, unlike the double order amounts, so arithmetic on it needs parsing
     * first; a value such as "12.50" passes through as text.
     */
    @SerializedName("afterSaleRefundAmount")
    private String afterSaleRefundAmount;
    @SerializedName("afterSaleRefundDescription")
    private String afterSaleRefundDescription;
    @SerializedName("categoryIcon")
    private String categoryIcon;
    @SerializedName("categoryName")
    private String categoryName;
    @SerializedName("clientUserAvatar")
    private String clientUserAvatar;
    @SerializedName("clientUserId")
    private String clientUserId;
    @SerializedName("clientUserNickname")
    private String clientUserNickname;
    @SerializedName("clientUserPhoneNumberMask")
    private String clientUserPhoneNumberMask;
    /**
     * closeType is free text from the JSON, with no mapping to fixed values here, so callers
     * compare it as a string.
     */
    @SerializedName("closeType")
    private String closeType;
    /**
     * The coupon, order and payment amounts are doubles and carry binary rounding. For example,
     * adding 0.1 and 0.2 gives 0.30000000000000004, so format these values before showing them.
     */
    @SerializedName("couponAmount")
    private double couponAmount;
    @SerializedName("couponId")
    private String couponId;
    @SerializedName("couponNo")
    private String couponNo;
    /**
     * Times arrive and stay as strings. Nothing here parses them, so comparing two createTime
     * values compares text, not moments.
     */
    @SerializedName("createTime")
    private String createTime;
    /**
     * incomeAmount is another text amount, like afterSaleRefundAmount and itemAmount.
     */
    @SerializedName("incomeAmount")
    private String incomeAmount;
    @SerializedName("itemAmount")
    private String itemAmount;
    @SerializedName("itemUnit")
    private String itemUnit;
    /**
     * itemValue, playmateNum and status are ints. A missing key leaves them at 0, and callers
     * cannot tell that apart from a real 0.
     */
    @SerializedName("itemValue")
    private int itemValue;
    @SerializedName("orderAmount")
    private double orderAmount;
    @SerializedName("orderNo")
    private String orderNo;
    /**
     * The class comment shows "all" as a sample orderType, but the field takes whatever string the
     * JSON carries, unchecked.
     */
    @SerializedName("orderType")
    private String orderType;
    @SerializedName("paymentAmount")
    private double paymentAmount;
    @SerializedName("playmateNum")
    private int playmateNum;
    @SerializedName("projectType")
    private String projectType;
    @SerializedName("remark")
    private String remark;
    @SerializedName("serviceEndTime")
    private String serviceEndTime;
    /**
     * The planned end time and the actual serviceEndTime are kept apart, so one can be present
     * while the other is null.
     */
    @SerializedName("servicePlanEndTime")
    private String servicePlanEndTime;
    @SerializedName("serviceStartTime")
    private String serviceStartTime;
    /**
     * status is a raw int code, with no conversion to a named state in this class.
     */
    @SerializedName("status")
    private int status;

    public String getAcceptExpireTime() {
        return acceptExpireTime;
    }

    public String getAfterSaleCloseDescription() {
        return afterSaleCloseDescription;
    }

    public String getAfterSaleRefundAmount() {
        return afterSaleRefundAmount;
    }

    public String getAfterSaleRefundDescription() {
        return afterSaleRefundDescription;
    }

    public String getCategoryIcon() {
        return categoryIcon;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * This is the only null-safe getter here. A missing avatar comes back as "", while an empty
     * string from the JSON is returned unchanged.
     */
    public String getClientUserAvatar() {
        return clientUserAvatar == null ? "" : clientUserAvatar;
    }

    /**
     * This returns null when the JSON had no clientUserId; no default is applied.
     */
    public String getClientUserId() {
        return clientUserId;
    }

    public String getClientUserNickname() {
        return clientUserNickname;
    }

    /**
     * The phone value is returned exactly as the JSON sent it; this class does no masking of its
     * own.
     */
    public String getClientUserPhoneNumberMask() {
        return clientUserPhoneNumberMask;
    }

    public String getCloseType() {
        return closeType;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponNo() {
        return couponNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIncomeAmount() {
        return incomeAmount;
    }

    public String getItemAmount() {
        return itemAmount;
    }

    public String getItemUnit() {
        return itemUnit;
    }

    public int getItemValue() {
        return itemValue;
    }

    /**
     * This returns 0.0 when the key was missing, the same as a genuine zero amount.
     */
    public double getOrderAmount() {
        return orderAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public int getPlaymateNum() {
        return playmateNum;
    }

    public String getProjectType() {
        return projectType;
    }

    public String getRemark() {
        return remark;
    }

    public String getServiceEndTime() {
        return serviceEndTime;
    }

    public String getServicePlanEndTime() {
        return servicePlanEndTime;
    }

    public String getServiceStartTime() {
        return serviceStartTime;
    }

    /**
     * This returns 0 both for a real status 0 and for a response that lacked the key.
     */
    public int getStatus() {
        return status;
    }

    public void setAcceptExpireTime(String acceptExpireTime) {
        this.acceptExpireTime = acceptExpireTime;
    }

    public void setAfterSaleCloseDescription(String afterSaleCloseDescription) {
        this.afterSaleCloseDescription = afterSaleCloseDescription;
    }

    public void setAfterSaleRefundAmount(String afterSaleRefundAmount) {
        this.afterSaleRefundAmount = afterSaleRefundAmount;
    }

    public void setAfterSaleRefundDescription(String afterSaleRefundDescription) {
        this.afterSaleRefundDescription = afterSaleRefundDescription;
    }

    public void setCategoryIcon(String categoryIcon) {
        this.categoryIcon = categoryIcon;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Storing null is allowed here, because getClientUserAvatar still turns it into "".
     */
    public void setClientUserAvatar(String clientUserAvatar) {
        this.clientUserAvatar = clientUserAvatar;
    }

    public void setClientUserId(String clientUserId) {
        this.clientUserId = clientUserId;
    }

    public void setClientUserNickname(String clientUserNickname) {
        this.clientUserNickname = clientUserNickname;
    }

    public void setClientUserPhoneNumberMask(String clientUserPhoneNumberMask) {
        this.clientUserPhoneNumberMask = clientUserPhoneNumberMask;
    }

    public void setCloseType(String closeType) {
        this.closeType = closeType;
    }

    public void setCouponAmount(double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIncomeAmount(String incomeAmount) {
        this.incomeAmount = incomeAmount;
    }

    public void setItemAmount(String itemAmount) {
        this.itemAmount = itemAmount;
    }

    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }

    public void setItemValue(int itemValue) {
        this.itemValue = itemValue;
    }

    /**
     * No range check is made, so negative or NaN amounts are stored as given.
     */
    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPaymentAmount(double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPlaymateNum(int playmateNum) {
        this.playmateNum = playmateNum;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setServiceEndTime(String serviceEndTime) {
        this.serviceEndTime = serviceEndTime;
    }

    public void setServicePlanEndTime(String servicePlanEndTime) {
        this.servicePlanEndTime = servicePlanEndTime;
    }

    public void setServiceStartTime(String serviceStartTime) {
        this.serviceStartTime = serviceStartTime;
    }

    /**
     * Any int is accepted; nothing limits status to known codes.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
