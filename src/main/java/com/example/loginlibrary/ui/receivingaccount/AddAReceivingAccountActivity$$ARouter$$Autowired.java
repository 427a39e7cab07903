/*
 * Copies the menuName and isSelect intent extras into the AddAReceivingAccountActivity passed to
 * inject, keeping each field's current value when its extra is absent.
 */
package com.example.loginlibrary.ui.receivingaccount;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Runs through ARouter's inject, which the activity calls at the start of initData2.
 */
public class AddAReceivingAccountActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddAReceivingAccountActivity substitute = (AddAReceivingAccountActivity)target;
    // getExtras() is null when the intent carries no extras, so the field keeps its value;
    // otherwise getString falls back to that value when the key is missing.
    substitute.menuName = substitute.getIntent().getExtras() == null ? substitute.menuName : substitute.getIntent().getExtras().getString("menuName", substitute.menuName);
    // getBooleanExtra needs no null check and returns the current field value, false unless set,
    // when the extra is missing.
    substitute.isSelect = substitute.getIntent().getBooleanExtra("isSelect", substitute.isSelect);
  }
}
