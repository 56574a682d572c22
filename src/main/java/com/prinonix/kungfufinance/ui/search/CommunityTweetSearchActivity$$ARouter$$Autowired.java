/*
 * Copies the "id" string extra from the launching Intent into a CommunityTweetSearchActivity's id
 * field; the cast means the target passed to inject must be that activity.
 */
package com.prinonix.kungfufinance.ui.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommunityTweetSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommunityTweetSearchActivity substitute = (CommunityTweetSearchActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
