/*
 * Draws a divider drawable between RecyclerView items and reserves room for it, in one of two
 * orientations. The constructor takes the drawable from the theme's listDivider attribute, and
 * setDrawable can replace it. While the drawable is null, onDraw draws nothing and getItemOffsets
 * gives zero offsets. In VERTICAL mode each item gets extra space above and below, and a divider
 * centred across the child's width is drawn at its bottom edge. In HORIZONTAL mode a full-height
 * divider is drawn at each item's right edge. The last child on screen never gets a divider drawn.
 */
package com.welnetro.pay.ui.composite;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.welnetro.core.utils.Util;

public class CompositeItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Holds one attribute, so the drawable read back from the styled attributes is at index 0.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };
    private static final String TAG = "DividerItem";

    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;

    public static final int VERTICAL = LinearLayout.VERTICAL;

    /**
     * Reused for each child's decorated bounds, so drawing allocates no Rect per child per frame.
     */
    private final Rect mBounds = new Rect();
    private Drawable mDivider;
    /**
     * Holds HORIZONTAL or VERTICAL only, because setOrientation rejects any other value.
     */
    private int mOrientation;

    /**
     * Creates a divider {@link RecyclerView.ItemDecoration} that can be used with a
     * {@link RecyclerView.LayoutManager}.
     *
     * @param context     Current context, it will be used to access resources.
     * @param orientation Divider orientation. Should be {@link #HORIZONTAL} or {@link #VERTICAL}.
     */
    public CompositeItemDecoration(Context context, int orientation) {
        // A theme without listDivider yields a null drawable. The warning is only logged, and the
        // decoration stays inert until setDrawable is called.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        if (mDivider == null) {
            Log.w(TAG, "@android:attr/listDivider was not set in the theme used for this " +
                    "DividerItemDecoration. Please set that attribute all call setDrawable()");
        }
        // The TypedArray must be returned for reuse once the drawable has been read.
        a.recycle();
        // Goes through the setter so that an invalid orientation throws from the constructor too.
        setOrientation(orientation);
    }

    /**
     * Sets the orientation for this divider.
     *
     * @param orientation {@link #HORIZONTAL} or {@link #VERTICAL}
     */
    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException(
                    "Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        mOrientation = orientation;
    }

    /**
     * Sets the {@link Drawable} for this divider.
     *
     * @param drawable Drawable that should be used as a divider.
     */
    public void setDrawable(@NonNull Drawable drawable) {
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        mDivider = drawable;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // drawHorizontal calls parent.getLayoutManager() directly, so a missing layout manager
        // must stop drawing here.
        if (parent.getLayoutManager() == null || mDivider == null) {
            return;
        }
        if (mOrientation == VERTICAL) {
            drawVertical(canvas, parent);
        } else {
            drawHorizontal(canvas, parent);
        }
    }

    // Draws a centred divider at the bottom of every child except the last one.
    private void drawVertical(Canvas canvas, RecyclerView parent) {
        // The save/restore pair keeps any canvas state change made while drawing from reaching
        // later drawing on the same canvas.
        canvas.save();
        final int childCount = parent.getChildCount();
        // Stops at childCount - 1 so the last attached child has no divider below it. With zero or
        // one child the loop does nothing.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // Centres the divider horizontally in the child: for a child 300 px wide and a divider
            // 100 px wide, left = 100 and right = 200.
            final int left = (child.getWidth() - mDivider.getIntrinsicWidth()) / 2;
            final int right = (child.getWidth() + mDivider.getIntrinsicWidth()) / 2;
            // Adding the translation keeps the divider attached to a child that is being moved
            // vertically by an animation.
            final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
            final int top = bottom - mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int top;
        final int bottom;
        // With clipToPadding the divider spans only the padded area and the canvas is clipped to
        // the padded rectangle. Otherwise it runs the full height of the parent.
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, mBounds);
            // The divider's right edge sits on the item's decorated right edge, shifted by any
            // horizontal translation, and it extends leftward by its intrinsic width.
            final int right = mBounds.right + Math.round(child.getTranslationX());
            final int left = right - mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        if (mDivider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (mOrientation == VERTICAL) {
            // Every item, the last included, gets dpToPx(4) above and the divider height plus
            // dpToPx(4) below. The divider drawn at the bottom of the bounds therefore sits inside
            // this bottom offset.
            outRect.set(0, Util.getInstance().dpToPx(4), 0, mDivider.getIntrinsicHeight()
                    + Util.getInstance().dpToPx(4));
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
