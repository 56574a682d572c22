/*
 * Shows a table whose leading columns stay fixed while the remaining columns scroll sideways, with
 * a pull-to-refresh RecyclerView for the rows and a title bar built by initTitleView. The
 * scrollable part of the title is an HScrollView handed to MarketFixedColumnAdapter.
 * dispatchTouchEvent locks each gesture to vertical or horizontal and routes horizontal drags into
 * that scroll view instead of the rows. A mask image at the right edge shows while more columns
 * lie to the right; an observer on the title scroll view and setData keep it updated. The child
 * views and the adapter are created in onFinishInflate, so initTitleView, setData and the touch
 * handling depend on inflation having run.
 */
package com.velrodor.market.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velrodor.base.ui.pulltorefresh.UPPullToRefreshRecyclerView;
import com.velrodor.base.ui.recyclerview.UPDividerItemDecoration;
import com.velrodor.market.adapter.MarketFixedColumnAdapter;
import com.velrodor.sdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 带固定列的表格视图(左边固定，右边可水平滑动)
 *
 */
public class MarketFixedColumnView<T> extends FrameLayout {
    private LinearLayout mTitleView;
    private UPPullToRefreshRecyclerView mListView;
    private MarketFixedColumnAdapter<T> mAdapter;
    private MarketFixedColumnAdapter.Callback<T> mCallback;

    /**
     * Touch position at ACTION_DOWN. MOVE distances are measured from it rather than from the
     * previous MOVE, so the direction lock uses the total drag.
     */
    private float mLastX;
    private float mLastY;
    private int mTouchSlop;
    /**
     * Gesture lock for the current touch: 0 is undecided, 1 is vertical (the rows get the events)
     * and 2 is horizontal (the title scroll view gets them). It is reset on UP or CANCEL.
     */
    private int mScrollDirection = 0;
    /**
     * Trailing gap in pixels. The mask hides once the visible right edge comes within this
     * distance of the end of the title content.
     */
    private int mItemMargin;
    private ImageView mMaskView;
    private boolean mIsMaskEnable = true;
    /**
     * Decides the mask from the title scroll position. For example, scrollX 300 plus width 700
     * gives 1000, and content width 1020 minus margin 20 also gives 1000, so this counts as the
     * end and the mask is hidden. One pixel less scroll shows it again.
     */
    private OnScrollChangeObserver mMaskScrollObserver = new OnScrollChangeObserver() {
        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt) {
            HScrollView scrollView = mAdapter.getTitleScrollView();
            View child = scrollView.getChildAt(0);
            boolean atEnd = scrollView.getScrollX() + scrollView.getWidth() >= child.getWidth() - mItemMargin;

            mMaskView.setVisibility(atEnd ? View.GONE : View.VISIBLE);
        }
    };

    private OnItemClickListener<T> mOnItemClickListener;

    public MarketFixedColumnView(Context context) {
        this(context, null);
    }

    public MarketFixedColumnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Touch slop is the platform's minimum movement before a drag counts; it is the threshold
        // for locking the gesture direction.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mItemMargin = context.getResources().getDimensionPixelOffset(R.dimen.up_market_fixed_column_item_margin);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.up_market_fixed_column_view, this, true);

        mTitleView = (LinearLayout) findViewById(R.id.up_market_column_title);
        mListView = (UPPullToRefreshRecyclerView) findViewById(R.id.up_market_column_list);

        mAdapter = new MarketFixedColumnAdapter<>(getContext());
        // The listener is already set here if setCallback ran before inflation; otherwise
        // setCallback forwards it to the adapter later.
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        RecyclerView recyclerview = mListView.getRefreshableView();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.addItemDecoration(new UPDividerItemDecoration(getContext()));
        recyclerview.setAdapter(mAdapter);
        // Lets the pool keep up to 15 recycled rows of view type 0, instead of RecyclerView's
        // default of 5.
        recyclerview.getRecycledViewPool().setMaxRecycledViews(0, 15);

        mMaskView = new ImageView(getContext());
        mMaskView.setScaleType(ImageView.ScaleType.FIT_XY);
        mMaskView.setImageResource(R.drawable.up_market_fixed_column_mask);
        // Full height, natural image width, pinned to the right. It is added after the inflated
        // layout, so the FrameLayout draws it above the rows and the title.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.RIGHT);
        addView(mMaskView, lp);
    }

    public UPPullToRefreshRecyclerView getRefreshView() {
        return mListView;
    }


    public void setTitleViewVisibility(int visibility) {
        mTitleView.setVisibility(visibility);
    }

    /**
     * Only changes visibility. initTitleView attaches the scroll observer only if the mask was
     * enabled at that time, so enabling it afterwards does not make the mask follow scrolling.
     */
    public void enableMask(boolean enable) {
        mIsMaskEnable = enable;
        mMaskView.setVisibility(mIsMaskEnable ? View.VISIBLE : View.GONE);
    }

    /**
     * Puts the first fixedColumnCount titles directly in the title bar and the rest into one
     * horizontal container inside a single HScrollView, which is created at the first non-fixed
     * title. For example, 5 titles with fixedColumnCount 2 give 2 fixed titles and a scroll view
     * holding 3. If every title is fixed, no scroll view is made here. lps must be at least as
     * long as titleViews, and old titles are removed first.
     */
    public void initTitleView(View[] titleViews, ViewGroup.LayoutParams[] lps, int fixedColumnCount) {
        mTitleView.removeAllViews();

        LinearLayout scrollViewTitleContainer = null;
        for (int i = 0; i < titleViews.length; i++) {
            if (i < fixedColumnCount) {
                mTitleView.addView(titleViews[i], lps[i]);
            } else {
                if (scrollViewTitleContainer == null) {
                    scrollViewTitleContainer = new LinearLayout(getContext());
                    scrollViewTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
                    HScrollView titleContainerScrollView = new HScrollView(getContext());
                    titleContainerScrollView.addView(scrollViewTitleContainer);
                    mTitleView.addView(titleContainerScrollView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    // The adapter holds this scroll view; dispatchTouchEvent and the mask observer
                    // both fetch it back from there.
                    mAdapter.setTitleScrollView(titleContainerScrollView);
                    if (mIsMaskEnable) {
                        titleContainerScrollView.addObserver(mMaskScrollObserver);
                    }
                }
                scrollViewTitleContainer.addView(titleViews[i], lps[i]);
            }
        }

    }

    /**
     * The callback takes effect only at the next setData call; rows already shown are not rebound.
     */
    public void setCallback(MarketFixedColumnAdapter.Callback<T> callback, OnItemClickListener<T> listener) {
        mCallback = callback;
        mOnItemClickListener = listener;
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(mOnItemClickListener);
        }
    }

    public void setData(List<T> datas) {
        mAdapter.setData(datas, mCallback);
        // The mask shows only when it is enabled and there is at least one row, so an empty list
        // hides it.
        mMaskView.setVisibility(mIsMaskEnable && mAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        final HScrollView scrollView = mAdapter.getTitleScrollView();
        // With no scrollable title or no rows, events are dispatched normally without a direction
        // lock.
        if (scrollView == null || mAdapter.getItemCount() == 0) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = ev.getX();
                mLastY = ev.getY();

                // The scroll view also sees DOWN so it can start a drag if the gesture turns
                // horizontal. The event still falls through to the rows below.
                scrollView.onTouchEvent(ev);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Passing UP or CANCEL to the scroll view lets it end a drag or start a fling. The
                // children also get the event through the final dispatch.
                scrollView.onTouchEvent(ev);
                mScrollDirection = 0;
                break;

            case MotionEvent.ACTION_MOVE:
                final float absX = Math.abs(ev.getX() - mLastX);
                final float absY = Math.abs(ev.getY() - mLastY);
                if (mScrollDirection == 1) {
                    return super.dispatchTouchEvent(ev);
                } else if (mScrollDirection == 2) {
                    scrollView.onTouchEvent(ev);
                    return true;
                } else {
                    // Locks to whichever axis first passes the slop. With slop 8, dx 12 and dy 3
                    // lock horizontal; dx 5 and dy 5 lock nothing, and the move goes to the rows.
                    if (absY > absX && absY > mTouchSlop) {
                        mScrollDirection = 1;
                        return super.dispatchTouchEvent(ev);
                    } else if (absX > absY && absX > mTouchSlop) {
                        mScrollDirection = 2;
                        scrollView.onTouchEvent(ev);
                        // The same event, now marked CANCEL, goes to the children so the rows drop
                        // any press or drag they began. Later moves go only to the scroll view.
                        ev.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(ev);
                        return true;
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 水平滑动监听滚动事件
     *
     * 此类通过重写OnScrollChanged方法实现监听及调用observer的onScrollChanged
     */
    public static class HScrollView extends HorizontalScrollView {
        /**
         * When false, onTouchEvent ignores events and returns false, so forwarded drags do not
         * scroll it.
         */
        private boolean mScrollable = true;
        private final ArrayList<OnScrollChangeObserver> mObservers = new ArrayList<>();

        public HScrollView(Context context) {
            this(context, null);
        }

        public HScrollView(Context context, AttributeSet attrs) {
            super(context, attrs);
            setOverScrollMode(OVER_SCROLL_NEVER);
            setHorizontalScrollBarEnabled(false);
        }

        public void addObserver(OnScrollChangeObserver observer) {
            mObservers.add(observer);
        }

        public void setScrollable(boolean scrollable) {
            mScrollable = scrollable;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (!mScrollable) {
                return false;
            }
            return super.onTouchEvent(ev);
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            super.onScrollChanged(l, t, oldl, oldt);
            // Observers run in the order they were added, on every scroll change; an observer
            // added twice runs twice.
            for (OnScrollChangeObserver observer : mObservers) {
                observer.onScrollChanged(l, t, oldl, oldt);
            }
        }
    }

    public interface OnScrollChangeObserver {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(List<T> list, int position);
    }
}
