/*
 * Fills the `title` field of a `SmallChannelListActivity` from the "title" extra of the intent
 * that launched it, whenever `inject` is called with that activity.
 */
package com.prinonix.kungfufinance.ui.channel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SmallChannelListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if `target` is any other kind of object.
    SmallChannelListActivity substitute = (SmallChannelListActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
