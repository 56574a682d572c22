/*
 * Copies the intent extras "questionId" and "questionContent" into the matching fields of
 * AnswerByAudioActivity.
 */
package com.welnetro.community.ui.qa

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter injector for the @Autowired fields of AnswerByAudioActivity.
 */
class `AnswerByAudioActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is any other type.
        val substitute = target as AnswerByAudioActivity

        // A missing id extra leaves the field's current value in place.
        substitute.questionId = substitute.intent.getIntExtra("questionId", substitute.questionId)
        substitute.questionContent = substitute.intent.getStringExtra("questionContent")
    }
}
