/*
 * Shows the state of a paged list's footer row and turns a tap on its failure area into a retry
 * request. createDataBinding wires that tap once for each inflated footer. bind hands the LoadMore
 * to the layout; for a list that has ended but is marked failed, it swaps the failure view for the
 * no-more view.
 */
package com.welnetro.component.binder.loadmore;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.component.R;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.component.databinding.LoadMoreItemBinding;
import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.core.model.LoadMore;

/**
 * The footer of a paged list: loading, failed (tap to retry) or no more.
 */
public class LoadMoreViewBinder extends DataBoundViewBinder<LoadMore, LoadMoreItemBinding> {

    public interface OnLoadFailClickListener {
        void onLoadFailClick();
    }

    /**
     * May be null; then tapping the failure area does nothing.
     */
    private final OnLoadFailClickListener onLoadFailClickListener;

    public LoadMoreViewBinder(OnLoadFailClickListener onLoadFailClickListener) {
        this.onLoadFailClickListener = onLoadFailClickListener;
    }

    @Override
    public LoadMoreItemBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        LoadMoreItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.load_more_item, parent, false);
        binding.layoutFail.setOnClickListener(v -> {
            if (onLoadFailClickListener != null) {
                onLoadFailClickListener.onLoadFailClick();
            }
        });
        return binding;
    }

    @Override
    public void bind(LoadMoreItemBinding dataBinding, LoadMore item) {
        dataBinding.setItem(item);
        // Callers mark a list at its end with setHasMore(false) and then fail(): the footer shows
        // the end, not a retry.
        if (!item.isHasMore() && item.isFail()) {
            // Applies the view updates queued by setItem now, so they cannot run later and undo
            // the two visibility changes below.
            dataBinding.executePendingBindings();
            BindingAdapters.showHide(dataBinding.layoutFail, false);
            BindingAdapters.showHide(dataBinding.layoutNoMore, true);
        }
    }
}
