/*
 * Copies the "id", "flag" and "show" intent extras into BigChannelActivity's fields. When an extra
 * is missing, id and show keep their current values, while flag becomes null; the serialization
 * service is also fetched from ARouter.
 */
package com.prinonix.kungfufinance.ui.channel.big;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BigChannelActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BigChannelActivity substitute = (BigChannelActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.flag = substitute.getIntent().getStringExtra("flag");
    substitute.show = substitute.getIntent().getBooleanExtra("show", substitute.show);
  }
}
