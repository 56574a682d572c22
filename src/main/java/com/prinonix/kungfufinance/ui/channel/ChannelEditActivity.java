/*
 * Lets the user reorder subscribed channels by dragging and save the order. onCreate loads the
 * list into ChannelEditAdapter, whose move callback sets isPositionChanged. Tapping finish either
 * closes straight away or posts the comma-joined ids and, once the server accepts them, returns
 * RESULT_OK so the channel host can refresh its pages. Load failures show an error state whose
 * retry runs getData again.
 */
package com.prinonix.kungfufinance.ui.channel;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.Menu;
import android.view.MenuItem;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.welnetro.core.model.Channel;
import com.prinonix.kungfufinance.databinding.ChannelEditActivityBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.core.base.ItemDragHelperCallback;
import com.welnetro.core.model.Resource;
import com.welnetro.core.network.Error;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtils;
import com.welnetro.core.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChannelEditActivity extends BaseActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, ChannelEditActivity.class);
    }

    private ChannelEditActivityBinding binding;
    private ChannelEditAdapter adapter;
    private boolean isPositionChanged;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_channel_edit, menu);
        MenuItem item = menu.findItem(R.id.finish);
        // The menu item's custom action view takes the click, so it is routed to
        // onOptionsItemSelected by hand.
        item.getActionView().setOnClickListener(v -> onOptionsItemSelected(item));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.finish) {
            handleFinish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void handleFinish() {
        // With no drag there is nothing to save, so the screen closes without setting a result.
        if (isPositionChanged) {
            // If the adapter holds no list, nothing is sent and the screen stays open.
            if (adapter.getItems() != null) {
                StringBuilder ids = new StringBuilder();
                for (Channel channel : adapter.getItems()) {
                    ids.append(channel.getId());
                    ids.append(",");
                }
                // Example: channels 3, 7 and 12 build "3,7,12,", and dropping the trailing comma
                // gives "3,7,12"; an empty list stays "" and is sent as is.
                if (ids.toString().endsWith(",")) {
                    ids.deleteCharAt(ids.length() - 1);
                }
                Map<String, String> params = new HashMap<>(1);
                params.put("ids", ids.toString());
                // On failure only a toast appears; the screen stays open with isPositionChanged
                // still set, so tapping finish retries the save.
                sendPostRequest(UrlFactory.CODE_API_CHANNELS_SORT_SUBS, params, this::parseSort,
                        error -> ToastUtils.showToast(error.getMessage()));
            }
        } else {
            finish();
        }
    }

    private void parseSort(ResponseData responseData) {
        // The response body is ignored; reaching here means the server accepted the new order.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.channel_edit_activity);
        setSupportActionBar(binding.toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Each effective move in the adapter calls onPositionChange, which arms the save in
        // handleFinish.
        adapter = new ChannelEditAdapter(this::onPositionChange);
        binding.list.setAdapter(adapter);
        ItemTouchHelper.Callback callback = new ItemDragHelperCallback();
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.list);
        getData();
    }

    private void onPositionChange() {
        isPositionChanged = true;
    }

    private void getData() {
        binding.setResource(Resource.loading());
        // Executes immediately so the loading state shows before the request starts rather than on
        // a later frame.
        binding.executePendingBindings();
        sendRequest(UrlFactory.CODE_API_CHANNELS_SUBS, new HashMap<String, String>(), this::parse,
                this::fail);
    }

    private void parse(ResponseData responseData) {
        binding.setResource(Resource.success());
        binding.executePendingBindings();
        List<Channel> channels = JsonUtils.fromJson(responseData.getResponse()
                .optJSONArray("items"), Channel.class);
        // The loaded channels replace the adapter's list, in the server's order.
        adapter.replace(channels);
    }

    private void fail(Error error) {
        binding.setResource(Resource.error(error.getMessage()));
        // Retry reruns getData, which shows the loading state again and repeats the request.
        binding.setRetryCallback(this::getData);
        binding.executePendingBindings();
    }
}
