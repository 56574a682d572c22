/*
 * Shows the detail of one order. start puts the order number into the launching intent, and
 * getData reads it back and passes the given listeners to SafeApi.orderDetail. onResponse parses
 * the response JSON into an OrderDetail and shows it in an OrderDetailFragment.
 */
package com.welnetro.safe.ui.order

import android.content.Context
import android.content.Intent
import com.welnetro.component.ui.LoadingActivity
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.ResponseData
import com.welnetro.core.network.ResponseListener
import com.welnetro.core.utils.JsonUtil
import com.welnetro.safe.R
import com.welnetro.safe.SafeApi
import com.welnetro.safe.model.OrderDetail

class OrderDetailActivity : LoadingActivity() {

    override fun getData(listener: ResponseListener, failureListener: FailureListener) {
        // Only start writes this extra, under the same private key, so the activity should be
        // opened through start.
        val orderNumber = intent.getStringExtra(ARGS_ORDER_NUMBER)
        SafeApi.orderDetail(orderNumber, listener, failureListener)
    }

    override fun onResponse(response: ResponseData) {
        val detail = JsonUtil.fromJson(response.response, OrderDetail::class.java)
        val fragment = OrderDetailFragment.newInstance(detail)

        // replace swaps out any earlier fragment in the container instead of stacking a new one,
        // and commitAllowingStateLoss avoids an exception when the response arrives after the
        // state has been saved.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss()
    }

    companion object {
        private const val ARGS_ORDER_NUMBER = "args_order_number"

        fun start(context: Context, orderNum: String) {
            val intent = Intent(context, OrderDetailActivity::class.java)
            intent.putExtra(ARGS_ORDER_NUMBER, orderNum)
            context.startActivity(intent)
        }
    }
}
