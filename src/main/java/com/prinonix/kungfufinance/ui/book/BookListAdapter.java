/*
 * Binds Book objects to shelf rows and passes row taps to an optional listener. For comparing
 * lists, it treats books with the same id as the same item and compares only thumbnail and name as
 * their contents.
 */
package com.prinonix.kungfufinance.ui.book;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Book;
import com.prinonix.kungfufinance.databinding.BookShelfItemBinding;
import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.base.DataBoundListAdapter;

class BookListAdapter extends DataBoundListAdapter<Book, BookShelfItemBinding> {
    private OnItemClickListener<Book> onItemClickListener;

    BookListAdapter(Context context, OnItemClickListener<Book> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    @Override
    protected BookShelfItemBinding createBinding(ViewGroup parent) {
        BookShelfItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.book_shelf_item, parent, false);
        // The book is read from the binding at tap time, so a recycled row reports the book it
        // currently shows.
        binding.getRoot().setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(binding.getBook());
            }
        });
        return binding;
    }

    @Override
    protected void bind(BookShelfItemBinding binding, Book item) {
        binding.setBook(item);
    }

    @Override
    protected boolean areItemsTheSame(Book oldItem, Book newItem) {
        // Identity is the book id alone.
        return oldItem.getId() == newItem.getId();
    }

    @Override
    protected boolean areContentsTheSame(Book oldItem, Book newItem) {
        // Only the thumbnail and name are compared; TextUtils.equals treats two nulls as equal,
        // and differences in other fields are not checked here.
        return TextUtils.equals(oldItem.getThumb(), newItem.getThumb())
                && TextUtils.equals(oldItem.getName(), newItem.getName());
    }
}
