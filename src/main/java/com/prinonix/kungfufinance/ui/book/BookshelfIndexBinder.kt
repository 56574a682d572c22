/*
 * Renders one Bookshelf entry of an outer list as a section holding a three-column grid of its
 * books. The grid's layout manager is set once when the binding is created. Each bind fills that
 * grid with a new BookshelfIndexAdapter. The book click listener given here is handed to every
 * inner adapter.
 */
package com.prinonix.kungfufinance.ui.book

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.ViewGroup

import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.bean.Book
import com.prinonix.kungfufinance.bean.Bookshelf
import com.prinonix.kungfufinance.databinding.BookshelfIndexItemBinding
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.core.api.OnItemClickListener

class BookshelfIndexBinder(
    private val context: Context,
    private val onBookClickListener: OnItemClickListener<Book>
) :
    DataBoundViewBinder<Bookshelf, BookshelfIndexItemBinding>() {

    override fun createDataBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BookshelfIndexItemBinding {
        val dataBinding: BookshelfIndexItemBinding =
            DataBindingUtil.inflate(inflater, R.layout.bookshelf_index_item, parent, false)
        // This is set only at creation, because a reused section view keeps its layout manager and
        // bind swaps just the adapter.
        dataBinding.list.layoutManager = GridLayoutManager(context, 3)
        return dataBinding
    }

    override fun bind(binding: BookshelfIndexItemBinding, item: Bookshelf) {
        // A new adapter is built on every bind, so a recycled section never keeps the previous
        // shelf's adapter or items.
        val adapter = BookshelfIndexAdapter(onBookClickListener)
        adapter.replace(item.items)
        binding.list.adapter = adapter
    }
}
