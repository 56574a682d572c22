/*
 * Binds a Book row and forwards taps to the optional item listener handed to the base binder.
 */
package com.prinonix.kungfufinance.ui.book

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup

import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.bean.Book
import com.prinonix.kungfufinance.databinding.BookItemBinding
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.core.api.OnItemClickListener

class BookViewBinder(onItemClickListener: OnItemClickListener<Book>?): DataBoundViewBinder<Book, BookItemBinding>(
        onItemClickListener) {

    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): BookItemBinding {
        val binding = DataBindingUtil.inflate<BookItemBinding>(inflater, R.layout.book_item, parent, false)
        // The listener is read from the base class at click time together with binding.item, which
        // is null before any bind.
        binding.root.setOnClickListener {
            onItemClickListener?.onItemClick(binding.item)
        }
        return binding
    }

    override fun bind(binding: BookItemBinding, item: Book) {
        binding.item = item
        // With no book-list author only authorName shows; otherwise authorName, "|", the book-list
        // author and recommend are joined, so "A", "B" and "C" give "A|BC" with no space before
        // recommend.
        binding.author.text = if (item.bookListAuthor.isNullOrEmpty()) item.authorName else item.authorName + "|" + item.bookListAuthor + item.recommend
    }
}
