// Stand-in for Android-PullToRefresh's PullToRefreshBase (com.handmark), which no registry serves.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wraps the refreshable view in a SwipeRefreshLayout: a pull from the top reports
 * onRefresh / onPullDownToRefresh; subclasses report reaching the end as onPullUpToRefresh.
 */
public abstract class PullToRefreshBase<T extends View> extends SwipeRefreshLayout {

    public enum Mode { DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> listener;
    private OnRefreshListener2<T> listener2;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        super.setOnRefreshListener(this::pullDown);
    }

    /** Children given in a layout go into the refreshable view, as in the library. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (refreshableView instanceof ViewGroup && child != refreshableView) {
            ((ViewGroup) refreshableView).addView(child, params);
        } else {
            super.addView(child, index, params);
        }
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
        setEnabled(mode == Mode.PULL_FROM_START || mode == Mode.BOTH);
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        this.listener = listener;
        this.listener2 = null;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener2 = listener;
        this.listener = null;
    }

    /** Shows the refreshing state and reports a pull from the top, as a pull would. */
    public void setRefreshing() {
        setRefreshing(true);
        pullDown();
    }

    public void onRefreshComplete() {
        setRefreshing(false);
    }

    private void pullDown() {
        if (listener != null) {
            listener.onRefresh(this);
        } else if (listener2 != null) {
            listener2.onPullDownToRefresh(this);
        }
    }

    /** Subclasses call this when their content is scrolled to its end. */
    protected void onReachEnd() {
        if (isRefreshing() || !(mode == Mode.PULL_FROM_END || mode == Mode.BOTH)) {
            return;
        }
        if (listener2 != null) {
            setRefreshing(true);
            listener2.onPullUpToRefresh(this);
        } else if (listener != null) {
            setRefreshing(true);
            listener.onRefresh(this);
        }
    }
}
