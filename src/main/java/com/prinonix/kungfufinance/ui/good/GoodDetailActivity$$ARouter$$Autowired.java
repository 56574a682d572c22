/*
 * Fills GoodDetailActivity's id field from the "id" int extra of its launching intent, using 0
 * when that extra is absent.
 */
package com.prinonix.kungfufinance.ui.good;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class GoodDetailActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    GoodDetailActivity t = (GoodDetailActivity) target;
    t.id = t.getIntent().getIntExtra("id", 0);
  }
}
