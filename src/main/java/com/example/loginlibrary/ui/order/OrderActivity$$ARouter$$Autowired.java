/*
 * Copies route parameters into OrderActivity when ARouter's inject is called on it: the int extra
 * "page" goes into pageIndex, and pageIndex keeps its current value when the extra is absent.
 */
package com.example.loginlibrary.ui.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderActivity substitute = (OrderActivity)target;
    substitute.pageIndex = substitute.getIntent().getIntExtra("page", substitute.pageIndex);
  }
}
