/*
 * Watches a RecyclerView's scrolling and asks a listener for more items when the list nears its
 * end. onScrolled records the last visible adapter position, and onScrollStateChanged compares
 * that stored value with the item count, so the two callbacks share lastVisiblePosition. A load
 * request therefore uses whatever position the most recent scroll left behind. The listener can be
 * given in the constructor or later through setListener.
 */
package com.prinonix.kungfufinance.common;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Highest adapter position seen as visible at the last onScrolled call; it stays 0 until the
     * first scroll event.
     */
    private int lastVisiblePosition;
    /**
     * Scratch array sized to the staggered grid's span count; it is allocated once and refilled on
     * each scroll.
     */
    private int[] lastPositions;

    /**
     * Resolved from the first layout manager seen and never checked again, so a layout manager
     * swapped in later is still handled with the old type.
     */
    protected LayoutType layoutType;

    private OnLoadMoreListener listener;

    public LoadMoreScrollListener(OnLoadMoreListener listener) {
        setListener(listener);
    }

    public LoadMoreScrollListener() {
        super();
    }

    public void setListener(OnLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The first matching instanceof branch wins; a layout manager of any other class makes the
        // first scroll throw.
        if (layoutType == null) {
            if (layoutManager instanceof LinearLayoutManager) {
                layoutType = LayoutType.LINEAR;
            } else if (layoutManager instanceof GridLayoutManager) {
                layoutType = LayoutType.GRID;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                layoutType = LayoutType.STAGGERED_GRID;
            } else {
                throw new RuntimeException("Unsupported LayoutManager used. Valid ones are " +
                    "LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
            }
        }

        switch (layoutType) {
            case LINEAR:
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                break;
            case GRID:
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                lastVisiblePosition = gridLayoutManager.findLastVisibleItemPosition();
                break;
            case STAGGERED_GRID:
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                if (lastPositions == null) {
                    lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                }
                // Fills in one last-visible position per span, and the greatest of them counts as
                // the list's last visible item; spans showing 7 and 9 give 9.
                staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
                lastVisiblePosition = findMax(lastPositions);
                break;
            default:
                break;
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With 20 items the condition holds once position 18 or 19 has been seen, since 18 >= 20 -
        // 2. The child-count check keeps an empty or not yet laid out list from triggering a load.
        // This runs on every scroll state change, so the listener can be called several times for
        // the same end position.
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        // Request more items once one of the last two items has become visible
        if (visibleItemCount > 0 && lastVisiblePosition >= totalItemCount - 2) {
            if (listener != null) {
                listener.onLoadMore();
            }
        }
    }

    /**
     * Returns the largest entry; it needs a non-empty array, which a span count of at least one
     * provides.
     */
    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private enum LayoutType {
        LINEAR, GRID, STAGGERED_GRID
    }

}
