/*
 * Shows or hides the list and its two placeholder views according to the adapter's item count.
 * Each adapter change and each setter call reruns checkIfEmpty, which shows one view: the loading
 * view until the count is first non-zero, after that the empty view whenever the count is zero,
 * and otherwise the list.
 */
package com.prinonix.kungfufinance.base;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * 列表为空时显示 emptyView（加载中、出错、无数据等占位页）；loadingView 在第一次有数据前显示。
 */
public class BaseRecyclerView extends RecyclerView {

    private View emptyView;
    private View loadingView;

    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public BaseRecyclerView(Context context) {
        super(context);
    }

    public BaseRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The old adapter is unregistered first, so its later changes no longer toggle the
        // placeholders.
        Adapter old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        // Runs after super.setAdapter, so getAdapter() already returns the new adapter; a null
        // adapter counts as empty.
        checkIfEmpty();
    }

    /**
     * 换一个占位页时，原来的占位页隐藏。
     */
    public void setEmptyView(View emptyView) {
        if (this.emptyView != null && this.emptyView != emptyView) {
            this.emptyView.setVisibility(GONE);
        }
        this.emptyView = emptyView;
        checkIfEmpty();
    }

    public void setLoadingView(View loadingView) {
        this.loadingView = loadingView;
        checkIfEmpty();
    }

    private void checkIfEmpty() {
        // Example with both views set: 0 items shows only the loading view; 3 items hides it and
        // clears loadingView for good; dropping back to 0 then shows the empty view instead.
        boolean empty = getAdapter() == null || getAdapter().getItemCount() == 0;
        if (loadingView != null) {
            loadingView.setVisibility(empty ? VISIBLE : GONE);
            if (!empty) {
                loadingView = null;
            }
        }
        if (emptyView != null) {
            emptyView.setVisibility(empty && loadingView == null ? VISIBLE : GONE);
        }
        // With no placeholder set, the list stays visible even when it is empty.
        setVisibility(empty && (emptyView != null || loadingView != null) ? GONE : VISIBLE);
    }
}
