package com.example.loginlibrary.bean;

import com.example.base.bean.ListData;

/**
 * <p>description：银行列表
 */
public class BankListData extends ListData<BankListBean> {
}
