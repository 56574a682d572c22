/*
 * Paged list of huodong items from the my-activity endpoint, shown with the same row binder as the
 * teacher list. The title arrives as an intent extra set by newIntent. getData requests one page
 * and passes the parsed LoadMoreData to parse, or the error to fail.
 */
package com.prinonix.kungfufinance.ui.huodong;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.prinonix.kungfufinance.network.UrlFactory;
import com.google.gson.reflect.TypeToken;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.ui.LoadMoreActivity;
import com.welnetro.core.model.Huodong;
import com.welnetro.core.model.LoadMoreData;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.router.Router;

import java.util.Collections;

public class MyHuodongListActivity extends LoadMoreActivity<Huodong> {

    /**
     * Extra key shared by newIntent and getArgTitle.
     */
    private static final String ARG_TITLE = "title";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.inject(this);
        getSupportActionBar().setTitle(getArgTitle());
    }

    @Override
    protected void register(MultiTypeAdapter adapter) {
        adapter.register(Huodong.class, new HuodongViewBinder(this));
    }

    @Override
    protected void getData(int page) {
        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_ACTIVITY_TARGETS_MY_ACTIVITY);
        // The page number is the only query parameter.
        NetworkHelper.get(url, Collections.singletonMap("pn", String.valueOf(page)),
                data -> parse(JsonUtil.fromJson(data.getResponse(), new TypeToken<LoadMoreData<Huodong>>() {})),
                e -> fail(e)
        );
    }

    /**
     * Builds the launch intent; only the title is stored in it.
     */
    public static Intent newIntent(Context context, String title, boolean isAdmin) {
        Intent intent = new Intent(context, MyHuodongListActivity.class);
        intent.putExtra(ARG_TITLE, title);
        return intent;
    }

    /**
     * Returns null when the activity was started without the title extra.
     */
    private String getArgTitle() {
        return getIntent().getStringExtra(ARG_TITLE);
    }

}
