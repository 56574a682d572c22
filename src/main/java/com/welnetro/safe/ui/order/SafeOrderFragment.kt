/*
 * Shows one tab of paged orders, filtered by the OrderType code stored in the fragment's
 * arguments. register attaches a SafeOrderBinder, whose listener for unpaid orders starts
 * SafePayActivity for a result under SafeOrderActivity.REQUEST_CODE_PAY. getData requests page
 * loadMore.currentPageNumber from SafeApi.orderList, parses the JSON into LoadMoreData and passes
 * it to parse, and passes any error to fail.
 */
package com.welnetro.safe.ui.order

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.google.gson.reflect.TypeToken
import com.welnetro.component.MultiTypeAdapter
import com.welnetro.component.ui.LoadMoreFragment
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.model.LoadMore
import com.welnetro.core.model.LoadMoreData
import com.welnetro.core.network.Error
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.ResponseData
import com.welnetro.core.network.ResponseListener
import com.welnetro.core.utils.JsonUtil
import com.welnetro.safe.SafeApi
import com.welnetro.safe.model.SafeOrder
import com.welnetro.safe.ui.SafePayActivity

class SafeOrderFragment : LoadMoreFragment<SafeOrder>() {

    override fun register(adapter: MultiTypeAdapter) {
        adapter.register(SafeOrder::class.java, SafeOrderBinder(context!!, object : OnItemClickListener<SafeOrder> {
            override fun onItemClick(item: SafeOrder) {
                // The cast requires the host activity to be an AppCompatActivity. Starting from
                // the activity sends the result to SafeOrderActivity.onActivityResult.
                SafePayActivity.startForResult(activity as AppCompatActivity, item.id, item.insureNum, SafeOrderActivity.REQUEST_CODE_PAY)
            }
        }))
    }

    override fun getData(loadMore: LoadMore) {
        val orderType = arguments!!.getInt(ARGS_ORDER_TYPE)
        SafeApi.orderList(orderType, loadMore.currentPageNumber, object : ResponseListener {
            override fun onResponse(data: ResponseData) {
                // The anonymous TypeToken subclass keeps the SafeOrder type argument, which a
                // plain class literal would lose to erasure.
                val dataList: LoadMoreData<SafeOrder> = JsonUtil.fromJson(data.response, object : TypeToken<LoadMoreData<SafeOrder>>() {})
                parse(dataList)
            }
        }, object : FailureListener {
            override fun onFailure(error: Error) {
                fail(error)
            }
        })
    }

    companion object {
        private const val ARGS_ORDER_TYPE = "args_order_type"

        fun newInstance(orderType: OrderType): SafeOrderFragment {
            val fragment = SafeOrderFragment()
            val bundle = Bundle()
            // Only the integer code is stored, and getData reads it back with getInt.
            bundle.putInt(ARGS_ORDER_TYPE, orderType.type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
