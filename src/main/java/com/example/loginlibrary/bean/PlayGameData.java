/*
 * Extends the shared ListData page of PlayGameBean entries with one extra Gson-mapped list of
 * multi-select attribute values. Its getter swaps a missing list for a new empty one on each call,
 * so changes made to that result are not stored.
 */
package com.example.loginlibrary.bean;

import com.example.base.bean.ListData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 陪玩——陪同游戏列表
 */
public class PlayGameData extends ListData<PlayGameBean> {

    @SerializedName("multiSelectAttributeValues")
    private List<String> multiSelectAttributeValues;

    public List<String> getMultiSelectAttributeValues() {
        return multiSelectAttributeValues==null?new ArrayList<>():multiSelectAttributeValues;
    }

    public void setMultiSelectAttributeValues(List<String> multiSelectAttributeValues) {
        this.multiSelectAttributeValues = multiSelectAttributeValues;
    }
}
