/*
 * Wraps one page of a list response: the items under "list" and, under "next", whether a further
 * page exists.
 */
package com.example.base.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ListData<T> {
    /*
        {
            "list": [],
            "next": false
        }
    * */
    @SerializedName("next")
    private boolean next;
    @SerializedName("list")
    public List<T> data;

    /**
     * Never returns null; a missing list yields a fresh empty list, so adding to that result does
     * not change this bean.
     */
    public List<T> getData() {
        if (data == null) {
            return new ArrayList<>();
        }
        return data;
    }

    public List<T> getList() {
        return getData();
    }

    public boolean isNext() {
        return next;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public void setNext(boolean next) {
        this.next = next;
    }
}
