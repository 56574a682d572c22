/*
 * A grid layout manager that always reports auto-measure as enabled, so a RecyclerView using it
 * can size itself from its laid-out children, for example under wrap_content.
 */
package com.welnetro.component;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;

/**
 * 类说明：让内容进行自动测量
 */

public class AutoMeasureGridLayoutManager extends GridLayoutManager {
    public AutoMeasureGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttrs, int defStyleRes) {
        super(context, attrs, defStyleAttrs, defStyleRes);
    }

    public AutoMeasureGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public AutoMeasureGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * Returns true unconditionally, whichever constructor was used, replacing the superclass's own
     * answer.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
