/*
 * Wraps a ListView as the scrolling content of the pull-to-refresh base and decides when a pull
 * may start at the top or end at the bottom. The base obtains the inner list through
 * createRefreshableView, keeps it as mRefreshableView, and asks isReadyForPullStart and
 * isReadyForPullEnd. Those two checks read the adapter and the edges of the first or last visible
 * child. The inner list takes part in nested scrolling by forwarding to a
 * NestedScrollingChildHelper. It also catches IndexOutOfBoundsException during drawing and touch
 * dispatch.
 */
package com.velrodor.base.ui.pulltorefresh;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.view.NestedScrollingChild;
import android.support.v4.view.NestedScrollingChildHelper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class UPPullToRefreshListView extends UPPullToRefreshBase<ListView> {

    public UPPullToRefreshListView(Context context) {
        super(context);
    }

    public UPPullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UPPullToRefreshListView(Context context, Mode mode) {
        super(context, mode);
    }

    /**
     * Passes straight through to the inner list that the base built through createRefreshableView.
     */
    public void setAdapter(ListAdapter adapter) {
        mRefreshableView.setAdapter(adapter);
    }

    public void setOnItemClickListener(final AdapterView.OnItemClickListener listener) {
        mRefreshableView.setOnItemClickListener(listener);
    }

    protected ListView createListView(Context context, AttributeSet attrs) {
        // From API 9 on, the SDK9 subclass is built instead, but it overrides nothing, so both
        // branches behave alike.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            return new InternalListViewSDK9(context, attrs);
        } else {
            return new InternalListView(context, attrs);
        }
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView lv = createListView(context, attrs);
        // Gives the inner list the standard android.R.id.list id, so lookups by that id find it.
        lv.setId(android.R.id.list);
        return lv;
    }

    @Override
    public boolean isReadyForPullStart() {
        return isFirstItemVisible();
    }

    @Override
    protected boolean isReadyForPullEnd() {
        return isLastItemVisible();
    }

    public int getFirstVisibleItem() {
        return mRefreshableView.getFirstVisiblePosition();
    }

    /**
     * 判断ListView是否滚动到了最顶部
     */
    private boolean isFirstItemVisible() {
        final Adapter adapter = mRefreshableView.getAdapter();

        // A missing or empty adapter counts as being at the top, so a pull can start on an empty
        // list.
        if (null == adapter || adapter.isEmpty()) {
            Log.d("PullToRefresh", "isFirstItemVisible. Empty View.");
            return true;
        } else {

            // One extra position is allowed; the top of the first child decides.
            if (mRefreshableView.getFirstVisiblePosition() <= 1) {
                final View firstVisibleChild = mRefreshableView.getChildAt(0);
                if (firstVisibleChild != null) {
                    return firstVisibleChild.getTop() >= mRefreshableView.getTop();
                }
            }
        }

        // Reached when the list is scrolled past position 1 or no child has been laid out yet.
        return false;
    }

    /**
     * 判断ListView是否滚动到了最底部
     */
    private boolean isLastItemVisible() {
        final Adapter adapter = mRefreshableView.getAdapter();

        // As at the top, an empty or missing adapter counts as being at the bottom.
        if (null == adapter || adapter.isEmpty()) {
            Log.d("PullToRefresh", "isLastItemVisible. Empty View.");
            return true;
        } else {
            final int lastItemPosition = mRefreshableView.getCount() - 1;
            final int lastVisiblePosition = mRefreshableView.getLastVisiblePosition();

            Log.d("PullToRefresh", "isLastItemVisible. Last Item Position: " + lastItemPosition + " Last Visible Pos: " + lastVisiblePosition);

            // One position less is allowed; the bottom of the last visible child decides.
            if (lastVisiblePosition >= lastItemPosition - 1) {
                // getChildAt takes an index among the visible children, not an adapter position.
                // For example, with positions 12 to 19 visible, position 19 becomes child index 7.
                final int childIndex = lastVisiblePosition - mRefreshableView.getFirstVisiblePosition();
                final View lastVisibleChild = mRefreshableView.getChildAt(childIndex);
                if (lastVisibleChild != null) {
                    return lastVisibleChild.getBottom() <= mRefreshableView.getBottom();
                }
            }
        }

        return false;
    }

    /**
     * Inner list whose nested scrolling is switched on in the constructor, so the calls forwarded
     * to the helper take effect.
     */
    protected class InternalListView extends ListView implements NestedScrollingChild {
        private NestedScrollingChildHelper mChildHelper;

        public InternalListView(Context context, AttributeSet attrs) {
            super(context, attrs);
            mChildHelper = new NestedScrollingChildHelper(this);
            mChildHelper.setNestedScrollingEnabled(true);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            // An IndexOutOfBoundsException thrown while drawing children is printed, and the frame
            // is left as far as it was drawn instead of crashing.
            try {
                super.dispatchDraw(canvas);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            try {
                return super.dispatchTouchEvent(ev);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }

            // Only reached after a caught exception, in which case the event is reported as not
            // handled.
            return false;
        }

        @Override
        public boolean startNestedScroll(int axes) {
            // The helper looks for a nested scrolling parent along the given axes and records it,
            // so later pre-scroll and pre-fling calls go to that parent.
            return mChildHelper.startNestedScroll(axes);
        }

        @Override
        public void stopNestedScroll() {
            mChildHelper.stopNestedScroll();
        }

        @Override
        public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow) {
            return mChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
        }

        @Override
        public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
            return mChildHelper.dispatchNestedPreFling(velocityX, velocityY);
        }

        @Override
        public void setAdapter(ListAdapter adapter) {
            super.setAdapter(adapter);
        }
    }

    /**
     * Chosen by createListView on API 9 and above; it adds no behaviour to InternalListView.
     */
    @TargetApi(9)
    final class InternalListViewSDK9 extends InternalListView {

        public InternalListViewSDK9(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

    }
}
