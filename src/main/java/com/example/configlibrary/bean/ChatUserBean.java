/*
 * Holds one chat counterpart's details as Gson reads them from JSON keys named like the fields.
 * Each string getter turns a null or missing value into an empty string, so callers never receive
 * null from it, while setters store whatever they are given, null included.
 */
package com.example.configlibrary.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Chat user bean.
 */
public class ChatUserBean {
    @SerializedName("userType")
    private String userType;

    @SerializedName("targetUserId")
    private String targetUserId;

    @SerializedName("canChat")
    private boolean canChat;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("gender")
    private String gender;

    public String getUserType() {
        // A null here means the JSON key was absent or null; returning an empty string lets
        // callers compare or display it without a null check.
        return userType == null ? "" : userType;
    }

    public String getTargetUserId() {
        return targetUserId == null ? "" : targetUserId;
    }

    /**
     * Primitive field, so an absent canChat key leaves it at the default false.
     */
    public boolean isCanChat() {
        return canChat;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public String getGender() {
        return gender == null ? "" : gender;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public void setCanChat(boolean canChat) {
        this.canChat = canChat;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

}
