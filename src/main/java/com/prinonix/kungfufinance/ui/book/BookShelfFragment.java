/*
 * Shows a read-only grid of books, three per row, and a tap routes to the book by its id and
 * article id. The list is passed in through the fragment arguments. onCreateView sets up the
 * adapter with onItemClick, and onActivityCreated fills it afterwards, so the adapter must exist
 * before the data is loaded.
 */
package com.prinonix.kungfufinance.ui.book;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseFragment;
import com.prinonix.kungfufinance.bean.Book;
import com.prinonix.kungfufinance.databinding.BookShelfFragmentBinding;
import com.welnetro.router.Router;

import java.util.ArrayList;

public class BookShelfFragment extends BaseFragment {

    private static final String ARG_BOOK_LIST = "book list";
    private BookShelfFragmentBinding binding;
    private Callback callback;
    private BookListAdapter adapter;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public static BookShelfFragment newInstance(ArrayList<Book> bookList) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_BOOK_LIST, bookList);
        BookShelfFragment fragment = new BookShelfFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public BookShelfFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.book_shelf_fragment, container, false);
        // A span count of 3 places each book in one of three columns.
        binding.list.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new BookListAdapter(getActivity(), this::onItemClick);
        binding.list.setAdapter(adapter);
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    private void onItemClick(Book book) {
        Router.book(book.getId(), book.getArticleId());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on onCreateView having run first and created adapter.
        adapter.replace(getArguments().getParcelableArrayList(ARG_BOOK_LIST));
    }

    /**
     * Callback type for handing a list of books back to whoever set it with setCallback.
     */
    public interface Callback {
        void callback(ArrayList<Book> bookList);
    }
}
