package com.example.malllibrary.bean;

import com.example.base.bean.RedirectUriBean;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one child of a home-mall module (a banner, a grid cell or a playmate tab). Its
 * extra, loginStatus and redirectUri come from RedirectUriBean, so a tap can hand it to BaseClick.
 */
public class HomeMallTopBean extends RedirectUriBean {
    @SerializedName("id")
    private String id;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("title")
    private String title;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }
}
