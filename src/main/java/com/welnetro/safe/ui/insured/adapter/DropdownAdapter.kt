/*
 * Lists the choices of a dropdown attribute and keeps track of one selected AttrValue. Clicking a
 * row makes its item the selection and redraws every row, so bind marks only the matching name as
 * selected. The listener is then told; clicking the current selection again does nothing.
 */
package com.welnetro.safe.ui.insured.adapter

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.base.DataBoundListAdapter
import com.welnetro.safe.R
import com.welnetro.safe.databinding.SafeInsuredDropdownItemItemBinding
import com.welnetro.safe.model.AttrValue

class DropdownAdapter(
        onItemClickListener: OnItemClickListener<AttrValue>
): DataBoundListAdapter<AttrValue, SafeInsuredDropdownItemItemBinding>(onItemClickListener) {

    /**
     * Each row's item is compared against this with ==, so the selection follows AttrValue
     * equality.
     */
    var selectedValue: AttrValue? = null
    override fun areItemsTheSame(oldItem: AttrValue, newItem: AttrValue) = false

    override fun areContentsTheSame(oldItem: AttrValue, newItem: AttrValue) = false

    override fun createBinding(parent: ViewGroup?): SafeInsuredDropdownItemItemBinding {
        // Inflating a row needs the parent's context, so a null parent is rejected.
        parent ?: throw NullPointerException()
        val binding = DataBindingUtil.inflate<SafeInsuredDropdownItemItemBinding>(
                LayoutInflater.from(parent.context), R.layout.safe_insured_dropdown_item_item, parent, false)
        binding.root.setOnClickListener{
            binding.item?.apply {
                if(selectedValue == this) return@setOnClickListener
                selectedValue = this
                notifyDataSetChanged()
                onItemClickListener.onItemClick(this)
            }
        }
        return binding
    }

    override fun bind(binding: SafeInsuredDropdownItemItemBinding, item: AttrValue) {
        binding.name.isSelected = item == selectedValue
        binding.item = item
    }
}
