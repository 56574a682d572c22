/*
 * Renders the header row above book list comments and forwards taps on its add-comment view to the
 * callback given at construction. The click listener is set once in createDataBinding, so it stays
 * in place for every later bind, while bind only swaps in the BookListCommentHeader being shown.
 */
package com.prinonix.kungfufinance.ui.book;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.databinding.BookListCommentHeaderItemBinding;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.api.Callback;

public class BookListCommentHeaderBinder extends DataBoundViewBinder<BookListCommentHeader, BookListCommentHeaderItemBinding> {

    private Callback callback;

    public BookListCommentHeaderBinder(Callback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public BookListCommentHeaderItemBinding createDataBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        BookListCommentHeaderItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.book_list_comment_header_item, viewGroup, false);
        binding.addComment.setOnClickListener(v -> {
            // With a null callback the tap does nothing.
            if (callback != null) {
                callback.callback();
            }
        });
        return binding;
    }

    @Override
    public void bind(BookListCommentHeaderItemBinding binding, BookListCommentHeader s) {
        binding.setItem(s);
    }
}
