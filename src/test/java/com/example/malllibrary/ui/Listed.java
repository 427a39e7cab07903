package com.example.malllibrary.ui;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.example.malllibrary.adapter.MerchantsAdapter;
import com.example.malllibrary.bean.MerchantsBean;

import java.util.ArrayList;
import java.util.List;

/** What the shop's companion lists show: the items of the paged list (its first adapter), and their titles. */
final class Listed {
    private Listed() {
    }

    static List<MerchantsBean> companions(RecyclerView list) {
        return ((MerchantsAdapter) ((ConcatAdapter) list.getAdapter()).getAdapters().get(0)).getItems();
    }

    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (MerchantsBean bean : companions(list)) {
            titles.add(bean.getTitle());
        }
        return titles;
    }
}
