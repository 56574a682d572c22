/*
 * Fills in LoadMoreActivity with the row binder and the page fetch. The group id and title travel
 * in the intent, and the title goes on the action bar. Each getData(page) asks
 * CommunityApi.moreList for that page. The response is parsed into LoadMoreData<Community> and
 * handed to parse, and failures go to fail.
 */
package com.welnetro.community.ui.index;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.welnetro.community.CommunityApi;
import com.welnetro.community.model.Community;
import com.welnetro.community.ui.index.adapter.CommunityItemBinder;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.ui.LoadMoreActivity;
import com.welnetro.core.model.LoadMoreData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.router.Router;

/**
 * "See all" of a group of communities on the discovery tab: every community of the group, page
 * by page; a tap opens the community.
 */
public class CommunityMoreActivity extends LoadMoreActivity<Community> {

    private static final String ARG_ID = "id";
    private static final String ARG_TITLE = "title";

    public static Intent newIntent(Context context, int id, String title) {
        Intent intent = new Intent(context, CommunityMoreActivity.class);
        intent.putExtra(ARG_ID, id);
        intent.putExtra(ARG_TITLE, title);
        return intent;
    }

    /**
     * Returns -1 when the intent carries no id.
     */
    private int getId() {
        return getIntent().getIntExtra(ARG_ID, -1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the base activity to provide a support action bar, because getSupportActionBar
        // returns null when there is none.
        getSupportActionBar().setTitle(getIntent().getStringExtra(ARG_TITLE));
    }

    @Override
    protected void register(MultiTypeAdapter adapter) {
        adapter.register(Community.class, new CommunityItemBinder(item -> Router.communityDetail(item.getId())));
    }

    @Override
    protected void getData(int page) {
        // The anonymous TypeToken subclass keeps the type argument at runtime, so Gson builds
        // LoadMoreData<Community> with real Community items.
        CommunityApi.Companion.moreList(getId(), page,
                data -> parse(JsonUtil.fromJson(data.getResponse(), new TypeToken<LoadMoreData<Community>>() {
                })), this::fail);
    }
}
