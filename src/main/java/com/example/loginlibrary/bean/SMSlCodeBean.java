/*
 * Reads the prompt and the registration flag from a send-SMS response. A null prompt reads back as
 * "", and a missing registerStatus keeps the primitive default of false, meaning not registered.
 */
package com.example.loginlibrary.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 发送短信成功 返回的实体类 (方便赋值，其他的未声明)
 */
public class SMSlCodeBean {

    /**
     * prompt : 提示信息
     * registerStatus : true->已经注册 false->没注册
     */

    @SerializedName("prompt")
    private String prompt;// 提示信息
    @SerializedName("registerStatus")
    private boolean registerStatus;// true->已注册 false->未注册


    public String getPrompt() {
        return prompt==null?"":prompt;
    }

    public boolean isRegisterStatus() {
        return registerStatus;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setRegisterStatus(boolean registerStatus) {
        this.registerStatus = registerStatus;
    }
}
