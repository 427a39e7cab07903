/*
 * Copies four String fields of a PayEndActivity from its launch intent's extras, the extras of the
 * same names. A field keeps its current value when the extras bundle is null or lacks that key.
 * ARouter calls inject with the activity as the target, so the target must be a PayEndActivity or
 * the cast fails.
 */
package com.example.shouyintai.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayEndActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayEndActivity substitute = (PayEndActivity) target;
    // Passing the field itself as the default means a missing key keeps the earlier value, so
    // re-injecting after onNewIntent only overwrites the keys the new intent carries.
    substitute.merchantOrderNo = substitute.getIntent().getExtras() == null ? substitute.merchantOrderNo : substitute.getIntent().getExtras().getString("merchantOrderNo", substitute.merchantOrderNo);
    substitute.bizOrderNo = substitute.getIntent().getExtras() == null ? substitute.bizOrderNo : substitute.getIntent().getExtras().getString("bizOrderNo", substitute.bizOrderNo);
    substitute.bizCode = substitute.getIntent().getExtras() == null ? substitute.bizCode : substitute.getIntent().getExtras().getString("bizCode", substitute.bizCode);
    substitute.amount = substitute.getIntent().getExtras() == null ? substitute.amount : substitute.getIntent().getExtras().getString("amount", substitute.amount);
  }
}
