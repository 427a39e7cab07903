/*
 * Holds three order counts that Gson reads from JSON, one for each key named in the
 * @SerializedName annotations. A key that is missing or null leaves its count at 0, so an absent
 * count reads the same as a count sent as zero.
 */
package com.example.loginlibrary.bean;

import com.google.gson.annotations.SerializedName;

public class OrderPreviewBean {

    @SerializedName("inServiceCount")
    private int inServiceCount;
    @SerializedName("pendingPayCount")
    private int pendingPayCount;
    @SerializedName("pendingServiceCount")
    private int pendingServiceCount;

    public int getInServiceCount() {
        return inServiceCount;
    }

    public int getPendingPayCount() {
        return pendingPayCount;
    }

    public int getPendingServiceCount() {
        return pendingServiceCount;
    }

    public void setInServiceCount(int inServiceCount) {
        this.inServiceCount = inServiceCount;
    }

    public void setPendingPayCount(int pendingPayCount) {
        this.pendingPayCount = pendingPayCount;
    }

    public void setPendingServiceCount(int pendingServiceCount) {
        this.pendingServiceCount = pendingServiceCount;
    }
}
