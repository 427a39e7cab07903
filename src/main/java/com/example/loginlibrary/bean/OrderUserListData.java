/*
 * Binds the base ListData type to OrderUserListBean, adding no members.
 */
package com.example.loginlibrary.bean;

import com.example.base.bean.ListData;

public class OrderUserListData extends ListData<OrderUserListBean> {

}
