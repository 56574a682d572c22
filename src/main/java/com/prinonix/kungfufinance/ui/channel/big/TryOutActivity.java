/*
 * Shows a channel's try-out content list. onCreate reads the channel id from the launching intent,
 * sets up a MultiTypeAdapter that renders Article entries with SubscriptionContentBinder, and
 * sends the try-out request. A successful response fills the shared items list from the articles
 * and unlocks arrays and shows the tip text. A failure switches the list's empty view to an error
 * layout whose load button repeats the request.
 */
package com.prinonix.kungfufinance.ui.channel.big;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.bean.Article;
import com.prinonix.kungfufinance.databinding.ActivityTryOutBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 试听
 */
public class TryOutActivity extends BaseActivity implements View.OnClickListener {
    private int mId;
    private ActivityTryOutBinding binding;
    private MultiTypeItems items;
    private MultiTypeAdapter adapter;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_try_out);
        // -1 is the fallback when the extra is absent. With no channel id there is nothing to
        // request, so the screen shows an error toast and closes before any view setup.
        mId = getIntent().getIntExtra("INTENT_CHANNEL_ID", -1);
        if (mId == -1) {
            ToastUtils.showToast(R.string.unknown_error);
            finish();
            return;
        }
        setSupportAppBar();
        setUpEnabled();
        initView();
        getTryOut();
    }

    private void initView() {
        items = new MultiTypeItems();
        adapter = new MultiTypeAdapter(items);
        adapter.register(Article.class, new SubscriptionContentBinder());
        binding.list.setHasFixedSize(true);
        // layoutInit acts as the empty view while the first request is in flight, and parse or
        // fail each replace it.
        binding.list.setEmptyView(binding.layoutInit);
        binding.list.setItemAnimator(new DefaultItemAnimator());
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
    }

    private void getTryOut() {
        Map<String, String> data = new HashMap<>();
        data.put("id",String.valueOf(mId));
        // 42: channel try-out request
        sendRequest(UrlFactory.CODE_API_CHANNELS_TRY_OUT, data, data1 -> parse(data1), e -> fail(e));
    }

    private void fail(com.welnetro.core.network.Error e) {
        binding.layoutInit.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(e.getMessage())) {
            ((AppCompatTextView) binding.layoutError.findViewById(R.id.text)).setText(e.getMessage());
        }
        binding.layoutError.findViewById(R.id.load).setOnClickListener(this);
        // The error layout becomes the empty view, so it shows while items is empty. Its message
        // text is replaced only when the error carries a non-empty message; otherwise the layout's
        // own text stays.
        binding.list.setEmptyView(binding.layoutError);
    }

    private void parse(ResponseData data) {
        binding.layoutInit.setVisibility(View.GONE);
        binding.list.setEmptyView(binding.layoutEmpty);
        ArrayList<Article> list = JsonUtil.fromJson(data.getResponse().optJSONArray("articles"), Article.class);
        ArrayList<Article> unlock = JsonUtil.fromJson(data.getResponse().optJSONArray("unlocks"), Article.class);
        binding.text.setText(data.getResponse().optString("tip"));
        // Articles are appended before unlocks, so unlocked entries follow the regular ones.
        // notifyDataSetChanged then redraws the whole list.
        items.addAll(list);
        items.addAll(unlock);
        adapter.notifyDataSetChanged();
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.load:
                // Tapping the error layout's load button resends the same request for the channel
                // id.
                getTryOut();
                break;
            default:
        }
    }
}
