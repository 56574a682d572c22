/*
 * A ViewPager that tells the fragment pages of a UPCommonPagerAdapter which one is active: the old
 * page gets setActiveState(false) and the new page gets setActiveState(true). A page change
 * listener, added when the view is inflated, drives this. A page selected while the pager is idle
 * is reported at once. A swipe is reported during settling, once the scroll offset comes within a
 * 25th of the width of a page edge. setAdapter resets the shared fields and activates page 0.
 * Exceptions thrown by the superclass's touch handling are caught and the event is reported as not
 * handled.
 */
package com.velrodor.common.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class UPCommonViewPager extends ViewPager {
    /**
     * Index of the page last marked active, used to deactivate it on the next change; setAdapter
     * resets it to 0.
     */
    private int mLastPage;
    /**
     * Latest state from onPageScrollStateChanged, read by onPageSelected to tell idle selections
     * from swipes.
     */
    private int mScrollState;
    /**
     * Set when the pager starts settling and cleared once the settle is reported, so each settle
     * activates a page at most once.
     */
    private boolean mNeedDetectIdle;

    private final OnPageChangeListener mStatePageChangeListener = new OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (!mNeedDetectIdle) {
                return;
            }
            int width = getWidth();
            // The modulo keeps the offset within one page width even if the reported pixels run
            // past it.
            int offset = positionOffsetPixels % width;
            // With a width of 1000 the bounds are 40 and 960, so an offset of 30 or 970 counts as
            // having reached a page edge, and the current item is activated.
            if (offset < (width / 25) || offset > (width * 24 / 25)) {
                mNeedDetectIdle = false;
                setFragmentSelected(getCurrentItem());
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Selections made while dragging or settling are skipped here; the settle check in
            // onPageScrolled reports them instead.
            if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                setFragmentSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            mScrollState = state;
            // Arms the edge check in onPageScrolled for this settle.
            if (state == ViewPager.SCROLL_STATE_SETTLING) {
                mNeedDetectIdle = true;
            }
        }
    };

    public UPCommonViewPager(@NonNull Context context) {
        super(context);
    }

    public UPCommonViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The listener is added only here, so page tracking depends on the pager being inflated.
        addOnPageChangeListener(mStatePageChangeListener);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // A new adapter starts from a clean state, and page 0 is marked active if it exists.
        mLastPage = 0;
        mScrollState = 0;
        mNeedDetectIdle = false;
        if (adapter != null && adapter.getCount() > 0) {
            setFragmentSelected(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Any exception from the superclass is swallowed; false means the event is not
        // intercepted.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            // As above, a failure here reports the touch as not consumed.
            return super.onTouchEvent(ev);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Works only with a UPCommonPagerAdapter. It deactivates the previous page only when the index
     * differs, so selecting the same index again just reactivates it.
     */
    private void setFragmentSelected(int index) {
        if (getAdapter() instanceof UPCommonPagerAdapter) {
            UPCommonPagerAdapter pagerAdapter = (UPCommonPagerAdapter) getAdapter();
            if (mLastPage != index) {
                Fragment lastFragment = pagerAdapter.getItem(mLastPage);
                if (lastFragment instanceof IUPCommonFragment) {
                    ((IUPCommonFragment) lastFragment).setActiveState(false);
                }
            }
            mLastPage = index;
            Fragment currentFragment = pagerAdapter.getItem(index);
            if (currentFragment instanceof IUPCommonFragment) {
                ((IUPCommonFragment) currentFragment).setActiveState(true);
            }
        }
    }
}
