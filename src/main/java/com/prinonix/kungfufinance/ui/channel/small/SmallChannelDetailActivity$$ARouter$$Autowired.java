/*
 * Copies route extras into a SmallChannelDetailActivity. id falls back to the field's current
 * value when the intent lacks it, while flag becomes null when absent.
 */
package com.prinonix.kungfufinance.ui.channel.small;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SmallChannelDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SmallChannelDetailActivity substitute = (SmallChannelDetailActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.flag = substitute.getIntent().getStringExtra("flag");
  }
}
