/*
 * Holds a third-party payout account that Gson reads from JSON, and decides whether its form is
 * complete enough to go on. Every getter turns a null field into an empty string, so the type
 * checks and emptiness checks below never see null. isNext picks its rules by account type:
 * ALI_PAY needs a username, an account number and a QR image, WECHAT_PAY needs a username and a QR
 * image, and any other type fails.
 */
package com.example.loginlibrary.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * Description: 第三方支付账号实体类(新增那个)
 */
public class OtherAccountBean {

    /**
     * id : 33
     * accountType : WECHAT_PAY
     * username : username
     * accountNumber : 22929292
     */

    @SerializedName("id")
    private String id;// 账户Id
    @SerializedName("accountType")
    private String accountType;// 账户类型 ALI_PAY 支付宝/ WECHAT_PAY 微信
    @SerializedName("username")
    private String username;// 收款人姓名
    @SerializedName("accountNumber")
    private String accountNumber;// 收款账号 (accountType: ALI_PAY 必填)
    @SerializedName("transferQrCodeImage")
    private String transferQrCodeImage;// 收款码Host url

    public String getAccountNumber() {
        return accountNumber==null?"":accountNumber;
    }

    public String getAccountType() {
        return accountType==null?"":accountType;
    }

    public String getId() {
        return id==null?"":id;
    }

    public String getTransferQrCodeImage() {
        return transferQrCodeImage==null?"":transferQrCodeImage;
    }

    public String getUsername() {
        return username==null?"":username;
    }

    // 是否为支付宝支付
    public boolean isAliPay(){
        // This is an exact, case-sensitive match. A missing type reads as "" and so matches
        // neither ALI_PAY nor WECHAT_PAY.
        return "ALI_PAY".equals(getAccountType());
    }

    // 是否为微信支付
    public boolean isWechatPay(){
        return "WECHAT_PAY".equals(getAccountType());
    }

    // 是否可点击下一步
    public boolean isNext(){

        if (isAliPay()){
            return isAliPayNext();
        }else if (isWechatPay()){
            return isWechatPayNext();
        }
        // Reached for an empty or unknown account type, such as "BANK", so the next step stays
        // disabled.
        return false;
    }

    private boolean isAliPayNext(){
        if (TextUtils.isEmpty(getUsername())){
            return false;
        }
        if (TextUtils.isEmpty(getAccountNumber())){
            return false;
        }
        if (TextUtils.isEmpty(getTransferQrCodeImage())){
            return false;
        }
        return true;
    }

    /**
     * The account number is not checked here. WECHAT_PAY with username "a", image "x" and no
     * number passes, while the same data as ALI_PAY fails.
     */
    private boolean isWechatPayNext(){
        if (TextUtils.isEmpty(getUsername())){
            return false;
        }
        if (TextUtils.isEmpty(getTransferQrCodeImage())){
            return false;
        }
        return true;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTransferQrCodeImage(String transferQrCodeImage) {
        this.transferQrCodeImage = transferQrCodeImage;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
