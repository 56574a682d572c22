/*
 * Draws an intraday chart of three series from UPMarketTrendData.closeBoardList: upLimitNum and
 * openNum share a count scale, and closeBoardRate is drawn as a fraction of the graph height.
 * setTrendData copies the list, computes the count range into mMaxValue and mMinValue, and builds
 * the X-axis time labels from mTradePeriod. onDrawView draws a four-line horizontal grid and then
 * the three polylines, recording each item's x in mCrossXList. onDrawText draws a legend above the
 * graph with the current item's values, the time labels below it, count labels on the left and
 * percent labels on the right.
 */
package com.velrodor.market.view.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.support.v4.content.ContextCompat;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.market.MarketConstant;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.data.UPMarketTrendData;

import java.util.ArrayList;

/**
 * 封板率、涨停数、开板数走势渲染
 */
public class MarketFBQDRender extends MarketBaseRender<UPMarketTrendData.CloseBoardTrend> {
    /**
     * Offset above the graph's top edge for the legend; drawTitle negates it so the legend sits in
     * the margin above y = 0.
     */
    private int mGraphMarginTop;
    private int mRateColor, mUpLimitNumColor, mOpenNumColor;
    private String mUnit;
    /**
     * X-axis labels, filled only once by initTradeTimeList and then kept for every later data set.
     */
    private final ArrayList<String> mTradeTimeList = new ArrayList<>();

    public MarketFBQDRender(Context context, Callback callback) {
        super(context, callback, 0);

        mGraphMarginTop = context.getResources().getDimensionPixelSize(R.dimen.up_market_stock_trend_view_margin_top);

        mUnit = context.getString(R.string.up_market_grail_fbqd_unit);

        mRateColor = ContextCompat.getColor(context, R.color.up_market_stock_fbqd_closeBoard_rate_color);
        mUpLimitNumColor = ContextCompat.getColor(context, R.color.up_market_stock_fbqd_up_limit_color);
        mOpenNumColor = ContextCompat.getColor(context, R.color.up_market_stock_fbqd_open_color);
    }

    @Override
    public void setTrendData(UPMarketTrendData data) {
        super.setTrendData(data);

        // Null data or a null closeBoardList returns after the base call, so the previous series
        // and range stay in place.
        if (data == null || data.closeBoardList == null) {
            return;
        }
        mDataList.clear();
        mDataList.addAll(data.closeBoardList);
        // The range covers only upLimitNum and openNum, because closeBoardRate is drawn on its own
        // 0..1 scale. Starting the maximum at 0 keeps it at 0 or above, and the minimum starts at
        // a sentinel that any real value replaces.
        mMaxValue = 0;
        mMinValue = Double.MAX_VALUE;
        for (int i = 0; i < mDataList.size(); i++) {
            mMaxValue = Math.max(mMaxValue, mDataList.get(i).upLimitNum);
            mMaxValue = Math.max(mMaxValue, mDataList.get(i).openNum);
            mMinValue = Math.min(mMinValue, mDataList.get(i).upLimitNum);
            mMinValue = Math.min(mMinValue, mDataList.get(i).openNum);
        }
        initTradeTimeList();
        // An empty list leaves the minimum at the sentinel, so it falls back to 0 and the axis
        // labels read 0.
        if (mMinValue == Double.MAX_VALUE) {
            mMinValue = 0;
        }
    }

    @Override
    String getCrossYText(float y, int graphHeight) {
        return null;
    }

    @Override
    String getCrossXText(UPMarketTrendData.CloseBoardTrend data) {
        return data != null ? MarketStockUtil.getTradeMinuteStr(data.minutes) : null;
    }

    @Override
    public int getIndexId() {
        return 0;
    }

    /**
     * Builds boundary labels from mTradePeriod rows of [start, end] minutes. The first label is
     * the first start, each inner label joins the previous end and the next start with "/", and
     * the last label is the final end. For periods [a,b] and [c,d] the labels are "a", "b/c" and
     * "d".
     */
    private void initTradeTimeList() {
        // Returns at once when labels already exist; an empty mTradePeriod leaves the list empty,
        // so the build is tried again on the next data set.
        if (!mTradeTimeList.isEmpty()) {
            return;
        }
        StringBuilder timeText = new StringBuilder();
        for (int i = 0; i < mTradePeriod.length; i++) {
            if (i == 0) {
                mTradeTimeList.add(MarketStockUtil.getTradeMinuteStr(mTradePeriod[i][0]));
            } else {
                timeText.append("/").append(MarketStockUtil.getTradeMinuteStr(mTradePeriod[i][0]));
                mTradeTimeList.add(timeText.toString());
                timeText.setLength(0);
            }
            if (i == mTradePeriod.length - 1) {
                mTradeTimeList.add(MarketStockUtil.getTradeMinuteStr(mTradePeriod[i][1]));
            } else {
                timeText.append(MarketStockUtil.getTradeMinuteStr(mTradePeriod[i][1]));
            }
        }
    }

    @Override
    public void onDrawText(Canvas canvas, Paint paint, int graphWidth, int graphHeight) {
        drawTitle(canvas, paint, graphWidth);
        drawXAxisText(canvas, paint, graphWidth, graphHeight);
        drawYAxisText(canvas, paint, graphHeight);
    }

    private void drawYAxisLine(Canvas canvas, Paint paint, int graphWidth, int graphHeight) {
        // Splits the height into thirds to give four lines at 0, 1/3, 2/3 and full height; a
        // height of 300 gives y = 0, 100, 200 and 300, matching the four labels in drawYAxisText.
        float heightUnit = graphHeight / 3f;
        paint.setColor(MarketRenderConfig.getAxisLineColor(mContext));
        paint.setStrokeWidth(1);
        for (int i = 0; i < 4; i++) {
            float y = heightUnit * i;
            canvas.drawLine(0, y, graphWidth, y, paint);
        }
    }

    @Override
    public void onDrawView(Canvas canvas, Paint paint, int graphWidth, int graphHeight) {
        float widthUnit = this.getItemWidth(graphWidth);

        // The grid is drawn first so the series lines paint over it.
        drawYAxisLine(canvas, paint, graphWidth, graphHeight);
        drawViewImpl(canvas, paint, widthUnit, graphHeight);
    }

    /**
     * Walks mDataList from x = 0, stepping by widthUnit. Count series map to (mMaxValue - value) *
     * heightUnit, so larger counts sit higher. Each item after the first draws a segment from the
     * previous point to the current one for each series.
     */
    private void drawViewImpl(Canvas canvas, Paint paint, float widthUnit, int graphHeight) {
        double heightUnit = getUnitHeight(graphHeight);

        paint.setStrokeWidth(3);
        PointF upLimitNumP = new PointF();
        PointF openNumP = new PointF();
        PointF closeBoardRateP = new PointF();
        float x = 0;
        mCrossXList.clear();
        for (int i = 0, size = mDataList.size(); i < size; i++) {
            UPMarketTrendData.CloseBoardTrend data = mDataList.get(i);
            float upLimitNumY = (float) ((mMaxValue - data.upLimitNum) * heightUnit);
            float openNumY = (float) ((mMaxValue - data.openNum) * heightUnit);
            // The rate is treated as a 0..1 fraction of the full height, independent of the count
            // range; a rate of 0.25 with a height of 200 gives y = 150.
            float closeBoardRateY = (float) ((1 - data.closeBoardRate) * graphHeight);
            if (i > 0) {
                paint.setColor(mUpLimitNumColor);
                canvas.drawLine(upLimitNumP.x, upLimitNumP.y, x, upLimitNumY, paint);

                paint.setColor(mOpenNumColor);
                canvas.drawLine(openNumP.x, openNumP.y, x, openNumY, paint);

                paint.setColor(mRateColor);
                canvas.drawLine(closeBoardRateP.x, closeBoardRateP.y, x, closeBoardRateY, paint);
            }

            upLimitNumP.set(x, upLimitNumY);
            openNumP.set(x, openNumY);
            closeBoardRateP.set(x, closeBoardRateY);

            // mCrossXList is rebuilt on every draw with one x per item, in the same order as
            // mDataList.
            mCrossXList.add(x);

            x += widthUnit;
        }
    }

    private void drawXAxisText(Canvas canvas, Paint paint, int graphWidth, int graphHeight) {
        paint.setTextSize(MarketRenderConfig.getAxisTextSize(mContext));
        paint.setColor(MarketRenderConfig.getLightTextColor(mContext));

        // Text size and colour are set before this check, so the paint state changes even when no
        // labels are drawn.
        if (mTradeTimeList.isEmpty()) {
            return;
        }
        int textMargin = MarketRenderConfig.getBaseTextMargin(mContext);
        for (int i = 0; i < mTradeTimeList.size(); i++) {
            String text = mTradeTimeList.get(i);
            paint.getTextBounds(text, 0, text.length(), MarketConstant.MEASURE_TEXT_BOUND);
            float y = MarketConstant.MEASURE_TEXT_BOUND.height() + graphHeight + textMargin;
            // The first label starts at the left edge and the last ends at the right edge, so
            // neither overflows the graph. Inner labels are centred at evenly spaced points.
            if (i == 0) {
                canvas.drawText(text, mGraphRect.left, y, paint);
            } else if (i == mTradeTimeList.size() - 1) {
                canvas.drawText(text, mGraphRect.right - MarketConstant.MEASURE_TEXT_BOUND.width(), y, paint);
            } else {
                // Spacing is graphWidth / (labels - 1); with three labels and a width of 300, the
                // middle label is centred 150 px from the left edge.
                float unitWidth = graphWidth * 1f / (mTradeTimeList.size() - 1);
                canvas.drawText(text, (mGraphRect.left + unitWidth * i) - MarketConstant.MEASURE_TEXT_BOUND.width() / 2, y, paint);
            }
        }
    }

    private void drawYAxisText(Canvas canvas, Paint paint, int graphHeight) {
        // Count labels run from mMaxValue down to mMinValue in thirds; with a max of 90 and a min
        // of 0 they read 90, 60, 30 and 0 at y = 0, 1/3, 2/3 and full height.
        float heightUnit = graphHeight / 3f;
        double maxMinRange = mMaxValue - mMinValue;
        double heightValueUnit = maxMinRange / 3;

        paint.setTextSize(MarketRenderConfig.getAxisTextSize(mContext));

        int textMargin = MarketRenderConfig.getBaseTextMargin(mContext);
        paint.setColor(MarketRenderConfig.getLightTextColor(mContext));
        paint.setStrokeWidth(1);

        for (int i = 0; i < 4; i++) {
            paint.setTextAlign(Paint.Align.RIGHT);

            double value;
            // The bottom label uses mMinValue directly rather than max - 3 * step, avoiding
            // rounding drift.
            if (i < 3) {
                value = mMaxValue - i * heightValueUnit;
            } else {
                value = mMinValue;
            }
            String text = UPFormatterUtil.toStringWithUnit(value, 0) + mUnit;
            float y = i * heightUnit;
            paint.getTextBounds(text, 0, text.length(), MarketConstant.MEASURE_TEXT_BOUND);
            canvas.drawText(text, mGraphRect.left - textMargin, MarketConstant.MEASURE_TEXT_BOUND.height() / 2 + y, paint);

            paint.setTextAlign(Paint.Align.LEFT);
            // Right-hand labels step down from 100% in thirds. At i = 3 the product slightly
            // exceeds 1, so the result is a small negative number that Math.max clamps to 0.
            text = UPFormatterUtil.toStringWithPercent(Math.max(1 - i * 0.3333333432674408, 0.0), 0, false);
            paint.getTextBounds(text, 0, text.length(), MarketConstant.MEASURE_TEXT_BOUND);
            canvas.drawText(text, mGraphRect.right + textMargin, y + MarketConstant.MEASURE_TEXT_BOUND.height() / 2, paint);
        }
    }
    private void drawTitle(Canvas canvas, Paint paint, int location) {
        UPMarketTrendData.CloseBoardTrend data = getCurrentData(mDataList, location);
        // When getCurrentData finds no item, a fresh CloseBoardTrend stands in so the legend is
        // still drawn with that object's values.
        if (data == null) {
            data = new UPMarketTrendData.CloseBoardTrend();
        }

        int iconItemMargin = MarketRenderConfig.getTitleIconItemMargin(mContext);
        int iconTextMargin = MarketRenderConfig.getTitleIconTextMargin(mContext);
        int iconRadius = MarketRenderConfig.getTitleIconRadius(mContext);

        // Colours, legends and values are index-aligned: rate, up-limit count, open count. The
        // three arrays must keep the same length and order.
        int[] axisColors = new int[]{mRateColor, mUpLimitNumColor, mOpenNumColor};
        String[] legends = new String[]{
                mContext.getString(R.string.up_market_grail_fbqd_rate),
                mContext.getString(R.string.up_market_grail_fbqd_up_limit),
                mContext.getString(R.string.up_market_grail_fbqd_open_num),
        };

        String[] values = new String[]{
                UPFormatterUtil.toStringWithPercent(data.closeBoardRate),
                data.upLimitNum + mUnit,
                data.openNum + mUnit,
        };

        int textSize = MarketRenderConfig.getBaseTextSize(mContext);
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();

        // The baseline is placed mGraphMarginTop above the graph and shifted further up by the gap
        // between the font's top and ascent.
        float textBottom = -mGraphMarginTop - (fm.ascent - fm.top);
        float iconCenterY = -mGraphMarginTop - (textSize / 2);

        int x = 0;
        for (int i = 0; i < axisColors.length; i++) {
            int iconCenterX = x + iconRadius;
            paint.setColor(axisColors[i]);
            canvas.drawCircle(iconCenterX, iconCenterY, iconRadius, paint);

            String text = legends[i];

            paint.getTextBounds(text, 0, text.length(), MarketConstant.MEASURE_TEXT_BOUND);
            int legendTextX = iconCenterX + iconRadius + iconTextMargin;

            paint.setColor(MarketRenderConfig.getBaseTextColor(mContext));
            canvas.drawText(text, legendTextX, textBottom, paint);

            int valueTextX = legendTextX + MarketConstant.MEASURE_TEXT_BOUND.width() + iconTextMargin;
            text = values[i];
            paint.setColor(axisColors[i]);
            paint.getTextBounds(text, 0, text.length(), MarketConstant.MEASURE_TEXT_BOUND);
            canvas.drawText(text, valueTextX, textBottom, paint);
            // The next legend item starts after this value's measured width plus the item margin,
            // so items are laid out left to right without overlap.
            x = valueTextX + MarketConstant.MEASURE_TEXT_BOUND.width() + iconItemMargin;
        }
    }
}
