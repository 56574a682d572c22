/*
 * Places a UPNestedScrollLayout inside the pull-to-refresh base. Readiness at the top is left to
 * the layout itself. Readiness at the bottom compares the layout's scroll offset with how far its
 * first child overflows this view's height.
 */
package com.velrodor.base.ui.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.velrodor.base.ui.widget.UPNestedScrollLayout;

public class UPPullToRefreshNestedScrollLayout extends UPPullToRefreshBase<UPNestedScrollLayout> {

    public UPPullToRefreshNestedScrollLayout(Context context) {
        super(context);
    }

    public UPPullToRefreshNestedScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UPPullToRefreshNestedScrollLayout(Context context, Mode mode) {
        super(context, mode);
    }

    @Override
    protected UPNestedScrollLayout createRefreshableView(Context context, AttributeSet attrs) {
        return new UPNestedScrollLayout(context, attrs);
    }

    @Override
    public boolean isReadyForPullStart() {
        // Defers fully to the layout's own top check.
        return mRefreshableView.isReadyForPullStart();
    }

    @Override
    protected boolean isReadyForPullEnd() {
        boolean result = false;
        // For example, with a child 1500 px tall and this view 600 px tall, the layout is ready
        // once scrollY reaches 900. A child no taller than this view is ready at once, and a
        // layout with no child is never ready.
        View child = mRefreshableView.getChildAt(0);
        if (child != null) {
            if (mRefreshableView.getScrollY() >= (child.getHeight() - getHeight())) {
                result = true;
            }
        }
        return result;
    }
}
