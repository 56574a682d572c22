/*
 * Places a plain ScrollView inside the pull-to-refresh base. It is ready at the top when its
 * scroll offset is zero. It is ready at the bottom once that offset covers the overflow of its
 * first child beyond this view's height.
 */
package com.velrodor.base.ui.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class UPPullToRefreshScrollView extends UPPullToRefreshBase<ScrollView> {

    public UPPullToRefreshScrollView(Context context) {
        super(context);
    }

    public UPPullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UPPullToRefreshScrollView(Context context, Mode mode) {
        super(context, mode);
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        return new ScrollView(context, attrs);
    }

    @Override
    public boolean isReadyForPullStart() {
        // Any nonzero scroll offset blocks a pull at the top.
        return mRefreshableView.getScrollY() == 0;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        boolean result = false;
        // For example, a 900 px child in a 1000 px view gives a bound of -100, which is ready at
        // once. With no child, the view is never ready.
        View child = mRefreshableView.getChildAt(0);
        if (child != null) {
            if (mRefreshableView.getScrollY() >= (child.getHeight() - getHeight())) {
                result = true;
            }
        }
        return result;
    }
}
