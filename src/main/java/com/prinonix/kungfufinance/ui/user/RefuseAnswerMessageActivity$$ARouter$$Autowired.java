/*
 * Copies the string extra "id" from a RefuseAnswerMessageActivity's launching intent into its id
 * field, so inject has to run before the activity reads id.
 */
package com.prinonix.kungfufinance.ui.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RefuseAnswerMessageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RefuseAnswerMessageActivity substitute = (RefuseAnswerMessageActivity)target;
    // When the intent has no "id" extra, this sets id to null rather than keeping the field's
    // previous value.
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
