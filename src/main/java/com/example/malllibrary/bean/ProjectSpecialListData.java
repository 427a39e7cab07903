package com.example.malllibrary.bean;

import com.example.base.bean.ListData;

/**
 * special server
 */
public class ProjectSpecialListData extends ListData<ProjectSpecialListBean> {
}
