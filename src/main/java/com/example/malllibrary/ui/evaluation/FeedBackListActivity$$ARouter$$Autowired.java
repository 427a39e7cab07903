/*
 * Fills FeedBackListActivity.playmateUserId from the launching intent's "id" string extra when
 * inject is given that activity, keeping the field's current value when there are no extras or no
 * such key; any other target fails the cast.
 */
package com.example.malllibrary.ui.evaluation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FeedBackListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FeedBackListActivity substitute = (FeedBackListActivity)target;
    substitute.playmateUserId = substitute.getIntent().getExtras() == null ? substitute.playmateUserId : substitute.getIntent().getExtras().getString("id", substitute.playmateUserId);
  }
}
