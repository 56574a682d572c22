/*
 * Copies the "id" int extra from the activity's intent into GoodsDetailActivity.id, keeping the
 * field's current value when the extra is missing.
 */
package com.welnetro.goods.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GoodsDetailActivity$$ARouter$$Autowired` : ISyringe {  
   private var serializationService: SerializationService? = null
  
   override fun inject(target: Any) {
     // The serialization service is looked up again on every inject call.
     serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
     val substitute = target as GoodsDetailActivity
     substitute.id = substitute.intent.getIntExtra("id", substitute.id)
   }
 }
