/*
 * Carries a list of ImageBean records read from the "list" key; getList returns a fresh empty list
 * instead of null.
 */
package com.example.base.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StorageUploadData {
    @SerializedName("list")
    private List<ImageBean> list;

    public List<ImageBean> getList() {
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    public void setList(List<ImageBean> list) {
        this.list = list;
    }
}
