/*
 * Draws a two-line chart of each MarketRZRQData item's buyBalance and closePrice on a canvas, with
 * balance labels on the left of the graph and price labels on the right. setRZRQData copies the
 * list and computes a separate min/max range for each series, and both drawing passes read those
 * ranges, so data must be set before drawing. onDrawText draws the legend title, the axis labels
 * and the first and last dates; onDrawView draws the gridlines and then the two polylines.
 * Horizontal spacing comes from getItemWidth, and each point's x is recorded in mCrossXList during
 * drawing.
 */
package com.velrodor.market.view.render;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.support.v4.content.ContextCompat;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.market.MarketConstant;
import com.velrodor.market.grail.MarketRZRQData;
import com.velrodor.sdk.R;

import java.util.List;

/**
 * 融资融券
 */
public class MarketRZRQRender extends MarketBaseRender<MarketRZRQData> {

    /**
     * The width is divided into DISPLAY_NUM - 1 = 29 gaps, so 30 points fit across the graph.
     */
    private static final int DISPLAY_NUM = 30;
    /**
     * The price range is kept apart from the inherited mMaxValue/mMinValue, which hold the
     * buyBalance range, so each line gets its own vertical scale.
     */
    private double mPriceMaxValue;
    private double mPriceMinValue;
    private int mBalanceDiffColor;
    private int mSHIndexColor;
    /**
     * The legend title is drawn at negative y, this many pixels above the graph's top edge.
     */
    private int mGraphMarginTop;

    public MarketRZRQRender(Context context, Callback callback) {
        super(context, callback, 0);

        mBalanceDiffColor = ContextCompat.getColor(context, R.color.up_market_stock_rzrq_balance_diff_color);
        mSHIndexColor = ContextCompat.getColor(context, R.color.up_market_stock_rzrq_sh_index_color);

        Resources res = context.getResources();
        mGraphMarginTop = res.getDimensionPixelSize(R.dimen.up_market_stock_trend_view_margin_top);
    }

    @Override
    public int getIndexId() {
        return 0;
    }

    @Override
    public void setRZRQData(List<MarketRZRQData> data) {
        // Null or empty input returns early, so the previous list and ranges stay in place and the
        // chart keeps showing old data.
        if (data == null || data.isEmpty()) {
            return;
        }
        mDataList.clear();
        mDataList.addAll(data);

        // Seeding max with -MAX and min with MAX lets the first item set both bounds; balances 5,
        // 8, 3 give max 8 and min 3.
        mPriceMaxValue = -Double.MAX_VALUE;
        mMaxValue = -Double.MAX_VALUE;
        mPriceMinValue = Double.MAX_VALUE;
        mMinValue = Double.MAX_VALUE;
        for (MarketRZRQData item : mDataList) {
            mMaxValue = Math.max(mMaxValue, item.buyBalance);
            mMinValue = Math.min(mMinValue, item.buyBalance);
            mPriceMaxValue = Math.max(mPriceMaxValue, item.closePrice);
            mPriceMinValue = Math.min(mPriceMinValue, item.closePrice);
        }
    }

    @Override
    public void onDrawText(Canvas canvas, Paint paint, int width, int height) {
        drawTitle(canvas, paint, width);
        drawYAxisText(canvas, paint, height);
        drawXAxisText(canvas, paint, width, height);
    }

    @Override
    public void onDrawView(Canvas canvas, Paint paint, int width, int height) {
        float itemWidth = getItemWidth(width);
        // Gridlines are drawn before the lines so the series lines sit on top of them.
        drawYAxisLine(canvas, paint, width, height);
        drawViewImpl(canvas, paint, itemWidth, height);
    }

    private void drawYAxisLine(Canvas canvas, Paint paint, int width, int height) {
        final int yAxisCount = 3;
        // Three bands give four lines; with height 300 they fall at y = 0, 100, 200 and 300.
        float yAxisSpace = height / (float) (yAxisCount);
        paint.setColor(MarketRenderConfig.getAxisLineColor(mContext));
        paint.setStrokeWidth(1f);
        //画线
        for (int i = 0; i < yAxisCount + 1; i++) {
            float y = i * yAxisSpace;
            canvas.drawLine(0, y, width, y, paint);
        }
    }

    private void drawYAxisText(Canvas canvas, Paint paint, int height) {
        final int n = 3;
        float yAxisSpace = height / (float) (n);
        // This is the value step per band; a balance range of 900 to 300 gives a step of 200 and
        // labels 900, 700, 500 and 300.
        double balanceDiff = (mMaxValue - mMinValue) / n;
        double price = (mPriceMaxValue - mPriceMinValue) / n;
        paint.setTextSize(MarketRenderConfig.getAxisTextSize(mContext));
        int yAxisMargin = MarketRenderConfig.getBaseTextMargin(mContext);
        paint.setColor(MarketRenderConfig.getLightTextColor(mContext));
        paint.setStrokeWidth(1f);
        for (int i = 0; i < n + 1; i++) {
            // The alignment is set again on each pass because the price label below switches it to
            // LEFT, so balance labels end just left of the graph.
            paint.setTextAlign(Paint.Align.RIGHT);
            // The bottom row uses the exact minimum instead of max minus three steps.
            double value = i < n ? mMaxValue - i * balanceDiff : mMinValue;
            String text = UPFormatterUtil.toStringWithUnit(value, 0);
            float y = i * yAxisSpace;
            paint.getTextBounds(text, 0, text.length(), MarketConstant.MEASURE_TEXT_BOUND);
            // Adding half the measured text height centres the label vertically on its gridline.
            canvas.drawText(text, mGraphRect.left - yAxisMargin, y + MarketConstant.MEASURE_TEXT_BOUND.height() / 2, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            double priceValue = i < n ? mPriceMaxValue - i * price : mPriceMinValue;
            String priceString = UPFormatterUtil.toStringWithUnit(priceValue, 0);
            paint.getTextBounds(priceString, 0, priceString.length(), MarketConstant.MEASURE_TEXT_BOUND);
            canvas.drawText(priceString, mGraphRect.right + yAxisMargin, y + MarketConstant.MEASURE_TEXT_BOUND.height() / 2, paint);
        }
    }

    private void drawXAxisText(Canvas canvas, Paint paint, int width, int height) {
        // With fewer than two items, no date labels are drawn.
        if (mDataList.size() <= 1) {
            return;
        }
        paint.setTextSize(MarketRenderConfig.getAxisTextSize(mContext));
        paint.setColor(MarketRenderConfig.getLightTextColor(mContext));
        int xAxisMargin = MarketRenderConfig.getBaseTextMargin(mContext);
        String text = mDataList.get(0).formatDate;
        paint.getTextBounds(text, 0, text.length(), MarketConstant.MEASURE_TEXT_BOUND);
        float x = mGraphRect.left;
        // Dates sit below the graph: the baseline is lowered by the text height plus the margin.
        float y = height + MarketConstant.MEASURE_TEXT_BOUND.height() + xAxisMargin;
        canvas.drawText(text, x, y, paint);
        text = mDataList.get(mDataList.size() - 1).formatDate;
        paint.getTextBounds(text, 0, text.length(), MarketConstant.MEASURE_TEXT_BOUND);
        // Subtracting the measured width right-aligns the last date with the graph's right edge.
        x = mGraphRect.right - MarketConstant.MEASURE_TEXT_BOUND.width();
        canvas.drawText(text, x, y, paint);
    }

    private void drawViewImpl(Canvas canvas, Paint paint, float itemWidth, int height) {
        double y1Unit = getUnitHeight(height);
        // This is pixels per price unit; height 300 with prices 10 to 13 gives 100, so a price of
        // 12 lands at y = 100. Equal prices give 0, which avoids dividing by zero and puts the
        // line flat at y = 0.
        double y2Unit = mPriceMaxValue != mPriceMinValue ? height / (mPriceMaxValue - mPriceMinValue) : 0;

        paint.setStrokeWidth(3);
        PointF lastBuyBalancePoint = new PointF();
        PointF lastClosePricePoint = new PointF();
        // The first point is offset by half of the item width plus the K-item margin.
        float currentX = (itemWidth + getKItemMargin()) / 2;
        mCrossXList.clear();
        for (int i = 0, size = mDataList.size(); i < size; ++i) {
            MarketRZRQData data = mDataList.get(i);

            // y counts down from the top, so the maximum value maps to 0 and larger values are
            // drawn higher.
            float cy1 = (float) (y1Unit * (mMaxValue - data.buyBalance));
            float cy2 = (float) (y2Unit * (mPriceMaxValue - data.closePrice));
            // A segment needs a previous point, so lines start only from the second item.
            if (i > 0) {
                paint.setColor(mBalanceDiffColor);
                canvas.drawLine(lastBuyBalancePoint.x, lastBuyBalancePoint.y, currentX, cy1, paint);
                paint.setColor(mSHIndexColor);
                canvas.drawLine(lastClosePricePoint.x, lastClosePricePoint.y, currentX, cy2, paint);
            }

            lastBuyBalancePoint.set(currentX, cy1);
            lastClosePricePoint.set(currentX, cy2);
            // mCrossXList is rebuilt on every draw with one x per item, in list order.
            mCrossXList.add(currentX);
            currentX += itemWidth;
        }
    }


    private void drawTitle(Canvas canvas, Paint paint, int width) {
        MarketRZRQData data = getCurrentData(mDataList, width);
        // When no current item is found, a fresh MarketRZRQData is used so the legend still draws,
        // showing that object's default field values.
        if (data == null) {
            data = new MarketRZRQData();
        }

        int itemMargin = MarketRenderConfig.getTitleIconItemMargin(mContext);
        int iconMargin = MarketRenderConfig.getTitleIconTextMargin(mContext);
        int iconRadius = MarketRenderConfig.getTitleIconRadius(mContext);

        final int[] colors = {mBalanceDiffColor, mSHIndexColor};
        final String[] titles = {mContext.getString(R.string.up_market_grail_rzrq_balance_diff), mContext.getString(R.string.up_market_grail_rzrq_sh_index)};
        final String[] values = {UPFormatterUtil.toStringWithUnit(data.buyBalance), UPFormatterUtil.toString(data.closePrice, 2)};
        int baseTextSize = MarketRenderConfig.getBaseTextSize(mContext);
        String text = null;
        paint.setTextSize(baseTextSize);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // The baseline is placed mGraphMarginTop above the graph and then shifted by the gap
        // between the font's top and its ascent.
        float baseLine = -mGraphMarginTop - (fontMetrics.ascent - fontMetrics.top);
        float centerY = -mGraphMarginTop - baseTextSize / 2;
        int x = 0;
        // Each entry is laid out left to right as a circle, a title and a value, with x advancing
        // by measured widths plus margins; with radius 4 and icon margin 6, the circle centre is
        // at 4 and the title starts at 14.
        for (int i = 0; i < colors.length; ++i) {
            int cx = x + iconRadius;
            paint.setColor(colors[i]);
            canvas.drawCircle(cx, centerY, iconRadius, paint);

            text = titles[i];
            paint.getTextBounds(text, 0, text.length(), MarketConstant.MEASURE_TEXT_BOUND);
            x = cx + iconRadius + iconMargin;
            paint.setColor(MarketRenderConfig.getBaseTextColor(mContext));
            canvas.drawText(text, x, baseLine, paint);

            x = x + MarketConstant.MEASURE_TEXT_BOUND.width() + iconMargin;
            text = values[i];
            paint.setColor(colors[i]);
            paint.getTextBounds(text, 0, text.length(), MarketConstant.MEASURE_TEXT_BOUND);
            canvas.drawText(text, x, baseLine, paint);

            x = x + MarketConstant.MEASURE_TEXT_BOUND.width() + itemMargin;
        }
    }

    @Override
    String getCrossXText(MarketRZRQData data) {
        // The crosshair's x label is the item's formatDate, and null data gives no label.
        if (data == null) {
            return null;
        }
        return data.formatDate;
    }

    @Override
    float getItemWidth(int width) {
        // For example, a width of 580 gives 20 pixels per item.
        return width / (float) (DISPLAY_NUM - 1);
    }

    @Override
    String getCrossYText(float y, int height) {
        // This chart shows no crosshair text on the y axis.
        return null;
    }
}
