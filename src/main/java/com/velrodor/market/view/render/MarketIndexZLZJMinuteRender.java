/*
 * Builds the same zlzj values and running SUM from DDE data as the K-line render, but for a chart
 * that draws every entry. Each entry becomes a vertical stroke from zlzjSum to zlzjSum + zlzj,
 * with a DD2 line through the zlzjSum points. The range in mMaxValue and mMinValue is taken over
 * the whole of mDataList and must be recomputed after each rebuild, which setDDEData does at its
 * end. Vertical dividers come from mDayNum when several days are shown and from the lengths in
 * mTradePeriod otherwise.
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

public class MarketIndexZLZJMinuteRender extends MarketBaseRender<MarketIndexZLZJMinuteRender.MyData> {
    private double mCirculationStocks;

    public MarketIndexZLZJMinuteRender(Context context, Callback callback) {
        super(context, callback, 0);
        mCirculationStocks = 0;
    }

    /**
     * Reprocesses the held DDE list only when the circulation stock count changes, and returns
     * true only then.
     */
    @Override
    public boolean setData(UPMarketData data) {
        super.setData(data);
        boolean result = false;
        if (!UPCommonUtil.equals(data.circulationStocks, mCirculationStocks)) {
            mCirculationStocks = data.circulationStocks;
            result = true;
            setDDEData(mDdeDataList, getTargetSize());
        }
        return result;
    }

    @Override
    public void setDDEData(List<UPMarketDDEData> ddeDataList, int targetSize) {
        super.setDDEData(ddeDataList, targetSize);
        // Returns before clearing on null input or a zero divisor, keeping the old points.
        if (ddeDataList == null || mCirculationStocks == 0) {
            return;
        }
        mDataList.clear();

        ArrayList<Double> zlzjList = new ArrayList<>();
        for (int i = 0; i < ddeDataList.size(); i++) {
            UPMarketDDEData ddeData = ddeDataList.get(i);
            // Entries with a null volItem are skipped, so x positions follow kept entries, not DDE
            // list positions.
            if (ddeData.volItem != null) {
                // Example: in 100 + 0 and out 300 + 200 over 20000 stocks gives -400 * 100 / 20000
                // = -2.
                double zlzj = (ddeData.volItem.superIn + ddeData.volItem.bigIn - ddeData.volItem.superOut - ddeData.volItem.bigOut) * 100 / mCirculationStocks;
                zlzjList.add(zlzj);
                double zlzjSum = MarketAlgorithmUtil.SUM(zlzjList, zlzjList.size());
                mDataList.add(new MyData(zlzj, zlzjSum));
            }
        }
        lockDataIfNecessary(30);
        notifyDisplayIndexChanged();
    }

    /**
     * The range covers every entry, not a window, because the drawing draws all of mDataList. An
     * empty list keeps the old range, and all-null entries give 0..0.
     */
    @Override
    void notifyDisplayIndexChanged() {
        if (mDataList.isEmpty()) {
            return;
        }

        mMaxValue = -Double.MAX_VALUE;
        mMinValue = Double.MAX_VALUE;
        for (int i = 0; i < mDataList.size(); i++) {
            MyData data = mDataList.get(i);
            if (data == null) {
                continue;
            }
            mMaxValue = Math.max(mMaxValue, Math.max(data.zlzjSum, data.zlzj + data.zlzjSum));
            mMinValue = Math.min(mMinValue, Math.min(data.zlzjSum, data.zlzj + data.zlzjSum));
        }
        if (mMaxValue == -Double.MAX_VALUE || mMinValue == Double.MAX_VALUE) {
            mMinValue = mMaxValue = 0;
        }
    }

    @Override
    String getCrossYText(float y, int viewHeight) {
        // y 0 maps to mMaxValue and y viewHeight to mMinValue, linearly.
        return UPFormatterUtil.toString(mMaxValue - (mMaxValue - mMinValue) * y / viewHeight, mCallback.getPrecise());
    }

    @Override
    public void onDrawText(Canvas canvas, Paint paint, int dataIndex, int viewHeight) {
        drawTitle(canvas, paint, dataIndex);
        drawYAxisText(canvas, paint, viewHeight);
    }

    @Override
    public void onDrawView(Canvas canvas, Paint paint, int viewWidth, int viewHeight) {
        float itemWidth = getItemWidth(viewWidth);
        drawXAxisLine(canvas, paint, viewWidth, viewHeight);
        drawViewImpl(canvas, paint, itemWidth, viewHeight);
    }

    private void drawTitle(Canvas canvas, Paint paint, int dataIndex) {
        MyData currentData = getCurrentData(mDataList, dataIndex);
        String zlzjValue = currentData == null ? "--" : UPFormatterUtil.toString(currentData.zlzj, mCallback.getPrecise());
        String zlzjSumValue = currentData == null ? "--" : UPFormatterUtil.toString(currentData.zlzjSum, mCallback.getPrecise());
        String[] strings = new String[]{mContext.getString(R.string.up_market_stock_zlzj_title, zlzjValue),
                mContext.getString(R.string.up_market_stock_zlzj_line_title, zlzjSumValue)};
        int[] colors = new int[]{MarketRenderConfig.getDD1Color(mContext), MarketRenderConfig.getDD2Color(mContext)};
        drawTitle(canvas, paint, strings, colors);
    }

    /**
     * Draws no dividers at all while mTradePeriod is null, even in the multi-day case.
     */
    private void drawXAxisLine(Canvas canvas, Paint paint, int viewWidth, int viewHeight) {
        if (mTradePeriod == null) {
            return;
        }
        paint.setColor(MarketRenderConfig.getAxisLineColor(mContext));
        paint.setStrokeWidth(1);
        float x = 0;
        // Multi-day: one equal column per day, with a line before each day except the first. For
        // example, 3 days on a width of 300 give lines at 100 and 200.
        if (mDayNum > 1) {
            float itemWidth = viewWidth / (float) mDayNum;
            for (int i = 0; i < mDayNum; i++) {
                if (i > 0) {
                    canvas.drawLine(x, 0, x, viewHeight, paint);
                }
                x += itemWidth;
            }
        } else {
            float itemWidth = getItemWidth(viewWidth);

            // Single day: the loop runs one step past the last period, and lines fall only between
            // periods, never at the left edge or the end.
            int count = mTradePeriod.length + 1;
            for (int i = 0; i < count; i++) {
                if (i > 0 && i < count - 1) {
                    canvas.drawLine(x, 0, x, viewHeight, paint);
                }
                if (i < mTradePeriod.length) {
                    // Each period is end minus start items wide; two periods of 120 with itemWidth
                    // 1.25 put one line at x 150.
                    x += (mTradePeriod[i][1] - mTradePeriod[i][0]) * itemWidth;
                }
            }
        }
    }

    private void drawYAxisText(Canvas canvas, Paint paint, int viewHeight) {
        paint.setTextSize(MarketRenderConfig.getAxisTextSize(mContext));
        paint.setColor(MarketRenderConfig.getBaseTextColor(mContext));
        paint.getTextBounds("0", 0, 1, MarketConstant.MEASURE_TEXT_BOUND);
        int textMargin = MarketRenderConfig.getBaseTextMargin(mContext);
        canvas.drawText(UPFormatterUtil.toString(mMaxValue, mCallback.getPrecise()), textMargin, textMargin + MarketConstant.MEASURE_TEXT_BOUND.height(), paint);
        canvas.drawText(UPFormatterUtil.toString(mMinValue, mCallback.getPrecise()), textMargin, viewHeight - textMargin, paint);
    }

    /**
     * Draws every entry from x 0, one itemWidth apart, with no display window.
     */
    private void drawViewImpl(Canvas canvas, Paint paint, float itemWidth, int viewHeight) {
        double unitHeight = getUnitHeight(viewHeight);
        PointF lastPoint = new PointF();

        float x = 0;
        for (int i = 0; i < mDataList.size(); i++) {
            MyData data = mDataList.get(i);
            if (data == null) {
                continue;
            }

            float y1 = (float) ((mMaxValue - data.zlzjSum - data.zlzj) * unitHeight);
            float y2 = (float) ((mMaxValue - data.zlzjSum) * unitHeight);

            paint.setStrokeWidth(2);
            // UPStockUtil picks the colour from zlzj.
            paint.setColor(UPStockUtil.getTextColor(mContext, data.zlzj));

            // A vertical stroke at x from y1 (zlzjSum + zlzj) to y2 (zlzjSum), rather than a rect,
            // so an entry needs no width.
            canvas.drawLine(x, y1, x, y2, paint);
            paint.setStrokeWidth(3);
            // The DD2 line joins successive y2 points, starting from the second entry.
            if (i > 0) {
                paint.setColor(MarketRenderConfig.getDD2Color(mContext));
                canvas.drawLine(lastPoint.x, lastPoint.y, x, y2, paint);
            }
            lastPoint.set(x, y2);
            x += itemWidth;
        }
    }

    @Override
    public int getIndexId() {
        return 109;
    }

    /**
     * Same pairing as the K-line render: the entry's own value and the SUM result up to it.
     */
    final class MyData {
        double zlzj;
        double zlzjSum;

        MyData(double zlzj, double zlzjSum) {
            this.zlzj = zlzj;
            this.zlzjSum = zlzjSum;
        }
    }
}
