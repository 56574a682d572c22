/*
 * Draws a single intraday volume-ratio line over minute data. setData derives, once, a per-minute
 * baseline volume mFiveAvgVol from the quote's deal volume, its trading minutes and its volRatio.
 * It then rebuilds the series from the stored minute list. setMinuteData produces one value per
 * minute: the running volume divided by the minutes elapsed times the baseline. It also tracks the
 * minimum and maximum for scaling. Until the baseline is nonzero, setMinuteData only passes the
 * list to the base render.
 */
package com.velrodor.market.view.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.market.MarketConstant;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.data.UPMarketMinuteData;

import java.util.List;

public final class MarketIndexLBRender extends MarketBaseRender<Double> {

    private int mLbColor;
    /**
     * Zero means not yet known; it is set at most once, because setData returns early once it is
     * nonzero.
     */
    private double mFiveAvgVol = 0.0;

    public MarketIndexLBRender(Context context, Callback callback) {
        super(context, callback, 0);
        mLbColor = mContext.getResources().getColor(R.color.up_market_stock_lb_color);
        // Starts at one day; drawXAxisLine draws day separators only when mDayNum exceeds 1.
        mDayNum = 1;
    }

    @Override
    public boolean setData(UPMarketData data) {
        super.setData(data);
        // Once the baseline exists, later quotes still reach the base render, but this method
        // returns false.
        if (mFiveAvgVol != 0.0) {
            return false;
        }
        int mins = MarketStockUtil.getTradeMinutes(mTradePeriod, data.tradeTime);
        if (mins >= 0 && data.volRatio != 0.0) {
            // Example: a dealVol of 60000 after 30 minutes (mins 29) with a volRatio of 2 gives
            // 60000 / (30 * 2) = 1000 per minute; a negative minute count or a zero volRatio
            // leaves the baseline at zero.
            mFiveAvgVol = data.dealVol / ((double) (mins + 1) * data.volRatio);
        }
        // Rebuilds the ratio series from the minute list the base render already holds, now that a
        // baseline may exist.
        setMinuteData(mDayNum, mMinuteDataList);
        // True only when this call produced the baseline.
        return mFiveAvgVol != 0.0;
    }

    @Override
    public void setMinuteData(int total, List<UPMarketMinuteData> list) {
        super.setMinuteData(total, list);
        if (list == null) {
            return;
        }
        // Without a baseline no ratio can be computed, so the previous series and bounds are kept.
        if (mFiveAvgVol == 0.0) {
            return;
        }
        mMaxValue = -Double.MAX_VALUE;
        mMinValue = Double.MAX_VALUE;
        mDataList.clear();
        for (UPMarketMinuteData minuteData : list) {
            if (minuteData.minuteList == null) {
                continue;
            }
            double totalVol = 0;
            // With a baseline of 1000 and minute volumes of 1500, 900 and 600, the running totals
            // 1500, 2400 and 3000 give ratios of 1.5, 1.2 and 1.0.
            for (int i = 0; i < minuteData.minuteList.length; i++) {
                double v;
                totalVol += minuteData.minuteList[i].nowVol;
                if (i == minuteData.minuteList.length - 1) {
                    // The last minute of each list takes the quote's volRatio as given rather than
                    // the computed value.
                    v = mData.volRatio;
                } else {
                    v = totalVol / ((double) (i + 1) * mFiveAvgVol);
                }
                mDataList.add(v);
                mMaxValue = Math.max(mMaxValue, v);
                mMinValue = Math.min(mMinValue, v);
            }
        }
        // When no minutes were added, both bounds fall back to 0 instead of staying at the
        // sentinels.
        if (mMaxValue == -Double.MAX_VALUE || mMinValue == Double.MAX_VALUE) {
            mMinValue = mMaxValue = 0;
        }
    }

    @Override
    String getCrossYText(float y, int viewHeight) {
        return UPFormatterUtil.toString(mMaxValue - (mMaxValue - mMinValue) * y / viewHeight, mCallback.getPrecise());
    }

    @Override
    public void onDrawText(Canvas canvas, Paint paint, int viewWidth, int viewHeight) {
        drawTitle(canvas, paint, viewWidth);
        drawYAxisText(canvas, paint, viewHeight);
    }

    @Override
    public void onDrawView(Canvas canvas, Paint paint, int viewWidth, int viewHeight) {
        float itemWidth = getItemWidth(viewWidth);
        drawXAxisLine(canvas, paint, viewWidth, viewHeight);
        drawViewImpl(canvas, paint, itemWidth, viewHeight);
    }

    /**
     * 画标题
     */
    private void drawTitle(Canvas canvas, Paint paint, int viewWidth) {
        Double lb = getCurrentData(mDataList, viewWidth);
        super.drawTitle(canvas, paint, new String[] { mContext.getString(R.string.up_market_stock_lb_title, lb == null ? "--" : UPFormatterUtil.toString(lb.doubleValue(), mCallback.getPrecise())) }, new int[] { mLbColor });
    }

    /**
     * 画X轴线
     */
    private void drawXAxisLine(Canvas canvas, Paint paint, int viewWidth, int viewHeight) {
        if (mTradePeriod == null) {
            return;
        }
        paint.setColor(MarketRenderConfig.getAxisLineColor(mContext));
        paint.setStrokeWidth(1.0f);

        // For several days the width is cut into equal blocks of viewWidth / mDayNum with a line
        // between each pair; three days on 300 pixels give lines at 100 and 200.
        if (mDayNum > 1) {
            float x = 0.0f;
            float block = (float) viewWidth / mDayNum;
            for (int d = 0; d < mDayNum; d++) {
                if (d > 0) {
                    canvas.drawLine(x, 0, x, viewHeight, paint);
                }
                x += block;
            }
        } else {
            // For one day, x advances by each trading period's length times itemWidth and only
            // interior boundaries are drawn, so two periods yield a single line where the first
            // one ends.
            int n = mTradePeriod.length + 1;
            float itemWidth = getItemWidth(viewWidth);
            float x = 0.0f;
            for (int i = 0; i < n; i++) {
                if (i > 0 && i < n - 1) {
                    canvas.drawLine(x, 0, x, viewHeight, paint);
                }
                if (i < mTradePeriod.length) {
                    x += (mTradePeriod[i][1] - mTradePeriod[i][0]) * itemWidth;
                }
            }
        }
    }

    /**
     * 画y轴文字
     */
    private void drawYAxisText(Canvas canvas, Paint paint, int viewHeight) {
        paint.setTextSize(MarketRenderConfig.getAxisTextSize(mContext));
        paint.setColor(MarketRenderConfig.getBaseTextColor(mContext));
        paint.getTextBounds("0", 0, 1, MarketConstant.MEASURE_TEXT_BOUND);

        final int textMargin = MarketRenderConfig.getBaseTextMargin(mContext);
        String maxString = UPFormatterUtil.toString(mMaxValue, mCallback.getPrecise());

        canvas.drawText(maxString, textMargin, MarketConstant.MEASURE_TEXT_BOUND.height() + textMargin, paint);
        String minString = UPFormatterUtil.toString(mMinValue, mCallback.getPrecise());
        canvas.drawText(minString, textMargin, viewHeight - textMargin, paint);
    }

    /**
     * 画图
     */
    private void drawViewImpl(Canvas canvas, Paint paint, float itemWidth, int viewHeight) {
        // Draws every entry in mDataList starting from x 0, not just a display range; each y is
        // (mMaxValue - value) times the unit height.
        double valueGap = getUnitHeight(viewHeight);

        PointF p = new PointF();
        paint.setStrokeWidth(3.0f);
        float curXPos = 0;

        for (int i = 0; i < mDataList.size(); i++) {
            float yPos = (float) ((mMaxValue - mDataList.get(i)) * valueGap);

            // Consecutive points are joined, including across day boundaries when several days are
            // loaded.
            if (i > 0) {
                paint.setColor(mLbColor);
                canvas.drawLine(p.x, p.y, curXPos, yPos, paint);
            }
            p.set(curXPos, yPos);
            curXPos += itemWidth;
        }
    }

    @Override
    public int getIndexId() {
        // Constant identifier for this indicator.
        return 120;
    }
}
