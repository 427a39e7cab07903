/*
 * Holds the result of a group operation as Gson binds it: the two group ids, the user ids that
 * joined and those that failed, and a member count. String getters turn null into "" and list
 * getters turn null into a new empty list, so callers can read them without null checks.
 */
package com.example.loginlibrary.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ImGroupBean {

    /**
     * Null when the key is missing; read it through getFailedUserIds.
     */
    @SerializedName("failedUserIds")
    private ArrayList<String> failedUserIds;
    @SerializedName("groupId")
    private String groupId;
    @SerializedName("imGroupId")
    private String imGroupId;
    @SerializedName("joinedUserIds")
    private ArrayList<String> joinedUserIds;
    /**
     * A missing "memberCount" leaves 0; it is stored apart from the id lists and not checked
     * against them.
     */
    @SerializedName("memberCount")
    private int memberCount;

    /**
     * On null this returns a new unstored ArrayList each time, so items added to it are not kept
     * in the bean.
     */
    public ArrayList<String> getFailedUserIds() {
        if (failedUserIds == null) {
            return new ArrayList<>();
        } else {
            return failedUserIds;
        }
    }

    public String getGroupId() {
        if (groupId == null) {
            return "";
        } else {
            return groupId;
        }
    }

    public String getImGroupId() {
        if (imGroupId == null) {
            return "";
        } else {
            return imGroupId;
        }
    }

    /**
     * Same fallback as getFailedUserIds: a fresh empty list when the field is null.
     */
    public ArrayList<String> getJoinedUserIds() {
        if (joinedUserIds == null) {
            return new ArrayList<>();
        } else {
            return joinedUserIds;
        }
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setFailedUserIds(ArrayList<String> failedUserIds) {
        this.failedUserIds = failedUserIds;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public void setJoinedUserIds(ArrayList<String> joinedUserIds) {
        this.joinedUserIds = joinedUserIds;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }
}
