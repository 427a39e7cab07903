/*
 * Represents one bank account entry from JSON and is the element type of BankListData. It
 * implements Serializable, so instances can travel through Java serialization whole.
 * getBankBackgroundColor falls back to a fixed colour string when the JSON had none. isPost
 * decides whether the entry has the fields needed to count as complete.
 */
package com.example.loginlibrary.bean;

import com.example.base.utils.Utils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

//网络请求回来的json构建的bean
public class BankListBean implements Serializable {
    /**
     * bankAccountNumber : string
     * bankBackgroundColor : string
     * bankCode : string
     * bankIcon : null
     * bankName : string
     * id : string
     * identificationNumber : string
     * isDefault : true
     * phoneNumber : string
     * sort : 0
     * username : string
     */

    @SerializedName("bankAccountNumber")
    private String bankAccountNumber;
    @SerializedName("bankBackgroundColor")
    private String bankBackgroundColor;
    @SerializedName("bankCode")
    private String bankCode;
    /**
     * This is typed as Object, so Gson stores whatever JSON shape arrives: null, a String, a
     * Double or a map. Callers must check the runtime type before use.
     */
    @SerializedName("bankIcon")
    private Object bankIcon;
    @SerializedName("bankName")
    private String bankName;
    @SerializedName("id")
    private String id;
    @SerializedName("identificationNumber")
    private String identificationNumber;
    /**
     * The getter is named isIsDefault because the field itself starts with "is". A missing key
     * leaves it false.
     */
    @SerializedName("isDefault")
    private boolean isDefault;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    /**
     * sort defaults to 0 when absent, so entries without it tie at the front of an ascending sort.
     */
    @SerializedName("sort")
    private int sort;
    @SerializedName("username")
    private String username;

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public String getBankBackgroundColor() {
        // Only null is replaced by "#82E04F"; an empty string from the JSON is returned as is and
        // is not a valid colour string.
        return bankBackgroundColor == null ? "#82E04F" : bankBackgroundColor;
    }

    public String getBankCode() {
        return bankCode;
    }

    public Object getBankIcon() {
        return bankIcon;
    }

    public String getBankName() {
        return bankName;
    }

    public String getId() {
        return id;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getSort() {
        return sort;
    }

    public String getUsername() {
        return username;
    }

    public boolean isIsDefault() {
        return isDefault;
    }

    /**
     * <p>description：账户是否完整
     */
    public boolean isPost() {
        // This returns true only when bankCode, bankAccountNumber and phoneNumber all pass
        // Utils.isNotEmpty. The username, identificationNumber and bankName fields are not
        // checked. For example, an entry with a code and an account number but a null phone gives
        // false.
        return Utils.isNotEmpty(bankCode) && Utils.isNotEmpty(bankAccountNumber) && Utils.isNotEmpty(phoneNumber);
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    public void setBankBackgroundColor(String bankBackgroundColor) {
        this.bankBackgroundColor = bankBackgroundColor;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankIcon(Object bankIcon) {
        this.bankIcon = bankIcon;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    /**
     * Setting this does not clear isDefault on other entries; no cross-entry rule is kept here.
     */
    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
