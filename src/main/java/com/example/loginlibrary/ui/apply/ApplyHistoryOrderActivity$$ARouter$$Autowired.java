/*
 * Injects the "page" int extra from the launching Intent into ApplyHistoryOrderActivity.page when
 * ARouter.inject is called on that activity.
 */
package com.example.loginlibrary.ui.apply;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ApplyHistoryOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApplyHistoryOrderActivity substitute = (ApplyHistoryOrderActivity)target;
    // If the extra is absent, the field keeps its current value, which is 0 on a new activity.
    substitute.page = substitute.getIntent().getIntExtra("page", substitute.page);
  }
}
