package com.example.malllibrary.bean;

import com.example.base.bean.ListData;

/**
 * general
 */
public class PlaymateGeneralListData extends ListData<GameBean> {
}
