/*
 * Carries one playable game entry with its price item, its category display data and its chosen
 * attributes. Gson maps it from JSON, and it is Serializable so it can be passed whole. Attributes
 * come in two shapes: parallel name and value string lists, and a list of AttributesDTO objects.
 * Each is kept as received, with no cross-checking. tagList is a transient, in-memory list of
 * other entries that neither Gson nor Java serialization writes or reads, so it must be set again
 * after any round trip.
 */
package com.example.loginlibrary.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 玩游戏实体
 */
public class PlayGameBean implements Serializable {

    /**
     * projectId : 421
     * projectItemId : 1555
     * categoryIcon :
     * categoryName :
     * itemUnit :
     * itemAmount : 2
     * attributeNames : ["0"]
     * attributeValues : ["2-3"]
     * attributes : [{"id":"5884","n":"0","v":"2-3"}]
     */

    @SerializedName("projectId")
    private String projectId;//游戏id

    @SerializedName("projectItemId")
    private String projectItemId;// 游戏价格id

    @SerializedName("categoryIcon")
    private String categoryIcon;

    @SerializedName("categoryName")
    private String categoryName;

    @SerializedName("itemUnit")
    private String itemUnit;

    @SerializedName("itemAmount")
    private String itemAmount;

    /**
     * Read alongside attributeValues. Nothing here requires the two lists to have the same length
     * or a matching order.
     */
    @SerializedName("attributeNames")
    private List<String> attributeNames;

    @SerializedName("attributeValues")
    private List<String> attributeValues;

    @SerializedName("attributes")
    private List<AttributesDTO> attributes;

    private transient List<PlayGameBean> tagList;// 不参与JSON序列化或反序列化

    /**
     * Unlike the tagList getter, the list getters here return null when the key was absent from
     * the JSON.
     */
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

    /**
     * Amount and unit are kept as strings exactly as sent, such as "2". Nothing here converts them
     * to numbers.
     */
    public String getItemAmount() {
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

    /**
     * Returns a new empty list when the field is unset, so items added to that result are lost;
     * call setTagList to keep a list. After deserialization the transient field is null, so this
     * path is taken.
     */
    public List<PlayGameBean> getTagList() {
        return tagList==null?new ArrayList<>():tagList;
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

    public void setItemAmount(String itemAmount) {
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

    public void setTagList(List<PlayGameBean> tagList) {
        this.tagList = tagList;
    }

    @Override
    public String toString() {
        // Lists only the two ids, the attributes, the unit and the amount. Category name and icon,
        // the parallel attribute lists and tagList are left out.
        return "PlayGameBean{" +
                ", projectId='" + projectId + '\'' +
                ", projectItemId='" + projectItemId + '\'' +
                ", attributes=" + attributes +
                ", itemUnit='" + itemUnit + '\'' +
                ", itemAmount='" + itemAmount + '\'' +
                '}';
    }

    /**
     * One attribute entry mapped from the JSON keys id, n and v, for example id "5884", n "0" and
     * v "2-3". It is also Serializable, so it travels inside a serialized PlayGameBean.
     */
    public static class AttributesDTO implements Serializable{
        /**
         * id : 5884
         * n : 0
         * v : 2-3
         */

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

        @Override
        public String toString() {
            return "AttributesDTO{" +
                    "id='" + id + '\'' +
                    ", n='" + n + '\'' +
                    ", v='" + v + '\'' +
                    '}';
        }
    }
}
