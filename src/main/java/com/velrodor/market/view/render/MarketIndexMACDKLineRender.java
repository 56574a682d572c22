/*
 * Computes and draws MACD over the K-line series as a histogram plus DIF and DEA lines.
 * setKLineData runs MarketAlgorithmUtil.EMA over the close with two periods and takes their
 * difference as DIF. It then averages DIF into DEA and stores twice their gap as the bar value.
 * notifyDisplayIndexChanged sets mMinValue and mMaxValue from the visible bars, and drawViewImpl
 * draws the bars from a baseline within that range. The three periods are loaded once from
 * MarketDBCache and are also shown in the title.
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
import com.velrodor.sdk.market.data.UPMarketKLineData;

import java.util.List;

public class MarketIndexMACDKLineRender extends MarketBaseRender<MarketIndexMACDKLineRender.MyData> {

    /**
     * diff1 and diff2 are the periods of the two close averages, and dea is the period for
     * averaging DIF.
     */
    private final MarketRenderParam.MACDPeriod PERIOD;

    private int mMacdColor;
    private int mDiffColor;
    private int mDeaColor;

    /**
     * 构造方法，构造MACD渲染器
     *
     * @param context  上下文对象
     */
    public MarketIndexMACDKLineRender(Context context, Callback callback, int subIndex) {
        super(context, callback, 0);
        mMacdColor = mContext.getResources().getColor(R.color.up_market_stock_macd_color);
        mDiffColor = mContext.getResources().getColor(R.color.up_market_stock_diff_color);
        mDeaColor = mContext.getResources().getColor(R.color.up_market_stock_dea_color);
        // getIndexId returns 102 here, which is part of the key under which the periods are
        // stored.
        PERIOD = MarketDBCache.getMacdPeriod(context, isMainGraph(), subIndex, getIndexId(), true);
    }

    @Override
    public void setKLineData(int dayNum, List<UPMarketKLineData> list) {
        super.setKLineData(dayNum, list);
        if (list == null) {
            return;
        }

        // Cleared and rebuilt so that mDataList stays index-aligned with list; a, b and c carry
        // each average forward from bar to bar.
        mDataList.clear();
        double a = 0.0, b = 0.0, c = 0.0;
        for (int i = 0; i < list.size(); i++) {
            UPMarketKLineData data = list.get(i);
            if (i == 0) {
                // Both averages are seeded with the first close, so DIF is 0 on the first bar.
                a = b = data.closePrice;
            } else {
                a = MarketAlgorithmUtil.EMA(data.closePrice, PERIOD.diff1, a);
                b = MarketAlgorithmUtil.EMA(data.closePrice, PERIOD.diff2, b);
            }
            double diff = a - b;
            // DEA is updated on every bar including the first, starting from c = 0.0.
            c = MarketAlgorithmUtil.EMA(diff, PERIOD.dea, c);
            // The bar value is twice DIF minus DEA: a DIF of 0.5 and a DEA of 0.3 give 0.4.
            mDataList.add(new MyData((diff - c) * 2.0, diff, c));
        }
        notifyDisplayIndexChanged();
    }

    /**
     * The bounds span the histogram, DIF and DEA of the visible bars only; an empty list leaves
     * the previous bounds.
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

            mMaxValue = UPCommonUtil.max(mMaxValue, data.macd, data.diff, data.dea);
            mMinValue = UPCommonUtil.min(mMinValue, data.macd, data.diff, data.dea);
        }
    }

    @Override
    String getCrossYText(float y, int viewHeight) {
        // y 0 maps to mMaxValue and viewHeight maps to mMinValue; with max 2, min -1, height 300
        // and y 100 it returns 1.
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
        // A null current item shows "--" for all three values; the colour 0 entry belongs to the
        // period label.
        MyData data = getCurrentData(mDataList, viewWidth);
        super.drawTitle(canvas, paint, new String[] {
                "MACD(" + PERIOD.diff1 + "," + PERIOD.diff2 + "," + PERIOD.dea + ")",
                "M:" + (data == null ? "--" : UPFormatterUtil.toString(data.macd, mCallback.getPrecise())),
                "DIF:" + (data == null ? "--" : UPFormatterUtil.toString(data.diff, mCallback.getPrecise())),
                "DEA:" + (data == null ? "--" : UPFormatterUtil.toString(data.dea, mCallback.getPrecise())),
        }, new int[] {
                0,
                mMacdColor,
                mDiffColor,
                mDeaColor,
        });
    }

    /**
     * 画X轴线
     */
    private void drawXAxisLine(Canvas canvas, Paint paint, int viewWidth, int viewHeight) {
        // Draws two vertical lines at one and two thirds of the width; the outer positions of the
        // four-step loop are skipped.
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
        // Uses the height of "0" to drop the max label's baseline below the top margin; the min
        // label sits the margin above the bottom.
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
        double valueGap = getUnitHeight(viewHeight);

        PointF pa = new PointF(), pb = new PointF();
        // The baseline is 0 when the range spans zero and mMinValue when that is positive; zeroPos
        // is its y, so with max 2, min -1 and a unit height of 50, zeroPos is 100.
        double zeroValue = Math.max(mMinValue, 0.0);
        float zeroPos = (float) ((mMaxValue - zeroValue) * valueGap);
        float curXPos = (itemWidth + getKItemMargin()) / 2.0f;

        int start = getDisplayStartIndex();
        for (int i = start, n = getDisplayEndIndex(); i < n; i++) {
            MyData data = mDataList.get(i);
            // Heights are measured from zeroValue, so zeroPos minus a height equals (mMaxValue -
            // value) times the unit height.
            float mYPos = (float) ((data.macd - zeroValue) * valueGap);
            float aYPos = (float) ((data.diff - zeroValue) * valueGap);
            float bYPos = (float) ((data.dea - zeroValue) * valueGap);

            // The stroke width is set for every bar because the bar uses 2 and the lines use 3.
            paint.setStrokeWidth(2.0f);
            paint.setColor(UPStockUtil.getTextColor(mContext, data.macd));
            // Each bar starts at the baseline: a macd of 0.4 at unit height 50 runs from 100 up to
            // 80, and a negative value extends downward; its colour comes from
            // UPStockUtil.getTextColor for the macd value.
            canvas.drawLine(curXPos, zeroPos, curXPos, zeroPos - mYPos, paint);

            paint.setStrokeWidth(3.0f);
            // The first visible bar only stores its points; later bars join the previous DIF and
            // DEA points.
            if (i > start) {
                paint.setColor(mDiffColor);
                canvas.drawLine(pa.x, pa.y, curXPos, zeroPos - aYPos, paint);
                paint.setColor(mDeaColor);
                canvas.drawLine(pb.x, pb.y, curXPos, zeroPos - bYPos, paint);
            }
            pa.set(curXPos, zeroPos - aYPos);
            pb.set(curXPos, zeroPos - bYPos);
            curXPos += itemWidth;
        }
    }

    @Override
    public int getIndexId() {
        return 102;
    }

    /**
     * Per-bar histogram, DIF and DEA values, index-aligned with the K-line list.
     */
    final class MyData {
        double macd;
        double diff;
        double dea;

        MyData(double macd, double diff, double dea) {
            this.macd = macd;
            this.diff = diff;
            this.dea = dea;
        }
    }
}
