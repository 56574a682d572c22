/*
 * Renders SimpleData rows for DataBoundListAdapter. createBinding inflates the row layout and
 * attaches a click handler, and bind sets the item. Both comparison callbacks return false for
 * every pair, so no two items ever count as matching.
 */
package com.welnetro.component.dialog

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup

import com.welnetro.component.R
import com.welnetro.component.databinding.ComponentSimpleDataItemBinding
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.base.DataBoundListAdapter

class SimpleAdapter(onItemClickListener: OnItemClickListener<SimpleData>)
    : DataBoundListAdapter<SimpleData, ComponentSimpleDataItemBinding>(onItemClickListener) {
    override fun createBinding(parent: ViewGroup?): ComponentSimpleDataItemBinding {
        // parent is declared nullable but dereferenced with !!, so a null parent throws
        // NullPointerException here.
        val binding = DataBindingUtil.inflate<ComponentSimpleDataItemBinding>(
                LayoutInflater.from(parent!!.context),
                R.layout.component_simple_data_item,
                parent,
                false
        )
        // The handler reads binding.item at tap time, so the callback gets whichever item the row
        // holds at that moment.
        binding.root.setOnClickListener { onItemClickListener.onItemClick(binding.item) }
        return binding
    }

    override fun bind(binding: ComponentSimpleDataItemBinding, item: SimpleData) {
        binding.item = item
    }

    override fun areItemsTheSame(oldItem: SimpleData?, newItem: SimpleData?): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: SimpleData?, newItem: SimpleData?): Boolean {
        return false
    }

}
