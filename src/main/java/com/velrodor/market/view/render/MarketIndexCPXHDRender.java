/*
 * Draws the CPXHD indicator from K-line dates and per-date index data that arrive on separate
 * calls. mDataList holds each bar's date, and mIndexMap maps a date to its UPMarketIndexData, so
 * bars that have no index data are simply skipped. Both setKLineData and setIndexData end with
 * notifyDisplayIndexChanged, so the visible range is recomputed whichever data arrives last.
 * drawViewImpl draws high and low points, light bars, qs/qsdx lines, buy and sell markers and a
 * five-layer var1 change block; several of these compare each bar with the one before it.
 */
package com.velrodor.market.view.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.SparseArray;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.common.util.UPCommonUtil;
import com.velrodor.market.MarketConstant;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.data.UPMarketIndexData;
import com.velrodor.sdk.market.data.UPMarketKLineData;

import java.util.List;

/**
 * CPXHD 指标图
 */
public class MarketIndexCPXHDRender extends MarketBaseRender<Integer> {
    /**
     * Index data keyed by its date; a later entry with the same date replaces the earlier one.
     */
    private final SparseArray<UPMarketIndexData> mIndexMap = new SparseArray<>();

    /**
     * Colors are read from resources once in the constructor and reused on every draw.
     */
    private int mGdwxColor;
    private int mHdddColor;
    private int mHdkzColor;
    private int mLdkdColor;
    private int mQsUpColor;
    private int mQsDownColor;
    private int mDxmrColor;
    private int mDxmcColor;
    private int mVarUp1Color;
    private int mVarDown1Color;
    private int mVarUp2Color;
    private int mVarDown2Color;
    private int mVarUp3Color;
    private int mVarDown3Color;
    private int mVarUp4Color;
    private int mVarDown4Color;
    private int mVarUp5Color;
    private int mVarDown5Color;

    public MarketIndexCPXHDRender(Context context, MarketBaseRender.Callback callback) {
        super(context, callback, 0);

        mGdwxColor = mContext.getResources().getColor(R.color.up_market_stock_cpxhd_gdwx_color);
        mHdddColor = mContext.getResources().getColor(R.color.up_market_stock_cpxhd_hddd_color);
        mHdkzColor = mContext.getResources().getColor(R.color.up_market_stock_cpxhd_hdkz_color);
        mLdkdColor = mContext.getResources().getColor(R.color.up_market_stock_cpxhd_ldkd_color);
        mQsUpColor = mContext.getResources().getColor(R.color.up_market_stock_cpxhd_qs_up_color);
        mQsDownColor = mContext.getResources().getColor(R.color.up_market_stock_cpxhd_qs_down_color);
        mDxmrColor = mContext.getResources().getColor(R.color.up_market_stock_cpxhd_dxmr_color);
        mDxmcColor = mContext.getResources().getColor(R.color.up_market_stock_cpxhd_dxmc_color);
        mVarUp1Color = mContext.getResources().getColor(R.color.up_market_stock_cpxhd_var_up_1_color);
        mVarDown1Color = mContext.getResources().getColor(R.color.up_market_stock_cpxhd_var_down_1_color);
        mVarUp2Color = mContext.getResources().getColor(R.color.up_market_stock_cpxhd_var_up_2_color);
        mVarDown2Color = mContext.getResources().getColor(R.color.up_market_stock_cpxhd_var_down_2_color);
        mVarUp3Color = mContext.getResources().getColor(R.color.up_market_stock_cpxhd_var_up_3_color);
        mVarDown3Color = mContext.getResources().getColor(R.color.up_market_stock_cpxhd_var_down_3_color);
        mVarUp4Color = mContext.getResources().getColor(R.color.up_market_stock_cpxhd_var_up_4_color);
        mVarDown4Color = mContext.getResources().getColor(R.color.up_market_stock_cpxhd_var_down_4_color);
        mVarUp5Color = mContext.getResources().getColor(R.color.up_market_stock_cpxhd_var_up_5_color);
        mVarDown5Color = mContext.getResources().getColor(R.color.up_market_stock_cpxhd_var_down_5_color);
    }

    @Override
    public void setKLineData(int fqType, List<UPMarketKLineData> kLineDataList) {
        super.setKLineData(fqType, kLineDataList);
        if (kLineDataList == null) {
            return;
        }

        mDataList.clear();
        for (UPMarketKLineData kLineData : kLineDataList) {
            // Only the date of each bar is kept; prices are not stored by this render.
            mDataList.add(kLineData.date);
        }
        lockDataIfNecessary(5);
        notifyDisplayIndexChanged();
    }

    @Override
    public boolean setIndexData(int fqType, List<UPMarketIndexData> indexDataList) {
        // Stops when the base class rejects the list, keeping the old map and range.
        if (!super.setIndexData(fqType, indexDataList)) {
            return false;
        }
        // The map is rebuilt on each accepted list, so dates from an earlier list do not remain.
        mIndexMap.clear();
        for (UPMarketIndexData indexData : indexDataList) {
            mIndexMap.put(indexData.date, indexData);
        }
        notifyDisplayIndexChanged();
        return true;
    }

    @Override
    void notifyDisplayIndexChanged() {
        if (mDataList.isEmpty()) {
            return;
        }
        // The range starts at 0, not at extremes, so 0 always lies between mMinValue and
        // mMaxValue.
        mMinValue = 0;
        mMaxValue = 0;
        int displayStartIndex = getDisplayStartIndex();
        int displayEndIndex = getDisplayEndIndex();
        for (int i = displayStartIndex; i < displayEndIndex; i++) {
            Integer dataId = mDataList.get(i);
            UPMarketIndexData data = dataId != null ? mIndexMap.get(dataId) : null;
            // Bars whose date has no entry, or whose entry has no cpxhd, do not affect the range.
            if (data == null || data.cpxhd == null) {
                continue;
            }
            mMaxValue = UPCommonUtil.max(mMaxValue, data.cpxhd.highLine, data.cpxhd.yellowLight, data.cpxhd.redLight, data.cpxhd.greenLight, data.cpxhd.qs, data.cpxhd.qsdx, data.cpxhd.var1);
            mMinValue = UPCommonUtil.min(mMinValue, data.cpxhd.lowLine, data.cpxhd.yellowLight, data.cpxhd.redLight, data.cpxhd.greenLight, data.cpxhd.qs, data.cpxhd.qsdx, data.cpxhd.var1);
            // The previous bar's var1 is folded in as well, because the var1 blocks in
            // drawViewImpl stretch from the previous var1 to the current one; this also covers a
            // previous bar just left of the visible start.
            if (i > 0) {
                UPMarketIndexData lastData = mIndexMap.get(mDataList.get(i - 1));
                if (lastData != null && lastData.cpxhd != null) {
                    if (data.cpxhd.var1 < lastData.cpxhd.var1) {
                        mMaxValue = Math.max(mMaxValue, lastData.cpxhd.var1);
                        mMinValue = Math.min(mMinValue, lastData.cpxhd.var1);
                    } else {
                        mMaxValue = Math.max(mMaxValue, lastData.cpxhd.var1);
                        mMinValue = Math.min(mMinValue, lastData.cpxhd.var1);
                    }
                }
            }
        }
    }

    @Override
    String getCrossYText(float y, int yRange) {
        // Same linear mapping as the other index renders: y 0 gives mMaxValue and y equal to
        // yRange gives mMinValue.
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
        Integer date = getCurrentData(mDataList, width);
        // The selected bar is found by date and then looked up in the map; a missing entry turns
        // every value into "--".
        UPMarketIndexData data = date != null ? mIndexMap.get(date) : null;
        String[] strList = new String[6];
        strList[0] = mContext.getString(R.string.up_market_stock_cpxhd_low_title, data != null && data.cpxhd != null ? UPFormatterUtil.toString(data.cpxhd.lowLine, mCallback.getPrecise()) : "--");
        strList[1] = mContext.getString(R.string.up_market_stock_cpxhd_high_title, data != null && data.cpxhd != null ? UPFormatterUtil.toString(data.cpxhd.highLine, mCallback.getPrecise()) : "--");
        strList[2] = mContext.getString(R.string.up_market_stock_cpxhd_yellow_title, data != null && data.cpxhd != null ? UPFormatterUtil.toString(data.cpxhd.yellowLight, mCallback.getPrecise()) : "--");
        // A positive redLight shows the red title, otherwise the green one with greenLight; with
        // no data, the red title with "--" is used.
        strList[3] = data != null && data.cpxhd != null ? (data.cpxhd.redLight > 0 ? mContext.getString(R.string.up_market_stock_cpxhd_red_title, UPFormatterUtil.toString(data.cpxhd.redLight, mCallback.getPrecise())) : mContext.getString(R.string.up_market_stock_cpxhd_green_title, UPFormatterUtil.toString(data.cpxhd.greenLight, mCallback.getPrecise()))) : mContext.getString(R.string.up_market_stock_cpxhd_red_title, "--");
        // The buy and sell entries are null unless their value is positive, and no color list is
        // passed, so colors come from the base drawTitle.
        strList[4] = data != null && data.cpxhd != null && data.cpxhd.dxBuy > 0 ? mContext.getString(R.string.up_market_stock_cpxhd_buy_title, UPFormatterUtil.toString(data.cpxhd.dxBuy, mCallback.getPrecise())) : null;
        strList[5] = data != null && data.cpxhd != null && data.cpxhd.dxSell > 0 ? mContext.getString(R.string.up_market_stock_cpxhd_sell_title, UPFormatterUtil.toString(data.cpxhd.dxSell, mCallback.getPrecise())) : null;

        super.drawTitle(canvas, paint, strList, null);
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
        paint.getTextBounds("0", 0, 1, MarketConstant.MEASURE_TEXT_BOUND);

        final int yMargin = MarketRenderConfig.getBaseTextMargin(mContext);
        String max = UPFormatterUtil.toString(mMaxValue, mCallback.getPrecise());
        canvas.drawText(max, yMargin, yMargin + MarketConstant.MEASURE_TEXT_BOUND.height(), paint);
        String min = UPFormatterUtil.toString(mMinValue, mCallback.getPrecise());
        canvas.drawText(min, yMargin, height - yMargin, paint);
    }

    private void drawViewImpl(Canvas canvas, Paint paint, float itemWidth, int height) {
        double unitHeight = getUnitHeight(height);

        RectF rect = new RectF();
        float interval = getKItemMargin();
        float centerOffset = (itemWidth + interval) / 2;

        int displayStartIndex = getDisplayStartIndex();
        int displayEndIndex = getDisplayEndIndex();
        for (int i = displayStartIndex; i < displayEndIndex; i++) {
            Integer dataId = mDataList.get(i);
            UPMarketIndexData data = dataId != null ? mIndexMap.get(dataId) : null;
            if (data == null || data.cpxhd == null) {
                continue;
            }
            UPMarketIndexData lastData = null;
            // lastData is set only when the previous bar has cpxhd, so the checks below need only
            // a null test.
            if (i > 0) {
                lastData = mIndexMap.get(mDataList.get(i - 1));
                if (lastData != null && lastData.cpxhd == null) {
                    lastData = null;
                }
            }
            // x is worked out from the bar's place in the visible window, not carried from one bar
            // to the next.
            float x = itemWidth * (i - displayStartIndex);

            float gdh;
            float ddh;
            float xbh;
            float kbh;
            // 高低点
            gdh = (float) ((mMaxValue - data.cpxhd.highLine) * unitHeight);
            ddh = (float) ((mMaxValue - data.cpxhd.lowLine) * unitHeight);
            paint.setStrokeWidth(2);
            paint.setColor(mGdwxColor);
            canvas.drawPoint(x + centerOffset, gdh, paint);
            canvas.drawPoint(x + centerOffset, ddh, paint);

            // 黄灯
            if (data.cpxhd.yellowLight > 0) {
                xbh = (float) ((mMaxValue - data.cpxhd.yellowLight) * unitHeight);
                // Each light bar is 10 px tall and runs from the previous bar's center to this
                // bar's right edge, linking to the bar before it; on the first visible bar it
                // starts at this bar's center so it stays inside the view.
                rect.set(i == displayStartIndex ? x + centerOffset : x + centerOffset - itemWidth, xbh, x + itemWidth, xbh + 10);
                paint.setColor(mHdddColor);
                canvas.drawRect(rect, paint);
            }
            if (i > 0 && lastData != null) {
                // 红灯
                if (data.cpxhd.redLight > 0 && lastData.cpxhd.redLight > 0) {
                    kbh = (float) ((mMaxValue - data.cpxhd.redLight) * unitHeight);
                    rect.set(i == displayStartIndex ? x + centerOffset : x + centerOffset - itemWidth, kbh, x + itemWidth, kbh + 10);
                    paint.setColor(mHdkzColor);
                    canvas.drawRect(rect, paint);
                }

                // 绿灯
                if (data.cpxhd.greenLight > 0 && lastData.cpxhd.greenLight > 0) {
                    kbh = (float) ((mMaxValue - data.cpxhd.greenLight) * unitHeight);
                    rect.set(i == displayStartIndex ? x + centerOffset : x + centerOffset - itemWidth, kbh, x + itemWidth, kbh + 10);
                    paint.setColor(mLdkdColor);
                    canvas.drawRect(rect, paint);
                }
            }

            // qs 与 qsdx 之间的竖线
            paint.setStrokeWidth(2);
            // The i >= 2 and i >= 3 checks use the position in the whole list, not in the visible
            // window.
            if (i >= 2) {
                gdh = (float) ((mMaxValue - data.cpxhd.qs) * unitHeight);
                ddh = (float) ((mMaxValue - data.cpxhd.qsdx) * unitHeight);
                // Up color when qs is above qsdx, down color otherwise, including when they are
                // equal.
                paint.setColor(data.cpxhd.qs > data.cpxhd.qsdx ? mQsUpColor : mQsDownColor);
                canvas.drawLine(x + centerOffset, gdh, x + centerOffset, ddh, paint);

                // 买入点
                if (data.cpxhd.dxBuy > 0) {
                    kbh = (float) ((mMaxValue - data.cpxhd.dxBuy) * unitHeight);
                    paint.setColor(mDxmrColor);
                    // Buy and sell points are filled or stroked circles of radius 5, depending on
                    // the paint style.
                    canvas.drawCircle(x + centerOffset, kbh, 5, paint);
                }

                // 卖出点
                if (data.cpxhd.dxSell > 0) {
                    kbh = (float) ((mMaxValue - data.cpxhd.dxSell) * unitHeight);
                    paint.setColor(mDxmcColor);
                    canvas.drawCircle(x + centerOffset, kbh, 5, paint);
                }
            }

            // var1 相对前一日的变化，分五层绘制
            if (i >= 3) {
                // The change from the previous var1; a missing previous bar counts as 0, so the
                // whole var1 is drawn as the change.
                double stuffValue = data.cpxhd.var1 - (lastData != null ? lastData.cpxhd.var1 : 0);
                gdh = (float) ((mMaxValue - data.cpxhd.var1) * unitHeight);
                // Five rectangles are drawn, each starting at var1 and reaching back 100%, 80%,
                // 60%, 40% and 20% of the change, with each drawn over the last; for example, prev
                // 10 and var1 15 give color bands 10–11, 11–12, 12–13, 13–14 and 14–15, with color
                // 5 nearest var1.
                ddh = (float) ((mMaxValue - (data.cpxhd.var1 - stuffValue * 1.0d)) * unitHeight);
                // A rise uses the up colors; a fall or no change uses the down colors.
                paint.setColor(stuffValue > 0 ? mVarUp1Color : mVarDown1Color);
                canvas.drawRect(x + interval, gdh, x + itemWidth, ddh, paint);

                ddh = (float) ((mMaxValue - (data.cpxhd.var1 - stuffValue * 0.8d)) * unitHeight);
                paint.setColor(stuffValue > 0 ? mVarUp2Color : mVarDown2Color);
                canvas.drawRect(x + interval, gdh, x + itemWidth, ddh, paint);

                ddh = (float) ((mMaxValue - (data.cpxhd.var1 - stuffValue * 0.6d)) * unitHeight);
                paint.setColor(stuffValue > 0 ? mVarUp3Color : mVarDown3Color);
                canvas.drawRect(x + interval, gdh, x + itemWidth, ddh, paint);

                ddh = (float) ((mMaxValue - (data.cpxhd.var1 - stuffValue * 0.4d)) * unitHeight);
                paint.setColor(stuffValue > 0 ? mVarUp4Color : mVarDown4Color);
                canvas.drawRect(x + interval, gdh, x + itemWidth, ddh, paint);

                ddh = (float) ((mMaxValue - (data.cpxhd.var1 - stuffValue * 0.2d)) * unitHeight);
                paint.setColor(stuffValue > 0 ? mVarUp5Color : mVarDown5Color);
                canvas.drawRect(x + interval, gdh, x + itemWidth, ddh, paint);
            }
        }
    }

    @Override
    public int getIndexId() {
        // Index id reported to the base class for this render.
        return 113;
    }
}
