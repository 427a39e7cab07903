/*
 * Copies launch extras into the public routed fields of SelCouponActivity. It reads four strings
 * from the intent extras bundle and one int through getIntExtra. Each field keeps its current
 * value when its key is absent.
 */
package com.example.malllibrary.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelCouponActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelCouponActivity substitute = (SelCouponActivity)target;
    // If the intent has no extras bundle the field is left unchanged, and getString with a default
    // also keeps it when the key is missing; the next three lines follow the same pattern.
    substitute.couponNo = substitute.getIntent().getExtras() == null ? substitute.couponNo : substitute.getIntent().getExtras().getString("couponNo", substitute.couponNo);
    substitute.playmateUserId = substitute.getIntent().getExtras() == null ? substitute.playmateUserId : substitute.getIntent().getExtras().getString("playmateUserId", substitute.playmateUserId);
    substitute.projectId = substitute.getIntent().getExtras() == null ? substitute.projectId : substitute.getIntent().getExtras().getString("projectId", substitute.projectId);
    substitute.projectItemId = substitute.getIntent().getExtras() == null ? substitute.projectItemId : substitute.getIntent().getExtras().getString("projectItemId", substitute.projectItemId);
    // getIntExtra falls back to the field's current value, so a missing price leaves the field at
    // its default of 0.
    substitute.itemValue = substitute.getIntent().getIntExtra("itemValue", substitute.itemValue);
  }
}
