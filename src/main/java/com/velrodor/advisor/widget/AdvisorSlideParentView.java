/*
 * Vertical layout of a top view, a tab view and a content view, found by id, that scrolls itself
 * between 0 and mCanScrollY so the top view can slide away while the tab and content stay visible.
 * onMeasure sizes the content to fill the height below the tab and the top margin, and makes the
 * layout tall enough to hold all three. onSizeChanged derives the scroll range from that
 * measurement. Animated scrolls run on an OverScroller driven by computeScroll. They are started
 * by smoothToTop, smoothToBottom or the content child through AdvisorSlideSubView.Callback, and
 * the child is told when each animation ends.
 */
package com.velrodor.advisor.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import com.velrodor.sdk.R;

public class AdvisorSlideParentView extends LinearLayout implements AdvisorSlideSubView.Callback {

    public void setVerticalScrollListener(OnVerticalScrollListener scrollListener) {
        mScrollListener = scrollListener;
    }

    public interface OnVerticalScrollListener {
        /**
         * Called on every animation frame with the current scroll, the maximum scroll and the top
         * margin; onSizeChanged gets the maximum scroll whenever the size changes.
         */
        void onScroll(int yPX, int canScrollYPX, int marginTopPX);

        void onSizeChanged(int canScrollYPX);
    }

    private OnVerticalScrollListener mScrollListener;

    private View mTopView;
    private View mTabView;
    private View mContentView;
    private AdvisorSlideSubView mSubView;

    private OverScroller mScroller;
    private int mCanScrollY;

    /**
     * Height of the top view that stays visible when fully scrolled. It only takes effect at the
     * next measure and size change.
     */
    private int mMarginTop; // px
    /**
     * Set when an animation starts and cleared on the first computeScroll after it ends, so the
     * child is notified exactly once per animation.
     */
    private boolean mIsScrolling;

    public AdvisorSlideParentView(Context context) {
        this(context, null);
    }

    public AdvisorSlideParentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdvisorSlideParentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(LinearLayout.VERTICAL);
        mScroller = new OverScroller(context);
    }

    public void setMarginTop(int px) {
        mMarginTop = px;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mTopView = findViewById(R.id.up_base_ui_nested_scroll_id_top);
        mTabView = findViewById(R.id.up_base_ui_nested_scroll_id_tab);
        mContentView = findViewById(R.id.up_base_ui_nested_scroll_id_content);
        if (mContentView != null && mContentView instanceof AdvisorSlideSubView) {
            mSubView = (AdvisorSlideSubView) mContentView;
            mSubView.setCallback(this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 1. 顶部高度
        if (mTopView != null) {
            // Exact pixel heights are honored. wrap_content, match_parent, zero and missing params
            // all measure the top view unconstrained, because a spec of 0 is size 0 with
            // UNSPECIFIED mode.
            int heightSpec = 0;
            int childHeight = getChildHeight(mTopView);
            if (childHeight > 0) {
                heightSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);
            } else if (childHeight == LayoutParams.WRAP_CONTENT) {
                heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            } else if (childHeight == LayoutParams.MATCH_PARENT) {
                heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            mTopView.measure(widthMeasureSpec, heightSpec);
        }

        // 2. tab布局高度
        int topViewHeight = mTopView != null ? mTopView.getMeasuredHeight() : 0;
        // The tab view is not measured again; its height comes from super.onMeasure.
        int tabHeight = mTabView != null ? mTabView.getMeasuredHeight() : 0;

        // 3. msg高度
        if (mContentView != null) {
            // For example, parent 1800, tab 120 and margin 200 give content 1480. When fully
            // scrolled, the tab sits at the margin and the content fills the rest of the screen
            // exactly.
            int contentHeight = getMeasuredHeight() - tabHeight - mMarginTop;
            mContentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
        }

        // 4. 重新设定LinearLayout的高度
        if (mContentView != null) {
            // The layout is taller than its parent. With a 600 top view, 600+120+1480=2200, and
            // the extra 400 equals mCanScrollY (600-200).
            setMeasuredDimension(getMeasuredWidth(), topViewHeight + tabHeight + mContentView.getMeasuredHeight());
        }
    }

    private int getChildHeight(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp != null ? lp.height : 0;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // 滚动到顶部需要的距离
        if (mTopView != null) {
            // The maximum scroll is the top view's height minus the part kept visible.
            mCanScrollY = mTopView.getMeasuredHeight() - mMarginTop;
        }
        if (mScrollListener != null) {
            mScrollListener.onSizeChanged(mCanScrollY);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // 滚动范围0~mCanScrollY
        int maxScrollY = Math.max(0, y);
        int scrollY = Math.min(mCanScrollY, maxScrollY);
        if (scrollY != getScrollY()) {
            super.scrollTo(x, scrollY);
        }
    }

    @Override
    public void computeScroll() {
        // Each frame applies the scroller's position, reports it and invalidates to get the next
        // frame; once the scroller is done, the pending flag triggers the child's notification.
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.getCurrY());
            if (mScrollListener != null) {
                mScrollListener.onScroll(getScrollY(), mCanScrollY, mMarginTop);
            }
            invalidate();
        } else if (mIsScrolling) {
            mIsScrolling = false;
            if (mSubView != null) {
                mSubView.onParentAnimFinished();
            }
        }
    }

    public boolean smoothToTop() {
        // Refused while an animation runs or when already at the top; the return value tells the
        // caller whether a scroll started.
        boolean canUpdate = mScroller.isFinished() && getScrollY() < mCanScrollY;
        if (canUpdate) {
            startScroll(mCanScrollY - getScrollY());
        }
        return canUpdate;
    }

    public boolean smoothToBottom() {
        boolean canUpdate = mScroller.isFinished() && getScrollY() > 0;
        if (canUpdate) {
            startScroll(-getScrollY());
        }
        return canUpdate;
    }

    private void startScroll(int dy) {
        // Scrolls from the current offset by dy over 200 ms; invalidate starts the computeScroll
        // loop.
        mScroller.startScroll(0, getScrollY(), 0, dy, 200);
        mIsScrolling = true;
        invalidate();
    }

    @Override
    public boolean onScrollToTop() {
        return smoothToTop();
    }

    @Override
    public boolean onScrollToBottom() {
        // The child can never make the parent scroll back down; only a direct call to
        // smoothToBottom does that.
        return false;
    }

}
