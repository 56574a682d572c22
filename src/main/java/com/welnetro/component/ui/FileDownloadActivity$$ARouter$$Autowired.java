/*
 * Copies the "url" and "name" string extras of the launching Intent into the matching fields of a
 * FileDownloadActivity. The target passed to inject is cast, so it must be that activity.
 */
package com.welnetro.component.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FileDownloadActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FileDownloadActivity substitute = (FileDownloadActivity)target;
    // getStringExtra returns null for an absent extra, so a missing value leaves the field null.
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.name = substitute.getIntent().getStringExtra("name");
  }
}
