/*
 * Holds one category's icon, name and a selected flag for UI state. The getters return the fields
 * as stored, so name and icon may be null.
 */
package com.example.base.data;

public class CategoryBean {

    private String categoryIcon;

    private String categoryName;
    private boolean isSelected;

    public String getCategoryIcon() {
        return categoryIcon;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCategoryIcon(String categoryIcon) {
        this.categoryIcon = categoryIcon;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
