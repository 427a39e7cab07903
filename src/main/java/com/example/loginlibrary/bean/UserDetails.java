/*
 * Extends the login bean with profile fields, so Gson fills the inherited id, token, avatar and
 * nickname fields and the fields declared here from the same JSON object. The string getters
 * return null for missing keys rather than "", and the two check-status flags default to false
 * when absent.
 */
package com.example.loginlibrary.bean;

import com.google.gson.annotations.SerializedName;

public class UserDetails extends UserLoginBean {


    /**
     * emailMask :
     * phoneNumberMask :
     * inviteCode :
     * avatarCheckStatus : false
     * nicknameCheckStatus : false
     */

    @SerializedName("emailMask")
    private String emailMask;
    @SerializedName("phoneNumberMask")
    private String phoneNumberMask;
    @SerializedName("inviteCode")
    private String inviteCode;
    /**
     * These are primitive booleans, so an absent or null key leaves them false. A missing value
     * therefore can't be told apart from an explicit false.
     */
    @SerializedName("avatarCheckStatus")
    private boolean avatarCheckStatus;
    @SerializedName("nicknameCheckStatus")
    private boolean nicknameCheckStatus;

    public String getEmailMask() {
        return emailMask;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getPhoneNumberMask() {
        return phoneNumberMask;
    }

    public boolean isAvatarCheckStatus() {
        return avatarCheckStatus;
    }

    public boolean isNicknameCheckStatus() {
        return nicknameCheckStatus;
    }

    public void setAvatarCheckStatus(boolean avatarCheckStatus) {
        this.avatarCheckStatus = avatarCheckStatus;
    }

    public void setEmailMask(String emailMask) {
        this.emailMask = emailMask;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setNicknameCheckStatus(boolean nicknameCheckStatus) {
        this.nicknameCheckStatus = nicknameCheckStatus;
    }

    public void setPhoneNumberMask(String phoneNumberMask) {
        this.phoneNumberMask = phoneNumberMask;
    }
}
