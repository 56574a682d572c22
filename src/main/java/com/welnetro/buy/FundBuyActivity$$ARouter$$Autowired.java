/*
 * Copies the int extra "fund_id" from the launching intent into FundBuyActivity.fund_id when
 * Router.inject runs.
 */
package com.welnetro.buy;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FundBuyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FundBuyActivity substitute = (FundBuyActivity)target;
    // When the extra is absent, the field's current value is passed as the default, so it stays
    // unchanged.
    substitute.fund_id = substitute.getIntent().getIntExtra("fund_id", substitute.fund_id);
  }
}
