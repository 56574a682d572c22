/*
 * Copies the "alter" intent extra into a PublicDialogActivity's alter field. inject must be given
 * that activity as its target, because the target is cast without a check.
 */
package com.prinonix.kungfufinance.dialog;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.welnetro.core.model.Alter;

public class PublicDialogActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublicDialogActivity substitute = (PublicDialogActivity)target;
    // A missing extra leaves alter null, and the activity then treats both buttons as close-only.
    substitute.alter = (com.welnetro.core.model.Alter) substitute.getIntent().getParcelableExtra("alter");
  }
}
