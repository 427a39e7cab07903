/*
 * Holds two income totals from JSON, last week's and the overall total, as doubles. Each one is
 * 0.0 when its key is missing.
 */
package com.example.loginlibrary.bean;

import com.google.gson.annotations.SerializedName;

public class ConsolePreviewBean {
    /**
     * lastWeekIncome : 29
     * totalIncome : 278
     */

    @SerializedName("lastWeekIncome")
    private double lastWeekIncome;
    @SerializedName("totalIncome")
    private double totalIncome;

    public double getLastWeekIncome() {
        return lastWeekIncome;
    }

    /**
     * The sample in the class comment shows whole numbers, but the double also keeps fractional
     * amounts.
     */
    public double getTotalIncome() {
        return totalIncome;
    }

    public void setLastWeekIncome(double lastWeekIncome) {
        this.lastWeekIncome = lastWeekIncome;
    }

    public void setTotalIncome(double totalIncome) {
        this.totalIncome = totalIncome;
    }
}
