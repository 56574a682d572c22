/*
 * Lists every live page by page through LoadMoreActivity. register gives the adapter one binder
 * for Live rows, and getData fetches a page with LiveApi.liveList and passes the parsed
 * LoadMoreData to parse, or an error to fail. The action bar title is the "name" extra, which
 * newIntent or the route supplies.
 */
package com.welnetro.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;
import com.welnetro.component.LoadMoreActivity;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.core.model.Live;
import com.welnetro.core.model.LoadMoreData;
import com.welnetro.core.utils.JsonUtil;

/**
 * All lives, page by page (route /live/api/live/list); the title comes as "name".
 */
@Route(path = "/live/api/live/list")
public class LiveListActivity extends LoadMoreActivity<Live> {

    private static final String ARG_NAME = "name";

    public static Intent newIntent(Context context, String name) {
        Intent intent = new Intent(context, LiveListActivity.class);
        intent.putExtra(ARG_NAME, name);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "name" extra leaves the title null.
        getSupportActionBar().setTitle(getIntent().getStringExtra(ARG_NAME));
    }

    @Override
    protected void register(MultiTypeAdapter adapter) {
        adapter.register(Live.class, new LiveListViewBinder(this));
    }

    @Override
    protected void getData(int page) {
        // The anonymous TypeToken subclass keeps the full generic type LoadMoreData<Live>, so Gson
        // builds Live objects for the items.
        LiveApi.liveList(page, data -> parse(JsonUtil.fromJson(data.getResponse(), new TypeToken<LoadMoreData<Live>>() {
        })), this::fail);
    }
}
