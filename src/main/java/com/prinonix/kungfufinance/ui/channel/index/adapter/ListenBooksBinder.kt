/*
 * Renders a ListenBooks value as one row that holds a nested grid of books. createDataBinding sets
 * up the grid once for each inflated row, and bind only swaps the book list inside it.
 */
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
     * An adapter held by this binder. Each binding it creates gets an adapter of its own, so
     * every row shows its own books.
     */
    val adapter = ListenBookAdapter()

    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): ChannelIndexListenBooksItemBinding {
        val itemBinding = DataBindingUtil.inflate<ChannelIndexListenBooksItemBinding>(inflater, R.layout.channel_index_listen_books_item, parent, false)
        // Places three books in each grid row.
        itemBinding.list.layoutManager = GridLayoutManager(context, 3)
        itemBinding.list.adapter = ListenBookAdapter()
        return itemBinding
    }

    /**
     * The cast holds because createDataBinding installed a ListenBookAdapter. replace hands the
     * list to it, and its id and content checks decide which cells redraw.
     */
    override fun bind(binding: ChannelIndexListenBooksItemBinding, item: ListenBooks) {
        (binding.list.adapter as ListenBookAdapter).replace(item.items)
    }
}
