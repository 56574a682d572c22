/*
 * Copies the "id" and "fromShare" extras from a CommunityDetailActivity's launching intent into
 * that activity's fields, and also fetches the router's SerializationService.
 */
package com.welnetro.community.ui.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommunityDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommunityDetailActivity substitute = (CommunityDetailActivity)target;
    // Each extra falls back to the field's current value, so an absent extra leaves the field
    // unchanged.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.fromShare = substitute.getIntent().getBooleanExtra("fromShare", substitute.fromShare);

  }
}
