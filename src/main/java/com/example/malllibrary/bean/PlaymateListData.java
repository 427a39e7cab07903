/*
 * Uses MerchantsBean as the element type of ListData.
 */
package com.example.malllibrary.bean;

import com.example.base.bean.ListData;

public class PlaymateListData extends ListData<MerchantsBean> {
}
