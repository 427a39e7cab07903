/*
 * Models a game project decoded from JSON by Gson: the project's own fields, a list of ItemsDTO
 * entries, and inside each item a list of AttributesDTO. The outer class and both nested classes
 * implement Serializable, so the whole object graph can go through Java serialization. A member
 * whose runtime type is not serializable would make that fail when the object is written. Gson or
 * the setters fill the fields, and the plain getters never substitute a default for null.
 */
package com.example.malllibrary.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * play
 */
public class PlayGameBean implements Serializable {
    @SerializedName("categoryIcon")
    private String categoryIcon;
    @SerializedName("categoryName")
    private String categoryName;
    /**
     * Null when the JSON has no items key, and an empty list for an empty JSON array, so callers
     * should handle both cases.
     */
    @SerializedName("items")
    private List<ItemsDTO> items;
    /**
     * Typed as Object, so Gson stores whatever JSON value arrives: a String for a string, a Double
     * for a number, a map for an object, a list for an array, or null. Check the type with
     * instanceof before casting.
     */
    @SerializedName("projectDescription")
    private Object projectDescription;
    @SerializedName("projectExtra")
    private String projectExtra;
    @SerializedName("projectId")
    private String projectId;
    /**
     * Held as an untyped Object, like projectDescription, so a caller expecting text must check
     * for String first.
     */
    @SerializedName("projectName")
    private Object projectName;
    @SerializedName("projectType")
    private String projectType;

    public String getCategoryIcon() {
        return categoryIcon;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<ItemsDTO> getItems() {
        return items;
    }

    public Object getProjectDescription() {
        return projectDescription;
    }

    public String getProjectExtra() {
        return projectExtra;
    }

    public String getProjectId() {
        return projectId;
    }

    public Object getProjectName() {
        return projectName;
    }

    public String getProjectType() {
        return projectType;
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

    public void setProjectDescription(Object projectDescription) {
        this.projectDescription = projectDescription;
    }

    public void setProjectExtra(String projectExtra) {
        this.projectExtra = projectExtra;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(Object projectName) {
        this.projectName = projectName;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    /**
     * One item of the project, with its own amount, unit, status, and three separate attribute
     * lists.
     */
    public static class ItemsDTO implements Serializable {
        @SerializedName("attributeNames")
        private List<String> attributeNames;
        @SerializedName("attributeValues")
        private List<String> attributeValues;
        @SerializedName("attributes")
        private List<AttributesDTO> attributes;
        /**
         * Also an untyped Object. A numeric value arrives as a Double, so cast it to Number and
         * call longValue() rather than casting it to Long.
         */
        @SerializedName("expireTime")
        private Object expireTime;
        @SerializedName("itemAmount")
        private double itemAmount;
        @SerializedName("itemUnit")
        private String itemUnit;
        /**
         * Defaults to 0 when the key is absent.
         */
        @SerializedName("playmateProjectItemStatus")
        private int playmateProjectItemStatus;
        /**
         * Decoded independently of the outer projectId, and nothing here checks that the two
         * agree.
         */
        @SerializedName("projectId")
        private String projectId;
        @SerializedName("projectItemId")
        private String projectItemId;

        public List<String> getAttributeNames() {
            return attributeNames;
        }

        public List<String> getAttributeValues() {
            return attributeValues;
        }

        public List<AttributesDTO> getAttributes() {
            return attributes;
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

        public int getPlaymateProjectItemStatus() {
            return playmateProjectItemStatus;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getProjectItemId() {
            return projectItemId;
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

        public void setExpireTime(Object expireTime) {
            this.expireTime = expireTime;
        }

        public void setItemAmount(double itemAmount) {
            this.itemAmount = itemAmount;
        }

        public void setItemUnit(String itemUnit) {
            this.itemUnit = itemUnit;
        }

        public void setPlaymateProjectItemStatus(int playmateProjectItemStatus) {
            this.playmateProjectItemStatus = playmateProjectItemStatus;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public void setProjectItemId(String projectItemId) {
            this.projectItemId = projectItemId;
        }

        /**
         * Attribute entry read from the keys id, n and v. It implements Serializable so that the
         * attributes list can be serialized along with its parent item.
         */
        public static class AttributesDTO implements Serializable {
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
