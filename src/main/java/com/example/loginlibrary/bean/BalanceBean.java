/*
 * Holds an account balance read from JSON twice over, as a raw double for arithmetic and as a
 * preformatted string for display. The string getter returns "" when the key was missing.
 */
package com.example.loginlibrary.bean;

import com.google.gson.annotations.SerializedName;

public class BalanceBean {
    /**
     * balance : 0
     * balanceFormatted : string
     */

    @SerializedName("balance")
    private double balance;
    @SerializedName("balanceFormatted")
    private String balanceFormatted;

    /**
     * This is 0.0 both when the balance is zero and when the JSON lacked the key.
     */
    public double getBalance() {
        return balance;
    }

    public String getBalanceFormatted() {
        return balanceFormatted == null ? "" : balanceFormatted;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setBalanceFormatted(String balanceFormatted) {
        this.balanceFormatted = balanceFormatted;
    }
}
