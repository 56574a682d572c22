/*
 * Copies the "name" and "fund_id" intent extras into an InvestBuyActivity during router injection;
 * when no int "fund_id" extra is present, fund_id keeps whatever value the activity already holds.
 */
package com.welnetro.buy;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InvestBuyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InvestBuyActivity substitute = (InvestBuyActivity)target;
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.fund_id = substitute.getIntent().getIntExtra("fund_id", substitute.fund_id);
  }
}
