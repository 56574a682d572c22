/*
 * Fills TweetDetailActivity's id and type fields from the int extras "id" and "type" in the intent
 * that launched it.
 */
package com.welnetro.community.ui.tweet;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TweetDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TweetDetailActivity substitute = (TweetDetailActivity)target;
    // Each field's current value is the fallback, so a missing extra leaves that field as it was.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
