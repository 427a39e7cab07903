package com.example.malllibrary.bean;

import com.example.base.bean.ListData;

/**
 * Subclass fixes the element type so Gson builds FeedBackBean items.
 */
public class FeedBackData extends ListData<FeedBackBean> {
}
