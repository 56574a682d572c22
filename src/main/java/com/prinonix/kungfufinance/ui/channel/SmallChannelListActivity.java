/*
 * Shows a paged list of channels at the small-channel-list route. The screen title comes from the
 * injected `title`. Each page is fetched with its number as "pn", parsed into
 * `LoadMoreData<Channel>` and handed to the base class, which also receives failures. Tapping a
 * row opens a big or small channel screen, depending on the channel's type.
 */
package com.prinonix.kungfufinance.ui.channel;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.google.gson.reflect.TypeToken;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.ui.LoadMoreActivity;
import com.welnetro.core.model.Channel;
import com.welnetro.core.model.LoadMoreData;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.router.Router;

import java.util.Collections;

@Route(path = "/app/api/channels/small_channel_list")
public class SmallChannelListActivity extends LoadMoreActivity<Channel> {

    @Autowired
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before `super.onCreate`, so `title` is already set if the base class
        // starts loading during creation.
        Router.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void register(MultiTypeAdapter adapter) {
        adapter.register(Channel.class, new ListViewBinder(this, this::onClickClass));
    }

    private void onClickClass(Channel channel) {
        // Type 0 opens the big-channel screen. Every other type value opens a small-channel
        // screen.
        if (channel.getType() == 0) {
            Router.bigChannel(channel.getId());
        } else {
            Router.smallChannel(channel.getId());
        }
    }

    @Override
    protected void getData(int page) {
        // The title is applied again on every page request, not only on the first one.
        getSupportActionBar().setTitle(title);
        // Successful responses go through `parse` and errors through `fail`, both inherited from
        // `LoadMoreActivity`.
        NetworkHelper.get(UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_CHANNELS_SMALL_CHANNEL_LIST), Collections.singletonMap("pn", String.valueOf(page)),
                data -> parse(JsonUtil.fromJson(data.getResponse(), new TypeToken<LoadMoreData<Channel>>() {
                })), this::fail);
    }
}
