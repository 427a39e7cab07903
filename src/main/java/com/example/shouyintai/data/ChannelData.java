/*
 * Gson wrapper for the "channels" array. getList returns a new empty list when the key was
 * missing, and additions to that list are not kept.
 */
package com.example.shouyintai.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ChannelData {

    @SerializedName("channels")
    private List<ChannelBean> list;

    public List<ChannelBean> getList() {
        if (list == null) return new ArrayList<>();
        return list;
    }

    public void setList(List<ChannelBean> list) {
        this.list = list;
    }
}
