/*
 * Computes three RSI series with different periods from K-line close prices and draws them as
 * polylines over the visible window. setKLineData builds one MyData per candle, then calls
 * notifyDisplayIndexChanged. That method finds the max and min over [getDisplayStartIndex,
 * getDisplayEndIndex) only, so the scale follows scrolling. drawViewImpl walks the same window,
 * and the title shows the values of the point picked by getCurrentData.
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

/**
 * 行情K线图：RSI指标渲染（相对强弱指标）
 *
 */
public class MarketIndexRSIRender extends MarketBaseRender<MarketIndexRSIRender.MyData> {

    /**
     * Read once in the constructor; rsi1 to rsi3 set the smoothing length of each series and
     * appear in the title.
     */
    private final MarketRenderParam.RSIPeriod PERIOD; //!< 指标周期

    public MarketIndexRSIRender(Context context, MarketBaseRender.Callback callback, int subIndex) {
        super(context, callback, 0);
        // 获取设置的指标周期
        PERIOD = MarketDBCache.getRsiPeriod(context, isMainGraph(), subIndex, getIndexId(), true);
    }

    @Override
    public void setKLineData(int preClose, List<UPMarketKLineData> data) {
        super.setKLineData(preClose, data);

        if (data == null) {
            return;
        }
        mDataList.clear();
        // For each period, sm smooths the upward moves and size smooths the absolute moves; both
        // carry from candle to candle.
        double sm1 = 0, size1 = 0;
        double sm2 = 0, size2 = 0;
        double sm3 = 0, size3 = 0;
        double lastNowPrice = 0;
        for (int i = 0; i < data.size(); i++) {
            UPMarketKLineData kData = data.get(i);
            if (i == 0) {
                // The first candle has no previous close, so all three series start at 100.
                mDataList.add(new MyData(100, 100, 100));
                lastNowPrice = kData.closePrice;
            } else {
                // The change from the previous close feeds both averages: its positive part goes
                // into sm, its absolute value into size.
                double curChange = kData.closePrice - lastNowPrice;

                sm1 = MarketAlgorithmUtil.SMA(Math.max(curChange, 0), PERIOD.rsi1, 1, sm1);
                size1 = MarketAlgorithmUtil.SMA(Math.abs(curChange), PERIOD.rsi1, 1, size1);

                sm2 = MarketAlgorithmUtil.SMA(Math.max(curChange, 0), PERIOD.rsi2, 1, sm2);
                size2 = MarketAlgorithmUtil.SMA(Math.abs(curChange), PERIOD.rsi2, 1, size2);

                sm3 = MarketAlgorithmUtil.SMA(Math.max(curChange, 0), PERIOD.rsi3, 1, sm3);
                size3 = MarketAlgorithmUtil.SMA(Math.abs(curChange), PERIOD.rsi3, 1, size3);
                // The ratio of smoothed gains to smoothed absolute moves, times 100. For example,
                // sm 0.6 and size 1.0 give 60. An unchanged price history gives size 0 and falls
                // back to 100.
                double rsi1 = (size1 == 0 ? 1 : sm1 / size1) * 100;
                double rsi2 = (size2 == 0 ? 1 : sm2 / size2) * 100;
                double rsi3 = (size3 == 0 ? 1 : sm3 / size3) * 100;

                mDataList.add(new MyData(rsi1, rsi2, rsi3));
                lastNowPrice = kData.closePrice;
            }
        }
        // The scale is rebuilt straight away so it matches the new data within the current window.
        notifyDisplayIndexChanged();
    }

    @Override
    void notifyDisplayIndexChanged() {
        // An empty list keeps the previous extremes.
        if (mDataList.isEmpty()) {
            return;
        }
        mMaxValue = -Double.MAX_VALUE;
        mMinValue = Double.MAX_VALUE;
        // The end index is exclusive, and every visible candle updates both extremes with all
        // three series.
        for (int i = getDisplayStartIndex(), endIndex = getDisplayEndIndex(); i < endIndex; i++) {
            MyData data = mDataList.get(i);
            mMaxValue = UPCommonUtil.max(mMaxValue, data.rsi1, data.rsi2, data.rsi3);
            mMinValue = UPCommonUtil.min(mMinValue, data.rsi1, data.rsi2, data.rsi3);
        }
    }

    @Override
    String getCrossYText(float y, int height) {
        // 注意：将y轴坐标转换为值
        return UPFormatterUtil.toString(mMaxValue - ((mMaxValue - mMinValue) * y / height), mCallback.getPrecise());
    }

    @Override
    public int getIndexId() {
        // Identifies this indicator and is also used to look up the saved RSI period.
        return 104;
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
        // 绘制X轴坐标分割线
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
                        "RSI(" + PERIOD.rsi1 + "," + PERIOD.rsi2 + "," + PERIOD.rsi3 + ")",
                        "RSI1:" + (data == null ? "--" : UPFormatterUtil.toString(data.rsi1, mCallback.getPrecise())),
                        "RSI2:" + (data == null ? "--" : UPFormatterUtil.toString(data.rsi2, mCallback.getPrecise())),
                        "RSI3:" + (data == null ? "--" : UPFormatterUtil.toString(data.rsi3, mCallback.getPrecise())),
                },
                new int[]{
                        0,
                        MarketRenderConfig.getMA1Color(mContext), // RSI1折线的颜色
                        MarketRenderConfig.getMA2Color(mContext), // RSI2折线的颜色
                        MarketRenderConfig.getMA3Color(mContext), // RSI3折线的颜色
                });
    }

    /**
     * 绘制X轴坐标分割线
     *
     * @param canvas 画布
     * @param paint  画笔
     * @param width  宽度
     * @param height 高度
     */
    private void drawXAxisLine(Canvas canvas, Paint paint, int width, int height) {
        // 竖向画3栏
        float stepX = width / 3.0f;

        paint.setColor(MarketRenderConfig.getAxisLineColor(mContext));
        paint.setStrokeWidth(1);

        // Three equal columns. With width 300, lines are drawn at 100 and 200, while i = 0 and i =
        // 3 are the panel edges and are skipped.
        for (int i = 0; i < 4; i++) {
            float startX = stepX * i;
            if (i > 0 && i < 3) { // 第一个和最后一个不画分割线
                canvas.drawLine(startX, 0, startX, height, paint);
            }
        }
    }

    /**
     * 绘制Y轴坐标文字（包括最大值和最小值）
     *
     * @param canvas 画布
     * @param paint  画笔
     * @param height 高度
     */
    private void drawYAxisText(Canvas canvas, Paint paint, int height) {
        paint.setTextSize(MarketRenderConfig.getAxisTextSize(mContext));
        paint.setColor(MarketRenderConfig.getBaseTextColor(mContext)); // 文字颜色
        // The height of "0" positions the max label just below the top edge; the min label's
        // baseline sits one margin above the bottom.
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
        PointF point1 = new PointF();
        PointF point2 = new PointF();
        PointF point3 = new PointF();

        // The first point sits at half of itemWidth plus the K-line margin, and each later point
        // is itemWidth further right.
        float x = (itemWidth + getKItemMargin()) / 2;

        paint.setStrokeWidth(3);
        int startIndex = getDisplayStartIndex();
        for (int i = startIndex, endIndex = getDisplayEndIndex(); i < endIndex; i++) {
            MyData data = mDataList.get(i);
            // y is measured down from the top as (max - value) * unitHeight, so a higher RSI is
            // drawn higher. The value at mMaxValue lands at y 0.
            float rsi1 = (float) ((mMaxValue - data.rsi1) * unitHeight);
            float rsi2 = (float) ((mMaxValue - data.rsi2) * unitHeight);
            float rsi3 = (float) ((mMaxValue - data.rsi3) * unitHeight);

            // The first visible candle only records its points; segments start from the second
            // one.
            if (i > startIndex) {
                // 绘制RSI1折线
                paint.setColor(MarketRenderConfig.getMA1Color(mContext));
                canvas.drawLine(point1.x, point1.y, x, rsi1, paint);
                // 绘制RSI2折线
                paint.setColor(MarketRenderConfig.getMA2Color(mContext));
                canvas.drawLine(point2.x, point2.y, x, rsi2, paint);
                // 绘制RSI3折线
                paint.setColor(MarketRenderConfig.getMA3Color(mContext));
                canvas.drawLine(point3.x, point3.y, x, rsi3, paint);
            }
            point1.set(x, rsi1);
            point2.set(x, rsi2);
            point3.set(x, rsi3);
            x += itemWidth;
        }
    }

    /**
     * 数据信息结构
     */
    final class MyData {

        /**
         * Each value is a percentage, 100 for the first candle.
         */
        double rsi1; //!< RSI1值
        double rsi2; //!< RSI2值
        double rsi3; //!< RSI3值

        MyData(double rsi1, double rsi2, double rsi3) {
            this.rsi1 = rsi1;
            this.rsi2 = rsi2;
            this.rsi3 = rsi3;
        }
    }
}
