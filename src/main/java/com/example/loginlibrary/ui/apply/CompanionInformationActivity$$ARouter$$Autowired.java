/*
 * Copies the "status" extra from the intent that launched CompanionInformationActivity into its
 * status field during ARouter injection. When the extra is absent, the field keeps its current
 * value.
 */
package com.example.loginlibrary.ui.apply;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CompanionInformationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CompanionInformationActivity substitute = (CompanionInformationActivity)target;
    substitute.status = substitute.getIntent().getIntExtra("status", substitute.status);
  }
}
