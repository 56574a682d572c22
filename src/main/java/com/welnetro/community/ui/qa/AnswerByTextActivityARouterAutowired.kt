/*
 * Copies the launch intent's "questionId" and "questionContent" extras into the matching fields of
 * an AnswerByTextActivity, serving as ARouter's ISyringe injector for that class. questionId keeps
 * its current value when its extra is missing.
 */
package com.welnetro.community.ui.qa

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AnswerByTextActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(`object`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    var substitute = `object` as AnswerByTextActivity

    substitute.questionId = substitute.getIntent().getIntExtra("questionId", substitute.questionId)

    substitute.questionContent = substitute.getIntent().getStringExtra("questionContent")
  }
}
