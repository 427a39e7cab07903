/*
 * Describes one user in the search results. Its string getters turn null into "", and it adds a
 * selection flag that is set through setSelected.
 */
package com.example.loginlibrary.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Description: 搜索用户返回的信息
 *
 */
public class UserSearchBean {

    /**
     * avatar :
     * nickname :
     * userId : 265
     * userType : NORMAL
     */

    @SerializedName("avatar")
    private String avatar;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("userId")
    private String userId;
    @SerializedName("userType")
    private String userType;

    private boolean isSelected;// 选中状态

    public String getAvatar() {
        return avatar==null?"":avatar;
    }

    public String getNickname() {
        return nickname==null?"":nickname;
    }

    public String getUserId() {
        return userId==null?"":userId;
    }

    /**
     * The sample value is "NORMAL". The raw string is returned with no check against known types.
     */
    public String getUserType() {
        return userType==null?"":userType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
