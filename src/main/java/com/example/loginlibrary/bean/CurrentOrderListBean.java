/*
 * Models the response listing current orders, as Gson binds it through the @SerializedName keys: a
 * top-level "list" of ListDTO orders and a "status" StatusDTO, with ListDTO holding an optional
 * ProjectAdditionalDTO that in turn holds ChildrenDTO entries. Gson fills the fields, and callers
 * read them through getters that differ in how they treat missing data. Most ListDTO String
 * getters, and both List getters in the outer and ListDTO classes, replace null with an empty
 * value. The StatusDTO and ProjectAdditionalDTO getters, and getProjectAdditional, return whatever
 * is stored, null included. Setters store their argument as given, so a later null again falls
 * back to the empty defaults where a getter guards.
 */
package com.example.loginlibrary.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CurrentOrderListBean {

    /**
     * Stays null when the JSON has no "list" key or gives it as null; read it through getList,
     * which hides that case.
     */
    @SerializedName("list")
    private List<ListDTO> list;
    /**
     * No fallback exists for this object, so a response without "status" leaves it null and
     * getStatus returns that null.
     */
    @SerializedName("status")
    private StatusDTO status;

    /**
     * On null this builds a new ArrayList on every call and does not store it, so items added to
     * the returned list are lost and two calls return different instances. Only a non-null field
     * returns the stored list itself.
     */
    public List<ListDTO> getList() {
        if (list==null){
            return new ArrayList<>();
        }else {
            return list;
        }
    }

    public StatusDTO getStatus() {
        return status;
    }

    /**
     * Passing null brings back the empty-list fallback in getList.
     */
    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setStatus(StatusDTO status) {
        this.status = status;
    }

    /**
     * Service window data: both times stay as the raw JSON strings, unparsed, and no getter here
     * replaces null.
     */
    public static class StatusDTO {

        @SerializedName("expireTime")
        private String expireTime;
        @SerializedName("serviceStartTime")
        private String serviceStartTime;
        /**
         * Boxed Boolean, so a missing key gives null rather than false; unboxing the getter's
         * result in a condition then throws NullPointerException.
         */
        @SerializedName("serviceStatus")
        private Boolean serviceStatus;

        public String getExpireTime() {
            return expireTime;
        }

        public String getServiceStartTime() {
            return serviceStartTime;
        }

        public Boolean getServiceStatus() {
            return serviceStatus;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public void setServiceStartTime(String serviceStartTime) {
            this.serviceStartTime = serviceStartTime;
        }

        public void setServiceStatus(Boolean serviceStatus) {
            this.serviceStatus = serviceStatus;
        }
    }

    /**
     * One order entry. String getters, except the project-additional and list ones, turn null into
     * "", so a JSON object without "remark" yields "" from getRemark. Primitive fields keep 0 or
     * 0.0 when their key is missing, which makes a real zero and an absent value look the same.
     */
    public static class ListDTO {

        @SerializedName("acceptExpireTime")
        private String acceptExpireTime;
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
         * A double, so a missing "couponAmount" reads as 0.0, not null.
         */
        @SerializedName("couponAmount")
        private double couponAmount;
        @SerializedName("couponId")
        private String couponId;
        @SerializedName("couponNo")
        private String couponNo;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("currentPlaymateNum")
        private int currentPlaymateNum;
        @SerializedName("incomeAmount")
        private double incomeAmount;
        /**
         * Kept as text, unlike the double amounts beside it; getItemAmount gives "" rather than 0
         * when it is absent.
         */
        @SerializedName("itemAmount")
        private String itemAmount;
        @SerializedName("itemUnit")
        private String itemUnit;
        @SerializedName("itemValue")
        private int itemValue;
        @SerializedName("orderAmount")
        private double orderAmount;
        @SerializedName("orderNo")
        private String orderNo;
        @SerializedName("orderType")
        private String orderType;
        @SerializedName("paymentAmount")
        private double paymentAmount;
        @SerializedName("playmateNum")
        private int playmateNum;
        /**
         * Nested object with no fallback; it stays null when the key is missing.
         */
        @SerializedName("projectAdditional")
        private ProjectAdditionalDTO projectAdditional;
        @SerializedName("projectItemAttributeValues")
        private List<String> projectItemAttributeValues;
        @SerializedName("projectItemAttributes")
        private String projectItemAttributes;
        @SerializedName("projectType")
        private String projectType;
        @SerializedName("remark")
        private String remark;
        @SerializedName("servicePlanEndTime")
        private String servicePlanEndTime;
        /**
         * Plain int read straight from JSON; a missing key leaves 0.
         */
        @SerializedName("status")
        private int status;

        /**
         * Same null-to-"" pattern as the other String getters: if Gson left the field null, the
         * caller gets "", otherwise the stored string.
         */
        public String getAcceptExpireTime() {
            if (acceptExpireTime == null){
                return "";
            }

            return acceptExpireTime;
        }

        public String getCategoryIcon() {
            if (categoryIcon == null){
                return "";
            }

            return categoryIcon;
        }

        public String getCategoryName() {
            if (categoryName == null){
                return "";
            }

            return categoryName;
        }

        public String getClientUserAvatar() {
            if (clientUserAvatar== null){
                return "";
            }

            return clientUserAvatar;
        }

        public String getClientUserId() {
            if (clientUserId == null){
                return "";
            }

            return clientUserId;
        }

        public String getClientUserNickname() {
            if (clientUserNickname == null){
                return "";
            }

            return clientUserNickname;
        }

        public String getClientUserPhoneNumberMask() {
            if (clientUserPhoneNumberMask == null){
                return "";
            }

            return clientUserPhoneNumberMask;
        }

        /**
         * Primitive getters need no guard; they return 0.0 when the key was missing.
         */
        public double getCouponAmount() {
            return couponAmount;
        }


        public String getCouponId() {
            if (couponId==null){
                return "";
            }else {
                return couponId;
            }
        }

        public String getCouponNo() {
            if (couponNo==null){
                return "";
            }else {
                return couponNo;
            }
        }

        public String getCreateTime() {
            if (createTime==null){
                return "";
            }else {
                return createTime;
            }
        }

        public int getCurrentPlaymateNum() {
            return currentPlaymateNum;
        }

        public double getIncomeAmount() {
            return incomeAmount;
        }

        public String getItemAmount() {
            if (itemAmount==null){
                return "";
            }else {
                return itemAmount;
            }
        }

        public String getItemUnit() {
            if (itemUnit==null){
                return "";
            }
            return itemUnit;
        }

        public int getItemValue() {
            return itemValue;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public String getOrderNo() {
            if (orderNo==null){
                return "";
            }
            return orderNo;
        }

        public String getOrderType() {
            if (orderType==null){
                return "";
            }
            return orderType;
        }

        public double getPaymentAmount() {
            return paymentAmount;
        }


        public int getPlaymateNum() {
            return playmateNum;
        }

        /**
         * The one ListDTO object getter with no fallback, so callers must check for null before
         * reading its fields.
         */
        public ProjectAdditionalDTO getProjectAdditional() {
            return projectAdditional;
        }

        /**
         * Like getList, a null field yields a new unstored ArrayList each call, so changes to that
         * returned list are not kept.
         */
        public List<String> getProjectItemAttributeValues() {
            if (projectItemAttributeValues==null){
                return new ArrayList<>();
            }
            return projectItemAttributeValues;
        }

        public String getProjectItemAttributes() {
            if (projectItemAttributes==null){
                return "";
            }
            return projectItemAttributes;
        }

        public String getProjectType() {
            if (projectType==null){
                return "";
            }
            return projectType;
        }

        public String getRemark() {
            if (remark==null){
                return "";
            }
            return remark;
        }

        public String getServicePlanEndTime() {
            if (servicePlanEndTime==null){
                return "";
            }
            return servicePlanEndTime;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Setters do no checks; storing null here is hidden again by the matching getter, which
         * returns "".
         */
        public void setAcceptExpireTime(String acceptExpireTime) {
            this.acceptExpireTime = acceptExpireTime;
        }

        public void setCategoryIcon(String categoryIcon) {
            this.categoryIcon = categoryIcon;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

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

        public void setCurrentPlaymateNum(int currentPlaymateNum) {
            this.currentPlaymateNum = currentPlaymateNum;
        }

        public void setIncomeAmount(double incomeAmount) {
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

        public void setProjectAdditional(ProjectAdditionalDTO projectAdditional) {
            this.projectAdditional = projectAdditional;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list show through the
         * getter.
         */
        public void setProjectItemAttributeValues(List<String> projectItemAttributeValues) {
            this.projectItemAttributeValues = projectItemAttributeValues;
        }

        public void setProjectItemAttributes(String projectItemAttributes) {
            this.projectItemAttributes = projectItemAttributes;
        }

        public void setProjectType(String projectType) {
            this.projectType = projectType;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setServicePlanEndTime(String servicePlanEndTime) {
            this.servicePlanEndTime = servicePlanEndTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Extra project data made of the keys "id", "n", "v" plus a children list and a list of
         * names. None of its getters replaces null, so missing keys come back as null.
         */
        public static class ProjectAdditionalDTO {

            @SerializedName("children")
            private List<ChildrenDTO> children;
            @SerializedName("childrenItemNames")
            private List<String> childrenItemNames;
            @SerializedName("id")
            private String id;
            @SerializedName("n")
            private String n;
            @SerializedName("v")
            private String v;

            /**
             * Null when "children" is absent; unlike getList, there is no empty-list fallback.
             */
            public List<ChildrenDTO> getChildren() {
                return children;
            }


            public List<String> getChildrenItemNames() {
                return childrenItemNames;
            }

            public String getId() {
                return id;
            }

            public String getN() {
                return n;
            }

            public String getV() {
                return v;
            }

            public void setChildren(List<ChildrenDTO> children) {
                this.children = children;
            }

            public void setChildrenItemNames(List<String> childrenItemNames) {
                this.childrenItemNames = childrenItemNames;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setN(String n) {
                this.n = n;
            }

            public void setV(String v) {
                this.v = v;
            }

            /**
             * One child entry with the same "id", "n" and "v" keys as its parent, and likewise no
             * null handling in its getters.
             */
            public static class ChildrenDTO {

                @SerializedName("id")
                private String id;
                @SerializedName("n")
                private String n;
                @SerializedName("v")
                private String v;

                public String getId() {
                    return id;
                }

                public String getN() {
                    return n;
                }

                public String getV() {
                    return v;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setN(String n) {
                    this.n = n;
                }

                public void setV(String v) {
                    this.v = v;
                }
            }

        }
    }
}
