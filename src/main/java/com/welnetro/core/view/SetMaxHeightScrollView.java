/*
 * Caps a ScrollView's measured height. onMeasure hands the superclass an AT_MOST spec no larger
 * than maxHeight. init sets maxHeight to half the display height, and setMaxHeight can replace it.
 * The view therefore wraps short content and scrolls content that is taller than the cap.
 */
package com.welnetro.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A scroll view that grows with its content up to a maximum height (half the screen unless set),
 * and scrolls beyond it.
 */
public class SetMaxHeightScrollView extends ScrollView {

    private int maxHeight;

    public SetMaxHeightScrollView(Context context) {
        super(context);
        init(context);
    }

    public SetMaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        maxHeight = context.getResources().getDisplayMetrics().heightPixels / 2;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // An EXACTLY spec is passed through untouched, so the cap never overrides a height the
        // parent has fixed.
        if (heightMode == MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Example with maxHeight 960: a parent spec of AT_MOST 1200 gives a limit of 960, AT_MOST
        // 700 gives 700, and UNSPECIFIED gives 960.
        int limit = heightMode == MeasureSpec.UNSPECIFIED
                ? maxHeight : Math.min(MeasureSpec.getSize(heightMeasureSpec), maxHeight);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST));
    }
}
