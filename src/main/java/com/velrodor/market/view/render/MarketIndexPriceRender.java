/*
 * Draws the main intraday price chart for an index and its text, from per-day minute data, index
 * data and an optional comparison series. setMinuteData flattens each day's minute items into
 * mDataList and computes a price range that is symmetric around the previous close, plus matching
 * change ratios; every draw method maps values to y with that range. setIndexData fills mIndexMap
 * by minute value, and the two marker views look up each point there. setMaskMinuteData fills a
 * separate list with its own scale for an overlaid line. The host calls onDrawText and onDrawView
 * with a shared Paint, and each draw step sets the colour, stroke and style it needs before
 * drawing.
 */
package com.velrodor.market.view.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.graphics.Shader;
import android.os.Build;
import android.util.SparseArray;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.common.util.UPCommonUtil;
import com.velrodor.common.util.UPStockUtil;
import com.velrodor.market.MarketConstant;
import com.velrodor.market.utils.MarketAlgorithmUtil;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.market.view.MarketStockTrendExtraView;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.data.UPMarketIndexData;
import com.velrodor.sdk.market.data.UPMarketMinuteData;

import java.util.ArrayList;
import java.util.List;

/**
 * Parameterised on MyData so that the base class's mDataList and getCurrentData hold and return
 * these points.
 */
public final class MarketIndexPriceRender extends MarketBaseRender<MarketIndexPriceRender.MyData> {
    /**
     * Periods passed to MarketAlgorithmUtil.EMA for the QK line (60) and the CP line (30);
     * drawTitle and drawQKLine choose colours by whether CP is above QK.
     */
    private static final int QK_PERIOD = 60;
    private static final int CP_PERIOD = 30;

    /**
     * Labels for the time strip: one date per day when several days are shown, otherwise period
     * boundary times such as "start", "end/start", "end".
     */
    private final ArrayList<String> mTradeTimeList = new ArrayList<>();

    /**
     * Keyed by each index entry's minutes value only, so with several days a minute value maps to
     * one entry, and a later entry with the same minutes replaces an earlier one.
     */
    private final SparseArray<UPMarketIndexData> mIndexMap = new SparseArray<>();
    /**
     * Marker bitmaps are decoded on first use in the marker views and kept for later draws.
     */
    private Bitmap buyMark, sellMark, qtcjMark, pbqyMark;

    /**
     * Change of the bottom and top price bounds relative to the previous close, shown as
     * percentages; they keep their old values when that close is 0.
     */
    private double mMinRatio;
    private double mMaxRatio;

    /**
     * Comparison series with its own min and max, so drawMaskLine scales it independently of the
     * main price axis.
     */
    private List<MyData> mMaskDataList = new ArrayList<>();
    private double mMaskMinValue;
    private double mMaskMaxValue;

    /**
     * Dash pattern for the leader line between a price point and its marker: 6 on, 3 off, 6 on, 4
     * off, starting at phase 4.
     */
    private final PathEffect bsDashEffect =  new DashPathEffect(new float[]{6, 3, 6, 4 },4);
    /**
     * Length in pixels of the leader line, which is also the gap kept between the point and the
     * nearer edge of the marker bitmap.
     */
    private final int bsDashLength = 23;
    /**
     * Shared path, reset before each marker's leader line is built.
     */
    private final Path bsDashPath = new Path();

    public MarketIndexPriceRender(Context context, Callback callback, int flags) {
        super(context, callback, flags);
    }

    @Override
    public void setMinuteData(int market, List<UPMarketMinuteData> list) {
        // The base class is updated first, then the time labels, then the point list and the range
        // that all draw methods use.
        super.setMinuteData(market, list);
        initTradeTimeList(list);
        double[] minMaxValues = setMinuteData(list, mDataList, false);
        mMinValue = minMaxValues[0];
        mMaxValue = minMaxValues[1];
        // A previous close of 0 would divide by zero, so the ratios are left as they were; e.g.
        // close 100 with range 98..102 gives mMaxRatio 0.02 and mMinRatio -0.02.
        if (minMaxValues[2] != 0) {
            mMaxRatio = (mMaxValue - minMaxValues[2]) / minMaxValues[2];
            mMinRatio = (mMinValue - minMaxValues[2]) / minMaxValues[2];
        }
    }

    @Override
    public void setMaskMinuteData(List<UPMarketMinuteData> list) {
        // isMask is true, so no QK/CP values are computed, and only the bounds are stored; the
        // returned previous close is not used for the mask.
        double[] values = setMinuteData(list, mMaskDataList, true);
        mMaskMinValue = values[0];
        mMaskMaxValue = values[1];
    }

    /**
     * Clears dataList and appends one MyData per minute item across all days in order, tracking
     * min and max over the values that will be drawn. It returns {lower, upper, headClose}, where
     * headClose is the last day's yClosePrice because it is overwritten for each day.
     */
    private double[] setMinuteData(List<UPMarketMinuteData> list, List<MyData> dataList, boolean isMask) {
        dataList.clear();
        // Sentinels that stay untouched when no minute item exists, which the check after the loop
        // detects.
        double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
        double headClose = 0;

        if (list != null) {
            for (UPMarketMinuteData minuteData : list) {
                double yClosePrice = minuteData.yClosePrice;
                headClose = yClosePrice;

                if (minuteData.minuteList != null) {
                    // QK and CP restart for each day, and isNewDay is true only for the first item
                    // of each day; the draw methods use it to break lines between days.
                    double qkVal = 0, cpVal = 0;
                    boolean isNewDay = true;
                    for (int i = 0; i < minuteData.minuteList.length; i++) {
                        UPMarketMinuteData.MinuteItem minuteItem = minuteData.minuteList[i];
                        MyData myData = createMyData(minuteItem, yClosePrice, isNewDay);
                        myData.date = minuteData.date;
                        max = Math.max(max, minuteItem.nowPrice);
                        min = Math.min(min, minuteItem.nowPrice);

                        // Zero averages are kept out of the range so they cannot pull the minimum
                        // down to 0.
                        if (isDrawAvgPriceLine() && minuteItem.avgPrice != 0) {
                            max = Math.max(max, minuteItem.avgPrice);
                            min = Math.min(min, minuteItem.avgPrice);
                        }
                        if (isDrawQKLine() && !isMask) {
                            // The first item of a day seeds both averages with its price; each
                            // later item feeds the previous value into EMA.
                            if (i == 0) {
                                qkVal = cpVal = minuteItem.nowPrice;
                            } else {
                                qkVal = MarketAlgorithmUtil.EMA(minuteItem.nowPrice, QK_PERIOD, qkVal);
                                cpVal = MarketAlgorithmUtil.EMA(minuteItem.nowPrice, CP_PERIOD, cpVal);
                            }
                            myData.qkValue = qkVal;
                            myData.cpValue = cpVal;

                            // QK and CP are part of the range so both lines stay inside the chart.
                            max = UPCommonUtil.max(max, qkVal, cpVal);
                            min = UPCommonUtil.min(min, qkVal, cpVal);
                        }
                        dataList.add(myData);
                        isNewDay = false;
                    }
                }
            }
        }
        // With no items the range collapses onto headClose, and the flat-range case below then
        // widens it.
        if (max == -Double.MAX_VALUE || min == Double.MAX_VALUE) {
            max = min = headClose;
        }
        // The range is made symmetric around the previous close so it sits at mid-height; e.g.
        // headClose 10, max 10.3, min 9.8 gives offset 0.3, bounds 9.7..10.3.
        double offset = Math.max(Math.abs(max - headClose) , Math.abs(headClose - min));
        double u = headClose + offset;
        double l = headClose - offset;
        // When the bounds are equal at the callback's precision, the range is forced to headClose
        // ± 0.05 so the chart has a usable height.
        if(UPCommonUtil.equals(u, l, mCallback.getPrecise())) {
            u = headClose + 0.05f;
            l = headClose - 0.05f;
        }
        return new double[]{l, u, headClose};
    }

    @Override
    public boolean setIndexData(int market, List<UPMarketIndexData> list) {
        // When the base class rejects the data, the previous map is left in place.
        if (!super.setIndexData(market, list)) {
            return false;
        }
        mIndexMap.clear();
        for (UPMarketIndexData indexData : list) {
            mIndexMap.put(indexData.minutes, indexData);
        }
        return true;
    }

    private MyData createMyData(UPMarketMinuteData.MinuteItem minuteItem, double yClosePrice, boolean isNewDay) {
        // Copies the per-minute fields; the caller sets date, and QK/CP afterwards when they are
        // computed.
        MyData myData = new MyData();
        myData.isNewDay = isNewDay;
        myData.minutes = minuteItem.minutes;
        myData.nowVol = minuteItem.nowVol;
        myData.nowPrice = minuteItem.nowPrice;
        myData.avgPrice = minuteItem.avgPrice;
        myData.yClosePrice = yClosePrice;
        return myData;
    }

    private void initTradeTimeList(List<UPMarketMinuteData> list) {
        // Without trade periods no labels are built, and drawTimeText then draws nothing.
        if (mTradePeriod == null) {
            return;
        }
        // With several days the list is rebuilt on each call, one formatted date per day in list
        // order.
        if (mDayNum > 1) {
            mTradeTimeList.clear();
            if (list != null) {
                for (UPMarketMinuteData dayData : list) {
                    mTradeTimeList.add(MarketStockUtil.getTradeDateStr(dayData.date));
                }
            }
        } else {
            // In single-day mode the labels come only from mTradePeriod and are built once, while
            // the list is still empty.
            if (!mTradeTimeList.isEmpty()) {
                return;
            }

            // sb carries a period's end time so it joins the next period's start; periods
            // [a,b],[c,d] give "a", "b/c", "d".
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < mTradePeriod.length; i++) {
                // 初始化交易时间(上午开始分钟-上午结束分钟)(下午开始分钟-下午结束分钟)...
                if (i == 0) {
                    mTradeTimeList.add(MarketStockUtil.getTradeMinuteStr(mTradePeriod[i][0]));
                } else {
                    sb.append("/");
                    sb.append(MarketStockUtil.getTradeMinuteStr(mTradePeriod[i][0]));
                    mTradeTimeList.add(sb.toString());
                    sb.setLength(0);
                }

                if (i == mTradePeriod.length - 1) {
                    mTradeTimeList.add(MarketStockUtil.getTradeMinuteStr(mTradePeriod[i][1]));
                } else {
                    sb.append(MarketStockUtil.getTradeMinuteStr(mTradePeriod[i][1]));
                }
            }
        }
    }

    @Override
    public List<MarketStockTrendExtraView.ItemInfo> getExtraItemList(int index) {
        // Builds the rows for the detail panel at the given index: a time row, then price, change
        // ratio, change value and volume. When getCurrentData returns null, values show "--" and
        // colours are 0. E.g. previous close 10 and price 10.2 give change 0.2 and ratio 0.02.
        MyData myData = getCurrentData(mDataList, index);
        int date = 0;
        short minutes = 0;
        double nowPrice = 0, po = 0, ra = 0;
        long vol = 0;
        if (myData != null) {
            date = myData.date;
            minutes = myData.minutes;
            nowPrice = myData.nowPrice;
            po = nowPrice - myData.yClosePrice;
            ra = myData.yClosePrice == 0 ? 0 : (po / myData.yClosePrice);
            vol = myData.nowVol;
        }

        // The title, value and colour arrays are matched by index and must keep the same length;
        // the null title gives a row that shows only the time.
        String[] titles = {
                null,
                mContext.getString(R.string.up_market_stock_extra_now_price),
                mContext.getString(R.string.up_market_stock_extra_change_ratio),
                mContext.getString(R.string.up_market_stock_extra_change_value),
                mContext.getString(R.string.up_market_stock_extra_now_vol),
        };
        // The time row is prefixed with the trade date only when several days are shown.
        String[] vals = {
                (mDayNum > 1 ? (MarketStockUtil.getTradeDateStr(date) + " ") : "") + MarketStockUtil.getTradeMinuteStr(minutes),
                myData == null ? "--" : UPFormatterUtil.toString(nowPrice, mCallback.getPrecise()),
                myData == null ? "--" : UPFormatterUtil.toStringWithPercent(ra, true),
                myData == null ? "--" : UPFormatterUtil.toString(po, mCallback.getPrecise(), true),
                myData == null ? "--" : UPFormatterUtil.toStringWithUnit(vol),
        };
        // Colour 0 is used for the time and volume rows; price is coloured against the previous
        // close, and the change rows by the sign of the change.
        int[] colors = {
                0,
                myData == null ? 0 : UPStockUtil.getTextColor(mContext, myData.nowPrice, myData.yClosePrice),
                myData == null ? 0 : UPStockUtil.getTextColor(mContext, po),
                myData == null ? 0 : UPStockUtil.getTextColor(mContext, po),
                0,
        };
        List<MarketStockTrendExtraView.ItemInfo> infoList = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            infoList.add(new MarketStockTrendExtraView.ItemInfo(titles[i], vals[i], colors[i]));
        }
        return infoList;
    }

    @Override
    public int getIndexId() {
        // QK takes precedence: 2 when the QK line is drawn, otherwise 7 when the XSFSTP line is,
        // else 1.
        if (isDrawQKLine()) {
            return 2;
        }
        if (isDrawXSFSTPLine()) {
            return 7;
        }
        return 1;
    }

    @Override
    String getCrossYText(float y, int height) {
        // Maps y linearly from mMaxValue at the top to mMinValue at the bottom; e.g. range
        // 9.7..10.3, height 300, y 150 gives 10.3 - 0.3 = 10.0.
        double perVal = (mMaxValue - mMinValue) * y / height;
        return UPFormatterUtil.toString(mMaxValue - perVal, mCallback.getPrecise());
    }

    @Override
    public void onDrawText(Canvas canvas, Paint paint, int width, int height) {
        // Title, price and ratio labels, then the time strip; each step sets its own text size and
        // colour.
        drawTitle(canvas, paint, width);
        drawYAxisText(canvas, paint, width, height);
        drawTimeText(canvas, paint, width);
    }

    @Override
    public void onDrawView(Canvas canvas, Paint paint, int width, int height) {
        // One horizontal step per minute point, shared by every line and marker below.
        float itemWidth = getItemWidth(width);

        // Axes are drawn first so the lines and markers cover them, and the comparison line is
        // drawn last, on top of everything.
        drawXAxisLine(canvas, paint, width, height);
        drawYAxisLine(canvas, paint, width, height);

        if (isDrawAvgPriceLine()) {
            drawAvgPriceLine(canvas, paint, itemWidth, height);
        }

        if (isDrawNowPriceLine()) {
            drawNowPriceLine(canvas, paint, itemWidth, height);
        }

        if (isDrawQKLine()) {
            drawQKLine(canvas, paint, itemWidth, height);
        }

        if (isDrawQKJCY()) {
            drawQKJCYView(canvas, paint, itemWidth, width, height);
        }

        if (isDrawXSFSTP()) {
            drawXSFSTPView(canvas, paint, itemWidth, width, height);
        }

        drawMaskLine(canvas, paint, itemWidth, height);
    }

    /**
     * Places every label using the bounds of the first label, so labels of other widths are
     * centred or aligned by that width.
     */
    private void drawTimeText(Canvas canvas, Paint paint, int width) {
        if (mTradeTimeList.isEmpty()) {
            return;
        }

        paint.setTextSize(MarketRenderConfig.getAxisTextSize(mContext));
        paint.setColor(MarketRenderConfig.getBaseTextColor(mContext));
        float left = 0;
        // 获取第一个时间文字的宽高
        String text = mTradeTimeList.get(0);
        paint.getTextBounds(text, 0, text.length(), MarketConstant.MEASURE_TEXT_BOUND);

        // The strip's position is taken relative to mGraphRect's top, matching the coordinates the
        // canvas uses here, and the text is centred vertically in the strip.
        float y = mTimeRect.top - mGraphRect.top;
        float textY = y + (mTimeRect.height() + MarketConstant.MEASURE_TEXT_BOUND.height()) / 2;
        if (mDayNum > 1) {
            // Several days: each date sits centred in its own equal-width slot, moving one slot
            // right per label.
            float itemWidth = width / (float) mDayNum;
            float offset = (itemWidth - MarketConstant.MEASURE_TEXT_BOUND.width()) / 2;
            for (String tx : mTradeTimeList) {
                canvas.drawText(tx, left + offset, textY, paint);
                left += itemWidth;
            }
        } else {
            // 只在左右两端显示第一个和最后一个时间
            left = 0;
            // Single day: only the first label is drawn at the left edge and the last at the right
            // edge, 2 px in; middle "end/start" labels are not drawn.
            String lastTx = mTradeTimeList.get(mTradeTimeList.size() - 1);
            canvas.drawText(text, left, textY, paint);
            canvas.drawText(lastTx, width - MarketConstant.MEASURE_TEXT_BOUND.width()-2, textY, paint);
        }

        // A border line along the bottom of the time strip.
        paint.setColor(mContext.getResources().getColor(R.color.up_market_stock_trend_border_color));
        paint.setStrokeWidth(1);
        canvas.drawLine(mTimeRect.left, mTimeRect.bottom - mGraphRect.top, mTimeRect.right, mTimeRect.bottom - mGraphRect.top, paint);
    }

    /**
     * Title values come from the point that getCurrentData returns for the passed value, with "--"
     * when there is none; the text set depends on which lines are enabled.
     */
    private void drawTitle(Canvas canvas, Paint paint, int index) {
        double nowPrice = 0;
        double qkVal = 0;
        double cpVal = 0;
        MyData myData = getCurrentData(mDataList, index);
        if (myData != null) {
            nowPrice = myData.nowPrice;
            qkVal = myData.qkValue;
            cpVal = myData.cpValue;
        }

        String[] texts;
        int[] colors;
        // In QK mode the third item's label and colour switch between the two CP variants by
        // whether CP is above QK, and a missing point falls to the second variant.
        if (isDrawQKLine()) {
            texts = new String[3];
            texts[0] = mContext.getString(R.string.up_market_stock_now_price_title, myData == null ? "--" : UPFormatterUtil.toString(nowPrice, mCallback.getPrecise()));
            texts[1] = mContext.getString(R.string.up_market_stock_qk_title, myData == null ? "--" : UPFormatterUtil.toString(qkVal, mCallback.getPrecise()));
            texts[2] = mContext.getString((myData != null && cpVal > qkVal) ? R.string.up_market_stock_duo_title : R.string.up_market_stock_kong_title,
                    myData == null ? "--" : UPFormatterUtil.toString(cpVal, mCallback.getPrecise()));

            colors = new int[3];
            colors[0] = MarketRenderConfig.getNowPriceLineColor(mContext);
            colors[1] = MarketRenderConfig.getQKLineColor(mContext);
            colors[2] = (myData != null && cpVal > qkVal) ? MarketRenderConfig.getDuoLineColor(mContext) : MarketRenderConfig.getKongLineColor(mContext);
        } else if (isDrawAvgPriceLine()) {
            double avgPrice = 0;
            if (myData != null) {
                avgPrice = myData.avgPrice;
            }
            texts = new String[2];
            texts[0] = mContext.getString(R.string.up_market_stock_now_price_title, myData == null ? "--" : UPFormatterUtil.toString(nowPrice, mCallback.getPrecise()));
            texts[1] = mContext.getString(R.string.up_market_stock_avg_price_title, myData == null ? "--" : UPFormatterUtil.toString(avgPrice, mCallback.getPrecise()));
            colors = new int[]{
                    MarketRenderConfig.getNowPriceLineColor(mContext),
                    MarketRenderConfig.getAvgPriceLineColor(mContext),
            };
        } else {
            texts = new String[]{
                    mContext.getString(R.string.up_market_stock_now_price_title, myData == null ? "--" : UPFormatterUtil.toString(nowPrice, mCallback.getPrecise())),
            };
            colors = new int[]{
                    MarketRenderConfig.getNowPriceLineColor(mContext),
            };
        }
        // The texts and colors arrays are matched by index for the base title drawing.
        super.drawTitle(canvas, paint, texts, colors);
    }

    private void drawXAxisLine(Canvas canvas, Paint paint, int width, int height) {
        // Without trade periods neither mode draws any vertical lines.
        if (mTradePeriod == null) {
            return;
        }
        paint.setColor(MarketRenderConfig.getAxisLineColor(mContext));
        paint.setStrokeWidth(1);

        float lineX = 0;
        // Several days: a vertical line at each day boundary, skipping x = 0.
        if (mDayNum > 1) {
            float itemWidth = width / (float) mDayNum;
            for (int i = 0; i < mDayNum; i++) {
                // 第一个竖轴不绘制
                if (i > 0) {
                    canvas.drawLine(lineX, 0, lineX, height, paint);
                }
                lineX += itemWidth;
            }
        } else {
            float itemWidth = getItemWidth(width);
            // Single day: lines fall only at inner period boundaries; periods of 120 and 120
            // minutes give one line at 120 × itemWidth, and none at either edge.
            int PervalCount = mTradePeriod.length + 1;
            for (int i = 0; i < PervalCount; i++) {
                boolean isInTradeTime = i > 0 && i < PervalCount - 1;
                if (isInTradeTime) {
                    canvas.drawLine(lineX, 0, lineX, height, paint);
                }
                if (i < mTradePeriod.length) {
                    lineX += (mTradePeriod[i][1] - mTradePeriod[i][0]) * itemWidth;
                }
            }
        }
    }

    private void drawYAxisLine(Canvas canvas, Paint paint, int width, int height) {
        float lineY = height / 2f;
        paint.setColor(MarketRenderConfig.getAxisLineColor(mContext));
        paint.setStrokeWidth(1);
        // Of the three positions 0, height/2 and height, only the middle line is drawn, because
        // the outer ones are the border.
        for (int i = 0; i < 3; i++) {
            // 第一个、最后一个背景边框不绘制
            // 只绘制中间横轴
            if (i > 0 && i < 2) {
                canvas.drawLine(0, lineY * i, width, lineY * i, paint);
            }
        }
    }

    /**
     * Max price and max ratio go at the top in the rise colour, and min price and min ratio at the
     * bottom in the fall colour; both ratios are right-aligned by topRate's measured width.
     */
    private void drawYAxisText(Canvas canvas, Paint paint, int width, int height) {
        paint.setTextSize(MarketRenderConfig.getAxisTextSize(mContext));
        String topRate = UPFormatterUtil.toStringWithPercent(mMaxRatio, true);
        String bottomRate = UPFormatterUtil.toStringWithPercent(mMinRatio, true);
        paint.getTextBounds(topRate, 0, topRate.length(), MarketConstant.MEASURE_TEXT_BOUND);

        int baseMargin = MarketRenderConfig.getBaseTextMargin(mContext);
        paint.setColor(UPStockUtil.getRiseColor(mContext));
        canvas.drawText(UPFormatterUtil.toString(mMaxValue, mCallback.getPrecise()), baseMargin, MarketConstant.MEASURE_TEXT_BOUND.height() + baseMargin, paint);
        canvas.drawText(topRate, width - MarketConstant.MEASURE_TEXT_BOUND.width() - baseMargin, MarketConstant.MEASURE_TEXT_BOUND.height() + baseMargin, paint);

        paint.setColor(UPStockUtil.getFallColor(mContext));
        float middleY = height / 2f;
        // middleY * 2 equals height, so the bottom labels sit one margin above the bottom edge.
        float bottomY = middleY * 2 - baseMargin;
        canvas.drawText(UPFormatterUtil.toString(mMinValue, mCallback.getPrecise()), baseMargin, bottomY, paint);
        canvas.drawText(bottomRate, width - MarketConstant.MEASURE_TEXT_BOUND.width() - baseMargin, bottomY, paint);
    }

    /**
     * Connects the average prices day by day: a new day restarts the line, and points with a zero
     * average are skipped while x still advances. A zero in the middle of a day is bridged by a
     * segment joining the points on either side.
     */
    private void drawAvgPriceLine(Canvas canvas, Paint paint, float itemWidth, int height) {
        double unitHeight = getUnitHeight(height);
        boolean isStart = false;
        PointF prePoint = new PointF();
        paint.setColor(MarketRenderConfig.getAvgPriceLineColor(mContext));
        paint.setStrokeWidth(3);
        float lineX = 0;
        int size = mDataList.size();
        for (int i = 0; i < size; i ++) {
            MyData myData = mDataList.get(i);
            if (myData.isNewDay) {
                isStart = false;
            }

            if (myData.avgPrice != 0) {
                // y is 0 at mMaxValue and grows downward by unitHeight per unit of price.
                float lineY = (float) ((mMaxValue - myData.avgPrice) * unitHeight);
                if (isStart) {
                    canvas.drawLine(prePoint.x, prePoint.y, lineX, lineY, paint);
                }
                prePoint.set(lineX, lineY);
                isStart = true;
            }
            lineX += itemWidth;
        }
    }

    /**
     * Draws the price line, records each point's x in mCrossXList, and fills the area under the
     * line with a vertical gradient. The first item overall always has isNewDay set, so the
     * default (0,0) prePoint is never used as a segment start.
     */
    private void drawNowPriceLine(Canvas canvas, Paint paint, float itemWidth, int height) {
        double unitHeight = getUnitHeight(height);
        Path shaderPath = new Path();
        PointF prePoint = new PointF();

        paint.setColor(MarketRenderConfig.getNowPriceLineColor(mContext));
        paint.setStrokeWidth(2);
        // mCrossXList is cleared first so it holds exactly one x per current point, in list order.
        mCrossXList.clear();

        float minLY = Float.MAX_VALUE;
        float lineX = 0;
        int size = mDataList.size();
        for (int i = 0; i < size; i++) {
            MyData myData = mDataList.get(i);
            float ly = (float) ((mMaxValue - myData.nowPrice) * unitHeight);
            // The smallest y is the highest price and is where the gradient starts.
            minLY = Math.min(minLY, ly);
            if (!myData.isNewDay) {
                canvas.drawLine(prePoint.x, prePoint.y, lineX, ly, paint);
            }
            prePoint.set(lineX, ly);
            mCrossXList.add(lineX);

            // The fill path starts at the bottom under the first point, follows every point
            // including across day breaks, and returns to the bottom under the last point.
            if (i == 0) {
                shaderPath.moveTo(lineX, height);
            }
            shaderPath.lineTo(lineX, ly);
            if (i == size -1) {
                shaderPath.lineTo(lineX, height);
            }
            lineX += itemWidth;
        }

        shaderPath.close();

        // The gradient fill is drawn only on API level 19 and above; below that only the line
        // appears. The shader is cleared afterwards so later draws on the shared paint are not
        // tinted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Shader shader = new LinearGradient(0, minLY, 0, height, MarketRenderConfig.getNowPriceShaderStartColor(mContext), MarketRenderConfig.getNowPriceShaderEndColor(mContext), Shader.TileMode.MIRROR);
            paint.setShader(shader);
            canvas.drawPath(shaderPath, paint);
            paint.setShader(null);
        }
    }

    /**
     * Draws the CP and QK lines segment by segment and breaks both at day starts. Each CP segment
     * is coloured by whether CP is above QK at its end point, and QK is drawn after CP so it lies
     * on top where they meet.
     */
    private void drawQKLine(Canvas canvas, Paint paint, float itemWidth, int height) {
        double unitHeight = getUnitHeight(height);
        PointF prePoint = new PointF();
        PointF cpPrePoint = new PointF();
        paint.setStrokeWidth(3);
        float lineX = 0;
        int size = mDataList.size();
        for (int i = 0; i < size; i ++) {
            MyData myData = mDataList.get(i);
            float qkLineY = (float) ((mMaxValue - myData.qkValue) * unitHeight);
            float cpLineY = (float) ((mMaxValue - myData.cpValue) * unitHeight);
            if (!myData.isNewDay) {
                if (myData.cpValue > myData.qkValue) {
                    paint.setColor(MarketRenderConfig.getDuoLineColor(mContext));
                } else {
                    paint.setColor(MarketRenderConfig.getKongLineColor(mContext));
                }
                canvas.drawLine(cpPrePoint.x, cpPrePoint.y, lineX, cpLineY, paint);

                paint.setColor(MarketRenderConfig.getQKLineColor(mContext));
                canvas.drawLine(prePoint.x, prePoint.y, lineX, qkLineY, paint);
            }
            prePoint.set(lineX, qkLineY);
            cpPrePoint.set(lineX, cpLineY);
            lineX += itemWidth;
        }
    }

    /**
     * Uses the comparison series' own bounds; if they are equal, unitHeight is 0 and every point
     * lands at y 0. Zero prices are skipped, and a zero in the middle of a day is bridged, as in
     * the average line.
     */
    private void drawMaskLine(Canvas canvas, Paint paint, float itemWidth, int height) {
        double deltaVal = mMaskMaxValue - mMaskMinValue;
        double unitHeight = deltaVal == 0 ? 0 : (height) / deltaVal;
        boolean isStart = false;
        PointF prePoint = new PointF();
        paint.setColor(MarketRenderConfig.getMaskLineColor(mContext));
        paint.setStrokeWidth(3);
        float lineX = 0;
        int size = mMaskDataList.size();
        for (int i = 0; i < size; i ++) {
            MyData myData = mMaskDataList.get(i);
            if (myData.isNewDay) {
                isStart = false;
            }

            if (myData.nowPrice != 0) {
                float lineY = (float) ((mMaskMaxValue - myData.nowPrice) * unitHeight);
                if (isStart) {
                    canvas.drawLine(prePoint.x, prePoint.y, lineX, lineY, paint);
                }
                prePoint.set(lineX, lineY);
                isStart = true;
            }
            lineX += itemWidth;
        }
    }

    /**
     * Draws a marker for each point whose minute has index data with qkjcy, anchored on the QK
     * line, with the star level printed on the bitmap. The buy check comes first, so an entry with
     * both flags gets the buy bitmap.
     */
    private void drawQKJCYView(Canvas canvas, Paint paint, float itemWidth, int width, int height) {
        if (mIndexMap.size() == 0) {
            return;
        }
        int buyColor = Color.parseColor("#FA7A0A");
        int sellColor = Color.parseColor("#25A5F4");
        double unitHeight = getUnitHeight(height);
        paint.setStrokeWidth(3);
        int size = mDataList.size();
        for (int i = 0; i < size; i++) {
            MyData myData = mDataList.get(i);
            UPMarketIndexData indexData = mIndexMap.get(myData.minutes);
            if (indexData == null || indexData.qkjcy == null) {
                continue;
            }
            float lineY = (float) ((mMaxValue - myData.qkValue) * unitHeight);
            // The anchor x is shifted 1.5 px left of the point's step.
            float lineX = i * itemWidth - 1.5f;

            Bitmap bitmap = null;
            if (indexData.qkjcy.hasB) {
                paint.setColor(buyColor);
                if (buyMark == null) {
                    buyMark = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.up_market_stock_qkjcy_buy);
                }
                bitmap = buyMark;
            } else if (indexData.qkjcy.hasS) {
                paint.setColor(sellColor);
                if (sellMark == null) {
                    sellMark = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.up_market_stock_qkjcy_sell);
                }
                bitmap = sellMark;
            }

            if (bitmap == null) {
                continue;
            }

            boolean isDown = true;

            float centerY;
            // Placement: with no room below (bitmap height plus leader) the marker goes above;
            // with room below but not above it goes below; with room on both sides it goes above
            // when hasS is set, and below otherwise.
            if (height - lineY >= (bitmap.getHeight() + bsDashLength)) {
                if (!(lineY < (bitmap.getHeight() + bsDashLength))) {
                    isDown = !indexData.qkjcy.hasS;
                }
            } else {
                isDown = false;
            }

            // The bitmap is clamped into [0, width - bitmapWidth]; e.g. width 300, bitmap 40,
            // lineX 10 gives left 0 and centre 20, so the leader slants.
            float bitmapLeft = (lineX - bitmap.getWidth() / 2);
            bitmapLeft = bitmapLeft < 0 ? 0 :
                    bitmapLeft + bitmap.getWidth() > width ? (width - bitmap.getWidth()) :
                            bitmapLeft;

            float bitmapCenterX = bitmapLeft + bitmap.getWidth() / 2;
            if (isDown) {
                centerY = lineY + bsDashLength + bitmap.getHeight() / 2;
            } else {
                centerY = lineY - bsDashLength - bitmap.getHeight() / 2;
            }
            canvas.drawBitmap(bitmap, bitmapLeft, centerY - bitmap.getHeight() / 2, paint);

            // The leader runs from the point to the bitmap's centre x at a fixed vertical
            // distance.
            bsDashPath.reset();
            if (isDown) {
                bsDashPath.moveTo(lineX, lineY);
                bsDashPath.lineTo(bitmapCenterX, lineY + bsDashLength);
            } else {
                bsDashPath.moveTo(lineX, lineY);
                bsDashPath.lineTo(bitmapCenterX, lineY - bsDashLength);
            }
            // The paint ends in FILL with no path effect whatever its earlier style, so later text
            // and bitmaps draw filled.
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(bsDashEffect);
            canvas.drawPath(bsDashPath, paint);
            paint.setPathEffect(null);
            paint.setStyle(Paint.Style.FILL);

            String text;

            // The star level is measured so it can be centred on the marker, with a 1 px downward
            // nudge.
            text = String.valueOf(indexData.qkjcy.starLevel);
            paint.setTextSize(MarketRenderConfig.getStarTextSize(mContext));
            paint.getTextBounds(text, 0, text.length(), MarketConstant.MEASURE_TEXT_BOUND);
            // Drawn in white over the marker; the star level is centred in the bitmap.
            paint.setColor(Color.WHITE);
            canvas.drawText(text, bitmapCenterX - MarketConstant.MEASURE_TEXT_BOUND.width() / 2, centerY + MarketConstant.MEASURE_TEXT_BOUND.height() / 2 + 1, paint);
        }
    }


    /**
     * Same placement as the qkjcy markers, but anchored on the price line, with no text. Entries
     * without xsrttp or without either flag are skipped before any bitmap is decoded. QTCH takes
     * precedence over PBQY, and with room on both sides an entry with hasPBQY set goes above.
     */
    private void drawXSFSTPView(Canvas canvas, Paint paint, float itemWidth, int width, int height) {
        if (mIndexMap.size() == 0) {
            return;
        }
        int qtcjColor = Color.parseColor("#FA7A0A");
        int pbqyColor = Color.parseColor("#25A5F4");
        double unitHeight = getUnitHeight(height);
        paint.setStrokeWidth(3);
        int size = mDataList.size();
        for (int i = 0; i < size; i++) {
            MyData myData = mDataList.get(i);
            UPMarketIndexData indexData = mIndexMap.get(myData.minutes);
            // Entries with neither flag are dropped here, so the later null-bitmap check does not
            // skip any of them.
            if (indexData == null || indexData.xsrttp == null || (!indexData.xsrttp.hasQTCH && !indexData.xsrttp.hasPBQY)) {
                continue;
            }
            float lineY = (float) ((mMaxValue - myData.nowPrice) * unitHeight);
            float lineX = i * itemWidth - 1.5f;

            Bitmap bitmap = null;
            if (indexData.xsrttp.hasQTCH) {
                paint.setColor(qtcjColor);
                if (qtcjMark == null) {
                    qtcjMark = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.up_market_stock_xsfstp_qtcj);
                }
                bitmap = qtcjMark;
            } else if (indexData.xsrttp.hasPBQY) {
                paint.setColor(pbqyColor);
                if (pbqyMark == null) {
                    pbqyMark = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.up_market_stock_xsfstp_pbqy);
                }
                bitmap = pbqyMark;
            }

            if (bitmap == null) {
                continue;
            }

            boolean isDown = true;
            float centerY;

            if (height - lineY >= (bitmap.getHeight() + bsDashLength)) {
                if (!(lineY < (bitmap.getHeight() + bsDashLength))) {
                    isDown = !indexData.xsrttp.hasPBQY;
                }
            } else {
                isDown = false;
            }

            float bitmapLeft = (lineX - bitmap.getWidth() / 2);
            bitmapLeft = bitmapLeft < 0 ? 0 :
                    bitmapLeft + bitmap.getWidth() > width ? (width - bitmap.getWidth()) :
                            bitmapLeft;
            float bitmapCenterX = bitmapLeft + bitmap.getWidth() / 2;

            if (isDown) {
                centerY = lineY + bsDashLength + bitmap.getHeight() / 2;
            } else {
                centerY = lineY - bsDashLength - bitmap.getHeight() / 2;
            }
            canvas.drawBitmap(bitmap, bitmapLeft, centerY - bitmap.getHeight() / 2, paint);

            bsDashPath.reset();
            if (isDown) {
                bsDashPath.moveTo(lineX, lineY);
                bsDashPath.lineTo(bitmapCenterX, lineY + bsDashLength);
            } else {
                bsDashPath.moveTo(lineX, lineY);
                bsDashPath.lineTo(bitmapCenterX, lineY - bsDashLength);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(bsDashEffect);
            canvas.drawPath(bsDashPath, paint);
            paint.setPathEffect(null);
            paint.setStyle(Paint.Style.FILL);
        }
    }

    @Override
    public boolean isDrawTimeRect() {
        return true;
    }

    @Override
    public boolean isMainGraph() {
        return true;
    }

    /**
     * One minute point. Every field is set while loading; qkValue and cpValue stay 0 for
     * comparison points and when the QK line is off.
     */
    final class MyData {
        boolean isNewDay;     // 是否为新的一天
        int date;             // 交易日期
        short minutes;        // 交易时间
        long nowVol;          // 现手
        double nowPrice;      // 最新价
        double avgPrice;      // 均价
        double yClosePrice;   // 昨收
        double qkValue;       // QK
        double cpValue;       // CP
    }
}
