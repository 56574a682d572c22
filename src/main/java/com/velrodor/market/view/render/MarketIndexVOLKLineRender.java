/*
 * Turns K-line bars into per-bar volume records that carry two moving averages of volume, then
 * draws them as volume bars, optional MA lines, a title row and a top-of-axis volume label.
 * setKLineData rebuilds mDataList, feeding a growing volume list into createMyData for each bar,
 * and then calls notifyDisplayIndexChanged. That method recomputes mMaxVolume over the visible
 * range. Every bar height, MA y position and cross-line label is a fraction of mMaxVolume, so it
 * must be recomputed whenever the data or the visible range changes and before drawing. The two MA
 * periods are read from MarketDBCache once, in the constructor.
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
import com.velrodor.market.db.MarketDBCache;
import com.velrodor.market.utils.MarketAlgorithmUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.data.UPMarketKLineData;

import java.util.ArrayList;
import java.util.List;

/**
 * 行情界面，K线-成交量柱状图绘制类。主图或副图都有该绘制指标。
 */
public final class MarketIndexVOLKLineRender extends MarketBaseRender<MarketIndexVOLKLineRender.MyData> {
    /**
     * Bar counts for the two volume averages, read once at construction and fixed for this
     * object's lifetime.
     */
    private final MarketRenderParam.MAPeriod PERIOD;
    /**
     * Top of the vertical scale: the largest of vol, ma1 and ma2 over the visible bars; zero is
     * the bottom edge.
     */
    private long mMaxVolume;

    public MarketIndexVOLKLineRender(Context context, MarketBaseRender.Callback callback, int subIndex, int flags) {
        super(context, callback, flags);
        PERIOD = MarketDBCache.getMaPeriod(context, isMainGraph(), subIndex, getIndexId(), true);
    }

    @Override
    public void setKLineData(int type, List<UPMarketKLineData> dataList) {
        // The base class gets the list even when it is null; only the local rebuild is skipped.
        super.setKLineData(type, dataList);
        if (dataList == null) {
            return;
        }
        mDataList.clear();
        // Holds every volume seen so far and is passed whole on each iteration, so when bar i is
        // built the list holds i + 1 volumes.
        List<Double> volList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            UPMarketKLineData data = dataList.get(i);
            volList.add((double) data.dealVol);
            // The first bar has no predecessor, so its own open stands in for the previous close;
            // a flat first bar therefore never meets the falling rule in drawViewImpl.
            if (i == 0) {
                mDataList.add(createMyData(data, data.openPrice, volList));
            } else {
                UPMarketKLineData lastData = dataList.get(i - 1);
                mDataList.add(createMyData(data, lastData.closePrice, volList));
            }
        }
        // The scale is refreshed right after the rebuild so drawing never uses a maximum from the
        // old list.
        notifyDisplayIndexChanged();
    }

    @Override
    void notifyDisplayIndexChanged() {
        // With no data the previous mMaxVolume is kept unchanged.
        if (mDataList.isEmpty()) {
            return;
        }
        mMaxVolume = 0;
        int startIndex = getDisplayStartIndex();
        int endIndex = getDisplayEndIndex();
        for (int i = startIndex; i < endIndex; i++) {
            MyData data = mDataList.get(i);
            // The MA values are part of the maximum so the MA lines also stay inside the chart
            // height.
            mMaxVolume = (long) UPCommonUtil.max(mMaxVolume, data.vol, data.ma1, data.ma2);
        }
    }

    private MyData createMyData(UPMarketKLineData base,
                                double yClosePrice, List<Double> volList) {
        MyData data = new MyData();
        // id is the 1-based position of the bar, equal to how many volumes volList holds at this
        // point.
        data.id = volList.size();
        // With ma1 = 5, bars 1 to 4 keep the default ma1 of 0 and bar 5 is the first to get an
        // average; drawTitle shows "--" for those early bars.
        if (data.id >= PERIOD.ma1) { //MA1数据值
            data.ma1 = (long) MarketAlgorithmUtil.MA(volList, PERIOD.ma1);
        }
        if (data.id >= PERIOD.ma2) { //MA2数据值
            data.ma2 = (long) MarketAlgorithmUtil.MA(volList, PERIOD.ma2);
        }

        data.vol = base.dealVol;
        data.openPrice = base.openPrice;
        data.closePrice = base.closePrice;
        data.yClosePrice = yClosePrice;
        return data;
    }

    @Override
    String getCrossYText(float y, int height) {
        // Linear map from cross-line y to volume: y = 0 gives mMaxVolume and y = height gives 0;
        // with max 1000, y 25 and height 100 the label is 750.
        return UPFormatterUtil.toStringWithUnit(mMaxVolume * (1 - y / height));
    }

    @Override
    public void onDrawText(Canvas canvas, Paint paint, int width, int height) {
        drawTitle(canvas, paint, width);
        drawYAxisText(canvas, paint);
    }

    @Override
    public void onDrawView(Canvas canvas, Paint paint, int width, int height) {
        float itemWidth = getItemWidth(width);
        drawXAxisLine(canvas, paint, width, height);
        drawViewImpl(canvas, paint, itemWidth, height);
        if (isDrawMALine()) {
            drawMALine(canvas, paint, itemWidth, height);
        }
    }

    private void drawTitle(Canvas canvas, Paint paint, int crossX) {
        MyData data = getCurrentData(mDataList, crossX);

        String volTitle = mContext.getString(R.string.up_market_stock_deal_vol_title,
                data == null ? "--" : UPFormatterUtil.toStringWithUnit(data.vol));
        // Uses the same id-versus-period test as createMyData, so an MA that was never computed
        // shows as "--" instead of 0.
        String ma1Title = data == null || data.id < PERIOD.ma1 ? "--" : UPFormatterUtil.toStringWithUnit(data.ma1);
        String ma2Title = data == null || data.id < PERIOD.ma2 ? "--" : UPFormatterUtil.toStringWithUnit(data.ma2);

        // The colors of the two MA entries match the colors drawMALine uses for the lines.
        super.drawTitle(canvas, paint,
                new String[]{volTitle, "MA", PERIOD.ma1 + ":" + ma1Title, PERIOD.ma2 + ":" + ma2Title},
                new int[]{0, 0, MarketRenderConfig.getMA1Color(mContext), MarketRenderConfig.getMA2Color(mContext)});
    }

    private void drawXAxisLine(Canvas canvas, Paint paint, int width, int height) {
        // Splits the width into thirds; only the two inner lines, at 1/3 and 2/3, are drawn and
        // both edges are skipped.
        float interval = width / 3f;
        paint.setColor(MarketRenderConfig.getAxisLineColor(mContext));
        paint.setStrokeWidth(1);
        for (int i = 0; i < 4; i++) {
            float x = i * interval;
            if (i > 0 && i < 3) {
                canvas.drawLine(x, 0, x, height, paint);
            }
        }
    }

    private void drawYAxisText(Canvas canvas, Paint paint) {
        String str = UPFormatterUtil.toStringWithUnit(mMaxVolume);
        paint.setTextSize(MarketRenderConfig.getAxisTextSize(mContext));
        paint.setColor(MarketRenderConfig.getBaseTextColor(mContext));
        // The measured text height places the label's baseline so its top sits one margin below
        // the top edge.
        paint.getTextBounds(str, 0, str.length(), MarketConstant.MEASURE_TEXT_BOUND);
        int margin = MarketRenderConfig.getBaseTextMargin(mContext);
        canvas.drawText(str, margin, MarketConstant.MEASURE_TEXT_BOUND.height() + margin, paint);
    }

    private void drawViewImpl(Canvas canvas, Paint paint, float itemWidth, int height) {
        RectF rect = new RectF();

        float startX = 0;
        float itemMargin = getKItemMargin();
        // Bar height is height * vol / maxDeal; with height 200, vol 300 and max 1200 the bar is
        // 50 px tall and its top is at y = 150.
        long maxDeal = mMaxVolume;
        paint.setStrokeWidth(2f);
        int startIndex = getDisplayStartIndex();
        int endIndex = getDisplayEndIndex();
        for (int i = startIndex; i < endIndex; i++) {
            MyData data = mDataList.get(i);
            // Zero-volume bars draw nothing, but startX still advances so later bars keep their
            // slots.
            if (data.vol > 0) {
                float vol = (float) (height * data.vol) / maxDeal;
                // 收盘价大于开盘价，绘制中空红色矩形框
                // 收盘价等于开盘价，并且要小于昨日收盘价，绘制绿色实心矩形框
                if (data.openPrice > data.closePrice
                        || (UPCommonUtil.equals(data.openPrice, data.closePrice) && data.closePrice < data.yClosePrice)) {
                    // This branch draws with whatever style the paint already has; the other
                    // branch resets it to FILL after its stroke, so falling bars come out solid.
                    paint.setColor(UPStockUtil.getFallColor(mContext));
                    rect.set(startX + itemMargin, height - vol, startX + itemWidth, height);
                    canvas.drawRect(rect, paint);
                } else {
                    paint.setColor(UPStockUtil.getRiseColor(mContext));
                    // The style is switched to STROKE only for this hollow bar and set back to
                    // FILL at once, because the same Paint is shared with later bars and other
                    // drawing.
                    paint.setStyle(Paint.Style.STROKE);
                    rect.set(startX + itemMargin, height - vol, startX + itemWidth, height);
                    canvas.drawRect(rect, paint);
                    paint.setStyle(Paint.Style.FILL);
                }
            }
            startX += itemWidth;
        }
    }

    private void drawMALine(Canvas canvas, Paint paint, float itemWidth, int height) {
        PointF ma1 = new PointF();
        PointF ma2 = new PointF();

        float startX = getKItemMargin();
        // Puts the first point at the midpoint between the bar's left margin and its right edge,
        // which is the horizontal centre of the bar.
        startX = (itemWidth + startX) / 2;
        paint.setStrokeWidth(3f);
        long maxDeal = mMaxVolume;
        int startIndex = getDisplayStartIndex();
        int endIndex = getDisplayEndIndex();
        for (int i = startIndex; i < endIndex; i++) {
            MyData data = mDataList.get(i);
            float ma1Y = (float) (data.ma1 * height) / maxDeal;
            float ma2Y = (float) (data.ma2 * height) / maxDeal;
            // The first visible bar only records a starting point; each segment runs from the
            // previous bar's point to this one.
            if (i > startIndex) {
                // Strictly greater than the period means the previous bar, whose id is one less,
                // already had an average, so the segment never starts from a 0 placeholder.
                if (data.id > PERIOD.ma1) {
                    paint.setColor(MarketRenderConfig.getMA1Color(mContext));
                    canvas.drawLine(ma1.x, ma1.y, startX, height - ma1Y, paint);
                }
                if (data.id > PERIOD.ma2) {
                    paint.setColor(MarketRenderConfig.getMA2Color(mContext));
                    canvas.drawLine(ma2.x, ma2.y, startX, height - ma2Y, paint);
                }
            }
            // Points are stored even when no segment is drawn, so the next bar always has a
            // starting point.
            ma1.set(startX, height - ma1Y);
            ma2.set(startX, height - ma2Y);
            startX += itemWidth;
        }
    }

    @Override
    public int getIndexId() {
        return 101;
    }

    /**
     * Per-bar record: id is the 1-based position, ma1 and ma2 stay 0 until their period is
     * reached, and yClosePrice is the previous bar's close.
     */
    final class MyData {
        int id;
        long ma1;
        long ma2;
        long vol;
        double openPrice, closePrice;
        double yClosePrice;
    }
}
