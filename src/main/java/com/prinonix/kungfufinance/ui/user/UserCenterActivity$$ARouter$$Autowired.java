/*
 * Copies the UserCenterActivity intent extras "mid", "pid" and "name" into its package-private
 * fields. Missing int extras keep the field's current value. A missing "name" leaves the field
 * null.
 */
package com.prinonix.kungfufinance.ui.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserCenterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserCenterActivity substitute = (UserCenterActivity)target;
    substitute.mid = substitute.getIntent().getIntExtra("mid", substitute.mid);
    substitute.pid = substitute.getIntent().getIntExtra("pid", substitute.pid);
    substitute.name = substitute.getIntent().getStringExtra("name");
  }
}
