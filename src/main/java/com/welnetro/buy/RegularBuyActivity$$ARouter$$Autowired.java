/*
 * Fills the target RegularBuyActivity's annotated fields from its launching Intent when ARouter
 * injects it, reading the "fund_name" and "fund_id" extras.
 */
package com.welnetro.buy;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RegularBuyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RegularBuyActivity substitute = (RegularBuyActivity) target;
    substitute.fund_name = substitute.getIntent().getStringExtra("fund_name");
    // When no "fund_id" int extra is present, the field keeps the value it already holds.
    substitute.fund_id = substitute.getIntent().getIntExtra("fund_id", substitute.fund_id);
  }
}
