/*
 * Wraps the JSON "list" of CategoryBean items. getList returns a fresh empty list when the key was
 * missing, so callers can iterate without a null check.
 */
package com.example.loginlibrary.bean;

import com.example.base.data.CategoryBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 陪玩——陪玩分类
 */
public class PlaymateCategoryListData {

    @SerializedName("list")
    private List<CategoryBean> list;

    public List<CategoryBean> getList() {
        return list==null?new ArrayList<>():list;
    }

    public void setList(List<CategoryBean> list) {
        this.list = list;
    }

}
