/*
 * Copies the "tag" string extra from a WalletActivity's intent into its tag field during
 * Router.inject.
 */
package com.welnetro.pay.ui.wallet

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this class by its name
class `WalletActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target that is not a WalletActivity makes this cast throw, and a missing extra leaves
        // tag unchanged.
        val substitute = target as WalletActivity
        substitute.intent.getStringExtra("tag")?.let { substitute.tag = it }
    }
}
