/*
 * Supplies FundDetailActivity's autowired fields from its launching intent, resolving
 * SerializationService first, and runs when Router.inject is called in onCreate.
 */
package com.welnetro.fund;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FundDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FundDetailActivity substitute = (FundDetailActivity)target;
    // The field's current value is the default, so a missing "id" extra leaves it unchanged.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.name = substitute.getIntent().getStringExtra("name");
  }
}
