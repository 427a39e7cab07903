/*
 * Holds one image record read from JSON by Gson: an entity tag, an id, a camera-photo flag and a
 * url, with plain getters and setters.
 */
package com.example.base.bean;

import com.google.gson.annotations.SerializedName;

public class ImageBean {
    @SerializedName("entityTag")
    private String entityTag;
    /**
     * Typed as Object so whatever JSON type arrives is kept; Gson reads a JSON number here as a
     * Double, so 12 becomes 12.0.
     */
    @SerializedName("id")
    private Object id;
    @SerializedName("isCameraPhoto")
    public boolean hasCameraPhoto;
    @SerializedName("url")
    private String url;

    public String getEntityTag() {
        return entityTag;
    }

    public Object getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasCameraPhoto() {
        return hasCameraPhoto;
    }

    public void setEntityTag(String entityTag) {
        this.entityTag = entityTag;
    }

    public void setHasCameraPhoto(boolean hasCameraPhoto) {
        this.hasCameraPhoto = hasCameraPhoto;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
