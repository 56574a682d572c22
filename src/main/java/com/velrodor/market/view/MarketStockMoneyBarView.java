/*
 * Draws four vertical bars for the net inflow (in minus out) of the super, big, mid and small
 * money-flow groups. Positive bars rise above a shared baseline and negative bars hang below it,
 * each labelled with its value and with a group title under it. initResource must be called first
 * to load one of two size and title sets (bulk-trade or large-money). setData then computes the
 * nets and their extremes, and onDraw scales them so that the span from the highest positive value
 * to the lowest negative one fills mMaxBarHeight.
 */
package com.velrodor.market.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.common.util.UPFontUtil;
import com.velrodor.common.util.UPStockUtil;
import com.velrodor.market.MarketConstant;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.data.UPMarketMoneyFlowData;

/**
 * 大资金、大宗交易 的bar view
 */
public class MarketStockMoneyBarView extends View {
    private float[] mData;
    private Paint mPaint;
    private int mMaxBarHeight;
    private int mBarWidth;
    private int mBarMarginTop;
    private int mBarItemMargin;
    private int mBarTextSize;
    private int mBarTypeTextSize;
    /**
     * The largest positive net, or 0 when there is none. It sets how far the baseline sits below
     * the top margin.
     */
    private float mMaxPlusBarData;
    /**
     * The most negative net, or 0 when there is none. Together with mMaxPlusBarData it gives the
     * value range mapped onto mMaxBarHeight.
     */
    private float mMaxMinusBarData;
    private String[] mBarTypeText;
    /**
     * Horizontal offset from the left padding that centres the four-bar group. It is recomputed in
     * onMeasure and again after initResource loads new sizes.
     */
    private float mBarMarginLeft;

    private int mBarTypeTextColor;
    private int mBarDividerColor;
    private int mBarDividerHeight;

    public MarketStockMoneyBarView(Context context) {
        this(context, null);
    }

    public MarketStockMoneyBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mData = new float[4];
    }

    /**
     * @param isBulkInfo true:大宗交易 false:大资金
     */
    public void initResource(boolean isBulkInfo) {
        // Both branches fill the same fields from different dimension, string-array and colour
        // resources. Only the divider thickness is hard-coded, at 1 px for bulk and 2 px for
        // large-money.
        if (isBulkInfo) {
            mMaxBarHeight = getResources().getDimensionPixelSize(R.dimen.up_market_stock_bulk_bar_max_height);
            mBarWidth = getResources().getDimensionPixelSize(R.dimen.up_market_stock_bulk_bar_width);
            mBarMarginTop = getResources().getDimensionPixelSize(R.dimen.up_market_stock_bulk_bar_margin_top);
            mBarItemMargin = getResources().getDimensionPixelSize(R.dimen.up_market_stock_bulk_bar_item_margin);
            mBarTextSize = getResources().getDimensionPixelSize(R.dimen.up_market_stock_bulk_bar_text_size);
            mBarTypeTextSize = getResources().getDimensionPixelSize(R.dimen.up_market_stock_bulk_bar_type_text_size);
            mBarTypeText = getResources().getStringArray(R.array.up_market_stock_bulk_bar_type_titles);
            mBarTypeTextColor = getResources().getColor(R.color.up_market_stock_bulk_bar_type_text_color);
            mBarDividerHeight = 1;
        } else {
            mMaxBarHeight = getResources().getDimensionPixelSize(R.dimen.up_market_stock_money_bar_max_height);
            mBarWidth = getResources().getDimensionPixelSize(R.dimen.up_market_stock_money_bar_width);
            mBarMarginTop = getResources().getDimensionPixelSize(R.dimen.up_market_stock_money_bar_margin_top);
            mBarItemMargin = getResources().getDimensionPixelSize(R.dimen.up_market_stock_money_bar_item_margin);
            mBarTextSize = getResources().getDimensionPixelSize(R.dimen.up_market_stock_money_bar_text_size);
            mBarTypeTextSize = getResources().getDimensionPixelSize(R.dimen.up_market_stock_money_bar_type_text_size);
            mBarTypeText = getResources().getStringArray(R.array.up_market_stock_money_bar_type_titles);
            mBarTypeTextColor = getResources().getColor(R.color.up_market_stock_money_bar_type_text_color);
            mBarDividerHeight = 2;
        }

        mBarDividerColor = getResources().getColor(R.color.up_market_stock_base_divider_color);

        // Once the view has a width, the margin is recomputed right away, because it depends on
        // the bar width and spacing just loaded. Otherwise the next onMeasure computes it.
        if (getWidth() > 0) {
            initBarMarginLeft(getWidth());
        }
    }

    private void initBarMarginLeft(int width) {
        // left margin that centers the four bars within the padded width
        mBarMarginLeft = (width - getPaddingLeft() - getPaddingRight() - mBarWidth * 4 - mBarItemMargin * 3) / 2f;
    }

    public void setData(UPMarketMoneyFlowData data) {
        if (data == null) {
            return;
        }

        // mBarTypeText is set only by initResource, so a null value here means that call has not
        // happened yet.
        if (mBarTypeText == null) {
            throw new RuntimeException("must do initResource first !");
        }

        mData[0] = (float) (data.superIn - data.superOut);
        mData[1] = (float) (data.bigIn - data.bigOut);
        mData[2] = (float) (data.midIn - data.midOut);
        mData[3] = (float) (data.smallIn - data.smallOut);

        // The extremes are reset on every call. A net of exactly 0 falls into the min branch and
        // leaves mMaxMinusBarData unchanged.
        mMaxPlusBarData = 0;
        mMaxMinusBarData = 0;
        for (float v : mData) {
            if (v > 0) {
                mMaxPlusBarData = Math.max(mMaxPlusBarData, v);
            } else {
                mMaxMinusBarData = Math.min(mMaxMinusBarData, v);
            }
        }
        invalidate();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The paint is created only here, so the view must be inflated from XML before it can
        // draw.
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTypeface(UPFontUtil.getAppTypeface(getContext()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        initBarMarginLeft(getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float allData = mMaxPlusBarData - mMaxMinusBarData;
        if (allData == 0) {
            return;
        }
        // perData is pixels per unit of value. For example, with nets 300, -100, 0, 50 and
        // mMaxBarHeight 200, the range is 400, perData is 0.5, and the baseline is at 150 plus
        // mBarMarginTop, so the 300 bar reaches exactly mBarMarginTop.
        float perData = mMaxBarHeight / allData;
        float baseHeight = (mMaxPlusBarData * perData) + mBarMarginTop;  //baseline height

        float left = getPaddingLeft() + mBarMarginLeft;  //start draw left point

        mPaint.setColor(mBarDividerColor);
        // The divider spans the full padded width at the baseline, with a thickness of
        // mBarDividerHeight.
        canvas.drawRect(getPaddingLeft(), baseHeight, getWidth() - getPaddingRight(), baseHeight + mBarDividerHeight, mPaint);

        for (int i = 0; i < mData.length; i++) {
            // drawHeight keeps its sign: negative nets give a negative height, which puts
            // baseHeight - drawHeight below the baseline.
            float drawHeight = perData * mData[i];
            String text = UPFormatterUtil.toStringWithUnit(Math.abs(mData[i]));
            if (text.length() > 6) {
                // Labels longer than 6 characters lose their first decimal point and the digits
                // after it, while any text after those digits is kept.
                text = text.replaceFirst("\\.[0-9]+", "");
            }
            mPaint.setTextSize(mBarTextSize);
            mPaint.getTextBounds(text, 0, text.length(), MarketConstant.MEASURE_TEXT_BOUND);

            if (mData[i] > 0) {
                mPaint.setColor(UPStockUtil.getRiseColor(getContext()));
                canvas.drawRect(left, baseHeight - drawHeight, left + mBarWidth, baseHeight, mPaint);
                // Positive values are labelled 9 px above the top of the bar.
                canvas.drawText(text, left + (mBarWidth - MarketConstant.MEASURE_TEXT_BOUND.width()) / 2, (baseHeight - drawHeight - 9f), mPaint);
            } else if (mData[i] < 0) {
                mPaint.setColor(UPStockUtil.getFallColor(getContext()));
                canvas.drawRect(left, baseHeight, left + mBarWidth, baseHeight - drawHeight, mPaint);
                // Negative values are labelled under the bottom of the bar, one text height plus 5
                // px lower.
                canvas.drawText(text, left + (mBarWidth - MarketConstant.MEASURE_TEXT_BOUND.width()) / 2, (baseHeight - drawHeight + MarketConstant.MEASURE_TEXT_BOUND.height() + 5f), mPaint);
            } else {
                mPaint.setColor(UPStockUtil.getEqualColor(getContext()));
                // A zero net draws no bar, only its label just under the baseline, in the equal
                // colour.
                canvas.drawText(text, left + (mBarWidth - MarketConstant.MEASURE_TEXT_BOUND.width()) / 2, (baseHeight - drawHeight + MarketConstant.MEASURE_TEXT_BOUND.height() + 5f), mPaint);
            }

            mPaint.setTextSize(mBarTypeTextSize);
            mPaint.getTextBounds(mBarTypeText[i], 0, mBarTypeText[i].length(), MarketConstant.MEASURE_TEXT_BOUND);
            mPaint.setColor(mBarTypeTextColor);
            // Group titles sit near the bottom of the view, at half their own text height above
            // the bottom edge. mBarTypeText must have at least four entries, one for each bar.
            canvas.drawText(mBarTypeText[i], left + (mBarWidth - MarketConstant.MEASURE_TEXT_BOUND.width()) / 2, getHeight() - MarketConstant.MEASURE_TEXT_BOUND.height() / 2, mPaint);

            left += mBarWidth + mBarItemMargin;
        }
    }
}
