/*
 * Places a RecyclerView inside the pull-to-refresh base and adds automatic load-more when a scroll
 * comes to rest at the end. The top check uses the decorated bounds of the first attached child.
 * The first and last visible positions come from the layout positions of the first and last
 * attached children.
 */
package com.velrodor.base.ui.pulltorefresh;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class UPPullToRefreshRecyclerView extends UPPullToRefreshBase<RecyclerView> {

    /**
     * Reused as the output rectangle of getDecoratedBoundsWithMargins, so the top check allocates
     * nothing on each call.
     */
    private Rect mMarginRect = new Rect();

    public UPPullToRefreshRecyclerView(Context context) {
        super(context);
    }

    public UPPullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UPPullToRefreshRecyclerView(Context context, Mode mode) {
        super(context, mode);
    }

    @Override
    protected RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        RecyclerView rcv = new RecyclerView(context, attrs);
        rcv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Loading starts only when scrolling has just settled to idle, load-more and auto
                // load-more are both enabled, and the end is reached. stopScroll then halts any
                // leftover motion before the state switches.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isEnableLoadMore() && isEnableAutoLoadMore() && isReadyForPullEnd()) {
                    recyclerView.stopScroll();
                    setStateLoading();
                }
            }
        });
        return rcv;
    }

    public int getFirstVisiblePosition() {
        // Returns 0 when no child is attached, which cannot be told apart from the first item
        // being at the top.
        if (mRefreshableView.getChildCount() > 0) {
            return mRefreshableView.getChildLayoutPosition(mRefreshableView.getChildAt(0));
        }
        return 0;
    }

    public int getLastVisiblePosition() {
        int childCount = mRefreshableView.getChildCount();
        // An empty view also returns 0, the same as a list whose last attached item is position 0.
        if (childCount <= 0) {
            return 0;
        }
        return mRefreshableView.getChildLayoutPosition(mRefreshableView.getChildAt(childCount - 1));
    }

    @Override
    public boolean isReadyForPullStart() {
        boolean result = false;
        View child = null;
        int childCount = mRefreshableView.getChildCount();
        // With no attached children, the view counts as being at the top.
        if (childCount <= 0) {
            result = true;
        } else {
            if (getFirstVisiblePosition() == 0) {
                child = mRefreshableView.getChildAt(0);
                // Decorated bounds include item decorations and margins, so the top equals
                // paddingTop only when item 0 sits flush against the padding.
                mRefreshableView.getDecoratedBoundsWithMargins(child, mMarginRect);
                if (mMarginRect.top == mRefreshableView.getPaddingTop()) {
                    result = true;
                }
            }
        }
        return result;
    }

}
