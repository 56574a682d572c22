/*
 * Computes MACD, DIF and DEA from minute prices and draws them as an indicator panel under the
 * intraday chart. setMinuteData walks each day's minute list in order and appends one MyData per
 * minute. It restarts the fast and slow EMAs at each day's first minute but carries DEA across
 * days, and it records one max/min covering all three series. onDrawText then reads mDataList,
 * mMaxValue and mMinValue for the title and Y labels, and onDrawView uses them for day separators,
 * MACD bars and DIF/DEA lines. setMinuteData must run before drawing, or the scale and values
 * belong to older data.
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
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.data.UPMarketMinuteData;

import java.util.List;

/**
 * 行情分时图：MACD指标渲染
 *
 */
public class MarketIndexMACDMinuteRender extends MarketBaseRender<MarketIndexMACDMinuteRender.MyData> {

    private int mMacdColor; //!< MACD折线颜色
    private int mDiffColor; //!< DIFF折线颜色
    private int mDeaColor;  //!< DEA折线颜色

    /**
     * Read once in the constructor and final, so a changed period setting only takes effect in a
     * new instance. diff1 and diff2 drive the fast and slow EMAs, dea drives the signal line, and
     * all three appear in the title.
     */
    private final MarketRenderParam.MACDPeriod PERIOD; //!< 指标周期

    public MarketIndexMACDMinuteRender(Context context, MarketBaseRender.Callback callback, int subIndex) {
        // The base class gets 0 rather than subIndex; subIndex is only used to look up the stored
        // period.
        super(context, callback, 0);
        mMacdColor = mContext.getResources().getColor(R.color.up_market_stock_macd_color);
        mDiffColor = mContext.getResources().getColor(R.color.up_market_stock_diff_color);
        mDeaColor = mContext.getResources().getColor(R.color.up_market_stock_dea_color);
        // 获取设置的指标周期
        PERIOD = MarketDBCache.getMacdPeriod(context, isMainGraph(), subIndex, getIndexId(), false);
    }

    @Override
    public void setMinuteData(int preClose, List<UPMarketMinuteData> data) {
        super.setMinuteData(preClose, data);
        // After the base class has the data, a null list returns here, so mDataList and the
        // extremes keep their previous contents.
        if (data == null) {
            return;
        }
        mMaxValue = -Double.MAX_VALUE;
        mMinValue = Double.MAX_VALUE;
        mDataList.clear();
        // The EMAs are seeded per day below, but dea starts at 0 only once and keeps smoothing
        // across day boundaries.
        double emaFast = 0, emaSlow = 0, dea = 0;
        for (UPMarketMinuteData dayData : data) {
            if (dayData.minuteList != null) {
                // 是否新的一天
                boolean isNewDay = true;
                for (UPMarketMinuteData.MinuteItem minuteItem : dayData.minuteList) {
                    // Seeding both EMAs with the first price makes diff exactly 0 for each day's
                    // first minute.
                    if (isNewDay) {
                        emaFast = minuteItem.nowPrice;
                        emaSlow = minuteItem.nowPrice;
                    } else {
                        emaFast = MarketAlgorithmUtil.EMA(minuteItem.nowPrice, PERIOD.diff1, emaFast);
                        emaSlow = MarketAlgorithmUtil.EMA(minuteItem.nowPrice, PERIOD.diff2, emaSlow);
                    }
                    double diff = emaFast - emaSlow;
                    dea = MarketAlgorithmUtil.EMA(diff, PERIOD.dea, dea);
                    // The bar value is twice DIF minus DEA. For example, diff 0.3 and dea 0.1 give
                    // macd 0.4.
                    double macd = (diff - dea) * 2;
                    mDataList.add(new MyData(isNewDay, macd, diff, dea));

                    // All three series share one scale, so bars and lines are drawn against the
                    // same max and min.
                    mMaxValue = UPCommonUtil.max(mMaxValue, macd, diff, dea);
                    mMinValue = UPCommonUtil.min(mMinValue, macd, diff, dea);
                    isNewDay = false;
                }
            }
        }
        // Both sentinels survive only when no minute item was seen, and the range then collapses
        // to 0..0.
        if (mMaxValue == -Double.MAX_VALUE || mMinValue == Double.MAX_VALUE) {
            mMaxValue = 0;
            mMinValue = 0;
        } else {
            // 如果最大最小值都为0，则手动增加波动值，以让指标画到画布中间
            if (UPCommonUtil.isZero(mMaxValue) && UPCommonUtil.isZero(mMinValue)) {
                // An all-zero series gets a symmetric range of ±0.00005, so the zero line sits at
                // mid-height instead of on an edge.
                mMaxValue = 0.00005;
                mMinValue = -mMaxValue;
            }
        }
    }

    /**
     * Maps a touch y, measured from the top, linearly back to a value. For example, with max 2,
     * min -2 and height 100, y 25 gives 2 - 4*25/100 = 1.
     */
    @Override
    String getCrossYText(float y, int height) {
        // 注意：将y轴坐标转换为值
        return UPFormatterUtil.toString(mMaxValue - ((mMaxValue - mMinValue) * y / height), mCallback.getPrecise());
    }

    @Override
    public int getIndexId() {
        // Besides identifying this indicator, the id is used in the constructor to look up the
        // saved MACD period.
        return 102;
    }

    @Override
    public void onDrawText(Canvas canvas, Paint paint, int width, int height) {
        // 绘制指标标题
        drawTitle(canvas, paint, width);
        // 绘制Y轴坐标文字（包括最大值和最小值）
        drawYAxisText(canvas, paint, height);
    }

    @Override
    public void onDrawView(Canvas canvas, Paint paint, int width, int height) {
        float itemWidth = getItemWidth(width);
        // 绘制X轴坐标线，即每天的分割线
        drawXAxisLine(canvas, paint, width, height);
        // 绘制图形
        drawViewImpl(canvas, paint, itemWidth, height);
    }

    /**
     * 绘制标题
     *
     * @param canvas 画布
     * @param paint  画笔
     * @param width  宽度
     */
    private void drawTitle(Canvas canvas, Paint paint, int width) {
        MyData data = getCurrentData(mDataList, width);
        super.drawTitle(canvas, paint,
                new String[]{
                        "MACD(" + PERIOD.diff1 + "," + PERIOD.diff2 + "," + PERIOD.dea + ")",
                        "M:" + (data == null ? "--" : UPFormatterUtil.toString(data.macd, mCallback.getPrecise())),
                        "DIF:" + (data == null ? "--" : UPFormatterUtil.toString(data.diff, mCallback.getPrecise())),
                        "DEA:" + (data == null ? "--" : UPFormatterUtil.toString(data.dea, mCallback.getPrecise())),
                },
                new int[]{
                        0,
                        mMacdColor, // 线的颜色
                        mDiffColor,
                        mDeaColor,
                });
    }

    /**
     * 绘制X轴坐标，即每天之间的分割线
     *
     * @param canvas 画布
     * @param paint  画笔
     * @param width  宽度
     * @param height 高度
     */
    private void drawXAxisLine(Canvas canvas, Paint paint, int width, int height) {
        // Separators need the trading-period layout, so nothing is drawn until the base class
        // provides mTradePeriod.
        if (mTradePeriod == null) {
            return;
        }
        paint.setColor(MarketRenderConfig.getAxisLineColor(mContext));
        paint.setStrokeWidth(1);

        float preX = 0;
        // With several days, the width is split evenly per day and a line is drawn at each inner
        // boundary. For example, 5 days on width 500 give lines at 100, 200, 300 and 400.
        if (mDayNum > 1) { // 表示是否显示一天以上的数据
            float stepX = width / (float) mDayNum;
            for (int i = 0; i < mDayNum; i++) {
                if (i > 0) { // 第一个不画分割线
                    canvas.drawLine(preX, 0, preX, height, paint);
                }
                preX += stepX;
            }
        } else {
            float itemWidth = getItemWidth(width);
            // For a single day, each trading period takes (end - start) * itemWidth and lines go
            // only between periods. Two periods give timeCount 3 and one line at the end of the
            // first period, and the break between periods adds no width.
            int timeCount = mTradePeriod.length + 1;
            for (int i = 0; i < timeCount; i++) {
                if (i > 0 && i < timeCount - 1) { // 第一个和最后一个不画分割线
                    canvas.drawLine(preX, 0, preX, height, paint);
                }
                if (i < mTradePeriod.length) {
                    // 每次开盘结束到下一次开盘开始前期间的点数跳过不画
                    preX += (mTradePeriod[i][1] - mTradePeriod[i][0]) * itemWidth;
                }
            }
        }
    }

    /**
     * 绘制Y轴坐标点文字
     *
     * @param canvas 画布
     * @param paint  画笔
     * @param height 高度
     */
    private void drawYAxisText(Canvas canvas, Paint paint, int height) {
        paint.setTextSize(MarketRenderConfig.getAxisTextSize(mContext));
        paint.setColor(MarketRenderConfig.getBaseTextColor(mContext)); // 文字颜色
        // The height of "0" lets the max label's top sit one margin below the top edge, while the
        // min label's baseline sits one margin above the bottom.
        paint.getTextBounds("0", 0, 1, MarketConstant.MEASURE_TEXT_BOUND);
        int xAxisMargin = MarketRenderConfig.getBaseTextMargin(mContext);

        float x = xAxisMargin; // 文字的X坐标
        // 文字的Y坐标(最大值文字显示在顶部边线上方)
        canvas.drawText(UPFormatterUtil.toString(mMaxValue, mCallback.getPrecise()), x, xAxisMargin + MarketConstant.MEASURE_TEXT_BOUND.height(), paint);
        canvas.drawText(UPFormatterUtil.toString(mMinValue, mCallback.getPrecise()), x, height - xAxisMargin, paint);
    }

    /**
     * 绘制图形
     *
     * @param canvas    画布
     * @param paint     画笔
     * @param itemWidth 一个数据占的位置
     * @param height    高度
     */
    private void drawViewImpl(Canvas canvas, Paint paint, float itemWidth, int height) {
        // 每单位数值对应的高度
        double unitHeight = getUnitHeight(height);
        PointF preDiff = new PointF();
        PointF preDea = new PointF();

        // 以此轴线进行正负反转
        float macdHeight = (float) ((mMaxValue - Math.max(mMinValue, 0)) * unitHeight);

        float x = 0;
        for (MyData data : mDataList) {
            float macd = (float) (data.macd * unitHeight);
            float diff = (float) (data.diff * unitHeight);
            float dea = (float) (data.dea * unitHeight);

            // 绘制每个时间点的MACD柱状线
            paint.setStrokeWidth(2);
            paint.setColor(UPStockUtil.getTextColor(mContext, data.macd));
            // Subtracting the scaled value makes a positive MACD rise above the zero line and a
            // negative one hang below it.
            canvas.drawLine(x, macdHeight, x, macdHeight - macd, paint);

            // 绘制DIFF和DEA线
            paint.setStrokeWidth(3);
            // A day's first point draws no segment, so the lines break between days. The point is
            // still stored below so the next minute connects from it. The first item is always a
            // new day, so the initial (0,0) points are never drawn from.
            if (!data.isNewDay) {
                paint.setColor(mDiffColor);
                canvas.drawLine(preDiff.x, preDiff.y, x, macdHeight - diff, paint);

                paint.setColor(mDeaColor);
                canvas.drawLine(preDea.x, preDea.y, x, macdHeight - dea, paint);
            }
            preDiff.set(x, macdHeight - diff);
            preDea.set(x, macdHeight - dea);
            // Points sit at the left edge of each item slot, starting from x = 0.
            x += itemWidth;
        }
    }

    /**
     * 数据信息结构
     */
    final class MyData {

        /**
         * True only for the first minute of each day; it tells drawViewImpl where to break the
         * DIF/DEA lines.
         */
        boolean isNewDay;
        double macd; //!< MACD值
        double diff; //!< DIFF值
        double dea;  //!< DEA值

        MyData(boolean isNewDay, double macd, double diff, double dea) {
            this.isNewDay = isNewDay;
            this.macd = macd;
            this.diff = diff;
            this.dea = dea;
        }
    }

}
