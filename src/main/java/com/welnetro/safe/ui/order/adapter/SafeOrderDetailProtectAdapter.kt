/*
 * Binds each ProtectItem in an order's detail list to an inflated safe_order_detail_protect_item
 * row by assigning the item to the layout's item variable. The base list adapter creates rows
 * through createBinding and fills them through bind, and neither comparison hook ever reports two
 * items as the same.
 */
package com.welnetro.safe.ui.order.adapter

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetro.core.base.DataBoundListAdapter
import com.welnetro.safe.R
import com.welnetro.safe.databinding.SafeOrderDetailProtectItemBinding
import com.welnetro.safe.model.ProtectItem

class SafeOrderDetailProtectAdapter : DataBoundListAdapter<ProtectItem, SafeOrderDetailProtectItemBinding>() {

    override fun createBinding(parent: ViewGroup?): SafeOrderDetailProtectItemBinding {
        // The false flag leaves attaching the row to parent up to the list.
        return DataBindingUtil.inflate(LayoutInflater.from(parent?.context), R.layout.safe_order_detail_protect_item, parent, false)
    }

    override fun areItemsTheSame(oldItem: ProtectItem?, newItem: ProtectItem?): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: ProtectItem?, newItem: ProtectItem?): Boolean {
        return false
    }

    override fun bind(binding: SafeOrderDetailProtectItemBinding, item: ProtectItem) {
        binding.item = item
    }
}
