/*
 * Shows a paged list of channels. The title, type and level fields are injected from the launch
 * intent. Each page request carries type and level only when they are non-empty, plus the page
 * number as "pn". The response is parsed as LoadMoreData<Channel> and handed to the inherited
 * parse. Tapping a row routes to a big or small channel according to the channel's type.
 */
package com.prinonix.kungfufinance.ui.channel;

import android.os.Bundle;
import android.text.TextUtils;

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

import java.util.HashMap;
import java.util.Map;

@Route(path = "/app/api/channels/list")
public class BigChannelListActivity extends LoadMoreActivity<Channel> {

    @Autowired
    String title;
    @Autowired
    String type;
    @Autowired
    String level;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before the base onCreate, so the fields are already filled when
        // base-class setup runs.
        Router.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void register(MultiTypeAdapter adapter) {
         adapter.register(Channel.class, new ListViewBinder(this, item -> onClickClass(item)));
    }

    private void onClickClass(Channel item) {
        // Type 0 opens a big channel; any other type value opens a small channel.
        if (item.getType() == 0) {
            Router.bigChannel(item.getId());
        } else {
            Router.smallChannel(item.getId());
        }
    }

    @Override
    protected void getData(int page) {
        // The title is set again on every page load, and setTitle receives null when no "title"
        // extra was given.
        getSupportActionBar().setTitle(title);
        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_CHANNEL_LIST);
        Map<String, String> parameters = new HashMap<>();
        // Example: type "1" with a null level gives the parameters {type=1, pn=page}.
        if (!TextUtils.isEmpty(type)) {
            parameters.put("type", type);
        }
        if (!TextUtils.isEmpty(level)) {
            parameters.put("level", level);
        }
        parameters.put("pn", String.valueOf(page));
        NetworkHelper.get(url, parameters, data -> {
            parse(JsonUtil.fromJson(data.getResponse(), new TypeToken<LoadMoreData<Channel>>() {
            }));
        }, this::fail);
    }
}
