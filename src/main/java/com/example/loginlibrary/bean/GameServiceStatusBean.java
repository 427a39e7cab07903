/*
 * Models a response describing a project's service status, with Gson filling the fields from the
 * @SerializedName keys: top-level category data, a project id, an int status and a list of
 * ItemsDTO. Each ItemsDTO carries attribute names and values as separate lists, a list of
 * AttributesDTO entries, and a few fields typed Object. No getter in this file replaces null, so
 * every reference-typed value can reach callers as null, and only the int and double fields fall
 * back to 0.
 */
package com.example.loginlibrary.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameServiceStatusBean {

    @SerializedName("categoryIcon")
    private String categoryIcon;
    @SerializedName("categoryName")
    private String categoryName;
    /**
     * Stays null when "items" is missing; getItems returns it unchanged.
     */
    @SerializedName("items")
    private List<ItemsDTO> items;
    @SerializedName("projectId")
    private String projectId;
    /**
     * A missing "status" key leaves this at 0.
     */
    @SerializedName("status")
    private int status;

    public String getCategoryIcon() {
        return categoryIcon;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Unlike CurrentOrderListBean.getList, there is no empty-list fallback, so callers must check
     * for null before iterating.
     */
    public List<ItemsDTO> getItems() {
        return items;
    }

    public String getProjectId() {
        return projectId;
    }

    public int getStatus() {
        return status;
    }

    public void setCategoryIcon(String categoryIcon) {
        this.categoryIcon = categoryIcon;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setItems(List<ItemsDTO> items) {
        this.items = items;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * One service item. Its two String lists are stored independently, and nothing here checks
     * that their lengths or orders match.
     */
    public static class ItemsDTO {

        @SerializedName("attributeNames")
        private List<String> attributeNames;
        @SerializedName("attributeValues")
        private List<String> attributeValues;
        @SerializedName("attributes")
        private List<AttributesDTO> attributes;
        @SerializedName("categoryIcon")
        private String categoryIcon;
        @SerializedName("categoryName")
        private String categoryName;
        /**
         * Typed Object, so Gson picks the Java type from the JSON token: a string gives a String,
         * a number a Double, an object a map and an array a list. Callers must check the type
         * before casting.
         */
        @SerializedName("expireTime")
        private Object expireTime;
        /**
         * A double here, so a missing "itemAmount" reads as 0.0.
         */
        @SerializedName("itemAmount")
        private double itemAmount;
        @SerializedName("itemUnit")
        private String itemUnit;
        @SerializedName("projectId")
        private String projectId;
        @SerializedName("projectItemId")
        private String projectItemId;
        /**
         * Same Object typing as expireTime; the runtime class depends on the JSON value's kind.
         */
        @SerializedName("projectType")
        private Object projectType;
        /**
         * Item-level int, separate from the outer status; 0 when absent.
         */
        @SerializedName("status")
        private int status;

        public List<String> getAttributeNames() {
            return attributeNames;
        }

        public List<String> getAttributeValues() {
            return attributeValues;
        }

        public List<AttributesDTO> getAttributes() {
            return attributes;
        }

        public String getCategoryIcon() {
            return categoryIcon;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public Object getExpireTime() {
            return expireTime;
        }

        public double getItemAmount() {
            return itemAmount;
        }

        public String getItemUnit() {
            return itemUnit;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getProjectItemId() {
            return projectItemId;
        }

        public Object getProjectType() {
            return projectType;
        }

        public int getStatus() {
            return status;
        }

        public void setAttributeNames(List<String> attributeNames) {
            this.attributeNames = attributeNames;
        }

        public void setAttributeValues(List<String> attributeValues) {
            this.attributeValues = attributeValues;
        }

        public void setAttributes(List<AttributesDTO> attributes) {
            this.attributes = attributes;
        }

        public void setCategoryIcon(String categoryIcon) {
            this.categoryIcon = categoryIcon;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setExpireTime(Object expireTime) {
            this.expireTime = expireTime;
        }

        public void setItemAmount(double itemAmount) {
            this.itemAmount = itemAmount;
        }

        public void setItemUnit(String itemUnit) {
            this.itemUnit = itemUnit;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public void setProjectItemId(String projectItemId) {
            this.projectItemId = projectItemId;
        }

        public void setProjectType(Object projectType) {
            this.projectType = projectType;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Attribute entry with the keys "id", "n", "v", each stored as a String and returned
         * unchanged, null included.
         */
        public static class AttributesDTO {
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
