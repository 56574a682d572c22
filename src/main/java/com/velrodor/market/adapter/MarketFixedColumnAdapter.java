/*
 * Shows a list of items as rows that each hold a leading view and a trailing view inside a
 * horizontal scroll container, and keeps the trailing parts of all rows scrolled together with one
 * shared title scroll view. The caller passes a Callback through setData, and that callback
 * creates and binds both parts of each row. setData must run before any row is created, because
 * onCreateViewHolder calls the callback. The title scroll view must also be set before rows are
 * created, since each row subscribes to it only once, when the row is built. A tap reports the
 * whole list and the row's bound position to the item click listener.
 */
package com.velrodor.market.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velrodor.market.view.MarketFixedColumnView;
import com.velrodor.sdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 固定表格列RecyclerAdapter
 */
public class MarketFixedColumnAdapter<T> extends RecyclerView.Adapter<MarketFixedColumnAdapter.MarketFixedViewHolder> implements View.OnClickListener {
    /**
     * The adapter owns this list, and setData replaces its contents. getData returns this same
     * list, so changes made through it show only after a notify call.
     */
    private final ArrayList<T> mDataList;

    private MarketFixedColumnView.HScrollView mTitleScrollView;
    private MarketFixedColumnView.OnItemClickListener<T> mOnItemClickListener;

    private final Context mContext;
    private Callback<T> mCallback;

    public MarketFixedColumnAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    /**
     * A null list leaves the adapter empty. A null callback throws IllegalArgumentException before
     * any notify call.
     */
    public void setData(List<T> list, Callback<T> callback) {
        mDataList.clear();
        if (null != list) {
            mDataList.addAll(list);
        }
        if (null == callback) {
            throw new IllegalArgumentException("callback may not be null");
        }

        mCallback = callback;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mDataList;
    }

    public void setTitleScrollView(MarketFixedColumnView.HScrollView titleScrollView) {
        mTitleScrollView = titleScrollView;
    }

    public MarketFixedColumnView.HScrollView getTitleScrollView() {
        return mTitleScrollView;
    }

    public T getItem(int position) {
        return mDataList.get(position);
    }

    @NonNull
    @Override
    public MarketFixedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(mContext);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setBackgroundColor(Color.WHITE);
        // Stops focus from reaching the child views, so the row itself stays the focusable unit.
        row.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        row.setOnClickListener(this);

        View fixedView = mCallback.onCreateFixedView(mContext);
        if (null != fixedView) {
            row.addView(fixedView);
            fixedView.setBackgroundResource(R.drawable.up_common_item_selector);
        }

        View otherView = mCallback.onCreateOtherView(mContext);
        if (null != otherView) {
            otherView.setBackgroundResource(R.drawable.up_common_item_selector);

            final MarketFixedColumnView.HScrollView scrollView = new MarketFixedColumnView.HScrollView(mContext);
            // The row cannot be dragged on its own; it moves only when the title scroll view
            // notifies it.
            scrollView.setScrollable(false);
            scrollView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Runs once, after the first layout, and lines a new row up with the title's
                    // current offset. For example, a row built while the header sits at scrollX
                    // 240 starts at 240 rather than 0.
                    scrollView.removeOnLayoutChangeListener(this);
                    if (null != mTitleScrollView) {
                        scrollView.scrollTo(mTitleScrollView.getScrollX(), 0);
                    }
                }
            });
            scrollView.addView(otherView);

            if (null != mTitleScrollView) {
                // Each created row registers one observer with the title, so later header scrolls
                // reach every row that registered.
                mTitleScrollView.addObserver(new OnScrollChangedObserverImp(scrollView));
            }

            row.addView(scrollView);
        }

        return new MarketFixedViewHolder(row, fixedView, otherView);
    }

    @Override
    public void onBindViewHolder(@NonNull MarketFixedViewHolder holder, int position) {
        T data = getItem(position);

        // Stores the position as the row's tag, and onClick reads it back from there.
        holder.itemView.setTag(position);
        if (null != data) {
            mCallback.onBindFixedView(holder.fixedView, data);
            mCallback.onBindOtherView(holder.otherView, data);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void setOnItemClickListener(MarketFixedColumnView.OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Only a bound row carries an Integer tag; a tap on a row without one is ignored.
        if (v.getTag() instanceof Integer) {
            int position = (int) v.getTag();
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(mDataList, position);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class MarketFixedViewHolder extends RecyclerView.ViewHolder {
        final View fixedView;
        final View otherView;

        MarketFixedViewHolder(View itemView, View fixed, View other) {
            super(itemView);
            fixedView = fixed;
            otherView = other;
        }
    }

    private class OnScrollChangedObserverImp implements MarketFixedColumnView.OnScrollChangeObserver {

        private MarketFixedColumnView.HScrollView mScrollView;

        OnScrollChangedObserverImp(MarketFixedColumnView.HScrollView scrollView) {
            mScrollView = scrollView;
        }

        @Override
        public void onScrollChanged(int scrollX, int scrollY, int clampedX, int clampedY) {
            // Passes both header offsets through, so the row animates to the same x and y as the
            // title.
            mScrollView.smoothScrollTo(scrollX, scrollY);
        }
    }

    public interface Callback<T> {
        View onCreateFixedView(Context context);

        View onCreateOtherView(Context context);

        void onBindFixedView(View view, T data);
        void onBindOtherView(View view, T data);
    }
}
