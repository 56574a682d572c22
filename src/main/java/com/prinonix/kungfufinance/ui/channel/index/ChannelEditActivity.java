/*
 * Lets the user reorder subscribed channels by dragging and saves the new order on finish.
 * onCreate sets up the toolbar, a ChannelEditAdapter and an ItemTouchHelper on the list, then
 * getData fetches the subscriptions into the adapter. Any move reported by the adapter sets
 * isPositionChanged. The finish action then posts the ids in their new order and closes with
 * RESULT_OK on success, or closes at once if nothing moved.
 */
package com.prinonix.kungfufinance.ui.channel.index;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.Menu;
import android.view.MenuItem;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.databinding.ChannelEditActivityBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.core.base.ItemDragHelperCallback;
import com.welnetro.core.model.Channel;
import com.welnetro.core.model.Resource;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 频道编辑
 */
public class ChannelEditActivity extends BaseActivity {
    private ChannelEditActivityBinding binding;

    private ChannelEditAdapter adapter;

    /**
     * It is set by any drag and never cleared, so finish sends the order even if the items were
     * dragged back to where they started.
     */
    private boolean isPositionChanged;

    public static Intent newIntent(Context context) {
        return new Intent(context, ChannelEditActivity.class);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_channel_edit, menu);
        MenuItem item = menu.findItem(R.id.finish);
        // The finish item shows an action view, whose clicks do not reach onOptionsItemSelected on
        // their own, so they are forwarded there.
        item.getActionView().setOnClickListener(v -> onOptionsItemSelected(item));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.finish:
                handleFinish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void handleFinish() {
        // If nothing moved, the activity closes without a request and without setting a result.
        if (isPositionChanged) {
            if (adapter.getItems() != null) {
                StringBuilder stringBuilder = new StringBuilder();
                // Ids are joined in the adapter's current order. For example, channels 3, 7 and 5
                // produce "3,7,5" once the trailing comma is removed.
                for (Channel channel : adapter.getItems()) {
                    stringBuilder.append(channel.getId()).append(",");
                }
                if (stringBuilder.toString().endsWith(","))
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                HashMap<String, String> param = new HashMap<>(1);
                param.put("ids", stringBuilder.toString());
                // On failure only a toast is shown and the activity stays open, so finish can be
                // tapped again.
                sendPostRequest(UrlFactory.CODE_API_CHANNELS_SORT_SUBS, param, this::parseSort, e -> ToastUtils.showToast(e.getMessage()));
            }
        } else finish();
    }

    private void parseSort(ResponseData data) {
        // RESULT_OK tells the caller that the new order was saved.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.channel_edit_activity);
        setSupportActionBar(binding.toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adapter = new ChannelEditAdapter(this::onPositionChange);
        binding.list.setAdapter(adapter);
        ItemDragHelperCallback itemDragHelperCallback = new ItemDragHelperCallback();
        new ItemTouchHelper(itemDragHelperCallback).attachToRecyclerView(binding.list);
        getData();
    }

    private void onPositionChange() {
        isPositionChanged = true;
    }

    private void getData() {
        binding.setResource(Resource.loading());
        // executePendingBindings applies the loading state at once instead of on the next frame.
        binding.executePendingBindings();
        sendRequest(UrlFactory.CODE_API_CHANNELS_SUBS, new HashMap<>(), this::parse, this::fail);
    }

    private void parse(ResponseData data) {
        binding.setResource(Resource.success());
        binding.executePendingBindings();
        ArrayList<Channel> channels = JsonUtil.fromJson(data.getResponse().optJSONArray("items"), Channel.class);
        adapter.replace(channels);
    }

    private void fail(com.welnetro.core.network.Error error) {
        binding.setResource(Resource.error(error.getMessage()));
        binding.setRetryCallback(this::getData);
        binding.executePendingBindings();
    }
}
