/*
 * ViewPager whose touch handling catches IllegalArgumentException from the default implementation
 * and reports the event as not handled.
 */
package com.velrodor.base.ui.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager：多指触摸时 ViewPager 偶发的 pointerIndex 越界异常被吞掉，不让页面崩溃
 */
public class UPViewPager extends ViewPager {

    public UPViewPager(Context context) {
        super(context);
    }

    public UPViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
