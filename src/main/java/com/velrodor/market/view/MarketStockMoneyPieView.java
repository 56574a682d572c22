/*
 * Draws a donut chart of one stock's money flow, split into retail outflow, main outflow, main
 * inflow and retail inflow. setData folds the flow fields into four slice values, their shares of
 * the total and the cumulative share at each slice's middle. onMeasure places a square of twice
 * the outer radius, centered horizontally under the top padding. onDraw then draws each non-empty
 * slice clockwise from 12 o'clock with a two-part pointer line, a title and a percentage. It
 * finishes with a white inner disc showing a caption and net main inflow.
 */
package com.velrodor.market.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.common.util.UPFontUtil;
import com.velrodor.market.MarketConstant;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.data.UPMarketMoneyFlowData;

/**
 * 个股-资金流向饼图
 *
 */
public class MarketStockMoneyPieView extends View {

    /**
     * Created in onFinishInflate, so drawing relies on the view being inflated from a layout;
     * color and text size are set again before each use.
     */
    private Paint mPaint;

    // 饼图颜色
    private final int[] mPieColor = {
            getResources().getColor(R.color.up_market_stock_money_pie_retail_out_color),    // 散户流出
            getResources().getColor(R.color.up_market_stock_money_pie_main_out_color),      // 主力流出
            getResources().getColor(R.color.up_market_stock_money_pie_main_in_color),       // 主力流入
            getResources().getColor(R.color.up_market_stock_money_pie_retail_in_color),     // 散户流入
    };

    // 饼图文字
    private final String[] mPieText = getResources().getStringArray(R.array.up_market_stock_money_pie_type_titles);

    // 饼图文字颜色
    private final int mPieTextColor = getResources().getColor(R.color.up_market_stock_money_pie_text_color);

    // 饼图文字大小
    private final int mPieTextSize = getResources().getDimensionPixelSize(R.dimen.up_market_stock_money_pie_text_size);

    // 饼图指示线部分折线长度
    private final int mPiePolylineLength = getResources().getDimensionPixelSize(R.dimen.up_market_stock_money_pie_polyline_length);

    // 饼图指示线椭圆距离
    private final int mPieLineOvalMargin = getResources().getDimensionPixelSize(R.dimen.up_market_stock_money_pie_line_oval_margin);

    // 饼图指示线文字距离
    private final int mPieLineTextMargin = getResources().getDimensionPixelSize(R.dimen.up_market_stock_money_pie_line_text_margin);

    // 饼图中间文字
    private final String mPieCenterText = getResources().getString(R.string.up_market_stock_money_pie_center_text);

    // 饼图中间文字颜色
    private final int mPieCenterTextColor = getResources().getColor(R.color.up_market_stock_money_pie_center_text_color);

    // 饼图中间文字大小
    private final int mPieCenterTextSize = getResources().getDimensionPixelSize(R.dimen.up_market_stock_money_pie_center_text_size);

    // 内圆半径
    private final int mInnerRadius = getResources().getDimensionPixelSize(R.dimen.up_market_stock_money_pie_inner_radius);

    // 外圆半径
    private final int mOuterRadius = getResources().getDimensionPixelSize(R.dimen.up_market_stock_money_pie_outer_radius);

    // 外圆区域
    private final RectF mOvalRect = new RectF();

    // 内外圆圆心点
    private final PointF mCirclePoint = new PointF();

    // 饼图显示的数据列表
    private float[] mData = new float[4];

    // 饼状图的百分比
    private float[] mPercent = new float[4];

    // 二分之一饼状图的百分比
    private float[] mHalfPiePercent = new float[4];


    // 饼状图所有数据的总和
    private float mDataSum;

    public MarketStockMoneyPieView(Context context) {
        this(context, null);
    }

    public MarketStockMoneyPieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置数据
     *
     * @param moneyFlowData 资金流数据
     */
    public void setData(UPMarketMoneyFlowData moneyFlowData) {
        // A null argument keeps the previous data and triggers no redraw.
        if (null == moneyFlowData) {
            return;
        }
        // Slot order matches mPieColor and mPieText: 0 retail out (mid + small), 1 main out (super
        // + big), 2 main in (super + big), 3 retail in (mid + small).
        mData[0] = (float) (moneyFlowData.midOut + moneyFlowData.smallOut);
        mData[1] = (float) (moneyFlowData.superOut + moneyFlowData.bigOut);
        mData[2] = (float) (moneyFlowData.superIn + moneyFlowData.bigIn);
        mData[3] = (float) (moneyFlowData.midIn + moneyFlowData.smallIn);

        mDataSum = mData[0] + mData[1] + mData[2] + mData[3];

        // With a zero total the shares keep their earlier values, but onDraw returns before
        // drawing anything, so an empty chart is shown.
        if (mDataSum != 0) {
            mPercent[0] = mData[0] / mDataSum;
            mPercent[1] = mData[1] / mDataSum;
            mPercent[2] = mData[2] / mDataSum;
            mPercent[3] = mData[3] / mDataSum;

            // Each entry is the cumulative share at the middle of its slice, used to aim its
            // pointer; shares 0.1, 0.2, 0.3, 0.4 give 0.05, 0.2, 0.45 and 0.8.
            mHalfPiePercent[0] = mPercent[0] / 2f;
            mHalfPiePercent[1] = mPercent[0] + mPercent[1] / 2f;
            mHalfPiePercent[2] = mPercent[0] + mPercent[1] + mPercent[2] / 2f;
            mHalfPiePercent[3] = mPercent[0] + mPercent[1] + mPercent[2] + mPercent[3] / 2f;
        }

        invalidate();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Stroke width 2 applies to the pointer lines; arcs and the disc use the default fill
        // style.
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTypeface(UPFontUtil.getAppTypeface(getContext()));
        mPaint.setStrokeWidth(2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Offset that centers the oval in the padded width; width 400, padding 20 each side and
        // radius 100 give 180 - 100 = 80, so the oval spans x 100 to 300.
        int centerDeltaX = (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) / 2 - mOuterRadius;
        mOvalRect.set(getPaddingLeft() + centerDeltaX, getPaddingTop(),
                getPaddingLeft() + centerDeltaX + mOuterRadius * 2, getPaddingTop() + mOuterRadius * 2);

        mCirclePoint.set(getPaddingLeft() + centerDeltaX + mOuterRadius, getPaddingTop() + mOuterRadius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mDataSum == 0) {
            return;
        }

        // Angles in this loop are degrees clockwise from 12 o'clock.
        float startAngle = 0;
        float sweepAngle;
        for (int i = 0; i < mPercent.length; i++) {
            // An empty slice gets no arc and no label, and startAngle stays put because its sweep
            // would be zero.
            if (mPercent[i] == 0) {
                continue;
            }
            sweepAngle = 360f * mPercent[i];

            mPaint.setColor(mPieColor[i]);
            // drawArc counts 0 degrees at 3 o'clock, so subtracting 90 moves the start to 12
            // o'clock; useCenter true fills a wedge back to the center.
            canvas.drawArc(mOvalRect, startAngle - 90, sweepAngle, true, mPaint);

            float halfSweepAngle = 360f * mHalfPiePercent[i];

            int lineAngle = getPolyLineAngle(i);
            // 指示线线条 折线起始部分起点
            float polyLineStartX = mCirclePoint.x + mOuterRadius * (float) Math.sin(Math.PI * halfSweepAngle / 180);
            // With the angle measured clockwise from the top, x = cx + r·sin and y = cy − r·cos
            // give the point on the outer edge at the middle of the slice.
            float polyLineStartY = mCirclePoint.y - mOuterRadius * (float) Math.cos(Math.PI * halfSweepAngle / 180);

            // 指示线线条 折线起始部分终点
            float polyLineEndX = polyLineStartX + mPiePolylineLength * (float) Math.sin(Math.PI * lineAngle / 180);
            // The first segment runs mPiePolylineLength outward at lineAngle, using the same
            // clockwise-from-top convention.
            float polyLineEndY = polyLineStartY - mPiePolylineLength * (float) Math.cos(Math.PI * lineAngle / 180);
            canvas.drawLine(polyLineStartX, polyLineStartY, polyLineEndX, polyLineEndY, mPaint);

            // 指示线线条 横线部分终点
            boolean isRight = lineAngle < 180;
            // Angles 60 and 120 point right and 240 and 300 point left; the horizontal segment
            // ends a fixed margin beyond that side of the oval, so all labels on one side line up.
            float straightLineEnd = isRight ? mOvalRect.right + mPieLineOvalMargin : mOvalRect.left - mPieLineOvalMargin;
            canvas.drawLine(polyLineEndX, polyLineEndY, straightLineEnd, polyLineEndY, mPaint);

            mPaint.setTextSize(mPieTextSize);
            mPaint.setColor(mPieTextColor);
            // MEASURE_TEXT_BOUND is a shared Rect that is overwritten by each measurement, so its
            // values must be read before the next getTextBounds call.
            mPaint.getTextBounds(mPieText[i], 0, mPieText[i].length(), MarketConstant.MEASURE_TEXT_BOUND);

            // 指示线文字
            if (isRight) {
                canvas.drawText(mPieText[i], straightLineEnd + mPieLineTextMargin,
                        polyLineEndY - 6, mPaint);
            } else {
                // On the left side the text width is subtracted so the title ends just before the
                // line end.
                canvas.drawText(mPieText[i], straightLineEnd - mPieLineTextMargin - MarketConstant.MEASURE_TEXT_BOUND.width(),
                        polyLineEndY - 6, mPaint);
            }

            String percentText = UPFormatterUtil.toStringWithPercent(mPercent[i]);
            // The percentage baseline sits one title height below the line, with the title 6 px
            // above it and the percentage 6 px further down.
            float top = polyLineEndY + MarketConstant.MEASURE_TEXT_BOUND.height();
            mPaint.getTextBounds(percentText, 0, percentText.length(), MarketConstant.MEASURE_TEXT_BOUND);
            // 指示线文字
            if (isRight) {
                canvas.drawText(percentText, straightLineEnd + mPieLineTextMargin,
                        top + 6, mPaint);
            } else {
                canvas.drawText(percentText, straightLineEnd - mPieLineTextMargin - MarketConstant.MEASURE_TEXT_BOUND.width(),
                        top + 6, mPaint);
            }
            // The running start angle is advanced only for drawn slices.
            startAngle += sweepAngle;
        }

        mPaint.setColor(Color.WHITE);
        // The white disc covers the wedge centers and turns the pie into a ring.
        canvas.drawCircle(mCirclePoint.x, mCirclePoint.y, mInnerRadius, mPaint);

        mPaint.setTextSize(mPieCenterTextSize);
        mPaint.setColor(mPieCenterTextColor);
        mPaint.getTextBounds(mPieCenterText, 0, mPieCenterText.length(), MarketConstant.MEASURE_TEXT_BOUND);

        // Height of the two-line center block: two caption heights plus a 20 px gap, centered
        // vertically in the oval.
        float centerTextSrcollHeight = MarketConstant.MEASURE_TEXT_BOUND.height() * 2 + 20;
        float startX = mOvalRect.left + (mOvalRect.width() - MarketConstant.MEASURE_TEXT_BOUND.width()) / 2;
        float startY = mOvalRect.top + (mOvalRect.height() - centerTextSrcollHeight) / 2 + MarketConstant.MEASURE_TEXT_BOUND.height();
        canvas.drawText(mPieCenterText, startX, startY, mPaint);

        // Net main flow is main inflow minus main outflow; a net outflow gives a negative value.
        String centerTextValue = UPFormatterUtil.toStringWithUnit(mData[2] - mData[1]);
        mPaint.getTextBounds(centerTextValue, 0, centerTextValue.length(), MarketConstant.MEASURE_TEXT_BOUND);
        startX = mOvalRect.left + (mOvalRect.width() - MarketConstant.MEASURE_TEXT_BOUND.width()) / 2;
        startY += MarketConstant.MEASURE_TEXT_BOUND.height() + 20;
        canvas.drawText(centerTextValue, startX, startY, mPaint);
    }


    /**
     * 获取指示线与垂直方向的夹角
     */
    private int getPolyLineAngle(int postion) {
        // 如果当前不是最后一个数值 且比例很小, 且下一个数值也很小 -- 则根据二分比例调整指示线方向, 避免重叠
        if (postion < mPercent.length - 1 && mPercent[postion] <= 0.05f && mPercent[postion + 1] <= 0.05f) {
            // Two adjacent small slices (each at most 5%) would have overlapping labels, so this
            // one is steered away from its neighbor. For shares 0.02, 0.03, 0.45, 0.5 the
            // midpoints are 0.01, 0.035, 0.27, 0.745; slice 0 gets 300 (up-left) here.
            if (mHalfPiePercent[postion + 1] <= 0.1f) {
                return 300;
            } else if (mHalfPiePercent[postion] >= 0.25f && mHalfPiePercent[postion + 1] <= 0.4f) {
                return 60;
            } else if (mHalfPiePercent[postion] >= 0.5f && mHalfPiePercent[postion + 1] <= 0.65f) {
                return 120;
            } else if (mHalfPiePercent[postion] >= 0.75f && mHalfPiePercent[postion + 1] <= 0.9f) {
                return 240;
            }
        }

        // 如果当前是非第一个数值 且比例很小, 且前一个数值也很小 -- 则根据二分比例调整指示线方向, 避免重叠
        if (postion > 0 && mPercent[postion] <= 0.05f && mPercent[postion - 1] <= 0.05f) {
            // Mirror case: the slice before this one is also small. For the example above, slice 1
            // matches none of these ranges and falls through to 60 (up-right), away from slice 0.
            if (mHalfPiePercent[postion] < 0.25f && mHalfPiePercent[postion - 1] > 0.1f) {
                return 120;
            } else if (mHalfPiePercent[postion] < 0.5f && mHalfPiePercent[postion - 1] > 0.4f) {
                return 240;
            } else if (mHalfPiePercent[postion] < 0.75f && mHalfPiePercent[postion - 1] > 0.65f) {
                return 300;
            } else if (mHalfPiePercent[postion - 1] > 0.9f) {
                return 60;
            }
        }


        // By default the pointer follows the quadrant of the slice's midpoint: top-right 60,
        // bottom-right 120, bottom-left 240, top-left 300.
        if (mHalfPiePercent[postion] <= 0.25f) {
            return 60;
        } else if (mHalfPiePercent[postion] <= 0.5f) {
            return 120;
        } else if (mHalfPiePercent[postion] <= 0.75f) {
            return 240;
        }
        return 300;
    }

}
