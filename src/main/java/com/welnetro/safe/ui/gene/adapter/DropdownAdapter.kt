/*
 * Shows a Gene's options as single-select entries whose selected state lives in the GeneItem
 * objects themselves. A tap on an unselected entry clears every item's flag, marks the tapped one,
 * redraws the list and then reports the item to the click listener.
 */
package com.welnetro.safe.ui.gene.adapter

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.base.DataBoundListAdapter
import com.welnetro.safe.R
import com.welnetro.safe.databinding.SafeDropdownItemItemBinding
import com.welnetro.safe.model.GeneItem

class DropdownAdapter(onItemClickListener: OnItemClickListener<GeneItem>)
    : DataBoundListAdapter<GeneItem, SafeDropdownItemItemBinding>(onItemClickListener) {
    /**
     * Both checks always return false, so every old and new pair is treated as different and all
     * rows are rebound on any update.
     */
    override fun areItemsTheSame(oldItem: GeneItem, newItem: GeneItem): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: GeneItem, newItem: GeneItem): Boolean {
        return false
    }

    override fun createBinding(parent: ViewGroup?): SafeDropdownItemItemBinding {
        val binding = DataBindingUtil.inflate<SafeDropdownItemItemBinding>(
                LayoutInflater.from(parent!!.context),
                R.layout.safe_dropdown_item_item,
                parent, false)
        binding.root.setOnClickListener {
            binding.item?.let { item ->
                if (item.selected) {
                    return@setOnClickListener
                }
                // With a single option there is nothing to switch to.
                if (items!!.size == 1) {
                    return@setOnClickListener
                }
                items!!.forEach { it.selected = false }
                item.selected = true
                // A full refresh is used because two rows change state at once: the old choice and
                // the new one.
                notifyDataSetChanged()
                onItemClickListener?.onItemClick(item)
            }
        }
        return binding
    }

    override fun bind(binding: SafeDropdownItemItemBinding, item: GeneItem) = binding.run {
        name.isSelected = item.selected
        // The name view is enabled only when the list holds exactly one item; with two or more it
        // is disabled.
        name.isEnabled = items!!.size == 1
        binding.item = item
    }
}
