/*
 * Copies the "id" int extra from the target's intent into PostHomeworkActivity.id and keeps the
 * field's current value when the extra is missing.
 */
package com.welnetro.community.ui.homework

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PostHomeworkActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
      var substitute:PostHomeworkActivity = target as PostHomeworkActivity
      substitute.id = substitute.getIntent().getIntExtra("id",substitute.id)
      
    }
}
