/*
 * Binds a ChannelList to a row holding a nested three-column grid of channels.
 */
package com.welnetro.member.ui.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetro.component.AutoMeasureGridLayoutManager
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.member.R
import com.welnetro.member.databinding.MemberChannelListItemBinding
import com.welnetro.member.model.ChannelList

class ChannelListBinder(val context: Context) : DataBoundViewBinder<ChannelList, MemberChannelListItemBinding>() {
    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): MemberChannelListItemBinding {
        return DataBindingUtil.inflate(inflater, R.layout.member_channel_list_item, parent, false)
    }

    override fun bind(binding: MemberChannelListItemBinding, item: ChannelList) {
        // A new ChannelAdapter is built on each bind, so a recycled row drops its earlier adapter
        // and its item state.
        val adapter = ChannelAdapter(context)
        adapter.replace(item.items)
        binding.list.setHasFixedSize(true)
        // Three columns; the layout manager is also replaced on every bind.
        binding.list.layoutManager = AutoMeasureGridLayoutManager(context, 3)
        binding.list.adapter = adapter
    }
}
