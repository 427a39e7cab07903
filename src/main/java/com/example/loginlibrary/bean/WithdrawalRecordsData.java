package com.example.loginlibrary.bean;

import com.example.base.bean.ListData;

/**
 * Description: 提现记录
 */
public class WithdrawalRecordsData extends ListData<WithdrawalRecordsBean> {
}
