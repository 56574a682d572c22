/*
 * Turns large-order volume records into an intraday DDX series plus a running total and draws them
 * as vertical lines with one connecting line. setDDEData builds the values once the circulating
 * share count is known, and setData rebuilds them when that count changes.
 * notifyDisplayIndexChanged sets the range from the whole list rather than a visible slice. The
 * drawing methods read mDataList and that range, with grid lines following mDayNum or the trading
 * periods in mTradePeriod. Records without volume detail are dropped, so list positions can differ
 * from the source list.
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
 * DDX大单分时图的绘图类
 *
 */
public final class MarketIndexDDXMinuteRender extends MarketBaseRender<MarketIndexDDXMinuteRender.MyData> {
    /**
     * Divisor for every DDX value; while it is 0.0, setDDEData computes nothing.
     */
    private double mCirculationStocks = 0.0;

    public MarketIndexDDXMinuteRender(Context context, MarketBaseRender.Callback callback) {
        super(context, callback, 0);
    }

    /**
     * Returns true only after rebuilding with a changed circulating share count; otherwise it
     * returns false with mDataList unchanged.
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
     * Returns before clearing on a null list or a zero share count, keeping the prior values and
     * avoiding division by zero.
     */
    @Override
    public void setDDEData(List<UPMarketDDEData> ddeDataList, int preClose) {
        super.setDDEData(ddeDataList, preClose);
        if (ddeDataList == null || mCirculationStocks == 0.0) {
            return;
        }
        mDataList.clear();
        List<Double> ddeList = new ArrayList<>();
        for (UPMarketDDEData data : ddeDataList) {
            // No placeholder is added here, so items after a gap shift one slot left.
            if (data.volItem == null) {
                continue;
            }
            // Net super and big inflow times 100 over circulating shares, e.g. a net 250 with
            // 10000 shares gives 2.5.
            double ddx = (data.volItem.superIn + data.volItem.bigIn - data.volItem.superOut - data.volItem.bigOut)
                    * 100.0 / mCirculationStocks;
            ddeList.add(ddx);
            // The window equals the list's current length, so each total covers every DDX value
            // from the first kept record up to this one.
            double ddx60 = MarketAlgorithmUtil.SUM(ddeList, ddeList.size());
            mDataList.add(new MyData(ddx, ddx60));
        }

        lockDataIfNecessary(30);
        notifyDisplayIndexChanged();
    }

    @Override
    void notifyDisplayIndexChanged() {
        // Bounds start at 0.0 so zero stays in range, and every entry is scanned, so the scale
        // does not change with the display window.
        if (mDataList.isEmpty()) {
            return;
        }
        mMinValue = 0.0;
        mMaxValue = 0.0;
        for (MyData data : mDataList) {
            if (data == null) {
                continue;
            }
            mMaxValue = UPCommonUtil.max(mMaxValue, data.ddx, data.ddx60);
            mMinValue = UPCommonUtil.min(mMinValue, data.ddx, data.ddx60);
        }
    }

    /**
     * Linear mapping from mMaxValue at y 0 to mMinValue at viewHeight.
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
        // The second title is a formatted string resource filled with the running total.
        String[] titles = new String[]{
                "DDX:" + (data == null ? "--" : UPFormatterUtil.toString(data.ddx, mCallback.getPrecise())),
                mContext.getString(R.string.up_market_stock_ddx_title, data == null ? "--" : UPFormatterUtil.toString(data.ddx60, mCallback.getPrecise())),
        };
        int[] textColors = new int[]{
                MarketRenderConfig.getDD1Color(mContext),
                MarketRenderConfig.getDD2Color(mContext),
        };

        super.drawTitle(canvas, paint, titles, textColors);
    }


    private void drawXAxisLine(Canvas canvas, Paint paint, int viewWidth, int viewHeight) {
        // Without trading periods, no grid lines are drawn.
        if (mTradePeriod == null) {
            return;
        }

        paint.setColor(MarketRenderConfig.getAxisLineColor(mContext));
        paint.setStrokeWidth(1.0f);
        float startX = 0.0f;
        // For several days the width is split evenly, and a line marks each day boundary after the
        // first.
        if (mDayNum > 1) {
            float segmentWidth = viewWidth / (float) mDayNum;
            for (int i = 0; i < mDayNum; i++) {
                if (i > 0) {
                    canvas.drawLine(startX, 0, startX, viewHeight, paint);
                }
                startX += segmentWidth;
            }
        } else {
            // For one day a line marks each boundary between trading periods, each period being
            // (end - start) items wide; e.g. two periods of 120 items at itemWidth 2 give one line
            // at x 240. The outer edges are skipped.
            float itemWidth = getItemWidth(viewWidth);
            int count = mTradePeriod.length + 1;
            for (int i = 0; i < count; i++) {
                if (i > 0 && i < count - 1) {
                    canvas.drawLine(startX, 0, startX, viewHeight, paint);
                }
                if (i < mTradePeriod.length) {
                    startX += (mTradePeriod[i][1] - mTradePeriod[i][0]) * itemWidth;
                }
            }
        }
    }

    private void drawYAxisText(Canvas canvas, Paint paint, int viewHeight) {
        paint.setTextSize(MarketRenderConfig.getAxisTextSize(mContext));
        paint.setColor(MarketRenderConfig.getBaseTextColor(mContext));
        paint.getTextBounds("0", 0, 1, MarketConstant.MEASURE_TEXT_BOUND);
        int margin = MarketRenderConfig.getBaseTextMargin(mContext);
        canvas.drawText(UPFormatterUtil.toString(mMaxValue, mCallback.getPrecise()), margin, MarketConstant.MEASURE_TEXT_BOUND.height() + margin, paint);
        canvas.drawText(UPFormatterUtil.toString(mMinValue, mCallback.getPrecise()), margin, viewHeight - margin, paint);
    }

    private void drawViewImpl(Canvas canvas, Paint paint, float itemWidth, int viewHeight) {
        final double unitHeight = getUnitHeight(viewHeight);
        PointF date60 = new PointF();

        // mMinValue is at most zero here, so this is the y of the zero value.
        float baseY = (float) ((mMaxValue - Math.max(mMinValue, 0)) * unitHeight);
        float x = 0;

        paint.setStrokeWidth(3.f);
        for (int i = 0; i < mDataList.size(); i++) {
            MyData data = mDataList.get(i);
            // Null entries do not advance x.
            if (data == null) {
                continue;
            }
            float height = (float) (data.ddx * unitHeight);
            float height60 = (float) (data.ddx60 * unitHeight);

            // Each item is a vertical line from baseY, upward for positive and downward for
            // negative values, coloured by UPStockUtil.getTextColor for the value.
            paint.setColor(UPStockUtil.getTextColor(mContext, data.ddx));
            canvas.drawLine(x, baseY, x, baseY - height, paint);

            // From the second item on, the running total is joined to the previous item's point.
            if (i > 0) {
                paint.setColor(MarketRenderConfig.getDD2Color(mContext));
                canvas.drawLine(date60.x, date60.y, x, baseY - height60, paint);
            }

            date60.set(x, baseY - height60);
            x += itemWidth;
        }
    }

    @Override
    public int getIndexId() {
        return 106;
    }

    /**
     * Per-minute values: the DDX and its running total.
     */
    final class MyData {
        double ddx;
        double ddx60;

        MyData(double dd, double dd60) {
            this.ddx = dd;
            this.ddx60 = dd60;
        }
    }
}
