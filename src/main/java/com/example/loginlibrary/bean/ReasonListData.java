package com.example.loginlibrary.bean;

import com.example.base.bean.ListData;

/**
 * 退款理由 列表数据(比较简单就不定义实体类了)
 */
public class ReasonListData extends ListData<String> {
}
