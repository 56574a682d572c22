/*
 * Keeps a ViewPager's drags from being taken by the scrolling parent that contains it. On each
 * touch-down it asks the parent to stop intercepting. On lift it fires the single-touch listener
 * when the finger stayed within the touch slop on both axes, and every event still goes on to the
 * ViewPager's own handling.
 */
package com.prinonix.kungfufinance.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * A ViewPager inside a scrolling list: it keeps its drags from the parent and reports a tap
 * (a touch that didn't move) as a single touch.
 */
public class ChildViewPager extends ViewPager {

    public interface OnSingleTouchListener {
        void onSingleTouch();
    }

    private final int touchSlop;
    private float downX, downY;
    private OnSingleTouchListener listener;

    public ChildViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The slop is the system's scaled distance a finger may move before a touch counts as a
        // drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSingleTouchListener(OnSingleTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // This holds for the rest of the gesture; the parent resets it when the gesture
                // ends.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                if (listener != null && Math.abs(ev.getX() - downX) < touchSlop
                        && Math.abs(ev.getY() - downY) < touchSlop) {
                    listener.onSingleTouch();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
