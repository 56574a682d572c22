/*
 * The linear-list counterpart of the grid manager: auto-measure is forced on so a RecyclerView can
 * wrap its content.
 */
package com.welnetro.component;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

public class AutoMeasureLayoutManager extends LinearLayoutManager {
    public AutoMeasureLayoutManager(Context context) {
        super(context);
    }

    public AutoMeasureLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public AutoMeasureLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Always true, whatever the orientation or constructor.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
