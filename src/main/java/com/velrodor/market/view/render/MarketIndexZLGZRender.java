/*
 * Draws a 0–100 oscillator panel for K-line data. setKLineData turns each candle into a smoothed
 * value measuring how far the close sits below the recent high, plus a flag when a second,
 * gain-ratio series drops through 82. Both are stored per candle in mDataList, which the draw
 * methods read over the range from getDisplayStartIndex to getDisplayEndIndex. onDrawView draws
 * two vertical grid lines, six horizontal reference levels, the value polyline and any sell icons,
 * and onDrawText draws the title and the 80 and 40 labels. The range is fixed at 0 to 100, so
 * every y is (100 - value) times the unit height.
 */
package com.velrodor.market.view.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.market.MarketConstant;
import com.velrodor.market.utils.MarketAlgorithmUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.data.UPMarketKLineData;

import java.util.ArrayList;
import java.util.List;

/**
 * 主力跟踪的绘图类
 *
 */
public class MarketIndexZLGZRender extends MarketBaseRender<MarketIndexZLGZRender.MyData> {

    /**
     * Reference levels on the fixed scale, listed top to bottom in LINES. drawYAxisLine chooses
     * each line's colour by matching these values, so a new level needs its own branch there.
     */
    private static final int LINE_TOP = 100;
    private static final int LINE_UP = 80;
    private static final int LINE_MIDDLE = 50;
    private static final int LINE_DASH = 40;
    private static final int LINE_BELOW = 20;
    private static final int LINE_BOTTOM = 0;
    private static final int[] LINES = {LINE_TOP, LINE_UP, LINE_MIDDLE, LINE_DASH, LINE_BELOW, LINE_BOTTOM};

    private int mTopLineColor;
    private int mUpLineColor;
    private int mMiddleLineColor;
    private int mBelowLineColor;
    private int mBottomLineColor;
    private int mDashLineColor;
    private int mZLLineColor;

    private PathDashPathEffect mDashPathEffect;
    private Drawable mSellDrawable;

    public MarketIndexZLGZRender(Context context, Callback callback) {
        super(context, callback, 0);

        mTopLineColor = ContextCompat.getColor(context, R.color.up_market_stock_zlgz_top_line_color);
        mUpLineColor = ContextCompat.getColor(context, R.color.up_market_stock_zlgz_up_line_color);
        mMiddleLineColor = ContextCompat.getColor(context, R.color.up_market_stock_zlgz_middle_line_color);
        mBelowLineColor = ContextCompat.getColor(context, R.color.up_market_stock_zlgz_below_line_color);
        mBottomLineColor = ContextCompat.getColor(context, R.color.up_market_stock_zlgz_bottom_line_color);
        mDashLineColor = ContextCompat.getColor(context, R.color.up_market_stock_zlgz_dash_line_color);
        mZLLineColor = ContextCompat.getColor(context, R.color.up_market_stock_zlgz_zl_line_color);

        Path path = new Path();
        path.addCircle(0.0f, 0.0f, 1.0f, Path.Direction.CW);
        // Stamps a circle of radius 1 every 5 pixels to make the dotted 40 line; the effect is set
        // on the paint only while that line is drawn.
        mDashPathEffect = new PathDashPathEffect(path, 5, 0, PathDashPathEffect.Style.ROTATE);

        mSellDrawable = ContextCompat.getDrawable(context, R.drawable.up_market_stock_zlgz_sell);

        mMinValue = 0;
        mMaxValue = 100;
    }

    @Override
    public void setKLineData(int dataType, List<UPMarketKLineData> data) {
        super.setKLineData(dataType, data);
        if (data == null) {
            return;
        }

        // Rebuilt on every call so mDataList stays index-aligned with data: one entry per candle,
        // including the placeholder at index 0.
        mDataList.clear();

        // input1 and input2 grow by one high and one low per candle and feed MaxMin with 34. K
        // holds the previous smoothed value, SC and SU the running averages, prevKD the previous
        // ratio, and last_low the previous close.
        ArrayList<Double> input1 = new ArrayList<>();
        ArrayList<Double> input2 = new ArrayList<>();
        double last_low = 0;
        double RSV = 0;
        double K = 0;
        double SC = 0;
        double SU = 0;
        double prevKD = 0;
        for (int i = 0; i < data.size(); i++) {
            if (i == 0) {
                // Candle 0 feeds no series; its -1 makes drawTitle show "--" and is skipped by
                // drawViewImpl.
                mDataList.add(new MyData(-1, false));
            } else {
                UPMarketKLineData kLine = data.get(i);

                input1.add(kLine.highPrice);
                input2.add(kLine.lowPrice);
                double[] highs = MarketAlgorithmUtil.MaxMin(input1, 34);
                double[] lows = MarketAlgorithmUtil.MaxMin(input2, 34);

                // Raw value = -(highs[0] - close) * 100 / range, and a zero range leaves it at 0.
                // For example, highs[0] 12, lows[1] 10 and close 11 give -(1) * 100 / 2 = -50,
                // which is stored as 50 after the +100 shift.
                RSV = highs[0] - lows[1];
                if (RSV != 0) {
                    RSV = (highs[0] - kLine.closePrice) * 100 / RSV * -1;
                }
                // the first item seeds the previous close with the open price
                if (i == 1) {
                    last_low = kLine.openPrice;
                } else {
                    // From the second candle on, the raw value goes through EMA with 4 and K. The
                    // first candle's raw value is kept unsmoothed and becomes the first K.
                    RSV = MarketAlgorithmUtil.EMA(RSV, 4, K);
                }

                // SC averages only rises from the previous close and SU all moves, both through
                // SMA with 6 and 1. The ratio is taken as 100 when SU is 0, avoiding a division by
                // zero.
                double diffClose = kLine.closePrice - last_low;
                double maxClose = Math.max(diffClose, 0);
                double absClose = Math.abs(diffClose);

                SC = MarketAlgorithmUtil.SMA(maxClose, 6, 1, SC);
                SU = MarketAlgorithmUtil.SMA(absClose, 6, 1, SU);

                double cur = SU != 0 ? SC / SU : 1;
                cur = cur * 100;
                // Marks a sell only where the ratio crosses from above 82 to below 82, for example
                // 85 followed by 80. Because prevKD starts at 0, candle 1 is never marked.
                boolean isShow = ((prevKD > 82) && (cur < 82));
                last_low = kLine.closePrice;

                mDataList.add(new MyData(RSV + 100, isShow));

                prevKD = cur;
                K = RSV;
                RSV = 0;
            }
        }

        lockDataIfNecessary(5);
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
        drawYAxisLine(canvas, paint, itemWidth, height);
        drawViewImpl(canvas, paint, itemWidth, height);
    }


    private void drawXAxisLine(Canvas canvas, Paint paint, int width, int height) {
        // Of n = 0..3, only 1 and 2 draw, giving lines at 1/3 and 2/3 of the width and none on the
        // edges.
        float gap = width / 3f;
        paint.setColor(MarketRenderConfig.getAxisLineColor(mContext));
        paint.setStrokeWidth(1);
        for (int n = 0; n < 4; n++) {
            float x = n * gap;
            if (n > 0 && n < 3) {
                canvas.drawLine(x, 0, x, height, paint);
            }
        }
    }

    private void drawYAxisLine(Canvas canvas, Paint paint, float itemWidth, int height) {
        double singleValue = getUnitHeight(height);
        // Starts at half a slot and grows by itemWidth for each non-null displayed item, so the
        // levels stop at the last plotted point rather than spanning the whole width.
        float lineLen = (itemWidth + getKItemMargin()) / 2.0f;

        int startIndex = getDisplayStartIndex();
        int endIndex = getDisplayEndIndex();
        if (startIndex >= endIndex) {
            return;
        }

        for (int i = startIndex; i < endIndex; i++) {
            MyData md = mDataList.get(i);
            if (md != null) {
                lineLen += itemWidth;
            }
        }

        paint.setColor(MarketRenderConfig.getAxisLineColor(mContext));
        paint.setStrokeWidth(2);
        paint.setStyle(Paint.Style.STROKE);

        // The colour set before the loop is always replaced, because every LINES value matches a
        // branch. The path effect is cleared after each line so only the 40 line is dotted.
        for (int value : LINES) {
            float y = (float) ((mMaxValue - value) * singleValue);
            if (value == LINE_TOP) {
                paint.setColor(mTopLineColor);
            } else if (value == LINE_UP) {
                paint.setColor(mUpLineColor);
            } else if (value == LINE_MIDDLE) {
                paint.setColor(mMiddleLineColor);
            } else if (value == LINE_DASH) {
                paint.setPathEffect(mDashPathEffect);
                paint.setColor(mDashLineColor);
            } else if (value == LINE_BELOW) {
                paint.setColor(mBelowLineColor);
            } else if (value == LINE_BOTTOM) {
                paint.setColor(mBottomLineColor);
            }

            canvas.drawLine(0, y, lineLen, y, paint);
            paint.setPathEffect(null);
        }

        paint.setStyle(Paint.Style.FILL);
    }

    private void drawYAxisText(Canvas canvas, Paint paint, int height) {
        double singleValue = getUnitHeight(height);

        paint.setTextSize(MarketRenderConfig.getAxisTextSize(mContext));
        paint.setColor(MarketRenderConfig.getBaseTextColor(mContext));
        paint.getTextBounds("0", 0, 1, MarketConstant.MEASURE_TEXT_BOUND);

        int textMargin = MarketRenderConfig.getBaseTextMargin(mContext);

        // Each label sits under its line, at the line's y plus the height of "0" plus 2 pixels.
        float y80 = MarketConstant.MEASURE_TEXT_BOUND.height() + 2 + (float) ((mMaxValue - LINE_UP) * singleValue);
        String str80 = UPFormatterUtil.toString((double) LINE_UP, mCallback.getPrecise());
        canvas.drawText(str80, textMargin, y80, paint);

        float y40 = MarketConstant.MEASURE_TEXT_BOUND.height() + 2 + (float) ((mMaxValue - LINE_DASH) * singleValue);
        String str40 = UPFormatterUtil.toString((double) LINE_DASH, mCallback.getPrecise());
        canvas.drawText(str40, textMargin, y40, paint);
    }

    private void drawViewImpl(Canvas canvas, Paint paint, float itemWidth, int height) {
        double singleValue = getUnitHeight(height);

        PointF zlLinePoint = new PointF();
        // Centre of the first displayed slot. Like lineLen in drawYAxisLine, it advances by
        // itemWidth per non-null item, so the polyline ends where the levels end.
        float zlLineX = (itemWidth + getKItemMargin()) / 2.0f;
        paint.setColor(mZLLineColor);
        paint.setStrokeWidth(3);

        int startIndex = getDisplayStartIndex();
        int endIndex = getDisplayEndIndex();
        boolean haveSell = false;
        for (int i = startIndex; i < endIndex; i++) {
            MyData md = mDataList.get(i);
            if (md != null) {
                // The index-0 placeholder gets no point. A segment needs a point set earlier in
                // this pass (i > startIndex) and never starts at the placeholder (i > 1). With
                // startIndex 0, for example, the first segment joins items 1 and 2.
                if (i > 0) {
                    float zlLineY = (float) ((mMaxValue - md.zlLine) * singleValue);
                    if (i > startIndex && i > 1) {
                        canvas.drawLine(zlLinePoint.x, zlLinePoint.y, zlLineX, zlLineY, paint);
                    }
                    zlLinePoint.set(zlLineX, zlLineY);
                }
                if(md.isSell){
                    haveSell = true;
                }
                zlLineX += itemWidth;
            }
        }

        // The second pass restarts x at the first slot so icons centre on the same points as the
        // line.
        if (haveSell) {
            int draWHeight = mSellDrawable.getIntrinsicHeight();
            int draWHalfHeight = draWHeight / 2;
            int draWWidth = mSellDrawable.getIntrinsicWidth();
            int draWHalfWidth = draWWidth / 2;
            zlLineX =(itemWidth + getKItemMargin()) / 2.0f;
            for (int i = startIndex; i < endIndex; i++) {
                MyData md = mDataList.get(i);
                if (md != null) {
                    if (md.isSell) {
                        // The icon is centred on the value, and clamping its top at 0 keeps it
                        // whole for values near 100.
                        int draWTop = (int) ((mMaxValue - md.zlLine) * singleValue) - draWHalfHeight;
                        draWTop = Math.max(draWTop, 0);
                        mSellDrawable.setBounds((int) zlLineX - draWHalfWidth, draWTop, (int) zlLineX + draWHalfWidth,
                            draWTop + draWHeight);
                        mSellDrawable.draw(canvas);
                    }
                    zlLineX += itemWidth;
                }
            }
        }
    }

    private void drawTitle(Canvas canvas, Paint paint, int index) {
        // A missing entry or the -1 placeholder shows "--".
        MyData md = getCurrentData(mDataList, index);

        String[] titles = new String[1];
        titles[0] = mContext.getString(R.string.up_market_stock_zlgz_zl_title, (md == null || md.zlLine < 0)
            ? "--" : UPFormatterUtil.toString(md.zlLine, mCallback.getPrecise()));
        int[] colors = new int[1];
        colors[0] = mZLLineColor;

        super.drawTitle(canvas, paint, titles, colors);
    }

    @Override
    String getCrossYText(float y, int height) {
        // Inverse of the plotting formula: with range 0..100, height 200 and y 50, the text is 100
        // - 100 * 50 / 200 = 75.
        return UPFormatterUtil.toString(mMaxValue - (mMaxValue - mMinValue) * y / height, mCallback.getPrecise());
    }

    @Override
    public int getIndexId() {
        return 118;
    }

    /**
     * One entry per candle: zlLine is the plotted value (-1 for the placeholder), and isSell says
     * whether a sell icon is drawn at that point.
     */
    final class MyData {
        double   zlLine;
        boolean isSell;

        MyData(double zlLine, boolean isSell) {
            this.zlLine = zlLine;
            this.isSell = isSell;
        }
    }

}
