/*
 * Maps a search response's total count and user list. total is taken as sent and is not compared
 * with the list size, and getList substitutes a new empty list for a missing one.
 */
package com.example.loginlibrary.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 搜索用户返回的实体数据(列表)
 */
public class UserSearchData {

    /**
     * total : 0
     * list : []
     */

    @SerializedName("total")
    private int total;// 总数

    @SerializedName("list")
    private List<UserSearchBean> list;// 用户列表数据

    public List<UserSearchBean> getList() {
        return list==null?new ArrayList<>():list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<UserSearchBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
