/*
 * Models a redirect response read from JSON: a login flag, a target URI and an extra block of
 * business details. The nested ExtraDTO turns every absent string into an empty one on read, so
 * callers can test isEmpty without null checks. The outer getters return the raw values, so
 * getRedirectUri and getExtra can be null.
 */
package com.example.base.bean;

import com.google.gson.annotations.SerializedName;

public class RedirectUriBean {
    /**
     * Null when the response has no "extra" object; ExtraDTO's empty-string guards only help once
     * an instance exists.
     */
    @SerializedName("extra")
    private ExtraDTO extra;
    /**
     * Defaults to false when the key is absent from the JSON.
     */
    @SerializedName("loginStatus")
    private boolean loginStatus;
    @SerializedName("redirectUri")
    private String redirectUri;

    public ExtraDTO getExtra() {
        return extra;
    }

    public String getRedirectUri() {
        return redirectUri;
    }

    public boolean isLoginStatus() {
        return loginStatus;
    }

    public void setExtra(ExtraDTO extra) {
        this.extra = extra;
    }

    public void setLoginStatus(boolean loginStatus) {
        this.loginStatus = loginStatus;
    }

    public void setRedirectUri(String redirectUri) {
        this.redirectUri = redirectUri;
    }

    /**
     * Every field is a String, including amounts, ids and flags. A value such as hideNavigationBar
     * or paymentAmount is therefore handed back as text, and any numeric or boolean meaning must
     * be parsed by the caller.
     */
    public static class ExtraDTO {
        @SerializedName("bizCode")
        private String bizCode;
        @SerializedName("bizOrderNo")
        private String bizOrderNo;
        @SerializedName("categoryName")
        private String categoryName;
        @SerializedName("id")
        private String id;
        @SerializedName("hideNavigationBar")
        private String hideNavigationBar;
        @SerializedName("title")
        private String title;
        @SerializedName("url")
        private String url;
        @SerializedName("orderNo")
        private String orderNo;
        @SerializedName("paymentAmount")
        private String paymentAmount;
        @SerializedName("playmateUserId")
        private String playmateUserId;
        @SerializedName("projectType")
        private String projectType;

        /**
         * Each getter maps null to "", so a missing bizCode reads as an empty string while the
         * stored field stays null.
         */
        public String getBizCode() {
            return bizCode == null ? "" : bizCode;
        }

        public String getBizOrderNo() {
            return bizOrderNo == null ? "" : bizOrderNo;
        }

        public String getCategoryName() {
            return categoryName == null ? "" : categoryName;
        }

        public String getHideNavigationBar() {
            return hideNavigationBar == null ? "" : hideNavigationBar;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getOrderNo() {
            return orderNo == null ? "" : orderNo;
        }

        public String getPaymentAmount() {
            return paymentAmount == null ? "" : paymentAmount;
        }

        public String getPlaymateUserId() {
            return playmateUserId == null ? "" : playmateUserId;
        }

        public String getProjectType() {
            return projectType == null ? "" : projectType;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        /**
         * Setters store the argument unchanged, null included; the empty-string substitution
         * happens only when a value is read.
         */
        public void setBizCode(String bizCode) {
            this.bizCode = bizCode;
        }

        public void setBizOrderNo(String bizOrderNo) {
            this.bizOrderNo = bizOrderNo;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setHideNavigationBar(String hideNavigationBar) {
            this.hideNavigationBar = hideNavigationBar;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPaymentAmount(String paymentAmount) {
            this.paymentAmount = paymentAmount;
        }

        public void setPlaymateUserId(String playmateUserId) {
            this.playmateUserId = playmateUserId;
        }

        public void setProjectType(String projectType) {
            this.projectType = projectType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
