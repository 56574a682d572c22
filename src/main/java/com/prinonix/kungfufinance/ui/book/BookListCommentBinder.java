/*
 * Renders a BookList.Comment row by inflating book_list_comment_item and setting the comment as
 * the layout's item variable; createDataBinding runs once per new view and bind runs each time a
 * comment is shown in it.
 */
package com.prinonix.kungfufinance.ui.book;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.BookList;
import com.prinonix.kungfufinance.databinding.BookListCommentItemBinding;
import com.welnetro.component.binder.DataBoundViewBinder;

public class BookListCommentBinder extends DataBoundViewBinder<BookList.Comment, BookListCommentItemBinding> {

    @NonNull
    @Override
    public BookListCommentItemBinding createDataBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // attachToParent is false because the recycler view adds the row to the parent itself.
        return DataBindingUtil.inflate(layoutInflater, R.layout.book_list_comment_item, viewGroup, false);
    }

    @Override
    public void bind(BookListCommentItemBinding binding, BookList.Comment comment) {
        binding.setItem(comment);
    }
}
