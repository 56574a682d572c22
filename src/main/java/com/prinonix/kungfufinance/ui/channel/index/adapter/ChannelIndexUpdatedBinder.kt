/*
 * Shows a horizontally scrolling row of newest entries, each a book or a channel.
 * createDataBinding sets a horizontal LinearLayoutManager once. bind copies the
 * ChannelIndexUpdatedList entries into MultiTypeItems and builds a new MultiTypeAdapter that sends
 * each ChannelIndexUpdated to one of two child binders. The click listener given to this binder is
 * passed to both child binders, and they call it after navigating.
 */
package com.prinonix.kungfufinance.ui.channel.index.adapter

import android.databinding.DataBindingUtil
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.ViewGroup

import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.bean.ChannelIndexUpdated
import com.prinonix.kungfufinance.bean.isBook
import com.prinonix.kungfufinance.bean.isChannel
import com.prinonix.kungfufinance.databinding.ChannelIndexUpdatedItemBinding
import com.welnetro.component.MultiTypeAdapter
import com.welnetro.component.MultiTypeItems
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.core.api.OnItemClickListener

/**
 * Description : 可以左右滑动
 */

class ChannelIndexUpdatedBinder(private val onClickListener: OnItemClickListener<ChannelIndexUpdated>)
    : DataBoundViewBinder<ChannelIndexUpdatedList, ChannelIndexUpdatedItemBinding>() {
    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): ChannelIndexUpdatedItemBinding {
        val binding = DataBindingUtil.inflate<ChannelIndexUpdatedItemBinding>(inflater,
                R.layout.channel_index_updated_item, parent, false)
        binding.list.layoutManager = LinearLayoutManager(parent.context,
                LinearLayoutManager.HORIZONTAL, false)
        return binding
    }

    override fun bind(binding: ChannelIndexUpdatedItemBinding, item: ChannelIndexUpdatedList) {
        val items = MultiTypeItems()
        items.addAll(item.items)
        val adapter = MultiTypeAdapter(items)
        // The linker returns an index into the binders passed to to(): 0 picks
        // ChannelIndexUpdatedBookBinder and 1 picks ChannelIndexUpdatedChannelBinder, so the order
        // of those binders must match.
        adapter.register(ChannelIndexUpdated::class.java)
                .to(ChannelIndexUpdatedBookBinder(onClickListener), ChannelIndexUpdatedChannelBinder(onClickListener))
                .withLinker { item: ChannelIndexUpdated ->
                    var i = 1
                    // Because i starts at 1, an entry that is neither a book nor a channel falls
                    // through to the channel binder.
                    if (item.isBook()) {
                        i = 0
                    } else if (item.isChannel()) {
                        i = 1
                    }
                    i
                }
        adapter.notifyDataSetChanged()
        binding.list.adapter = adapter
    }
}
