/*
 * Turns per-minute DDE volume data into four cumulative net-flow lines, one for each order-size
 * tier (super, big, mid, small), and draws them on a minute chart. Each minute's net volume (in
 * minus out) is scaled to a percentage of the circulating share count and added to the total of
 * the minutes before it. setData supplies the share count and converts the DDE list again when the
 * count changes. setDDEData builds mDataList, and notifyDisplayIndexChanged derives the shared
 * mMaxValue/mMinValue range that the title, axis labels, crosshair text and lines all read.
 */
package com.velrodor.market.view.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.common.util.UPCommonUtil;
import com.velrodor.market.MarketConstant;
import com.velrodor.market.utils.MarketAlgorithmUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.data.UPMarketDDEData;

import java.util.ArrayList;
import java.util.List;

public class MarketIndexZJBYMinuteRender extends MarketBaseRender<MarketIndexZJBYMinuteRender.MyData> {
    /**
     * Circulating share count, used as the divisor for every tier; while it is 0.0, setDDEData
     * leaves the series untouched, so nothing is divided by zero.
     */
    private double mCirculationStocks = 0.0;

    public MarketIndexZJBYMinuteRender(Context context, Callback callback) {
        super(context, callback, 0);
    }

    /**
     * Returns true only when the share count differs from the stored one; in that case the stored
     * DDE list is converted again with the new divisor, so DDE data that arrived before the count
     * is drawn once the count is known.
     */
    @Override
    public boolean setData(UPMarketData marketData) {
        super.setData(marketData);
        if (!UPCommonUtil.equals(marketData.circulationStocks, mCirculationStocks)) {
            mCirculationStocks = marketData.circulationStocks;
            setDDEData(mDdeDataList, getTargetSize());
            return true;
        }
        return false;
    }

    /**
     * Rebuilds mDataList from scratch after the base class has the list. An entry without volItem
     * adds no point, so mDataList can be shorter than the input and later points move one slot
     * left. Example with 1,000,000 circulating shares: super in 3,000 and out 1,000 gives 0.2; a
     * next minute with in 500 and out 1,500 gives -0.1, so the plotted super values are 0.2 and
     * then 0.1.
     */
    @Override
    public void setDDEData(List<UPMarketDDEData> ddeDataList, int size) {
        super.setDDEData(ddeDataList, size);
        if (ddeDataList == null || mCirculationStocks == 0.0) {
            return;
        }
        mDataList.clear();
        ArrayList<Double> superDataList = new ArrayList<>();
        ArrayList<Double> bigDataList = new ArrayList<>();
        ArrayList<Double> midDataList = new ArrayList<>();
        ArrayList<Double> smallDataList = new ArrayList<>();
        for (int i = 0; i < ddeDataList.size(); i++) {
            UPMarketDDEData ddeData = ddeDataList.get(i);
            if (ddeData.volItem == null) {
                continue;
            }
            superDataList.add((ddeData.volItem.superIn - ddeData.volItem.superOut) * 100.0 / mCirculationStocks);
            bigDataList.add((ddeData.volItem.bigIn - ddeData.volItem.bigOut) * 100.0 / mCirculationStocks);
            midDataList.add((ddeData.volItem.midIn - ddeData.volItem.midOut) * 100.0 / mCirculationStocks);
            smallDataList.add((ddeData.volItem.smallIn - ddeData.volItem.smallOut) * 100.0 / mCirculationStocks);
            // SUM is given the whole list length, so each point covers every minute so far rather
            // than only the current one.
            double superSum = MarketAlgorithmUtil.SUM(superDataList, superDataList.size());
            double bigSum = MarketAlgorithmUtil.SUM(bigDataList, bigDataList.size());
            double midSum = MarketAlgorithmUtil.SUM(midDataList, midDataList.size());
            double smallSum = MarketAlgorithmUtil.SUM(smallDataList, smallDataList.size());
            mDataList.add(new MyData(superSum, bigSum, midSum, smallSum));
        }
        lockDataIfNecessary(30);
        notifyDisplayIndexChanged();
    }

    /**
     * Scans the whole series, not just a display window, over all four tiers so the lines share
     * one vertical scale; if no entry is found the sentinels remain and both bounds fall back to
     * 0.0.
     */
    @Override
    void notifyDisplayIndexChanged() {
        if (mDataList.isEmpty()) {
            return;
        }
        mMaxValue = - Double.MAX_VALUE;
        mMinValue = Double.MAX_VALUE;
        for (int i = 0; i < mDataList.size(); i++) {
            MyData myData = mDataList.get(i);
            if (myData != null) {
                mMaxValue = UPCommonUtil.max(mMaxValue, myData.superSum, myData.bigSum, myData.midSum, myData.smallSum);
                mMinValue = UPCommonUtil.min(mMinValue, myData.superSum, myData.bigSum, myData.midSum, myData.smallSum);
            }
        }
        if (mMaxValue == -Double.MAX_VALUE || mMinValue == Double.MAX_VALUE) {
            mMinValue = mMaxValue = 0.0;
        }
    }

    /**
     * Linear interpolation from pixel to value: y 0 gives mMaxValue and y equal to height gives
     * mMinValue. Example: max 2, min -1, height 300, y 100 gives 2 - 3 × 100 / 300 = 1.
     */
    @Override
    String getCrossYText(float y, int height) {
        return UPFormatterUtil.toString(mMaxValue - (mMaxValue - mMinValue) * y / height, mCallback.getPrecise());
    }

    @Override
    public void onDrawText(Canvas canvas, Paint paint, int width, int height) {
        drawTitle(canvas, paint, width);
        drawYAxisText(canvas, paint, height);
    }

    @Override
    public void onDrawView(Canvas canvas, Paint paint, int width, int height) {
        float itemWidth = getItemWidth(width);
        drawXAxisLine(canvas, paint, width, height);
        drawViewImpl(canvas, paint, itemWidth, height);
    }

    /**
     * Shows the four tiers at the point getCurrentData picks, or "--" for each tier when it finds
     * none; the colours are in the same order as the strings and as the line colours in
     * drawViewImpl.
     */
    private void drawTitle(Canvas canvas, Paint paint, int width) {
        MyData myData = getCurrentData(mDataList, width);
        super.drawTitle(canvas, paint, new String[]{
                        mContext.getString(R.string.up_market_stock_zjby_super_title, myData == null ? "--" : UPFormatterUtil.toString(myData.superSum, mCallback.getPrecise())),
                        mContext.getString(R.string.up_market_stock_zjby_big_title, myData == null ? "--" : UPFormatterUtil.toString(myData.bigSum, mCallback.getPrecise())),
                        mContext.getString(R.string.up_market_stock_zjby_mid_title, myData == null ? "--" : UPFormatterUtil.toString(myData.midSum, mCallback.getPrecise())),
                        mContext.getString(R.string.up_market_stock_zjby_small_title, myData == null ? "--" : UPFormatterUtil.toString(myData.smallSum, mCallback.getPrecise()))},
                new int[]{MarketRenderConfig.getDD1Color(mContext), MarketRenderConfig.getDD2Color(mContext), MarketRenderConfig.getDD3Color(mContext), MarketRenderConfig.getDD4Color(mContext)});
    }

    /**
     * Draws inner vertical separators only, never at the outer edges. Several days split the width
     * evenly: three days on 300 px give lines at 100 and 200. For one day each trading period
     * spans itemWidth times its end minus start, and a line marks each boundary between periods.
     */
    private void drawXAxisLine(Canvas canvas, Paint paint, int width, int height) {
        if (mTradePeriod == null) {
            return;
        }
        paint.setColor(MarketRenderConfig.getAxisLineColor(mContext));
        paint.setStrokeWidth(1.0f);
        if (mDayNum > 1) {
            float xStep = width / (float) mDayNum;
            float x = 0.0f;
            for (int i = 0; i < mDayNum; i++) {
                if (i > 0) {
                    canvas.drawLine(x, 0.0f, x, height, paint);
                }
                x += xStep;
            }

        } else {
            float itemWidth = getItemWidth(width);
            int axisCount = mTradePeriod.length + 1;
            float x = 0.0f;
            for (int i = 0; i < axisCount; i++) {
                if (i > 0 && i < axisCount - 1) {
                    canvas.drawLine(x, 0.0f, x, height, paint);
                }
                if (i < mTradePeriod.length) {
                    x += itemWidth * (mTradePeriod[i][1] - mTradePeriod[i][0]);
                }
            }
        }
    }

    /**
     * Only the range ends are labelled: mMaxValue at the top, lowered by the margin plus the
     * height of a measured "0", and mMinValue at the bottom margin.
     */
    private void drawYAxisText(Canvas canvas, Paint paint, int height) {
        paint.setTextSize(MarketRenderConfig.getAxisTextSize(mContext));
        paint.setColor(MarketRenderConfig.getBaseTextColor(mContext));
        paint.getTextBounds("0", 0, 1, MarketConstant.MEASURE_TEXT_BOUND);
        int offset = MarketRenderConfig.getBaseTextMargin(mContext);
        canvas.drawText(UPFormatterUtil.toString(mMaxValue, mCallback.getPrecise()), offset, offset + MarketConstant.MEASURE_TEXT_BOUND.height(), paint);
        canvas.drawText(UPFormatterUtil.toString(mMinValue, mCallback.getPrecise()), offset, height - offset, paint);
    }

    /**
     * Each y is the distance below mMaxValue times the unit height, so the top of the view stands
     * for mMaxValue. The first point only seeds the previous-point holders; each later point is
     * joined to the previous one in its tier's colour, and x advances one itemWidth per non-null
     * entry.
     */
    private void drawViewImpl(Canvas canvas, Paint paint, float itemWidth, int height) {
        double yUnit = getUnitHeight(height);
        PointF superPrevPointF = new PointF();
        PointF bigPrevPointF = new PointF();
        PointF midPrevPointF = new PointF();
        PointF smallPrevPointF = new PointF();
        float x = 0.0f;
        paint.setStrokeWidth(3.0f);
        for (int i = 0; i < mDataList.size(); i++) {
            MyData myData = mDataList.get(i);
            if (myData == null) {
                continue;
            }
            float y1 = (float) ((mMaxValue - myData.superSum) * yUnit);
            float y2 = (float) ((mMaxValue - myData.bigSum) * yUnit);
            float y3 = (float) ((mMaxValue - myData.midSum) * yUnit);
            float y4 = (float) ((mMaxValue - myData.smallSum) * yUnit);
            if (i > 0) {
                paint.setColor(MarketRenderConfig.getDD1Color(mContext));
                canvas.drawLine(superPrevPointF.x, superPrevPointF.y, x, y1, paint);
                paint.setColor(MarketRenderConfig.getDD2Color(mContext));
                canvas.drawLine(bigPrevPointF.x, bigPrevPointF.y, x, y2, paint);
                paint.setColor(MarketRenderConfig.getDD3Color(mContext));
                canvas.drawLine(midPrevPointF.x, midPrevPointF.y, x, y3, paint);
                paint.setColor(MarketRenderConfig.getDD4Color(mContext));
                canvas.drawLine(smallPrevPointF.x, smallPrevPointF.y, x, y4, paint);
            }
            superPrevPointF.set(x, y1);
            bigPrevPointF.set(x, y2);
            midPrevPointF.set(x, y3);
            smallPrevPointF.set(x, y4);
            x += itemWidth;
        }
    }

    @Override
    public int getIndexId() {
        return 110;
    }

    /**
     * Running totals of the four tiers for one minute, in percent of circulating shares.
     */
    final class MyData {
        double superSum, bigSum, midSum, smallSum;

        MyData(double superSum, double bigSum, double midSum, double smallSum) {
            this.superSum = superSum;
            this.bigSum = bigSum;
            this.midSum = midSum;
            this.smallSum = smallSum;
        }
    }
}
