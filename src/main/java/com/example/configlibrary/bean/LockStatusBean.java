/*
 * Carries a lock state read from JSON by Gson: whether something is locked or checked, the current
 * category name, a lock duration in minutes, an expiry count and an expiry time. String getters
 * return an empty string for null, and numeric and boolean fields default to 0 or false when their
 * keys are missing.
 */
package com.example.configlibrary.bean;

import com.google.gson.annotations.SerializedName;

public class LockStatusBean {
    @SerializedName("lockedStatus")
    private boolean lockedStatus;

    @SerializedName("currentCategoryName")
    private String currentCategoryName;

    /**
     * Held as long and read through the getter unchanged; an absent key yields 0 minutes.
     */
    @SerializedName("lockMinutes")
    private long lockMinutes;

    @SerializedName("acceptExpireCount")
    private int acceptExpireCount;

    @SerializedName("checkedStatus")
    private boolean checkedStatus;

    /**
     * Kept as the raw JSON string; nothing here parses or validates it as a time.
     */
    @SerializedName("lockedExpireTime")
    private String lockedExpireTime;

    public boolean isLockedStatus() {
        return lockedStatus;
    }

    public String getCurrentCategoryName() {
        // An absent category name comes back as an empty string rather than null.
        return currentCategoryName == null ? "" : currentCategoryName;
    }

    public long getLockMinutes() {
        return lockMinutes;
    }

    public int getAcceptExpireCount() {
        return acceptExpireCount;
    }

    public boolean isCheckedStatus() {
        return checkedStatus;
    }

    public String getLockedExpireTime() {
        return lockedExpireTime == null ? "" : lockedExpireTime;
    }

    public void setLockedStatus(boolean lockedStatus) {
        this.lockedStatus = lockedStatus;
    }

    public void setCurrentCategoryName(String currentCategoryName) {
        this.currentCategoryName = currentCategoryName;
    }

    public void setLockMinutes(long lockMinutes) {
        this.lockMinutes = lockMinutes;
    }

    public void setAcceptExpireCount(int acceptExpireCount) {
        this.acceptExpireCount = acceptExpireCount;
    }

    public void setCheckedStatus(boolean checkedStatus) {
        this.checkedStatus = checkedStatus;
    }

    public void setLockedExpireTime(String lockedExpireTime) {
        this.lockedExpireTime = lockedExpireTime;
    }
}
