/*
 * Fills a StarCenterNewActivity's mid, pid and name from the extras of the same names on its
 * launching intent.
 */
package com.prinonix.kungfufinance.ui.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StarCenterNewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StarCenterNewActivity substitute = (StarCenterNewActivity)target;
    // The int extras fall back to the field's current value when absent, so mid and pid stay 0 by
    // default, while a missing name becomes null.
    substitute.mid = substitute.getIntent().getIntExtra("mid", substitute.mid);
    substitute.pid = substitute.getIntent().getIntExtra("pid", substitute.pid);
    substitute.name = substitute.getIntent().getStringExtra("name");
  }
}
