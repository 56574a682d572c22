/*
 * Lists book lists fetched from the teacher book lists endpoint; the screen opens by the
 * /books/teacher_book_lists route or through newIntent with a title. onCreate builds the screen
 * and adapter, then calls getData, which marks the page as loading and sends the request. parse
 * appends the response's items array and marks success, while fail shows the error and sets
 * getData as the retry action.
 */
package com.prinonix.kungfufinance.ui.book;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.bean.BookList;
import com.prinonix.kungfufinance.databinding.BookTeacherListActivityBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.core.model.Resource;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;

import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

@Route(path = "/books/teacher_book_lists")
public class BookTeacherListActivity extends BaseActivity {

    private static final String ARG_TITLE = "title";

    private BookTeacherListActivityBinding binding;
    /**
     * Backing list handed to MultiTypeAdapter; parse adds to it and then notifies the adapter.
     */
    private Items items = new Items();
    private MultiTypeAdapter adapter;


    public static Intent newIntent(Context context, String title) {
        Intent intent = new Intent(context, BookTeacherListActivity.class);
        intent.putExtra(ARG_TITLE, title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.book_teacher_list_activity);
        setSupportAppBar();
        setTitle(getIntent().getStringExtra(ARG_TITLE));
        setUpEnabled();
        adapter = new MultiTypeAdapter(items);
        // Only BookList is registered, so every entry parsed from the response must be a BookList.
        adapter.register(BookList.class, new BookTeacherListViewBinder());
        binding.list.setAdapter(adapter);
        getData();
    }

    private void getData() {
        binding.setResource(Resource.loading());
        binding.executePendingBindings();
        sendRequest(UrlFactory.CODE_API_BOOKS_TEACHER_BOOKLISTS, new HashMap<>(), this::parse, this::fail);
    }

    private void parse(ResponseData response) {
        List<BookList> entries = JsonUtil.fromJson(response.getResponse().optJSONArray("items"),
                BookList.class);
        // Entries are appended to whatever items already holds, not swapped in for it.
        items.addAll(entries);
        adapter.notifyDataSetChanged();
        binding.setResource(Resource.success());
        binding.executePendingBindings();
    }

    private void fail(com.welnetro.core.network.Error error) {
        binding.setResource(Resource.error(error.getMessage()));
        // Retry reruns getData, which resets the state to loading before requesting again.
        binding.setRetryCallBack(this::getData);
        binding.executePendingBindings();
    }
}
