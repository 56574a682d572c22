/*
 * Copies the "id" int extra from the intent of the AskAnswerDetailActivity passed to inject into
 * that activity's id field. When the extra is missing, the field keeps its current value, which is
 * 0 for a new activity.
 */
package com.prinonix.kungfufinance.ui.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AskAnswerDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AskAnswerDetailActivity substitute = (AskAnswerDetailActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
