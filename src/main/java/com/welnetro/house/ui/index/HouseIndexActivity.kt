/*
 * Opens the house index screen. getData passes the listeners it receives straight to
 * HouseApi.houseIndex. onResponse parses the response JSON into a HouseIndex and shows it through
 * a HouseIndexFragment placed in the container view.
 */
package com.welnetro.house.ui.index

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.welnetro.component.ui.LoadingActivity
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.ResponseData
import com.welnetro.core.network.ResponseListener
import com.welnetro.core.utils.JsonUtil
import com.welnetro.house.HouseApi
import com.welnetro.house.R
import com.welnetro.house.model.HouseIndex
import org.jetbrains.anko.startActivity

@Route(path = "/house/index")
class HouseIndexActivity : LoadingActivity() {
    companion object {
        fun start(context: Context) {
            context.startActivity<HouseIndexActivity>()
        }
    }

    override fun getData(
        listener: ResponseListener,
        failureListener: FailureListener
    ) {
        HouseApi.houseIndex(listener, failureListener)
    }

    override fun onResponse(response: ResponseData) {
        // The !! throws if JSON parsing returns null, so the fragment below is only built from a
        // non-null index.
        val index = JsonUtil.fromJson(response.response, HouseIndex::class.java)!!
        val fragment = HouseIndexFragment.newInstance(index)
        // replace removes any fragment already in container, so a repeated response still leaves a
        // single index fragment. commitAllowingStateLoss lets the commit run even after the
        // activity has saved its state.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                fragment
            )
            .commitAllowingStateLoss()
    }
}
