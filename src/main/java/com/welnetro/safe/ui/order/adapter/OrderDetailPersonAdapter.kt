/*
 * Binds each Person in an order's detail list to an inflated safe_order_detail_person_item row by
 * handing the whole object to the layout's item variable. The base list adapter builds a row with
 * createBinding and fills it with bind, and both comparison hooks report false for every pair of
 * items.
 */
package com.welnetro.safe.ui.order.adapter

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetro.core.base.DataBoundListAdapter
import com.welnetro.safe.R
import com.welnetro.safe.databinding.SafeOrderDetailPersonItemBinding
import com.welnetro.safe.model.Person

class OrderDetailPersonAdapter : DataBoundListAdapter<Person, SafeOrderDetailPersonItemBinding>() {

    override fun createBinding(parent: ViewGroup?): SafeOrderDetailPersonItemBinding {
        // Passing false inflates the row without attaching it, so the list, not this call, adds it
        // to parent.
        return DataBindingUtil.inflate(LayoutInflater.from(parent?.context), R.layout.safe_order_detail_person_item, parent, false)
    }

    override fun areItemsTheSame(oldItem: Person?, newItem: Person?): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: Person?, newItem: Person?): Boolean {
        return false
    }

    override fun bind(binding: SafeOrderDetailPersonItemBinding, item: Person) {
        binding.item = item
    }
}
