/*
 * Computes a DDY series for the K-line chart from per-bar DDE volume and count items and the
 * stock's circulating shares, and draws it as up/down bars with three smoothed lines. setData
 * stores the circulation figure and, when it changes, replays the stored DDE list through
 * setDDEData. setDDEData builds one MyData per DDE entry and then refreshes the value range.
 * notifyDisplayIndexChanged sets mMinValue and mMaxValue over the visible index range, and the
 * axis text, cross-line text and drawing all map values to pixels against that range, so it has to
 * run after data changes and before drawing.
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
 * 个股DDE大单占比K线组件
 */
public final class MarketIndexDDYKLineRender extends MarketBaseRender<MarketIndexDDYKLineRender.MyData> {
    /**
     * Stays 0 until setData supplies a value; while it is 0, setDDEData computes nothing and
     * leaves mDataList as it was.
     */
    private double mCirculationStocks = 0.0d;

    /**
     * 构造方法
     *
     * @param context  {@link Context}
     * @param callback {@link com.velrodor.market.view.render.MarketBaseRender.Callback}
     */
    public MarketIndexDDYKLineRender(Context context, Callback callback) {
        super(context, callback, 0);
    }

    @Override
    public boolean setData(UPMarketData data) {
        super.setData(data);
        // Returns true only when the circulation figure changed, in which case the DDY values are
        // rebuilt from the DDE list kept by the base class, since every value divides by this
        // figure.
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
        // The early return skips the clear, so earlier results stay in place; it also avoids
        // dividing by a zero circulation figure.
        if (dataList == null || mCirculationStocks == 0.0) {
            return;
        }
        mDataList.clear();
        List<Double> ddyList = new ArrayList<>();
        List<Double> ddy60List = new ArrayList<>();
        for (UPMarketDDEData dde : dataList) {
            // Entries missing either item get a null placeholder, so mDataList keeps the same
            // length and indices as dataList.
            if (dde.volItem == null || dde.numItem == null) {
                mDataList.add(null);
                continue;
            }
            // Each DDY value is the net count ratio (Out counts minus In counts, over all counts)
            // scaled by the summed volume as a percentage of circulation; e.g. 30 Out and 10 In
            // counts give 20/40 = 0.5, and volume 2000 over circulation 100000 gives
            // 2000*100/100000 = 2, so ddy = 1.0.
            double totalOut = dde.volItem.superIn + dde.volItem.bigIn + dde.volItem.midIn + dde.volItem.smallIn;
            double sellNum = dde.numItem.superOut + dde.numItem.bigOut + dde.numItem.midOut + dde.numItem.smallOut;
            double buyNum = dde.numItem.superIn + dde.numItem.bigIn + dde.numItem.midIn + dde.numItem.smallIn;
            double totalNum = sellNum + buyNum;
            // With no counts at all the ratio is undefined, so ddy is taken as 0.
            double ddy = totalNum != 0.0 ? (sellNum - buyNum) / totalNum * (totalOut * 100 / mCirculationStocks) : 0.0;
            ddyList.add(ddy);
            // DDY60 is taken from the running list with a window of 60, and DDY5 and DDY10 are
            // averages of the DDY60 series rather than of raw DDY.
            double ddy60 = MarketAlgorithmUtil.SUM(ddyList, 60);
            ddy60List.add(ddy60);
            double ddy5 = MarketAlgorithmUtil.MA(ddy60List, 5);
            double ddy10 = MarketAlgorithmUtil.MA(ddy60List, 10);
            mDataList.add(new MyData(ddy, ddy5, ddy10, ddy60));
        }
        lockDataIfNecessary(5);
        notifyDisplayIndexChanged();
    }

    @Override
    void notifyDisplayIndexChanged() {
        // The range starts at 0, so zero always lies within it and mMinValue <= 0 <= mMaxValue;
        // e.g. visible values 3 and -1 give max 3 and min -1.
        if (mDataList.isEmpty()) {
            return;
        }
        mMinValue = 0;
        mMaxValue = 0;
        for (int i = getDisplayStartIndex(), n = getDisplayEndIndex(); i < n; i++) {
            MyData data = mDataList.get(i);
            if (data == null) {
                continue;
            }
            mMaxValue = UPCommonUtil.max(mMaxValue, data.ddy, data.ddy5, data.ddy10, data.ddy60);
            mMinValue = UPCommonUtil.min(mMinValue, data.ddy, data.ddy5, data.ddy10, data.ddy60);
        }
    }

    @Override
    String getCrossYText(float y, int height) {
        // Maps y linearly from mMaxValue at the top to mMinValue at the bottom; with max 4, min
        // -2, height 300 and y 150 the text is 4 - 6 * 0.5 = 1.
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
        String ddy5Text = data != null ? UPFormatterUtil.toString(data.ddy5, mCallback.getPrecise()) : "--";
        String ddy10Text = data != null ? UPFormatterUtil.toString(data.ddy10, mCallback.getPrecise()) : "--";
        String ddy60Text = data != null ? UPFormatterUtil.toString(data.ddy60, mCallback.getPrecise()) : "--";
        String[] tokens = new String[] {
                "DDY:" + ddyText,
                "DDY5:" + ddy5Text,
                "DDY10:" + ddy10Text,
                "DDY60:" + ddy60Text
        };
        int[] colors = new int[] {
                MarketRenderConfig.getDD1Color(mContext),
                MarketRenderConfig.getDD2Color(mContext),
                MarketRenderConfig.getDD3Color(mContext),
                MarketRenderConfig.getDD4Color(mContext)
        };
        super.drawTitle(canvas, paint, tokens, colors);
    }

    private void drawXAxisLine(Canvas canvas, Paint paint, int width, int height) {
        // Splits the width into thirds and draws only the two inner dividers, at width/3 and
        // 2*width/3; the outer edges (i = 0 and 3) are skipped.
        float splitWidth = width / 3f;
        paint.setColor(MarketRenderConfig.getAxisLineColor(mContext));
        paint.setStrokeWidth(1.0f);
        float x = 0;
        for (int i = 0; i < 4; i++) {
            if (i > 0 && i < 3) {
                canvas.drawLine(x, 0, x, height, paint);
            }
            x += splitWidth;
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
        RectF rect = new RectF();
        PointF ddy5Pt = new PointF();
        PointF ddy10Pt = new PointF();
        PointF ddy60Pt = new PointF();
        // Because mMinValue is never above 0, this is mMaxValue * unitHeight, the y of the zero
        // line from which bars grow up or down.
        float baseY = (float) ((mMaxValue - Math.max(mMinValue, 0)) * unitHeight);
        float margin = getKItemMargin();
        // Midpoint of the bar, which spans x + margin to x + itemWidth; e.g. itemWidth 10 and
        // margin 2 give a bar from x+2 to x+10 and a line point at x+6.
        float halfItemWidth = (itemWidth + margin) / 2f;
        float x = 0;
        for (int i = getDisplayStartIndex(), n = getDisplayEndIndex(); i < n; i++) {
            MyData data = mDataList.get(i);
            if (data == null) {
                // Advancing x for empty entries keeps every later bar in its own column.
                x += itemWidth;
                continue;
            }
            float ddyH = (float) (data.ddy * unitHeight);
            float ddy5H = (float) (data.ddy5 * unitHeight);
            float ddy10H = (float) (data.ddy10 * unitHeight);
            float ddy60H = (float) (data.ddy60 * unitHeight);

            paint.setStrokeWidth(2.0f);
            // Positive values are hollow bars in the rise colour; the style is reset to FILL
            // afterwards so the negative bars and other users of this paint draw filled.
            if (data.ddy > 0.0f) {
                paint.setColor(UPStockUtil.getRiseColor(mContext));
                paint.setStyle(Paint.Style.STROKE);
                rect.set(x + margin, baseY, x + itemWidth, baseY - ddyH);
                canvas.drawRect(rect, paint);
                paint.setStyle(Paint.Style.FILL);
            } else if (data.ddy < 0.0) {
                paint.setColor(UPStockUtil.getFallColor(mContext));
                rect.set(x + margin, baseY, x + itemWidth, baseY - ddyH);
                canvas.drawRect(rect, paint);
            } else {
                paint.setColor(UPStockUtil.getEqualColor(mContext));
                canvas.drawLine(x + margin, baseY, x + itemWidth, baseY, paint);
            }
            paint.setStrokeWidth(3.0f);
            // Line segments join only consecutive visible, non-null entries; the previous points
            // below are set only after a non-null entry is drawn.
            if (i > getDisplayStartIndex() && mDataList.get(i - 1) != null) {
                paint.setColor(MarketRenderConfig.getDD2Color(mContext));
                canvas.drawLine(ddy5Pt.x, ddy5Pt.y, x + halfItemWidth, baseY - ddy5H, paint);
                paint.setColor(MarketRenderConfig.getDD3Color(mContext));
                canvas.drawLine(ddy10Pt.x, ddy10Pt.y, x + halfItemWidth, baseY - ddy10H, paint);
                paint.setColor(MarketRenderConfig.getDD4Color(mContext));
                canvas.drawLine(ddy60Pt.x, ddy60Pt.y, x + halfItemWidth, baseY - ddy60H, paint);
            }
            ddy5Pt.set(x + halfItemWidth, baseY - ddy5H);
            ddy10Pt.set(x + halfItemWidth, baseY - ddy10H);
            ddy60Pt.set(x + halfItemWidth, baseY - ddy60H);
            x += itemWidth;
        }
    }

    @Override
    public int getIndexId() {
        return 107;
    }

    /**
     * One bar's DDY value together with its DDY5, DDY10 and DDY60 line values.
     */
    final class MyData {
        double ddy;
        double ddy5;
        double ddy10;
        double ddy60;

        MyData(double ddy, double ddy5, double ddy10, double ddy60) {
            this.ddy = ddy;
            this.ddy5 = ddy5;
            this.ddy10 = ddy10;
            this.ddy60 = ddy60;
        }
    }
}
