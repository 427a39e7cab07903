/*
 * Holds a voice introduction's recording URL and duration, from the JSON keys "url" and
 * "duration". The duration is kept as a String, so callers must parse it to get seconds.
 */
package com.example.loginlibrary.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 陪玩师录音介绍
 */
public class VoiceBean {

    @SerializedName("url")
    private String url;// 录音地址
    @SerializedName("duration")
    private String duration;// 时长(秒)

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
