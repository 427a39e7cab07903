package com.example.malllibrary.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the number of reviews a playmate has.
 */
public class FeedbackCountBean {
    @SerializedName("count")
    private int count;

    public int getCount() {
        return count;
    }
}
