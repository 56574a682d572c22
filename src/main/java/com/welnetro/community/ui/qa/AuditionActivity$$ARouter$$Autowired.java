/*
 * Fills an AuditionActivity's path, questionId and recordTimeMillis from its launch intent extras.
 * Both int fields keep their current value when their extra is missing, while path becomes null.
 * It also looks up and stores a SerializationService through ARouter.
 */
package com.welnetro.community.ui.qa;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AuditionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AuditionActivity substitute = (AuditionActivity)target;
    substitute.path = substitute.getIntent().getStringExtra("path");
    substitute.questionId = substitute.getIntent().getIntExtra("questionId", substitute.questionId);
    substitute.recordTimeMillis = substitute.getIntent().getIntExtra("recordTimeMillis", substitute.recordTimeMillis);
  }
}
