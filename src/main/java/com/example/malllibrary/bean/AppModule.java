/*
 * Gson wrapper for the modules array, with each entry parsed as a HomeMallTopData.
 */
package com.example.malllibrary.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AppModule {

    @SerializedName("modules")
    private List<HomeMallTopData> mList;

    /**
     * A null list yields a new empty list that is not stored, so adding to it changes nothing
     * here.
     */
    public List<HomeMallTopData> getList() {
        return mList == null ? new ArrayList<>() : mList;
    }

    public void setList(List<HomeMallTopData> mList) {
        this.mList = mList;
    }
}
