/*
 * Turns DDE amount data into a per-row net flow and its running total, and draws them as a
 * minute-style chart. setDDEData builds one MyData row per ddeList entry and widens mMinValue and
 * mMaxValue as it goes, so the range covers every row rather than a visible window. drawViewImpl
 * draws a thin vertical line per row, coloured by the sign of the net, and joins the running
 * totals into a polyline. drawXAxisLine places separators between days or between trade periods
 * using mDayNum and mTradePeriod.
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
import com.velrodor.sdk.market.data.UPMarketDDEData;

import java.util.ArrayList;
import java.util.List;

/**
 * 资金流向分时指标的视图渲染
 */
public final class MarketIndexZJLXMinuteRender extends MarketBaseRender<MarketIndexZJLXMinuteRender.MyData> {

    public MarketIndexZJLXMinuteRender(Context context, Callback callback) {
        super(context, callback, 0);
    }

    @Override
    public void setDDEData(List<UPMarketDDEData> ddeList, int style) {
        super.setDDEData(ddeList, style);

        if (ddeList == null) {
            return;
        }

        // The range is reset here and only widened in the loop, so zero stays inside it.
        mMinValue = 0;
        mMaxValue = 0;

        mDataList.clear();

        ArrayList<Double> zljmList = new ArrayList<>();
        for (int i = 0; i < ddeList.size(); i++) {
            UPMarketDDEData data = ddeList.get(i);
            if (data.amountItem == null) {
                // A missing amountItem still yields a zero row, so mDataList index i matches
                // ddeList index i and x positions stay aligned; these rows do not widen the range.
                zljmList.add(0D);
                mDataList.add(new MyData(0, MarketAlgorithmUtil.SUM(zljmList, zljmList.size())));
                continue;
            }
            double zljm = data.amountItem.superIn + data.amountItem.bigIn - data.amountItem.superOut - data.amountItem.bigOut;
            zljmList.add(zljm);
            // Passing the list size as the window makes zljmSum cover every net so far.
            double zljmSum = MarketAlgorithmUtil.SUM(zljmList, zljmList.size());

            mDataList.add(new MyData(zljm, zljmSum));

            // Both the net and its running total widen the range, since drawViewImpl plots both.
            mMaxValue = UPCommonUtil.max(mMaxValue, zljm, zljmSum);
            mMinValue = UPCommonUtil.min(mMinValue, zljm, zljmSum);
        }
    }

    @Override
    String getCrossYText(float y, int height) {
        return UPFormatterUtil.toStringWithUnit(mMaxValue - (mMaxValue - mMinValue) * y / height);
    }

    @Override
    public void onDrawText(Canvas canvas, Paint paint, int width, int height) {
        // 绘制标题
        drawTitle(canvas, paint, width);

        // 绘制Y坐标轴
        drawYAxisText(canvas, paint, height);
    }

    @Override
    public void onDrawView(Canvas canvas, Paint paint, int width, int height) {
        float itemWidth = getItemWidth(width);

        // 绘制X坐标轴
        drawXAxisLine(canvas, paint, width, height);

        // 绘制视图
        drawViewImpl(canvas, paint, itemWidth, height);
    }

    @Override
    public int getIndexId() {
        return 111;
    }

    private void drawTitle(Canvas canvas, Paint paint, int width) {
        MyData myData = getCurrentData(mDataList, width);
        String zljmStr = mContext.getString(R.string.up_market_stock_zjlx_title, myData == null ? "--" : UPFormatterUtil.toStringWithUnit(myData.zljm));
        String zljmSumStr = mContext.getString(R.string.up_market_stock_zjlx_sum_title, myData == null ? "--" : UPFormatterUtil.toStringWithUnit(myData.zljmSum));

        super.drawTitle(canvas, paint, new String[]{zljmStr, zljmSumStr}, new int[]{MarketRenderConfig.getDD1Color(mContext), MarketRenderConfig.getDD2Color(mContext)});
    }

    private void drawXAxisLine(Canvas canvas, Paint paint, int width, int height) {
        // Without trade periods no separators are drawn, even in multi-day mode.
        if (mTradePeriod == null) {
            return;
        }

        paint.setColor(MarketRenderConfig.getAxisLineColor(mContext));
        paint.setStrokeWidth(1);
        float x = 0;
        // Multi-day view: one equal column per day, with a line before each day after the first;
        // for mDayNum 3 and width 300 the lines fall at 100 and 200.
        if (mDayNum > 1) {
            float itemWidth = (float) width / mDayNum;
            for (int i = 0; i < mDayNum; i++) {
                if (i > 0) {
                    canvas.drawLine(x, 0, x, height, paint);
                }
                x += itemWidth;
            }
        } else {
            float itemWidth = getItemWidth(width);
            int tradePeriodSize = mTradePeriod.length;
            // With n periods there are n + 1 boundaries and only the inner ones are drawn.
            // Example: two periods of length 120 at itemWidth 1 give one line at x 120, skipping
            // the edges at 0 and 240.
            int segmentSize = tradePeriodSize + 1;
            for (int i = 0; i < segmentSize; i++) {
                if (i > 0 && i < segmentSize - 1) {
                    canvas.drawLine(x, 0, x, height, paint);
                }

                if (i < tradePeriodSize) {
                    // x advances by the length of period i times itemWidth, so the next line lands
                    // where that period ends.
                    x += (mTradePeriod[i][1] - mTradePeriod[i][0]) * itemWidth;
                }
            }
        }
    }

    private void drawYAxisText(Canvas canvas, Paint paint, int height) {
        paint.setTextSize(MarketRenderConfig.getAxisTextSize(mContext));
        paint.setColor(MarketRenderConfig.getBaseTextColor(mContext));
        paint.getTextBounds("0", 0, 1, MarketConstant.MEASURE_TEXT_BOUND);
        int baseMargin = MarketRenderConfig.getBaseTextMargin(mContext);
        canvas.drawText(UPFormatterUtil.toStringWithUnit(mMaxValue), baseMargin, baseMargin + MarketConstant.MEASURE_TEXT_BOUND.height(), paint);
        canvas.drawText(UPFormatterUtil.toStringWithUnit(mMinValue), baseMargin, height - baseMargin, paint);
    }

    private void drawViewImpl(Canvas canvas, Paint paint, float itemWidth, int height) {
        double unitHeight = getUnitHeight(height);
        PointF temp = new PointF();
        // y坐标起始点
        float baseY = (float) ((mMaxValue - Math.max(mMinValue, 0)) * unitHeight);

        float itemX = 0;
        // This loop covers every row, not a display window, so row i sits at i × itemWidth.
        for (int i = 0; i < mDataList.size(); i++) {
            MyData data = mDataList.get(i);
            float itemHeight = (float) (data.zljm * unitHeight);
            float itemHeight2 = (float) (data.zljmSum * unitHeight);

            paint.setStrokeWidth(2);
            // The net line is coloured by the sign of zljm through getTextColor and runs from
            // baseY to baseY - itemHeight.
            paint.setColor(UPStockUtil.getTextColor(mContext, data.zljm));
            canvas.drawLine(itemX, baseY, itemX, baseY - itemHeight, paint);

            paint.setStrokeWidth(3);
            // The first row only seeds temp; each later row draws a segment from the previous
            // running-total point to its own.
            if (i > 0) {
                paint.setColor(MarketRenderConfig.getDD2Color(mContext));
                canvas.drawLine(temp.x, temp.y, itemX, baseY - itemHeight2, paint);
            }
            // temp is set after drawing so the next segment starts at this row's point.
            temp.set(itemX, baseY - itemHeight2);

            itemX += itemWidth;
        }
    }

    /**
     * One row per ddeList entry: the net flow and the running total of nets up to and including
     * it.
     */
    final class MyData {

        double zljm;
        double zljmSum;

        MyData(double zljm, double zljmSum) {
            this.zljm = zljm;
            this.zljmSum = zljmSum;
        }
    }
}
