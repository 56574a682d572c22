/*
 * Computes a minute-chart DDZ series from DDE entries and draws it as filled area against a zero
 * line. In setDDEData, each accepted entry adds its total volume and trade count to two running
 * lists. Their sums give the divisor for that entry's DDZ, so each value depends on every earlier
 * accepted entry. notifyDisplayIndexChanged scans the whole list and keeps 0 inside the range, and
 * drawViewImpl relies on this when placing the zero line. Grid lines come from mTradePeriod for
 * one day or from mDayNum for several days.
 */
package com.velrodor.market.view.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.common.util.UPStockUtil;
import com.velrodor.market.MarketConstant;
import com.velrodor.market.utils.MarketAlgorithmUtil;
import com.velrodor.sdk.market.data.UPMarketDDEData;

import java.util.ArrayList;
import java.util.List;

/**
 * DDZ指标(分时)
 *
 */
public final class MarketIndexDDZMinuteRender extends MarketBaseRender<MarketIndexDDZMinuteRender.MyData> {

    /**
     * 构造函数
     *
     * @param context  Context对象
     * @param callback 指标Render使用的回调对象
     */
    public MarketIndexDDZMinuteRender(Context context, Callback callback) {
        super(context, callback, 0);
    }

    @Override
    public void setDDEData(List<UPMarketDDEData> list, int requestFuquanType) {
        // The base implementation runs before the null check; on null the previous data and range
        // are kept.
        super.setDDEData(list, requestFuquanType);
        if (list == null) {
            return;
        }
        mDataList.clear();
        // Both lists gain one value for each accepted entry and are rebuilt on every call, so
        // nothing carries over between calls.
        List<Double> listXLL = new ArrayList<>();
        List<Double> listSL = new ArrayList<>();
        for (UPMarketDDEData data : list) {
            if (data.volItem != null && data.numItem != null) {
                double totalVolIn = data.volItem.superIn + data.volItem.bigIn + data.volItem.midIn + data.volItem.smallIn;
                double totalVolOut = data.volItem.superOut + data.volItem.bigOut + data.volItem.midOut + data.volItem.smallOut;
                double totalNumIn = data.numItem.superIn + data.numItem.bigIn + data.numItem.midIn + data.numItem.smallIn;
                double totalNumOut = data.numItem.superOut + data.numItem.bigOut + data.numItem.midOut + data.numItem.smallOut;

                // 买入买出总量(N期总量）
                listXLL.add(totalVolIn + totalVolOut);
                // 买入买出总笔数(N期总笔数）
                listSL.add(totalNumIn + totalNumOut);

                // The lists and the count passed to SUM grow together, so the divisor is worked
                // out from all totals gathered so far in this call rather than from the current
                // entry alone.
                int calculateNum = listXLL.size();

                double avgXLLByStaticPeriod = MarketAlgorithmUtil.SUM(listXLL, calculateNum);
                double avgSLBySatticPeriod = MarketAlgorithmUtil.SUM(listSL, calculateNum);
                // avgXLLA stays 0 when the count sum is 0, and in that case ddz below stays 0 as
                // well.
                double avgXLLA = 0;
                if (avgSLBySatticPeriod != 0) {
                    avgXLLA = avgXLLByStaticPeriod / avgSLBySatticPeriod;
                }
                // As in the K-line version, only super and big flow volume is divided by the count
                // of all classes, and the raw sum is kept when that count is 0.
                double avgInPrice = data.volItem.superIn + data.volItem.bigIn;
                if (totalNumIn != 0) {
                    avgInPrice = avgInPrice / totalNumIn;
                }

                double avgOutPrice = data.volItem.superOut + data.volItem.bigOut;
                if (totalNumOut != 0) {
                    avgOutPrice = avgOutPrice / totalNumOut;
                }

                double ddz = 0;
                if (avgXLLA != 0) {
                    ddz = (avgInPrice - avgOutPrice) / avgXLLA;
                }
                // Only the ratio is kept; there is no main-difference or average-volume line in
                // this view.
                mDataList.add(new MyData(ddz));
            }
        }
        lockDataIfNecessary(30);
        notifyDisplayIndexChanged();
    }

    @Override
    void notifyDisplayIndexChanged() {
        if (mDataList.isEmpty()) {
            return;
        }
        // Starting both bounds at 0 keeps zero inside the range; e.g. ddz values 0.1 to 0.4 give
        // min 0 and max 0.4, and values -0.2 to 0.3 give -0.2 and 0.3.
        mMinValue = 0;
        mMaxValue = 0;
        // Every entry is scanned, not just the display range, matching drawViewImpl, which draws
        // every entry.
        for (MyData item : mDataList) {
            if (item == null) {
                continue;
            }

            mMaxValue = Math.max(mMaxValue, item.ddz);
            mMinValue = Math.min(mMinValue, item.ddz);
        }
    }

    @Override
    String getCrossYText(float y, int height) {
        // Same linear top-to-bottom mapping as the K-line version, but formatted without a unit.
        return UPFormatterUtil.toString(mMaxValue - (mMaxValue - mMinValue) * y / height, mCallback.getPrecise());
    }

    @Override
    public int getIndexId() {
        return 108;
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

    private void drawTitle(Canvas canvas, Paint paint, int displayIndex) {
        MyData myData = getCurrentData(mDataList, displayIndex);
        String ddzText = "DDZ:" + (myData == null ? "--" : UPFormatterUtil.toString(myData.ddz, mCallback.getPrecise()));
        super.drawTitle(canvas, paint, new String[]{ddzText}, new int[]{MarketRenderConfig.getDD1Color(mContext)});
    }

    private void drawXAxisLine(Canvas canvas, Paint paint, int width, int height) {
        // Without trading periods, no grid lines are drawn.
        if (mTradePeriod == null) {
            return;
        }
        paint.setColor(MarketRenderConfig.getAxisLineColor(mContext));
        paint.setStrokeWidth(1);
        float x = 0;
        // For one day, each period is (end - start) items wide and a line is drawn at each inner
        // boundary; e.g. periods {0,120} and {120,240} give size 3 and one line at x = 120 *
        // itemWidth.
        if (mDayNum <= 1) {
            float itemWidth = getItemWidth(width);
            int size = mTradePeriod.length + 1;
            for (int i = 0; i < size; i++) {
                if (i > 0 && i < size - 1) {
                    canvas.drawLine(x, 0, x, height, paint);
                }
                if (i < mTradePeriod.length) {
                    int multiValue = mTradePeriod[i][1] - mTradePeriod[i][0];
                    x += (itemWidth * multiValue);
                }
            }
        } else {
            // For several days, the width is split evenly and a line marks each day boundary after
            // the first, mDayNum - 1 lines in all.
            float itemWidth = (float) width / (float) mDayNum;
            for (int i = 0; i < mDayNum; i++) {
                if (i > 0) {
                    canvas.drawLine(x, 0, x, height, paint);
                }
                x += itemWidth;
            }
        }
    }

    private void drawYAxisText(Canvas canvas, Paint paint, int height) {
        paint.setTextSize(MarketRenderConfig.getAxisTextSize(mContext));
        paint.setColor(MarketRenderConfig.getBaseTextColor(mContext));
        paint.getTextBounds("0", 0, 1, MarketConstant.MEASURE_TEXT_BOUND);
        int margin = MarketRenderConfig.getBaseTextMargin(mContext);
        canvas.drawText(UPFormatterUtil.toString(mMaxValue, mCallback.getPrecise()), margin, margin + MarketConstant.MEASURE_TEXT_BOUND.height(), paint);
        canvas.drawText(UPFormatterUtil.toString(mMinValue, mCallback.getPrecise()), margin, height - margin, paint);
    }

    private void drawViewImpl(Canvas canvas, Paint paint, float itemWidth, int height) {
        double base = getUnitHeight(height);
        float rectLeft = 0;
        Path path = new Path();
        PointF saved = new PointF();
        // With notifyDisplayIndexChanged keeping mMinValue at or below 0, max(mMinValue, 0) is 0
        // and zeroY is the pixel row of the zero line.
        float zeroY = (float) ((mMaxValue - Math.max(mMinValue, 0)) * base);
        paint.setStrokeWidth(2);
        for (int index = 0; index < mDataList.size(); index++) {
            MyData itemData = mDataList.get(index);
            if (itemData != null) {
                // y is a pixel offset from the zero line, so positive values are drawn above it at
                // zeroY - y.
                float y = (float) (itemData.ddz * base);
                // The first entry only seeds the saved point; each later one fills a quadrilateral
                // from the previous value down to the zero line and across to the current value,
                // coloured by the sign of the current ddz.
                if (index > 0) {
                    path.reset();
                    path.moveTo(saved.x - 1, zeroY);
                    path.lineTo(saved.x - 1, saved.y);
                    path.lineTo(rectLeft, zeroY - y);
                    path.lineTo(rectLeft, zeroY);
                    path.close();
                    paint.setColor(itemData.ddz > 0 ? UPStockUtil.getRiseColor(mContext) : UPStockUtil.getFallColor(mContext));
                    canvas.drawPath(path, paint);
                }
                saved.set(rectLeft, zeroY - y);
                // x starts at 0 and moves only for non-null entries.
                rectLeft += itemWidth;
            }
        }
    }

    final class MyData {
        double ddz;

        MyData(double ddz) {
            this.ddz = ddz;
        }
    }
}
