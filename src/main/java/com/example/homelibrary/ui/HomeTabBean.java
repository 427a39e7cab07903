/*
 * Holds one tab or menu entry as parsed by Gson: a title, normal and selected text colours, normal
 * and selected icons, a redirect address and several identifiers. @SerializedName maps differently
 * named JSON keys onto fields. Fields without it are matched by their own names or filled in
 * through setters. Every String getter returns an empty string instead of null, so callers need no
 * null checks. The int and boolean fields default to 0 and false.
 */
package com.example.homelibrary.ui;

import com.google.gson.annotations.SerializedName;

public class HomeTabBean {
    private int number;
    /**
     * 标题
     */
    @SerializedName("menuName")
    private String title;
    /**
     * 默认字体颜色
     */
    @SerializedName("defaultFont")
    private String titleColor;
    /**
     * 选中字体颜色
     */
    @SerializedName("chosedFont")
    private String selectedTitleColor;
    /**
     * 默认icon
     */
    @SerializedName("defaultIcon")
    private String iconUrl;
    /**
     * Like selIconInt, clickCode and key, this field has no annotation; it stays 0 unless a setter
     * or a same-named JSON key fills it.
     */
    private int iconInt;

    /**
     * 选中icon
     */
    @SerializedName("chosedIcon")
    private String selectedIconUrl;
    private int selIconInt;
    /**
     * 跳转地址
     */
    @SerializedName("menuUrl")
    private String redirectUri;

    private String clickCode;

    @SerializedName("businessType")
    private int businessType;

    @SerializedName("id")
    private String id;

    @SerializedName("strategyId")
    private String strategyId;

    @SerializedName("type")
    private String type;


    private String key;

    @SerializedName("defaultDisplay")
    private String defaultDisplay;

    /**
     * Maps a missing value to an empty string, as every String getter here does.
     */
    public String getDefaultDisplay() {
        return defaultDisplay == null ? "" : defaultDisplay;
    }

    public String getClickCode() {
        return clickCode == null ? "" : clickCode;
    }

    public void setClickCode(String clickCode) {
        this.clickCode = clickCode;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    /**
     * Declared after its accessors, which Java allows; it defaults to false until setLogin is
     * called.
     */
    private boolean isLogin;

    /**
     * Copies title into redirectUri too, so an entry built this way points at its own title until
     * setRedirectUri changes it. Because the class has no no-argument constructor, Gson may create
     * instances without running this one.
     */
    public HomeTabBean(String title) {
        this.title = title;
        this.redirectUri = title;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }



    public String getStrategyId() {
        return strategyId == null ? "" : strategyId;
    }

    public void setStrategyId(String strategyId) {
        this.strategyId = strategyId;
    }

    public String getKey() {
        return key == null ? "" : key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns 0 when the JSON had no businessType.
     */
    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleColor() {
        return titleColor == null ? "" : titleColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public String getSelectedTitleColor() {
        return selectedTitleColor == null ? "" : selectedTitleColor;
    }

    public void setSelectedTitleColor(String selectedTitleColor) {
        this.selectedTitleColor = selectedTitleColor;
    }

    public String getIconUrl() {
        return iconUrl == null ? "" : iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getIconInt() {
        return iconInt;
    }

    public void setIconInt(int iconInt) {
        this.iconInt = iconInt;
    }

    public String getSelectedIconUrl() {
        return selectedIconUrl == null ? "" : selectedIconUrl;
    }

    public void setSelectedIconUrl(String selectedIconUrl) {
        this.selectedIconUrl = selectedIconUrl;
    }

    public int getSelIconInt() {
        return selIconInt;
    }

    public void setSelIconInt(int selIconInt) {
        this.selIconInt = selIconInt;
    }

    public String getRedirectUri() {
        return redirectUri == null ? "" : redirectUri;
    }

    public void setRedirectUri(String redirectUri) {
        this.redirectUri = redirectUri;
    }

    public void setDefaultDisplay(String defaultDisplay) {
        this.defaultDisplay = defaultDisplay;
    }
}
