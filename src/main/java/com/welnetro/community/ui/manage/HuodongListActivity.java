/*
 * Pages through one community's activities: getData sends the community id and offset to
 * CommunityApi.moreActivity, parses the JSON reply as LoadMoreData<Huodong> and hands it to the
 * inherited parse, with errors going to fail. newIntent packs the id, title and a followed flag
 * into the Intent, which is read back when needed rather than stored in fields.
 */
package com.welnetro.community.ui.manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welnetro.community.CommunityApi;
import com.welnetro.community.R;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.binder.huodong.IndexHuodongBinder;
import com.welnetro.component.ui.LoadMoreActivity;
import com.welnetro.core.model.Huodong;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.router.Router;

public class HuodongListActivity extends LoadMoreActivity<Huodong> {

    private static final String ARG_ID = "id";
    private static final String ARG_TITLE = "title";
    private static final String ARG_FOLLOWED = "followed";

    public static Intent newIntent(Context context, int id, String title, boolean followed) {
        Intent intent = new Intent(context, HuodongListActivity.class);
        intent.putExtra(ARG_ID, id);
        intent.putExtra(ARG_TITLE, title);
        intent.putExtra(ARG_FOLLOWED, followed);
        return intent;
    }

    private int getId() {
        // Yields -1 when the Intent carries no id.
        return getIntent().getIntExtra(ARG_ID, -1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle(getIntent().getStringExtra(ARG_TITLE));
    }

    @Override
    protected void register(MultiTypeAdapter adapter) {
        adapter.register(Huodong.class, new IndexHuodongBinder(this, this::onItemClick));
    }

    private void onItemClick(Huodong item) {
        // With the followed flag set, Router.web receives both the item's URL and the item itself;
        // when the flag is false or absent, the page is not opened and the
        // community_add_community_to_see_detail message is shown.
        if (getIntent().getBooleanExtra(ARG_FOLLOWED, false)) {
            Router.web(item.getUrl(), item);
        } else {
            ToastUtils.showToast(R.string.community_add_community_to_see_detail);
        }
    }

    @Override
    protected void getData(int offset) {
        CommunityApi.Companion.moreActivity(getId(), offset, o -> parse(JsonUtil.fromJson(o.getResponse(), new HuodongTypeToken(this))), this::fail);
    }
}
