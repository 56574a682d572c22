/*
 * Draws a two-line money-flow band for minute charts. setMinuteData fills mDataList with the
 * minute value of every minute item in order, and setIndexData keys each index record by its
 * minute in mIndexMap. Each list position is looked up in the map, clamped to the newest minute
 * that has data, to get its up and down values. notifyDisplayIndexChanged runs after either setter
 * and scans all positions for the vertical range. The draw methods then plot the up line in the
 * rise colour, the down line in the fall colour and a translucent fill between them, over day or
 * trading-period separators.
 */
package com.velrodor.market.view.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.SparseArray;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.common.util.UPCommonUtil;
import com.velrodor.common.util.UPStockUtil;
import com.velrodor.market.MarketConstant;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.data.UPMarketIndexData;
import com.velrodor.sdk.market.data.UPMarketMinuteData;

import java.util.List;

/**
 * 资金T0的绘图类
 *
 */
public final class MarketIndexZLT0Render extends MarketBaseRender<Integer> {

    /**
     * Largest key in mIndexMap, because SparseArray keeps its keys in ascending order; null when
     * there is no index data.
     */
    private Integer                          mLatestValidMinute;
    /**
     * Minute to record; when a minute repeats, the last record put wins.
     */
    private final SparseArray<UPMarketIndexData> mIndexMap = new SparseArray<>();

    public MarketIndexZLT0Render(Context context, Callback callback) {
        super(context, callback, 0);
    }


    @Override
    public void setMinuteData(int dataType, List<UPMarketMinuteData> data) {
        super.setMinuteData(dataType, data);
        if (data == null) {
            return;
        }

        mDataList.clear();

        for (UPMarketMinuteData minuteData : data) {
            if(minuteData.minuteList != null) {
                for (UPMarketMinuteData.MinuteItem item : minuteData.minuteList) {
                    // Positions in mDataList are the x slots: the i-th minute item across all days
                    // is drawn at i * itemWidth.
                    mDataList.add((int) item.minutes);
                }
            }
        }

        lockDataIfNecessary(30);
        notifyDisplayIndexChanged();
    }

    @Override
    public boolean setIndexData(int dataType, List<UPMarketIndexData> data) {
        if (!super.setIndexData(dataType, data)) {
            return false;
        }

        mIndexMap.clear();
        for (UPMarketIndexData indexData : data) {
            mIndexMap.put(indexData.minutes, indexData);
        }
        if (mIndexMap.size() > 0) {
            mLatestValidMinute = mIndexMap.keyAt(mIndexMap.size() - 1);
        } else {
            mLatestValidMinute = null;
        }
        notifyDisplayIndexChanged();
        return true;
    }

    /**
     * Minutes past the latest indexed one read that one's record, so the title and lines carry the
     * last known values forward. With data up to minute 600, for example, minute 620 reads minute
     * 600.
     */
    private Integer getValidMinute(Integer minute) {
        if (mLatestValidMinute != null && minute != null) {
            return Math.min(minute, mLatestValidMinute);
        }
        return minute;
    }

    @Override
    void notifyDisplayIndexChanged() {
        // With no minute list, the previous range is kept.
        if (mDataList.isEmpty()) {
            return;
        }

        // The range covers every position, not only the displayed ones, and uses raw minutes
        // without clamping. If no position has zlt0 data, the sentinels remain and the range
        // collapses to 0..0.
        mMaxValue = -Double.MAX_VALUE;
        mMinValue = Double.MAX_VALUE;
        for (Integer minute : mDataList) {
            UPMarketIndexData data = minute != null ? mIndexMap.get(minute) : null;
            if (data != null && data.zlt0 != null) {
                mMaxValue = UPCommonUtil.max(mMaxValue, data.zlt0.up, data.zlt0.down);
                mMinValue = UPCommonUtil.min(mMinValue, data.zlt0.up, data.zlt0.down);
            }
        }
        if (mMaxValue == -Double.MAX_VALUE || mMinValue == Double.MAX_VALUE) {
            mMinValue = 0;
            mMaxValue = 0;
        }
    }

    @Override
    String getCrossYText(float y, int height) {
        // Inverse of the y mapping used in drawViewImpl.
        return UPFormatterUtil.toString(mMaxValue - (mMaxValue - mMinValue) * y / height, mCallback.getPrecise());
    }

    @Override
    public void onDrawText(Canvas canvas, Paint paint, int index, int height) {
        drawTitle(canvas, paint, index);
        drawYAxisText(canvas, paint, height);
    }

    @Override
    public void onDrawView(Canvas canvas, Paint paint, int width, int height) {
        float itemWidth = getItemWidth(width);
        drawXAxisLine(canvas, paint, width, height);
        drawViewImpl(canvas, paint, itemWidth, height);
    }

    private void drawTitle(Canvas canvas, Paint paint, int index) {
        Integer minute = getValidMinute(getCurrentData(mDataList, index));
        UPMarketIndexData data = minute != null ? mIndexMap.get(minute) : null;

        String[] titles = new String[2];
        titles[0] = mContext.getString(R.string.up_market_stock_zlt0_up_title, data != null && data.zlt0 != null ? UPFormatterUtil
            .toString(data.zlt0.up, mCallback.getPrecise()) : "--");
        titles[1] = mContext.getString(R.string.up_market_stock_zlt0_down_title, data != null && data.zlt0 != null ? UPFormatterUtil
            .toString(data.zlt0.down, mCallback.getPrecise()) : "--");
        int[] colors = new int[2];
        colors[0] = UPStockUtil.getRiseColor(mContext);
        colors[1] = UPStockUtil.getFallColor(mContext);

        super.drawTitle(canvas, paint, titles, colors);
    }

    private void drawXAxisLine(Canvas canvas, Paint paint, int width, int height) {
        // Nothing is drawn until trading periods are known.
        if (mTradePeriod == null) {
            return;
        }

        paint.setColor(MarketRenderConfig.getAxisLineColor(mContext));
        paint.setStrokeWidth(1);
        float lineGap = 0;
        // With several days, mDayNum - 1 lines split the width equally. For example, 3 days on 300
        // pixels give lines at 100 and 200.
        if (mDayNum > 1) {
            lineGap = width / (float) mDayNum;
            float x = 0;
            for (int n = 0; n < mDayNum; n++) {
                if (n > 0) {
                    canvas.drawLine(x, 0, x, height, paint);
                }
                x += lineGap;
            }
        } else {
            // For one day, each mTradePeriod row gives a start and an end, and lineGap accumulates
            // (end - start) * itemWidth. Lines are drawn only for 0 < i < length, at the end of
            // every period but the last. Two periods of 120 with itemWidth 1 give one line at x
            // 120.
            float itemWidth = getItemWidth(width);
            int partNum = mTradePeriod.length + 1;
            for (int i = 0; i < partNum; i++) {
                if (i > 0 && i < (partNum - 1)) {
                    canvas.drawLine(lineGap, 0, lineGap, height, paint);
                }
                if (i < mTradePeriod.length) {
                    lineGap += (mTradePeriod[i][1] - mTradePeriod[i][0]) * itemWidth;
                }
            }
        }
    }

    private void drawYAxisText(Canvas canvas, Paint paint, int height) {
        paint.setTextSize(MarketRenderConfig.getAxisTextSize(mContext));
        paint.setColor(MarketRenderConfig.getBaseTextColor(mContext));
        paint.getTextBounds("0", 0, 1, MarketConstant.MEASURE_TEXT_BOUND);

        int textMargin = MarketRenderConfig.getBaseTextMargin(mContext);

        // Maximum at the top edge and minimum at the bottom, both inset by the text margin.
        String maxStr = UPFormatterUtil.toString(mMaxValue, mCallback.getPrecise());
        canvas.drawText(maxStr, textMargin, textMargin + MarketConstant.MEASURE_TEXT_BOUND.height(), paint);

        String minStr = UPFormatterUtil.toString(mMinValue, mCallback.getPrecise());
        canvas.drawText(minStr, textMargin, height - textMargin, paint);
    }

    private void drawViewImpl(Canvas canvas, Paint paint, float itemWidth, int height) {
        double singleValue = getUnitHeight(height);

        Path areaPath = new Path();
        PointF prevUpPoint = new PointF();
        PointF prevDownPoint = new PointF();
        boolean hasPrevPoint = false;
        paint.setStrokeWidth(3);
        // Walks all positions, not only the displayed range. Positions without data are skipped
        // but the previous points are kept, so the band bridges gaps.
        for (int i = 0; i < mDataList.size(); i++) {
            Integer minute = getValidMinute(mDataList.get(i));
            UPMarketIndexData data = minute != null ? mIndexMap.get(minute) : null;
            if (data != null && data.zlt0 != null) {
                float x = i * itemWidth;
                float upY = (float) ((mMaxValue - data.zlt0.up) * singleValue);
                float downY = (float) ((mMaxValue - data.zlt0.down) * singleValue);
                if (hasPrevPoint) {
                    // Quadrilateral between the previous and current up/down points. The previous
                    // x is pulled back one pixel so neighbouring fills overlap.
                    areaPath.reset();
                    areaPath.moveTo(prevUpPoint.x - 1, prevUpPoint.y);
                    areaPath.lineTo(prevDownPoint.x - 1, prevDownPoint.y);
                    areaPath.lineTo(x, downY);
                    areaPath.lineTo(x, upY);
                    areaPath.close();

                    // The fill colour follows the current point: rise colour when up is above
                    // down. Alpha 25 of 255 makes it translucent and is reset before the lines are
                    // drawn.
                    paint.setColor(data.zlt0.up > data.zlt0.down ? UPStockUtil.getRiseColor(mContext) : UPStockUtil.getFallColor(mContext));
                    paint.setAlpha(25);
                    canvas.drawPath(areaPath, paint);
                    paint.setAlpha(255);

                    paint.setColor(UPStockUtil.getRiseColor(mContext));
                    canvas.drawLine(prevUpPoint.x, prevUpPoint.y, x, upY, paint);

                    paint.setColor(UPStockUtil.getFallColor(mContext));
                    canvas.drawLine(prevDownPoint.x, prevDownPoint.y, x, downY, paint);
                }
                prevUpPoint.set(x, upY);
                prevDownPoint.set(x, downY);
                hasPrevPoint = true;
            }
        }
    }

    @Override
    public int getIndexId() {
        return 119;
    }
}
