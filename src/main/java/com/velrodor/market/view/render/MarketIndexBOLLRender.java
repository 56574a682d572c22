/*
 * Draws a Bollinger band chart: a simplified candle for each bar plus middle, upper and lower band
 * lines, with the band period read from MarketDBCache when the render is built. setKLineData turns
 * the K-line list into MyData rows, computing each band value from the closes up to that bar, and
 * then calls notifyDisplayIndexChanged. That method rescans only the visible index range to set
 * mMaxValue and mMinValue. Every price-to-y conversion in the draw methods and the crosshair label
 * depends on that range, so it must be recomputed before drawing.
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
import com.velrodor.market.db.MarketDBCache;
import com.velrodor.market.utils.MarketAlgorithmUtil;
import com.velrodor.sdk.market.data.UPMarketKLineData;

import java.util.ArrayList;
import java.util.List;

/**
 * 布林线指标图
 */
public class MarketIndexBOLLRender extends MarketBaseRender<MarketIndexBOLLRender.MyData> {
    /**
     * Band settings looked up once in the constructor; only its boll field, the window length N,
     * is used here.
     */
    private final MarketRenderParam.BOLLPeriod PERIOD;

    public MarketIndexBOLLRender(Context context, MarketBaseRender.Callback callback, int subIndex) {
        super(context, callback, 0);
        // getIndexId is an override called while the object is still being built, so the lookup
        // always uses 105 for this class.
        PERIOD = MarketDBCache.getBollPeriod(context, isMainGraph(), subIndex, getIndexId(), true);
    }

    @Override
    public void setKLineData(int fqType, List<UPMarketKLineData> kLineDataList) {
        super.setKLineData(fqType, kLineDataList);
        // After the base class has taken the list, a null list leaves the previous mDataList
        // unchanged.
        if (kLineDataList == null) {
            return;
        }

        // The rows are rebuilt from scratch on each call, so old bars never mix with new ones.
        mDataList.clear();
        // Grows by one close per bar, so each MA and STD call sees only the closes up to and
        // including the current bar.
        ArrayList<Double> closePrices = new ArrayList<>();
        for (int i = 0; i < kLineDataList.size(); i++) {
            UPMarketKLineData kLineData = kLineDataList.get(i);
            closePrices.add(kLineData.closePrice);

            MyData myData = new MyData();
            // A 1-based bar count, not a date; it is compared with PERIOD.boll to tell whether a
            // full N-bar window exists yet.
            myData.id = closePrices.size();
            myData.highPrice = kLineData.highPrice;
            myData.lowPrice = kLineData.lowPrice;
            myData.openPrice = kLineData.openPrice;
            myData.closePrice = kLineData.closePrice;
            // With N = 20, bars 1 to 19 keep boll, ub and lb at 0, and bar 20 is the first to get
            // band values.
            if (myData.id >= PERIOD.boll) { // MID：(N 日的收盘价之和÷N)
                myData.boll = MarketAlgorithmUtil.MA(closePrices, PERIOD.boll);
                double std = MarketAlgorithmUtil.STD(closePrices, myData.boll, PERIOD.boll);
                // The band is the middle value plus or minus two standard deviations; for example,
                // mid 10.0 and std 0.5 give UB 11.0 and LB 9.0.
                myData.ub = myData.boll + 2 * std;
                myData.lb = myData.boll - 2 * std;
            }
            mDataList.add(myData);
        }
        notifyDisplayIndexChanged();
    }

    @Override
    void notifyDisplayIndexChanged() {
        if (mDataList.isEmpty()) {
            return;
        }
        // The range starts from opposite extremes, so the first visible bar sets both limits.
        mMaxValue = -Double.MAX_VALUE;
        mMinValue = Double.MAX_VALUE;
        int displayStartIndex = getDisplayStartIndex();
        int displayEndIndex = getDisplayEndIndex();
        for (int i = displayStartIndex; i < displayEndIndex; i++) {
            MyData data = mDataList.get(i);
            mMaxValue = Math.max(mMaxValue, data.highPrice);
            mMinValue = Math.min(mMinValue, data.lowPrice);
            // Bars without a full window are skipped here, so their zero band fields do not pull
            // mMinValue down to 0.
            if (data.id >= PERIOD.boll) {
                mMaxValue = UPCommonUtil.max(mMaxValue, data.boll, data.ub, data.lb);
                mMinValue = UPCommonUtil.min(mMinValue, data.boll, data.ub, data.lb);
            }
        }
    }

    @Override
    String getCrossYText(float y, int yRange) {
        // Maps a y offset linearly from mMaxValue at the top to mMinValue at yRange; for example,
        // max 12, min 10, y 25 and yRange 100 give 11.5.
        return UPFormatterUtil.toString(mMaxValue - (mMaxValue - mMinValue) * y / yRange, mCallback.getPrecise());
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
        // Shows the values of the bar that getCurrentData picks; "--" appears when there is no
        // such bar or the bar has no full window yet.
        MyData data = getCurrentData(mDataList, width);
        String[] strList = new String[4];
        strList[0] = "BOLL(" + PERIOD.boll + ")";
        strList[1] = "BOLL:" + (data != null && data.id >= PERIOD.boll ? UPFormatterUtil.toString(data.boll, mCallback.getPrecise()) : "--");
        strList[2] = "UB:" + (data != null && data.id >= PERIOD.boll ? UPFormatterUtil.toString(data.ub, mCallback.getPrecise()) : "--");
        strList[3] = "LB:" + (data != null && data.id >= PERIOD.boll ? UPFormatterUtil.toString(data.lb, mCallback.getPrecise()) : "--");
        int[] textColorList = new int[4];
        // The label "BOLL(N)" gets 0, while the three values use the MA1 to MA3 colors that
        // drawViewImpl also uses for the mid, UB and LB lines.
        textColorList[0] = 0;
        textColorList[1] = MarketRenderConfig.getMA1Color(mContext);
        textColorList[2] = MarketRenderConfig.getMA2Color(mContext);
        textColorList[3] = MarketRenderConfig.getMA3Color(mContext);

        super.drawTitle(canvas, paint, strList, textColorList);
    }

    private void drawXAxisLine(Canvas canvas, Paint paint, int width, int height) {
        // 绘制X轴的方格
        float itemWidth = width / 3.0f;
        paint.setColor(MarketRenderConfig.getAxisLineColor(mContext));
        paint.setStrokeWidth(1);
        for (int i = 0; i < 3 + 1; i++) {
            float x = itemWidth * i;
            if (i > 0 && i < 3) {
                canvas.drawLine(x, 0, x, height, paint);
            }
        }
    }

    private void drawYAxisText(Canvas canvas, Paint paint, int height) {
        paint.setTextSize(MarketRenderConfig.getAxisTextSize(mContext));
        paint.setColor(MarketRenderConfig.getBaseTextColor(mContext));
        // The height of "0" sets the max label's baseline, so that label sits a margin below the
        // top edge.
        paint.getTextBounds("0", 0, 1, MarketConstant.MEASURE_TEXT_BOUND);

        final int yMargin = MarketRenderConfig.getBaseTextMargin(mContext);
        String max = UPFormatterUtil.toString(mMaxValue, mCallback.getPrecise());
        canvas.drawText(max, yMargin, yMargin + MarketConstant.MEASURE_TEXT_BOUND.height(), paint);
        String min = UPFormatterUtil.toString(mMinValue, mCallback.getPrecise());
        canvas.drawText(min, yMargin, height - yMargin, paint);
    }

    private void drawViewImpl(Canvas canvas, Paint paint, float itemWidth, int height) {
        double unitHeight = getUnitHeight(height);

        PointF n1 = new PointF();
        PointF n2 = new PointF();
        PointF n3 = new PointF();
        float interval = getKItemMargin();
        // The middle of the slot once the gap is left out; the shadow, the ends of the two ticks
        // and the band points all use it.
        float centerOffset = (itemWidth + interval) / 2;

        int displayStartIndex = getDisplayStartIndex();
        int displayEndIndex = getDisplayEndIndex();
        // x grows by itemWidth for each bar, so the first visible bar starts at 0.
        float x = 0;
        for (int i = displayStartIndex; i < displayEndIndex; i++) {
            MyData data = mDataList.get(i);
            // y grows downward from mMaxValue; getUnitHeight gives the pixels per price unit.
            float openY = (float) ((mMaxValue - data.openPrice) * unitHeight);
            float closeY = (float) ((mMaxValue - data.closePrice) * unitHeight);
            float highY = (float) ((mMaxValue - data.highPrice) * unitHeight);
            float lowY = (float) ((mMaxValue - data.lowPrice) * unitHeight);

            // K线
            paint.setStrokeWidth(2);
            paint.setColor(UPStockUtil.getTextColor(mContext, data.closePrice, data.openPrice));
            float centerX = x + centerOffset;
            // 上下影线
            canvas.drawLine(x + centerOffset, highY, x + centerOffset, lowY, paint);
            // 实体
            canvas.drawLine(x + interval, openY, x + centerOffset, openY, paint);
            // x is advanced inside this call, after its old value has given the tick's start;
            // centerX was saved earlier so the band points use this bar's center.
            canvas.drawLine(x + centerOffset, closeY, x = x + itemWidth, closeY, paint);

            float boll = (float) ((mMaxValue - data.boll) * unitHeight);
            float ub = (float) ((mMaxValue - data.ub) * unitHeight);
            float lb = (float) ((mMaxValue - data.lb) * unitHeight);

            paint.setStrokeWidth(3);
            // The strict ">" makes sure the previous bar (id − 1 ≥ N) also had band values, so a
            // segment never starts from a zero point.
            if (i > displayStartIndex && data.id > PERIOD.boll) {
                paint.setColor(MarketRenderConfig.getMA1Color(mContext));
                canvas.drawLine(n1.x, n1.y, centerX, boll, paint);
                paint.setColor(MarketRenderConfig.getMA2Color(mContext));
                canvas.drawLine(n2.x, n2.y, centerX, ub, paint);
                paint.setColor(MarketRenderConfig.getMA3Color(mContext));
                canvas.drawLine(n3.x, n3.y, centerX, lb, paint);
            }
            // The points are stored on every bar, including the first visible one, so the next bar
            // has a start to draw from.
            n1.set(centerX, boll);
            n2.set(centerX, ub);
            n3.set(centerX, lb);
        }
    }

    @Override
    public int getIndexId() {
        // 105 is also the index id passed to MarketDBCache for the period lookup.
        return 105;
    }

    /**
     * One bar's prices and its band values; boll, ub and lb stay 0 until id reaches PERIOD.boll.
     */
    final class MyData {
        int id;
        double boll;
        double ub;
        double lb;
        double openPrice;
        double closePrice;
        double highPrice;
        double lowPrice;
    }
}
