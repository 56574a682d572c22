/*
 * Fills a RegularActivity's fundId and fundName from the launch intent's "fund_id" and "fund_name"
 * string extras. The target is cast directly, so it must be a RegularActivity.
 */
package com.welnetro.money.regular;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RegularActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    com.welnetro.money.regular.RegularActivity substitute = (com.welnetro.money.regular.RegularActivity)target;
    // A missing extra leaves the field null, and RegularActivity treats that as the all-plans
    // case.
    substitute.fundId = substitute.getIntent().getStringExtra("fund_id");
    substitute.fundName = substitute.getIntent().getStringExtra("fund_name");
  }
}
