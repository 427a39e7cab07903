package com.example.loginlibrary.bean;

import com.example.base.bean.ListData;

/**
 * <p>description：余额记录列表
 */
public class BalanceRecordsData extends ListData<BalanceRecordsBean> {
}
