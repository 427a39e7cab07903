/*
 * Carries the login data Gson binds from the keys below: user id, signature, app id and several
 * int limits, plus a chat flag and a set of permission codes. getImUserId and getUserSig return ""
 * for null. getPermissionCodes returns null when the key is missing, and the int and boolean
 * fields fall back to 0 and false.
 */
package com.example.loginlibrary.bean;

import com.google.gson.annotations.SerializedName;

import java.util.Set;

public class ImLoginBean {

    @SerializedName("chatDisabled")
    private boolean chatDisabled;
    @SerializedName("expire")
    private int expire;
    @SerializedName("groupMemberMuteTime")
    private int groupMemberMuteTime;
    /**
     * The field name differs from its JSON key "imAppId"; the annotation alone ties them, so
     * renaming the field keeps the mapping but changing the key string breaks it.
     */
    @SerializedName("imAppId")
    private int imSdkAppId;
    @SerializedName("imUserId")
    private String imUserId;
    @SerializedName("messageRecallTime")
    private int messageRecallTime;
    /**
     * Gson fills a Set, so duplicate codes in the JSON array collapse into one entry.
     */
    @SerializedName("permissionCodes")
    private Set<String> permissionCodes;
    @SerializedName("userSig")
    private String userSig;

    /**
     * Int getters return 0 when the key was absent, which reads the same as an explicit 0.
     */
    public int getExpire() {
        return expire;
    }

    public int getGroupMemberMuteTime() {
        return groupMemberMuteTime;
    }

    public int getImSdkAppId() {
        return imSdkAppId;
    }

    public String getImUserId() {
        if (imUserId == null) {
            return "";
        } else {
            return imUserId;
        }
    }

    public int getMessageRecallTime() {
        return messageRecallTime;
    }

    /**
     * No fallback: null when "permissionCodes" is missing, so callers must check it before calling
     * contains.
     */
    public Set<String> getPermissionCodes() {
        return permissionCodes;
    }

    /**
     * A null signature comes back as "", so callers see an empty string rather than null.
     */
    public String getUserSig() {
        if (userSig == null) {
            return "";
        } else {
            return userSig;
        }
    }

    public boolean isChatDisabled() {
        return chatDisabled;
    }

    public void setChatDisabled(boolean chatDisabled) {
        this.chatDisabled = chatDisabled;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public void setGroupMemberMuteTime(int groupMemberMuteTime) {
        this.groupMemberMuteTime = groupMemberMuteTime;
    }

    public void setImSdkAppId(int imSdkAppId) {
        this.imSdkAppId = imSdkAppId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public void setMessageRecallTime(int messageRecallTime) {
        this.messageRecallTime = messageRecallTime;
    }

    public void setPermissionCodes(Set<String> permissionCodes) {
        this.permissionCodes = permissionCodes;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }
}
