// Stand-in for Android-PullToRefresh's PullToRefreshScrollView (com.handmark), which no registry serves.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** A ScrollView that can be pulled down to refresh and reports being scrolled to its bottom. */
public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        return new ScrollView(context) {
            @Override
            protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l, t, oldl, oldt);
                if (getChildCount() > 0 && t + getHeight() >= getChildAt(0).getHeight()) {
                    onReachEnd();
                }
            }
        };
    }
}
