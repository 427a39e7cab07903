/*
 * Holds one order entry as Gson reads it from JSON, with each field bound to the key in its
 * @SerializedName annotation. Its fields are a subset of those in OrderDetailsBean, with the same
 * types. It has no after-sale record, project-additional record, playmate list, item attribute
 * fields, or refund and service end times. Almost every String getter turns null into "", while
 * the int and double getters return 0 or 0.0 when the key was missing. OrderUserListData names
 * this type as the type argument of ListData.
 */
package com.example.loginlibrary.bean;

import com.google.gson.annotations.SerializedName;

public class OrderUserListBean {
    /**
     * The annotation strings equal the field names, so they match Gson's default mapping while
     * keeping each JSON key fixed if a Java field is renamed.
     */
    @SerializedName("acceptExpireDuration")
    private String acceptExpireDuration;
    @SerializedName("acceptExpireDurationMinutes")
    private String acceptExpireDurationMinutes;
    @SerializedName("acceptExpireTime")
    private String acceptExpireTime;
    @SerializedName("acceptTime")
    private String acceptTime;
    @SerializedName("bizCode")
    private String bizCode;
    @SerializedName("categoryIcon")
    private String categoryIcon;
    @SerializedName("categoryName")
    private String categoryName;
    /**
     * Amounts are double except refundAmount, which is a String. A missing couponAmount reads as
     * 0.0, but a missing refundAmount reads as "" through its getter.
     */
    @SerializedName("couponAmount")
    private double couponAmount;
    @SerializedName("cover")
    private String cover;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("description")
    private String description;
    @SerializedName("itemAmount")
    private double itemAmount;
    @SerializedName("itemUnit")
    private String itemUnit;
    @SerializedName("itemValue")
    private int itemValue;
    @SerializedName("orderAmount")
    private double orderAmount;
    @SerializedName("orderNo")
    private String orderNo;
    @SerializedName("paymentAmount")
    private double paymentAmount;
    @SerializedName("paymentExpireDuration")
    private String paymentExpireDuration;
    @SerializedName("paymentExpireDurationMinutes")
    private String paymentExpireDurationMinutes;
    @SerializedName("paymentExpireTime")
    private String paymentExpireTime;
    @SerializedName("paymentTime")
    private String paymentTime;
    /**
     * Only the playmate count is carried here, with no playmate list of its own, unlike
     * OrderDetailsBean.
     */
    @SerializedName("playmateNum")
    private int playmateNum;
    @SerializedName("projectId")
    private String projectId;
    @SerializedName("projectItemId")
    private String projectItemId;
    @SerializedName("projectType")
    private String projectType;
    @SerializedName("refundAmount")
    private String refundAmount;
    @SerializedName("remark")
    private String remark;
    /**
     * A missing or null status leaves 0, so a status of 0 and no status at all look the same to
     * callers.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("title")
    private String title;

    /**
     * Returns "" when the field is null; a value such as "15" passes through unchanged, and
     * nothing here parses it to a number.
     */
    public String getAcceptExpireDuration() {
        return acceptExpireDuration==null? "":acceptExpireDuration;
    }

    public String getAcceptExpireDurationMinutes() {
        return acceptExpireDurationMinutes==null? "":acceptExpireDurationMinutes;
    }

    public String getAcceptExpireTime() {
        return acceptExpireTime==null? "":acceptExpireTime;
    }

    public String getAcceptTime() {
        return acceptTime==null? "":acceptTime;
    }

    public String getBizCode() {
        return bizCode==null? "":bizCode;
    }

    public String getCategoryIcon() {
        return categoryIcon==null? "":categoryIcon;
    }

    public String getCategoryName() {
        return categoryName==null? "":categoryName;
    }

    /**
     * Primitive getters need no fallback, because an absent key already leaves 0.0 or 0.
     */
    public double getCouponAmount() {
        return couponAmount;
    }

    public String getCover() {
        return cover==null? "":cover;
    }

    public String getCreateTime() {
        return createTime==null? "":createTime;
    }

    public String getDescription() {
        return description==null? "":description;
    }

    public double getItemAmount() {
        return itemAmount;
    }

    public String getItemUnit() {
        return itemUnit==null? "":itemUnit;
    }

    public int getItemValue() {
        return itemValue;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    /**
     * Unlike the String getters around it, this one returns the field unchanged. An entry with no
     * orderNo key therefore yields null, not "", and callers using it as a key or in string
     * operations must check for null.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public String getPaymentExpireDuration() {
        return paymentExpireDuration==null? "":paymentExpireDuration;
    }

    public String getPaymentExpireDurationMinutes() {
        return paymentExpireDurationMinutes==null? "":paymentExpireDurationMinutes;
    }

    public String getPaymentExpireTime() {
        return paymentExpireTime==null? "":paymentExpireTime;
    }

    public String getPaymentTime() {
        return paymentTime==null? "":paymentTime;
    }

    public int getPlaymateNum() {
        return playmateNum;
    }

    public String getProjectId() {
        return projectId==null? "":projectId;
    }

    public String getProjectItemId() {
        return projectItemId==null? "":projectItemId;
    }

    public String getProjectType() {
        return projectType==null? "":projectType;
    }

    /**
     * Returns "" for a missing refund amount, whereas OrderDetailsBean.getRefundAmount returns the
     * raw field and can yield null for the same JSON.
     */
    public String getRefundAmount() {
        return refundAmount==null? "":refundAmount;
    }

    public String getRemark() {
        return remark==null? "":remark;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title==null? "":title;
    }

    /**
     * Setters assign values as given. Storing null is allowed, and the matching null-safe getter
     * then reports "".
     */
    public void setAcceptExpireDuration(String acceptExpireDuration) {
        this.acceptExpireDuration = acceptExpireDuration;
    }

    public void setAcceptExpireDurationMinutes(String acceptExpireDurationMinutes) {
        this.acceptExpireDurationMinutes = acceptExpireDurationMinutes;
    }

    public void setAcceptExpireTime(String acceptExpireTime) {
        this.acceptExpireTime = acceptExpireTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public void setCategoryIcon(String categoryIcon) {
        this.categoryIcon = categoryIcon;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCouponAmount(double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setItemAmount(double itemAmount) {
        this.itemAmount = itemAmount;
    }

    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }

    public void setItemValue(int itemValue) {
        this.itemValue = itemValue;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPaymentAmount(double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPaymentExpireDuration(String paymentExpireDuration) {
        this.paymentExpireDuration = paymentExpireDuration;
    }

    public void setPaymentExpireDurationMinutes(String paymentExpireDurationMinutes) {
        this.paymentExpireDurationMinutes = paymentExpireDurationMinutes;
    }

    public void setPaymentExpireTime(String paymentExpireTime) {
        this.paymentExpireTime = paymentExpireTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public void setPlaymateNum(int playmateNum) {
        this.playmateNum = playmateNum;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setProjectItemId(String projectItemId) {
        this.projectItemId = projectItemId;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
