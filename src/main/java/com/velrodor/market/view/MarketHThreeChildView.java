/*
 * Lays out up to three equal-width items in a horizontal row, each inflated from one item layout
 * holding up to four text views. Callers build the children with initViews, then set text or color
 * on a text view addressed by child index and text index, or attach a tag and click listener to a
 * child.
 */
package com.velrodor.market.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrodor.sdk.R;

/**
 * 横排等分视图，最多三个child
 *
 */
public class MarketHThreeChildView extends LinearLayout {

    public MarketHThreeChildView(Context context) {
        this(context, null);
    }

    public MarketHThreeChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void initViews(int childCount) {
        initViews(childCount, false);
    }

    /**
     * Caps the count at 3 and sets weightSum to match, so 5 requested gives 3 children and
     * weightSum 3. Existing children are not removed, so a second call appends more. With
     * paddingAndMargin, every child gets a left margin and the last also gets a right one, which
     * makes the outer and inner gaps equal.
     */
    public void initViews(int childCount, boolean paddingAndMargin) {
        final int actualChildCount = Math.min(childCount, 3);
        setWeightSum(actualChildCount);

        int margin = getContext().getResources().getDimensionPixelSize(R.dimen.up_market_hs_index_margin);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < actualChildCount; i++) {
            // Inflating with this as parent, but not attached, gives the item LinearLayout layout
            // params from its XML; the cast below relies on that.
            View child = inflater.inflate(R.layout.up_market_h_three_child_item, this, false);
            if (paddingAndMargin) {
                LinearLayout.LayoutParams lp = (LayoutParams) child.getLayoutParams();
                lp.leftMargin = margin;
                if (i == actualChildCount - 1) {
                    lp.rightMargin = margin;
                }
            }
            addView(child);
        }
    }

    public void setChildClickListener(int childIndex, Object tag, OnClickListener l) {
        View child = getChildAt(childIndex);
        if (child != null) {
            child.setTag(tag);
            child.setOnClickListener(l);
        }
    }

    public void setText(int childIndex, int textViewIndex, String text) {
        final TextView tv = getChildSubView(childIndex, textViewIndex);
        if (tv != null) {
            tv.setText(text);
        }
    }

    public void setTextColor(int childIndex, int textViewIndex, int color) {
        final TextView tv = getChildSubView(childIndex, textViewIndex);
        if (tv != null) {
            tv.setTextColor(color);
        }
    }

    /**
     * Maps textViewIndex 0 to 3 onto four fixed ids. Any other index, or a missing child, gives
     * null, and the setters then do nothing.
     */
    private TextView getChildSubView(int childIndex, int textViewIndex) {
        View child = getChildAt(childIndex);

        if (child != null) {
            switch (textViewIndex) {
                case 0:
                    return (TextView) child.findViewById(R.id.up_market_tv1);
                case 1:
                    return (TextView) child.findViewById(R.id.up_market_tv2);
                case 2:
                    return (TextView) child.findViewById(R.id.up_market_tv3);
                case 3:
                    return (TextView) child.findViewById(R.id.up_market_tv4);
            }
        }
        return null;
    }
}
