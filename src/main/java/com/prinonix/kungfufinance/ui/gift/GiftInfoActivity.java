/*
 * Shows the gift sections for one id as a single mixed list of section headers and item rows.
 * newIntent packs the id and toolbar title into the intent. onCreate sets up the toolbar and
 * attaches an adapter to the shared items list. Every onResume calls getData, which shows the
 * loading state and requests the gift-info API. The response goes to parse, which flattens the
 * sections and registers the binders, or to fail, which shows the error with a retry that calls
 * getData again.
 */
package com.prinonix.kungfufinance.ui.gift;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.GiftInfo;
import com.prinonix.kungfufinance.databinding.GiftInfoActivityBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.model.Resource;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class GiftInfoActivity extends CoreActivity {
    private static final String ARG_ID = "id";
    private static final String ARG_TITLE = "title";
    private GiftInfoActivityBinding binding;
    /**
     * The one list the adapter is built on; parse changes it in place and then notifies the
     * adapter, so the adapter is never replaced.
     */
    private Items items = new Items();
    private MultiTypeAdapter adapter;

    public static Intent newIntent(Context context, int id, String title) {
        Intent intent = new Intent(context, GiftInfoActivity.class);
        intent.putExtra(ARG_ID, id);
        intent.putExtra(ARG_TITLE, title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.gift_info_activity);
        binding.toolBar.setTitle(getIntent().getStringExtra(ARG_TITLE));
        setSupportActionBar(binding.toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adapter = new MultiTypeAdapter(items);
        binding.list.setAdapter(adapter);
    }

    private void getData() {
        binding.setResource(Resource.loading());
        // Applies the loading state at once instead of waiting for the next frame; the same call
        // follows each state change below.
        binding.executePendingBindings();
        // Falls back to -1 when the intent has no id, and that value is still sent as the "id"
        // parameter.
        int id = getIntent().getIntExtra(ARG_ID, -1);
        Map<String, String> params = new HashMap<>(1);
        params.put("id", String.valueOf(id));
        NetworkHelper.get(UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_GIFT_INFO), params, this::parse, this::fail);
    }

    private void parse(ResponseData data) {
        if (items != null) {
            // Clearing first keeps each reload, one per onResume, from adding rows on top of the
            // previous ones.
            items.clear();
        }
        List<GiftInfo> datas = JsonUtil.fromJson(data.getResponse().optJSONArray("items"), GiftInfo.class);
        for (GiftInfo info : datas) {
            // A section with a null or empty item list is dropped entirely, its header included.
            if (info.getItems() != null && !info.getItems().isEmpty()) {
                items.add(info);
                for (GiftInfo.Item item : info.getItems()) {
                    // Each item takes its section's type so the linker below can choose its
                    // binder; for example, a GOODS section with three items becomes one header row
                    // plus three rows that map to index 2, GiftGoodsBinder.
                    item.setType(info.getType());
                }
                items.addAll(info.getItems());
            }
        }
        // optBoolean yields false when the response has no "followed" key.
        boolean followed = data.getResponse().optBoolean("followed");
        // Registration happens here rather than in onCreate because the item binders need
        // followed, which is known only from the response.
        adapter.register(GiftInfo.class, new GiftInfoBinder());
        // The order of binders in to() defines indices 0 to 6 that the linker returns; reordering
        // this list means changing the switch to match.
        adapter.register(GiftInfo.Item.class)
                .to(new GiftChannelBinder(followed),
                        new GiftSmallChannelBinder(followed),
                        new GiftGoodsBinder(followed),
                        new GiftBookBinder(followed),
                        new GiftBookListBinder(followed),
                        new GiftLiveBinder(followed),
                        new GiftHuodongBinder(this, followed))
                // Returns the index of the binder in the list passed to to()
                .withLinker(item -> {
                    switch (item.getType()) {
                        case CHANNEL: {
                            return 0;
                        }
                        case SMALL_CHANNEL: {
                            return 1;
                        }
                        case GOODS: {
                            return 2;
                        }
                        case ZHONGXIN_BOOK:
                        case TEACHER_BOOK: {
                            return 3;
                        }
                        case ZHONGXIN_BOOK_LIST:
                        case TEACHER_BOOK_LIST: {
                            return 4;
                        }
                        case LIVE: {
                            return 5;
                        }
                        case ACTIVITY: {
                            return 6;
                        }
                    }
                    // Any type not handled above, including one the switch does not list, falls
                    // back to index 0, GiftChannelBinder.
                    return 0;
                });
        adapter.notifyDataSetChanged();
        binding.setResource(Resource.success());
        binding.executePendingBindings();
    }

    private void fail(com.welnetro.core.network.Error error) {
        binding.setResource(Resource.error(error.getMessage()));
        // The retry runs the whole load again, from the loading state through to parse or fail.
        binding.setRetryCallback(this::getData);
        binding.executePendingBindings();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading from onResume rather than onCreate fetches fresh data each time the activity
        // returns to the foreground.
        getData();
    }
}
