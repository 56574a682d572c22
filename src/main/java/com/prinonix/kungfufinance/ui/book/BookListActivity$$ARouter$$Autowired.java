/*
 * Fills BookListActivity's id from the launching intent's int extra "id", keeping the field's
 * current value when the extra is absent.
 */
package com.prinonix.kungfufinance.ui.book;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BookListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BookListActivity substitute = (BookListActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    }
}
