/*
 * Gson model of one home-page module entry. It holds a title, content, image, redirect target,
 * type, group code, sort order, parent id, a login flag, an arbitrary extra value, and a children
 * list parsed as HomeMallTopBean. AppModule holds a list of these under the modules key. String
 * getters and getList replace null with an empty value, while extra, sort and loginStatus are
 * returned as parsed.
 */
package com.example.malllibrary.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HomeMallTopData {

    /**
     * Typed Object, so Gson fills it with its generic map, list, number or string form of whatever
     * JSON sits under extra.
     */
    @SerializedName("extra")
    private Object extra;
    /**
     * False when the key is absent.
     */
    @SerializedName("loginStatus")
    private boolean loginStatus;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("redirectUri")
    private String redirectUri;
    @SerializedName("title")
    private String title;
    @SerializedName("parentId")
    private String parentId;
    @SerializedName("id")
    private String id;
    @SerializedName("content")
    private String content;
    /**
     * Defaults to 0 when absent; no sorting happens in this class.
     */
    @SerializedName("sort")
    private int sort;
    @SerializedName("groupCode")
    private String groupCode;
    @SerializedName("type")
    private String type;
    @SerializedName("children")
    private List<HomeMallTopBean> list;

    public String getContent() {
        return content == null ? "" : content;
    }

    public Object getExtra() {
        return extra;
    }

    public String getGroupCode() {
        return groupCode == null ? "" : groupCode;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    /**
     * A missing children key yields a new empty list that is not stored, so items added to it are
     * lost.
     */
    public List<HomeMallTopBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public String getParentId() {
        return parentId == null ? "" : parentId;
    }

    public String getRedirectUri() {
        return redirectUri == null ? "" : redirectUri;
    }

    public int getSort() {
        return sort;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public boolean isLoginStatus() {
        return loginStatus;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setList(List<HomeMallTopBean> list) {
        this.list = list;
    }

    public void setLoginStatus(boolean loginStatus) {
        this.loginStatus = loginStatus;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setRedirectUri(String redirectUri) {
        this.redirectUri = redirectUri;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
