/*
 * Holds one attribute group, a type name and its values; getters return an empty string or a new
 * empty list instead of null, and items added to that new list are not kept.
 */
package com.example.malllibrary.ui.dialog.attribute;

import java.util.ArrayList;
import java.util.List;

public class SelPlayGameBean {
    private String type;

    private List<ValueBean> attributes;

    public List<ValueBean> getAttributes() {
        return attributes == null ? new ArrayList<>() : attributes;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setAttributes(List<ValueBean> attributes) {
        this.attributes = attributes;
    }

    public void setType(String type) {
        this.type = type;
    }
}
