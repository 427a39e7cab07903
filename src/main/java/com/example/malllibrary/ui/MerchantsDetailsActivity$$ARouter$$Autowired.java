/*
 * Copies route extras from the launching Intent into the fields of MerchantsDetailsActivity. The
 * three string fields are read only when the Intent has an extras Bundle. Each one keeps its
 * current value when its key is absent, and the duration falls back to its current value through
 * getIntExtra.
 */
package com.example.malllibrary.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MerchantsDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MerchantsDetailsActivity substitute = (MerchantsDetailsActivity)target;
    // The extra key is "id" but it fills playmateId, so the key and the field name differ.
    substitute.playmateId = substitute.getIntent().getExtras() == null ? substitute.playmateId : substitute.getIntent().getExtras().getString("id", substitute.playmateId);
    substitute.projectItemId = substitute.getIntent().getExtras() == null ? substitute.projectItemId : substitute.getIntent().getExtras().getString("projectItemId", substitute.projectItemId);
    substitute.projectId = substitute.getIntent().getExtras() == null ? substitute.projectId : substitute.getIntent().getExtras().getString("projectId", substitute.projectId);
    substitute.duration = substitute.getIntent().getIntExtra("duration", substitute.duration);
  }
}
