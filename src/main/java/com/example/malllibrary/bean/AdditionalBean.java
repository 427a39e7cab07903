/*
 * Holds one Gson-parsed item with a name, value, amount, id, a child item name and a list of
 * nested children. Fields are filled from the JSON keys in @SerializedName and exposed through
 * plain getters and setters with no checks. A missing string or list key therefore reads back as
 * null, and a missing amount as 0.0. ChildrenDTO repeats the same fields one level down, but its
 * own children list is untyped, so typed nesting stops at two levels.
 */
package com.example.malllibrary.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdditionalBean {

    @SerializedName("itemAmount")
    private double itemAmount;
    @SerializedName("itemValue")
    private String itemValue;
    @SerializedName("itemName")
    private String itemName;
    @SerializedName("id")
    private String id;
    @SerializedName("childItemName")
    private String childItemName;
    /**
     * Typed as ChildrenDTO so that Gson builds the second level as objects; null when the key is
     * absent.
     */
    @SerializedName("children")
    private List<ChildrenDTO> children;

    public double getItemAmount() {
        return itemAmount;
    }

    public String getItemValue() {
        return itemValue;
    }

    public String getItemName() {
        return itemName;
    }

    public String getId() {
        return id;
    }

    public String getChildItemName() {
        return childItemName;
    }

    public List<ChildrenDTO> getChildren() {
        return children;
    }

    public void setItemAmount(double itemAmount) {
        this.itemAmount = itemAmount;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setChildItemName(String childItemName) {
        this.childItemName = childItemName;
    }

    public void setChildren(List<ChildrenDTO> children) {
        this.children = children;
    }

    /**
     * Mirrors the outer fields for each entry of the children list.
     */
    public static class ChildrenDTO {

        @SerializedName("itemName")
        private String itemName;
        @SerializedName("itemValue")
        private String itemValue;
        @SerializedName("itemAmount")
        private double itemAmount;
        @SerializedName("id")
        private String id;
        @SerializedName("childItemName")
        private String childItemName;
        /**
         * Declared as List<?>, so Gson fills deeper levels with its generic map, list, number and
         * string values rather than ChildrenDTO objects.
         */
        @SerializedName("children")
        private List<?> children;

        public String getItemName() {
            return itemName;
        }

        public String getItemValue() {
            return itemValue;
        }

        public double getItemAmount() {
            return itemAmount;
        }

        public String getId() {
            return id;
        }

        public String getChildItemName() {
            return childItemName;
        }

        public List<?> getChildren() {
            return children;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setItemValue(String itemValue) {
            this.itemValue = itemValue;
        }

        public void setItemAmount(double itemAmount) {
            this.itemAmount = itemAmount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setChildItemName(String childItemName) {
            this.childItemName = childItemName;
        }

        public void setChildren(List<?> children) {
            this.children = children;
        }
    }
}
