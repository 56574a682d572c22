/*
 * Adds no behaviour to the base UPViewPager: both constructors only pass their arguments to the
 * superclass.
 */
package com.velrodor.sdk.hybrid.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 图片预览用的ViewPager，即{@link com.velrodor.base.ui.viewpager.UPViewPager}
 */
public class UPViewPager extends com.velrodor.base.ui.viewpager.UPViewPager {

    public UPViewPager(Context context) {
        super(context);
    }

    public UPViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
