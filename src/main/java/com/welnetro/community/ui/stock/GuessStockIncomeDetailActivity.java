/*
 * Paged list of income details with a total shown above it. A LoadMore footer sits last in the
 * items, and each page from stockVotesIncome is parsed into GuessStockIncome. Its PeriodItem rows
 * are inserted before the footer, and the total is taken from the response. Both the footer
 * callback and the bottom-of-list scroll event go through loadMoreData, which lets one request run
 * at a time. It stops once no next page is reported. The page number moves forward only after a
 * successful load.
 */
package com.welnetro.community.ui.stock;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.welnetro.community.CommunityApi;
import com.welnetro.community.R;
import com.welnetro.community.databinding.CommunityIncomeDetailActivityBinding;
import com.welnetro.community.model.GuessStockIncome;
import com.welnetro.community.model.PeriodItem;
import com.welnetro.community.ui.stock.binder.IncomeDetailItemViewBinder;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.component.binder.loadmore.LoadMoreViewBinder;
import com.welnetro.core.api.LoadMoreScrollListener;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.model.LoadMore;
import com.welnetro.core.utils.FontUtil;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;

import java.util.List;

/**
 * 参赛收入明细
 */

public class GuessStockIncomeDetailActivity extends CoreActivity {
    private CommunityIncomeDetailActivityBinding binding;
    private MultiTypeAdapter adapter;
    private MultiTypeItems items;
    private LoadMore loadMore;
    /**
     * 0 while no page request is running, 1 while one is; both success and failure set it back to
     * 0.
     */
    private int loadCount;

    public static void start(Context context) {
        context.startActivity(new Intent(context, GuessStockIncomeDetailActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.community_income_detail_activity);
        initView();
        initData();
    }

    private void initView() {
        // The total's text view gets the Miso bold typeface before any data arrives.
        binding.communityIncome.setTypeface(FontUtil.getMisoBoldTypeface(this));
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
        adapter.register(PeriodItem.class, new IncomeDetailItemViewBinder());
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
        CommunityApi.Companion.stockVotesIncome(loadMore.getCurrentPageNumber(), data -> {
            final GuessStockIncome income = JsonUtil.fromJson(data.getResponse(), GuessStockIncome.class);
            loadMore.setHasMore(income.getHasNext());
            loadMore.addCurrentPageNumber();
            // The total is set on every page, so the figure shown is the one from the latest
            // successful response.
            binding.setTotal(income.getTotal());
            final List<PeriodItem> items = income.getItems();
            if (items != null && !items.isEmpty()) {
                // With the footer and 15 rows the count is 16, so the next page starts at index
                // 15, just before the footer.
                this.items.addAll(adapter.getItemCount() - 1, items);
                adapter.notifyDataSetChanged();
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
            loadCount = 1;
            initData();
        }
    }
}
