/*
 * Copies the url, title and image string extras and the int id extra from the launching Intent
 * into a ShareEditorActivity's fields.
 */
package com.welnetro.community.ui.share;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShareEditorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShareEditorActivity substitute = (ShareEditorActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.image = substitute.getIntent().getStringExtra("image");
    // The field's current value is the default, so with no id extra a new activity keeps id at 0.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
