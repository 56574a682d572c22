/*
 * Scroll view that takes over a touch gesture from its children once the finger has moved
 * vertically past the system touch slop from where it went down. After that, the scroll view
 * handles the drag instead of the child under the finger.
 */
package com.welnetro.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class RecyclerScrollView extends ScrollView {

    private int slop;
    private int touch;

    public RecyclerScrollView(Context context) {
        super(context);
        setSlop(context);
    }

    public RecyclerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSlop(context);
    }

    public RecyclerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSlop(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int y = (int) ev.getRawY();
                // Distance is measured in either direction from the down position. With a slop of
                // 8 and a down at y 500, a move to 509 or to 491 is intercepted.
                if (Math.abs(y-touch) > slop) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // Raw screen Y is stored so every later move is compared against the same origin.
                touch = (int) ev.getRawY();
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private void setSlop(Context context) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        // The scaled slop already accounts for screen density.
        slop = configuration.getScaledTouchSlop();
    }
}
