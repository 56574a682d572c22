/*
 * Turns a list of DDE amount records into a money-flow chart. Each record's main inflow is large
 * plus extra-large buying minus the matching selling, and a running or per-record total is plotted
 * as a line with a gradient fill, or, for type 101, with per-record bars on a second scale.
 * setDDEData must run before drawing: it rebuilds mDataList, the two value ranges and the x-axis
 * labels that the draw methods then read. onDrawText draws the title and axis labels, while
 * onDrawView draws the grid, bars, line and fill and records each point's x for the crosshair.
 */
package com.velrodor.market.view.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.common.util.UPCommonUtil;
import com.velrodor.common.util.UPStockUtil;
import com.velrodor.market.MarketConstant;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketManager;
import com.velrodor.sdk.market.data.UPMarketDDEData;

import java.util.ArrayList;
import java.util.List;

public class MarketMoneyInflowRender extends MarketBaseRender<MarketMoneyInflowRender.MyData> {

    /**
     * X-axis labels. For history types these are the first and last record dates; otherwise they
     * are the trade-period boundaries, built once and kept across data updates.
     */
    private final ArrayList<String> mTradeTimeList = new ArrayList<>();
    /**
     * Range of the per-record main inflow, kept apart from the inherited mMaxValue/mMinValue that
     * hold the range of the plotted total; it sets the right-hand scale and bar heights for type
     * 101.
     */
    private double mMainInflowMaxValue;
    private double mMainInflowMinValue;
    /**
     * Reused for every bar so drawing allocates no rectangle per record.
     */
    private RectF mTempRect = new RectF();
    private int mDotRadius;

    /**
     * Chart mode. 101 and 103 are history types, 101 adds per-record bars and a right axis, 103
     * plots each record's own value instead of a running sum, and 102 adds a shadow to the line.
     */
    private int mType;
    private int mLineColor;
    private int mTextLineColor;
    private int mStartColor;
    private int mEndColor;

    /**
     * Gap kept above the graph, with the title row drawn above it at negative y.
     */
    private int mGraphMarginTop;
    /**
     * Gap between the bottom of the graph and the x-axis labels.
     */
    private int mGraphMarginBottom;

    public MarketMoneyInflowRender(Context context, int type, Callback callback) {
        super(context, callback, 0);
        mGraphMarginTop = context.getResources().getDimensionPixelSize(R.dimen.up_market_stock_trend_view_margin_top);
        mGraphMarginBottom = context.getResources().getDimensionPixelSize(R.dimen.up_market_stock_main_money_view_graph_margin_top);
        mDotRadius = context.getResources().getDimensionPixelSize(R.dimen.up_market_stock_money_view_dot_radius);
        mType = type;
        mStartColor = ContextCompat.getColor(context, R.color.up_market_stock_money_inflow_start_color);
        mEndColor = ContextCompat.getColor(context, R.color.up_market_stock_money_inflow_end_color);
        mLineColor = ContextCompat.getColor(context, R.color.up_market_stock_money_inflow_line_color);
        mTextLineColor = ContextCompat.getColor(context, R.color.up_market_stock_money_inflow_text_line_color);

        // Upper bound of the range before any data arrives, the same fallback setDDEData uses when
        // both bounds stay zero.
        mMaxValue = 30000;
    }

    @Override
    public int getIndexId() {
        return 0;
    }

    @Override
    public void setDDEData(List<UPMarketDDEData> data, int dayNum) {
        // Intraday types fetch the trade period only while none is set, and always show a single
        // day.
        if (!isHistory() && mTradePeriod == null) {
            mTradePeriod = UPMarketManager.getMarketTradePeriod(0);
            mTradeMinutes = MarketStockUtil.getTradeMinutes(mTradePeriod);
            mDayNum = 1;
        }

        // Null or empty input leaves the previous records and ranges in place; only the x labels
        // and the range fallbacks below run again.
        if (data != null && !data.isEmpty()) {
            mMaxValue = 0;
            mMinValue = 0;
            mMainInflowMaxValue = 0;
            mMainInflowMinValue = 0;

            mDataList.clear();

            double totalMainInflow = 0;
            for (int i = 0; i < data.size(); i++) {
                UPMarketDDEData item = data.get(i);
                // Records without an amount item are skipped and add nothing to the running total.
                if (item.amountItem != null) {
                    MyData myData = new MyData();
                    myData.mainInflow = item.amountItem.bigIn + item.amountItem.superIn - item.amountItem.bigOut - item.amountItem.superOut;
                    // Type 103 plots each record's own value; other types accumulate, e.g. inflows
                    // 100, -40, 60 give totals 100, 60, 120.
                    totalMainInflow = (mType == 103) ? myData.mainInflow : totalMainInflow + myData.mainInflow;
                    myData.totalMainInflow = totalMainInflow;
                    myData.time = item.time;
                    // mDataList was cleared above, so the first kept record seeds all four bounds
                    // instead of comparing against the zeros, which would otherwise always pull
                    // zero into the range.
                    if (mDataList.isEmpty()) {
                        mMaxValue = totalMainInflow;
                        mMinValue = totalMainInflow;
                        mMainInflowMaxValue = mMainInflowMinValue = myData.mainInflow;
                    } else {
                        mMinValue = Math.min(mMinValue, totalMainInflow);
                        mMaxValue = Math.max(mMaxValue, totalMainInflow);

                        mMainInflowMaxValue = Math.max(mMainInflowMaxValue, myData.mainInflow);
                        mMainInflowMinValue = Math.min(mMainInflowMinValue, myData.mainInflow);
                    }

                    mDataList.add(myData);
                }
            }
        }

        // Rebuilt after the list so history labels show the new first and last dates.
        initTradeTimeList();

        // With no usable data both bounds stay zero, so a default range of 0 to 30000 keeps the
        // scale from having no height.
        if (UPCommonUtil.equals(mMaxValue, 0)
                && UPCommonUtil.equals(mMinValue , 0)) {
            mMaxValue = 30000;
            mMinValue = 0;
        }

        // A flat series is widened to reach zero, e.g. totals all 500 give 0..500 and totals all
        // -200 give -200..0.
        if (UPCommonUtil.equals(mMaxValue, mMinValue)) {
            if (mMinValue > 0) {
                mMinValue = 0;
            }
            if (mMaxValue < 0) {
                mMaxValue = 0;
            }
        }
    }

    @Override
    String getCrossXText(MyData data) {
        return data != null ? data.formatTime() : null;
    }

    @Override
    String getCrossYText(float y, int height) {
        // No value label is shown for the crosshair's y position.
        return null;
    }

    @Override
    float getItemWidth(int viewWidth) {
        // History reserves at least 30 slots, so 10 records in a 300px view get 10px each instead
        // of 30px.
        if (isHistory()) {
            return viewWidth * 1f / Math.max(30, mDataList.size());
        }

        // One slot per trade minute per day plus one between days; e.g. one day of 240 minutes in
        // 480px gives 2px per minute.
        return viewWidth * 1f / (mDayNum * mTradeMinutes + mDayNum - 1);
    }

    @Override
    public void onDrawText(Canvas canvas, Paint paint, int viewWidth, int viewHeight) {
        drawTitle(canvas, paint, viewWidth);
        // The x labels get a width 5px narrower than the view, used only to space their middle
        // labels.
        drawXAxisText(canvas, paint, viewWidth - 5, viewHeight);
        drawYAxisText(canvas, paint, viewHeight);
    }

    @Override
    public void onDrawView(Canvas canvas, Paint paint, int viewWidth, int viewHeight) {
        // Grid lines are drawn first so the bars and line paint over them.
        float itemWidth = getItemWidth(viewWidth);
        drawYAxisLine(canvas, paint, viewWidth, viewHeight);
        drawMainInflowLine(canvas, paint, itemWidth, viewHeight);
    }

    private boolean isHistory() {
        return mType == 101
                || mType == 103;
    }

    /**
     * History labels are replaced on each call with the first and last record dates; intraday
     * labels come from mTradePeriod and are built only while the list is empty. For periods [a,b]
     * and [c,d] the loop yields a, b/c and d: each period's end waits in the builder until the
     * next period's start is appended after a slash.
     */
    private void initTradeTimeList() {
        if (isHistory()) {
            mTradeTimeList.clear();

            if (!mDataList.isEmpty()) {
                mTradeTimeList.add(mDataList.get(0).formatTime());
                mTradeTimeList.add(mDataList.get(mDataList.size() - 1).formatTime());
            }
        } else {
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
    }

    /**
     * Draws a legend row for the record chosen by getCurrentData, falling back to an empty record
     * whose values show as zero. Type 101 shows the running total and the per-record value colored
     * by UPStockUtil.getTextColor; other types show one entry, labeled as a per-record value for
     * 103 since its total equals that value.
     */
    private void drawTitle(Canvas canvas, Paint paint, int viewWidth) {
        MyData data = getCurrentData(mDataList, viewWidth);
        if (data == null) {
            data = new MyData();
        }

        final int itemMargin = MarketRenderConfig.getTitleIconItemMargin(mContext);
        final int iconTextMargin = MarketRenderConfig.getTitleIconTextMargin(mContext);
        final int iconRadius = MarketRenderConfig.getTitleIconRadius(mContext);

        int[] colors;
        String[] titles;
        String[] values;
        if (mType == 101) {
            colors = new int[] { mTextLineColor, UPStockUtil.getTextColor(mContext, data.mainInflow) };
            titles = new String[] { mContext.getString(R.string.up_market_stock_money_inflow_total_title), mContext.getString(R.string.up_market_stock_money_inflow_title) };
            values = new String[] {
                    UPFormatterUtil.toStringWithUnit(data.totalMainInflow, mCallback.getPrecise()),
                    UPFormatterUtil.toStringWithUnit(data.mainInflow, mCallback.getPrecise())
            };
        } else {
            colors = new int[] { MarketRenderConfig.getAvgPriceLineColor(mContext) };
            titles = new String[] {
                    mContext.getString(mType == 103 ?
                            R.string.up_market_stock_money_inflow_title : R.string.up_market_stock_money_inflow_total_title)
            };
            values = new String[] { UPFormatterUtil.toStringWithUnit(data.totalMainInflow, mCallback.getPrecise()) };
        }

        int textSize = MarketRenderConfig.getBaseTextSize(mContext);
        paint.setTextSize(textSize);

        Paint.FontMetrics metrics = paint.getFontMetrics();
        // The dot is centered half a text size above the top gap, and the baseline is raised from
        // that line by ascent minus top.
        float textY = -mGraphMarginTop - (metrics.ascent - metrics.top);
        float iconCenterY = -mGraphMarginTop  - textSize / 2;

        int startX = 0;
        for (int i = 0; i < colors.length; i++) {
            int textX = startX + iconRadius;

            paint.setColor(colors[i]);
            canvas.drawCircle(textX, iconCenterY, iconRadius, paint);

            String title = titles[i];
            // MEASURE_TEXT_BOUND is a shared rectangle that each measurement overwrites, so its
            // width is read right after the matching getTextBounds.
            paint.getTextBounds(title, 0, title.length(), MarketConstant.MEASURE_TEXT_BOUND);
            textX += iconRadius + iconTextMargin;

            paint.setColor(MarketRenderConfig.getBaseTextColor(mContext));
            canvas.drawText(title, textX, textY, paint);

            textX += MarketConstant.MEASURE_TEXT_BOUND.width() + iconTextMargin;

            String value = values[i];
            paint.setColor(colors[i]);
            // The value is measured before drawing so the next entry starts after its width plus
            // itemMargin.
            paint.getTextBounds(value, 0, value.length(), MarketConstant.MEASURE_TEXT_BOUND);
            canvas.drawText(value, textX, textY, paint);

            startX = textX + MarketConstant.MEASURE_TEXT_BOUND.width() + itemMargin;
        }
    }

    private void drawYAxisText(Canvas canvas, Paint paint, int viewHeight) {
        // The graph height splits into three bands, matching the four grid lines from
        // drawYAxisLine.
        float height = viewHeight / 3f;
        double leftUnitValue = (mMaxValue - mMinValue) / 3d;
        double rightUnitValue = (mMainInflowMaxValue - mMainInflowMinValue) / 3d;
        paint.setTextSize(MarketRenderConfig.getAxisTextSize(mContext));
        int margin = MarketRenderConfig.getBaseTextMargin(mContext);
        paint.setColor(MarketRenderConfig.getLightTextColor(mContext));
        paint.setStrokeWidth(1);
        // There are four labels at the top, the 1/3 mark, the 2/3 mark and the bottom. The left
        // labels use the total range and the right labels, drawn only for type 101, use the
        // per-item range. The bottom label uses the exact minimum rather than a stepped value.
        for (int i = 0; i < 4; i++) {
            paint.setTextAlign(Paint.Align.RIGHT);
            double value;
            if (i < 3) {
                value = mMaxValue - i * leftUnitValue;
            } else { // 最下方
                value = mMinValue;
            }
            // Axis labels use precision 0, unlike the title, which uses the callback's precision.
            String text = UPFormatterUtil.toStringWithUnit(value, 0);

            float y = i * height;
            paint.getTextBounds(text, 0, text.length(), MarketConstant.MEASURE_TEXT_BOUND);
            // Left labels are right-aligned just left of the graph and centered on their grid line
            // by half the text height.
            canvas.drawText(text, mGraphRect.left - margin, y + MarketConstant.MEASURE_TEXT_BOUND.height() / 2, paint);

            paint.setTextAlign(Paint.Align.LEFT);
            // Only type 101 has the right-hand scale for per-record values.
            if (mType != 101) {
                continue;
            }
            if (i < 3) {
                value = mMainInflowMaxValue - i * rightUnitValue;
            } else { // 最下方
                value = mMainInflowMinValue;
            }
            text = UPFormatterUtil.toStringWithUnit(value, 0);
            paint.getTextBounds(text, 0, text.length(), MarketConstant.MEASURE_TEXT_BOUND);
            canvas.drawText(text, mGraphRect.right + margin, y + MarketConstant.MEASURE_TEXT_BOUND.height() / 2, paint);
        }
    }

    private void drawXAxisText(Canvas canvas, Paint paint, int viewWidth, int viewHeight) {
        paint.setTextSize(MarketRenderConfig.getAxisTextSize(mContext));
        paint.setColor(MarketRenderConfig.getLightTextColor(mContext));
        if (mTradeTimeList.isEmpty()) {
            return;
        }
        for (int i = 0; i < mTradeTimeList.size(); i++) {
            String text = mTradeTimeList.get(i);
            paint.getTextBounds(text, 0, text.length(), MarketConstant.MEASURE_TEXT_BOUND);

            // Labels sit below the graph, at the view height plus the text height plus the bottom
            // gap.
            float y = viewHeight + MarketConstant.MEASURE_TEXT_BOUND.height() + mGraphMarginBottom;
            // The first label starts at the left edge and the last ends at the right edge so
            // neither runs past the graph; the rest are centered at even steps, e.g. three labels
            // over 300px center the middle one at 150px.
            if (i == 0) {
                canvas.drawText(text, mGraphRect.left, y, paint);
            } else if (i == mTradeTimeList.size() - 1) {
                canvas.drawText(text, mGraphRect.right - MarketConstant.MEASURE_TEXT_BOUND.width(), y, paint);
            } else {
                float itemWidth = viewWidth * 1f / (mTradeTimeList.size() - 1);
                canvas.drawText(text, mGraphRect.left + itemWidth * i - MarketConstant.MEASURE_TEXT_BOUND.width() / 2, y, paint);
            }
        }
    }

    /**
     * Draws grid lines at the top, the thirds and the bottom. For type 101 with any negative
     * per-record value, one more line marks where zero falls on the right scale, e.g. range
     * -100..200 in 300px puts it at y=200.
     */
    private void drawYAxisLine(Canvas canvas, Paint paint, int viewWidth, int viewHeight) {
        float height = viewHeight / 3f;
        paint.setColor(MarketRenderConfig.getAxisLineColor(mContext));
        paint.setStrokeWidth(1);
        for (int i = 0; i < 4; i++) {
            float y = i * height;
            canvas.drawLine(0, y, viewWidth, y, paint);
        }

        if (mType == 101 && mMainInflowMinValue < 0) {
            float y = (float) (mMainInflowMaxValue * getRightUnitHeight(viewHeight));
            paint.setColor(MarketRenderConfig.getAxisLineColor(mContext));
            paint.setStrokeWidth(1);
            canvas.drawLine(0, y, viewWidth, y, paint);
        }
    }

    /**
     * Pixels per unit of per-record value; when every record has the same value the range is zero
     * and 0 is returned instead of dividing by zero.
     */
    private double getRightUnitHeight(int viewHeight) {
        double height = 0;
        if (mMainInflowMaxValue - mMainInflowMinValue != 0) {
            height = viewHeight * 1d / (mMainInflowMaxValue - mMainInflowMinValue);
        }
        return height;
    }

    private void drawMainInflowLine(Canvas canvas, Paint paint, float itemWidth, int viewHeight) {
        // Two scales: the inherited unit height maps the totals, and the right unit height maps
        // per-record values for the bars.
        double height = getUnitHeight(viewHeight);
        double rightHeight = getRightUnitHeight(viewHeight);

        boolean isHistory = isHistory();

        Path path = new Path();
        PointF lastPoint = new PointF();
        // History starts at the middle of the first slot including its margin; intraday starts at
        // 0 and is shifted to the first record's time below.
        float x = isHistory ? (itemWidth + getKItemMargin()) / 2 : 0;
        // Bar base line: where zero falls when the per-record range crosses zero, otherwise the
        // graph bottom. E.g. range -100..200 in 300px gives 200, and range 50..200 gives 300.
        float zeroY = (float) ((mMainInflowMaxValue - Math.max(mMainInflowMinValue, 0)) * rightHeight);

        if (mType == 102) {
            // The shadow applies to the line strokes only and is cleared before the fill.
            paint.setShadowLayer(5, 0f, 10f, MarketRenderConfig.getAvgPriceLineColor(mContext));
        }

        // x positions are rebuilt on each draw so the crosshair matches what is on screen.
        mCrossXList.clear();
        int size = mDataList.size();
        float minY = Float.MAX_VALUE;
        for (int i = 0; i < size; i++) {
            MyData item = mDataList.get(i);

            if (mType == 101) {
                paint.setColor(UPStockUtil.getTextColor(mContext, item.mainInflow));
                paint.setStrokeWidth(1);
                // Bars are measured from zero, or from the per-record minimum when it is positive,
                // and given at least 3px either way so tiny values stay visible; with range
                // -100..200 in 300px, a value of 50 is a 50px bar rising from y=200.
                float height2 = (float) ((item.mainInflow - Math.max(mMainInflowMinValue, 0)) * rightHeight);
                if (Math.abs(height2) < 3) {
                    height2 = (height2 >= 0) ? 3 : -3;
                }
                mTempRect.set(x - itemWidth / 4, zeroY, x + itemWidth / 4, zeroY - height2);
                canvas.drawRect(mTempRect, paint);

                paint.setColor(mLineColor);
            } else {
                paint.setColor(MarketRenderConfig.getAvgPriceLineColor(mContext));
            }

            paint.setStrokeWidth(3);

            // Totals map downward from mMaxValue, so the highest total sits at y=0; minY keeps the
            // highest point for the top of the fill gradient.
            float y = (float) ((mMaxValue - item.totalMainInflow) * height);
            minY = Math.min(minY, y);
            if (i == 0) {
                // Only the first record is offset: intraday by its time minus the first period's
                // start, clamped at 0, times the slot width; later records follow one slot apart.
                x += isHistory ? i * itemWidth : Math.max(item.time - mTradePeriod[0][0], 0) * itemWidth;
                // A single record has no segment to draw, so it is marked with a dot.
                if (mDataList.size() == 1) {
                    canvas.drawCircle(x, y, mDotRadius, paint);
                }

                // The fill path starts at the bottom under the first point and, after the last
                // point, drops back to the bottom before closing.
                path.moveTo(x, viewHeight);
            } else {
                canvas.drawLine(lastPoint.x, lastPoint.y, x, y, paint);
            }
            path.lineTo(x, y);

            lastPoint.set(x, y);

            if (i == size - 1) {
                path.lineTo(x, viewHeight);
            }

            mCrossXList.add(x);

            x += itemWidth;
        }
        path.close();
        paint.clearShadowLayer();

        // The gradient fill runs from the highest point of the line to the bottom. It is drawn
        // only on KitKat or later and never for type 101, where the bars take its place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && mType != 101) {
            paint.setShader(new LinearGradient(0, minY, 0, viewHeight, mStartColor, mEndColor, Shader.TileMode.MIRROR));
            canvas.drawPath(path, paint);
            paint.setShader(null);
        }
    }

    /**
     * One plotted record: its own main inflow, the plotted value (a running total, or the same
     * value for type 103) and its time.
     */
    final class MyData {

        double mainInflow;
        double totalMainInflow;
        int time;

        String formatTime() {
            // History times are seconds, converted to milliseconds for a date; intraday times are
            // cast to short and formatted as a trade minute.
            return isHistory() ? UPFormatterUtil.formatWithyyyyMMdd(time * 1000L) : MarketStockUtil.getTradeMinuteStr((short) time);
        }
    }
}
