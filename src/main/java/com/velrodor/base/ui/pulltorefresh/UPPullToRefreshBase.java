/*
 * Adapts a pull-to-refresh API built around a Mode and a two-method listener onto
 * UPSmartRefreshLayout's refresh and load-more support. Construction reads XML attributes, asks
 * the subclass for the content view and wraps it in a FrameLayout added to the layout. It then
 * applies the mode by enabling header refresh, footer load-more, both or neither. One bridge
 * listener turns refresh into onPullDownToRefresh and load-more into onPullUpToRefresh. Children
 * added later, including from XML, are redirected into the content view, and empty views are
 * stacked over it inside the wrapper.
 */
package com.velrodor.base.ui.pulltorefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.velrodor.base.ui.pulltorefresh.api.RefreshLayout;
import com.velrodor.base.ui.pulltorefresh.listener.OnRefreshLoadMoreListener;
import com.velrodor.sdk.R;

public abstract class UPPullToRefreshBase<T extends View> extends UPSmartRefreshLayout {

    static final boolean DEBUG = true;
    static final String LOG_TAG = "PullToRefresh";

    public interface OnRefreshListener<V extends View> {
        void onPullDownToRefresh(final UPPullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(final UPPullToRefreshBase<V> refreshView);
    }

    private OnRefreshListener mOnRefreshListener;

    private FrameLayout mRefreshableViewWrapper;

    public enum Mode {
        DISABLED(0), PULL_FROM_START(1), PULL_FROM_END(2), BOTH(3);

        /**
         * Unknown values fall back to the default, so a 5 or -1 from XML becomes PULL_FROM_START.
         */
        static Mode mapIntToValue(final int modeInt) {
            for (Mode value : Mode.values()) {
                if (modeInt == value.getIntValue()) {
                    return value;
                }
            }
            return getDefault();
        }

        static Mode getDefault() {
            return PULL_FROM_START;
        }

        private int mIntValue;

        Mode(int modeInt) {
            mIntValue = modeInt;
        }

        boolean permitsPullToRefresh() {
            return !(this == DISABLED);
        }

        public boolean showHeaderLoadingLayout() {
            return this == PULL_FROM_START || this == BOTH;
        }

        public boolean showFooterLoadingLayout() {
            return this == PULL_FROM_END || this == BOTH;
        }

        int getIntValue() {
            return mIntValue;
        }
    }

    private Mode mMode = Mode.getDefault();

    T mRefreshableView;

    public UPPullToRefreshBase(Context context) {
        super(context);
        init(context, null);
    }

    public UPPullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * The mode is stored before init so that updateUIForMode, called at the end of init, applies
     * it.
     */
    public UPPullToRefreshBase(Context context, Mode mode) {
        super(context);
        mMode = mode;
        init(context, null);
    }

    public Mode getMode() {
        return mMode;
    }

    public T getRefreshableView() {
        return mRefreshableView;
    }

    private boolean isPullToRefreshEnabled() {
        return mMode.permitsPullToRefresh();
    }

    /**
     * The view is made clickable so touches on it are consumed instead of reaching the refreshable
     * view beneath it. It is detached from any current parent first, because a view can have only
     * one parent. A null argument does nothing, and each call adds another view without removing
     * an earlier one.
     */
    public final void setEmptyView(View newEmptyView) {
        FrameLayout refreshableViewWrapper = getRefreshableViewWrapper();

        if (null != newEmptyView) {
            newEmptyView.setClickable(true);

            ViewParent newEmptyViewParent = newEmptyView.getParent();
            if (null != newEmptyViewParent && newEmptyViewParent instanceof ViewGroup) {
                ((ViewGroup) newEmptyViewParent).removeView(newEmptyView);
            }

            FrameLayout.LayoutParams lp = convertEmptyViewLayoutParams(newEmptyView.getLayoutParams());
            refreshableViewWrapper.addView(newEmptyView, lp);
        }
    }

    /**
     * FrameLayout params are reused as they are. Other params keep their size and either take
     * gravity from LinearLayout params or are centered. Missing params give a centered
     * wrap_content view.
     */
    private static FrameLayout.LayoutParams convertEmptyViewLayoutParams(ViewGroup.LayoutParams lp) {
        FrameLayout.LayoutParams newLp;

        if (null != lp) {
            if (lp instanceof FrameLayout.LayoutParams) {
                newLp = (FrameLayout.LayoutParams) lp;
            } else {
                newLp = new FrameLayout.LayoutParams(lp);
                if (lp instanceof LinearLayout.LayoutParams) {
                    newLp.gravity = ((LinearLayout.LayoutParams) lp).gravity;
                } else {
                    newLp.gravity = Gravity.CENTER;
                }
            }
        } else {
            // Default for Empty Views
            newLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            newLp.gravity = Gravity.CENTER;
        }

        return newLp;
    }

    /**
     * Every child added to this layout, including those inflated from XML, goes into the
     * refreshable view instead. This is why the wrapper itself is added through addViewInternal.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (DEBUG) Log.d(LOG_TAG, "addView: " + child.getClass().getSimpleName());
        final T refreshableView = getRefreshableView();
        if (refreshableView instanceof ViewGroup) {
            ((ViewGroup) refreshableView).addView(child, index, params);
        } else {
            throw new UnsupportedOperationException("Refreshable View is not a ViewGroup so can't addView");
        }
    }

    /**
     * Also true while loading more, so onRefreshComplete calls super.isRefreshing and
     * super.isLoading to tell the two apart.
     */
    @Override
    public boolean isRefreshing() {
        return super.isRefreshing() || super.isLoading();
    }

    /**
     * Ends whichever of refresh and load-more is in progress. Calling it when neither is running
     * does nothing.
     */
    public void onRefreshComplete() {
        if (super.isRefreshing()) {
            finishRefresh();
        }
        if (super.isLoading()) {
            finishLoadMore();
        }
    }

    /**
     * DISABLED hides the header and disables both actions. PULL_FROM_END keeps the header shown
     * but enables only load-more, and BOTH enables both.
     */
    protected void updateUIForMode() {
        setEnableShowHeader(mMode != Mode.DISABLED);
        setEnableRefresh(mMode.showHeaderLoadingLayout());
        setEnableLoadmore(mMode.showFooterLoadingLayout());
    }

    @Override
    public void setLongClickable(boolean longClickable) {
        getRefreshableView().setLongClickable(longClickable);
    }

    public void setMode(Mode mode) {
        if (mode != mMode) {
            mMode = mode;
            updateUIForMode();
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    protected FrameLayout getRefreshableViewWrapper() {
        return mRefreshableViewWrapper;
    }

    private void init(Context context, AttributeSet attrs) {
        // mTouchSlop is inherited and is filled from the device's scaled touch slop.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        // Styleables from XML
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UPBaseUIPullToRefresh);

        // The mode is overridden only when the attribute is present, so a mode given to the
        // constructor survives when no XML value exists.
        if (a.hasValue(R.styleable.UPBaseUIPullToRefresh_ptrMode)) {
            mMode = Mode.mapIntToValue(a.getInteger(R.styleable.UPBaseUIPullToRefresh_ptrMode, 0));
        }

        // This runs during construction, so a subclass's createRefreshableView is called before
        // that subclass's field initializers and constructor body have run.
        mRefreshableView = createRefreshableView(context, attrs);
        addRefreshableView(context, mRefreshableView);

        if (a.hasValue(R.styleable.UPBaseUIPullToRefresh_ptrRefreshableViewBackground)) {
            Drawable background = a.getDrawable(R.styleable.UPBaseUIPullToRefresh_ptrRefreshableViewBackground);
            if (null != background) {
                mRefreshableView.setBackgroundDrawable(background);
            }
        }

        a.recycle();

        updateUIForMode();

        // A null mOnRefreshListener makes both events no-ops, so the listener can be set or
        // cleared at any time after construction.
        setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (mOnRefreshListener != null) {
                    mOnRefreshListener.onPullUpToRefresh(UPPullToRefreshBase.this);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (mOnRefreshListener != null) {
                    mOnRefreshListener.onPullDownToRefresh(UPPullToRefreshBase.this);
                }
            }
        });
    }

    /**
     * The content fills the FrameLayout so that empty views added later can be layered over it.
     */
    private void addRefreshableView(Context context, T refreshableView) {
        mRefreshableViewWrapper = new FrameLayout(context);
        mRefreshableViewWrapper.addView(refreshableView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        addViewInternal(mRefreshableViewWrapper, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);
}
