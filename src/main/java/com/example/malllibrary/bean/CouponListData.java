/*
 * Gson list response of CouponListBean items, with a toString that prints the data list inherited
 * from ListData.
 */
package com.example.malllibrary.bean;

import com.example.base.bean.ListData;

public class CouponListData extends ListData<CouponListBean> {

    @Override
    public String toString() {
        return "CouponListData{" +
                "data=" + data + '}';
    }
}
