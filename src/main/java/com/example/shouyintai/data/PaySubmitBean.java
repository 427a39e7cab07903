/*
 * Gson model holding order numbers, bizCode and redirect details. The payRedirectArgs object is
 * read into the nested PayRedirectArgsDTO, whose fields each take the JSON key of the same name.
 */
package com.example.shouyintai.data;

import com.google.gson.annotations.SerializedName;

public class PaySubmitBean {

    @SerializedName("bizOrderNo")
    private String bizOrderNo;
    @SerializedName("bizCode")
    private String bizCode;
    @SerializedName("payRedirectType")
    private String payRedirectType;
    /**
     * This is null when the JSON has no payRedirectArgs object, so callers must check it before
     * reading tn or url, or they get a NullPointerException.
     */
    @SerializedName("payRedirectArgs")
    private PayRedirectArgsDTO payRedirectArgs;
    @SerializedName("merchantOrderNo")
    private String merchantOrderNo;

    public String getBizCode() {
        return bizCode;
    }

    public String getBizOrderNo() {
        return bizOrderNo;
    }

    public String getMerchantOrderNo() {
        return merchantOrderNo;
    }

    public PayRedirectArgsDTO getPayRedirectArgs() {
        return payRedirectArgs;
    }

    public String getPayRedirectType() {
        return payRedirectType;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public void setBizOrderNo(String bizOrderNo) {
        this.bizOrderNo = bizOrderNo;
    }

    public void setMerchantOrderNo(String merchantOrderNo) {
        this.merchantOrderNo = merchantOrderNo;
    }

    public void setPayRedirectArgs(PayRedirectArgsDTO payRedirectArgs) {
        this.payRedirectArgs = payRedirectArgs;
    }

    public void setPayRedirectType(String payRedirectType) {
        this.payRedirectType = payRedirectType;
    }

    /**
     * The class is static, so it can be created without an enclosing PaySubmitBean instance.
     */
    public static class PayRedirectArgsDTO {

        @SerializedName("payRedirectMethod")
        private String payRedirectMethod;
        @SerializedName("tn")
        private String tn;
        @SerializedName("url")
        private String url;

        public String getPayRedirectMethod() {
            return payRedirectMethod;
        }

        /**
         * Unlike getUrl and getPayRedirectMethod, which can return null, this turns a missing tn
         * into the empty string.
         */
        public String getTn() {
            if (tn == null) return "";
            return tn;
        }

        public String getUrl() {
            return url;
        }

        public void setPayRedirectMethod(String payRedirectMethod) {
            this.payRedirectMethod = payRedirectMethod;
        }

        public void setTn(String tn) {
            this.tn = tn;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }


}
