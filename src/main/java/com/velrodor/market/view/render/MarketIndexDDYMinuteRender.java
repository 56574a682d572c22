/*
 * Computes a DDY series for the intraday chart from DDE items and the stock's circulating shares,
 * and draws each value as a vertical line with its running total as a connected line. setData
 * stores the circulation figure and replays the stored DDE list through setDDEData when it
 * changes; setDDEData rebuilds mDataList and then refreshes the value range. Unlike the K-line
 * render, the range is taken over the whole list, and the vertical dividers follow the trading
 * periods or days rather than fixed thirds.
 */
package com.velrodor.market.view.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.common.util.UPCommonUtil;
import com.velrodor.common.util.UPStockUtil;
import com.velrodor.market.MarketConstant;
import com.velrodor.market.utils.MarketAlgorithmUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.data.UPMarketDDEData;

import java.util.ArrayList;
import java.util.List;

/**
 * 个股DDE大单占比分时组件
 */
public final class MarketIndexDDYMinuteRender extends MarketBaseRender<MarketIndexDDYMinuteRender.MyData> {
    /**
     * Stays 0 until setData supplies a value; while it is 0, setDDEData computes nothing.
     */
    private double mCirculationStocks = 0.0d;

    /**
     * 构造方法
     *
     * @param context  {@link Context}
     * @param callback {@link com.velrodor.market.view.render.MarketBaseRender.Callback}
     */
    public MarketIndexDDYMinuteRender(Context context, Callback callback) {
        super(context, callback, 0);
    }

    @Override
    public boolean setData(UPMarketData data) {
        super.setData(data);
        // Returns true only when the circulation figure changed, after rebuilding the values from
        // the DDE list kept by the base class.
        if (!UPCommonUtil.equals(data.circulationStocks, mCirculationStocks)) {
            mCirculationStocks = data.circulationStocks;
            setDDEData(mDdeDataList, getTargetSize());
            return true;
        }
        return false;
    }

    @Override
    public void setDDEData(List<UPMarketDDEData> dataList, int targetSize) {
        super.setDDEData(dataList, targetSize);
        if (dataList == null || mCirculationStocks == 0.0) {
            return;
        }
        mDataList.clear();
        List<Double> ddyList = new ArrayList<>();
        for (UPMarketDDEData dde : dataList) {
            // Entries missing either item are dropped rather than held as null, so mDataList can
            // be shorter than dataList and its indices need not match.
            if (dde.volItem == null || dde.numItem == null) {
                continue;
            }
            double totalOut = dde.volItem.superIn + dde.volItem.bigIn + dde.volItem.midIn + dde.volItem.smallIn;
            double sellNum = dde.numItem.superOut + dde.numItem.bigOut + dde.numItem.midOut + dde.numItem.smallOut;
            double buyNum = dde.numItem.superIn + dde.numItem.bigIn + dde.numItem.midIn + dde.numItem.smallIn;
            double totalNum = sellNum + buyNum;
            // Same formula as the K-line DDY: net Out-minus-In count ratio times summed volume as
            // a percentage of circulation, or 0 when there are no counts.
            double ddy = totalNum != 0.0 ? (sellNum - buyNum) / totalNum * (totalOut * 100 / mCirculationStocks) : 0.0;
            ddyList.add(ddy);
            // The window is the whole list so far, making ddySum a running total from the first
            // minute.
            double ddySum = MarketAlgorithmUtil.SUM(ddyList, ddyList.size());
            mDataList.add(new MyData(ddy, ddySum));
        }
        lockDataIfNecessary(30);
        notifyDisplayIndexChanged();
    }

    @Override
    void notifyDisplayIndexChanged() {
        if (mDataList.isEmpty()) {
            return;
        }
        mMinValue = 0;
        mMaxValue = 0;
        // Scans every entry, not just a display range, starting from 0 so that zero always lies
        // between mMinValue and mMaxValue.
        for (MyData data : mDataList) {
            if (data == null) {
                continue;
            }
            mMaxValue = UPCommonUtil.max(mMaxValue, data.ddy, data.ddySum);
            mMinValue = UPCommonUtil.min(mMinValue, data.ddy, data.ddySum);
        }
    }

    @Override
    String getCrossYText(float y, int height) {
        // Maps y linearly from mMaxValue at the top to mMinValue at the bottom of the view.
        double value = mMaxValue - (mMaxValue - mMinValue) * y / height;
        return UPFormatterUtil.toString(value, mCallback.getPrecise());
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

    private void drawTitle(Canvas canvas, Paint paint, int width) {
        MyData data = getCurrentData(mDataList, width);
        String ddyText = data != null ? UPFormatterUtil.toString(data.ddy, mCallback.getPrecise()) : "--";
        String ddySumText = data != null ? UPFormatterUtil.toString(data.ddySum, mCallback.getPrecise()) : "--";
        String[] tokens = new String[] {
                "DDY:" + ddyText,
                mContext.getString(R.string.up_market_stock_ddy_title, ddySumText)
        };
        int[] colors = new int[] {
                MarketRenderConfig.getDD1Color(mContext),
                MarketRenderConfig.getDD2Color(mContext)
        };
        super.drawTitle(canvas, paint, tokens, colors);
    }

    private void drawXAxisLine(Canvas canvas, Paint paint, int width, int height) {
        // Without trading periods the divider positions cannot be worked out, so no dividers are
        // drawn.
        if (mTradePeriod == null) {
            return;
        }
        paint.setColor(MarketRenderConfig.getAxisLineColor(mContext));
        paint.setStrokeWidth(1.0f);
        // For several days the width is split evenly per day and a divider is drawn between days,
        // e.g. 3 days on 300 px give lines at 100 and 200.
        if (mDayNum > 1) {
            float x = 0;
            float dayWidth = (float) width / mDayNum;
            for (int t = 0; t < mDayNum; t++) {
                if (t > 0) {
                    canvas.drawLine(x, 0, x, height, paint);
                }
                x += dayWidth;
            }
        } else {
            float itemWidth = getItemWidth(width);
            // For one day each period [start, end] takes (end - start) items of width, and
            // dividers sit only at inner period boundaries; with two periods n is 3 and only i = 1
            // draws.
            int n = mTradePeriod.length + 1;
            float x = 0;
            for (int i = 0; i < n; i++) {
                if (i > 0 && i < n - 1) {
                    canvas.drawLine(x, 0, x, height, paint);
                }
                if (i < mTradePeriod.length) {
                    x += (mTradePeriod[i][1] - mTradePeriod[i][0]) * itemWidth;
                }
            }
        }
    }

    private void drawYAxisText(Canvas canvas, Paint paint, int height) {
        paint.setTextSize(MarketRenderConfig.getAxisTextSize(mContext));
        paint.setColor(MarketRenderConfig.getBaseTextColor(mContext));
        paint.getTextBounds("0", 0, 1, MarketConstant.MEASURE_TEXT_BOUND);
        int py = MarketRenderConfig.getBaseTextMargin(mContext);
        canvas.drawText(UPFormatterUtil.toString(mMaxValue, mCallback.getPrecise()), py, py + MarketConstant.MEASURE_TEXT_BOUND.height(), paint);
        canvas.drawText(UPFormatterUtil.toString(mMinValue, mCallback.getPrecise()), py, height - py, paint);
    }

    private void drawViewImpl(Canvas canvas, Paint paint, float itemWidth, int height) {
        double unitHeight = getUnitHeight(height);
        PointF ddySumPt = new PointF();
        // Since mMinValue is never above 0, this is mMaxValue * unitHeight, the y of the zero
        // line.
        float baseY = (float) ((mMaxValue - Math.max(mMinValue, 0)) * unitHeight);
        paint.setStrokeWidth(3.0f);
        float x = 0;
        // Each value is a vertical line from the zero line, coloured by UPStockUtil.getTextColor
        // for its sign, and the running total is joined point to point from the second entry on.
        for (int i = 0, n = mDataList.size(); i < n; i++) {
            MyData data = mDataList.get(i);
            if (data == null) {
                // A skipped entry does not advance x, so the following value takes its column.
                continue;
            }
            float ddyH = (float) (data.ddy * unitHeight);
            float ddySumH = (float) (data.ddySum * unitHeight);

            paint.setColor(UPStockUtil.getTextColor(mContext, data.ddy));
            canvas.drawLine(x, baseY, x, baseY - ddyH, paint);
            if (i > 0) {
                paint.setColor(MarketRenderConfig.getDD2Color(mContext));
                canvas.drawLine(ddySumPt.x, ddySumPt.y, x, baseY - ddySumH, paint);
            }
            ddySumPt.set(x, baseY - ddySumH);
            x += itemWidth;
        }
    }

    @Override
    public int getIndexId() {
        return 107;
    }

    final class MyData {
        double ddy;
        double ddySum;

        MyData(double ddy, double ddySum) {
            this.ddy = ddy;
            this.ddySum = ddySum;
        }
    }
}
