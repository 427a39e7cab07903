/*
 * Types the shared ListData page as ListBean entries, one per bank, each with a code, name, icon
 * and background colour that Gson takes from JSON. Unlike most beans here, the ListBean getters
 * return fields as stored, so any value absent from the response comes back null.
 */
package com.example.loginlibrary.bean;

import com.example.base.bean.ListData;
import com.google.gson.annotations.SerializedName;

/**
 * Description: 银行列表信息 实体类（新增那个银行）
 */
public class TransferBankListData extends ListData<TransferBankListData.ListBean> {

    public static class ListBean {
        /**
         * bankCode : CMB
         * bankName : 招商银行
         * bankIcon :
         * bankBackgroundColor : #ffff0000
         */

        @SerializedName("bankCode")
        private String bankCode;// 银行编码
        @SerializedName("bankName")
        private String bankName;// 银行名称
        @SerializedName("bankIcon")
        private String bankIcon;// 银行图标
        /**
         * Stored as the raw string from the JSON, such as "#ffff0000" in the sample. Nothing in
         * this class parses or validates it.
         */
        @SerializedName("bankBackgroundColor")
        private String bankBackgroundColor;// 银行背景颜色

        public String getBankBackgroundColor() {
            return bankBackgroundColor;
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getBankIcon() {
            return bankIcon;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankBackgroundColor(String bankBackgroundColor) {
            this.bankBackgroundColor = bankBackgroundColor;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public void setBankIcon(String bankIcon) {
            this.bankIcon = bankIcon;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }
    }
}
