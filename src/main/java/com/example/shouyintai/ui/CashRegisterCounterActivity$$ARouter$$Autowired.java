/*
 * When ARouter injects the target, copies the bizCode, bizOrderNo and paymentAmount string extras
 * from the activity's current intent into its public fields. If the intent has no extras, or a key
 * is absent, the field keeps its current value. So a second inject after setIntent overwrites only
 * the fields that the new intent carries.
 */
package com.example.shouyintai.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CashRegisterCounterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CashRegisterCounterActivity substitute = (CashRegisterCounterActivity)target;
    // getString with the field as its default keeps the old value when the key is missing from the
    // extras.
    substitute.bizCode = substitute.getIntent().getExtras() == null ? substitute.bizCode : substitute.getIntent().getExtras().getString("bizCode", substitute.bizCode);
    substitute.bizOrderNo = substitute.getIntent().getExtras() == null ? substitute.bizOrderNo : substitute.getIntent().getExtras().getString("bizOrderNo", substitute.bizOrderNo);
    substitute.paymentAmount = substitute.getIntent().getExtras() == null ? substitute.paymentAmount : substitute.getIntent().getExtras().getString("paymentAmount", substitute.paymentAmount);
  }
}
