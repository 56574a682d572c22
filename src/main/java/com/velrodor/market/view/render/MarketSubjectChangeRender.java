/*
 * Draws an intraday price chart with volume bars and labelled bubbles that mark subject-change
 * events, for one or more trading days laid side by side. setMinuteData flattens each day's minute
 * items into mDataList and works out a price range centred on the previous close, along with the
 * largest volume. setSubjectChangeData indexes the events by minute of the day. onDrawText draws
 * the title row and the two top axis labels and stores the label baseline in mBubbleMinTop, which
 * drawSubjectChange uses as the highest point a bubble may reach. onDrawView draws the grid, the
 * price line with its gradient fill, the volume bars and, last, the event markers, so the markers
 * sit on top.
 */
package com.velrodor.market.view.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.common.subject.entity.UPSubjectLeadChange;
import com.velrodor.common.util.UPCommonUtil;
import com.velrodor.common.util.UPStockUtil;
import com.velrodor.market.MarketConstant;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.data.UPMarketMinuteData;

import java.util.List;

/**
 * 指标-题材异动的Render
 *
 */
public final class MarketSubjectChangeRender extends MarketBaseRender<MarketSubjectChangeRender.MyData> {
    /**
     * Fraction of the view height given to the price area. The price line, event markers and
     * crosshair price text all scale prices against this height, while the volume bars and grid
     * use the full height.
     */
    private static final float MAIN_HEIGHT_RATIO = 0.78571427F;
    /**
     * Tallest possible volume bar, as a fraction of the full view height, measured up from the
     * bottom edge.
     */
    private static final float VOL_HEIGHT_RATIO = 0.4F;

    /**
     * Largest nowVol across all loaded minutes; it is the full-height mark for volume bars.
     */
    private long mMaxVolume;
    /**
     * How far the top of the price range lies above the previous close, as a ratio. For example, a
     * close of 10.00 and a top of 10.30 give 0.03, which is shown as the right-hand axis label. It
     * keeps its old value when the close is zero.
     */
    private double mMaxRatio;
    /**
     * Events keyed by minute of the day. SparseArray keeps its keys ascending, so the last entry
     * is the latest event and findLeadChangeName can scan forward for the nearest earlier one.
     */
    private SparseArray<UPSubjectLeadChange> mChangeArray = new SparseArray<>();
    /**
     * Bounds of the bubble drawn most recently in the current pass; each new bubble is checked for
     * overlap only against this one.
     */
    private RectF mBubbleRect = new RectF();
    private int mCircleRadius;
    private int mBubbleHeight;
    private int mBubblePadding;
    /**
     * Highest position (smallest y) a bubble top may take, copied from the axis label baseline in
     * drawYAxisText; it stays 0 until that method runs.
     */
    private int mBubbleMinTop;
    private int mTitleLeftMargin;
    private int mTitleTopMargin;

    public MarketSubjectChangeRender(Context context, MarketBaseRender.Callback callback, int flags) {
        super(context, callback, flags);

        mCircleRadius = context.getResources().getDimensionPixelSize(R.dimen.up_market_subject_trend_view_circle_radius);
        mBubbleHeight = context.getResources().getDimensionPixelSize(R.dimen.up_market_trend_view_bubble_height);
        mBubblePadding = context.getResources().getDimensionPixelSize(R.dimen.up_market_subject_trend_view_bubble_padding);
        mTitleLeftMargin = context.getResources().getDimensionPixelOffset(R.dimen.up_base_ui_item_padding_left);
        mTitleTopMargin = context.getResources().getDimensionPixelSize(R.dimen.up_market_subject_trend_title_top_margin);
    }

    /**
     * 设置题材异动数据
     *
     * @param data 题材异动列表
     */
    @Override
    public void setSubjectChangeData(List<UPSubjectLeadChange> data) {
        // Cleared first so events from an earlier call never linger, and a null list leaves no
        // markers.
        mChangeArray.clear();

        if (data != null) {
            for (UPSubjectLeadChange change : data) {
                // HHMMSS -> HHMM -> minutes of the day
                int hourMin = change.time / 100;
                int min = hourMin % 100;
                int time = hourMin / 100 * 60 + min;
                // For example, 93015 gives 930, then 9 * 60 + 30 = 570. Two events in the same
                // minute share a key, so the later one in the list replaces the earlier.
                mChangeArray.put(time, change);
            }
        }
    }

    @Override
    public void setMinuteData(int date, List<UPMarketMinuteData> list) {
        super.setMinuteData(date, list);

        // Starts from opposite extremes so the first item sets both bounds; they remain at these
        // sentinels afterwards only when no item was read.
        mMaxValue = -Double.MAX_VALUE;
        mMinValue = Double.MAX_VALUE;
        mMaxVolume = 0;
        mDataList.clear();

        // Overwritten for each day, so after the loop it holds the last day's previous close,
        // which anchors the range for the whole chart.
        double yClosePrice = 0;
        if (list != null) {
            for (UPMarketMinuteData minuteData : list) {
                yClosePrice = minuteData.yClosePrice;
                if (minuteData.minuteList != null) {
                    // Marks the first item of each day so drawVol colours that bar against the
                    // previous close rather than the prior day's last price.
                    boolean isFirst = true;
                    for (UPMarketMinuteData.MinuteItem item : minuteData.minuteList) {
                        MyData myData = createMyData(item, yClosePrice, isFirst);
                        myData.date = minuteData.date;

                        mMaxValue = Math.max(mMaxValue, item.nowPrice);
                        mMinValue = Math.min(mMinValue, item.nowPrice);
                        mMaxVolume = Math.max(mMaxVolume, item.nowVol);

                        mDataList.add(myData);
                        isFirst = false;
                    }
                }
            }
        }

        // With no data, the range collapses onto the previous close (0 if no day was given) and is
        // widened below.
        if (mMaxValue == -Double.MAX_VALUE || mMinValue == Double.MAX_VALUE) {
            mMinValue = yClosePrice;
            mMaxValue = yClosePrice;
        }

        // Makes the range symmetric about the previous close so the close sits at the middle of
        // the price area. For example, a close of 10, a high of 10.3 and a low of 9.8 give a diff
        // of 0.3 and a range of 9.7 to 10.3.
        double diff = Math.max(Math.abs(mMaxValue - yClosePrice), Math.abs(yClosePrice - mMinValue));
        mMaxValue = yClosePrice + diff;
        mMinValue = yClosePrice - diff;

        // A range that is flat at the quote precision, such as a single price or no data, is
        // widened to 0.05 either side of the close so there is still a span to scale against.
        if (UPCommonUtil.equals(mMaxValue, mMinValue, mCallback.getPrecise())) {
            mMaxValue = yClosePrice + 0.05f;
            mMinValue = yClosePrice - 0.05f;
        }

        if (yClosePrice != 0) {
            mMaxRatio = (mMaxValue - yClosePrice) / yClosePrice;
        }
    }

    private MyData createMyData(UPMarketMinuteData.MinuteItem item, double yClosePrice, boolean isFirst) {
        MyData myData = new MyData();
        myData.isNewDay = isFirst;
        myData.minutes = item.minutes;
        myData.nowVol = item.nowVol;
        myData.nowPrice = item.nowPrice;
        myData.yClosePrice = yClosePrice;

        return myData;
    }

    @Override
    String getCrossYText(float y, int height) {
        // Inverts the price-to-y mapping over the price area: y 0 gives mMaxValue, and y equal to
        // height times MAIN_HEIGHT_RATIO gives mMinValue. For example, a range of 9.7 to 10.3 at
        // mid-height gives 10.0.
        double total = mMaxValue - mMinValue;
        return UPFormatterUtil.toString(mMaxValue - total * y / (height * MAIN_HEIGHT_RATIO), mCallback.getPrecise());
    }

    @Override
    public void onDrawText(Canvas canvas, Paint mainPaint, int width, int height) {
        // drawYAxisText also records mBubbleMinTop, which the marker pass reads.
        drawTitle(canvas, mainPaint, width, height);
        drawYAxisText(canvas, mainPaint, width);
    }

    @Override
    public void onDrawView(Canvas canvas, Paint mainPaint, int width, int height) {
        float itemWidth = getItemWidth(width);

        drawXAxisLine(canvas, mainPaint, width, height);
        drawYAxisLine(canvas, mainPaint, width, height);

        // When isDrawNowPriceLine is false, neither the line, its fill nor mCrossXList is
        // refreshed.
        if (isDrawNowPriceLine()) {
            drawNowPriceLine(canvas, mainPaint, itemWidth, (int) (height * MAIN_HEIGHT_RATIO));
        }

        // Volume gets the full height so its bars rest on the bottom edge.
        drawVol(canvas, mainPaint, itemWidth, height);

        // Drawn last so bubbles and connectors stay visible over the line and bars.
        drawSubjectChange(canvas, mainPaint, itemWidth, width, (int) (height * MAIN_HEIGHT_RATIO));
    }

    @Override
    public int getIndexId() {
        return 0;
    }

    private void drawXAxisLine(Canvas canvas, Paint paint, int width, int height) {
        if (mTradePeriod == null) {
            return;
        }

        paint.setColor(MarketRenderConfig.getAxisLineColor(mContext));
        paint.setStrokeWidth(1);
        float itemWidth = getItemWidth(width);
        // lineCount is one more than the number of periods, and the first and last boundaries (the
        // left and right edges) are skipped, so lines appear only between adjacent trading
        // periods. Each period moves x by its length in minutes times the item width.
        int lineCount = mTradePeriod.length + 1;
        float x = 0;
        for (int i = 0; i < lineCount; i++) {
            if (i > 0 && i < lineCount - 1) {
                canvas.drawLine(x, 0, x, height, paint);
            }

            if (i < mTradePeriod.length) {
                x += (mTradePeriod[i][1] - mTradePeriod[i][0]) * itemWidth;
            }
        }
    }

    private void drawYAxisLine(Canvas canvas, Paint paint, int width, int height) {
        // Draws a divider at half the height and a line along the bottom edge.
        float h = height / 2;
        paint.setColor(MarketRenderConfig.getAxisLineColor(mContext));
        paint.setStrokeWidth(1);

        canvas.drawLine(0, h, width, h, paint);
        canvas.drawLine(0, height, width, height, paint);
    }

    private void drawYAxisText(Canvas canvas, Paint paint, int width) {
        paint.setTextSize(MarketRenderConfig.getAxisTextSize(mContext));
        // The right label is measured first and its bounds are reused: its height sets the shared
        // baseline for both labels, and its width right-aligns it against the view edge.
        String bottomText = UPFormatterUtil.toStringWithPercent(mMaxRatio, true);
        paint.getTextBounds(bottomText, 0, bottomText.length(), MarketConstant.MEASURE_TEXT_BOUND);
        int paddingLeft = MarketRenderConfig.getBaseTextMargin(mContext);
        int y = MarketConstant.MEASURE_TEXT_BOUND.height() + paddingLeft;
        paint.setColor(UPStockUtil.getRiseColor(mContext));
        String topText = UPFormatterUtil.toString(mMaxValue, mCallback.getPrecise());
        canvas.drawText(topText, paddingLeft, y, paint);
        float x = width - MarketConstant.MEASURE_TEXT_BOUND.width() - paddingLeft;
        canvas.drawText(bottomText, x, y, paint);

        // Lets drawSubjectChange keep bubbles below these labels.
        mBubbleMinTop = y;
    }

    private void drawNowPriceLine(Canvas canvas, Paint paint, float itemWidth, int height) {
        // Each price maps to y as (mMaxValue - price) times this unit height, so mMaxValue sits at
        // the top of the price area.
        double priceHeight = getUnitHeight(height);
        Path shaderPath = new Path();
        PointF old = new PointF();
        paint.setColor(MarketRenderConfig.getNowPriceLineColor(mContext));
        paint.setStrokeWidth(2);
        mCrossXList.clear();
        int count = mDataList.size();
        float x = 0;
        // Tracks the highest point (smallest y) so the gradient starts at the peak of the line.
        float startY = Float.MAX_VALUE;
        for (int i = 0; i < count; i++) {
            MyData itemData = mDataList.get(i);
            float y = (float) ((mMaxValue - itemData.nowPrice) * priceHeight);
            startY = Math.min(startY, y);
            if (i > 0) {
                canvas.drawLine(old.x, old.y, x, y, paint);
            }
            old.set(x, y);

            // One x per item, recorded in the same order as mDataList for crosshair lookup.
            mCrossXList.add(x);
            if (i == 0) {
                // The fill path starts on the bottom edge below the first point, follows the line
                // and drops back to the bottom below the last point, so closing it encloses the
                // area under the curve.
                shaderPath.moveTo(x, height);
            }
            shaderPath.lineTo(x, y);
            if (i == count - 1) {
                shaderPath.lineTo(x, height);
            }
            x += itemWidth;
        }
        shaderPath.close();
        // The gradient fill is drawn only on KitKat or later; older devices show only the line.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Shader shader = new LinearGradient(0, startY, 0, height,
                    MarketRenderConfig.getNowPriceShaderStartColor(mContext),
                    MarketRenderConfig.getNowPriceShaderEndColor(mContext), Shader.TileMode.MIRROR);
            paint.setShader(shader);
            canvas.drawPath(shaderPath, paint);
            // Cleared so the shader does not affect later drawing with the shared paint.
            paint.setShader(null);
        }
    }

    private int getSubjectChangeColor(int type) {
        // Type 5 is drawn in the fall colour, and every other type in the rise colour.
        if (type == 5) {
            return UPStockUtil.getFallColor(mContext);
        } else {
            return UPStockUtil.getRiseColor(mContext);
        }
    }

    private void drawSubjectChange(Canvas canvas, Paint paint, float itemWidth, int width, int height) {
        double priceHeight = getUnitHeight(height);
        int hBubbleHeight = mBubbleHeight / 2;
        // Centred alignment lets each label be drawn at its bubble's centre x; alignment is reset
        // to LEFT at the end because the paint is shared.
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(MarketRenderConfig.getSubjectChangeTextSize(mContext));
        paint.setStrokeWidth(1);
        int count = mChangeArray.size();
        // Keys ascend, so the last value is the latest event; its bubble is drawn solid to mark it
        // as current.
        UPSubjectLeadChange nowChange = count > 0 ? mChangeArray.valueAt(count - 1) : null;
        mBubbleRect.setEmpty();
        count = mDataList.size();
        float x = 0;
        // Toggled after each drawn bubble so that consecutive bubbles try above and below the line
        // in turn, spreading neighbours apart.
        boolean isOdd = true;
        for (int i = 0; i < count; i++) {
            MyData itemData = mDataList.get(i);
            // Looks up the event by the item's minutes value, the same kind of key that
            // setSubjectChangeData builds.
            UPSubjectLeadChange lead = mChangeArray.get(itemData.minutes);
            if (lead != null && !TextUtils.isEmpty(lead.name)) {
                // A change whose date differs from the item's date belongs to another day, so no
                // marker is drawn for this item.
                if (lead.date != itemData.date) {
                    x += itemWidth;
                    continue;
                }
                float y = (float) ((mMaxValue - itemData.nowPrice) * priceHeight);

                boolean isNow = nowChange == lead;
                int color = getSubjectChangeColor(lead.type);
                paint.setColor(color);
                canvas.drawCircle(x, y, mCircleRadius, paint);

                float textWidth = paint.measureText(lead.name);
                float bubbleLeft = x;
                // The bubble is the label width plus padding, starting at the point and extending
                // right.
                float bubbleRight = bubbleLeft + textWidth + mBubblePadding;

                float nowTop = y - mCircleRadius - mBubbleHeight;
                float nowBottom = y + mCircleRadius + mBubbleHeight + hBubbleHeight;
                float top, bottom;
                // A bubble that would reach the right edge is flipped so that it ends at the point
                // instead.
                if (bubbleRight >= width) {
                    bubbleRight = x;
                    bubbleLeft = bubbleLeft - textWidth - mBubblePadding;
                }
                // Because && binds before ||, a bubble goes above either on its turn when there is
                // room below mBubbleMinTop, or whenever nowBottom shows it would overflow the
                // bottom. For example, y 200, radius 4 and bubble height 30 give a nowTop of 166
                // and a top of 136, clamped to mBubbleMinTop.
                if (isOdd && nowTop > mBubbleMinTop + hBubbleHeight || nowBottom > height) {
                    top = Math.max(nowTop - mBubbleHeight, mBubbleMinTop);
                    bottom = top + mBubbleHeight;
                    // If it overlaps the previous bubble, it is stacked above that bubble with
                    // half a bubble height of gap, still no higher than mBubbleMinTop.
                    if (isIntersection(bubbleLeft, top, bubbleRight, bottom, mBubbleRect)) {
                        top = Math.max(mBubbleRect.top - mBubbleHeight - hBubbleHeight, mBubbleMinTop);
                        bottom = top + mBubbleHeight;
                    }

                    // The connector runs from the point up to the bubble's bottom edge.
                    canvas.drawLine(x, y, x, bottom, paint);
                } else {
                    // Placed below the point, one bubble height clear of the circle, and clamped
                    // so the bubble stays inside the price area. For example, y 200 gives a top of
                    // 234 unless height minus 30 is smaller.
                    top = Math.min(y + mCircleRadius + mBubbleHeight, height - mBubbleHeight);
                    bottom = top + mBubbleHeight;
                    if (isIntersection(bubbleLeft, top, bubbleRight, bottom, mBubbleRect)) {
                        // If it overlaps, it is placed under the previous bubble with half a
                        // bubble height of gap, using the same clamp.
                        top = Math.min(mBubbleRect.bottom + hBubbleHeight, height - mBubbleHeight);
                        bottom = top + mBubbleHeight;
                    }
                    canvas.drawLine(x, y, x, top, paint);
                }
                float left = bubbleLeft;
                float right = bubbleRight;
                // Remembered for the next bubble's overlap check.
                mBubbleRect.set(left, top, right, bottom);

                // Older events get a coloured outline, a white interior inset by one pixel and
                // coloured text; the current event gets a solid coloured box with white text.
                if (!isNow) {
                    paint.setStyle(Paint.Style.STROKE);
                    canvas.drawRect(left, top, right, bottom, paint);
                    paint.setColor(Color.WHITE);
                    left += 1;
                    right -= 1;
                    top += 1;
                    bottom -= 1;
                }
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRect(left, top, right, bottom, paint);
                paint.setColor(isNow ? Color.WHITE : color);
                Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
                // Centres the text vertically by offsetting the baseline from the box's middle by
                // half the sum of the font's top and bottom metrics.
                float textY = (mBubbleRect.bottom + mBubbleRect.top - fontMetrics.bottom - fontMetrics.top) / 2.0f;
                canvas.drawText(lead.name, mBubbleRect.centerX(), textY, paint);

                isOdd = !isOdd;
            }


            x += itemWidth;
        }

        paint.setTextAlign(Paint.Align.LEFT);
    }

    private boolean isIntersection(float left1, float top1, float right1, float bottom1, RectF rect) {
        // Edges are inclusive, so boxes that only touch count as overlapping.
        boolean xIntersection = right1 >= rect.left && left1 <= rect.right;
        boolean yIntersection = bottom1 >= rect.top && top1 <= rect.bottom;
        return xIntersection && yIntersection;
    }

    private void drawVol(Canvas canvas, Paint paint, float itemWidth, int height) {
        paint.setStrokeWidth(2);
        // For example, a height of 500 gives 200 px, so a minute with half of mMaxVolume draws a
        // 100 px bar up from the bottom.
        int volHeight = (int) (height * VOL_HEIGHT_RATIO);
        float x = 0;
        double preNowPrice = 0;
        int count = mDataList.size();
        for (int i = 0; i < count; i++) {
            MyData data = mDataList.get(i);

            // Each day's first bar compares against that day's previous close; later bars compare
            // against the minute before.
            if (data.isNewDay) {
                preNowPrice = data.yClosePrice;
            }
            paint.setColor(UPStockUtil.getTextColor(mContext, data.nowPrice, preNowPrice));

            preNowPrice = data.nowPrice;

            float stopY = (float) (data.nowVol * volHeight) / mMaxVolume;

            canvas.drawLine(x, height - stopY, x, height, paint);
            x += itemWidth;
        }
    }

    private void drawTitle(Canvas canvas, Paint paint, int width, int top) {
        // When getCurrentData returns nothing, an empty MyData shows zero values and "--" for the
        // lead subject.
        MyData nowData = getCurrentData(mDataList, width);
        if (nowData == null) {
            nowData = new MyData();
        }

        int titleMargin = MarketRenderConfig.getTitleIconItemMargin(mContext);
        int labelIconTextMargin = MarketRenderConfig.getTitleIconTextMargin(mContext);
        int iconRadius = MarketRenderConfig.getTitleIconRadius(mContext);

        // Colour 0 is never drawn: item 0 (the time) gets no icon, while items 1 and 2 get a dot
        // in the price-line colour and the rise colour.
        int[] colors = {0, MarketRenderConfig.getNowPriceLineColor(mContext),
                UPStockUtil.getRiseColor(mContext)};
        String[] texts = {
                mContext.getString(R.string.up_market_subject_trend_time, MarketStockUtil.getTradeMinuteStr(nowData.minutes)),
                mContext.getString(R.string.up_market_subject_trend_name, UPFormatterUtil.toString(nowData.nowPrice, mCallback.getPrecise())),
                mContext.getString(R.string.up_market_subject_trend_lead_subject, findLeadChangeName(nowData.date, nowData.minutes))
        };
        int textX = mTitleLeftMargin;
        int textY = 0;
        paint.setTextSize(MarketRenderConfig.getBaseTextSize(mContext));
        for (int i = 0; i < colors.length; i++) {
            String text = texts[i];
            paint.getTextBounds(text, 0, text.length(), MarketConstant.MEASURE_TEXT_BOUND);
            // The baseline is fixed from the first text's height so all three texts sit on one
            // line.
            if (textY == 0) {
                textY = top + MarketConstant.MEASURE_TEXT_BOUND.height() + mTitleTopMargin;
            }

            if (i != 0) {
                int cx = textX + iconRadius;
                int cy = top + mTitleTopMargin + MarketConstant.MEASURE_TEXT_BOUND.height() / 2 + 4;
                paint.setColor(colors[i]);
                canvas.drawCircle(cx, cy, iconRadius, paint);

                // The text follows the icon, after its diameter plus a margin.
                textX = cx + iconRadius + labelIconTextMargin;
            }

            paint.setColor(MarketRenderConfig.getBaseTextColor(mContext));
            canvas.drawText(text, textX, textY, paint);
            // The next item starts after this text's measured width plus the item margin.
            textX += MarketConstant.MEASURE_TEXT_BOUND.width() + titleMargin;
        }
    }

    /**
     * Tries an exact minute match first, then the latest event at an earlier minute. For example,
     * events at 570 and 600 with a time of 585 give the 570 event. The name is returned only when
     * the event's date equals the given date; otherwise the result is "--".
     */
    private String findLeadChangeName(int date, int time) {
        UPSubjectLeadChange subjectLeadChange = mChangeArray.get(time);
        if (subjectLeadChange == null) {
            for (int i = 0; i < mChangeArray.size(); i++) {
                int key = mChangeArray.keyAt(i);
                if (key < time) {
                    subjectLeadChange = mChangeArray.valueAt(i);
                } else {
                    break;
                }
            }
        }

        return subjectLeadChange != null && subjectLeadChange.date == date ? subjectLeadChange.name : "--";
    }

    /**
     * One minute of the chart, copied from a MinuteItem together with its day's date and previous
     * close.
     */
    final class MyData {
        int date;
        /**
         * True only for the first item of each day's list.
         */
        boolean isNewDay;
        short minutes;
        double nowPrice;
        long nowVol;

        double yClosePrice;
    }
}
