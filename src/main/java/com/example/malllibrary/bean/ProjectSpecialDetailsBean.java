package com.example.malllibrary.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one special project's detail page: the list row's fields plus its detail images.
 */
public class ProjectSpecialDetailsBean extends ProjectSpecialListBean {
    @SerializedName("detailImages")
    private List<String> detailImages;

    public List<String> getDetailImages() {
        return detailImages;
    }
}
