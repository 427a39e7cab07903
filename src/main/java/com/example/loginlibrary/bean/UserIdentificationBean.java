/*
 * Holds real-name verification data, a name and an ID number, read from the JSON keys "username"
 * and "identificationNumber" and exposed through getters only.
 */
package com.example.loginlibrary.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 实名认证信息 (姓名 + 身份证号)
 */
public class UserIdentificationBean {

    @SerializedName("username")
    private String username;// 真实姓名
    @SerializedName("identificationNumber")
    private String identificationNumber;// 身份证号

    public String getUsername() {
        return username;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }
}
