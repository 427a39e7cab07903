/*
 * One selectable attribute value whose selected flag starts false unless the two-argument
 * constructor sets it; getValue returns an empty string instead of null.
 */
package com.example.malllibrary.ui.dialog.attribute;

public class ValueBean {
    private String value;

    private boolean isSelected;

    public ValueBean(String value) {
        this.value = value;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public ValueBean(String value, boolean isSelected) {
        this.value = value;
        this.isSelected = isSelected;
    }
}
