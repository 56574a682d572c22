/*
 * Shows the user's books in a three-column grid for selection, and unfollows the checked ones on
 * the server. The book list comes from the fragment arguments and goes to the adapter, which
 * records checks by book id. remove joins the checked ids into one comma-separated parameter and
 * posts it. On success it drops those books, clears the selection, refreshes the grid, sets the
 * activity result to OK and posts an event named after this class.
 */
package com.prinonix.kungfufinance.ui.book;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseFragment;
import com.prinonix.kungfufinance.bean.Book;
import com.prinonix.kungfufinance.databinding.BookShelfEditFragmentBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.core.model.Event;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class BookShelfEditFragment extends BaseFragment {

    private static final String ARG_BOOK_LIST = "book list";
    private BookShelfEditFragmentBinding binding;
    private BookListEditAdapter adapter;
    private ArrayList<Book> books;

    public static BookShelfEditFragment newInstance(ArrayList<Book> bookList) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_BOOK_LIST, bookList);
        BookShelfEditFragment fragment = new BookShelfEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public BookShelfEditFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.book_shelf_edit_fragment, container, false);
        binding.list.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new BookListEditAdapter(getActivity());
        books = getArguments().getParcelableArrayList(ARG_BOOK_LIST);
        adapter.replace(books);
        binding.list.setAdapter(adapter);
        setHasOptionsMenu(true);
        binding.remove.setOnClickListener(view -> remove());
        return binding.getRoot();
    }

    private void remove() {
        SparseBooleanArray array = adapter.getArray();
        if (array.size() == 0) return;
        StringBuilder builder = new StringBuilder();
        // Only ids whose flag is true are joined, because unchecked ones stay in the array as
        // false; {5:true, 8:false, 12:true} builds "5,12," and then "5,12" after the trailing
        // comma is cut.
        for (int i = 0; i < array.size(); i++) {
            if (array.valueAt(i)) {
                builder.append(array.keyAt(i));
                builder.append(",");
            }
        }
        String id = builder.toString();
        if (id.endsWith(","))
            id = builder.deleteCharAt(builder.length() - 1).toString();
        // If every flag is false the string is empty, so no request is sent.
        if (id.isEmpty()) return;
        HashMap<String, String> params = new HashMap<>(1);
        params.put("id", id);
        NetworkHelper.post(UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_BOOKS_UNFOLLOW), params, response -> {
            // Runs once the server accepts the request; each checked id is matched against books
            // by id, and the match is removed before the adapter is notified.
            for (int i = 0; i < array.size(); i++) {
                if (array.valueAt(i)) {
                    Book remove = null;
                    for (Book b : books) if (b.getId() == array.keyAt(i)) remove = b;
                    if (remove != null) books.remove(remove);
                }
            }
            array.clear();
            adapter.notifyDataSetChanged();
            Activity activity = getActivity();
            // getActivity returns null if the fragment was detached before the response arrived.
            if (activity != null) activity.setResult(Activity.RESULT_OK);
            // Posted on the default EventBus with this class's simple name and 0 as the event's
            // fields.
            EventBus.getDefault().post(new Event(BookShelfEditFragment.class.getSimpleName(), 0));
        }, error -> {
            // On failure the selection and list stay as they were and only the error message is
            // shown.
            ToastUtils.showToast(error.getMessage());
        });
    }
}
