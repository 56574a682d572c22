/*
 * Copies the launch intent's extras into a PrivilegeDetailScoreMallActivity. The "id" int extra
 * falls back to the field's current value when it is absent, and the "name" string extra becomes
 * null when it is absent. Both are written straight into the activity's package-private fields.
 */
package com.prinonix.kungfufinance.ui.mall;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PrivilegeDetailScoreMallActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PrivilegeDetailScoreMallActivity substitute = (PrivilegeDetailScoreMallActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.name = substitute.getIntent().getStringExtra("name");
  }
}
