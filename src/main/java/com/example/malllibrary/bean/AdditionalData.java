/*
 * Gson list response of AdditionalBean items that also carries the id of the selected item.
 */
package com.example.malllibrary.bean;

import com.example.base.bean.ListData;
import com.google.gson.annotations.SerializedName;

public class AdditionalData extends ListData<AdditionalBean> {
    @SerializedName("selectedId")
    private String selectedId;

    /**
     * Returns an empty string instead of null when the key was absent.
     */
    public String getSelectedId() {
        return selectedId == null ? "" : selectedId;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }
}
