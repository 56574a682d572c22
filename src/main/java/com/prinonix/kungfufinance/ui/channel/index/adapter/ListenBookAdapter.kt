/*
 * Shows books as clickable cells in a list. createBinding inflates each cell once and attaches its
 * click handler, and bind only sets the Book, so a recycled cell always acts on the book it
 * currently holds. A click opens the book through Router and records a channel click statistic
 * with the article id and book id.
 */
package com.prinonix.kungfufinance.ui.channel.index.adapter

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup

import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.bean.Book
import com.prinonix.kungfufinance.databinding.ChannelIndexListenBookItemBinding
import com.welnetro.core.base.DataBoundListAdapter
import com.welnetro.core.helper.StatisticsHelper
import com.welnetro.core.utils.Util
import com.welnetro.router.Router

class ListenBookAdapter : DataBoundListAdapter<Book, ChannelIndexListenBookItemBinding>(){
    override fun createBinding(parent: ViewGroup?) = DataBindingUtil.inflate<ChannelIndexListenBookItemBinding>(LayoutInflater.from(parent!!.context), R.layout.channel_index_listen_book_item, parent, false).apply {
        root.setOnClickListener {
            // The item is null until bind runs, so a click on an unbound cell does nothing.
            item?.let {
                Router.book(it.id, it.articleId)
                val moduleId = it.articleId.toString()
                val productId = it.id.toString()
                StatisticsHelper.channelClickNumber("tingshu_tag", "",moduleId,productId,Util.getInstance().channel)
            }
        }
    }

    override fun bind(binding: ChannelIndexListenBookItemBinding, item: Book) {
        binding.item = item
    }

    override fun areItemsTheSame(oldItem: Book, newItem: Book) = oldItem.id == newItem.id

    /**
     * Rows are matched by id, and a matched row redraws only when thumb or brief changed, so
     * changes to other fields keep the old cell.
     */
    override fun areContentsTheSame(oldItem: Book, newItem: Book) = oldItem.thumb == newItem.thumb && oldItem.brief == newItem.brief
}
