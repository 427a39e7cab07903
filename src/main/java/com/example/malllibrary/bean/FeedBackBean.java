/*
 * Gson model of one feedback entry that links a client user and a playmate. It holds a category
 * name and icon, text content, a creation time, an integer value with its unit, and a list of
 * image strings. Every getter returns its field as stored, so absent string and list keys come
 * back null and an absent itemValue as 0.
 */
package com.example.malllibrary.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedBackBean {

    /**
     * The client and the playmate each get a nickname, an avatar and a user id, parsed from
     * separate keys.
     */
    @SerializedName("clientUserNickname")
    private String clientUserNickname;
    @SerializedName("categoryName")
    private String categoryName;
    @SerializedName("categoryIcon")
    private String categoryIcon;
    @SerializedName("content")
    private String content;
    @SerializedName("playmateNickname")
    private String playmateNickname;
    @SerializedName("playmateUserId")
    private String playmateUserId;
    @SerializedName("clientUserId")
    private String clientUserId;
    @SerializedName("playmateAvatar")
    private String playmateAvatar;
    /**
     * Raw string from JSON; it is not parsed into a time here.
     */
    @SerializedName("createTime")
    private String createTime;
    /**
     * A string label stored next to the integer itemValue; this class never combines the two.
     */
    @SerializedName("itemUnit")
    private String itemUnit;
    @SerializedName("clientUserAvatar")
    private String clientUserAvatar;
    /**
     * Parsed as an int, so a fractional JSON value makes Gson fail to parse the entry.
     */
    @SerializedName("itemValue")
    private int itemValue;
    /**
     * Null when the key is absent, so check it before iterating.
     */
    @SerializedName("images")
    private List<String> images;

    public String getCategoryIcon() {
        return categoryIcon;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getClientUserAvatar() {
        return clientUserAvatar;
    }

    public String getClientUserId() {
        return clientUserId;
    }

    public String getClientUserNickname() {
        return clientUserNickname;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns the stored list itself, so changes a caller makes show up in this object.
     */
    public List<String> getImages() {
        return images;
    }

    public String getItemUnit() {
        return itemUnit;
    }

    public int getItemValue() {
        return itemValue;
    }

    public String getPlaymateAvatar() {
        return playmateAvatar;
    }

    public String getPlaymateNickname() {
        return playmateNickname;
    }

    public String getPlaymateUserId() {
        return playmateUserId;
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

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }

    public void setItemValue(int itemValue) {
        this.itemValue = itemValue;
    }

    public void setPlaymateAvatar(String playmateAvatar) {
        this.playmateAvatar = playmateAvatar;
    }

    public void setPlaymateNickname(String playmateNickname) {
        this.playmateNickname = playmateNickname;
    }

    public void setPlaymateUserId(String playmateUserId) {
        this.playmateUserId = playmateUserId;
    }
}
