/*
 * Copies the projectId and projectItemId intent extras into a ProjectSpecialDetailsActivity when
 * inject is called. Each field keeps its current value when the intent has no extras bundle or
 * lacks that key.
 */
package com.example.malllibrary.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProjectSpecialDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProjectSpecialDetailsActivity substitute = (ProjectSpecialDetailsActivity)target;
    // getString's second argument is the fallback, so a missing key leaves the field's value
    // unchanged.
    substitute.projectId = substitute.getIntent().getExtras() == null ? substitute.projectId : substitute.getIntent().getExtras().getString("projectId", substitute.projectId);
    substitute.projectItemId = substitute.getIntent().getExtras() == null ? substitute.projectItemId : substitute.getIntent().getExtras().getString("projectItemId", substitute.projectItemId);
  }
}
