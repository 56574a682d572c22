/*
 * Lays out a refresh header at or above the top and an optional footer at the bottom, and turns
 * vertical drags at the content's edges into a signed offset. The offset moves the content and any
 * translate-style header or footer. Dragging sets the pull or release states, and releasing past
 * the trigger starts refreshing or loading with the offset held at the header or footer height.
 * finishRefresh or finishLoadMore then shows the result, animates the offset back to zero and only
 * then returns to None. Every state change goes through notifyStateChanged to header, footer and
 * state listener, and drags start only from None.
 */
package com.velrodor.base.ui.pulltorefresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Parcelable;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.velrodor.base.ui.pulltorefresh.api.RefreshFooter;
import com.velrodor.base.ui.pulltorefresh.api.RefreshHeader;
import com.velrodor.base.ui.pulltorefresh.api.RefreshInternal;
import com.velrodor.base.ui.pulltorefresh.api.RefreshKernel;
import com.velrodor.base.ui.pulltorefresh.api.RefreshLayout;
import com.velrodor.base.ui.pulltorefresh.api.ScrollBoundaryDecider;
import com.velrodor.base.ui.pulltorefresh.constant.RefreshState;
import com.velrodor.base.ui.pulltorefresh.constant.SpinnerStyle;
import com.velrodor.base.ui.pulltorefresh.listener.OnLoadMoreListener;
import com.velrodor.base.ui.pulltorefresh.listener.OnMultiPurposeListener;
import com.velrodor.base.ui.pulltorefresh.listener.OnRefreshListener2;
import com.velrodor.base.ui.pulltorefresh.listener.OnRefreshLoadMoreListener;
import com.velrodor.base.ui.pulltorefresh.listener.OnStateChangedListener;
import com.velrodor.base.ui.pulltorefresh.util.DensityUtil;

/**
 * 下拉刷新、上拉加载布局：Header 在内容上方、Footer 在内容下方，手指拖动内容时二者随之露出。
 * 拖过触发高度松手进入刷新/加载，finishRefresh/finishLoadMore 后回弹复位
 */
public class UPSmartRefreshLayout extends ViewGroup implements RefreshLayout, RefreshKernel {

    /**
     * Scaled touch slop; a move must exceed it before a drag starts, so taps and small jitters
     * still reach the content.
     */
    protected int mTouchSlop;

    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private View mContent;

    private RefreshState mState = RefreshState.None;
    /** 内容当前的偏移：正数下拉，负数上拉 */
    private int mSpinner;
    /**
     * Header and footer heights in px; they are also the measured heights of those views and the
     * offsets where refreshing and loading rest.
     */
    private int mHeaderHeight = DensityUtil.dp2px(60);
    private int mFooterHeight = DensityUtil.dp2px(60);
    /**
     * The trigger offset is the height times this rate: with rate 1 and a 168 px header, release
     * is armed at an offset of 168.
     */
    private float mHeaderTriggerRate = 1f;
    private float mFooterTriggerRate = 1f;
    /**
     * The max drag is the height times this rate, truncated: a 168 px header allows 420 px of
     * offset, and a footer of the same height allows 336.
     */
    private float mHeaderMaxDragRate = 2.5f;
    private float mFooterMaxDragRate = 2f;
    /**
     * Share of finger travel that becomes offset: 200 px of finger movement moves the content 100
     * px.
     */
    private float mDragRate = 0.5f;
    /**
     * Duration in ms of every spinner animation, both the rebound and the move to the refresh or
     * load position.
     */
    private int mReboundDuration = 300;
    private Interpolator mReboundInterpolator = new DecelerateInterpolator();

    private boolean mEnableRefresh = true;
    /**
     * Load more is off by default and the constructor installs no footer, so only pull to refresh
     * works until both are set.
     */
    private boolean mEnableLoadMore = false;
    private boolean mEnableAutoLoadMore = true;
    private boolean mEnableShowHeader = true;
    private boolean mEnableNestedScroll = false;
    private boolean mEnableOverScrollBounce = true;
    /**
     * In pure scroll mode the enable checks are skipped and drags only move the content, with no
     * state change and no header or footer callback.
     */
    private boolean mEnablePureScrollMode = false;
    private boolean mEnableScrollContentWhenLoaded = true;
    private boolean mEnableLoadMoreWhenContentNotFull = true;
    private boolean mEnableHeaderTranslationContent = true;
    private boolean mEnableFooterTranslationContent = true;
    private boolean mDisableContentWhenRefresh = false;
    private boolean mDisableContentWhenLoading = false;
    /**
     * Blocks pull-up and autoLoadMore, except that pure scroll mode still allows pulling up.
     */
    private boolean mLoadMoreFinished = false;

    private OnRefreshListener2 mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private OnStateChangedListener mStateListener;
    private ScrollBoundaryDecider mScrollBoundaryDecider;

    /**
     * Anchor of the current gesture: the finger y and the offset at that moment; the offset
     * follows the finger relative to them.
     */
    private float mTouchDownY;
    private int mTouchDownSpinner;
    private boolean mIsBeingDragged;
    /**
     * At most one spinner animation runs; starting another cancels it.
     */
    private ValueAnimator mReboundAnimator;

    public UPSmartRefreshLayout(Context context) {
        this(context, null);
    }

    public UPSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Keeps a translate-style header placed above the top, and a footer placed below the
        // bottom, from drawing outside this layout.
        setClipChildren(true);
        // A default header is installed right away, so a header exists unless it is replaced with
        // null.
        setRefreshHeader(new UPPullToRefreshHeader(context));
    }

    /**
     * 不经子类 addView 重定向，直接把 view 加为本布局的子 View(作为内容)
     */
    protected void addViewInternal(View child, ViewGroup.LayoutParams params) {
        // Index -1 appends, so content added after the constructor's header draws over a header
        // laid out at the same top. Each call replaces mContent; an earlier content view stays a
        // child but is no longer translated.
        super.addView(child, -1, params);
        mContent = child;
    }

    /**
     * 内容 View 由本布局的属性创建、与本布局同 id，同 id 下存的是内容的状态(如 RecyclerView 的)；
     * 本布局自身没有状态，不接它，交给内容自己恢复
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(BaseSavedState.EMPTY_STATE);
    }

    /** 是否显示 Header(关闭时下拉既不露出 Header 也不刷新) */
    public RefreshLayout setEnableShowHeader(boolean enabled) {
        mEnableShowHeader = enabled;
        if (mRefreshHeader != null) {
            // GONE also makes onMeasure and onLayout skip the header.
            mRefreshHeader.getView().setVisibility(enabled ? VISIBLE : GONE);
        }
        return this;
    }

    /**
     * 内容是否已在顶部、可以开始下拉；默认看内容能否继续向上滚动
     */
    public boolean isReadyForPullStart() {
        // With no content a pull may always start; otherwise the content is ready when it cannot
        // scroll further up (direction -1).
        return mContent == null || !mContent.canScrollVertically(-1);
    }

    /**
     * 内容是否已在底部、可以开始上拉；默认看内容能否继续向下滚动
     */
    protected boolean isReadyForPullEnd() {
        return mContent == null || !mContent.canScrollVertically(1);
    }

    /** 进入刷新状态：Header 停在自身高度处并通知监听 */
    protected void setStateRefreshing() {
        // The state changes before the animation, so the header and listeners already see
        // Refreshing while the offset moves. The animation has no end action, so the header stays
        // open until finishRefresh.
        notifyStateChanged(RefreshState.Refreshing);
        animateSpinner(mHeaderHeight, null);
        if (mRefreshHeader != null) {
            mRefreshHeader.onStartAnimator(this, mHeaderHeight, maxHeaderDrag());
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    /** 进入加载状态：有 Footer 时停在其高度处，并通知监听 */
    protected void setStateLoading() {
        notifyStateChanged(RefreshState.Loading);
        // Without a footer the offset goes back to 0, so loading runs with nothing shown.
        animateSpinner(mRefreshFooter != null ? -mFooterHeight : 0, null);
        if (mRefreshFooter != null) {
            mRefreshFooter.onStartAnimator(this, mFooterHeight, maxFooterDrag());
        }
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    private void notifyStateChanged(RefreshState newState) {
        RefreshState oldState = mState;
        // Repeated states are dropped. onDrag calls this on every move, so callbacks fire only
        // when the state actually changes.
        if (oldState == newState) {
            return;
        }
        mState = newState;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, oldState, newState);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, oldState, newState);
        }
        if (mStateListener != null) {
            mStateListener.onStateChanged(this, oldState, newState);
        }
    }

    private int maxHeaderDrag() {
        return (int) (mHeaderHeight * mHeaderMaxDragRate);
    }

    private int maxFooterDrag() {
        return (int) (mFooterHeight * mFooterMaxDragRate);
    }

    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        if (mContent != null) {
            // An offset of 0 counts as the header side. When translation is off for a side, the
            // content stays put while the header or footer still moves.
            boolean translate = spinner >= 0 ? mEnableHeaderTranslationContent : mEnableFooterTranslationContent;
            mContent.setTranslationY(translate ? spinner : 0);
        }
        if (mRefreshHeader != null && mRefreshHeader.getSpinnerStyle() == SpinnerStyle.Translate) {
            // A translate header follows only positive offsets and a translate footer only
            // negative ones, so each stays hidden while the other side is pulled. Other spinner
            // styles are not moved here; they sit at fixed spots and are uncovered as the content
            // moves.
            mRefreshHeader.getView().setTranslationY(Math.max(spinner, 0));
        }
        if (mRefreshFooter != null && mRefreshFooter.getSpinnerStyle() == SpinnerStyle.Translate) {
            mRefreshFooter.getView().setTranslationY(Math.min(spinner, 0));
        }
    }

    private void animateSpinner(int target, final Runnable end) {
        if (mReboundAnimator != null) {
            mReboundAnimator.cancel();
        }
        // Starts from the current offset, so an interrupted drag or animation continues from
        // wherever it stopped.
        mReboundAnimator = ValueAnimator.ofInt(mSpinner, target);
        mReboundAnimator.setDuration(mReboundDuration);
        mReboundAnimator.setInterpolator(mReboundInterpolator);
        mReboundAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue());
            }
        });
        mReboundAnimator.addListener(new AnimatorListenerAdapter() {
            // Animator calls onAnimationEnd after onAnimationCancel as well. This flag, kept per
            // animation, stops a cancelled animation from running its end action, such as
            // resetting the state while a newer animation runs.
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mCanceled && end != null) {
                    end.run();
                }
            }
        });
        mReboundAnimator.start();
    }

    private final Runnable mResetRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs only at the end of an uncancelled rebound to 0, so the state leaves the pull,
            // finish or release states only once the content is back in place.
            notifyStateChanged(RefreshState.None);
        }
    };

    // ---------------- 测量与布局 ----------------

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Padding is subtracted from the offered size and the result is clamped at 0.
        int innerWidth = Math.max(width - getPaddingLeft() - getPaddingRight(), 0);
        int innerHeight = Math.max(height - getPaddingTop() - getPaddingBottom(), 0);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childHeight;
            // The header and footer are forced to exactly their configured heights, whatever their
            // LayoutParams ask; every other child, content included, fills the inner area.
            if (mRefreshHeader != null && child == mRefreshHeader.getView()) {
                childHeight = mHeaderHeight;
            } else if (mRefreshFooter != null && child == mRefreshFooter.getView()) {
                childHeight = mFooterHeight;
            } else {
                childHeight = innerHeight;
            }
            child.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
        }
        // The requested size is the spec size itself, so the layout always takes the full size it
        // is offered.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childTop;
            if (mRefreshHeader != null && child == mRefreshHeader.getView()) {
                // A translate header starts one header height above the padded top and is moved
                // down by the offset; other styles sit at the padded top and are revealed as the
                // content moves down.
                childTop = mRefreshHeader.getSpinnerStyle() == SpinnerStyle.Translate ? top - mHeaderHeight : top;
            } else if (mRefreshFooter != null && child == mRefreshFooter.getView()) {
                int bottom = getMeasuredHeight() - getPaddingBottom();
                // Mirror image for the footer: the translate style starts just below the bottom
                // padding edge, and other styles sit right against it.
                childTop = mRefreshFooter.getSpinnerStyle() == SpinnerStyle.Translate ? bottom : bottom - mFooterHeight;
            } else {
                childTop = top;
            }
            child.layout(left, childTop, left + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
        }
    }

    // ---------------- 触摸 ----------------

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true consumes each event without dispatching it. Neither the content nor this
        // layout's drag handling then sees touches while refreshing or loading with the matching
        // flag on.
        if ((mDisableContentWhenRefresh && mState == RefreshState.Refreshing)
                || (mDisableContentWhenLoading && mState == RefreshState.Loading)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchDownY = ev.getY();
                // Each gesture starts from the current offset, which may be nonzero while a
                // rebound is still running.
                mTouchDownSpinner = mSpinner;
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfNeeded(ev);
                break;
            default:
                break;
        }
        // Once a drag starts, returning true takes the rest of the gesture from the child and
        // sends it to onTouchEvent.
        return mIsBeingDragged;
    }

    /**
     * 移动超过 touchSlop 且内容已到顶(下拉)或到底(上拉)时开始拖动
     */
    private void startDragIfNeeded(MotionEvent ev) {
        float dy = ev.getY() - mTouchDownY;
        // Only from None, so no new drag starts during refreshing, loading, the finish phase or a
        // rebound that has not reset yet.
        if (!mIsBeingDragged && mState == RefreshState.None && Math.abs(dy) > mTouchSlop) {
            if (dy > 0 && canPullDown()) {
                mIsBeingDragged = true;
            } else if (dy < 0 && canPullUp()) {
                mIsBeingDragged = true;
            }
            if (mIsBeingDragged) {
                // The anchor moves to the point where the slop was passed, so the offset starts at
                // its old value instead of jumping. With a slop of 16 and a 20 px move the content
                // starts at offset 0, not 10.
                mTouchDownY = ev.getY();
                mTouchDownSpinner = mSpinner;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchDownY = ev.getY();
                mTouchDownSpinner = mSpinner;
                mIsBeingDragged = false;
                // Claiming DOWN keeps the rest of this gesture coming here when no child took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                // 子 View 不接收触摸时事件直接到这里，不经过 onInterceptTouchEvent
                startDragIfNeeded(ev);
                if (mIsBeingDragged) {
                    // The offset is the anchor offset plus finger travel times mDragRate: anchor
                    // 0, 300 px down and rate 0.5 give 150.
                    onDrag((int) (mTouchDownSpinner + (ev.getY() - mTouchDownY) * mDragRate));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    // Only a drag that actually started is released; otherwise the offset is left
                    // alone.
                    onRelease();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private boolean canPullDown() {
        // Outside pure scroll mode, pulling down needs refresh enabled and the header shown.
        if (!mEnablePureScrollMode && (!mEnableRefresh || !mEnableShowHeader)) {
            return false;
        }
        // A ScrollBoundaryDecider, when set, replaces the default edge check.
        return mScrollBoundaryDecider != null ? mScrollBoundaryDecider.canRefresh(mContent) : isReadyForPullStart();
    }

    private boolean canPullUp() {
        if (!mEnablePureScrollMode && (!mEnableLoadMore || mLoadMoreFinished)) {
            return false;
        }
        return mScrollBoundaryDecider != null ? mScrollBoundaryDecider.canLoadMore(mContent) : isReadyForPullEnd();
    }

    private void onDrag(int spinner) {
        // 不允许的方向上停在原位，不越过原位切换到另一侧的状态
        if (!mEnablePureScrollMode && spinner < 0 && (!mEnableLoadMore || mLoadMoreFinished)) {
            spinner = 0;
        }
        // A positive offset with refresh off or the header hidden becomes 0 and is handled by the
        // footer branch below.
        boolean pullUpOnly = !mEnablePureScrollMode && spinner > 0 && (!mEnableRefresh || !mEnableShowHeader);
        if (pullUpOnly) {
            spinner = 0;
        }
        if (spinner >= 0 && !pullUpOnly) {
            // With a 168 px header and trigger rate 1, offset 84 gives PullDownToRefresh and a
            // percent of 0.5. Offset 200 gives ReleaseToRefresh, and 500 is capped at 420.
            spinner = Math.min(spinner, maxHeaderDrag());
            moveSpinner(spinner);
            if (!mEnablePureScrollMode) {
                notifyStateChanged(spinner >= mHeaderHeight * mHeaderTriggerRate
                        ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                if (mRefreshHeader != null) {
                    mRefreshHeader.onPullingDown(spinner * 1f / mHeaderHeight, spinner, mHeaderHeight, maxHeaderDrag());
                }
            }
        } else {
            // Negative offsets are capped at minus the max footer drag, and the footer threshold
            // is compared against the magnitude.
            spinner = Math.max(spinner, -maxFooterDrag());
            moveSpinner(spinner);
            if (!mEnablePureScrollMode) {
                notifyStateChanged(-spinner >= mFooterHeight * mFooterTriggerRate
                        ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                if (mRefreshFooter != null) {
                    mRefreshFooter.onPullingUp(-spinner * 1f / mFooterHeight, -spinner, mFooterHeight, maxFooterDrag());
                }
            }
        }
    }

    private void onRelease() {
        // The state left by the last move decides: the armed states start refreshing or loading,
        // and anything else rebounds. In pure scroll mode the state stays None, so a release
        // always rebounds.
        if (mState == RefreshState.ReleaseToRefresh) {
            if (mRefreshHeader != null) {
                // The header hears of the release before the state turns to Refreshing.
                mRefreshHeader.onRefreshReleased(this, mHeaderHeight, maxHeaderDrag());
            }
            setStateRefreshing();
        } else if (mState == RefreshState.ReleaseToLoad) {
            if (mRefreshFooter != null) {
                mRefreshFooter.onLoadMoreReleased(this, mFooterHeight, maxFooterDrag());
            }
            setStateLoading();
        } else {
            // Only the side that is open gets its release progress.
            if (mRefreshHeader != null && mSpinner > 0) {
                mRefreshHeader.onReleasing(mSpinner * 1f / mHeaderHeight, mSpinner, mHeaderHeight, maxHeaderDrag());
            }
            if (mRefreshFooter != null && mSpinner < 0) {
                mRefreshFooter.onPullReleasing(-mSpinner * 1f / mFooterHeight, -mSpinner, mFooterHeight, maxFooterDrag());
            }
            // The state returns to None only after the offset reaches 0.
            animateSpinner(0, mResetRunnable);
        }
    }

    // ---------------- RefreshLayout ----------------

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0, true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    /**
     * delayed 毫秒后结束刷新：Header 显示结果(onFinish 返回停留时长)，之后回弹复位
     */
    @Override
    public RefreshLayout finishRefresh(int delayed, final boolean success) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checked when the task runs: if refreshing already ended, for example through an
                // earlier finishRefresh, the call does nothing.
                if (mState == RefreshState.Refreshing) {
                    notifyStateChanged(RefreshState.RefreshFinish);
                    // The header's onFinish returns how long in ms to show the result before the
                    // rebound; with no header, or a negative value, the rebound is posted without
                    // delay.
                    int duration = mRefreshHeader != null ? mRefreshHeader.onFinish(UPSmartRefreshLayout.this, success) : 0;
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The rebound to 0 ends in None through mResetRunnable.
                            animateSpinner(0, mResetRunnable);
                        }
                    }, Math.max(duration, 0));
                }
            }
        }, Math.max(delayed, 0));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0, true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed, final boolean success) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // Same flow as finishRefresh, driven by the footer.
                if (mState == RefreshState.Loading) {
                    notifyStateChanged(RefreshState.LoadFinish);
                    int duration = mRefreshFooter != null ? mRefreshFooter.onFinish(UPSmartRefreshLayout.this, success) : 0;
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            animateSpinner(0, mResetRunnable);
                        }
                    }, Math.max(duration, 0));
                }
            }
        }, Math.max(delayed, 0));
        return this;
    }

    @Override
    public RefreshLayout setLoadMoreFinished(boolean finished) {
        // The flag is also pushed to the current footer; setRefreshFooter pushes it to any new
        // footer.
        mLoadMoreFinished = finished;
        if (mRefreshFooter != null) {
            mRefreshFooter.setLoadMoreFinished(finished);
        }
        return this;
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0, mDragRate);
    }

    @Override
    public boolean autoRefresh(int delayed) {
        return autoRefresh(delayed, mDragRate);
    }

    /**
     * 不经拖动直接开始刷新；正在刷新/加载或禁止刷新时返回 false
     */
    @Override
    public boolean autoRefresh(int delayed, float dragRate) {
        // Checked at the call and again when the task runs, because a drag or another auto call
        // may leave None during the delay. The call still returns true even if that later check
        // fails.
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.None) {
                    setStateRefreshing();
                }
            }
        }, Math.max(delayed, 0));
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        return autoLoadMore(0, mDragRate);
    }

    @Override
    public boolean autoLoadMore(int delayed) {
        return autoLoadMore(delayed, mDragRate);
    }

    @Override
    public boolean autoLoadMore(int delayed, float dragRate) {
        // Also refused once load more is marked finished.
        if (mState != RefreshState.None || !mEnableLoadMore || mLoadMoreFinished) {
            return false;
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.None) {
                    setStateLoading();
                }
            }
        }, Math.max(delayed, 0));
        return true;
    }

    @Override
    public RefreshLayout setHeaderHeight(float dp) {
        return setHeaderHeightPx(DensityUtil.dp2px(dp));
    }

    @Override
    public RefreshLayout setHeaderHeightPx(int px) {
        mHeaderHeight = px;
        // The header is initialized again with the new height and the max drag derived from it,
        // and layout is redone because onMeasure uses the height.
        initInternal(mRefreshHeader, mHeaderHeight, maxHeaderDrag());
        requestLayout();
        return this;
    }

    @Override
    public RefreshLayout setFooterHeight(float dp) {
        return setFooterHeightPx(DensityUtil.dp2px(dp));
    }

    @Override
    public RefreshLayout setFooterHeightPx(int px) {
        mFooterHeight = px;
        initInternal(mRefreshFooter, mFooterHeight, maxFooterDrag());
        requestLayout();
        return this;
    }

    @Override
    public RefreshLayout setHeaderTriggerRate(float rate) {
        mHeaderTriggerRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setFooterTriggerRate(float rate) {
        mFooterTriggerRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColors(int... primaryColors) {
        if (mRefreshHeader != null) {
            mRefreshHeader.setPrimaryColors(primaryColors);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.setPrimaryColors(primaryColors);
        }
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(@ColorRes int... primaryColors) {
        // Resource ids are resolved to color values before being passed on.
        int[] colors = new int[primaryColors.length];
        for (int i = 0; i < primaryColors.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), primaryColors[i]);
        }
        return setPrimaryColors(colors);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener2 listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        // One listener fills both roles. setOnMultiPurposeListener also makes it the state
        // listener, replacing any listener set separately.
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        mStateListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader refreshHeader) {
        return setRefreshHeader(refreshHeader, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader refreshHeader, int width, int height) {
        if (mRefreshHeader != null) {
            // super.removeView and super.addView go straight to ViewGroup, bypassing any override
            // of these methods, as addViewInternal does.
            super.removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = refreshHeader;
        // Passing null leaves the layout with no header.
        if (refreshHeader != null) {
            // The new header is appended after any existing content, so it draws above it;
            // onMeasure overrides its LayoutParams height.
            super.addView(refreshHeader.getView(), -1, new LayoutParams(width, height));
            refreshHeader.getView().setVisibility(mEnableShowHeader ? VISIBLE : GONE);
            initInternal(refreshHeader, mHeaderHeight, maxHeaderDrag());
        }
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter refreshFooter) {
        return setRefreshFooter(refreshFooter, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter refreshFooter, int width, int height) {
        if (mRefreshFooter != null) {
            super.removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = refreshFooter;
        if (refreshFooter != null) {
            super.addView(refreshFooter.getView(), -1, new LayoutParams(width, height));
            // A new footer gets the current finished flag and is initialized with the footer
            // height and max drag.
            refreshFooter.setLoadMoreFinished(mLoadMoreFinished);
            initInternal(refreshFooter, mFooterHeight, maxFooterDrag());
        }
        return this;
    }

    private void initInternal(RefreshInternal internal, int height, int maxDrag) {
        // Accepts null, so the height setters work while no header or footer is set.
        if (internal != null) {
            internal.onInitialized(this, height, maxDrag);
        }
    }

    @Nullable
    @Override
    public RefreshHeader getRefreshHeader() {
        return mRefreshHeader;
    }

    @Nullable
    @Override
    public RefreshFooter getRefreshFooter() {
        return mRefreshFooter;
    }

    @Override
    public RefreshLayout setReboundInterpolator(Interpolator interpolator) {
        mReboundInterpolator = interpolator;
        return this;
    }

    @Override
    public RefreshLayout setReboundDuration(int duration) {
        // Applies to the next animation started; one already running keeps its duration.
        mReboundDuration = duration;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadmore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableNestedScroll(boolean enabled) {
        mEnableNestedScroll = enabled;
        return this;
    }

    @Override
    public RefreshLayout setDragRate(float rate) {
        mDragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setScrollBoundaryDecider(ScrollBoundaryDecider boundary) {
        mScrollBoundaryDecider = boundary;
        return this;
    }

    @Override
    public RefreshLayout setDisableContentWhenRefresh(boolean disable) {
        mDisableContentWhenRefresh = disable;
        return this;
    }

    @Override
    public RefreshLayout setDisableContentWhenLoading(boolean disable) {
        mDisableContentWhenLoading = disable;
        return this;
    }

    @Override
    public RefreshLayout setEnableScrollContentWhenLoaded(boolean enabled) {
        mEnableScrollContentWhenLoaded = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mEnableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        mEnableHeaderTranslationContent = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableFooterTranslationContent(boolean enabled) {
        mEnableFooterTranslationContent = enabled;
        return this;
    }

    @Override
    public RefreshLayout setHeaderMaxDragRate(float rate) {
        // Read each time the max drag is computed, as on the next drag or height change.
        mHeaderMaxDragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setFooterMaxDragRate(float rate) {
        mFooterMaxDragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        mEnableOverScrollBounce = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnablePureScrollMode(boolean enabled) {
        mEnablePureScrollMode = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return mState == RefreshState.Refreshing;
    }

    @Override
    public boolean isLoading() {
        return mState == RefreshState.Loading;
    }

    @Override
    public boolean isEnableRefresh() {
        return mEnableRefresh;
    }

    @Override
    public boolean isEnableLoadMore() {
        return mEnableLoadMore;
    }

    @Override
    public boolean isEnableAutoLoadMore() {
        return mEnableAutoLoadMore;
    }

    @Override
    public boolean isEnableOverScrollBounce() {
        return mEnableOverScrollBounce;
    }

    @Override
    public boolean isEnablePureScrollMode() {
        return mEnablePureScrollMode;
    }

    @Override
    public boolean isLoadMoreFinished() {
        return mLoadMoreFinished;
    }

    @Override
    public boolean isEnableScrollContentWhenLoaded() {
        return mEnableScrollContentWhenLoaded;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return this;
    }
}
