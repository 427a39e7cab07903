/*
 * Fixes ListData's type parameter to ApplyOrderBean and adds no members.
 */
package com.example.loginlibrary.bean;

import com.example.base.bean.ListData;

public class HistoryOrderData extends ListData<ApplyOrderBean> {
}
