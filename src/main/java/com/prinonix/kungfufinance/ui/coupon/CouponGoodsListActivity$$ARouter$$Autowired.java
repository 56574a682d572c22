/*
 * Copies the "id" intent extra into CouponGoodsListActivity.id for the router's field injection.
 */
package com.prinonix.kungfufinance.ui.coupon;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CouponGoodsListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CouponGoodsListActivity substitute = (CouponGoodsListActivity)target;
    // The value is read as a string; if the extra is absent, the field becomes null.
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
