/*
 * Copies the title, image and url string extras from the launching Intent into a
 * CommunityShareActivity's fields; a missing extra leaves its field null.
 */
package com.welnetro.community.ui.share;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommunityShareActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be a CommunityShareActivity, or the cast throws ClassCastException.
    CommunityShareActivity substitute = (CommunityShareActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.image = substitute.getIntent().getStringExtra("image");
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
