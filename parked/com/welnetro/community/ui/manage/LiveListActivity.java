/*
 * Shows a paged list of lives for one community, reading the community id, title and a followed
 * flag from its launch intent. The base activity asks for each page through getData; the JSON
 * reply is parsed and handed back with parse, and errors go to fail. Tapping a live opens it only
 * when the followed flag is set, else a toast is shown.
 */
package com.welnetro.community.ui.manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.welnetro.community.CommunityApi;
import com.welnetro.community.R;
import com.welnetro.component.LoadMoreActivity;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.binder.live.IndexLiveBinder;
import com.welnetro.core.model.Live;
import com.welnetro.core.model.LoadMoreData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.router.Router;

public class LiveListActivity extends LoadMoreActivity<Live> {

    private static final String ARG_ID = "id";
    private static final String ARG_TITLE = "title";
    private static final String ARG_FOLLOW = "live";

    /**
     * Builds the launch intent; the extra keys used here must match those read by getId, onCreate
     * and onItemClick.
     */
    public static Intent newIntent(Context context, int communityId, String communityName, boolean followed) {
        Intent intent = new Intent(context, LiveListActivity.class);
        intent.putExtra(ARG_ID, communityId);
        intent.putExtra(ARG_TITLE, communityName);
        intent.putExtra(ARG_FOLLOW, followed);
        return intent;
    }

    private int getId() {
        // Without an id extra this is -1, which is then sent as the community id in every page
        // request.
        return getIntent().getIntExtra(ARG_ID, -1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle(getIntent().getStringExtra(ARG_TITLE));
    }

    @Override
    protected void register(MultiTypeAdapter adapter) {
        adapter.register(Live.class, new IndexLiveBinder(this::onItemClick));
    }

    private void onItemClick(Live live) {
        if(getIntent().getBooleanExtra(ARG_FOLLOW, false)) {
            Router.getInstance().live(live.getId());
        } else {
            ToastUtils.showToast(R.string.add_community_to_see_detail);
        }
    }

    @Override
    protected void getData(int page) {
        CommunityApi.moreLive(getId(), page, data -> {
            LoadMoreData<Live> loadMoreData = JsonUtil.fromJson(data.getResponse(), new TypeToken<LoadMoreData<Live>>(){});
            parse(loadMoreData);
        }, this::fail);
    }
}
