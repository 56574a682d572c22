/*
 * Fills the title field of a CommunityMessageActivity from the intent's title string extra. inject
 * casts its argument, so it must be given that activity.
 */
package com.welnetro.community.ui.message;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommunityMessageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommunityMessageActivity substitute = (CommunityMessageActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
