/*
 * Binds one book entry in the newest-entries row. createDataBinding sets the click listener once,
 * and it reads binding.item when the click happens, so a recycled view opens the book it shows
 * now. A click routes to the book page by id and then notifies the shared OnItemClickListener.
 */
package com.prinonix.kungfufinance.ui.channel.index.adapter

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.bean.ChannelIndexUpdated
import com.prinonix.kungfufinance.databinding.ChannelIndexUpdatedBookItemBinding
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.router.Router

/**
 *@Des: 最新上架 书的binder
 */
class ChannelIndexUpdatedBookBinder(private val onClickListener: OnItemClickListener<ChannelIndexUpdated>)
    : DataBoundViewBinder<ChannelIndexUpdated, ChannelIndexUpdatedBookItemBinding>() {
    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): ChannelIndexUpdatedBookItemBinding {
        val binding = DataBindingUtil.inflate<ChannelIndexUpdatedBookItemBinding>(inflater,
                R.layout.channel_index_updated_book_item, parent, false)
        binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                binding.item?.let {
                    Router.book(it.id)
                    onClickListener.onItemClick(it)
                }
            }
        })
        return binding
    }

    /**
     * The item may be null. The binding then holds null, and clicks on the row do nothing.
     */
    override fun bind(binding: ChannelIndexUpdatedBookItemBinding, item: ChannelIndexUpdated?) {
        binding.item = item
    }
}
