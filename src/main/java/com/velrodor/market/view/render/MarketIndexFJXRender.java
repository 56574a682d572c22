/*
 * Works out where each minute's price sits within a recent high–low range, on a 0 to 100 scale,
 * and draws it against fixed levels at 0, 5, 50, 95 and 100. setMinuteData walks each day's
 * minutes. The first minute of a day gets an entry with no value, and each later minute adds its
 * price to that day's list and gets a value from createMyData. The range is fixed at 0..100 rather
 * than taken from the data. drawViewImpl draws dotted levels at 95, 5 and 50 and solid levels at
 * 100 and 0, broken at day starts. It also draws the value line and a short vertical marker
 * wherever the value goes beyond 95 or below 5.
 */
package com.velrodor.market.view.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.market.MarketConstant;
import com.velrodor.market.utils.MarketAlgorithmUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.data.UPMarketMinuteData;

import java.util.ArrayList;
import java.util.List;

/**
 * FJX指标(分时)
 *
 */
public final class MarketIndexFJXRender extends MarketBaseRender<MarketIndexFJXRender.MyData> {
    /**
     * Levels on the 0..100 scale: GWJJ_VALUE and DWJJ_VALUE are the top and bottom lines,
     * HLYJ_VALUE and HSYJ_VALUE are the marker thresholds, and BDPH_VALUE is the middle dotted
     * line.
     */
    private static final int GWJJ_VALUE = 100;
    private static final int DWJJ_VALUE = 0;
    private static final int HLYJ_VALUE = 95;
    private static final int HSYJ_VALUE = 5;
    private static final int BDPH_VALUE = 50;

    /**
     * Colours are read from resources once, in the constructor, and reused on every draw.
     */
    private int mGwjjColor;
    private int mDwjjColor;
    private int mHlyjColor;
    private int mHsyjColor;
    private int mBdphColor;
    private int mFszdxColor;
    private int mJhyjColor;

    /**
     * 构造函数
     *
     * @param context  Context对象
     * @param callback 指标Render使用的回调对象
     */
    public MarketIndexFJXRender(Context context, Callback callback) {
        super(context, callback, 0);
        mGwjjColor = mContext.getResources().getColor(R.color.up_market_stock_fjx_gwjj_color);
        mDwjjColor = mContext.getResources().getColor(R.color.up_market_stock_fjx_dwjj_color);
        mHlyjColor = mContext.getResources().getColor(R.color.up_market_stock_fjx_hlyj_color);
        mHsyjColor = mContext.getResources().getColor(R.color.up_market_stock_fjx_hsyj_color);
        mBdphColor = mContext.getResources().getColor(R.color.up_market_stock_fjx_bdph_color);
        mFszdxColor = mContext.getResources().getColor(R.color.up_market_stock_fjx_fszdx_color);
        mJhyjColor = mContext.getResources().getColor(R.color.up_market_stock_fjx_jhyj_color);
    }

    @Override
    public void setMinuteData(int requestFuquanType, List<UPMarketMinuteData> list) {
        // The base implementation runs before the null check; on null, the old entries and range
        // are kept.
        super.setMinuteData(requestFuquanType, list);
        if (list == null) {
            return;
        }
        // The range is set here to match the 0..100 scale of fszdx instead of being scanned from
        // the data.
        mMaxValue = 100;
        mMinValue = 0;
        mDataList.clear();
        for (UPMarketMinuteData data : list) {
            if (data.minuteList != null) {
                // A new price list for each day means the high–low window never reaches into the
                // previous day; the first minute's price is never added to it.
                List<Double> priceList = new ArrayList<>();
                boolean isFirst = true;
                for (UPMarketMinuteData.MinuteItem item : data.minuteList) {
                    if (isFirst) {
                        // Here isFirst is true, so the entry is marked as a new day and keeps the
                        // -100 sentinel as its value.
                        mDataList.add(new MyData(isFirst));
                    } else {
                        priceList.add(item.nowPrice);
                        mDataList.add(createMyData(item, priceList, isFirst));
                    }

                    isFirst = false;
                }
            }
        }
    }

    /**
     * Takes the first two values of the MaxMin result as high and low and places the price between
     * them; e.g. low 10, high 12, price 11.5 gives (1.5 * 100) / 2 = 75. When high equals low, as
     * with flat prices, fszdx keeps its -100 sentinel and no value is drawn for that minute.
     */
    private MyData createMyData(UPMarketMinuteData.MinuteItem item, List<Double> priceList, boolean isNewDay) {
        MyData data = new MyData(isNewDay);
        double[] maxMinValues = MarketAlgorithmUtil.MaxMin(priceList, 300);
        double maxValue = maxMinValues[0];
        double minValue = maxMinValues[1];
        if (maxValue != minValue) {
            data.fszdx = (item.nowPrice - minValue) * 100.0 / (maxValue - minValue);
        }
        return data;
    }

    @Override
    String getCrossYText(float y, int height) {
        return UPFormatterUtil.toString(mMaxValue - (mMaxValue - mMinValue) * y / height, mCallback.getPrecise());
    }

    @Override
    public int getIndexId() {
        return 115;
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
        // A missing entry is given -100, so it takes the same path as an entry with no value and
        // shows "--"; no colour array is passed.
        double fszdxValue = myData != null ? myData.fszdx : -100.0d;
        String fszdxText = mContext.getString(R.string.up_market_stock_fjx_fszdx_title, fszdxValue < 0 ? "--" : UPFormatterUtil.toString(fszdxValue, mCallback.getPrecise()));
        super.drawTitle(canvas, paint, new String[]{fszdxText}, null);
    }

    private void drawXAxisLine(Canvas canvas, Paint paint, int width, int height) {
        if (mTradePeriod == null) {
            return;
        }
        paint.setColor(MarketRenderConfig.getAxisLineColor(mContext));
        paint.setStrokeWidth(1);
        float x = 0;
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

    /**
     * Every entry is drawn from x = 0 without a null check; setMinuteData only ever adds non-null
     * entries.
     */
    private void drawViewImpl(Canvas canvas, Paint paint, float itemWidth, int height) {
        double base = getUnitHeight(height);
        float rectLeft = 0;
        PointF savedGwjj = new PointF();
        PointF savedDwjj = new PointF();
        PointF savedFszdx = new PointF();

        // The level rows are fixed for the whole pass; with max 100 and min 0, gwjjY is 0 and
        // dwjjY is 100 * base.
        float gwjjY = (float) ((mMaxValue - GWJJ_VALUE) * base);
        float dwjjY = (float) ((mMaxValue - DWJJ_VALUE) * base);
        float hlyjY = (float) ((mMaxValue - HLYJ_VALUE) * base);
        float hsyjY = (float) ((mMaxValue - HSYJ_VALUE) * base);
        float bdphY = (float) ((mMaxValue - BDPH_VALUE) * base);

        for (MyData data : mDataList) {
            float fszdxY = (float) ((mMaxValue - data.fszdx) * base);
            paint.setStrokeWidth(2);
            paint.setColor(mHlyjColor);
            // A radius-1 dot at every x for the 95, 5 and 50 levels forms dotted horizontal lines.
            canvas.drawCircle(rectLeft, hlyjY, 1, paint);
            paint.setColor(mHsyjColor);
            canvas.drawCircle(rectLeft, hsyjY, 1, paint);
            paint.setColor(mBdphColor);
            canvas.drawCircle(rectLeft, bdphY, 1, paint);

            paint.setStrokeWidth(2);
            // The 100 and 0 lines are joined from the previous x, except at a day's first minute,
            // so they break between days and never start from the saved points' initial (0, 0).
            if (!data.isNewDay) {
                paint.setColor(mGwjjColor);
                canvas.drawLine(savedGwjj.x, savedGwjj.y, rectLeft, gwjjY, paint);
                paint.setColor(mDwjjColor);
                canvas.drawLine(savedDwjj.x, savedDwjj.y, rectLeft, dwjjY, paint);
            }

            paint.setStrokeWidth(3);
            // Entries without a value draw neither a segment nor a marker; the height check skips
            // segments that would start from a previous point below the chart's bottom edge.
            if (data.fszdx >= 0) {
                if (savedFszdx.y <= height) {
                    paint.setColor(mFszdxColor);
                    canvas.drawLine(savedFszdx.x, savedFszdx.y, rectLeft, fszdxY, paint);
                }
                paint.setStrokeWidth(2);
                paint.setColor(mJhyjColor);
                // Above 95, a vertical marker spans the 95 to 100 levels; below 5, it spans the 5
                // to 0 levels; a value of exactly 95 or 5 gets none.
                if (data.fszdx > HLYJ_VALUE) {
                    canvas.drawLine(rectLeft, hlyjY, rectLeft, gwjjY, paint);
                } else if (data.fszdx < HSYJ_VALUE) {
                    canvas.drawLine(rectLeft, hsyjY, rectLeft, dwjjY, paint);
                }
            }

            // Saved points update for every entry, including ones without a value, so the next
            // segment always starts at the previous minute's x.
            savedGwjj.set(rectLeft, gwjjY);
            savedDwjj.set(rectLeft, dwjjY);
            savedFszdx.set(rectLeft, fszdxY);
            rectLeft += itemWidth;
        }
    }

    /**
     * fszdx stays at -100 when no value exists; isNewDay marks a day's first minute, where the 100
     * and 0 lines break.
     */
    final class MyData {
        double fszdx = -100.0d;
        boolean isNewDay;

        MyData(boolean isNewDay) {
            this.isNewDay = isNewDay;
        }
    }
}
