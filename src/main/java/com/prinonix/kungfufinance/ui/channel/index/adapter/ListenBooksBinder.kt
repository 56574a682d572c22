package com.prinonix.kungfufinance.ui.channel.index.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.ViewGroup

import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.databinding.ChannelIndexListenBooksItemBinding
import com.welnetro.component.binder.DataBoundViewBinder

class ListenBooksBinder(val context: Context) : DataBoundViewBinder<ListenBooks, ChannelIndexListenBooksItemBinding>() {

    /**
     * Every binding this binder creates shares one adapter. Each bind replaces its whole list, so
     * two rows on screen would show the same books.
     */
    val adapter = ListenBookAdapter()

    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): ChannelIndexListenBooksItemBinding {
        val itemBinding = DataBindingUtil.inflate<ChannelIndexListenBooksItemBinding>(inflater, R.layout.channel_index_listen_books_item, parent, false)
        // Three books per grid row.
        itemBinding.list.layoutManager = GridLayoutManager(context, 3)
        itemBinding.list.adapter = adapter
        return itemBinding
    }

    override fun bind(binding: ChannelIndexListenBooksItemBinding, item: ListenBooks) {
        adapter.replace(item.items)
    }
}
