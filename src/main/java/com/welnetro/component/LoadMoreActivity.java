/*
 * Abstract activity that shows a paged list in a RecyclerView with a LoadMore footer kept as the
 * last item. onCreate builds the list, lets the subclass register its item binders, and asks for
 * the first page. Footer taps, scrolling and the error retry all go through getMore, which passes
 * the current page number to the subclass's getData. The subclass must answer with parse or fail.
 * The first flag limits the full-screen loading, success and error states to the first page.
 */
package com.welnetro.component;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.welnetro.component.binder.loadmore.LoadMoreViewBinder;
import com.welnetro.core.api.LoadMoreScrollListener;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.databinding.LoadMoreActivityBinding;
import com.welnetro.core.model.LoadMore;
import com.welnetro.core.model.LoadMoreData;
import com.welnetro.core.model.Resource;
import com.welnetro.core.utils.ToastUtils;

public abstract class LoadMoreActivity<T> extends CoreActivity {
    private LoadMore loadMore;
    protected MultiTypeItems items;
    private MultiTypeAdapter adapter;
    protected LoadMoreActivityBinding binding;
    /**
     * Stays true until the first parse succeeds. A failed first load leaves it true, so its retry
     * still drives the full-screen state.
     */
    private boolean first = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.welnetro.core.R.layout.load_more_activity);
        setSupportActionBar(binding.toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        items = new MultiTypeItems();
        loadMore = new LoadMore();
        // The footer goes in before any data so it is always last; parse inserts pages in front of
        // it.
        items.add(loadMore);
        adapter = new MultiTypeAdapter(items);
        register(adapter);
        adapter.register(LoadMore.class, new LoadMoreViewBinder(this::getMore));
        binding.list.addOnScrollListener(new LoadMoreScrollListener(this::getMore));
        binding.list.setAdapter(adapter);
        getMore();
    }

    protected abstract void getData(int currentPageNumber);

    protected abstract void register(MultiTypeAdapter adapter);

    private void getMore() {
        // Rejects overlapping requests from scroll and footer tap, and stops once the last page
        // has arrived.
        if (!loadMore.isLoading() && loadMore.isHasMore()) {
            // Marked before getData so a repeat call during the request is rejected.
            loadMore.loading();
            getData(loadMore.getCurrentPageNumber());
            if (first) {
                binding.setResource(Resource.loading());
                binding.executePendingBindings();
            }
        }
    }

    protected void parse(LoadMoreData<T> data) {
        loadMore.success();
        loadMore.addCurrentPageNumber();
        loadMore.setHasMore(data.isHasNext());
        // Inserting at size()-1 keeps the footer last. For example, [a, b, footer] plus two items
        // gives [a, b, x, y, footer].
        items.addAll(items.size() - 1, data.getItems());
        // Recomputes the insert start after the add. In the example that is 5-1-2 = 2, with a
        // count of 2.
        adapter.notifyItemRangeInserted(items.size() - 1 - data.getItems().size(), data.getItems().size());
        // With no next page the footer is redrawn and scrolling no longer calls getMore.
        if (!data.isHasNext()) {
            adapter.notifyItemChanged(items.size() - 1);
            binding.list.clearOnScrollListeners();
        }
        if (first) {
            first = false;
            binding.setResource(Resource.success());
            binding.executePendingBindings();
            // After the first page arrives, the list is shown from its top.
            binding.list.scrollToPosition(0);
        }
    }

    /**
     * Only a failed first load shows the error view with retry. Later failures toast and redraw
     * the footer, which then offers the retry; clearing loading lets the next scroll or footer tap
     * try the same page again.
     */
    protected void fail(com.welnetro.core.network.Error e) {
        if (first) {
            binding.setResource(Resource.error(e.getMessage()));
            binding.setRetryCallBack(this::getMore);
            binding.executePendingBindings();
        }
        loadMore.fail();
        adapter.notifyItemChanged(items.size() - 1);
        ToastUtils.showToast(e.getMessage());
    }
}
