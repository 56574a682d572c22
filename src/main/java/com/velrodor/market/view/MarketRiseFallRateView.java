/*
 * Draws one horizontal bar split into three coloured segments for the rising, unchanged and
 * falling counts, with each count printed in white at the centre of its segment. setData stores
 * the three counts and requests a redraw, and onDraw recomputes the segment widths from the
 * current view size every time. Text is measured into the shared MarketConstant.MEASURE_TEXT_BOUND
 * rect just before each label is placed, since every getTextBounds call overwrites it.
 */
package com.velrodor.market.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.velrodor.common.util.UPFontUtil;
import com.velrodor.common.util.UPStockUtil;
import com.velrodor.market.MarketConstant;
import com.velrodor.sdk.R;

/**
 * 市场涨跌汇总的view
 */
public class MarketRiseFallRateView extends View {
    private int mRiseNum;
    private int mEqualNum;
    private int mFallNum;
    private Paint mPaint;

    public MarketRiseFallRateView(Context context) {
        super(context);
        initPaint();
    }

    public MarketRiseFallRateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public void setData(int riseNum, int equalNum, int fallNum) {
        mRiseNum = riseNum;
        mEqualNum = equalNum;
        mFallNum = fallNum;
        invalidate();
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTypeface(UPFontUtil.getAppTypeface(getContext()));
        mPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.up_market_rise_fall_rate_text_size));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        float riseWidth;
        float equalWidth;
        float fallWidth;
        // With no data, the bar is split into three equal thirds.
        int total = (mRiseNum + mEqualNum + mFallNum);
        if (total == 0) {
            riseWidth = w / 3f;
            equalWidth = riseWidth;
            fallWidth = riseWidth;
        } else {
            // Each segment gets a 12.5% floor plus its 62.5% share of the total, and the three
            // floors and shares add up to exactly w. For example, rise 50, equal 0, fall 50 and w
            // = 400 give rise 175, equal 50, fall 175.
            equalWidth = (0.625f * mEqualNum / total + 0.125f) * w;
            fallWidth = (0.625f * mFallNum / total + 0.125f) * w;
            riseWidth = (0.625f * mRiseNum / total + 0.125f) * w;
        }

        mPaint.setColor(UPStockUtil.getRiseColor(getContext()));
        // Segments are laid out left to right as rise, equal, fall, each starting where the
        // previous one ends.
        canvas.drawRect(0, 0, riseWidth, h , mPaint);

        mPaint.setColor(UPStockUtil.getEqualColor(getContext()));
        canvas.drawRect(riseWidth, 0, riseWidth + equalWidth, h , mPaint);

        mPaint.setColor(UPStockUtil.getFallColor(getContext()));
        canvas.drawRect(riseWidth + equalWidth, 0, riseWidth + equalWidth + fallWidth, h , mPaint);

        mPaint.setColor(Color.WHITE);

        String riseStr = String.valueOf(mRiseNum);
        mPaint.getTextBounds(riseStr, 0, riseStr.length(), MarketConstant.MEASURE_TEXT_BOUND);
        // Placing the baseline at half of h plus the text height centres the digits vertically.
        // The baseline is taken from the rise label's bounds and reused for all three labels.
        float baseY = (h + MarketConstant.MEASURE_TEXT_BOUND.height()) / 2f;
        canvas.drawText(riseStr, (riseWidth - MarketConstant.MEASURE_TEXT_BOUND.width()) / 2f, baseY, mPaint);

        String equalStr = String.valueOf(mEqualNum);
        mPaint.getTextBounds(equalStr, 0, equalStr.length(), MarketConstant.MEASURE_TEXT_BOUND);
        canvas.drawText(equalStr, riseWidth - 1f + (equalWidth - MarketConstant.MEASURE_TEXT_BOUND.width()) / 2f, baseY, mPaint);

        String fallStr = String.valueOf(mFallNum);
        mPaint.getTextBounds(fallStr, 0, fallStr.length(), MarketConstant.MEASURE_TEXT_BOUND);
        canvas.drawText(fallStr, riseWidth - 1f + equalWidth + (fallWidth - MarketConstant.MEASURE_TEXT_BOUND.width()) / 2f, baseY, mPaint);
    }
}
