/*
 * Lists Protect entries with one entry marked as selected. replace selects the first entry of each
 * non-empty update. A click on a row reports its item to the optional listener, makes that item
 * the selected one and redraws every row, so bind can set the selected state of each row's text.
 */
package com.welnetro.safe.ui.detail

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.base.DataBoundListAdapter
import com.welnetro.safe.R
import com.welnetro.safe.databinding.SafeProtectItemBinding
import com.welnetro.safe.model.Protect

class ProtectAdapter(onItemClickListener: OnItemClickListener<Protect>?) : DataBoundListAdapter<Protect, SafeProtectItemBinding>(onItemClickListener) {

    /**
     * Read by bind, so a non-empty replace or a click must set it before any row binds, or the
     * lateinit read throws.
     */
    private lateinit var selectedItem: Protect

    override fun createBinding(parent: ViewGroup?): SafeProtectItemBinding {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent!!.context), R.layout.safe_protect_item, parent, false) as SafeProtectItemBinding
        // A click notifies the listener and marks the clicked item as the selected one
        binding.root.setOnClickListener {
            if (onItemClickListener != null) onItemClickListener!!.onItemClick(binding.item)
            selectedItem = binding.item!!
            notifyDataSetChanged()
        }
        return binding
    }

    override fun bind(binding: SafeProtectItemBinding, item: Protect) {
        binding.text.isSelected = item == selectedItem
        binding.item = item
    }

    /**
     * Both identity and contents use only the name, so changes in other fields do not redraw a
     * row.
     */
    override fun areItemsTheSame(oldItem: Protect, newItem: Protect): Boolean {
        return oldItem.name == newItem.name
    }

    override fun areContentsTheSame(oldItem: Protect, newItem: Protect): Boolean {
        return oldItem.name == newItem.name
    }

    override fun replace(update: MutableList<out Protect>?) {
        super.replace(update)
        if (update != null && update.isNotEmpty()) selectedItem = update[0]
    }
}
