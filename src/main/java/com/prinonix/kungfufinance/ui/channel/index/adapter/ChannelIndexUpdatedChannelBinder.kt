/*
 * Binds one channel entry in the newest-entries row. Like the book binder, it sets its click
 * handler once, and the handler reads the item bound at click time. A click clears the unread
 * count, opens the channel screen chosen by the entry's type and then notifies the shared
 * OnItemClickListener.
 */
package com.prinonix.kungfufinance.ui.channel.index.adapter

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.bean.ChannelIndexUpdated
import com.prinonix.kungfufinance.databinding.ChannelIndexUpdatedChannelItemBinding
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.model.Channel
import com.welnetro.router.Router

/**
 *@Des: 最新上架 channel的binder
 */
class ChannelIndexUpdatedChannelBinder(private val onClickListener: OnItemClickListener<ChannelIndexUpdated>)
    : DataBoundViewBinder<ChannelIndexUpdated, ChannelIndexUpdatedChannelItemBinding>() {
    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup)
            : ChannelIndexUpdatedChannelItemBinding {
        val binding = DataBindingUtil.inflate<ChannelIndexUpdatedChannelItemBinding>(inflater,
                R.layout.channel_index_updated_channel_item, parent, false)
        binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                binding.item?.let {
                    // Setting unreadNum to 0 on the model and hiding countNotRead at once removes
                    // the badge without waiting for a rebind.
                    it.unreadNum = 0
                    binding.countNotRead.visibility = View.GONE
                    // The two type checks are separate ifs. A type that matches neither opens no
                    // screen, but the listener below is still called.
                    if (Channel.isBigChannel(it.type)) {
                        Router.bigChannel(it.id)
                    }
                    if (Channel.isSmallChannel(it.type)) {
                        Router.smallChannel(it.id)
                    }
                    onClickListener.onItemClick(it)
                }
            }
        })
        return binding
    }

    override fun bind(binding: ChannelIndexUpdatedChannelItemBinding, item: ChannelIndexUpdated) {
        binding.item = item
    }
}
