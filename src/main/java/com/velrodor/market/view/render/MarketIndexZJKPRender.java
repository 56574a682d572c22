/*
 * Turns a K-line list into per-bar flags and bar heights, and draws them as a three-colour bar
 * chart. setKLineData chains several EMA values over closing prices, derives a per-mille change
 * rate qkp for each bar, and stores one MyData row per bar. notifyDisplayIndexChanged then scans
 * the visible rows to set mMinValue and mMaxValue, which getCrossYText, drawYAxisText and
 * drawViewImpl all read. Rows must be rebuilt before the range is recomputed, and the range must
 * be recomputed before drawing. Each row has at most one of gdkp, phkp or wxkp set to 1, and row 0
 * is kept but skipped when ranging and drawing.
 */
package com.velrodor.market.view.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.market.MarketConstant;
import com.velrodor.market.utils.MarketAlgorithmUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.data.UPMarketKLineData;

import java.util.List;

public class MarketIndexZJKPRender extends MarketBaseRender<MarketIndexZJKPRender.MyData> {

    /**
     * Bar and title colours, read once from resources; each flag type uses the same colour for its
     * title entry and its bars.
     */
    private int mGdkpColor;
    private int mPhkpColor;
    private int mWxkpColor;

    public MarketIndexZJKPRender(Context context, Callback callback) {
        super(context, callback, 0);

        mGdkpColor = mContext.getResources().getColor(R.color.up_market_stock_zjkp_gdkp_color);
        mPhkpColor = mContext.getResources().getColor(R.color.up_market_stock_zjkp_phkp_color);
        mWxkpColor = mContext.getResources().getColor(R.color.up_market_stock_zjkp_wxkp_color);
    }

    @Override
    public void setKLineData(int period, List<UPMarketKLineData> kLineList) {
        super.setKLineData(period, kLineList);

        // A null list leaves the previous rows and range in place after the base call.
        if (kLineList == null) {
            return;
        }

        // Rows are rebuilt from scratch, so mDataList index i matches kLineList index i.
        mDataList.clear();
        double kp34Ema = 0;
        double close9Ema = 0;
        double temp = 0;
        double temp2 = 0;
        double qkpEma = 0;
        double zxEma = 0;
        for (int i = 0; i < kLineList.size(); i++) {
            UPMarketKLineData kLine = kLineList.get(i);
            // The first bar seeds every running value with its close, so its temp2New comes from
            // equal inputs and qkpEma starts at a close price rather than at a previous qkp.
            if (i == 0) {
                kp34Ema = kLine.closePrice;
                close9Ema = kp34Ema;
                temp = close9Ema;
                temp2 = close9Ema;
                zxEma = temp2;
                qkpEma = temp2;
            } else {
                // Each EMA call takes its own previous output as the seed, and temp is updated
                // from the kp34Ema just computed for this bar, so these three lines must stay in
                // this order.
                kp34Ema = MarketAlgorithmUtil.EMA(kLine.closePrice, 34, kp34Ema) * 0.5234;
                close9Ema = MarketAlgorithmUtil.EMA(kLine.closePrice, 9, close9Ema);
                temp = MarketAlgorithmUtil.EMA(kp34Ema, 2, temp);
            }
            // temp2 still holds the previous bar's value here; it is overwritten only at the end
            // of the loop so qkp can compare the new and old values.
            double temp2New = MarketAlgorithmUtil.EMA(close9Ema, 9, temp2);
            // change rate against the previous EMA value, in per mille
            double qkp = temp2 == 0 ? 0 : ((temp2New - temp2) / temp2) * 1000;
            zxEma = MarketAlgorithmUtil.EMA(temp, 2, zxEma);
            // Flags are 0 or 1. Example: qkp 2.0 after a previous qkp of 1.0 with dealVol 500
            // gives gdkp 1, phkp 0, wxkp 0; any bar with dealVol 0 gets all three at 0.
            double gdkp = qkp >= 0 && qkp > qkpEma && kLine.dealVol > 0 ? 1 : 0;
            // phkp needs gdkp to be 0 and wxkp needs a negative qkp, so no bar has more than one
            // flag set.
            double phkp = qkp >= 0 && gdkp == 0 && kLine.dealVol > 0 ? 1 : 0;
            double wxkp = qkp < 0 && kLine.dealVol > 0 ? 1 : 0;
            // Example: qkp 2.0 against a previous 1.0 gives |1.0| × 1000 = 1000. qkpDiff is never
            // negative; wxkp bars get their sign in the ranging and drawing code.
            double qkpDiff = Math.abs(qkp - qkpEma) * 1000;

            mDataList.add(new MyData(qkp, gdkp, phkp, wxkp, qkpDiff));

            temp2 = temp2New;
            // qkpEma ends each pass holding this bar's qkp, so the next bar's gdkp test and
            // qkpDiff compare against the immediately preceding qkp.
            qkpEma = qkp;
        }
        // Recomputing the visible range right away keeps the scale in step with the new rows.
        notifyDisplayIndexChanged();
    }

    @Override
    void notifyDisplayIndexChanged() {
        // With no rows the previous range is kept.
        if (mDataList.isEmpty()) {
            return;
        }

        // Starting both bounds at 0 keeps zero inside the range; because qkpDiff is never
        // negative, gdkp and phkp rows can only raise mMaxValue and wxkp rows can only lower
        // mMinValue.
        mMinValue = 0;
        mMaxValue = 0;
        for (int i = getDisplayStartIndex(), size = getDisplayEndIndex(); i < size; i++) {
            MyData data = mDataList.get(i);
            // Row 0, whose comparison used the seeded close price, is left out here just as in
            // drawViewImpl.
            if (i > 0) {
                if (data.gdkp > 0) {
                    mMaxValue = Math.max(mMaxValue, data.qkpDiff);
                    mMinValue = Math.min(mMinValue, data.qkpDiff);
                }
                if (data.phkp > 0) {
                    mMaxValue = Math.max(mMaxValue, data.qkpDiff);
                    mMinValue = Math.min(mMinValue, data.qkpDiff);
                }
                if (data.wxkp > 0) {
                    mMaxValue = Math.max(mMaxValue, -data.qkpDiff);
                    mMinValue = Math.min(mMinValue, -data.qkpDiff);
                }
            }
        }
    }

    @Override
    String getCrossYText(float y, int height) {
        // Maps a touch y linearly from mMaxValue at the top to mMinValue at the bottom: with max
        // 100, min -50, height 150 and y 30 this gives 100 - 150 × 30 / 150 = 70.
        return UPFormatterUtil.toStringWithUnit(mMaxValue - (mMaxValue - mMinValue) * y / height, mCallback.getPrecise(), true);
    }

    @Override
    public void onDrawText(Canvas canvas, Paint paint, int width, int height) {
        // 绘制标题
        drawTitle(canvas, paint, width);

        // 绘制Y坐标轴
        drawYAxisText(canvas, paint, height);
    }

    @Override
    public void onDrawView(Canvas canvas, Paint paint, int width, int height) {
        float itemWidth = getItemWidth(width);

        // 绘制X坐标轴
        drawXAxisLine(canvas, paint, width, height);

        // 绘制视图
        drawViewImpl(canvas, paint, itemWidth, height);
    }

    @Override
    public int getIndexId() {
        return 112;
    }

    private void drawTitle(Canvas canvas, Paint paint, int width) {
        MyData data = getCurrentData(mDataList, width);
        // When getCurrentData returns null each title shows "--"; otherwise it shows the 0 or 1
        // flag formatted with the callback's precision.
        String gdkpStr = mContext.getString(R.string.up_market_stock_zjkp_gdkp_title, data == null ? "--" : UPFormatterUtil.toString(data.gdkp, mCallback.getPrecise()));
        String phkpStr = mContext.getString(R.string.up_market_stock_zjkp_phkp_title, data == null ? "--" : UPFormatterUtil.toString(data.phkp, mCallback.getPrecise()));
        String wxkpStr = mContext.getString(R.string.up_market_stock_zjkp_wxkp_title, data == null ? "--" : UPFormatterUtil.toString(data.wxkp, mCallback.getPrecise()));

        super.drawTitle(canvas, paint, new String[]{gdkpStr, phkpStr, wxkpStr}, new int[]{mGdkpColor, mPhkpColor, mWxkpColor});
    }

    private void drawXAxisLine(Canvas canvas, Paint paint, int width, int height) {
        // Splits the width into thirds and draws only the two inner lines: for width 300 they fall
        // at x 100 and 200, while i 0 and 3 are the edges and are skipped.
        float segmentSecWidth = width / 3f;
        paint.setColor(MarketRenderConfig.getAxisLineColor(mContext));
        paint.setStrokeWidth(1);
        for (int i = 0; i < 4; i++) {
            float x = i * segmentSecWidth;
            if (i > 0 && i < 3) {
                canvas.drawLine(x, 0, x, height, paint);
            }
        }
    }

    private void drawYAxisText(Canvas canvas, Paint paint, int height) {
        paint.setTextSize(MarketRenderConfig.getAxisTextSize(mContext));
        paint.setColor(MarketRenderConfig.getBaseTextColor(mContext));
        paint.getTextBounds("0", 0, 1, MarketConstant.MEASURE_TEXT_BOUND);
        int baseMargin = MarketRenderConfig.getBaseTextMargin(mContext);
        canvas.drawText(UPFormatterUtil.toStringWithUnit(mMaxValue, mCallback.getPrecise(), true), baseMargin, baseMargin + MarketConstant.MEASURE_TEXT_BOUND.height(), paint);
        canvas.drawText(UPFormatterUtil.toStringWithUnit(mMinValue, mCallback.getPrecise(), true), baseMargin, height - baseMargin, paint);
    }

    private void drawViewImpl(Canvas canvas, Paint paint, float itemWidth, int height) {
        double unitHeight = getUnitHeight(height);
        RectF rectF = new RectF();
        // Once notifyDisplayIndexChanged has run, mMinValue is at most 0, so baseY reduces to
        // mMaxValue × unitHeight, the y of the zero value.
        float baseY = (float) ((mMaxValue - Math.max(mMinValue, 0)) * unitHeight);

        float itemMargin = getKItemMargin();

        paint.setStrokeWidth(2);
        float itemX = 0;
        for (int i = getDisplayStartIndex(), size = getDisplayEndIndex(); i < size; i++) {
            MyData data = mDataList.get(i);
            if (i > 0) {
                if (data.gdkp > 0) {
                    float itemHeight = (float) (data.qkpDiff * unitHeight);
                    paint.setColor(mGdkpColor);
                    // A positive height runs the bar from baseY toward smaller y; the left edge is
                    // inset by itemMargin while the right edge is not.
                    rectF.set(itemX + itemMargin, baseY, itemX + itemWidth, baseY - itemHeight);
                    canvas.drawRect(rectF, paint);
                }
                if (data.phkp > 0) {
                    float itemHeight = (float) (data.qkpDiff * unitHeight);
                    paint.setColor(mPhkpColor);
                    rectF.set(itemX + itemMargin, baseY, itemX + itemWidth, baseY - itemHeight);
                    canvas.drawRect(rectF, paint);
                }
                if (data.wxkp > 0) {
                    // Negating qkpDiff gives a negative height, so the wxkp bar runs the other way
                    // from baseY, matching the negative bound set in notifyDisplayIndexChanged.
                    float itemHeight = (float) (-data.qkpDiff * unitHeight);
                    paint.setColor(mWxkpColor);
                    rectF.set(itemX + itemMargin, baseY, itemX + itemWidth, baseY - itemHeight);
                    canvas.drawRect(rectF, paint);
                }
            }
            // itemX advances for every visible row, including the skipped row 0, so each row keeps
            // its own horizontal slot.
            itemX += itemWidth;
        }
    }

    /**
     * One computed row per K-line bar: kp holds the bar's qkp, the three flags are 0 or 1, and
     * qkpDiff is the scaled absolute change from the previous qkp.
     */
    final class MyData {

        double kp;
        double gdkp;
        double phkp;
        double wxkp;
        double qkpDiff;

        MyData(double kp, double gdkp, double phkp, double wxkp, double qkpDiff) {
            this.kp = kp;
            this.gdkp = gdkp;
            this.phkp = phkp;
            this.wxkp = wxkp;
            this.qkpDiff = qkpDiff;
        }
    }
}
