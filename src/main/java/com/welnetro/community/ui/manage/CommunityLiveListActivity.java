/*
 * Pages through one community's live sessions: getData sends the community id and offset to
 * CommunityApi, parses the JSON reply as LoadMoreData<Live> and hands it to the inherited parse,
 * with errors going to fail. newIntent packs the id, title and a follow flag into the Intent, and
 * the activity reads them back from it each time instead of keeping copies.
 */
package com.welnetro.community.ui.manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welnetro.community.CommunityApi;
import com.welnetro.community.R;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.binder.live.IndexLiveBinder;
import com.welnetro.component.ui.LoadMoreActivity;
import com.welnetro.core.model.Live;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.router.Router;

public class CommunityLiveListActivity extends LoadMoreActivity<Live> {

    private static final String ARG_ID = "id";
    private static final String ARG_TITLE = "title";
    private static final String ARG_FOLLOW = "live";

    public static Intent newIntent(Context context, int id, String title, boolean follow) {
        Intent intent = new Intent(context, CommunityLiveListActivity.class);
        intent.putExtra(ARG_ID, id);
        intent.putExtra(ARG_TITLE, title);
        intent.putExtra(ARG_FOLLOW, follow);
        return intent;
    }

    private int getId() {
        // Yields -1 when the Intent carries no id, e.g. one not built by newIntent.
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

    private void onItemClick(Live item) {
        // A live is opened only when the follow flag is true; a missing flag counts as false, and
        // the community_add_community_to_see_detail message is shown instead.
        if(getIntent().getBooleanExtra(ARG_FOLLOW, false)) {
            Router.live(item.getId());
        } else {
            ToastUtils.showToast(R.string.community_add_community_to_see_detail);
        }
    }

    @Override
    protected void getData(int offset) {
        CommunityApi.Companion.moreLive(getId(), offset, o -> parse(JsonUtil.fromJson(o.getResponse(), new LiveTypeToken(this))), this::fail);
    }
}
