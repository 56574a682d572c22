/*
 * Draws a one-pixel divider, in the divider color resource, under the items of a vertical
 * RecyclerView. getItemOffsets and onDraw both ask hasDivider, so the space reserved below an item
 * and the line painted into it always agree. The last adapter item is skipped only when the footer
 * divider is turned off. The left and right insets are added on top of the RecyclerView's own
 * padding.
 */
package com.velrodor.base.ui.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velrodor.sdk.R;

/**
 * 纵向列表的分割线：每个条目下方一条 1px 的线，左右可留空；最后一条是否画线由 setEnableFooterDivider 决定
 */
public class UPDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mPaddingLeft;
    private final int mPaddingRight;
    private final int mHeight = 1;
    private boolean mEnableFooterDivider = true;

    public UPDividerItemDecoration(Context context) {
        this(context, 0, 0);
    }

    public UPDividerItemDecoration(Context context, int paddingLeft) {
        this(context, paddingLeft, 0);
    }

    public UPDividerItemDecoration(Context context, int paddingLeft, int paddingRight) {
        mPaddingLeft = paddingLeft;
        mPaddingRight = paddingRight;
        mPaint.setColor(ContextCompat.getColor(context, R.color.up_base_ui_divider_color));
    }

    /** 最后一个条目下方是否画分割线 */
    public void setEnableFooterDivider(boolean enable) {
        // Takes effect the next time offsets and dividers are computed; nothing is invalidated
        // here.
        mEnableFooterDivider = enable;
    }

    /**
     * Returns false for a child with no adapter position or when there is no adapter. Otherwise it
     * returns true unless the child is the last item and footer dividers are off. Example: with 5
     * items and footer dividers disabled, positions 0 to 3 get a divider and position 4 does not.
     */
    private boolean hasDivider(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return false;
        }
        return mEnableFooterDivider || position < adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, hasDivider(view, parent) ? mHeight : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + mPaddingLeft;
        int right = parent.getWidth() - parent.getPaddingRight() - mPaddingRight;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(child, parent)) {
                // The line starts at the child's bottom plus its bottom margin plus its current
                // translationY, so the divider follows an item while it is translated.
                int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin
                        + Math.round(child.getTranslationY());
                c.drawRect(left, top, right, top + mHeight, mPaint);
            }
        }
    }
}
