package com.prinonix.kungfufinance.ui.channel.small

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name, so it keeps its generated name.
class `SmallChannelListActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other class throws ClassCastException.
        val substitute = target as SmallChannelListActivity;
        // title stays null when the intent carries no "title" extra.
        substitute.title = substitute.intent.getStringExtra("title")
    }
}
