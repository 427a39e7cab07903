/*
 * Describes one balance record row and serves as the element type of BalanceRecordsData. Every
 * String getter maps null to "", so a row missing any text key still displays without null checks.
 */
package com.example.loginlibrary.bean;

import com.google.gson.annotations.SerializedName;

/**
 * <p>description：余额记录
 */
public class BalanceRecordsBean {

    /**
     * createTime : string
     * symbol : true
     * tradeDescription : string
     * tradeType : string
     * value : string
     */

    @SerializedName("createTime")
    private String createTime;
    /**
     * symbol is a boolean kept apart from the value string and defaults to false when the key is
     * absent. Its effect on value is not applied in this class.
     */
    @SerializedName("symbol")
    private boolean symbol;
    @SerializedName("tradeDescription")
    private String tradeDescription;
    @SerializedName("tradeType")
    private String tradeType;
    @SerializedName("value")
    private String value;

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getTradeDescription() {
        return tradeDescription == null ? "" : tradeDescription;
    }

    public String getTradeType() {
        return tradeType == null ? "" : tradeType;
    }

    /**
     * value stays text, for example "20.00", and is never parsed into a number here.
     */
    public String getValue() {
        return value == null ? "" : value;
    }

    public boolean isSymbol() {
        return symbol;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Setters store raw input, nulls included; the null-to-empty mapping happens only on read.
     */
    public void setSymbol(boolean symbol) {
        this.symbol = symbol;
    }

    public void setTradeDescription(String tradeDescription) {
        this.tradeDescription = tradeDescription;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
