/*
 * Binds ProtectItem rows from the safe_protect_item_item layout, with no click handling. The diff
 * checks match rows by name and redraw a row only when its name or value differs.
 */
package com.welnetro.safe.ui.detail

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetro.core.base.DataBoundListAdapter
import com.welnetro.safe.R
import com.welnetro.safe.databinding.SafeProtectItemItemBinding
import com.welnetro.safe.model.ProtectItem

class ProtectItemAdapter : DataBoundListAdapter<ProtectItem, SafeProtectItemItemBinding>() {

    override fun createBinding(parent: ViewGroup): SafeProtectItemItemBinding {
        return DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.safe_protect_item_item, parent, false) as SafeProtectItemItemBinding
    }

    override fun bind(binding: SafeProtectItemItemBinding, item: ProtectItem) {
        binding.item = item
    }

    /**
     * Name is the identity key, so two items with the same name count as one row.
     */
    override fun areItemsTheSame(oldItem: ProtectItem, newItem: ProtectItem): Boolean {
        return oldItem.name == newItem.name
    }

    override fun areContentsTheSame(oldItem: ProtectItem, newItem: ProtectItem): Boolean {
        // Adding value means a new value under the same name updates that row in place.
        return oldItem.name == newItem.name && oldItem.value == newItem.value
    }
}
