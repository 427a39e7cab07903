/*
 * Gson model of one entry in the "channels" array that ChannelData reads. Each annotated field
 * takes the JSON key of the same name, and every field has a plain getter and setter.
 */
package com.example.shouyintai.data;

import com.google.gson.annotations.SerializedName;

public class ChannelBean {

    @SerializedName("id")
    private String id;
    @SerializedName("channelType")
    private String channelType;
    @SerializedName("channelIcon")
    private String channelIcon;
    @SerializedName("payRedirectType")
    private String payRedirectType;
    @SerializedName("channelName")
    private String channelName;
    private boolean isSelected;

    public String getChannelIcon() {
        return channelIcon;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getId() {
        return id;
    }

    public String getPayRedirectType() {
        return payRedirectType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setChannelIcon(String channelIcon) {
        this.channelIcon = channelIcon;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPayRedirectType(String payRedirectType) {
        this.payRedirectType = payRedirectType;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
