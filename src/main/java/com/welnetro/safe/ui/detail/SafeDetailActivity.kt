/*
 * Loads one safe product's detail by id and shows it in a BoughtSafeFragment. init injects the
 * routed id, and that must happen before getData sends the request. onResponse then parses the
 * JSON and puts the fragment into the container.
 */
package com.welnetro.safe.ui.detail

import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.welnetro.component.ui.LoadingActivity
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.ResponseData
import com.welnetro.core.network.ResponseListener
import com.welnetro.core.utils.JsonUtil
import com.welnetro.router.Router
import com.welnetro.safe.R
import com.welnetro.safe.SafeApi
import com.welnetro.safe.model.SafeDetail
import kotlin.jvm.JvmField

@Route(path = "/safe/detail")
class SafeDetailActivity : LoadingActivity() {

    /**
     * Filled from the intent extra named id during injection, and stays 0 when that extra is
     * absent.
     */
    @JvmField @Autowired
    var id = 0

    override fun init() {
        Router.inject(this)
    }

    override fun getData(listener: ResponseListener, failureListener: FailureListener) {
        SafeApi.detail(id, listener, failureListener)
    }

    override fun onResponse(response: ResponseData) {
        val detail: SafeDetail = JsonUtil.fromJson(response.getResponse(), SafeDetail::class.java)
        val fragment = BoughtSafeFragment.newInstance(detail)
        // Allows the replace to go through even when the response arrives after the state was
        // saved.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to all attached fragments.
        supportFragmentManager.fragments.forEach { fragment -> fragment.onActivityResult(requestCode, resultCode, data) }
    }
}
