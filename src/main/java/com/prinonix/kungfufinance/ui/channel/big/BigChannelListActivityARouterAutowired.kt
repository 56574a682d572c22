/*
 * Copies the "title" string extra from the launching intent into BigChannelListActivity.title when
 * injection runs. The target must be that activity, or the cast fails and throws.
 */
package com.prinonix.kungfufinance.ui.channel.big

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BigChannelListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BigChannelListActivity
        substitute.title = substitute.intent.getStringExtra("title")
    }
}
