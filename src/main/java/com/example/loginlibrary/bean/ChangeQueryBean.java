/*
 * Holds a profile submission read from JSON: text fields, image and tag lists, project items of
 * type PlayGameBean, and a voice clip. isAllParamsExists decides whether the required parts are
 * all filled. Getters return the stored lists and objects themselves, so changes made through them
 * alter this bean.
 */
package com.example.loginlibrary.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChangeQueryBean {
    /**
     * avatar : string
     * description : string
     * detailImages : ["string"]
     * gender : string
     * merchantCode : string
     * nickname : string
     * projectItems : [{"categoryId":"string","itemId":"string","price":0,"projectDescription":"string","status":true,"tagList":["string"]}]
     * status : 0
     * tags : ["string"]
     * voice : {"duration":0,"url":"string"}
     */

    @SerializedName("avatar")
    private String avatar;
    @SerializedName("description")
    private String description;
    @SerializedName("detailImages")
    private List<String> detailImages;
    @SerializedName("gender")
    private String gender;
    @SerializedName("merchantCode")
    private String merchantCode;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("projectItems")
    private List<PlayGameBean> projectItems;
    @SerializedName("status")
    private int status;
    @SerializedName("tags")
    private List<String> tags;
    @SerializedName("voice")
    private VoiceBean voice;

    public String getAvatar() {
        return avatar;
    }

    public String getDescription() {
        return description;
    }

    /**
     * This returns the same list object the field holds, not a copy, so edits show up here.
     */
    public List<String> getDetailImages() {
        return detailImages;
    }

    public String getGender() {
        return gender;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getNickname() {
        return nickname;
    }

    public List<PlayGameBean> getProjectItems() {
        return projectItems;
    }

    public int getStatus() {
        return status;
    }

    public List<String> getTags() {
        return tags;
    }

    public VoiceBean getVoice() {
        return voice;
    }

    /**
     * <p>description：是否所有参数存储完毕
     */
    public boolean isAllParamsExists() {
        // Both null and "" count as missing for merchantCode, nickname and avatar.
        boolean hasMerchantCode = merchantCode != null && !merchantCode.isEmpty();
        boolean hasNickname = nickname != null && !nickname.isEmpty();

        boolean hasAvatar = avatar != null && !avatar.isEmpty();
        // voice counts only when the object exists and its url is non-null and non-empty. The
        // duration is not checked.
        boolean hasVoice = voice != null && voice.getUrl() != null && !voice.getUrl().isEmpty();

        // A null or empty projectItems list fails this check.
        boolean hasProjectItems = projectItems != null && !projectItems.isEmpty();
        if (hasProjectItems) {
            // This loop returns false as soon as any item lacks tags, before the other fields are
            // considered. For example, two items where the second has tagList [] give false.
            for (PlayGameBean projectItem : projectItems) {
                //项目缺少 tagList 时
                if (projectItem.getTagList() == null || projectItem.getTagList().isEmpty()) {
                    return false;
                }
            }
        }
        // All five flags must hold. description, detailImages, gender, tags and status are never
        // consulted.
        if (hasMerchantCode && hasNickname && hasAvatar && hasVoice && hasProjectItems) {
            return true;
        }
        return false;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetailImages(List<String> detailImages) {
        this.detailImages = detailImages;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProjectItems(List<PlayGameBean> projectItems) {
        this.projectItems = projectItems;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    /**
     * Storing a voice without a url leaves isAllParamsExists false.
     */
    public void setVoice(VoiceBean voice) {
        this.voice = voice;
    }
}
