/*
 * Paged list of past records. The items start with a single LoadMore footer, and each page from
 * stockVotesHistory is parsed into GuessStockHistory. Its Results rows are inserted just before
 * that footer. The footer callback and the bottom-of-list scroll event both go through
 * loadMoreData. It lets only one request run at a time and stops once the response reports no next
 * page. The page number moves forward only after a successful load.
 */
package com.welnetro.community.ui.stock;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.welnetro.community.CommunityApi;
import com.welnetro.community.R;
import com.welnetro.community.databinding.CommunityHistoryRecordActivityBinding;
import com.welnetro.community.model.GuessStockHistory;
import com.welnetro.community.model.Results;
import com.welnetro.community.ui.stock.binder.HistoryItemViewBinder;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.component.binder.loadmore.LoadMoreViewBinder;
import com.welnetro.core.api.LoadMoreScrollListener;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.model.LoadMore;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;

import java.util.List;

/**
 * 往期记录
 */

public class GuessStockHistoryRecordActivity extends CoreActivity {
    private CommunityHistoryRecordActivityBinding binding;
    private MultiTypeAdapter adapter;
    private MultiTypeItems items;
    private LoadMore loadMore;
    /**
     * 0 while no page request is running, 1 while one is; both success and failure set it back to
     * 0.
     */
    private int loadCount;

    public static void start(Context context) {
        context.startActivity(new Intent(context, GuessStockHistoryRecordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.community_history_record_activity);
        initView();
        initData();
    }

    private void initView() {
        setSupportActionBar(binding.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        loadMore = new LoadMore();
        items = new MultiTypeItems();
        adapter = new MultiTypeAdapter(items);
        binding.recyclerView.setHasFixedSize(true);
        // The footer callback and the scroll listener below share loadMoreData and its guard.
        adapter.register(LoadMore.class, new LoadMoreViewBinder(() -> loadMoreData()));
        adapter.register(Results.class, new HistoryItemViewBinder());
        binding.recyclerView.setAdapter(adapter);
        // From here on the footer is the last entry, and every page is inserted in front of it.
        items.add(loadMore);
        LoadMoreScrollListener scrollListener = new LoadMoreScrollListener();
        scrollListener.setOnBottomListener(() -> loadMoreData());
        binding.recyclerView.addOnScrollListener(scrollListener);
    }

    private void initData() {
        // initData does not check loadCount itself; the first call from onCreate goes straight
        // through.
        loadMore.loading();
        CommunityApi.Companion.stockVotesHistory(loadMore.getCurrentPageNumber(), data -> {
            final GuessStockHistory history = JsonUtil.fromJson(data.getResponse(), GuessStockHistory.class);
            loadMore.setHasMore(history.getHasNext());
            loadMore.addCurrentPageNumber();

            final List<Results> items = history.getItems();
                //往期记录
                if (items != null && !items.isEmpty()) {
                    // With the footer and 10 rows the count is 11, so the next page is inserted
                    // starting at index 10, just before the footer.
                    this.items.addAll(adapter.getItemCount() - 1, items);
                }
            // Clearing the flag lets the next bottom event or footer callback request the
            // following page.
            loadCount = 0;
            loadMore.success();
            adapter.notifyDataSetChanged();
        }, e -> {
            loadCount = 0;
            // The page number was not advanced, so the next attempt asks for the same page again.
            loadMore.fail();
            ToastUtils.showToast(e.getMessage());
        });
    }

    private void loadMoreData() {
        // Calls are dropped while a request is running or once no next page is reported.
        if (loadMore.isHasMore() && loadCount == 0) {
            loadCount = 1;
            initData();
        }
    }
}
