/*
 * Computes and draws three BIAS lines from k-line close prices, with periods loaded from
 * MarketDBCache for index id 114. setKLineData builds one MyData per k-line, holding the percent
 * deviation of the close from its moving average for each period once enough closes exist.
 * notifyDisplayIndexChanged recomputes mMaxValue and mMinValue over the visible window only, and
 * drawing and crosshair text map values through that range. The drawn parts are two vertical grid
 * lines, the three polylines, a title legend with the current item's values, and the max and min
 * labels.
 */
package com.velrodor.market.view.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.market.MarketConstant;
import com.velrodor.market.db.MarketDBCache;
import com.velrodor.market.utils.MarketAlgorithmUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.data.UPMarketKLineData;

import java.util.ArrayList;
import java.util.List;

/**
 * 指标—乖离率（BIAS）
 */
public class MarketIndexBIASRender extends MarketBaseRender<MarketIndexBIASRender.MyData> {
    /**
     * Periods are read once in the constructor for this graph position, subIndex and index id, and
     * stay fixed for the renderer's life.
     */
    private final MarketRenderParam.BIASPeriod PERIOD;
    private int mBias1Color;
    private int mBias2Color;
    private int mBias3Color;

    public MarketIndexBIASRender(Context context, Callback callback, int subIndex) {
        super(context, callback, 0);

        mBias1Color = mContext.getResources().getColor(R.color.up_market_stock_bias_1_color);
        mBias2Color = mContext.getResources().getColor(R.color.up_market_stock_bias_2_color);
        mBias3Color = mContext.getResources().getColor(R.color.up_market_stock_bias_3_color);

        PERIOD = MarketDBCache.getBiasPeriod(context, isMainGraph(), subIndex, this.getIndexId(), true);
    }

    @Override
    public void setKLineData(int period, List<UPMarketKLineData> list) {
        super.setKLineData(period, list);

        // A null or empty list clears the previous BIAS series and resets the range before returning.
        mDataList.clear();
        if (list == null || list.isEmpty()) {
            mMaxValue = 0;
            mMinValue = 0;
            return;
        }
        // Each close is appended before its MyData is built, so id is the 1-based count of closes
        // seen so far. A bias is computed only when id reaches its period; for example, if MA
        // returns 11 for a close of 12, bias = (12 - 11) / 11 * 100 ≈ 9.09.
        ArrayList<Double> values = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            UPMarketKLineData kLineData = list.get(i);

            values.add(kLineData.closePrice);

            MyData data = new MyData();
            data.id = values.size();
            if (data.id >= PERIOD.bias1) {
                double ma = MarketAlgorithmUtil.MA(values, PERIOD.bias1);
                data.bias1 = (kLineData.closePrice - ma) / ma * 100;
            }

            if (data.id >= PERIOD.bias2) {
                double ma = MarketAlgorithmUtil.MA(values, PERIOD.bias2);
                data.bias2 = (kLineData.closePrice - ma) / ma * 100;
            }

            if (data.id >= PERIOD.bias3) {
                double ma = MarketAlgorithmUtil.MA(values, PERIOD.bias3);
                data.bias3 = (kLineData.closePrice - ma) / ma * 100;
            }

            mDataList.add(data);
        }
        // The range depends on the visible window, so it is recomputed once the whole series is
        // built.
        notifyDisplayIndexChanged();
    }

    @Override
    void notifyDisplayIndexChanged() {
        if (mDataList.isEmpty()) {
            return;
        }
        // Sentinels start the range, and only biases whose period has been reached are counted, so
        // the unset zeros of early items do not pull the range toward 0.
        mMaxValue = -Double.MAX_VALUE;
        mMinValue = Double.MAX_VALUE;
        int startIndex = getDisplayStartIndex();
        int endIndex = getDisplayEndIndex();
        for (int i = startIndex; i < endIndex; i++) {
            MyData data = mDataList.get(i);
            if (data.id >= PERIOD.bias1) {
                mMaxValue = Math.max(mMaxValue, data.bias1);
                mMinValue = Math.min(mMinValue, data.bias1);
            }

            if (data.id >= PERIOD.bias2) {
                mMaxValue = Math.max(mMaxValue, data.bias2);
                mMinValue = Math.min(mMinValue, data.bias2);
            }
            if (data.id >= PERIOD.bias3) {
                mMaxValue = Math.max(mMaxValue, data.bias3);
                mMinValue = Math.min(mMinValue, data.bias3);
            }
        }
        // When no visible item has any bias, both sentinels stay untouched and fall back to 0.
        if (mMaxValue == -Double.MAX_VALUE) {
            mMaxValue = 0;
        }
        if (mMinValue == Double.MAX_VALUE) {
            mMinValue = 0;
        }
    }

    @Override
    String getCrossYText(float y, int graphHeight) {
        // Maps y linearly from mMaxValue at the top to mMinValue at the bottom; with a max of 5, a
        // min of -5, a height of 100 and y = 25, the result is 5 - 10 * 0.25 = 2.5.
        double value = mMaxValue - (mMaxValue - mMinValue) * y / graphHeight;
        return UPFormatterUtil.toString(value, mCallback.getPrecise());
    }

    @Override
    public void onDrawText(Canvas canvas, Paint paint, int graphWidth, int graphHeight) {
        drawTitle(canvas, paint, graphWidth);
        drawYAxisText(canvas, paint, graphHeight);
    }

    @Override
    public void onDrawView(Canvas canvas, Paint paint, int graphWidth, int graphHeight) {
        float widthUnit = this.getItemWidth(graphWidth);

        drawXAxisLine(canvas, paint, graphWidth, graphHeight);
        drawViewImpl(canvas, paint, widthUnit, graphHeight);
    }

    @Override
    public int getIndexId() {
        return 114;
    }

    private void drawTitle(Canvas canvas, Paint paint, int location) {
        MyData data = getCurrentData(mDataList, location);
        // The first title item is the period header with colour 0. A bias shows "--" until its
        // period is reached, since its stored value is still the unset default.
        super.drawTitle(canvas, paint, new String[]{"BIAS(" + PERIOD.bias1 + "," + PERIOD.bias2 + "," + PERIOD.bias3 + ")",
                        "BIAS1:" + ((data == null || (data.id < PERIOD.bias1)) ? "--" : UPFormatterUtil.toString(data.bias1, mCallback.getPrecise())),
                        "BIAS2:" + ((data == null || (data.id < PERIOD.bias2)) ? "--" : UPFormatterUtil.toString(data.bias2, mCallback.getPrecise())),
                        "BIAS3:" + ((data == null || (data.id < PERIOD.bias3)) ? "--" : UPFormatterUtil.toString(data.bias3, mCallback.getPrecise()))},
                new int[]{0, mBias1Color, mBias2Color, mBias3Color});
    }

    private void drawYAxisText(Canvas canvas, Paint paint, int graphHeight) {
        paint.setTextSize(MarketRenderConfig.getAxisTextSize(mContext));
        paint.setColor(MarketRenderConfig.getBaseTextColor(mContext));

        // The height of "0" sets the top label's baseline, so the maximum sits one text height
        // plus the margin below the top.
        paint.getTextBounds("0", 0, 1, MarketConstant.MEASURE_TEXT_BOUND);

        int textMargin = MarketRenderConfig.getBaseTextMargin(mContext);
        String text = UPFormatterUtil.toString(mMaxValue, mCallback.getPrecise());
        canvas.drawText(text, textMargin, MarketConstant.MEASURE_TEXT_BOUND.height() + textMargin, paint);

        text = UPFormatterUtil.toString(mMinValue, mCallback.getPrecise());
        canvas.drawText(text, textMargin, graphHeight - textMargin, paint);
    }

    private void drawXAxisLine(Canvas canvas, Paint paint, int graphWidth, int graphHeight) {
        float widthUnit = graphWidth / 3f;

        paint.setColor(MarketRenderConfig.getAxisLineColor(mContext));
        paint.setStrokeWidth(1);

        // Only i = 1 and 2 draw, giving vertical lines at 1/3 and 2/3 of the width; the edges are
        // skipped.
        for (int i = 0; i < 4; i++) {
            float x = i * widthUnit;
            if (i > 0 && i < 3) {
                canvas.drawLine(x, 0, x, graphHeight, paint);
            }
        }
    }

    private void drawViewImpl(Canvas canvas, Paint paint, float widthUnit, int graphHeight) {
        double heightUnit = getUnitHeight(graphHeight);
        PointF pb1 = new PointF();
        PointF pb2 = new PointF();
        PointF pb3 = new PointF();

        // x轴绘制的初始位置
        float startX = (widthUnit + getKItemMargin()) / 2f;

        // 绘制指标
        paint.setStrokeWidth(3);
        int startIndex = getDisplayStartIndex();
        int endIndex = getDisplayEndIndex();
        float x = startX;
        for (int i = startIndex; i < endIndex; i++) {
            MyData data = mDataList.get(i);
            float b1 = (float) ((mMaxValue - data.bias1) * heightUnit);
            float b2 = (float) ((mMaxValue - data.bias2) * heightUnit);
            float b3 = (float) ((mMaxValue - data.bias3) * heightUnit);
            if (i > startIndex) {
                // A strictly greater id means the previous item also reached the period, so both
                // ends of the segment hold real values.
                if (data.id > PERIOD.bias1) {
                    paint.setColor(mBias1Color);
                    canvas.drawLine(pb1.x, pb1.y, x, b1, paint);
                }
                if (data.id > PERIOD.bias2) {
                    paint.setColor(mBias2Color);
                    canvas.drawLine(pb2.x, pb2.y, x, b2, paint);
                }
                if (data.id > PERIOD.bias3) {
                    paint.setColor(mBias3Color);
                    canvas.drawLine(pb3.x, pb3.y, x, b3, paint);
                }
            }
            // Points are stored even when no segment was drawn, so the next item always connects
            // from this x.
            pb1.set(x, b1);
            pb2.set(x, b2);
            pb3.set(x, b3);
            x += widthUnit;
        }
    }

    /**
     * Per-k-line BIAS values in percent. Fields for periods not yet reached keep their default of
     * 0.
     */
    final class MyData {
        int id;
        double bias1;
        double bias2;
        double bias3;
    }
}
