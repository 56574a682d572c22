/*
 * Binds a SafeOrder to one row of the order list and routes clicks on that row. Only unpaid orders
 * go to the passed listener. Every other order opens OrderDetailActivity using its insureNum. The
 * click handler reads binding.item when the click happens, so it acts on the order bound to the
 * row at that moment, not on one captured when the row was created.
 */
package com.welnetro.safe.ui.order

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.safe.R
import com.welnetro.safe.databinding.SafeOrderItemBinding
import com.welnetro.safe.model.SafeOrder
import com.welnetro.safe.model.genrateStateColor
import com.welnetro.safe.model.generateState

class SafeOrderBinder constructor(val context: Context, onItemClickListener: OnItemClickListener<SafeOrder>) : DataBoundViewBinder<SafeOrder, SafeOrderItemBinding>(onItemClickListener) {

    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): SafeOrderItemBinding {
        val binding = DataBindingUtil.inflate<SafeOrderItemBinding>(inflater, R.layout.safe_order_item, parent, false)
        binding.root.setOnClickListener {
            binding.item?.let {
                // unpaid orders go to payment, all others open the order detail
                if (it.generateState() == OrderState.UNPAID){
                    onItemClickListener.onItemClick(it)
                }else {
                    OrderDetailActivity.start(context, it.insureNum)
                }
            }
        }
        return binding
    }

    override fun bind(binding: SafeOrderItemBinding, item: SafeOrder) {
        // The continue-insure button shows only for unpaid orders and the refund button only for
        // to-be-effective orders. Both are set on every bind so that a reused row does not keep
        // the visibility of a previous order.
        binding.continueInsure.visibility = if (item.state == OrderState.UNPAID.state) View.VISIBLE else View.GONE
        binding.refund.visibility = if (item.state == OrderState.TO_BE_EFFECTIVE.state) View.VISIBLE else View.GONE

        // genrateStateColor returns a color resource id, which ContextCompat resolves against the
        // context passed to the constructor.
        binding.state.setTextColor(ContextCompat.getColor(context ,item.genrateStateColor()))

        // item is assigned after the visibility and color are set, and it is the value the click
        // handler reads.
        binding.item = item
    }
}
