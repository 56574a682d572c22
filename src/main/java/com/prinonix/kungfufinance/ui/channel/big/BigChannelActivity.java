/*
 * Screen that loads a channel by id and shows a fragment chosen from the channel's group and
 * follow state. onCreate registers on the event bus, inflates the layout, injects the intent
 * extras and then requests the detail. getDetail shows a loading state and sends a request keyed
 * by id. On success, parseDetail stores the detail and replaces the container fragment; on
 * failure, an error with a retry callback is shown. The detail is reloaded after certain activity
 * results and bus events.
 */
package com.prinonix.kungfufinance.ui.channel.big;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.ui.AudioBaseActivity;
import com.prinonix.kungfufinance.bean.ChannelDetail;
import com.prinonix.kungfufinance.databinding.BigChannelActivityBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.core.model.Event;
import com.welnetro.core.model.Resource;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.router.Router;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

@Route(path = "/app/api/channels")
public class BigChannelActivity extends AudioBaseActivity {

    @Autowired
    int id;

    @Autowired
    String flag;

    @Autowired
    boolean show;

    private ChannelDetail detail;
    private BigChannelActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.big_channel_activity);
        // Must run before getDetail, because the request key is built from the injected id.
        Router.inject(this);
        translateStatusBar();
        getDetail();
        MobclickAgent.onEvent(this, "channel_click");
    }

    @Override
    protected void initStatusBar() {
    }

    private void getDetail() {
        binding.setResource(Resource.loading());
        binding.executePendingBindings();
        ArrayList<String> key = new ArrayList<>();
        key.add(String.valueOf(id));
        // The key list holds only the channel id as a string. On failure, the retry callback
        // simply calls getDetail again.
        sendRequest(UrlFactory.CODE_CHANNELS, key, data -> parseDetail(data.getResponse()), exception -> {
            binding.setResource(Resource.error(exception.getMessage()));
            binding.setRetryCallback(() -> getDetail());
            binding.executePendingBindings();
        });
    }

    private void parseDetail(JSONObject json) {
        detail = JsonUtil.fromJson(json, ChannelDetail.class);
        binding.setResource(Resource.success());
        binding.executePendingBindings();
        Fragment fragment;
        // Groups other than SEASON, NORMAL and SINGLE_SEASON leave the container unchanged.
        // commitAllowingStateLoss lets the replace go through even when the response arrives after
        // state has been saved.
        switch (detail.getGroup()) {
            case SEASON:
                fragment = SeasonChannelFragment.newInstance(detail);
                getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
                break;
            case NORMAL:
            case SINGLE_SEASON:
                if (detail.isFollowed()) {
                    fragment = BigChannelFollowedFragment.newInstance(detail, show);
                } else {
                    // Unfollowed channels hide the controls fragment; onResume repeats this for as
                    // long as the stored detail is unfollowed.
                    hideControlsFragment();
                    fragment = NotFollowFragment.newInstance(detail, flag, show);
                }
                getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // detail stays null until the first response is parsed, so nothing is hidden before then.
        if (detail != null && !detail.isFollowed()) {
            hideControlsFragment();
        }
    }

    @Override
    public void onBackPressed() {
        restartApp();
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 expects result code 100; it then broadcasts "ACTION_NEW_SUBSCRIPTION",
        // reloads, and returns RESULT_OK to this screen's caller. Codes 101 and 102 reload on
        // RESULT_OK; 101 is the code BigChannelFollowedFragment passes to Router.memberOpen.
        switch (requestCode) {
            case 100:
                if (resultCode == 100) {
                    sendBroadcast(new Intent("ACTION_NEW_SUBSCRIPTION"));
                    getDetail();
                    setResult(Activity.RESULT_OK);
                }
                break;
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    getDetail();
                }
                break;
            case 102:
                if (resultCode == Activity.RESULT_OK) {
                    getDetail();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. "close_activity" finishes the screen, the listed names reload
     * the detail, and empty or other names are ignored. The registration from onCreate is released
     * in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        if (!TextUtils.isEmpty(event.getName())) {
            switch (event.getName()) {
                case "close_activity":
                    finish();
                    break;
                case "pay_success":
                case "WelnetroPayActivity":
                case "exchange_success":
                case "LoginActivity":
                    getDetail();
                    break;
            }
        }
    }
}
