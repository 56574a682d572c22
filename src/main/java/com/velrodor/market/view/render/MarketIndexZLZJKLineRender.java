/*
 * Derives a zlzj value for each DDE entry from its super and big in/out volumes, scaled by the
 * circulating stock count, and pairs it with a running SUM. Each entry is drawn over the visible
 * K-line window as a bar that floats on that SUM, with a line through the SUM values. setData and
 * setDDEData both rebuild mDataList, and a changed stock count reprocesses the DDE list the base
 * already holds. notifyDisplayIndexChanged then sets mMaxValue and mMinValue from the window, and
 * every drawing and cross-line method maps values to pixels through that range.
 */
package com.velrodor.market.view.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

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

public class MarketIndexZLZJKLineRender extends MarketBaseRender<MarketIndexZLZJKLineRender.MyData> {
    /**
     * Divisor for zlzj; while it is 0, no data is derived.
     */
    private double mCirculationStocks;

    public MarketIndexZLZJKLineRender(Context context, Callback callback) {
        super(context, callback, 0);
        mCirculationStocks = 0;
    }

    /**
     * Returns true only when the circulation stock count changes, and only then reprocesses the
     * held DDE list so every value is rescaled.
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

    /**
     * Null input or a zero divisor returns before clearing, so the old points stay and no division
     * by zero occurs.
     */
    @Override
    public void setDDEData(List<UPMarketDDEData> ddeDataList, int targetSize) {
        super.setDDEData(ddeDataList, targetSize);
        if (ddeDataList == null || mCirculationStocks == 0) {
            return;
        }
        mDataList.clear();

        ArrayList<Double> zlzjList = new ArrayList<>();
        // Entries with a null volItem are skipped, so mDataList indices need not match ddeDataList
        // indices.
        for (int i = 0; i < ddeDataList.size(); i++) {
            UPMarketDDEData ddeData = ddeDataList.get(i);
            if (ddeData.volItem != null) {
                // Example: in 300 + 200 and out 100 + 150 with 10000 stocks gives 250 * 100 /
                // 10000 = 2.5.
                double zlzj = (ddeData.volItem.superIn + ddeData.volItem.bigIn - ddeData.volItem.superOut - ddeData.volItem.bigOut) * 100 / mCirculationStocks;
                zlzjList.add(zlzj);
                // SUM gets every value kept so far, with the list's current size as the count, so
                // zlzjSum takes in this entry and all earlier kept ones.
                double zlzjSum = MarketAlgorithmUtil.SUM(zlzjList, zlzjList.size());
                mDataList.add(new MyData(zlzj, zlzjSum));
            }
        }
        lockDataIfNecessary(5);
        notifyDisplayIndexChanged();
    }

    /**
     * Takes both bar ends, zlzjSum and zlzjSum + zlzj, over the window [start, end) only, so the
     * scale fits what is on screen. An empty list keeps the old range, and a window of only null
     * entries gives 0..0.
     */
    @Override
    void notifyDisplayIndexChanged() {
        if (mDataList.isEmpty()) {
            return;
        }

        mMaxValue = -Double.MAX_VALUE;
        mMinValue = Double.MAX_VALUE;
        int startIndex = getDisplayStartIndex();
        int endIndex = getDisplayEndIndex();
        for (int i = startIndex; i < endIndex; i++) {
            MyData data = mDataList.get(i);
            if (data == null) {
                continue;
            }
            mMaxValue = UPCommonUtil.max(mMaxValue, data.zlzj + data.zlzjSum, data.zlzjSum);
            mMinValue = UPCommonUtil.min(mMinValue, data.zlzj + data.zlzjSum, data.zlzjSum);
        }
        if (mMaxValue == -Double.MAX_VALUE || mMinValue == Double.MAX_VALUE) {
            mMinValue = mMaxValue = 0;
        }
    }

    @Override
    String getCrossYText(float y, int viewHeight) {
        // Maps a pixel to a value: y 0 is mMaxValue and y viewHeight is mMinValue. With range
        // -2..10, height 120 and y 30, this gives 10 - 12 * 30 / 120 = 7.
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
     * Splits the width into three equal columns and draws only the two inner dividers, at 100 and
     * 200 for a width of 300.
     */
    private void drawXAxisLine(Canvas canvas, Paint paint, int viewWidth, int viewHeight) {
        float itemWidth = viewWidth / 3f;
        paint.setColor(MarketRenderConfig.getAxisLineColor(mContext));
        paint.setStrokeWidth(1);
        for (int i = 0; i < 4; i++) {
            float x = itemWidth * i;
            if (i > 0 && i < 3) {
                canvas.drawLine(x, 0, x, viewHeight, paint);
            }
        }
    }

    private void drawYAxisText(Canvas canvas, Paint paint, int viewHeight) {
        paint.setTextSize(MarketRenderConfig.getAxisTextSize(mContext));
        paint.setColor(MarketRenderConfig.getBaseTextColor(mContext));
        // A digit's measured height puts the top label's baseline one margin plus that height
        // down, so the text stays inside the view.
        paint.getTextBounds("0", 0, 1, MarketConstant.MEASURE_TEXT_BOUND);
        int textMargin = MarketRenderConfig.getBaseTextMargin(mContext);
        canvas.drawText(UPFormatterUtil.toString(mMaxValue, mCallback.getPrecise()), textMargin, textMargin + MarketConstant.MEASURE_TEXT_BOUND.height(), paint);
        canvas.drawText(UPFormatterUtil.toString(mMinValue, mCallback.getPrecise()), textMargin, viewHeight - textMargin, paint);
    }

    private void drawViewImpl(Canvas canvas, Paint paint, float itemWidth, int viewHeight) {
        double unitHeight = getUnitHeight(viewHeight);
        PointF lastPoint = new PointF();
        RectF rect = new RectF();
        float itemMargin = getKItemMargin();
        // Centre of the rect spanning x + itemMargin to x + itemWidth; a width of 10 and a margin
        // of 2 give 6.
        float centerOffset = (itemWidth + itemMargin) / 2f;

        int startIndex = getDisplayStartIndex();
        int stopIndex = getDisplayEndIndex();
        float x = 0;
        for (int i = startIndex; i < stopIndex; i++) {
            MyData data = mDataList.get(i);
            if (data == null) {
                continue;
            }

            // y = (mMaxValue - value) * unitHeight, so y1 is the bar end at zlzjSum + zlzj and y2
            // is the end at zlzjSum, which the DD2 line follows.
            float y1 = (float) ((mMaxValue - data.zlzjSum - data.zlzj) * unitHeight);
            float y2 = (float) ((mMaxValue - data.zlzjSum) * unitHeight);

            paint.setStrokeWidth(2);
            // A positive value draws a hollow rect, then the style is reset to FILL so the
            // negative branch and later draws are filled.
            if (data.zlzj > 0) {
                paint.setColor(UPStockUtil.getRiseColor(mContext));
                paint.setStyle(Paint.Style.STROKE);
                rect.set(x + itemMargin, y1, x + itemWidth, y2);
                canvas.drawRect(rect, paint);
                paint.setStyle(Paint.Style.FILL);
            } else if (data.zlzj < 0) {
                paint.setColor(UPStockUtil.getFallColor(mContext));
                rect.set(x + itemMargin, y1, x + itemWidth, y2);
                canvas.drawRect(rect, paint);
            } else {
                paint.setColor(UPStockUtil.getEqualColor(mContext));
                canvas.drawLine(x + itemMargin, y1, x + itemWidth, y2, paint);
            }
            paint.setStrokeWidth(3);
            if (i > startIndex) {
                paint.setColor(MarketRenderConfig.getDD2Color(mContext));
                canvas.drawLine(lastPoint.x, lastPoint.y, x + centerOffset, y2, paint);
            }
            lastPoint.set(x + centerOffset, y2);
            x += itemWidth;
        }
    }

    @Override
    public int getIndexId() {
        return 109;
    }

    /**
     * zlzj is the entry's own value, and zlzjSum is the SUM result up to it.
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
