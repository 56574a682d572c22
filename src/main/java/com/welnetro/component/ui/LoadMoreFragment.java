/*
 * Fragment version of the paged list: each time its view is created it builds a fresh item list
 * with a trailing LoadMore footer and requests the first page right away. getMore skips the
 * request if one is running or nothing is left. Otherwise it passes the LoadMore object itself to
 * getData, so the subclass can read its paging state, and the subclass answers with parse or fail.
 * Unlike the activity version, the scroll listener is attached only after a first page that
 * reports more to follow, and a result with no rows shows a no-content view.
 */
package com.welnetro.component.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.component.binder.loadmore.LoadMoreViewBinder;
import com.welnetro.core.R;
import com.welnetro.core.api.LoadMoreScrollListener;
import com.welnetro.core.base.CoreFragment;
import com.welnetro.core.databinding.LoadMoreFragmentBinding;
import com.welnetro.core.model.LoadMore;
import com.welnetro.core.model.LoadMoreData;
import com.welnetro.core.model.Resource;
import com.welnetro.core.utils.ToastUtils;

public abstract class LoadMoreFragment<T> extends CoreFragment {

    private LoadMore loadMore;
    protected MultiTypeAdapter adapter;
    protected MultiTypeItems items;

    private boolean first = true;

    protected LoadMoreFragmentBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Only inflates here; the list and adapter are built in onViewCreated once the view
        // exists.
        binding = DataBindingUtil.inflate(inflater, R.layout.load_more_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset on each view creation, so a recreated view shows the full-screen loading state
        // again instead of keeping the old one.
        first = true;
        items = new MultiTypeItems();
        loadMore = new LoadMore();
        items.add(loadMore);
        adapter = new MultiTypeAdapter(items);
        register(adapter);
        // Added after the subclass's binders; the footer row calls getMore when it needs more
        // data.
        adapter.register(LoadMore.class, new LoadMoreViewBinder(this::getMore));
        binding.list.setAdapter(adapter);
        getMore();
    }

    protected abstract void register(MultiTypeAdapter adapter);

    /**
     * Receives the live LoadMore, so the subclass can read its page number and last time when
     * building the request.
     */
    protected abstract void getData(LoadMore loadMore);

    private void getMore() {
        if (loadMore.isLoading() || !loadMore.isHasMore())
            return;
        loadMore.loading();
        getData(loadMore);
        if (first) {
            binding.setResource(Resource.loading());
            binding.executePendingBindings();
        }
    }

    protected void parse(LoadMoreData<T> loadMoreData) {
        loadMore.success();
        loadMore.addCurrentPageNumber();
        loadMore.setLastTime(loadMoreData.getLastTime());
        loadMore.setHasMore(loadMoreData.isHasNext());
        // New rows go just before the footer. For example, 3 items plus the footer (size 4) and 5
        // new items give positions 3 to 7 and size 9, so the notify start is 9 - 1 - 5 = 3.
        items.addAll(items.size() - 1, loadMoreData.getItems());
        adapter.notifyItemRangeInserted(items.size() - 1 - loadMoreData.getItems().size(), loadMoreData.getItems().size());
        if (!loadMoreData.isHasNext()) {
            // With no next page, the footer is redrawn in its final state and any scroll triggers
            // are removed.
            adapter.notifyItemChanged(items.size() - 1);
            binding.list.clearOnScrollListeners();
        }
        if (first) {
            first = false;
            if (loadMoreData.isHasNext()) {
                // Scroll-driven loading is wired up only here, on the first successful page, and
                // only when another page exists.
                binding.list.addOnScrollListener(new LoadMoreScrollListener(LoadMoreFragment.this::getMore));
            }
            binding.setResource(Resource.success());
            binding.executePendingBindings();
            binding.list.scrollToPosition(0);
        }

        // Visibility follows the whole list: the no-content view shows only when no items besides the footer exist.
        binding.noContent.setVisibility(items.size() > 1
                ?
                View.GONE
                :
                View.VISIBLE
        );
    }

    protected void fail(com.welnetro.core.network.Error error) {
        // Only a failure before the first page replaces the screen with an error and a retry;
        // later failures keep the loaded rows visible and report through the footer and the toast.
        if (first) {
            binding.setResource(Resource.error(error.getMessage()));
            binding.setRetryCallBack(this::getMore);
            binding.executePendingBindings();
        }
        loadMore.fail();
        if (items != null && items.contains(loadMore)) {
            adapter.notifyItemChanged(items.size() - 1);
        }
        ToastUtils.showToast(error.getMessage());
    }
}
