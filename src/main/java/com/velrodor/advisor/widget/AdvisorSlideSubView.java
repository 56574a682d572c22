/*
 * A horizontally paging view that also watches vertical drags. When a drag is mostly vertical and
 * passes a pixel limit taken from dimension resources, it asks the callback to move the parent to
 * the top or bottom. If the callback accepts, the pager's own gesture is cancelled and every later
 * touch is ignored until onParentAnimFinished is called. The first move after that is rewritten as
 * a down event, so paging resumes with a fresh gesture.
 */
package com.velrodor.advisor.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.velrodor.base.ui.viewpager.UPViewPager;
import com.velrodor.sdk.R;

/**
 * 投顾空间：可横向滑动的 ViewPager，纵向滑动超过阈值时通知父布局滚动到顶部或底部
 *
 */
public class AdvisorSlideSubView extends UPViewPager {
    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public AdvisorSlideSubView(@NonNull Context context) {
        this(context, null);
    }

    public AdvisorSlideSubView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the parent animates, every event is swallowed here, so the superclass receives
        // nothing, not even the up.
        if (mIsScrolling) {
            return false;
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownMotionX = (int) ev.getX();
                mDownMotionY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getX() - mDownMotionX;
                float dy = ev.getY() - mDownMotionY;

                // After the animation, the first move becomes a down so that the superclass starts
                // a new gesture instead of continuing the cancelled one.
                if (mNeedChangeAction) {
                    mNeedChangeAction = false;
                    ev.setAction(MotionEvent.ACTION_DOWN);
                } else if (checkIfNeedScroll(dx, dy)) {
                    mIsScrolling = true;
                    // The cancel ends the superclass's gesture cleanly, and the mIsScrolling check
                    // then drops the rest of the drag.
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                }
            }
            break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean checkIfNeedScroll(float dx, float dy) {
        // Only drags whose vertical offset beats the horizontal one count. For example, dx=10 and
        // dy=-80 with an up limit of 60 reach onScrollToTop, and that call's return value decides
        // whether the pager locks.
        if (mCallback != null && Math.abs(dy) > Math.abs(dx)) {
            if (dy < -mScrollUpLimit) {
                return mCallback.onScrollToTop();
            } else if (dy > mScrollDownLimit) {
                return mCallback.onScrollToBottom();
            }
        }

        return false;
    }

    /**
     * 父布局动画执行完毕后的回调
     *
     */
    public void onParentAnimFinished() {
        mIsScrolling = false;
        mNeedChangeAction = true;
    }

    public interface Callback {
        boolean onScrollToTop();

        boolean onScrollToBottom();
    }

    private int mDownMotionX;
    private int mDownMotionY;
    private int mScrollUpLimit;
    private int mScrollDownLimit;
    private boolean mNeedChangeAction;
    private boolean mIsScrolling;
    private Callback mCallback;
    {
        mScrollUpLimit = getResources().getDimensionPixelSize(R.dimen.up_advisor_space_scroll_up_limit);
        mScrollDownLimit = getResources().getDimensionPixelSize(R.dimen.up_advisor_space_scroll_down_limit);
    }
}
