/*
 * Keeps the visible slice [start, end) of a series of mMaxLength items together with a width
 * scale. Both are updated on data growth, scrolling and pinch scaling, and each change is reported
 * to one listener. The scale fixes how many items fit: round(60 / scale), with scale clamped to
 * mMinScale..2, so 60 items fit at 1 and 30 at 2. Scaling is relative to a snapshot taken by
 * onScaleBegin. Scrolling carries sub-item pixels between calls in mRemainderScrollX, which
 * onScrollBegin resets.
 */
package com.velrodor.market.view.render;

import com.velrodor.base.log.UPLog;

public final class MarketKLineRenderHelper {
    private static final String TAG = "MarketKLineRenderHelper";

    private int mDisplayStartIndex;
    private int mDisplayEndIndex;
    private OnDisplayChangeListener mListener;
    private int mMaxLength;
    /**
     * Pixels scrolled that do not yet make a whole item; the sign gives the scroll direction.
     */
    private float mRemainderScrollX;
    private float mScale = 1f;

    /**
     * Snapshot taken by onScaleBegin; scaleBy measures every step from it, not from the previous
     * step.
     */
    private int mScaleInitStartIndex;
    private int mScaleInitEndIndex;
    private float mInitScale = 1f;
    private int mScaleInitCenterIndex;
    // 当前currentCount 随着手势拖动时的变化
    private int mDisplayKLineNum = 60;

    // 最小缩放率
    private float mMinScale = 1f;

    /**
     * Ignores an empty window, and notifies only when start, end or scale differ.
     */
    public void setDisplayIndex(int startIndex, int endIndex, float scale) {
        if (startIndex == endIndex) {
            return;
        }
        if (mDisplayStartIndex != startIndex || mDisplayEndIndex != endIndex || mScale != scale) {
            UPLog.d(null, TAG, "setDisplayIndex start = " + startIndex + " end = " + endIndex + " scale = " + scale);
            mDisplayStartIndex = startIndex;
            mDisplayEndIndex = endIndex;
            mDisplayKLineNum = endIndex - startIndex;
            mScale = scale;
            if (mListener != null) {
                mListener.onChanged(mDisplayStartIndex, mDisplayEndIndex, scale);
            }
        }
    }

    public void initRenderDisplayIndex(MarketBaseRender<? extends Object> render) {
        render.setDisplayIndex(mDisplayStartIndex, mDisplayEndIndex, mScale);
    }

    public void setOnDisplayIndexChangedListener(OnDisplayChangeListener listener) {
        mListener = listener;
    }

    public int getDisplayStartIndex() {
        return mDisplayStartIndex;
    }

    public int getDisplayEndIndex() {
        return mDisplayEndIndex;
    }

    public int getDisplayKLineNum() {
        return mDisplayKLineNum;
    }

    public float getScale() {
        return mScale;
    }

    public void setMaxLength(int maxLength) {
        if (maxLength == 0 || mMaxLength == maxLength) {
            return;
        }
        // The lowest scale lets the whole series fit: 240 items give 0.25, and round(60 / 0.25) =
        // 240. Series under 60 items keep a lowest scale of 1.
        mMinScale = Math.min(60f / maxLength, 1f);
        // A window that is unset or runs past the new end jumps to the last 60 items at scale 1.
        if (mDisplayEndIndex == 0 || mDisplayEndIndex > maxLength) {
            mDisplayEndIndex = Math.max(0, maxLength);
            mDisplayStartIndex = Math.max(0, mDisplayEndIndex - 60);
            mScale = 1f;
        } else if (mMaxLength > 0 && mMaxLength < maxLength) {
            int count = getCanDisplayKLineNum(mScale);
            mDisplayEndIndex = maxLength - (mMaxLength - mDisplayEndIndex);
            mDisplayStartIndex = Math.max(0, mDisplayEndIndex - count);
        }
        mMaxLength = maxLength;
        mDisplayKLineNum = Math.min(mDisplayEndIndex - mDisplayStartIndex, maxLength);
        if (mListener != null) {
            mListener.onChanged(mDisplayStartIndex, mDisplayEndIndex, mScale);
        }
    }

    /**
     * Clamps the shift so the window stays inside 0..mMaxLength, and returns the shift actually
     * applied, which is 0 at a limit.
     */
    public int scrollOffsetIndex(int offsetIndex) {
        int realOffsetIndex = offsetIndex;
        if (offsetIndex >= 0) {
            int canScrollIndex = mMaxLength - mDisplayEndIndex;
            if (canScrollIndex > 0) {
                realOffsetIndex = canScrollIndex < realOffsetIndex ? canScrollIndex : realOffsetIndex;
            } else {
                realOffsetIndex = 0;
            }
        } else {
            // Example: start 5 and offset -8 give -5.
            realOffsetIndex = (mDisplayStartIndex + realOffsetIndex < 0) ? -mDisplayStartIndex : realOffsetIndex;
        }
        if (realOffsetIndex != 0) {
            mDisplayStartIndex += realOffsetIndex;
            mDisplayEndIndex += realOffsetIndex;
            if (mListener != null) {
                mListener.onChanged(mDisplayStartIndex, mDisplayEndIndex, mScale);
            }

        }
        return realOffsetIndex;
    }

    public void onScrollBegin() {
        mRemainderScrollX = 0;
    }

    /**
     * Converts the accumulated pixels to whole items, truncating toward zero, and keeps the rest.
     * With itemWidth 10, 25 px move 2 items and leave 5, while -25 px move -2 and leave -5. A
     * clamped move leaves the blocked pixels in the remainder.
     */
    public void scrollBy(float dx, int viewWidth) {
        mRemainderScrollX += dx;
        float itemWidth = getItemWidth(viewWidth);
        int scrollItemCount = scrollOffsetIndex((int) (mRemainderScrollX / itemWidth));
        mRemainderScrollX -= scrollItemCount * itemWidth;
    }

    /**
     * Truncates x to an item slot and adds the window start.
     */
    public int getIndexByOffset(int width, float x) {
        return (int) (x / getItemWidth(width)) + mDisplayStartIndex;
    }

    /**
     * Scales to show displayKLineNum items, pivoting on the window end; at scale 1 (60 items),
     * asking for 120 passes 0.5.
     */
    public void setDisplayKLineNum(int displayKLineNum) {
        // 当前露出K线根数
        // 根据当前露出K线个数和要缩放到显示的个数 算出缩放比率
        float targetScale = (float) getCanDisplayKLineNum(mScale) / displayKLineNum;
        onScaleBegin(mDisplayEndIndex);
        scaleBy(targetScale);
    }

    public void onScaleBegin(int pivotIndex) {
        mScaleInitStartIndex = mDisplayStartIndex;
        mScaleInitEndIndex = mDisplayEndIndex;
        mInitScale = mScale;
        mScaleInitCenterIndex = pivotIndex;
    }

    /**
     * The new scale is mInitScale * scale, clamped to mMinScale..2. The item count is the snapshot
     * count divided by scale, at least 30, at least what the new scale fits, and at most
     * mMaxLength and 500.
     */
    public void scaleBy(float scale) {
        //计算当前缩放后应该适应的缩放值
        float adaptedScale = mInitScale * scale;
        if (adaptedScale > 2) {
            adaptedScale = 2;
        }
        if (adaptedScale < mMinScale) {
            adaptedScale = mMinScale;
        }
        int adaptedDisplayKLineNum = getCanDisplayKLineNum(adaptedScale);
        float initKLineNum = mScaleInitEndIndex - mScaleInitStartIndex;
        int targetKLineNum = (int) (initKLineNum / scale);
        if (targetKLineNum < 30) {
            targetKLineNum = 30;
        }
        // 缩放到最大如果<设置的条目数，则已当前的为主
        if (adaptedDisplayKLineNum > targetKLineNum) {
            targetKLineNum = adaptedDisplayKLineNum;
        }
        targetKLineNum = Math.min(mMaxLength, targetKLineNum);
        targetKLineNum = Math.min(500, targetKLineNum);
        boolean dataChange = mScale != adaptedScale;
        mScale = adaptedScale;
        UPLog.d(null, TAG, "scaleBy scale = " + mScale);
        if (targetKLineNum != mDisplayKLineNum) {
            mDisplayKLineNum = targetKLineNum;

            // Keeps the pivot at the same relative spot: with window 100..160, pivot 160, scale
            // 0.5 and enough data, this gives 120 items and a start of 160 - 60 * 2 = 40.
            mDisplayStartIndex = mScaleInitCenterIndex - (int) ((mScaleInitCenterIndex - mScaleInitStartIndex) * (targetKLineNum / initKLineNum));
            if (mDisplayStartIndex <= 0f) {
                mDisplayStartIndex = 0;
            }
            mDisplayEndIndex = mDisplayStartIndex + targetKLineNum;

            // Shifts the window back from the end; start stays at or above 0 because the count
            // never exceeds mMaxLength.
            if (mDisplayEndIndex > mMaxLength) {
                mDisplayEndIndex = mMaxLength;
                mDisplayStartIndex = mDisplayEndIndex - targetKLineNum;
            }
            dataChange = true;
        }
        if (dataChange && mListener != null) {
            mListener.onChanged(mDisplayStartIndex, mDisplayEndIndex, mScale);
        }
    }

    /**
     * A scale over 2 counts as 2, so at least 30 items always fit.
     */
    private int getCanDisplayKLineNum(float itemWidthScale) {
        float scale = itemWidthScale > 2 ? 2 : itemWidthScale;
        return Math.round(60f / scale);
    }

    float getItemWidth(int viewWidth) {
        return (float) viewWidth / getCanDisplayKLineNum(mScale);
    }

    /**
     * True at the series end when the window holds at least a full screen of items.
     */
    public boolean isReadyPullEnd() {
        return mDisplayEndIndex == mMaxLength
                && mDisplayEndIndex >= getCanDisplayKLineNum(mScale);
    }

    public boolean isReadyPullStart() {
        return mDisplayStartIndex == 0;
    }

    public interface OnDisplayChangeListener {
        void onChanged(int startIndex, int endIndex, float scale);
    }
}
