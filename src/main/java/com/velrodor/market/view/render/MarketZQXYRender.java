/*
 * Draws a profit chart with three line series per trend point (oneBProfit, changeBProfit,
 * shIndexProfit) on one shared vertical scale. setTrendData copies the profit list, finds the
 * lowest and highest value across all three series, and builds the time-axis labels once. The draw
 * callbacks then read that state. onDrawText places the legend above the graph, four value labels
 * to its left and time labels below it. onDrawView draws four grid lines and the polylines, and
 * records each point's x for the crosshair.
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

public class MarketZQXYRender extends MarketBaseRender<UPMarketTrendData.ZTProfitTrend> {
    private int mOneBProfitColor;
    private int mChangeBProfitColor;
    private int mSHIndexProfitColor;

    private int mGraphMarginTop;

    /**
     * Time-axis labels built from mTradePeriod by the first setTrendData call that finds periods;
     * later calls reuse them unchanged.
     */
    private final ArrayList<String> mTradeTimeList = new ArrayList<>();

    public MarketZQXYRender(Context context, Callback callback) {
        super(context, callback, 0);
        mOneBProfitColor = ContextCompat.getColor(context, R.color.up_market_stock_zqxy_one_profit_color);
        mChangeBProfitColor = ContextCompat.getColor(context, R.color.up_market_stock_zqxy_change_profit_color);
        mSHIndexProfitColor = ContextCompat.getColor(context, R.color.up_market_stock_zqxy_sh_index_color);

        mGraphMarginTop = context.getResources().getDimensionPixelSize(R.dimen.up_market_stock_trend_view_margin_top);
    }

    @Override
    public void setTrendData(UPMarketTrendData data) {
        // The base class gets the data first. When data or its profitList is null the method
        // returns right after that, so the previous points and bounds stay in place.
        super.setTrendData(data);
        if (data == null || data.profitList == null) {
            return;
        }
        mDataList.clear();
        mDataList.addAll(data.profitList);

        // The bounds start at opposite extremes so the first point sets both. With an empty
        // profitList they are reset to zero below.
        mMaxValue = -Double.MAX_VALUE;
        mMinValue = Double.MAX_VALUE;

        for (int i = 0; i < mDataList.size(); i++) {
            mMaxValue = Math.max(mMaxValue, mDataList.get(i).oneBProfit);
            mMaxValue = Math.max(mMaxValue, mDataList.get(i).changeBProfit);
            mMaxValue = Math.max(mMaxValue, mDataList.get(i).shIndexProfit);

            mMinValue = Math.min(mMinValue, mDataList.get(i).oneBProfit);
            mMinValue = Math.min(mMinValue, mDataList.get(i).changeBProfit);
            mMinValue = Math.min(mMinValue, mDataList.get(i).shIndexProfit);
        }
        if (mDataList.isEmpty()) {
            mMaxValue = 0;
            mMinValue = 0;
        }
        initTradeTimeList();
    }

    /**
     * Joins the end of each trading period and the start of the next into one label. With periods
     * [a,b] and [c,d], the loop adds a and keeps b in the builder, then adds "b/c" at i=1 and adds
     * d, giving three labels. An empty mTradePeriod leaves the list empty, so the next call tries
     * again.
     */
    private void initTradeTimeList() {
        if (!mTradeTimeList.isEmpty()) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mTradePeriod.length; i++) {
            if (i == 0) {
                mTradeTimeList.add(MarketStockUtil.getTradeMinuteStr(mTradePeriod[i][0]));
            } else {
                builder.append("/");
                builder.append(MarketStockUtil.getTradeMinuteStr(mTradePeriod[i][0]));
                mTradeTimeList.add(builder.toString());
                builder.setLength(0);
            }

            if (i == mTradePeriod.length - 1) {
                mTradeTimeList.add(MarketStockUtil.getTradeMinuteStr(mTradePeriod[i][1]));
            } else {
                builder.append(MarketStockUtil.getTradeMinuteStr(mTradePeriod[i][1]));
            }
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

        // Grid lines go first so the series lines are drawn over them.
        drawYAxisLine(canvas, paint, width, height);

        drawViewImpl(canvas, paint, itemWidth, height);
    }

    private void drawYAxisLine(Canvas canvas, Paint paint, int width, int height) {
        // Four lines at 0, 1/3, 2/3 and the full height split the graph into three bands, the same
        // steps that drawYAxisText labels.
        float stepHeight = height / 3.0f;
        float yPos;
        paint.setColor(MarketRenderConfig.getAxisLineColor(mContext));
        paint.setStrokeWidth(1.0f);
        for (int i = 0; i < 4; i++) {
            yPos = i * stepHeight;
            canvas.drawLine(0f, yPos, width, yPos, paint);
        }
    }

    private void drawXAxisText(Canvas canvas, Paint paint, int width, int height) {
        paint.setTextSize(MarketRenderConfig.getAxisTextSize(mContext));
        paint.setColor(MarketRenderConfig.getLightTextColor(mContext));
        // Text size and color are set before this check, so the paint is changed even when there
        // are no labels to draw.
        if (mTradeTimeList.isEmpty()) {
            return;
        }
        int margin = MarketRenderConfig.getBaseTextMargin(mContext);
        for (int i = 0; i < mTradeTimeList.size(); i++) {
            String text = mTradeTimeList.get(i);
            paint.getTextBounds(text, 0, text.length(), MarketConstant.MEASURE_TEXT_BOUND);
            // Labels sit below the graph: the baseline is one text height plus the margin under
            // the bottom edge.
            float yPos = height + MarketConstant.MEASURE_TEXT_BOUND.height() + margin;

            // The first label is left-aligned to the graph's left edge and the last ends at its
            // right edge, so neither runs past the graph. Middle labels are centered on evenly
            // spaced points: with three labels and width 300, the middle one is centered at left +
            // 150.
            if (i == 0) {
                canvas.drawText(text, mGraphRect.left, yPos, paint);
            } else if (i == mTradeTimeList.size() - 1) {
                canvas.drawText(text, mGraphRect.right - MarketConstant.MEASURE_TEXT_BOUND.width(), yPos, paint);
            } else {
                float xPos = width * 1f / (mTradeTimeList.size() - 1);
                canvas.drawText(text, mGraphRect.left + xPos * i - MarketConstant.MEASURE_TEXT_BOUND.width() / 2, yPos, paint);
            }
        }

    }

    private void drawYAxisText(Canvas canvas, Paint paint, int height) {
        float stepHeight = height / 3.0f;
        // Each of the three bands covers a third of the value range. With max 6 and min -3,
        // stepVal is 3, so the labels from top to bottom are for 6, 3, 0 and -3, each divided by
        // 100 before formatting, as in the legend.
        double stepVal = (mMaxValue - mMinValue) / 3.0;

        paint.setTextSize(MarketRenderConfig.getAxisTextSize(mContext));
        int margin = MarketRenderConfig.getBaseTextMargin(mContext);
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setColor(MarketRenderConfig.getLightTextColor(mContext));
        paint.setStrokeWidth(1.0f);

        for (int i = 0; i < 4; i++) {
            String text = UPFormatterUtil.toStringWithPercent((mMaxValue - i * stepVal) / 100);
            paint.getTextBounds(text, 0, text.length(), MarketConstant.MEASURE_TEXT_BOUND);
            // Right-aligned text ends one margin left of the graph. Adding half the text height
            // lowers the baseline so the label is centered vertically on its grid line.
            canvas.drawText(text, mGraphRect.left - margin, i * stepHeight + MarketConstant.MEASURE_TEXT_BOUND.height() / 2, paint);
        }

        // Restores left alignment for the other text drawing, whose x positions are left edges.
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawTitle(Canvas canvas, Paint paint, int width) {
        // Uses the point chosen by getCurrentData. When that returns null, a newly constructed
        // trend object is used instead so the legend still draws all three entries.
        UPMarketTrendData.ZTProfitTrend trendData = getCurrentData(mDataList, width);
        if (trendData == null) {
            trendData = new UPMarketTrendData.ZTProfitTrend();
        }

        int margin = MarketRenderConfig.getTitleIconItemMargin(mContext);
        int innerMargin = MarketRenderConfig.getTitleIconTextMargin(mContext);
        int radius = MarketRenderConfig.getTitleIconRadius(mContext);

        int[] lineColors = {mOneBProfitColor, mChangeBProfitColor, mSHIndexProfitColor};
        String[] names = {mContext.getString(R.string.up_market_grail_zqxy_one_profit),
                mContext.getString(R.string.up_market_grail_zqxy_change_profit),
                mContext.getString(R.string.up_market_grail_zqxy_sh_index_profit)};
        String[] values = {UPFormatterUtil.toStringWithPercent(trendData.oneBProfit / 100.0),
                UPFormatterUtil.toStringWithPercent(trendData.changeBProfit / 100.0),
                UPFormatterUtil.toStringWithPercent(trendData.shIndexProfit / 100.0)
        };

        int textSize = MarketRenderConfig.getBaseTextSize(mContext);

        paint.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Negative y coordinates place the legend above the drawing origin, past the top margin.
        // The baseline is offset by the gap between the font's ascent and top.
        float yPos = -mGraphMarginTop - (fontMetrics.ascent - fontMetrics.top);
        // Circle centers sit half the text size above the margin line; the division is on ints, so
        // an odd size rounds down.
        float cy = -mGraphMarginTop - textSize / 2;
        int xPos = 0;
        // Each entry draws a colored dot, then the series name in the base text color, then the
        // value in the series color. xPos advances by measured widths, with innerMargin inside an
        // entry and margin between entries.
        for (int i = 0; i < lineColors.length; i++) {
            float cx = xPos + radius;
            paint.setColor(lineColors[i]);
            canvas.drawCircle(cx, cy, radius, paint);

            String text = names[i];
            paint.getTextBounds(text, 0, text.length(), MarketConstant.MEASURE_TEXT_BOUND);
            xPos = (int) (cx + radius + innerMargin);
            paint.setColor(MarketRenderConfig.getBaseTextColor(mContext));
            canvas.drawText(text, xPos, yPos, paint);

            xPos = (int) (xPos + MarketConstant.MEASURE_TEXT_BOUND.width() + innerMargin);
            text = values[i];
            paint.setColor(lineColors[i]);
            paint.getTextBounds(text, 0, text.length(), MarketConstant.MEASURE_TEXT_BOUND);
            canvas.drawText(text, xPos, yPos, paint);

            xPos = (int) (xPos + MarketConstant.MEASURE_TEXT_BOUND.width() + margin);
        }
    }

    private void drawViewImpl(Canvas canvas, Paint paint, float itemWidth, int height) {
        // getUnitHeight gives pixels per value unit, so (mMaxValue - value) * dh maps the maximum
        // to y 0 and draws larger values higher up.
        double dh = getUnitHeight(height);
        paint.setStrokeWidth(3.0f);
        PointF preOneB = new PointF();
        PointF preChangeB = new PointF();
        PointF preSHIndex = new PointF();
        mCrossXList.clear();
        float x = 0f;
        float yOneB, yChangeB, ySHIndex;
        int size = mDataList.size();
        // Each point is joined to the previous one, so the first point only sets the start
        // positions. x starts at 0 and grows by itemWidth per point.
        for (int i = 0; i < size; i++) {
            UPMarketTrendData.ZTProfitTrend priceData = mDataList.get(i);
            yOneB = (float) ((mMaxValue - priceData.oneBProfit) * dh);
            yChangeB = (float) ((mMaxValue - priceData.changeBProfit) * dh);
            ySHIndex = (float) ((mMaxValue - priceData.shIndexProfit) * dh);
            if (i > 0) {
                paint.setColor(mOneBProfitColor);
                canvas.drawLine(preOneB.x, preOneB.y, x, yOneB, paint);
                paint.setColor(mChangeBProfitColor);
                canvas.drawLine(preChangeB.x, preChangeB.y, x, yChangeB, paint);
                paint.setColor(mSHIndexProfitColor);
                canvas.drawLine(preSHIndex.x, preSHIndex.y, x, ySHIndex, paint);
            }
            preOneB.set(x, yOneB);
            preChangeB.set(x, yChangeB);
            preSHIndex.set(x, ySHIndex);
            // Every point's x is recorded in order, giving the crosshair one position per entry in
            // mDataList.
            mCrossXList.add(x);

            x += itemWidth;
        }
    }

    @Override
    public int getIndexId() {
        return 0;
    }

    @Override
    String getCrossXText(UPMarketTrendData.ZTProfitTrend current) {
        // The crosshair's x label is the point's trade minute; a null point yields null.
        return current != null ? MarketStockUtil.getTradeMinuteStr(current.minutes) : null;
    }

    @Override
    String getCrossYText(float y, int height) {
        // No value label is shown for the crosshair's y position.
        return null;
    }
}
