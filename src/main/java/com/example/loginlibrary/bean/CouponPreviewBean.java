/*
 * Holds the valid-count number from JSON. A missing key leaves it at 0.
 */
package com.example.loginlibrary.bean;

import com.google.gson.annotations.SerializedName;

public class CouponPreviewBean {
    /**
     * validCount : 0
     */

    @SerializedName("validCount")
    private int validCount;

    /**
     * The count is returned as stored, with no lower bound enforced.
     */
    public int getValidCount() {
        return validCount;
    }

    public void setValidCount(int validCount) {
        this.validCount = validCount;
    }
}
