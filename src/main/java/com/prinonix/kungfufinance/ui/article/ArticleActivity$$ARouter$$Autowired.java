/*
 * Fills an ArticleActivity's id, show and audition fields from the extras of the intent that
 * started it; when an extra is absent, the field keeps the value it already holds.
 */
package com.prinonix.kungfufinance.ui.article;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ArticleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast means inject accepts only an ArticleActivity target.
    ArticleActivity substitute = (ArticleActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.show = substitute.getIntent().getBooleanExtra("show", substitute.show);
    substitute.audition = substitute.getIntent().getBooleanExtra("audition", substitute.audition);
  }
}
