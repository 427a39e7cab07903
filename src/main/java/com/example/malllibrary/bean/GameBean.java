/*
 * Gson model of a game category with an icon, a project id and a name; each getter turns null into
 * an empty string.
 */
package com.example.malllibrary.bean;

import com.google.gson.annotations.SerializedName;

public class GameBean {

    @SerializedName("categoryIcon")
    private String categoryIcon;
    @SerializedName("projectId")
    private String projectId;
    @SerializedName("categoryName")
    private String categoryName;

    public String getCategoryIcon() {
        return categoryIcon == null ? "" : categoryIcon;
    }

    public String getCategoryName() {
        return categoryName == null ? "" : categoryName;
    }

    public String getProjectId() {
        return projectId == null ? "" : projectId;
    }

    /**
     * Setters keep null as given; only the getters mask it, so the raw field can still be null.
     */
    public void setCategoryIcon(String categoryIcon) {
        this.categoryIcon = categoryIcon;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}
