/*
 * Maps the JSON key "status" to a boolean flag and "graphicCaptcha" to a string, with getImage
 * giving "" for a missing value.
 */
package com.example.loginlibrary.bean;

import com.google.gson.annotations.SerializedName;

public class ImageCodeBean {
    /**
     * The JSON key is "status", not the field name; a missing key leaves false.
     */
    @SerializedName("status")
    private boolean isNeedImg;
    @SerializedName("graphicCaptcha")
    private String image;

    public String getImage() {
        if (image == null) {
            return "";
        }
        return image;
    }

    public boolean isNeedImg() {
        return isNeedImg;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setNeedImg(boolean needImg) {
        isNeedImg = needImg;
    }
}
