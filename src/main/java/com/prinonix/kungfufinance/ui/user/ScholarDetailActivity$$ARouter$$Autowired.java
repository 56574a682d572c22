/*
 * Copies the launching Intent's "mid" string extra into ScholarDetailActivity's mid field when
 * inject is called with that activity, after fetching a SerializationService through ARouter.
 */
package com.prinonix.kungfufinance.ui.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ScholarDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScholarDetailActivity substitute = (ScholarDetailActivity)target;
    substitute.mid = substitute.getIntent().getStringExtra("mid");
  }
}
