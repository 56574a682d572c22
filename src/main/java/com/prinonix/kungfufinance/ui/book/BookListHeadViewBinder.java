/*
 * Renders the head of a book list page, with a gift area and a share button wired up once in
 * createDataBinding. A gift tap reads the gift id from whichever BookList is bound at that moment
 * and starts GiftInfoActivity with it and the book_list_gift title; a share tap goes to the
 * callback when one was given.
 */
package com.prinonix.kungfufinance.ui.book;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.BookList;
import com.prinonix.kungfufinance.databinding.BookListHeadBinding;
import com.prinonix.kungfufinance.ui.gift.GiftInfoActivity;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.api.Callback;

public class BookListHeadViewBinder extends DataBoundViewBinder<BookList, BookListHeadBinding> {

    private Context context;
    private Callback callback;

    public BookListHeadViewBinder(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    @NonNull
    @Override
    public BookListHeadBinding createDataBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        BookListHeadBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.book_list_head, viewGroup, false);
        binding.layoutGift.setOnClickListener(v -> {
            // Reads the item at click time instead of capturing it, so a rebound view opens the
            // gift of the list it now shows.
            int id = binding.getItem().getGiftTip().getId();
            Intent intent = GiftInfoActivity.newIntent(context, id, context.getString(R.string.book_list_gift));
            context.startActivity(intent);
        });
        binding.shareMakeMoney.setOnClickListener(v -> {
            if (callback != null) {
                callback.callback();
            }
        });
        return binding;
    }

    @Override
    public void bind(BookListHeadBinding binding, BookList book) {
        binding.setItem(book);
    }
}
