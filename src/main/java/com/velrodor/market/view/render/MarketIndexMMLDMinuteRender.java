/*
 * Turns each minute's buyVol and sellVol into an inflow, an outflow and their difference, then
 * draws them under the intraday chart. setMinuteData flattens every day into one mDataList and
 * sets the shared scale from the buy and sell values only, keeping the minimum at or below 0.
 * onDrawText shows the current inflow and outflow with unit formatting plus the max/min labels.
 * onDrawView draws the trading-period separators, the two polylines and the difference bars.
 * Unlike the day breaks in some panels, the lines here run continuously across days.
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
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.data.UPMarketMinuteData;

import java.util.List;

/**
 * 行情分时图：筹码流动指标渲染
 *
 */
public class MarketIndexMMLDMinuteRender extends MarketBaseRender<MarketIndexMMLDMinuteRender.MyData> {

    private int mBuyColor;  //!< 流入折线颜色
    private int mSellColor; //!< 流出折线颜色

    public MarketIndexMMLDMinuteRender(Context context, MarketBaseRender.Callback callback) {
        // Passes 0 to the base class, just as the other indicator renders here do.
        super(context, callback, 0);
        mBuyColor = mContext.getResources().getColor(R.color.up_market_stock_mmld_buy_color);
        mSellColor = mContext.getResources().getColor(R.color.up_market_stock_mmld_sell_color);
    }

    @Override
    public void setMinuteData(int preClose, List<UPMarketMinuteData> data) {
        super.setMinuteData(preClose, data);
        // A null list leaves the previous mDataList and extremes in place.
        if (data == null) {
            return;
        }
        mMaxValue = -Double.MAX_VALUE;
        mMinValue = Double.MAX_VALUE;
        mDataList.clear();
        for (UPMarketMinuteData dayData : data) {
            if (dayData.minuteList != null) {
                for (UPMarketMinuteData.MinuteItem minuteItem : dayData.minuteList) {
                    double buyVol = minuteItem.buyVol;
                    double sellVol = minuteItem.sellVol;
                    // diff is buy minus sell and drives the bar colour and height, but it does not
                    // widen the range below.
                    mDataList.add(new MyData(buyVol, sellVol, buyVol - sellVol));

                    mMaxValue = UPCommonUtil.max(mMaxValue, buyVol, sellVol);
                    // Including 0.0 keeps the minimum at or below zero, so the zero baseline stays
                    // inside the panel even when all volumes are positive.
                    mMinValue = UPCommonUtil.min(mMinValue, buyVol, sellVol, 0.0);
                }
            }
        }
        // Both sentinels survive only when no minute item exists, and the range then becomes 0..0.
        if (mMaxValue == -Double.MAX_VALUE || mMinValue == Double.MAX_VALUE) {
            mMaxValue = 0;
            mMinValue = 0;
        } else {
            // 如果最大最小值都为0，则手动增加波动值，以让指标画到画布中间
            if (UPCommonUtil.isZero(mMaxValue) && UPCommonUtil.isZero(mMinValue)) {
                // A flat all-zero range is widened to ±0.00005 so the drawing lands mid-panel.
                mMaxValue = 0.00005;
                mMinValue = -mMaxValue;
            }
        }
    }

    @Override
    String getCrossYText(float y, int height) {
        // 注意：将y轴坐标转换为值
        return UPFormatterUtil.toStringWithUnit(mMaxValue - ((mMaxValue - mMinValue) * y / height));
    }

    @Override
    public int getIndexId() {
        // Identifies this indicator to the base class.
        return 121;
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
                        mContext.getString(R.string.up_market_stock_mmld_buy_title,
                                data == null ? "--" : UPFormatterUtil.toStringWithUnit(data.buy)),
                        mContext.getString(R.string.up_market_stock_mmld_sell_title,
                                data == null ? "--" : UPFormatterUtil.toStringWithUnit(data.sell)),
                },
                new int[]{
                        mBuyColor, // 线的颜色
                        mSellColor,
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
        if (mTradePeriod == null) {
            return;
        }
        paint.setColor(MarketRenderConfig.getAxisLineColor(mContext));
        paint.setStrokeWidth(1);

        // Only the trading periods decide the separators here; mDayNum is not consulted, so
        // several days still use this single-day layout.
        float itemWidth = getItemWidth(width);
        float preX = 0;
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
        // The measured height of "0" places the max label just below the top edge.
        paint.getTextBounds("0", 0, 1, MarketConstant.MEASURE_TEXT_BOUND);
        int xAxisMargin = MarketRenderConfig.getBaseTextMargin(mContext);

        float x = xAxisMargin; // 文字的X坐标
        // 文字的Y坐标(最大值文字显示在顶部边线上方)
        canvas.drawText(UPFormatterUtil.toStringWithUnit(mMaxValue), x, xAxisMargin + MarketConstant.MEASURE_TEXT_BOUND.height(), paint);
        canvas.drawText(UPFormatterUtil.toStringWithUnit(mMinValue), x, height - xAxisMargin, paint);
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
        PointF prePoint1 = new PointF();
        PointF prePoint2 = new PointF();

        // 以此轴线进行正负反转
        float startHeight = (float) ((mMaxValue - Math.max(mMinValue, 0)) * unitHeight);
        // The bars are centred at half the baseline and use half the scaled diff. In the same
        // example, diff 400 gives middle 20, so the bar runs from y 50 to 30.
        float lineHeight = startHeight / 2;

        paint.setStrokeWidth(2);
        float x = 0;
        for (int i = 0; i < mDataList.size(); i++) {
            MyData data = mDataList.get(i);
            // A null entry draws nothing and does not advance x, so later points shift left.
            if (data != null) {
                float buy = (float) (data.buy * unitHeight);
                float sell = (float) (data.sell * unitHeight);
                float middle = (float) (data.diff * unitHeight / 2);

                // 绘制筹码流动线
                paint.setColor(UPStockUtil.getTextColor(mContext, data.diff));
                paint.setStrokeWidth(2);
                canvas.drawLine(x, lineHeight, x, lineHeight - middle, paint);

                paint.setStrokeWidth(3);
                // The first item seeds the previous points at its own position, making its first
                // segment zero-length.
                if (i == 0) {
                    prePoint1.x = x;
                    prePoint1.y = startHeight - buy;

                    prePoint2.x = x;
                    prePoint2.y = startHeight - sell;
                }
                // 绘制资金流入折线
                paint.setColor(mBuyColor);
                canvas.drawLine(prePoint1.x, prePoint1.y, x, startHeight - buy, paint);
                prePoint1.set(x, startHeight - buy);
                // 绘制资金流出折线
                paint.setColor(mSellColor);
                canvas.drawLine(prePoint2.x, prePoint2.y, x, startHeight - sell, paint);
                prePoint2.set(x, startHeight - sell);

                x += itemWidth;
            }
        }
    }

    /**
     * 数据记录结构
     */
    final class MyData {

        /**
         * Taken from the minute's buyVol and shown in the first title entry.
         */
        double buy; //!< 资金流入值
        double sell; //!< 资金流出值
        double diff; //!< 筹码流动值

        public MyData(double buy, double sell, double diff) {
            this.buy = buy;
            this.sell = sell;
            this.diff = diff;
        }
    }
}
