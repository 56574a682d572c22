/*
 * Computes and draws the KDJ indicator as three lines over the K-line series. setKLineData turns
 * each bar into a MyData of K, D and J values. notifyDisplayIndexChanged then finds the highest
 * and lowest of those values inside the visible index range. mMaxValue and mMinValue, shared
 * through the base render, scale the curves, the y-axis labels and the cross-hair text. The three
 * periods are read from MarketDBCache once, in the constructor, and are used both in the
 * calculation and in the title.
 */
package com.velrodor.market.view.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.common.util.UPCommonUtil;
import com.velrodor.market.MarketConstant;
import com.velrodor.market.db.MarketDBCache;
import com.velrodor.market.utils.MarketAlgorithmUtil;
import com.velrodor.sdk.market.data.UPMarketKLineData;

import java.util.List;

public class MarketIndexKDJRender extends MarketBaseRender<MarketIndexKDJRender.MyData> {

    /**
     * Its k field is the high/low lookback window, d is the period for smoothing the raw
     * percentage into K, and j is the period for smoothing K into D.
     */
    private final MarketRenderParam.KDJPeriod PERIOD;

    /**
     * 构造方法，构造KDJ渲染器
     *
     * @param context  上下文对象
     */
    public MarketIndexKDJRender(Context context, Callback callback, int subIndex) {
        super(context, callback, 0);
        // getIndexId returns the constant 103, which is part of the key for the stored periods.
        PERIOD = MarketDBCache.getKdjPeriod(context, isMainGraph(), subIndex, getIndexId(), true);
    }

    @Override
    public void setKLineData(int dayNum, List<UPMarketKLineData> list) {
        super.setKLineData(dayNum, list);
        if (list == null) {
            return;
        }
        // Rebuilt from scratch on every call so that mDataList stays index-aligned with list; as
        // and bs carry the previous K and D into each SMA step.
        mDataList.clear();
        double as = 0.0, bs = 0.0;
        for (int i = 0; i < list.size(); i++) {
            UPMarketKLineData data = list.get(i);
            if (i == 0) {
                // The first bar gets all zeros and is not calculated, and as and bs still start
                // from 0.0 for bar 1.
                mDataList.add(new MyData(0.0, 0.0, 0.0));
            } else {
                double min = Double.MAX_VALUE;
                double max = -Double.MAX_VALUE;
                // The window covers the last PERIOD.k bars ending at i, clipped at 0; with k 9 and
                // i 3 it spans bars 0 to 3.
                for (int j = Math.max(i + 1 - PERIOD.k, 0); j <= i; j++) {
                    UPMarketKLineData item = list.get(j);
                    max = Math.max(max, item.highPrice);
                    min = Math.min(min, item.lowPrice);
                }
                // For a window high of 12, a low of 8 and a close of 11 the raw value is (11 - 8)
                // / 4 * 100 = 75; a flat window (td 0) yields 0 instead of dividing by zero.
                double td = max - min;
                as = MarketAlgorithmUtil.SMA(td != 0.0 ? (data.closePrice - min) / td * 100 : 0.0, PERIOD.d, 1, as);
                bs = MarketAlgorithmUtil.SMA(as, PERIOD.j, 1, bs);
                // J is 3K - 2D, so K 60 and D 50 give J 80.
                mDataList.add(new MyData(as, bs, 3 * as - 2 * bs));
            }
        }
        // Bounds must be recomputed after the data changes, or drawing would use the old scale.
        notifyDisplayIndexChanged();
    }

    /**
     * Scans only from getDisplayStartIndex up to, but not including, getDisplayEndIndex, so the
     * scale fits the visible bars; an empty list leaves the previous bounds untouched.
     */
    @Override
    void notifyDisplayIndexChanged() {
        if (mDataList.isEmpty()) {
            return;
        }
        mMaxValue = -Double.MAX_VALUE;
        mMinValue = Double.MAX_VALUE;
        for (int i = getDisplayStartIndex(), n = getDisplayEndIndex(); i < n; i++) {
            MyData data = mDataList.get(i);
            mMaxValue = UPCommonUtil.max(mMaxValue, data.kValue, data.dValue, data.jValue);
            mMinValue = UPCommonUtil.min(mMinValue, data.kValue, data.dValue, data.jValue);
        }
    }

    /**
     * Maps a touch y linearly from mMaxValue at the top to mMinValue at the bottom; with max 100,
     * min 0, height 200 and y 50 it returns 75.
     */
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
        // getCurrentData may return null, in which case every value reads "--"; the colour 0 entry
        // pairs with the period label, and K, D and J reuse the MA1 to MA3 colours that
        // drawViewImpl uses for their lines.
        MyData data = getCurrentData(mDataList, viewWidth);
        super.drawTitle(canvas, paint, new String[] {
                "KDJ(" + PERIOD.k + "," + PERIOD.d + "," + PERIOD.j + ")",
                "K:" + (data == null ? "--" : UPFormatterUtil.toString(data.kValue, mCallback.getPrecise())),
                "D:" + (data == null ? "--" : UPFormatterUtil.toString(data.dValue, mCallback.getPrecise())),
                "J:" + (data == null ? "--" : UPFormatterUtil.toString(data.jValue, mCallback.getPrecise())),
        }, new int[] {
                0,
                MarketRenderConfig.getMA1Color(mContext),
                MarketRenderConfig.getMA2Color(mContext),
                MarketRenderConfig.getMA3Color(mContext),
        });
    }

    /**
     * 画X轴线
     */
    private void drawXAxisLine(Canvas canvas, Paint paint, int viewWidth, int viewHeight) {
        // Splits the width into thirds; the loop steps through four positions but draws only the
        // inner two, so a 300-pixel view gets lines at 100 and 200.
        float xAxisGap = viewWidth / 3.0f;

        paint.setColor(MarketRenderConfig.getAxisLineColor(mContext));
        paint.setStrokeWidth(1.0f);
        for (int i = 0; i < 4; i++) {
            float axisX = i * xAxisGap;
            if (i > 0 && i < 3) {
                canvas.drawLine(axisX, 0, axisX, viewHeight, paint);
            }
        }
    }

    /**
     * 画y轴文字
     */
    private void drawYAxisText(Canvas canvas, Paint paint, int viewHeight) {
        paint.setTextSize(MarketRenderConfig.getAxisTextSize(mContext));
        paint.setColor(MarketRenderConfig.getBaseTextColor(mContext));
        // Measures "0" to get the text height, so the max label's baseline sits one text height
        // plus the margin below the top, and the min label sits the margin above the bottom.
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
        // Each y is (mMaxValue - value) times this unit height, so the maximum lands at y 0.
        double valueGap = getUnitHeight(viewHeight);

        PointF pa = new PointF(), pb = new PointF(), pc = new PointF();
        // Starts at the centre of the first item slot and advances one itemWidth per bar.
        float curXPos = (itemWidth + getKItemMargin()) / 2.0f;

        paint.setStrokeWidth(3.0f);
        int start = getDisplayStartIndex();
        for (int i = start, n = getDisplayEndIndex(); i < n; i++) {
            MyData data = mDataList.get(i);
            float aYPos = (float) ((mMaxValue - data.kValue) * valueGap);
            float bYPos = (float) ((mMaxValue - data.dValue) * valueGap);
            float cYPos = (float) ((mMaxValue - data.jValue) * valueGap);
            // The first visible bar only records its points; every later bar joins the previous
            // point to the current one for K, D and J.
            if (i > start) {
                paint.setColor(MarketRenderConfig.getMA1Color(mContext));
                canvas.drawLine(pa.x, pa.y, curXPos, aYPos, paint);
                paint.setColor(MarketRenderConfig.getMA2Color(mContext));
                canvas.drawLine(pb.x, pb.y, curXPos, bYPos, paint);
                paint.setColor(MarketRenderConfig.getMA3Color(mContext));
                canvas.drawLine(pc.x, pc.y, curXPos, cYPos, paint);
            }

            pa.set(curXPos, aYPos);
            pb.set(curXPos, bYPos);
            pc.set(curXPos, cYPos);
            curXPos += itemWidth;
        }
    }

    @Override
    public int getIndexId() {
        // Constant identifier, also used in the MarketDBCache lookup for PERIOD.
        return 103;
    }

    /**
     * Per-bar result, index-aligned with the K-line list passed to setKLineData.
     */
    final class MyData {
        double kValue;
        double dValue;
        double jValue;

        MyData(double kValue, double dValue, double jValue) {
            this.kValue = kValue;
            this.dValue = dValue;
            this.jValue = jValue;
        }
    }
}
