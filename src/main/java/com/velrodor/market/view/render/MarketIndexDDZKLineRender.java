/*
 * Turns each DDE entry into three values and draws them as a K-line indicator: a DDZ ratio, a
 * main-difference line and an average-volume line. setDDEData rebuilds mDataList from entries that
 * have both volItem and numItem, then calls notifyDisplayIndexChanged. That call sets mMaxValue
 * and mMinValue from the visible range. onDrawText draws the title and the top and bottom value
 * labels. onDrawView draws two vertical grid lines and a band between the two lines, coloured by
 * the sign of DDZ. Both draw methods read mDataList and the max/min that setDDEData left behind,
 * so data must be set before drawing gives a meaningful picture.
 */
package com.velrodor.market.view.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.common.util.UPCommonUtil;
import com.velrodor.common.util.UPStockUtil;
import com.velrodor.market.MarketConstant;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.data.UPMarketDDEData;

import java.util.List;

/**
 * DDZ指标(K线)
 *
 */
public final class MarketIndexDDZKLineRender extends MarketBaseRender<MarketIndexDDZKLineRender.MyData> {

    /**
     * 构造函数
     *
     * @param context  Context对象
     * @param callback 指标Render使用的回调对象
     */
    public MarketIndexDDZKLineRender(Context context, Callback callback) {
        super(context, callback, 0);
    }

    @Override
    public void setDDEData(List<UPMarketDDEData> list, int requestFuquanType) {
        // The base implementation runs before the null check, so it also sees a null list; on
        // null, mDataList and the value range stay as they were.
        super.setDDEData(list, requestFuquanType);
        if (list == null) {
            return;
        }
        // Clearing stops entries from earlier calls piling up; entries lacking volItem or numItem
        // are skipped, so mDataList can be shorter than list and its indexes need not match it.
        mDataList.clear();
        for (UPMarketDDEData data : list) {
            if (data.volItem != null && data.numItem != null) {
                double avgXLL;
                double totalVolIn = data.volItem.superIn + data.volItem.bigIn + data.volItem.midIn + data.volItem.smallIn;
                double totalVolOut = data.volItem.superOut + data.volItem.bigOut + data.volItem.midOut + data.volItem.smallOut;
                double totalNumIn = data.numItem.superIn + data.numItem.bigIn + data.numItem.midIn + data.numItem.smallIn;
                double totalNumOut = data.numItem.superOut + data.numItem.bigOut + data.numItem.midOut + data.numItem.smallOut;
                // avgXLL is total volume over total trade count, and 0 when there were no trades,
                // so nothing divides by zero; e.g. volumes 600 in + 400 out over counts 10 + 10
                // give 1000 / 20 = 50.
                if ((totalNumIn + totalNumOut) != 0) {
                    avgXLL = (totalVolIn + totalVolOut) / (totalNumIn + totalNumOut);
                } else {
                    avgXLL = 0;
                }
                // Only super and big inflow volume is summed, but it is divided by the inbound
                // count of all four classes; with a zero count the raw sum is kept, e.g. 200 + 100
                // over 10 trades gives 30.
                double avgInPrice = data.volItem.superIn + data.volItem.bigIn;
                if (totalNumIn != 0) {
                    avgInPrice = avgInPrice / totalNumIn;
                }

                double avgOutPrice = data.volItem.superOut + data.volItem.bigOut;
                if (totalNumOut != 0) {
                    avgOutPrice = avgOutPrice / totalNumOut;
                }

                // DDZ is the in/out difference scaled by avgXLL and stays 0 when avgXLL is 0;
                // continuing the example, (30 - 20) / 50 = 0.2.
                double ddz = 0;
                if (avgXLL != 0) {
                    ddz = (avgInPrice - avgOutPrice) / avgXLL;
                }

                double zljl = avgInPrice - avgOutPrice;

                // mainDiff is stored as the difference plus avgXLL, so it is offset from the
                // avgVol line by exactly zljl; in the example mainDiff is 10 + 50 = 60 and avgVol
                // is 50.
                mDataList.add(new MyData(ddz, zljl + avgXLL, avgXLL));
            }
        }
        lockDataIfNecessary(5);
        // The range is recomputed right away so that the next draw scales against the new data.
        notifyDisplayIndexChanged();
    }

    @Override
    void notifyDisplayIndexChanged() {
        // With no data the previous max and min are kept.
        if (mDataList.isEmpty()) {
            return;
        }
        // The sentinels let any real value replace them; only indexes from the display start up
        // to, but not including, the display end are scanned, and only mainDiff and avgVol count,
        // not ddz.
        mMaxValue = -Double.MAX_VALUE;
        mMinValue = Double.MAX_VALUE;
        for (int index = getDisplayStartIndex(), size = getDisplayEndIndex(); index < size; index++) {
            MyData itemData = mDataList.get(index);
            if (itemData != null) {
                mMaxValue = UPCommonUtil.max(mMaxValue, itemData.mainDiff, itemData.avgVol);
                mMinValue = UPCommonUtil.min(mMinValue, itemData.mainDiff, itemData.avgVol);
            }
        }
        // If every entry in the range was null, the sentinels are still in place, and both bounds
        // drop to 0 so labels and scaling avoid infinite values.
        if (mMaxValue == -Double.MAX_VALUE || mMinValue == Double.MAX_VALUE) {
            mMaxValue = 0;
            mMinValue = 0;
        }
    }

    @Override
    String getCrossYText(float y, int height) {
        // Maps y linearly from mMaxValue at the top to mMinValue at the bottom; e.g. max 60, min
        // 40, height 200, y 50 gives 60 - 20 * 50 / 200 = 55.
        return UPFormatterUtil.toStringWithUnit(mMaxValue - (mMaxValue - mMinValue) * y / height, mCallback.getPrecise(), true);
    }

    @Override
    public int getIndexId() {
        return 108;
    }

    @Override
    public void onDrawText(Canvas canvas, Paint paint, int width, int height) {
        // The width is passed as drawTitle's displayIndex argument, which drawTitle hands to
        // getCurrentData.
        drawTitle(canvas, paint, width);
        drawYAxisText(canvas, paint, height);
    }

    @Override
    public void onDrawView(Canvas canvas, Paint paint, int width, int height) {
        float itemWidth = getItemWidth(width);
        // Grid lines are drawn first, so the band paints over them.
        drawXAxisLine(canvas, paint, width, height);
        drawViewImpl(canvas, paint, itemWidth, height);
    }

    private void drawTitle(Canvas canvas, Paint paint, int displayIndex) {
        // Each of the three title texts is paired by position with a colour: DD1 for DDZ, DD2 for
        // the main difference, DD3 for the average volume, matching the line colours in
        // drawViewImpl; a null entry shows "--" for all three.
        MyData myData = getCurrentData(mDataList, displayIndex);
        String ddzText = "DDZ:" + (myData == null ? "--" : UPFormatterUtil.toString(myData.ddz, mCallback.getPrecise()));
        String zljlText = mContext.getString(R.string.up_market_stock_ddz_main_diff, myData == null ? "--" : UPFormatterUtil.toStringWithUnit(myData.mainDiff, mCallback.getPrecise(), true));
        String avgXllText = mContext.getString(R.string.up_market_stock_ddz_avg_vol, myData == null ? "--" : UPFormatterUtil.toStringWithUnit(myData.avgVol, mCallback.getPrecise(), true));
        super.drawTitle(canvas, paint, new String[]{ddzText, zljlText, avgXllText},
                new int[]{MarketRenderConfig.getDD1Color(mContext), MarketRenderConfig.getDD2Color(mContext), MarketRenderConfig.getDD3Color(mContext)});
    }

    private void drawXAxisLine(Canvas canvas, Paint paint, int width, int height) {
        // The width is cut into thirds and only the inner boundaries, i = 1 and 2, get a line, so
        // nothing is drawn at x = 0 or x = width.
        float item = width / 3.0f;
        paint.setColor(MarketRenderConfig.getAxisLineColor(mContext));
        paint.setStrokeWidth(1);
        for (int i = 0; i < 4; i++) {
            float x = (float) i * item;
            if (i > 0 && i < 3) {
                canvas.drawLine(x, 0, x, height, paint);
            }
        }
    }

    private void drawYAxisText(Canvas canvas, Paint paint, int height) {
        paint.setTextSize(MarketRenderConfig.getAxisTextSize(mContext));
        paint.setColor(MarketRenderConfig.getBaseTextColor(mContext));
        // The bounds of "0" give the glyph height used to place the max label's baseline below the
        // top margin; the min label sits at the bottom margin, in line with getCrossYText's
        // top-to-bottom mapping.
        paint.getTextBounds("0", 0, 1, MarketConstant.MEASURE_TEXT_BOUND);
        int margin = MarketRenderConfig.getBaseTextMargin(mContext);
        canvas.drawText(UPFormatterUtil.toStringWithUnit(mMaxValue, mCallback.getPrecise(), true), margin, margin + MarketConstant.MEASURE_TEXT_BOUND.height(), paint);
        canvas.drawText(UPFormatterUtil.toStringWithUnit(mMinValue, mCallback.getPrecise(), true), margin, height - margin, paint);
    }

    private void drawViewImpl(Canvas canvas, Paint paint, float itemWidth, int height) {
        // Each y is (mMaxValue - value) * base, so mMaxValue lands at the top edge.
        double base = getUnitHeight(height);
        float rectLeft = 0;
        Path path = new Path();
        PointF saved1 = new PointF();
        PointF saved2 = new PointF();
        // x starts at half of item width plus item margin and then moves by itemWidth for each
        // non-null entry.
        rectLeft += (itemWidth + getKItemMargin()) / 2f;
        paint.setStrokeWidth(2);
        for (int start = getDisplayStartIndex(), end = getDisplayEndIndex(), index = start; index < end; index++) {
            MyData itemData = mDataList.get(index);
            if (itemData != null) {
                float top = (float) ((mMaxValue - itemData.mainDiff) * base);
                float bottom = (float) ((mMaxValue - itemData.avgVol) * base);
                // The first entry in the range only seeds the saved points; each later one fills a
                // quadrilateral from the previous pair of points to the current pair, nudged 1
                // pixel left at the previous side, in the rise colour when ddz is positive and the
                // fall colour otherwise (zero included), then strokes the mainDiff and avgVol
                // segments over it.
                if (index > start) {
                    path.reset();
                    path.moveTo(saved1.x - 1, saved1.y);
                    path.lineTo(rectLeft, top);
                    path.lineTo(rectLeft, bottom);
                    path.lineTo(saved2.x - 1, saved2.y);
                    path.close();
                    paint.setColor(itemData.ddz > 0 ? UPStockUtil.getRiseColor(mContext) : UPStockUtil.getFallColor(mContext));
                    canvas.drawPath(path, paint);
                    paint.setColor(MarketRenderConfig.getDD2Color(mContext));
                    canvas.drawLine(saved1.x, saved1.y, rectLeft, top, paint);
                    paint.setColor(MarketRenderConfig.getDD3Color(mContext));
                    canvas.drawLine(saved2.x, saved2.y, rectLeft, bottom, paint);
                }
                // Saved points and x move only for non-null entries, so a null entry leaves no gap
                // and its neighbours are joined directly.
                saved1.set(rectLeft, top);
                saved2.set(rectLeft, bottom);
                rectLeft += itemWidth;
            }
        }
    }

    /**
     * Holds one bar's DDZ ratio, its main difference already offset by avgVol, and its average
     * volume per trade.
     */
    final class MyData {
        double ddz;
        double mainDiff;
        double avgVol;

        MyData(double ddz, double mainDiff, double avgVol) {
            this.ddz = ddz;
            this.mainDiff = mainDiff;
            this.avgVol = avgVol;
        }
    }
}
