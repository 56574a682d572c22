/*
 * Adapter for the subscribed-channel cells inside the subscriptions row. createBinding inflates
 * each cell and adds a click handler. The handler reads the cell's current Channel, opens the big
 * or small channel screen by its kind and then reports the click to the listener. The two diff
 * callbacks tell DataBoundListAdapter which cells to keep and which to redraw when a new list
 * replaces the old one.
 */
package com.prinonix.kungfufinance.ui.channel.index.adapter

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup

import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.databinding.ChannelSubsItemItemBinding
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.base.DataBoundListAdapter
import com.welnetro.core.model.Channel
import com.welnetro.router.Router

class ChannelSubsAdapter(onItemClickListener: OnItemClickListener<Channel>)
    : DataBoundListAdapter<Channel, ChannelSubsItemItemBinding>(onItemClickListener) {
    override fun createBinding(parent: ViewGroup): ChannelSubsItemItemBinding {
        val binding: ChannelSubsItemItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.channel_subs_item_item, parent, false)
        binding.root.setOnClickListener {
            // A channel that is neither big nor small opens no screen, but it is still reported to
            // the listener.
            binding.item?.let { channel ->
                if (channel.isBigChannel()) {
                    Router.bigChannel(channel.id)
                } else if (channel.isSmallChannel()) {
                    Router.smallChannel(channel.id)
                }
                onItemClickListener.onItemClick(channel)
            }
        }
        return binding
    }

    override fun bind(binding: ChannelSubsItemItemBinding, item: Channel) {
        binding.item = item
    }

    override fun areItemsTheSame(oldItem: Channel, newItem: Channel): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Only thumbNew and name are compared. A channel with the same id whose other fields change is
     * not redrawn.
     */
    override fun areContentsTheSame(oldItem: Channel, newItem: Channel): Boolean {
        return oldItem.thumbNew == newItem.thumbNew && oldItem.name == newItem.name
    }

}
