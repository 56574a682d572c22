/*
 * Places a NestedScrollView inside the pull-to-refresh base. It is ready at the top only when the
 * scroll offset is exactly zero. It is ready at the bottom once the offset covers the overflow of
 * its first child beyond this view's height.
 */
package com.velrodor.base.ui.pulltorefresh;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;

public class UPPullToRefreshNestedScrollView extends UPPullToRefreshBase<NestedScrollView> {

    public UPPullToRefreshNestedScrollView(Context context) {
        super(context);
    }

    public UPPullToRefreshNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UPPullToRefreshNestedScrollView(Context context, Mode mode) {
        super(context, mode);
    }

    @Override
    protected NestedScrollView createRefreshableView(Context context, AttributeSet attrs) {
        return new NestedScrollView(context, attrs);
    }

    @Override
    public boolean isReadyForPullStart() {
        // Any scrolled pixel, even one, blocks a pull at the top.
        return mRefreshableView.getScrollY() == 0;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        boolean result = false;
        // getHeight here is this wrapper's height. For example, a child of 2000 px in an 800 px
        // wrapper needs a scrollY of at least 1200.
        View child = mRefreshableView.getChildAt(0);
        if (child != null) {
            if (mRefreshableView.getScrollY() >= (child.getHeight() - getHeight())) {
                result = true;
            }
        }
        return result;
    }
}
