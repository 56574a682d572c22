/*
 * Base screen for a paged list: a RecyclerView whose last row is always a LoadMore footer, with
 * each new page inserted just above it. getMore skips the request if a load is already running or
 * no pages remain; otherwise it asks the subclass for the current page through getData. Subclasses
 * report back through parse on success or fail on error. A first flag keeps the full-screen
 * loading, success or error state bound only until the first page arrives; after that, errors show
 * only as a toast and a footer update.
 */
package com.welnetro.component.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.component.binder.loadmore.LoadMoreViewBinder;
import com.welnetro.core.R;
import com.welnetro.core.api.LoadMoreScrollListener;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.databinding.LoadMoreActivityBinding;
import com.welnetro.core.model.LoadMore;
import com.welnetro.core.model.LoadMoreData;
import com.welnetro.core.model.Resource;
import com.welnetro.core.utils.ToastUtils;

public abstract class LoadMoreActivity<T> extends CoreActivity {

    protected LoadMoreActivityBinding binding;

    protected MultiTypeAdapter adapter;
    protected MultiTypeItems items;
    protected LoadMore loadMore;

    private boolean first = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.load_more_activity);
        initView();
        getMore();
    }

    protected void initView() {
        // Pull-to-refresh starts disabled, and refreshData is an empty hook, so a subclass that
        // enables the gesture needs to override it or a swipe does nothing.
        binding.refresh.setEnabled(false);
        binding.refresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.primary));
        binding.refresh.setOnRefreshListener(this::refreshData);
        setSupportActionBar(binding.toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        items = new MultiTypeItems();
        loadMore = new LoadMore();
        items.add(loadMore);
        adapter = new MultiTypeAdapter(items);
        register(adapter);
        // Registered after the subclass's binders. The footer's binder and the scroll listener
        // both call getMore, so both go through the same loading and has-more check.
        adapter.register(LoadMore.class, new LoadMoreViewBinder(this::getMore));
        binding.list.addOnScrollListener(new LoadMoreScrollListener(this::getMore));
        binding.list.setAdapter(adapter);
    }

    protected void refreshData() {
    }

    protected abstract void register(MultiTypeAdapter adapter);

    /**
     * Receives the current page number; the subclass delivers the outcome by calling parse or
     * fail.
     */
    protected abstract void getData(int cursor);


    private void getMore() {
        if (loadMore.isLoading() || !loadMore.isHasMore())
            return;
        // Flagged before requesting, so scrolls during the request don't start a second one.
        loadMore.loading();
        getData(loadMore.getCurrentPageNumber());
        if (first) {
            binding.setResource(Resource.loading());
            binding.executePendingBindings();
        }
    }

    protected void parse(LoadMoreData<T> loadMoreData) {
        binding.refresh.setRefreshing(false);
        loadMore.success();
        loadMore.addCurrentPageNumber();
        loadMore.setLastTime(loadMoreData.getLastTime());
        loadMore.setHasMore(loadMoreData.isHasNext());
        // Inserts before the footer so it stays last. For example, with only the footer (size 1)
        // and 10 new items, the items go to positions 0 to 9 and the size becomes 11.
        items.addAll(items.size() - 1, loadMoreData.getItems());
        // The start position is computed after the insert: in that example 11 - 1 - 10 = 0, which
        // covers exactly the new rows.
        adapter.notifyItemRangeInserted(items.size() - 1 - loadMoreData.getItems().size(), loadMoreData.getItems().size());
        if (!loadMoreData.isHasNext()) {
            // With no next page, the footer row is redrawn in its end state and scrolling stops
            // triggering loads.
            adapter.notifyItemChanged(items.size() - 1);
            binding.list.clearOnScrollListeners();
        }
        if (first) {
            first = false;
            binding.setResource(Resource.success());
            binding.executePendingBindings();
            // Jumps to the top once the first page is shown.
            binding.list.scrollToPosition(0);
        }
    }

    protected void fail(com.welnetro.core.network.Error error) {
        binding.refresh.setRefreshing(false);
        if (first) {
            binding.setResource(Resource.error(error.getMessage()));
            // Retry on the initial error screen reuses getMore, so it goes through the same check.
            binding.setRetryCallBack(this::getMore);
            binding.executePendingBindings();
        }
        loadMore.fail();
        // Redraws the footer, at the last position, only while it is still in the list.
        if (items != null && items.contains(loadMore)) {
            adapter.notifyItemChanged(items.size() - 1);
        }
        ToastUtils.showToast(error.getMessage());
    }
}
