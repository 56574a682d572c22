/*
 * Paged contest ranking list with the user's own entry pinned at the top. A LoadMore footer sits
 * last in the items, and each page from stockVotesRankingList is parsed into GuessStockRanking.
 * While only the footer is present, the user's RankingItem is marked as their own and placed
 * first. Ranking rows then go in before the footer. loadMoreData lets one request run at a time
 * until no next page is reported. The page number moves forward only on success.
 */
package com.welnetro.community.ui.stock;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.welnetro.community.CommunityApi;
import com.welnetro.community.R;
import com.welnetro.community.databinding.CommunityRankingActivityBinding;
import com.welnetro.community.model.GuessStockRanking;
import com.welnetro.community.model.RankingItem;
import com.welnetro.community.ui.stock.binder.RankingItemViewBinder;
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
 * 大赛排行榜
 */

public class GuessStockRankingActivity extends CoreActivity {
    private CommunityRankingActivityBinding binding;
    private MultiTypeAdapter adapter;
    private MultiTypeItems items;
    private LoadMore loadMore;
    /**
     * 0 while no page request is running, 1 while one is; both success and failure set it back to
     * 0.
     */
    private int loadCount;

    public static void start(Context context) {
        context.startActivity(new Intent(context, GuessStockRankingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.community_ranking_activity);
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
        adapter.register(RankingItem.class, new RankingItemViewBinder());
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
        CommunityApi.Companion.stockVotesRankingList(loadMore.getCurrentPageNumber(), data -> {
            final GuessStockRanking ranking = JsonUtil.fromJson(data.getResponse(), GuessStockRanking.class);
            loadMore.setHasMore(ranking.getHasNext());
            loadMore.addCurrentPageNumber();
            final RankingItem user = ranking.getUser();
            final List<RankingItem> items = ranking.getItems();
            //自己是否在list上
            if (user != null && adapter.getItemCount() == 1) {
                user.setMySelf(true);
                this.items.add(adapter.getItemCount() - 1, user);
            }
            if (items != null && !items.isEmpty()) {
                // This is the same list as items above. With the user, 20 rows and the footer the
                // count is 22, so the next page starts at index 21, just before the footer.
                this.items.addAll(adapter.getItemCount() - 1, ranking.getItems());
            }
            loadCount = 0;
            loadMore.success();
            // This runs even when a page brings no rows, so the footer is rebound in its success
            // state.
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
            loadCount =1;
            initData();
        }
    }
}
