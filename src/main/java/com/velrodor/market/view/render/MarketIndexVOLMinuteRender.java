/*
 * Flattens minute data for one or more days into a single list of minute records and draws one
 * vertical volume line per minute. It also draws day or trading-session separators, a volume and
 * amount title, and the peak volume as a label at the top. setMinuteData rebuilds the list and
 * computes mMaxVolume over every minute of every day, not just a visible range. Each line is
 * coloured by comparing the minute's price with the previous minute's price, or with the day's
 * previous close at the first minute of each day.
 */
package com.velrodor.market.view.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.common.util.UPStockUtil;
import com.velrodor.market.MarketConstant;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.data.UPMarketMinuteData;

import java.util.List;

/**
 * 行情界面，分时走势-成交柱状图绘制类。主图或副图都有该绘制指标。
 */
public final class MarketIndexVOLMinuteRender extends MarketBaseRender<MarketIndexVOLMinuteRender.MyData> {
    /**
     * Largest nowVol over all minutes in the current data; all line heights are a fraction of it.
     */
    private long mMaxVolume;

    public MarketIndexVOLMinuteRender(Context context, MarketBaseRender.Callback callback) {
        super(context, callback, 0);
    }

    @Override
    public void setMinuteData(int type, List<UPMarketMinuteData> dataList) {
        super.setMinuteData(type, dataList);
        if (dataList == null) {
            return;
        }
        // Reset only when new data arrives; a null list leaves the old records and maximum in
        // place.
        mMaxVolume = 0;
        mDataList.clear();
        for (UPMarketMinuteData wd : dataList) {
            // Days without a minute list add no records and leave no gap in the x positions.
            if (wd.minuteList != null) {
                // Only the first minute of each day is flagged, which tells drawViewImpl to switch
                // its reference price to that day's previous close.
                boolean isNewDay = true;
                for (UPMarketMinuteData.MinuteItem item : wd.minuteList) {
                    mDataList.add(createMyData(item, wd.yClosePrice, isNewDay));
                    isNewDay = false;
                    mMaxVolume = Math.max(mMaxVolume, item.nowVol);
                }
            }
        }
    }

    private MyData createMyData(UPMarketMinuteData.MinuteItem base,
                                double yClosePrice, boolean isNewDay) {
        MyData data = new MyData();
        data.isNewDay = isNewDay;
        data.nowPrice = base.nowPrice;
        data.nowVol = base.nowVol;
        data.dealAmount = base.dealAmount;
        data.yClosePrice = yClosePrice;
        return data;
    }

    @Override
    String getCrossYText(float y, int height) {
        // Same mapping as the bar scale: y = 0 gives mMaxVolume and y = height gives 0.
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
    }

    private void drawTitle(Canvas canvas, Paint paint, int crossX) {
        MyData data = getCurrentData(mDataList, crossX);

        String volTitle = mContext.getString(R.string.up_market_stock_deal_vol_title,
                data == null ? "--" : UPFormatterUtil.toStringWithUnit(data.nowVol));
        String amountTitle = mContext.getString(R.string.up_market_stock_deal_amount_title,
                data == null ? "--" : UPFormatterUtil.toStringWithUnit(data.dealAmount));

        super.drawTitle(canvas, paint,
                new String[]{volTitle, amountTitle},
                null);
    }

    private void drawXAxisLine(Canvas canvas, Paint paint, int width, int height) {
        // Without trading periods no separators are drawn, even for multi-day data.
        if (mTradePeriod == null) {
            return;
        }
        paint.setColor(MarketRenderConfig.getAxisLineColor(mContext));
        paint.setStrokeWidth(1);
        if (mDayNum > 1) {
            float startX = 0;
            // Days get equal slices; with mDayNum 3 and width 300, lines are drawn at x = 100 and
            // x = 200, and the left edge is skipped.
            float interval = width / (float) mDayNum;
            for (int i = 0; i < mDayNum; i++) {
                if (i > 0) {
                    canvas.drawLine(startX, 0, startX, height, paint);
                }
                startX += interval;
            }
        } else {
            // Each period advances x by the difference of its two bounds times the item width;
            // lines are drawn only at boundaries between periods, never at the left edge or at the
            // final right edge.
            float xHeight = getItemWidth(width);
            int size = mTradePeriod.length + 1;
            float startX = 0;
            for (int i = 0; i < size; i++) {
                // With two periods size is 3, so only i = 1 draws, at the end of the first period.
                if (i > 0 && i < size - 1) {
                    canvas.drawLine(startX, 0, startX, height, paint);
                }
                if (i < mTradePeriod.length) {
                    startX += (mTradePeriod[i][1] - mTradePeriod[i][0]) * xHeight;
                }
            }
        }
    }

    private void drawYAxisText(Canvas canvas, Paint paint) {
        String str = UPFormatterUtil.toStringWithUnit(mMaxVolume);
        paint.setTextSize(MarketRenderConfig.getAxisTextSize(mContext));
        paint.setColor(MarketRenderConfig.getBaseTextColor(mContext));
        paint.getTextBounds(str, 0, str.length(), MarketConstant.MEASURE_TEXT_BOUND);
        int margin = MarketRenderConfig.getBaseTextMargin(mContext);
        canvas.drawText(str, margin, MarketConstant.MEASURE_TEXT_BOUND.height() + margin, paint);
    }

    private void drawViewImpl(Canvas canvas, Paint paint, float itemWidth, int height) {
        float startX = 0;
        long maxVol = mMaxVolume;
        // Starts at 0 but is replaced at the first record, which is always flagged as a new day.
        double yClosePrice = 0;
        paint.setStrokeWidth(2f);
        for (MyData data : mDataList) {
            if (data.isNewDay) {
                yClosePrice = data.yClosePrice;
            }
            // The colour comes from this minute's price against the reference, and the reference
            // then becomes this price, so later minutes of the day compare with the minute before
            // them.
            paint.setColor(UPStockUtil.getTextColor(mContext, data.nowPrice, yClosePrice));
            yClosePrice = data.nowPrice;

            // With height 100, nowVol 250 and a maximum of 1000 the line is 25 px tall, from y =
            // 75 down to the bottom.
            float vol = (float) (height * data.nowVol) / maxVol;
            // The line sits on the slot's left edge, not its centre.
            canvas.drawLine(startX, height - vol, startX, height, paint);
            startX += itemWidth;
        }
    }

    @Override
    public int getIndexId() {
        return 101;
    }

    /**
     * Per-minute record; yClosePrice is only read by drawViewImpl when isNewDay is set.
     */
    final class MyData {
        boolean isNewDay;
        double nowPrice;
        long nowVol;
        double dealAmount;
        double yClosePrice;
    }
}
