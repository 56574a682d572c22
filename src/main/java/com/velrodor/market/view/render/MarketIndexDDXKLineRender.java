/*
 * Turns a list of large-order volume records into per-bar DDX values and draws them as a bar chart
 * with three companion lines. setDDEData computes the values once the circulating share count is
 * known, and setData recomputes them when that count changes. notifyDisplayIndexChanged then
 * derives the vertical range for the visible slice. onDrawText and onDrawView read that range and
 * mDataList to write the title and axis labels and to draw grid lines, bars and lines. Records
 * without volume detail stay as null entries, so positions keep step with the source list.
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
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.data.UPMarketDDEData;

import java.util.ArrayList;
import java.util.List;

/**
 * DDX主力大单K线图的绘图类
 *
 */
public final class MarketIndexDDXKLineRender extends MarketBaseRender<MarketIndexDDXKLineRender.MyData> {
    /**
     * Divisor for every DDX value; while it is 0.0, setDDEData computes nothing and mDataList
     * keeps its previous contents.
     */
    private double mCirculationStocks = 0.0;

    public MarketIndexDDXKLineRender(Context context, MarketBaseRender.Callback callback) {
        super(context, callback, 0);
    }

    /**
     * Returns true only when UPCommonUtil.equals reports a changed circulating share count, after
     * rebuilding the values from mDdeDataList with the new divisor; an unchanged count returns
     * false and leaves mDataList as it is.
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
     * Rebuilds mDataList from the given records; the null and zero checks return before clearing,
     * so the previous values stay and no division by zero takes place.
     */
    @Override
    public void setDDEData(List<UPMarketDDEData> ddeDataList, int preClose) {
        super.setDDEData(ddeDataList, preClose);
        if (ddeDataList == null || mCirculationStocks == 0.0) {
            return;
        }
        mDataList.clear();
        List<Double> dx60List = new ArrayList<>();
        List<Double> ma5List = new ArrayList<>();

        for (UPMarketDDEData data : ddeDataList) {
            // Items without volume detail get a null placeholder, so mDataList stays in index step
            // with ddeDataList.
            if (data.volItem == null) {
                mDataList.add(null);
                continue;
            }
            // Net inflow of the two largest order classes as a percentage of circulating shares,
            // e.g. superIn 300, bigIn 200, superOut 100 and bigOut 150 with 10000 shares give 250
            // * 100 / 10000 = 2.5.
            double ddx = (data.volItem.superIn + data.volItem.bigIn - data.volItem.superOut - data.volItem.bigOut)
                    * 100.0 / mCirculationStocks;

            // dx60List and ma5List only receive items that have volume detail, so gaps are left
            // out of the derived values; each derived value is computed from the lists as they
            // stand at the current item.
            dx60List.add(ddx);
            double dd60 = MarketAlgorithmUtil.SUM(dx60List, 60);
            // DDX5 and DDX10 are taken from the running list of DDX60 values, not from the raw
            // DDX.
            ma5List.add(dd60);
            double ddx5 = MarketAlgorithmUtil.MA(ma5List, 5);
            double ddx10 = MarketAlgorithmUtil.MA(ma5List, 10);
            mDataList.add(new MyData(ddx, ddx5, ddx10, dd60));
        }
        // The range is recomputed right after the rebuild so the next draw scales to the new
        // values.
        lockDataIfNecessary(5);
        notifyDisplayIndexChanged();
    }

    /**
     * Both bounds start at 0.0, so zero always lies inside the range; e.g. values from 0.5 to 2.0
     * give min 0.0 and max 2.0. Only the slice from getDisplayStartIndex to getDisplayEndIndex is
     * scanned.
     */
    @Override
    void notifyDisplayIndexChanged() {
        if (mDataList.isEmpty()) {
            return;
        }
        mMinValue = 0.0;
        mMaxValue = 0.0;
        int startIndex = getDisplayStartIndex();
        int endIndex = getDisplayEndIndex();
        for (int i = startIndex; i < endIndex; i++) {
            MyData data = mDataList.get(i);
            if (data == null) {
                continue;
            }
            mMaxValue = UPCommonUtil.max(mMaxValue, data.ddx, data.ddx5, data.ddx10, data.ddx60);
            mMinValue = UPCommonUtil.min(mMinValue, data.ddx, data.ddx5, data.ddx10, data.ddx60);
        }
    }

    /**
     * Maps a touch height linearly from mMaxValue at the top to mMinValue at the bottom, e.g. max
     * 4, min -2, height 300 and y 150 give 4 - 6 * 150 / 300 = 1.
     */
    @Override
    String getCrossYText(float y, int viewHeight) {
        double diffValue = mMaxValue - mMinValue;

        return UPFormatterUtil.toString(mMaxValue - diffValue * y / viewHeight, mCallback.getPrecise());
    }

    @Override
    public void onDrawText(Canvas canvas, Paint paint, int viewWidth, int viewHeight) {
        drawTitle(canvas, paint, viewWidth);
        drawYAxisText(canvas, paint, viewHeight);
    }

    @Override
    public void onDrawView(Canvas canvas, Paint paint, int viewWidth, int viewHeight) {
        float itemWidth = getItemWidth(viewWidth);

        // 画X轴的格线
        drawXAxisLine(canvas, paint, viewWidth, viewHeight);
        // 绘制图形
        drawViewImpl(canvas, paint, itemWidth, viewHeight);
    }

    private void drawTitle(Canvas canvas, Paint paint, int viewWidth) {
        MyData data = getCurrentData(mDataList, viewWidth);
        String[] titles = new String[]{
                "DDX:" + (data == null ? "--" : UPFormatterUtil.toString(data.ddx, mCallback.getPrecise())),
                "DDX5:" + (data == null ? "--" : UPFormatterUtil.toString(data.ddx5, mCallback.getPrecise())),
                "DDX10:" + (data == null ? "--" : UPFormatterUtil.toString(data.ddx10, mCallback.getPrecise())),
                "DDX60:" + (data == null ? "--" : UPFormatterUtil.toString(data.ddx60, mCallback.getPrecise())),
        };
        int[] textColors = new int[]{
                MarketRenderConfig.getDD1Color(mContext),
                MarketRenderConfig.getDD2Color(mContext),
                MarketRenderConfig.getDD3Color(mContext),
                MarketRenderConfig.getDD4Color(mContext),
        };

        super.drawTitle(canvas, paint, titles, textColors);
    }

    private void drawXAxisLine(Canvas canvas, Paint paint, int viewWidth, int viewHeight) {
        // The width is split into thirds; only the two inner lines at one and two thirds are
        // drawn, since i = 0 and i = 3 are the view edges.
        float segmentWidth = viewWidth / 3.0f;

        paint.setColor(MarketRenderConfig.getAxisLineColor(mContext));
        paint.setStrokeWidth(1.0f);
        for (int i = 0; i < 4; i++) {
            float x = i * segmentWidth;
            if (i > 0 && i < 3) {
                canvas.drawLine(x, 0, x, viewHeight, paint);
            }
        }
    }

    private void drawYAxisText(Canvas canvas, Paint paint, int viewHeight) {
        paint.setTextSize(MarketRenderConfig.getAxisTextSize(mContext));
        paint.setColor(MarketRenderConfig.getBaseTextColor(mContext));
        // The height of a measured digit puts the max label's baseline just below the top margin,
        // while the min label sits on the bottom margin.
        paint.getTextBounds("0", 0, 1, MarketConstant.MEASURE_TEXT_BOUND);
        int margin = MarketRenderConfig.getBaseTextMargin(mContext);
        canvas.drawText(UPFormatterUtil.toString(mMaxValue, mCallback.getPrecise()), margin, MarketConstant.MEASURE_TEXT_BOUND.height() + margin, paint);
        canvas.drawText(UPFormatterUtil.toString(mMinValue, mCallback.getPrecise()), margin, viewHeight - margin, paint);
    }

    private void drawViewImpl(Canvas canvas, Paint paint, float itemWidth, int viewHeight) {
        final double unitHeight = getUnitHeight(viewHeight);
        RectF rc = new RectF();
        PointF date5 = new PointF();
        PointF date10 = new PointF();
        PointF date60 = new PointF();

        // Because notifyDisplayIndexChanged keeps mMinValue at or below zero, this equals
        // mMaxValue * unitHeight, the y where a zero value sits; e.g. max 3 with unitHeight 50
        // gives 150.
        float baseY = (float) ((mMaxValue - Math.max(mMinValue, 0)) * unitHeight);
        float kItemMargin = getKItemMargin();
        // Middle of the bar drawn from x + kItemMargin to x + itemWidth, so the lines pass through
        // bar centres; e.g. margin 2 and width 10 give 6.
        float lineOffset = (kItemMargin + itemWidth) / 2;
        float x = 0;

        int startIndex = getDisplayStartIndex();
        int endIndex = getDisplayEndIndex();
        for (int i = startIndex; i < endIndex; i++) {
            MyData data = mDataList.get(i);
            // A null entry still takes its slot width, so later bars stay aligned with their
            // index.
            if (data == null) {
                x += itemWidth;
                continue;
            }
            float height = (float) (data.ddx * unitHeight);
            float height5 = (float) (data.ddx5 * unitHeight);
            float height10 = (float) (data.ddx10 * unitHeight);
            float height60 = (float) (data.ddx60 * unitHeight);

            paint.setStrokeWidth(2.f);
            // Positive values are drawn as an outline above baseY and negative ones as a filled
            // bar below it; the style is set back to FILL after the outline.
            if (data.ddx > 0) {
                paint.setColor(UPStockUtil.getRiseColor(mContext));
                paint.setStyle(Paint.Style.STROKE);
                rc.set(x + kItemMargin, baseY, x + itemWidth, baseY - height);
                canvas.drawRect(rc, paint);
                paint.setStyle(Paint.Style.FILL);
            } else if (data.ddx < 0) {
                paint.setColor(UPStockUtil.getFallColor(mContext));
                rc.set(x + kItemMargin, baseY, x + itemWidth, baseY - height);
                canvas.drawRect(rc, paint);
            } else {
                // A zero value gets a flat mark on baseY instead of a bar.
                paint.setColor(UPStockUtil.getEqualColor(mContext));
                canvas.drawLine(x + kItemMargin, baseY, x + itemWidth, baseY, paint);
            }

            paint.setStrokeWidth(3.f);
            // Segments join only neighbouring non-null items inside the visible slice; the first
            // visible item and items after a gap only set the start points.
            if (i > startIndex && mDataList.get(i - 1) != null) {
                paint.setColor(MarketRenderConfig.getDD2Color(mContext));
                canvas.drawLine(date5.x, date5.y, x + lineOffset, baseY - height5, paint);
                paint.setColor(MarketRenderConfig.getDD3Color(mContext));
                canvas.drawLine(date10.x, date10.y, x + lineOffset, baseY - height10, paint);
                paint.setColor(MarketRenderConfig.getDD4Color(mContext));
                canvas.drawLine(date60.x, date60.y, x + lineOffset, baseY - height60, paint);
            }

            // Stored as the starting points of the next item's segments.
            date5.set(x + lineOffset, baseY - height5);
            date10.set(x + lineOffset, baseY - height10);
            date60.set(x + lineOffset, baseY - height60);
            x += itemWidth;
        }
    }

    @Override
    public int getIndexId() {
        return 106;
    }

    /**
     * One bar's values; ddx60 holds the SUM result over the running DDX list.
     */
    final class MyData {
        double ddx;
        double ddx5;
        double ddx10;
        double ddx60;

        MyData(double dd, double dd5, double dd10, double dd60) {
            this.ddx = dd;
            this.ddx5 = dd5;
            this.ddx10 = dd10;
            this.ddx60 = dd60;
        }
    }
}
