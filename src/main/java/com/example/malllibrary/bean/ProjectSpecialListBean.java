/*
 * Models one entry of the special list decoded from JSON by Gson, and is the element type of
 * ProjectSpecialListData. Unlike PlayGameBean, projectDescription and projectName are typed as
 * String, and projectExtra decodes into the nested ProjectExtraDTO. A JSON object or array under
 * those String keys therefore makes Gson throw, instead of being held as an Object. Neither class
 * implements Serializable, and every getter returns the stored value unchanged.
 */
package com.example.malllibrary.bean;

import com.google.gson.annotations.SerializedName;

/**
 * special server
 */
public class ProjectSpecialListBean {
    @SerializedName("categoryIcon")
    private String categoryIcon;
    @SerializedName("categoryName")
    private String categoryName;
    /**
     * Decoded as a double, so a missing key leaves 0.0 and a value such as 15.5 keeps its
     * fraction.
     */
    @SerializedName("itemAmount")
    private double itemAmount;
    @SerializedName("itemUnit")
    private String itemUnit;
    @SerializedName("merchantCode")
    private String merchantCode;
    @SerializedName("projectCover")
    private String projectCover;
    @SerializedName("projectDescription")
    private String projectDescription;
    /**
     * Null when the key is missing or holds null, so check getProjectExtra() before calling its
     * getters.
     */
    @SerializedName("projectExtra")
    private ProjectExtraDTO projectExtra;
    @SerializedName("projectId")
    private String projectId;
    @SerializedName("projectName")
    private String projectName;
    @SerializedName("projectType")
    private String projectType;

    public String getCategoryIcon() {
        return categoryIcon;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public double getItemAmount() {
        return itemAmount;
    }

    public String getItemUnit() {
        return itemUnit;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getProjectCover() {
        return projectCover;
    }

    public String getProjectDescription() {
        return projectDescription;
    }

    public ProjectExtraDTO getProjectExtra() {
        return projectExtra;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setCategoryIcon(String categoryIcon) {
        this.categoryIcon = categoryIcon;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setItemAmount(double itemAmount) {
        this.itemAmount = itemAmount;
    }

    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setProjectCover(String projectCover) {
        this.projectCover = projectCover;
    }

    public void setProjectDescription(String projectDescription) {
        this.projectDescription = projectDescription;
    }

    public void setProjectExtra(ProjectExtraDTO projectExtra) {
        this.projectExtra = projectExtra;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    /**
     * Nested extra settings. When their keys are absent, the two int fields default to 0 and
     * playmateGender to null.
     */
    public static class ProjectExtraDTO {
        /**
         * Read as an int, so a fractional JSON value such as 1.5 makes Gson throw rather than
         * round.
         */
        @SerializedName("cooldownDays")
        private int cooldownDays;
        @SerializedName("playmateGender")
        private String playmateGender;
        @SerializedName("playmateMaxCount")
        private int playmateMaxCount;

        public int getCooldownDays() {
            return cooldownDays;
        }

        public String getPlaymateGender() {
            return playmateGender;
        }

        public int getPlaymateMaxCount() {
            return playmateMaxCount;
        }

        public void setCooldownDays(int cooldownDays) {
            this.cooldownDays = cooldownDays;
        }

        public void setPlaymateGender(String playmateGender) {
            this.playmateGender = playmateGender;
        }

        public void setPlaymateMaxCount(int playmateMaxCount) {
            this.playmateMaxCount = playmateMaxCount;
        }
    }
}
