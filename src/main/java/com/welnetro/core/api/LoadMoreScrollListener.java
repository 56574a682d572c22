package com.welnetro.core.api;

import android.support.v7.widget.RecyclerView;

/**
 * Calls the listener when the user scrolls a list down to its end, so the next page can be
 * fetched.
 */
public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    public interface OnBottomListener {
        void onScrollToBottom();
    }

    private OnBottomListener onBottomListener;

    public LoadMoreScrollListener() {
    }

    public LoadMoreScrollListener(OnBottomListener onBottomListener) {
        this.onBottomListener = onBottomListener;
    }

    public void setOnBottomListener(OnBottomListener onBottomListener) {
        this.onBottomListener = onBottomListener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only a downward scroll that can go no further counts.
        if (dy > 0 && !recyclerView.canScrollVertically(1) && onBottomListener != null) {
            onBottomListener.onScrollToBottom();
        }
    }
}
