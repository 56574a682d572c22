/*
 * Copies the launching Intent's "name" string extra into the target's name field. The target must
 * be a CurrentDetailActivity or the cast fails, and a missing extra leaves name null.
 */
package com.welnetro.current;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CurrentDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CurrentDetailActivity substitute = (CurrentDetailActivity)target;
    substitute.name = substitute.getIntent().getStringExtra("name");
  }
}
