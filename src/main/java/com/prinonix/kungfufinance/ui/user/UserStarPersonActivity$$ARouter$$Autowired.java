/*
 * Copies the "mid", "name" and "pid" intent extras into a UserStarPersonActivity's fields when
 * ARouter injects it.
 */
package com.prinonix.kungfufinance.ui.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserStarPersonActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserStarPersonActivity substitute = (UserStarPersonActivity)target;
    // Integer extras fall back to the field's current value when absent.
    substitute.mid = substitute.getIntent().getIntExtra("mid", substitute.mid);
    // getStringExtra gives null when the extra is absent, so name is overwritten.
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.pid = substitute.getIntent().getIntExtra("pid", substitute.pid);
  }
}
