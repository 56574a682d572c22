/*
 * Binds a BookList to its row and opens that book list through Router when the row is tapped.
 */
package com.prinonix.kungfufinance.ui.book

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup

import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.bean.BookList
import com.prinonix.kungfufinance.databinding.BookListItemBinding
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.router.Router

/**
 * Function: 书单
 */
class BookListViewBinder: DataBoundViewBinder<BookList, BookListItemBinding>(){
    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): BookListItemBinding {
        val binding = DataBindingUtil.inflate<BookListItemBinding>(inflater, R.layout.book_list_item, parent, false)
        // Reads binding.item at click time, so the id always belongs to the list currently bound;
        // a tap before any bind does nothing.
        binding.root.setOnClickListener {
            binding.item?.let {
                Router.bookList(it.id)
            }
        }
        return binding
    }

    override fun bind(binding: BookListItemBinding, item: BookList) {
        binding.item = item
        // With no teacher the text is blank; otherwise it is the name, a space and recommend, so
        // name "A" and recommend "B" give "A B".
        binding.teacher.text = if (item.teacher != null) item.teacher!!.name + " " + item.recommend else ""
    }

}
