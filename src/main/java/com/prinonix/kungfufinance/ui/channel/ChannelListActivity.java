/*
 * Loads the channel list through the shared Api and, once a response arrives, hands its raw text
 * and a title to ChannelListFragment, which it places in the container view. The title comes from
 * the intent extra "name" set by start, and falls back to the router-injected field when that
 * extra is empty.
 */
package com.prinonix.kungfufinance.ui.channel;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinonix.kungfufinance.Api;
import com.prinonix.kungfufinance.R;
import com.welnetro.component.ui.LoadingActivity;
import com.welnetro.core.network.FailureListener;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.network.ResponseListener;
import com.welnetro.router.Router;

/**
 * 描述: 专栏列表页
 */
@Deprecated
@Route(path = "/app/classroom")
public class ChannelListActivity extends LoadingActivity {
    @Autowired(name = "name")
    String name;

    @Override
    protected void getData(@NonNull ResponseListener responseListener, @NonNull FailureListener failureListener) {
        // Injection runs before the request so the name field is already filled when onResponse
        // reads it as the fallback title.
        Router.inject(ChannelListActivity.this);
        Api.INSTANCE.channelList(responseListener, failureListener);
    }

    @Override
    protected void onResponse(@NonNull ResponseData responseData) {
        String temp = getIntent().getStringExtra("name");
        String n = TextUtils.isEmpty(temp) ? name : temp;
        ChannelListFragment fragment = ChannelListFragment.newInstance(responseData.getResponse().toString(), n);
        // commitAllowingStateLoss lets the fragment swap go through even when the response arrives
        // after the activity state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
    }

    public static void start(Context context, String name) {
        Intent intent = new Intent(context, ChannelListActivity.class);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }
}
