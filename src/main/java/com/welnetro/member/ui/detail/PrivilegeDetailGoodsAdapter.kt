/*
 * Shows a list of Goods through the shared data-bound list adapter. createBinding inflates each
 * row and wires its exchange button to the click listener, and bind puts a Goods into the row. The
 * two diff callbacks decide when rows are the same item and when they need redrawing.
 */
package com.welnetro.member.ui.detail

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.base.DataBoundListAdapter
import com.welnetro.core.model.Goods
import com.welnetro.member.R
import com.welnetro.member.databinding.MemberPrivilegeDetailGoodsItemBinding

class PrivilegeDetailGoodsAdapter(onItemClickListener: OnItemClickListener<Goods>) :
    DataBoundListAdapter<Goods, MemberPrivilegeDetailGoodsItemBinding>(onItemClickListener) {

    override fun createBinding(parent: ViewGroup?): MemberPrivilegeDetailGoodsItemBinding {
        val binding: MemberPrivilegeDetailGoodsItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent!!.context),
                R.layout.member_privilege_detail_goods_item,
                parent,
                false
        )
        // The click reads binding.item when tapped rather than when the row is made, so a recycled
        // row reports the Goods that bind set last.
        binding.exchange.setOnClickListener {
            onItemClickListener.onItemClick(binding.item)
        }
        return binding
    }

    override fun bind(binding: MemberPrivilegeDetailGoodsItemBinding, item: Goods) {
        binding.item = item
    }

    override fun areItemsTheSame(oldItem: Goods, newItem: Goods): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Goods, newItem: Goods): Boolean {
        // Only thumb and name are compared, so a change to any other field of the same id is
        // treated as unchanged content.
        return (oldItem.thumb == newItem.thumb) and (oldItem.name == newItem.name)
    }
}
