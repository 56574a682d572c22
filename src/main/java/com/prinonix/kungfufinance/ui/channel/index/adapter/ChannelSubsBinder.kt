/*
 * Shows the subscriptions row from a ChannelSubs as a three-column grid, with the layout manager
 * set once in createDataBinding. Each bind builds a new ChannelSubsAdapter with the shared channel
 * click listener, fills it with the channel list and puts it on the grid, so clicks in the grid
 * reach the listener given to this binder.
 */
package com.prinonix.kungfufinance.ui.channel.index.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup

import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.bean.ChannelSubs
import com.prinonix.kungfufinance.databinding.ChannelSubsItemBinding
import com.welnetro.component.AutoMeasureGridLayoutManager
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.model.Channel


class ChannelSubsBinder(private val context: Context, private val onChannelClickListener:OnItemClickListener<Channel>) : DataBoundViewBinder<ChannelSubs,
        ChannelSubsItemBinding>() {
    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): ChannelSubsItemBinding {
        val binding = DataBindingUtil.inflate<ChannelSubsItemBinding>(inflater, R.layout.channel_subs_item,
                parent, false)
        binding.list.layoutManager = AutoMeasureGridLayoutManager(context, 3)
        return binding
    }

    override fun bind(binding: ChannelSubsItemBinding, item: ChannelSubs) {
        val adapter = ChannelSubsAdapter(onChannelClickListener)
        // item.channel must be non-null when bind runs.
        adapter.replace(item.channel!!.items)
        binding.list.adapter = adapter
    }
}
