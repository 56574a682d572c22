package com.velrodor.base.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v4.view.NestedScrollingChild2;
import android.support.v4.view.NestedScrollingParent2;
import android.support.v4.view.NestedScrollingParentHelper;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import com.velrodor.sdk.R;

/**
 * 自定义NestedScrollLayout，处理滚动布局冲突
 */
public class UPNestedScrollLayout extends LinearLayout implements NestedScrollingParent2, GestureDetector.OnGestureListener {

    private View mTopView; // 顶部
    private View mTabView; // 中间固定tab区域
    private View mContentView; // 底部
    private View mNestedChildView;
    private NestedScrollingParentHelper mParentHelper;
    private Rect mTempRect = new Rect();
    private int mCanScrollY; // 最大可滚动距离
    private OverScroller mScroller; // 滚动
    private GestureDetector mGestureDetector; // 手势处理

    private float mLastY;
    private float mLastX;
    private int mTouchSlop;

    private int mLayoutHeight; // 布局高度
    private int mMarginTop; // 顶部悬浮高度
    private VerticalScrollListener mScrollListener;

    private Rect mContentRect = new Rect();
    private boolean mIsInContentRect = true;

    public UPNestedScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);

        mScroller = new OverScroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mGestureDetector = new GestureDetector(context, this);
        mParentHelper = new NestedScrollingParentHelper(this);
    }

    /**
     * 添加子View
     *
     * @param child        child
     * @param index        index
     * @param layoutParams params
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams layoutParams) {
        super.addView(child, index, layoutParams);
        if (child.getId() == R.id.up_base_ui_nested_scroll_id_top) {
            // 头部布局
            mTopView = child;
        } else if (child.getId() == R.id.up_base_ui_nested_scroll_id_tab) {
            // 中间固定tab布局，该布局高度固定
            mTabView = child;
        } else if (child.getId() == R.id.up_base_ui_nested_scroll_id_content) {
            // 内容切换布局
            mContentView = child;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 布局总高度
        mLayoutHeight = getMeasuredHeight();

        // 顶部固定区域高度：实际高度不一定是0，作为可滚动区域，顶部实际高度 = 最小滚动高度 mMarginTop + mCanScrollY
        int topHeight = 0;
        if (mTopView != null) {
            int height = getChildHeight(mTopView);
            int heightSPec;
            // A fixed height is exact. WRAP_CONTENT and MATCH_PARENT are measured unconstrained,
            // so the top takes its full content height. Any other value, including 0, uses spec 0,
            // which is also UNSPECIFIED.
            if (height > 0) {
                heightSPec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            } else if (height == LayoutParams.WRAP_CONTENT) {
                heightSPec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            } else if (height == LayoutParams.MATCH_PARENT) {
                // match parent时需要综合头部需要滚动的距离
                heightSPec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            } else {
                // 不限高度时，按照正常measure执行
                heightSPec = 0;
            }

            mTopView.measure(widthMeasureSpec, heightSPec);
            topHeight = mTopView.getMeasuredHeight();
        }

        // 中间工具栏区域
        int toolsHeight = 0;
        if (mTabView != null) {
            // The tab is not remeasured and keeps the size from super.onMeasure().
            toolsHeight = mTabView.getMeasuredHeight();
        }

        // 底部列表区域
        int contentHeight = 0;
        if (mContentView != null && mContentView.getVisibility() != View.GONE) {
            // The content fills the layout minus the tab and the mMarginTop strip, so with the top
            // fully scrolled away the tab sits under that strip. For example, a layout of 1000, a
            // tab of 100 and a margin of 50 give content 850. mMarginTop is set in onSizeChanged,
            // which runs after measure, so a measure before the first size change uses 0.
            int contentHeightSpec = mLayoutHeight - toolsHeight - mMarginTop;
            mContentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(contentHeightSpec, MeasureSpec.EXACTLY));
            contentHeight = mContentView.getMeasuredHeight();
        }

        // The reported height exceeds the visible layout height by the top's height, and that
        // excess is what scrollTo moves through.
        setMeasuredDimension(getMeasuredWidth(), topHeight + toolsHeight + contentHeight);
    }

    private int getChildHeight(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return params != null ? params.height : 0;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mScrollListener != null) {
            // The margin is read from the listener only when the size changes. Setting the
            // listener later has no effect until the next size change.
            mMarginTop = mScrollListener.obtainMarginTop();
        }
        if (mTopView != null) {
            // 最大可滚动距离。如果总高度为按预期，需要顶部能够隐藏到mMarginTop高度，如果总高度低于mLayoutHeight，则不能滚动
            mCanScrollY = mTopView.getMeasuredHeight() - mMarginTop;
            if (mContentView == null || mContentView.getVisibility() == View.GONE) {
                // 如果底部内容区域隐藏，可滚动距离为顶部和tab区域超出布局高度的部分
                int tabHeight = mTabView != null ? mTabView.getMeasuredHeight() : 0;
                // Without content, only the overflow of top plus tab past the layout can scroll.
                // For example, 350 + 100 - 1000 is clamped to 0, so nothing scrolls.
                mCanScrollY = Math.max(0, mCanScrollY + tabHeight - mLayoutHeight);
            }
        }
    }

    public void setVerticalScrollListener(VerticalScrollListener scrollListener) {
        mScrollListener = scrollListener;
    }

    /**
     * 判断是否接受子View的嵌套滚动
     *
     * @param child   The ViewParent containing target that should handle the nested scroll.
     * @param target  The child of this ViewParent that initiated the nested scroll.
     * @param axes    Flags consisting of a combination of {@link ViewCompat#SCROLL_AXIS_HORIZONTAL}
     *                and/or {@link ViewCompat#SCROLL_AXIS_VERTICAL}.
     * @param type    the type of input which cause this scroll;
     *                {@link ViewCompat#TYPE_TOUCH} or {@link ViewCompat#TYPE_NON_TOUCH}
     * @return true if the parent view handler child nested scroll event, false otherwise
     */
    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        // 保证子View的滚动方向为纵向
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    /**
     * onStartNestedScroll() 返回值为true时，回调
     *
     * @param child   The ViewParent containing target that should handle the nested scroll.
     * @param target  The child of this ViewParent that initiated the nested scroll.
     * @param axes    Flags consisting of a combination of {@link ViewCompat#SCROLL_AXIS_HORIZONTAL}
     *                and/or {@link ViewCompat#SCROLL_AXIS_VERTICAL}.
     * @param type    the type of input which cause this scroll;
     *                {@link ViewCompat#TYPE_TOUCH} or {@link ViewCompat#TYPE_NON_TOUCH}
     */
    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        mNestedChildView = target;
        mParentHelper.onNestedScrollAccepted(child, target, axes, type);
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        mNestedChildView = null;
        mParentHelper.onStopNestedScroll(target, type);
    }

    /**
     * 子View响应onScrolled事件时回调
     *
     * @param target       Child view that is scrolling
     * @param dxConsumed   Horizontal pixels consumed by target's own scrolling operation
     * @param dyConsumed   Vertical pixels consumed by target's own scrolling operation
     * @param dxUnconsumed Horizontal pixels not consumed by target's own scrolling operation
     * @param dyUnconsumed Vertical pixels not consumed by target's own scrolling operation
     * @param type         the type of input which cause this scroll;
     *                     {@link ViewCompat#TYPE_TOUCH} or {@link ViewCompat#TYPE_NON_TOUCH}
     */
    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (canScrollUp(dyUnconsumed)) {
            // 顶部可继续滚动
            scrollBy(0, dyUnconsumed);
        } else if (canScrollDown(target, dyUnconsumed)) {
            // 滚动至顶部
            scrollBy(0, dyUnconsumed);
        } else {
            // 以下条件满足，滚动外部时，需要停止子View的滚动
            // 1、子View的自身滑动抵消量为0
            // 2、子View未消费的滑动量不为0
            // 3、嵌套滚动事件源为手指触摸
            if (dyConsumed == 0 && dyUnconsumed != 0 && type == ViewCompat.TYPE_TOUCH) {
                // This is reached when neither this layout nor the child can move during a touch.
                // The child's own scroll is stopped here.
                if (target instanceof RecyclerView) {
                    RecyclerView recyclerView = (RecyclerView) target;
                    recyclerView.stopScroll();
                } else if (target instanceof NestedScrollView) {
                    // A synthetic DOWN then CANCEL at (0,0) is fed to the child to reset its touch
                    // handling. The event is then recycled.
                    long uptimeMillis = SystemClock.uptimeMillis();
                    MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_DOWN, 0, 0, -1);
                    target.onTouchEvent(event);
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    target.onTouchEvent(event);
                    event.recycle();
                }
            }
        }
    }

    /**
     * 子View滚动前回调该接口
     *
     * @param target        View that initiated the nested scroll
     * @param dx            Horizontal scroll distance in pixels
     * @param dy            Vertical scroll distance in pixels
     * @param consumed      Output. The horizontal and vertical scroll distance consumed by this parent
     *                      意义：父view在子view滚动之前对滚动的距离进行消费，滚动成功，则子View不再进行滚动。
     * @param type          the type of input which cause this scroll;
     *                      {@link ViewCompat#TYPE_TOUCH} or {@link ViewCompat#TYPE_NON_TOUCH}
     */
    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        int oldY = getScrollY();
        // Scrolling forward, this layout consumes first until the top is hidden. Scrolling back,
        // it consumes only once the child is at its own start. consumed[1] is the real movement
        // after clamping. For example, at scrollY 340 with max 350 and dy 30, it consumes 10 and
        // the child gets 20.
        if (canScrollUp(dy)) {
            scrollBy(0, dy);
            consumed[1] = getScrollY() - oldY;
        } else if (canScrollDown(target, dy)) {
            scrollBy(0, dy);
            consumed[1] = getScrollY() - oldY;
        }
    }

    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    /**
     * 嵌套滚动中，判断是否拦截fling
     *
     * @param target     View that initiated the nested scroll
     * @param velocityX  The horizontal velocity of the fling
     * @param velocityY  The vertical velocity of the fling
     */
    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        // Children implementing NestedScrollingChild2 deliver their fling as non-touch nested
        // scrolls, so the fling is left to them.
        if (target instanceof NestedScrollingChild2) {
            // 子View支持嵌套惯性滚动时，父view不拦截fling事件
            return false;
        }
        boolean ret = false;
        if (canScrollUp((int) velocityY) || canScrollDown(target, (int) velocityY)) {
            ret = true;
        }
        if (ret) {
            // The fling range is unbounded here; scrollTo() clamps every step to 0..mCanScrollY.
            mScroller.fling(getScrollX(), getScrollY(), 0, (int) velocityY, 0, 0,
                    Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
            ViewCompat.postInvalidateOnAnimation(this);
        }
        return ret;
    }

    @Override
    public int getNestedScrollAxes() {
        return mParentHelper.getNestedScrollAxes();
    }

    /**
     * A positive dy moves content up and increases scrollY.
     */
    private boolean canScrollUp(int dy) {
        return dy > 0 && getScrollY() < mCanScrollY;
    }

    private boolean canScrollDown(View target, int dy) {
        // With a target, scrolling back only happens when the target cannot scroll further toward
        // its top. Passing null checks this layout's offset alone.
        boolean scrollDown = dy < 0 && getScrollY() > 0;

        if (target != null) {
            return scrollDown && !target.canScrollVertically(-1);
        }
        return scrollDown;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        scrollBy(0, (int) distanceY);
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // GestureDetector velocity has the opposite sign to scroll offset. It is negated so
        // positive means increasing scrollY, matching canScrollUp().
        velocityY = -velocityY;
        boolean ret = false;
        if (canScrollUp((int) velocityY) || canScrollDown(null, (int) velocityY)) {
            ret = true;
        }
        if (ret) {
            mScroller.fling(getScrollX(), getScrollY(), 0, (int) velocityY, 0, 0,
                    Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
            ViewCompat.postInvalidateOnAnimation(this);
        }
        return ret;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }

    /**
     * 判断布局和子布局是否符合下拉刷新的条件
     *
     * @return true-可以执行下拉刷新操作；false-不可以进行刷新操作。
     */
    public boolean isReadyForPullStart() {
        return getScrollY() == 0 && isChildReadyForPullStart();
    }

    /**
     * 判断子View是否符合下拉刷新的条件
     */
    private boolean isChildReadyForPullStart() {
        // With no nested scroll active, the child is treated as at its top.
        if (mNestedChildView == null) {
            return true;
        }
        if (mNestedChildView instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) mNestedChildView;
            if (recyclerView.getChildCount() <= 0) {
                return true;
            }
            // The list is at its top only when adapter position 0 is the first child and its
            // decorated top edge sits exactly at the padding.
            if (recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0)) == 0) {
                recyclerView.getDecoratedBoundsWithMargins(recyclerView.getChildAt(0), mTempRect);
                return mTempRect.top == recyclerView.getPaddingTop();
            }
            return false;
        }
        // Other children count as at the top when their scrollY is 0.
        return mNestedChildView.getScrollY() == 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // DOWN is never intercepted. It is recorded, and it is passed to the gesture detector so
        // onDown() can abort a running fling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mLastX = event.getX();
            mLastY = event.getY();
            if (mContentView != null) {
                mContentView.getGlobalVisibleRect(mContentRect);
                // Raw screen coordinates are used because getGlobalVisibleRect() returns
                // screen-based coordinates.
                mIsInContentRect = mContentRect.contains((int) event.getRawX(), (int) event.getRawY());
            }
            onTouchEvent(event);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Only gestures that start outside the content are taken over. They must travel
            // vertically beyond the touch slop and more vertically than horizontally. Touches
            // inside the content are left to nested scrolling.
            if (!mIsInContentRect) {
                float deltaX = Math.abs(event.getX() - mLastX);
                float deltaY = Math.abs(event.getY() - mLastY);
                return deltaY > mTouchSlop && deltaY > deltaX;
            }
        }
        return false;
    }

    @Override
    public void scrollBy(int x, int y) {
        // The listener is notified on every call, even when clamping left the position unchanged.
        super.scrollBy(x, y);
        dispatchScrollState();
    }

    @Override
    public void scrollTo(int x, int y) {
        // Every scroll path ends here, so scrollY stays within 0..mCanScrollY. An unchanged
        // position skips the call.
        y = Math.max(0, y);
        y = Math.min(mCanScrollY, y);
        if (y != getScrollY()) {
            super.scrollTo(x, y);
        }
    }

    @Override
    public void computeScroll() {
        // The scroller keeps the view invalidating until the fling finishes.
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.getCurrY());
            dispatchScrollState();
            invalidate();
        }
    }

    private void dispatchScrollState() {
        if (mScrollListener != null) {
            mScrollListener.onNestedScroll(getScrollY(), mCanScrollY);
        }
    }

    public interface VerticalScrollListener {

        /**
         * 获取顶部固定高度
         * @return 高度
         */
        int obtainMarginTop();

        /**
         * 滚动回调
         * @param scrollY 已滚动高度
         * @param scrollOffset 总可滚动高度
         */
        void onNestedScroll(int scrollY, int scrollOffset);
    }
}
