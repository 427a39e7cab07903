/*
 * Holds one order's full detail record as Gson reads it from JSON, with each field bound to the
 * key named in its @SerializedName annotation. The top-level object nests three records: an
 * after-sale record, a project-additional record that holds a list of child entries with the same
 * id, n and v keys, and a list of playmate entries. Gson assigns fields directly, so a key that is
 * missing or null leaves the field at its Java default: null for objects and lists, 0 for int, 0.0
 * for double. Only some String getters turn null into "". The others, and every list getter, can
 * return null.
 */
package com.example.loginlibrary.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so a new instance has every field at its default until Gson or the
 * setters assign it, and no method here checks that any field was set.
 */
public class OrderDetailsBean {
    /**
     * The annotation strings equal the field names, so they match Gson's default mapping, but they
     * keep each JSON key fixed if a Java field is renamed.
     */
    @SerializedName("acceptExpireDuration")
    private String acceptExpireDuration;
    /**
     * Durations and times are all kept as String, so a value such as "30" is neither checked nor
     * converted here; any arithmetic or comparison on them needs the caller to parse it.
     */
    @SerializedName("acceptExpireDurationMinutes")
    private String acceptExpireDurationMinutes;
    @SerializedName("acceptExpireTime")
    private String acceptExpireTime;
    @SerializedName("acceptTime")
    private String acceptTime;
    /**
     * Null when the JSON has no afterSale object or sends it as null; its own getters are
     * null-safe, but this reference must be checked first.
     */
    @SerializedName("afterSale")
    private AfterSaleDTO afterSale;
    @SerializedName("bizCode")
    private String bizCode;
    @SerializedName("bizOrderNo")
    private String bizOrderNo;
    @SerializedName("categoryIcon")
    private String categoryIcon;
    @SerializedName("categoryName")
    private String categoryName;
    /**
     * Amounts here are double: a JSON value of 12 becomes 12.0, and an absent key leaves 0.0,
     * which cannot be told apart from a real zero.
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
    /**
     * An int, so a missing key reads as 0; the itemUnit field beside it is a separate String and
     * getItemUnit can return null.
     */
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
     * A count read from the JSON on its own, not computed from the playmates list; nothing in this
     * class keeps the two equal.
     */
    @SerializedName("playmateNum")
    private int playmateNum;
    /**
     * Null when the key is missing; the lists inside ProjectAdditionalDTO can also be null on
     * their own.
     */
    @SerializedName("projectAdditional")
    private ProjectAdditionalDTO projectAdditional;
    @SerializedName("projectId")
    private String projectId;
    @SerializedName("projectItemId")
    private String projectItemId;
    @SerializedName("projectType")
    private String projectType;
    /**
     * Unlike the other amount fields, refundAmount is declared String, so comparing it with the
     * double amounts means parsing it first.
     */
    @SerializedName("refundAmount")
    private String refundAmount;
    @SerializedName("refundTime")
    private String refundTime;
    @SerializedName("remark")
    private String remark;
    @SerializedName("serviceEndTime")
    private String serviceEndTime;
    /**
     * A status key that is missing or null leaves 0, so 0 here may mean either a status sent as 0
     * or no status at all.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("title")
    private String title;
    /**
     * Each entry is a PlaymatesDTO with its own times and attribute values; a missing key gives
     * null, not an empty list.
     */
    @SerializedName("playmates")
    private List<PlaymatesDTO> playmates;
    /**
     * A list of strings here, while projectItemAttributes below is a single String; no code in
     * this class relates the two.
     */
    @SerializedName("projectItemAttributeValues")
    private List<String> projectItemAttributeValues;
    @SerializedName("projectItemAttributes")
    private String projectItemAttributes;

    public String getAcceptExpireDuration() {
        return acceptExpireDuration;
    }

    public String getAcceptExpireDurationMinutes() {
        return acceptExpireDurationMinutes;
    }

    public String getAcceptExpireTime() {
        return acceptExpireTime;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public AfterSaleDTO getAfterSale() {
        return afterSale;
    }

    public String getBizCode() {
        return bizCode;
    }

    public String getBizOrderNo() {
        return bizOrderNo;
    }

    public String getCategoryIcon() {
        return categoryIcon;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public String getCover() {
        return cover;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public double getItemAmount() {
        return itemAmount;
    }

    public String getItemUnit() {
        return itemUnit;
    }

    public int getItemValue() {
        return itemValue;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public String getPaymentExpireDuration() {
        return paymentExpireDuration;
    }

    public String getPaymentExpireDurationMinutes() {
        return paymentExpireDurationMinutes;
    }

    public String getPaymentExpireTime() {
        return paymentExpireTime;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public int getPlaymateNum() {
        return playmateNum;
    }

    public ProjectAdditionalDTO getProjectAdditional() {
        return projectAdditional;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectItemId() {
        return projectItemId;
    }

    public String getProjectType() {
        return projectType;
    }

    /**
     * Returns the raw field, so with no refundAmount key this is null, while getRefundTime below
     * returns "" for the same case.
     */
    public String getRefundAmount() {
        return refundAmount;
    }

    /**
     * Maps null to "" so callers can show or compare the value without a null check; a non-null
     * time string passes through unchanged.
     */
    public String getRefundTime() {
        return refundTime==null? "":refundTime;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Same null-to-empty mapping as getRefundTime; an empty result means the key was absent or
     * null, was set to null through the setter, or was itself an empty string.
     */
    public String getServiceEndTime() {
        return serviceEndTime==null? "":serviceEndTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this bean's data.
     */
    public List<PlaymatesDTO> getPlaymates() {
        return playmates;
    }

    public List<String> getProjectItemAttributeValues() {
        return projectItemAttributeValues;
    }

    public String getProjectItemAttributes() {
        return projectItemAttributes;
    }

    /**
     * Setters only assign, with no validation and no null conversion. A null passed in comes back
     * as null from the plain getters and as "" from the null-safe ones.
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

    public void setAfterSale(AfterSaleDTO afterSale) {
        this.afterSale = afterSale;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public void setBizOrderNo(String bizOrderNo) {
        this.bizOrderNo = bizOrderNo;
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

    public void setProjectAdditional(ProjectAdditionalDTO projectAdditional) {
        this.projectAdditional = projectAdditional;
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

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setServiceEndTime(String serviceEndTime) {
        this.serviceEndTime = serviceEndTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getPlaymates.
     */
    public void setPlaymates(List<PlaymatesDTO> playmates) {
        this.playmates = playmates;
    }

    public void setProjectItemAttributeValues(List<String> projectItemAttributeValues) {
        this.projectItemAttributeValues = projectItemAttributeValues;
    }

    public void setProjectItemAttributes(String projectItemAttributes) {
        this.projectItemAttributes = projectItemAttributes;
    }

    /**
     * All six getters in this record map null to "", so once afterSale itself is non-null none of
     * its getters returns null; the setters still store null as given.
     */
    public static class AfterSaleDTO {
        @SerializedName("checkTime")
        private String checkTime;
        @SerializedName("closeReason")
        private String closeReason;
        @SerializedName("closeTime")
        private String closeTime;
        @SerializedName("createTime")
        private String createTime;
        /**
         * This refundAmount and the refundTime below come from the afterSale JSON object and are
         * separate from the top-level fields of the same names; nothing copies one to the other.
         */
        @SerializedName("refundAmount")
        private String refundAmount;
        @SerializedName("refundTime")
        private String refundTime;

        public String getCheckTime() {
            return checkTime==null? "":checkTime;
        }

        public String getCloseReason() {
            return closeReason==null? "":closeReason;
        }

        public String getCloseTime() {
            return closeTime==null? "":closeTime;
        }

        public String getCreateTime() {
            return createTime==null? "":createTime;
        }

        public String getRefundAmount() {
            return refundAmount==null? "":refundAmount;
        }

        public String getRefundTime() {
            return refundTime==null? "":refundTime;
        }

        public void setCheckTime(String checkTime) {
            this.checkTime = checkTime;
        }

        public void setCloseReason(String closeReason) {
            this.closeReason = closeReason;
        }

        public void setCloseTime(String closeTime) {
            this.closeTime = closeTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }

        public void setRefundTime(String refundTime) {
            this.refundTime = refundTime;
        }
    }

    /**
     * Holds id, n and v, a list of ChildrenDTO entries with those same three keys, and two further
     * lists of strings; nothing here checks that the lists match each other in length or order.
     */
    public static class ProjectAdditionalDTO {
        @SerializedName("children")
        private List<ChildrenDTO> children;
        @SerializedName("childrenItemNames")
        private List<String> childrenItemNames;
        @SerializedName("childrenItemValues")
        private List<String> childrenItemValues;
        @SerializedName("id")
        private String id;
        @SerializedName("n")
        private String n;
        @SerializedName("v")
        private String v;

        /**
         * Like every getter in this type, returns the field unchanged, so each list can be null
         * when its key is absent.
         */
        public List<ChildrenDTO> getChildren() {
            return children;
        }

        public List<String> getChildrenItemNames() {
            return childrenItemNames;
        }

        public List<String> getChildrenItemValues() {
            return childrenItemValues;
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

        public void setChildrenItemValues(List<String> childrenItemValues) {
            this.childrenItemValues = childrenItemValues;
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
         * Uses the same three keys as the enclosing type but has no list of its own, so the
         * nesting stops one level below ProjectAdditionalDTO.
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

    /**
     * Each playmate carries its own service start and end times and attribute values from its JSON
     * object; they are not linked to the order-level serviceEndTime or projectItemAttributeValues.
     */
    public static class PlaymatesDTO {
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("playmateUserId")
        private String playmateUserId;
        @SerializedName("serviceEndTime")
        private String serviceEndTime;
        @SerializedName("serviceStartTime")
        private String serviceStartTime;
        @SerializedName("projectItemAttributeValues")
        private List<String> projectItemAttributeValues;

        /**
         * The only null-safe getter in this type: a missing avatar yields "", while nickname, user
         * id, times and the attribute list can come back null.
         */
        public String getAvatar() {
            return avatar==null? "":avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPlaymateUserId() {
            return playmateUserId;
        }

        public List<String> getProjectItemAttributeValues() {
            return projectItemAttributeValues;
        }

        /**
         * Returns the raw field, unlike the order-level getServiceEndTime, which maps null to "".
         */
        public String getServiceEndTime() {
            return serviceEndTime;
        }

        public String getServiceStartTime() {
            return serviceStartTime;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPlaymateUserId(String playmateUserId) {
            this.playmateUserId = playmateUserId;
        }

        public void setProjectItemAttributeValues(List<String> projectItemAttributeValues) {
            this.projectItemAttributeValues = projectItemAttributeValues;
        }

        public void setServiceEndTime(String serviceEndTime) {
            this.serviceEndTime = serviceEndTime;
        }

        public void setServiceStartTime(String serviceStartTime) {
            this.serviceStartTime = serviceStartTime;
        }
    }
}
