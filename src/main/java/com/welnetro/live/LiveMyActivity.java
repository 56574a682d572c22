/*
 * Lists the user's own lives page by page. LoadMoreActivity asks getData for each page, which
 * calls LiveApi.myLiveList and passes the parsed LoadMoreData to parse, or an error to fail. Rows
 * use the same LiveListViewBinder as the other live lists, so a tap opens the live room.
 */
package com.welnetro.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.welnetro.component.LoadMoreActivity;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.core.model.Live;
import com.welnetro.core.model.LoadMoreData;
import com.welnetro.core.utils.JsonUtil;

/**
 * The lives the user has bought or booked, page by page.
 */
public class LiveMyActivity extends LoadMoreActivity<Live> {

    public static Intent newIntent(Context context) {
        return new Intent(context, LiveMyActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle(R.string.live_my);
    }

    @Override
    protected void register(MultiTypeAdapter adapter) {
        adapter.register(Live.class, new LiveListViewBinder(this));
    }

    @Override
    protected void getData(int page) {
        LiveApi.myLiveList(page, data -> parse(JsonUtil.fromJson(data.getResponse(), new TypeToken<LoadMoreData<Live>>() {
        })), this::fail);
    }
}
