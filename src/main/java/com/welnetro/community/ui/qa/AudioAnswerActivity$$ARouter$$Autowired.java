/*
 * Copies the launch intent's extras into an AudioAnswerActivity: questionId keeps its current
 * value when the extra is missing, while question is overwritten and becomes null if absent. It
 * also looks up and stores a SerializationService through ARouter.
 */
package com.welnetro.community.ui.qa;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AudioAnswerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AudioAnswerActivity substitute = (AudioAnswerActivity)target;
    substitute.questionId = substitute.getIntent().getIntExtra("questionId", substitute.questionId);
    substitute.question = substitute.getIntent().getStringExtra("question");
  }
}
