/*
 * Copies the "title", "type" and "level" string extras from a BigChannelListActivity's launch
 * intent into its fields of the same names.
 */
package com.prinonix.kungfufinance.ui.channel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BigChannelListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BigChannelListActivity substitute = (BigChannelListActivity)target;
    // An absent extra leaves its field null; getData checks each one with TextUtils.isEmpty before
    // using it.
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.level = substitute.getIntent().getStringExtra("level");
  }
}
