/*
 * Vertical LinearLayout that shows every item of a MarketBaseRecyclerAdapter at once, with no
 * recycling or scrolling, and puts inset divider views between items. setAdapter registers the
 * observer and calls notifyDataSetChanged. The observer rebuilds the children only when the item
 * count changes, then rebinds each holder to the position stored in its item view's tag. A click
 * maps the tag back to a position and forwards it, with the full item list, to the adapter's
 * listener.
 */
package com.velrodor.market.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.velrodor.market.adapter.MarketBaseRecyclerAdapter;
import com.velrodor.sdk.R;

import java.util.LinkedHashMap;

public class MarketVFullyListView extends LinearLayout implements View.OnClickListener {
    private MarketBaseRecyclerAdapter mAdapter;
    /**
     * Keys are item views in insertion order and values are their holders; dividers are not
     * stored, so the map's size equals the item count.
     */
    private final LinkedHashMap<View, RecyclerView.ViewHolder> mViewMap = new LinkedHashMap<>();
    private RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            int oldCount = mViewMap.size();
            int newCount = mAdapter.getItemCount();
            // With an unchanged count the holders are reused and only rebound. Going from 3 to 4
            // items rebuilds 4 items and 3 dividers, giving 7 children.
            if (oldCount != newCount) { // 条目数量变化时重建子 View
                removeAllViews();
                mViewMap.clear();
                for (int i = 0; i < newCount; i++) {
                    // Every holder is created with view type 0.
                    RecyclerView.ViewHolder viewHolder = mAdapter.onCreateViewHolder(MarketVFullyListView.this, 0);
                    viewHolder.itemView.setOnClickListener(MarketVFullyListView.this);
                    // The tag holds the item's position, read back by the rebind loop and by
                    // onClick.
                    viewHolder.itemView.setTag(i);
                    addView(viewHolder.itemView);
                    mViewMap.put(viewHolder.itemView, viewHolder);
                    if (i < newCount - 1) {
                        addDivider();
                    }
                }
            }
            // Only onChanged is overridden, so range notifications fall to AdapterDataObserver's
            // empty defaults and only notifyDataSetChanged updates this view.
            for (View v : mViewMap.keySet()) {
                int position = (int) v.getTag();

                mAdapter.onBindViewHolder(mViewMap.get(v), position);
            }
        }
    };

    public MarketVFullyListView(Context context) {
        this(context, null);
    }

    public MarketVFullyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private void addDivider() {
        View divider = new View(getContext());
        divider.setBackgroundResource(R.color.up_base_ui_divider_color);
        LinearLayout.LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.up_base_ui_divider_height));
        lp.leftMargin = getResources().getDimensionPixelSize(R.dimen.up_base_ui_item_padding_left);
        addView(divider, lp);
    }

    public void setAdapter(MarketBaseRecyclerAdapter adapter) {
        // Unregistering first keeps the old adapter's changes from rebuilding this view.
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerAdapterDataObserver(mObserver);
            // Builds the initial children through the observer. Passing null leaves the existing
            // children in place.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        if (mAdapter != null && mAdapter.mListener != null) {
            int position = (int) v.getTag();
            mAdapter.mListener.onItemClick(mAdapter.getItemList(), position);
        }
    }
}
