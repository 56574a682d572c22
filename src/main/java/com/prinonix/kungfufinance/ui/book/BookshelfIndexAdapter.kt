/*
 * Shows the books of one shelf as data-bound grid items, identified by id and redrawn when thumb
 * or name change. A click on an item acts only when its book is finished: it opens the book
 * through the Router and then notifies the listener. An unfinished book shows a wait toast
 * instead.
 */
package com.prinonix.kungfufinance.ui.book

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.bean.Book
import com.prinonix.kungfufinance.databinding.BookshelfIndexItemItemBinding
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.base.DataBoundListAdapter
import com.welnetro.core.utils.ToastUtils
import com.welnetro.router.Router

class BookshelfIndexAdapter(onItemClickListener: OnItemClickListener<Book>) :
    DataBoundListAdapter<Book, BookshelfIndexItemItemBinding>(onItemClickListener) {
    override fun createBinding(parent: ViewGroup?): BookshelfIndexItemItemBinding {
        val itemBinding: BookshelfIndexItemItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent!!.context),
                R.layout.bookshelf_index_item_item, parent, false
            )
        // The handler reads the binding's item when clicked, not when created, so it stays correct
        // after the view is rebound to another book.
        itemBinding.root.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View) {
                // If no item is bound yet, run is skipped and the click does nothing.
                itemBinding.item?.run {
                    if (isFinished) {
                        // The router call comes before the listener, so the book opens before the
                        // listener is told of the click.
                        Router.book(id, articleId)
                        onItemClickListener.onItemClick(this)
                    } else
                        ToastUtils.showToast(R.string.wait_book_update)
                }
            }
        })
        return itemBinding
    }

    override fun bind(binding: BookshelfIndexItemItemBinding, item: Book) {
        binding.item = item
    }

    override fun areItemsTheSame(oldItem: Book, newItem: Book): Boolean = oldItem.id == newItem.id

    /**
     * Only thumb and name are compared, so a change in isFinished alone does not count as changed
     * content.
     */
    override fun areContentsTheSame(oldItem: Book, newItem: Book): Boolean =
        oldItem.thumb == newItem.thumb
                && oldItem.name == newItem.name

}
