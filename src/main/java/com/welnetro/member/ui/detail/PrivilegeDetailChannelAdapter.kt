/*
 * Lists the channels of a privilege, each with an exchange button whose tap sends the row's
 * channel to the listener passed in. Each bind copies in the shared canExchange flag and the
 * channel, and hides the price for some values. Identity and content comparisons decide which rows
 * count as the same or changed when the list is replaced.
 */
package com.welnetro.member.ui.detail

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.base.DataBoundListAdapter
import com.welnetro.core.model.Channel
import com.welnetro.member.R
import com.welnetro.member.databinding.MemberPrivilegeDetailChannelItemBinding

class PrivilegeDetailChannelAdapter(private val canExchange: Boolean,
                                    onItemClickListener: OnItemClickListener<Channel>)
    : DataBoundListAdapter<Channel, MemberPrivilegeDetailChannelItemBinding>(onItemClickListener) {
    override fun createBinding(parent: ViewGroup?): MemberPrivilegeDetailChannelItemBinding {
        val binding = DataBindingUtil.inflate<MemberPrivilegeDetailChannelItemBinding>(
                LayoutInflater.from(parent!!.context),
                R.layout.member_privilege_detail_channel_item, parent, false)
        // Wired once per created row; binding.item is read at tap time, so the listener gets
        // whatever channel the row is bound to then.
        binding.exchange.setOnClickListener {
            onItemClickListener!!.onItemClick(binding.item)
        }
        return binding
    }

    override fun bind(binding: MemberPrivilegeDetailChannelItemBinding, item: Channel) {
        binding.canExchange = canExchange
        binding.item = item
        val price = item.price
        // Any price containing a dash, such as "10-20", hides the price view; every other value
        // shows it.
        if (price.contains("-")) {
            binding.price.visibility = View.GONE
        } else {
            binding.price.visibility = View.VISIBLE
        }
    }

    /**
     * Rows are matched by channel id alone.
     */
    override fun areItemsTheSame(oldItem: Channel, newItem: Channel)
            : Boolean = oldItem.id == newItem.id

    /**
     * Only thumbnail and name are compared, so a change in price alone does not mark a row as
     * changed.
     */
    override fun areContentsTheSame(oldItem: Channel, newItem: Channel): Boolean
            = oldItem.thumb == newItem.thumb && oldItem.name == newItem.name
}
