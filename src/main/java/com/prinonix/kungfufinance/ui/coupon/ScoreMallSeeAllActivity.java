/*
 * Shows every goods item of one score-mall type, page by page. The name and type arrive as intent
 * extras. requestData loads the first page; getMoreData loads later pages when the list is
 * scrolled to the bottom or the load-more footer is tapped after a failure. The type in each
 * response picks the wrapper class, and new rows are inserted before a LoadMore footer that always
 * stays last. The count field keeps two page requests from running at once.
 */
package com.prinonix.kungfufinance.ui.coupon;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.util.Log;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.ChannelGoods;
import com.prinonix.kungfufinance.bean.PhysicalGoods;
import com.prinonix.kungfufinance.bean.ScoreMallSeeMore;
import com.prinonix.kungfufinance.bean.VirtualGoods;
import com.prinonix.kungfufinance.bean.VirtualMemberGoods;
import com.prinonix.kungfufinance.databinding.ActivityScoreMallSeeAllBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.ui.mall.BooksViewBinder;
import com.prinonix.kungfufinance.ui.mall.ExcellentCourseBinder;
import com.prinonix.kungfufinance.ui.mall.VirtualGoodsBinder;
import com.prinonix.kungfufinance.ui.mall.VirtualMemberViewBinder;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.component.binder.loadmore.LoadMoreViewBinder;
import com.welnetro.core.api.LoadMoreScrollListener;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.model.LoadMore;
import com.welnetro.core.model.SecondItem;
import com.welnetro.core.network.Error;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreMallSeeAllActivity extends CoreActivity implements LoadMoreViewBinder.OnLoadFailClickListener,
        LoadMoreScrollListener.OnBottomListener {
    private ActivityScoreMallSeeAllBinding binding;

    /**
     * items always ends with the loadMore footer, so new rows are inserted at getItemCount() - 1.
     */
    private MultiTypeItems items;
    private MultiTypeAdapter adapter;
    private LoadMore loadMore;
    /**
     * Busy flag for next-page requests: 1 while one is running, 0 otherwise. It is cleared in both
     * moreSuccess and moreFailure.
     */
    private int count;

    public static void start(Context context, String name, int type) {
        Intent intent = new Intent(context, ScoreMallSeeAllActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private String getName() {
        Intent intent = getIntent();
        if (intent != null) {
            return intent.getStringExtra("name");
        }

        return "";
    }

    /**
     * Returns -1 when there is no intent or no extra, and that -1 is still sent as the type
     * parameter.
     */
    private int getType() {
        Intent intent = getIntent();
        if (intent != null) {
            return intent.getIntExtra("type", -1);
        }

        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_score_mall_see_all);

        initView();
        requestData();
    }


    private void initView() {
        loadMore = new LoadMore();
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getName());
        }
        items = new MultiTypeItems();
        adapter = new MultiTypeAdapter(items);
        binding.recyclerView.setHasFixedSize(true);
        adapter.register(ChannelGoods.class, new ExcellentCourseBinder());
        adapter.register(VirtualGoods.class, new VirtualGoodsBinder());
        adapter.register(VirtualMemberGoods.class, new VirtualMemberViewBinder());
        adapter.register(PhysicalGoods.class, new BooksViewBinder());
        adapter.register(LoadMore.class, new LoadMoreViewBinder(this));
        // The footer is added before any data so that every later insert at size - 1 lands in
        // front of it.
        items.add(loadMore);
        binding.recyclerView.setAdapter(adapter);
        LoadMoreScrollListener scrollListener = new LoadMoreScrollListener();
        scrollListener.setOnBottomListener(this);
        binding.recyclerView.addOnScrollListener(scrollListener);
    }

    private void requestData() {
        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_RANK_GOODS_LIST);
        Map<String, String> map = new HashMap<>();
        // The first page is requested without "pn"; later pages send the LoadMore page counter.
        map.put("type", String.valueOf(getType()));
        NetworkHelper.get(url, map, this::parse, this::error);
    }

    private void error(Error error) {
        ToastUtils.showToast(error.getMessage());
    }

    private void parse(ResponseData data) {
        Log.e("seeAll3: ", data.getResponse().toString());

        ScoreMallSeeMore scoreMallSeeMore = JsonUtil.fromJson(data.getResponse(), ScoreMallSeeMore.class);
        // The page counter is increased after each parsed page, so the next getMoreData asks for
        // the page after the last one received.
        loadMore.setHasMore(scoreMallSeeMore.getHasNext());
        loadMore.addCurrentPageNumber();
        loadData(scoreMallSeeMore);
    }

    private void loadData(ScoreMallSeeMore scoreMallSeeMore) {
        List<SecondItem> data = scoreMallSeeMore.getItems();
        if (data != null && !data.isEmpty()) {
            int type = scoreMallSeeMore.getType();
            // The type in the response, not the intent extra, picks the wrapper; for a type
            // outside 1, 2, 3 and 5 nothing is added, but the adapter is still notified.
            switch (type) {
                case 1:
                    loadChannel(data);
                    break;
                case 2:
                    loadCoupon(data, scoreMallSeeMore);
                    break;
                case 3:
                    loadMember(data, scoreMallSeeMore);
                    break;
                case 5:
                    loadBook(data, scoreMallSeeMore);
                    break;
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void loadChannel(List<SecondItem> data) {
        for (SecondItem secondItem : data) {
            // The index is taken again on every pass, so rows keep their order. With [footer], A
            // goes in at 0 to give [A, footer], then B goes in at 1 to give [A, B, footer].
            items.add(adapter.getItemCount() - 1, new ChannelGoods(secondItem));
        }
    }

    private void loadCoupon(List<SecondItem> data, ScoreMallSeeMore scoreMallSeeMore) {
        for (SecondItem secondItem : data) {
            items.add(adapter.getItemCount() - 1, new VirtualGoods(secondItem, scoreMallSeeMore.getTitle(), scoreMallSeeMore.getType()));
        }
    }

    private void loadMember(List<SecondItem> data, ScoreMallSeeMore scoreMallSeeMore) {
        for (SecondItem secondItem : data) {
            items.add(adapter.getItemCount() - 1, new VirtualMemberGoods(secondItem, scoreMallSeeMore.getTitle(), scoreMallSeeMore.getType()));
        }
    }

    private void loadBook(List<SecondItem> data, ScoreMallSeeMore scoreMallSeeMore) {
        for (SecondItem secondItem : data) {
            items.add(adapter.getItemCount() - 1, new PhysicalGoods(secondItem, scoreMallSeeMore.getTitle(), scoreMallSeeMore.getType()));
        }
    }

    @Override
    public void onLoadFailClick() {
        // Retries the failed next page through getMoreData, with the busy flag set.
        if (count == 0) {
            count = 1;
            getMoreData();
        }
    }

    @Override
    public void onScrollToBottom() {
        // Once the server reported no next page, reaching the bottom does nothing.
        if (!loadMore.isHasMore()) {
            return;
        }
        // With count at 1 a request is already running, so further bottom events are ignored until
        // it ends.
        if (count == 0) {
            count = 1;
            getMoreData();
        }
    }

    private void getMoreData() {
        // The footer is put in its loading state before the request is sent.
        loadMore.loading();
        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_RANK_GOODS_LIST);
        Map<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(getType()));
        map.put("pn", String.valueOf(loadMore.getCurrentPageNumber()));
        NetworkHelper.get(url, map, this::moreSuccess, this::moreFailure);
    }

    private void moreFailure(Error error) {
        // The flag is reset first so that tapping the failed footer can start a new attempt
        // through onLoadFailClick.
        count = 0;
        loadMore.fail();
        ToastUtils.showToast(error.getMessage());
    }

    private void moreSuccess(ResponseData data) {
        // The flag is cleared before parsing so the next scroll to the bottom can request again.
        count = 0;
        ScoreMallSeeMore scoreMallSeeMore = JsonUtil.fromJson(data.getResponse(), ScoreMallSeeMore.class);
        loadMore.setHasMore(scoreMallSeeMore.getHasNext());
        loadMore.addCurrentPageNumber();
        loadData(scoreMallSeeMore);

        // The footer is marked success only when no pages remain; while more remain it stays as
        // loading() left it.
        if (!loadMore.isHasMore()) {
            loadMore.success();
        }
    }
}
