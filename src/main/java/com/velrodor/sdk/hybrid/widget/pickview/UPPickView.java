/*
 * Draws a one-column wheel picker whose selection changes by vertical drag. Touch moves accumulate
 * into mOffset; each time it passes half a row, moveBy steps mSelected and the offset shifts back
 * by one row, and on release it snaps to zero. onDraw paints the selected row between two divider
 * lines, with two rows on each side shifted by the offset, wrapping indices in loop mode.
 */
package com.velrodor.sdk.hybrid.widget.pickview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 单列滚轮选择器：上下拖动切换选项，中间一行为选中项
 */
public class UPPickView extends View {
    /**
     * Also sets the preferred height of five rows and the rows drawn: the selection plus two above
     * and two below.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final List<String> mItems = new ArrayList<>();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mLoop = true;
    private int mSelected = 0;
    /**
     * Drag displacement in pixels of the rows from their rest position, kept within half a row
     * either way.
     */
    private float mOffset = 0;
    private float mLastY;
    private float mItemHeight;

    public UPPickView(Context context) {
        this(context, null);
    }

    public UPPickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics()));
        mLinePaint.setColor(0xFFDDDDDD);
        mItemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
    }

    /**
     * 首尾不循环
     */
    public void setNotLoop() {
        mLoop = false;
    }

    public void setItems(List<String> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        // A new list always starts at the first item with no drag offset.
        mSelected = 0;
        mOffset = 0;
        invalidate();
    }

    /**
     * @return 选中项的位置，无选项时为-1
     */
    public int getSelectedItem() {
        return mItems.isEmpty() ? -1 : mSelected;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (mItemHeight * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the drag once it starts on this
                    // view.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset += event.getY() - mLastY;
                mLastY = event.getY();
                // 每滑过一行切换一个选项
                while (mOffset > mItemHeight / 2 && moveBy(-1)) {
                    mOffset -= mItemHeight;
                }
                while (mOffset < -mItemHeight / 2 && moveBy(1)) {
                    mOffset += mItemHeight;
                }
                mOffset = Math.max(-mItemHeight / 2, Math.min(mItemHeight / 2, mOffset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release snaps the rows back to rest; the selection made during the drag is kept.
                mOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Returns false for an empty list, or for a step past either end without looping. With
     * looping, step -1 from index 0 in five items selects 4.
     */
    private boolean moveBy(int step) {
        int size = mItems.size();
        if (size == 0) {
            return false;
        }
        int target = mSelected + step;
        if (target < 0 || target >= size) {
            if (!mLoop) {
                return false;
            }
            target = (target + size) % size;
        }
        mSelected = target;
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = mItems.size();
        if (size == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - mItemHeight / 2, getWidth(), centerY - mItemHeight / 2, mLinePaint);
        canvas.drawLine(0, centerY + mItemHeight / 2, getWidth(), centerY + mItemHeight / 2, mLinePaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Offset from a row's centre to the text baseline, so the text sits vertically centred on
        // each row.
        float baseline = -(fm.ascent + fm.descent) / 2;
        int half = VISIBLE_ITEMS / 2;
        for (int i = -half; i <= half; i++) {
            int index = mSelected + i;
            if (index < 0 || index >= size) {
                if (!mLoop) {
                    continue;
                }
                // The double modulo handles negative indices: with three items, -2 maps to 1, so
                // fewer than five items repeat on screen in loop mode.
                index = ((index % size) + size) % size;
            }
            float y = centerY + i * mItemHeight + mOffset;
            mTextPaint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(mItems.get(index), centerX, y + baseline, mTextPaint);
        }
    }
}
