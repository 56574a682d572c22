/*
 * Binds SimpleData rows into data-bound list items and reports a tap on any row to the listener
 * given to the constructor.
 */
package com.welnetro.safe.ui.dialog

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.base.DataBoundListAdapter
import com.welnetro.safe.R
import com.welnetro.safe.databinding.SafeSimpleDataItemBinding

class SimpleAdapter(onItemClickListener: OnItemClickListener<SimpleData>) :
        DataBoundListAdapter<SimpleData, SafeSimpleDataItemBinding>(onItemClickListener) {

    override fun createBinding(parent: ViewGroup?): SafeSimpleDataItemBinding {
        val binding = DataBindingUtil.inflate<SafeSimpleDataItemBinding>(LayoutInflater.from(parent!!.context),
                R.layout.safe_simple_data_item, parent, false)
        // binding.item is read when the tap happens, so a recycled row reports the item most
        // recently bound to it.
        binding.root.setOnClickListener {
            onItemClickListener.onItemClick(binding.item)
        }
        return binding
    }

    override fun bind(binding: SafeSimpleDataItemBinding, item: SimpleData) {
        binding.item = item
    }

    /**
     * Both comparisons return false, so any diff the base class runs treats every item as changed.
     */
    override fun areItemsTheSame(oldItem: SimpleData?, newItem: SimpleData?) = false

    override fun areContentsTheSame(oldItem: SimpleData?, newItem: SimpleData?) = false
    
}
