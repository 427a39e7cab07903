/*
 * Copies the "userID" string extra from the launching intent into ChatUserActivity.userId when
 * ARouter injects the activity, and keeps the field's current value when the intent has no extras
 * or no such key.
 */
package com.example.loginlibrary.ui.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatUserActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatUserActivity substitute = (ChatUserActivity)target;
    substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("userID", substitute.userId);
  }
}
