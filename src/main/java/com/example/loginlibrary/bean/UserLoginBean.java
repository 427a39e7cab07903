/*
 * Holds the login response (user id, access token, sig, password and email flags, avatar and
 * nickname) and exposes it through the UserProvider interface. Gson fills the fields, and every
 * getter returns the stored value unchanged, so missing keys surface as null strings or false
 * flags. getToken reads through getAccessToken, so a later setAccessToken changes what
 * UserProvider callers receive.
 */
package com.example.loginlibrary.bean;

import com.example.base.user.UserProvider;
import com.google.gson.annotations.SerializedName;

public class UserLoginBean implements UserProvider {

    /**
     * userId :
     * accessToken :
     * loginPasswordStatus : true
     * emailStatus : true
     * avatar :
     * nickname :
     */


    @SerializedName("userId")
    private String userId;//登录用户 Id
    @SerializedName("accessToken")
    private String accessToken;// 登录 accessToken
    @SerializedName("userSig")
    private String userSig;// 登录 sig
    /**
     * False covers both "not set" and an absent key, because the primitive keeps its default.
     */
    @SerializedName("loginPasswordStatus")
    private boolean loginPasswordStatus;// 登录密码是否已设置 true=已设置/false=未设置
    @SerializedName("emailStatus")
    private boolean emailStatus;// 邮箱绑定状态 true=已绑定/false=未绑定
    @SerializedName("avatar")
    private String avatar;//用户头像
    /**
     * Returned as-is by getNickname for UserProvider, so it is null when the response leaves it
     * out.
     */
    @SerializedName("nickname")
    private String nickname;

    @Override
    public boolean isLoggedIn() {
        return false;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAvatar() {
        return avatar;
    }

    @Override
    public String getNickname() {
        return nickname;
    }

    /**
     * 获取登录用户 token
     */
    @Override
    public String getToken() {
        // Delegates instead of reading the field, so a subclass that overrides getAccessToken also
        // changes the token returned here.
        return getAccessToken();
    }

    /**
     * 获取登录用户 id
     *
     * @return userId
     */
    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public String getUserSig() {
        return userSig;
    }

    public boolean isEmailStatus() {
        return emailStatus;
    }


    public boolean isLoginPasswordStatus() {
        return loginPasswordStatus;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setEmailStatus(boolean emailStatus) {
        this.emailStatus = emailStatus;
    }

    public void setLoginPasswordStatus(boolean loginPasswordStatus) {
        this.loginPasswordStatus = loginPasswordStatus;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

}
