/*
 * Copies the "title" and "projectType" intent extras into ProjectSpecialListActivity fields when
 * ARouter injection runs.
 */
package com.example.malllibrary.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProjectSpecialListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProjectSpecialListActivity substitute = (ProjectSpecialListActivity)target;
    // Without extras, or without the key, each field keeps its current value.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.projectType = substitute.getIntent().getExtras() == null ? substitute.projectType : substitute.getIntent().getExtras().getString("projectType", substitute.projectType);
  }
}
