/*
 * Draws a pie split into sell and buy shares of bulk-trade volume, with each share's percentage
 * written in white inside its slice. setData stores the two volumes and requests a redraw.
 * onMeasure fixes the radius and the bounding square, and onDraw uses them to draw both slices and
 * place the labels. Nothing is drawn while both volumes sum to zero.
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
import com.velrodor.common.util.UPStockUtil;
import com.velrodor.market.MarketConstant;
import com.velrodor.sdk.R;

/**
 * 大宗交易的pie view
 */
public class MarketStockBulkPieView extends View {
    private float mBuyVol;
    private float mSellVol;
    private int mRadius;
    private final RectF mOvalRect = new RectF();
    private final PointF mCirclePoint = new PointF();
    private Paint mPaint;

    public MarketStockBulkPieView(Context context) {
        this(context, null);
    }

    public MarketStockBulkPieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTypeface(UPFontUtil.getAppTypeface(getContext()));
        mPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.up_market_stock_bulk_pie_text_size));
    }

    public void setData(float bulkBuyVol, float bulkSellVol) {
        mBuyVol = bulkBuyVol;
        mSellVol = bulkSellVol;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        final int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // The radius is half the smaller padded side. The square starts at the top-left padding
        // corner, so on a non-square view the pie hugs the left or top edge.
        mRadius = Math.min(width / 2, height / 2);
        mOvalRect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + mRadius * 2, getPaddingTop() + mRadius * 2);
        mCirclePoint.set(getPaddingLeft() + mRadius, getPaddingTop() + mRadius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float sumVol = mBuyVol + mSellVol;
        if (sumVol == 0) {
            return;
        }
        float buyPer = mBuyVol / sumVol;
        float sellPer = 1f - buyPer;
        // The sell share is turned into a clockwise sweep angle. For example, sell 30 and buy 70
        // give sellPer 0.3 and 108 degrees.
        float degree = 360f * sellPer;

        mPaint.setColor(UPStockUtil.getFallColor(getContext()));
        // Both slices start at 12 o'clock. Sell sweeps clockwise by degree, and buy sweeps the
        // negative remainder counterclockwise, so together they close the circle.
        canvas.drawArc(mOvalRect, -90f, degree, true, mPaint);

        mPaint.setColor(UPStockUtil.getRiseColor(getContext()));
        canvas.drawArc(mOvalRect, -90f, degree - 360f, true, mPaint);

        float sellPercentX;
        float sellPercentY;
        // The sell label sits at half the radius along the bisector of the sell slice, in
        // coordinates relative to the padded origin. With a zero or full sweep, it goes to the
        // centre.
        if (degree == 0 || degree == 360f) {
            sellPercentX = mRadius;
            sellPercentY = mRadius;
        } else if (degree < 180) {
            // For sweeps under 180, z is the bisector's angle above the horizontal through the
            // centre. At 90 degrees, z = 45 puts the label up and to the right.
            float z = 90f - degree / 2f;
            sellPercentX = mRadius + (float) Math.cos(z * Math.PI / 180) * mRadius / 2f;
            sellPercentY = mRadius - (float) Math.sin(z * Math.PI / 180) * mRadius / 2f;
        } else {
            // For sweeps of 180 or more, z is the bisector's angle below the horizontal. At 270
            // degrees, z = 45 puts the label down and to the right, which is the middle of the
            // slice running from 12 o'clock round to 9 o'clock.
            float z = degree / 2f - 90f;
            sellPercentX = mRadius + (float) Math.cos(z * Math.PI / 180) * mRadius / 2f;
            sellPercentY = mRadius + (float) Math.sin(z * Math.PI / 180) * mRadius / 2f;
        }

        mPaint.setColor(Color.WHITE);
        if (sellPer != 0) {
            String str = UPFormatterUtil.toStringWithPercent(sellPer);
            mPaint.getTextBounds(str, 0, str.length(), MarketConstant.MEASURE_TEXT_BOUND);
            canvas.drawText(str, getPaddingLeft() + sellPercentX - MarketConstant.MEASURE_TEXT_BOUND.width() / 2, getPaddingTop() + sellPercentY + MarketConstant.MEASURE_TEXT_BOUND.height() / 2, mPaint);
        }
        if (buyPer != 0) {
            String str = UPFormatterUtil.toStringWithPercent(buyPer);
            mPaint.getTextBounds(str, 0, str.length(), MarketConstant.MEASURE_TEXT_BOUND);
            // The buy slice's bisector points the opposite way, so its label is the sell label's
            // point mirrored through the centre, at 2r - x and 2r - y.
            canvas.drawText(str, getPaddingLeft() + mRadius * 2 - sellPercentX - MarketConstant.MEASURE_TEXT_BOUND.width() / 2, getPaddingTop() + mRadius * 2 - sellPercentY + MarketConstant.MEASURE_TEXT_BOUND.height() / 2, mPaint);
        }
    }
}
