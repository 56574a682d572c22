/*
 * Draws a coloured band below each visible RecyclerView row and reserves the matching space. The
 * Callback decides per adapter position whether the band is a tall full-width space in the page
 * background colour or a thin divider indented from the left. getItemOffsets and onDraw use the
 * same heights, so the painted band fills exactly the gap that was reserved. Item 0 can also get
 * extra top padding, which is reserved but not painted.
 */
package com.velrodor.user.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velrodor.sdk.R;

/**
 * VelroDor User组件，分割线间隔
 *
 */
public class UserItemDecoration extends RecyclerView.ItemDecoration {
    private int mDividerColor;
    private int mSpaceColor;
    private int mDividerHeight;
    private int mTopPadding;
    private int mDividerMarginLeft;
    private int mDividerSpaceHeight;

    private Paint mPaint;

    /**
     * Asked per adapter position in both onDraw and getItemOffsets; it must answer the same way in
     * both, or the drawn band will not match the reserved gap.
     */
    private Callback mCallback;

    public UserItemDecoration(Context context, Callback callback) {
        // No extra padding above the first item.
        this(context, 0, callback);
    }

    public UserItemDecoration(Context context, int topPadding, Callback callback) {
        mCallback = callback;
        mTopPadding = topPadding;
        mSpaceColor = ContextCompat.getColor(context, R.color.up_common_main_bg);
        mDividerColor = ContextCompat.getColor(context, R.color.up_base_ui_divider_color);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);

        Resources resources = context.getResources();
        mDividerHeight = resources.getDimensionPixelOffset(R.dimen.up_base_ui_divider_height);
        mDividerSpaceHeight = resources.getDimensionPixelOffset(R.dimen.up_user_divider_space_height);
        mDividerMarginLeft = resources.getDimensionPixelOffset(R.dimen.up_user_divider_line_margin_left);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left, top, right, bottom;
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            int position = parent.getChildAdapterPosition(child);

            left = parent.getPaddingLeft();
            right = parent.getMeasuredWidth() - parent.getPaddingRight();
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The band starts just under the child's bottom margin and spans the parent's width
            // between its paddings.
            top = child.getBottom() + params.bottomMargin;
            if (mCallback.isSpaceDecoration(position)) {
                bottom = top + mDividerSpaceHeight;
                mPaint.setColor(mSpaceColor);
            } else {
                bottom = top + mDividerHeight;
                mPaint.setColor(mDividerColor);
                // Only thin dividers are indented; space bands run the full width.
                left += mDividerMarginLeft;
            }
            canvas.drawRect(left, top, right, bottom, mPaint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        // Extra top padding applies only to adapter position 0.
        int topPadding = position == 0 ? mTopPadding : 0;
        // Gone rows return early with no offset set, so hidden rows take up no divider space.
        if (view.getVisibility() == View.GONE) {
            return;
        } else if (mCallback.isSpaceDecoration(position)) {
            outRect.set(0, topPadding, 0, mDividerSpaceHeight);
        } else {
            outRect.set(0, topPadding, 0, mDividerHeight);
        }
    }

    public interface Callback {
        boolean isSpaceDecoration(int position);
    }
}
