/*
 * Draws a bar chart of twelve counts, one per rise/fall band, under a title row that shows two
 * further counts. setData copies the counts from the first UpDownTrend entry into mDataList, from
 * the down-limit band to the up-limit band. It rounds the largest count up to a multiple of 200,
 * with 200 as the floor, to use as the bar scale, then invalidates. onDraw works out one
 * horizontal gap, then draws the title, the axis with its labels, and the bars with their value
 * labels. Bars and axis labels step across by the same candle width plus gap.
 */
package com.velrodor.market.grail;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.common.util.UPStockUtil;
import com.velrodor.market.MarketConstant;
import com.velrodor.market.view.render.MarketRenderConfig;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.data.UPMarketTrendData;

import java.util.ArrayList;
import java.util.List;

/**
 * 涨跌幅分布图
 */
public class MarketZDFBView extends View {
    /**
     * 蜡烛条数
     */
    private static final int CANDLE_NUM = 12;
    /**
     * 坐标显示
     */
    private String[] mAliasList;
    /**
     * 数据集合
     */
    private List<Integer> mDataList = new ArrayList<>(CANDLE_NUM);
    /**
     * 数据
     */
    private UPMarketTrendData.UpDownTrend mData;
    /**
     * 最大值
     */
    private int mMaxValue;
    /**
     * 坐标字体颜色
     */
    private int mAliasTextColor;
    /**
     * 上蜡烛资源
     */
    private Drawable mUpCandleDrawable;
    /**
     * 下蜡烛资源
     */
    private Drawable mDownCandleDrawable;
    /**
     * 坐标底边距
     */
    private int mMarginBottom;
    /**
     * 蜡烛宽度
     */
    private int mCandleWidth;
    /**
     * 蜡烛最大高度
     */
    private int mCandleMaxHeight;
    /**
     * 画笔
     */
    private Paint mPaint;

    public MarketZDFBView(Context context) {
        this(context, null);
    }

    public MarketZDFBView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarketZDFBView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Resources resources = context.getResources();
        mAliasList = resources.getStringArray(R.array.up_market_zdfb_view_x_alias_list);
        mAliasTextColor = ContextCompat.getColor(context, R.color.up_common_secondary_light_color);
        mUpCandleDrawable = ContextCompat.getDrawable(context, R.drawable.up_market_zdfb_view_up_candle);
        mDownCandleDrawable = ContextCompat.getDrawable(context, R.drawable.up_market_zdfb_view_down_candle);
        mMarginBottom = resources.getDimensionPixelOffset(R.dimen.up_market_zdfb_view_alias_margin_bottom);
        mCandleWidth = resources.getDimensionPixelOffset(R.dimen.up_market_zdfb_view_candle_width);
        mCandleMaxHeight = resources.getDimensionPixelOffset(R.dimen.up_market_zdfb_view_candle_max_height);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    public void setData(UPMarketTrendData data) {
        // When data is null or has no entries, the previous list, title values and scale stay as
        // they were, but the view is still invalidated.
        if (data != null && data.upDownList != null && !data.upDownList.isEmpty()) {
            mData = data.upDownList.get(0);
            mDataList.clear();
            // Resetting to 200 before the max loop makes 200 the smallest possible scale, even
            // when every count is lower.
            mMaxValue = 200;
            // The order matters: indexes 0 to 5 are the down bands and 6 to 11 the up bands, and
            // drawCandle picks the bar drawable by that split.
            mDataList.add(mData.downLimitNum);
            mDataList.add(mData.downPer8Num);
            mDataList.add(mData.downPer6Num);
            mDataList.add(mData.downPer4Num);
            mDataList.add(mData.downPer2Num);
            mDataList.add(mData.downPer0Num);
            mDataList.add(mData.upPer0Num);
            mDataList.add(mData.upPer2Num);
            mDataList.add(mData.upPer4Num);
            mDataList.add(mData.upPer6Num);
            mDataList.add(mData.upPer8Num);
            mDataList.add(mData.upLimitNum);

            for (int i = 0; i < mDataList.size(); i++) {
                mMaxValue = Math.max(mMaxValue, mDataList.get(i));
            }
            // Rounds up to the next multiple of 200, e.g. max 350 gives ceil(1.75) = 2, so 400,
            // while max 200 stays 200.
            mMaxValue = (int) Math.ceil(mMaxValue / 200.0f) * 200;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int width = getWidth();
        final int height = getHeight();

        // Leaves room for twelve bars plus two extra candle widths and splits the rest by the
        // label count with integer division, e.g. width 720, candle 30, 12 labels gives (720 -
        // 420) / 12 = 25.
        int itemSpace = (width - mCandleWidth * (CANDLE_NUM + 2)) / mAliasList.length;
        // drawTitle changes the text size and colour of the shared paint, so each later draw
        // method sets its own before drawing.
        drawTitle(canvas, mPaint);
        drawXAlias(canvas, width, height, itemSpace);
        drawCandle(canvas, height, itemSpace);

    }

    /**
     * 绘制标题内容
     *
     * @param canvas 画布
     * @param paint  画笔
     */
    private void drawTitle(Canvas canvas, Paint paint) {
        Context context = getContext();
        int itemMargin = MarketRenderConfig.getTitleIconItemMargin(context);
        int labelToContent = MarketRenderConfig.getTitleIconTextMargin(context);
        paint.setTextSize(MarketRenderConfig.getBaseTextSize(context));

        // Colours, labels and contents are matched by index: the rise colour goes with upPer5Num
        // and the fall colour with downPer5Num.
        int[] colorList = {UPStockUtil.getRiseColor(context), UPStockUtil.getFallColor(context)};
        String[] labels = {context.getString(R.string.up_market_grail_zdfb_zf), context.getString(R.string.up_market_grail_zdfb_df)};
        // Shows "--" until setData has supplied an entry.
        String[] contents = {
                mData != null ? context.getString(R.string.up_market_grail_zdfb_num_unit, mData.upPer5Num) : "--",
                mData != null ? context.getString(R.string.up_market_grail_zdfb_num_unit, mData.downPer5Num) : "--"
        };
        float left = 0;
        for (int i = 0; i < labels.length; i++) {
            String label = labels[i];
            paint.getTextBounds(label, 0, label.length(), MarketConstant.MEASURE_TEXT_BOUND);
            // The label's bounds height is used as the text baseline for both label and value,
            // which puts the row at the top edge.
            int height = MarketConstant.MEASURE_TEXT_BOUND.height();
            paint.setColor(MarketRenderConfig.getBaseTextColor(context));
            canvas.drawText(label, left, height, paint);
            left += MarketConstant.MEASURE_TEXT_BOUND.width() + labelToContent;

            String value = contents[i];
            paint.setColor(colorList[i]);
            // The shared bounds rect is measured again for the value, so the advance on the next
            // line uses the value's width, not the label's.
            paint.getTextBounds(value, 0, value.length(), MarketConstant.MEASURE_TEXT_BOUND);
            canvas.drawText(value, left, height, paint);

            left += MarketConstant.MEASURE_TEXT_BOUND.width() + itemMargin;
        }
    }

    /**
     * 绘制X轴线及坐标文字
     *
     * @param canvas    画布
     * @param width     宽度
     * @param height    高度
     * @param itemSpace 间隔
     */
    private void drawXAlias(Canvas canvas, int width, int height, int itemSpace) {
        mPaint.setStrokeWidth(1f);
        mPaint.setColor(MarketRenderConfig.getAxisLineColor(getContext()));
        // The axis sits mMarginBottom above the bottom edge, and drawCandle stands the bars one
        // pixel above it.
        canvas.drawLine(0, height - mMarginBottom, width, height - mMarginBottom, mPaint);

        mPaint.setColor(mAliasTextColor);
        mPaint.setTextSize(MarketRenderConfig.getSmall2TextSize(getContext()));
        // Labels start two candle widths in while bars start at one, so each label begins one
        // candle width right of its bar's left edge and then moves in the same steps.
        int startX = mCandleWidth + mCandleWidth;
        for (String alias : mAliasList) {
            // The label baseline is fixed 5 pixels above the bottom, inside the bottom margin.
            canvas.drawText(alias, startX, height - 5, mPaint);
            startX += mCandleWidth + itemSpace;
        }
    }

    /**
     * 绘制蜡柱
     *
     * @param canvas    画布
     * @param height    高度
     * @param itemSpace 间隔
     */
    private void drawCandle(Canvas canvas, int height, int itemSpace) {
        int baseLine = height - mMarginBottom - 1;
        // Pixels per unit, so mMaxValue maps to mCandleMaxHeight, e.g. max height 200 and scale
        // max 400 give 0.5, so a count of 50 is 25 pixels tall.
        float scale = mCandleMaxHeight * 1.0f / mMaxValue;
        int labelMargin = MarketRenderConfig.getBaseTextMargin(getContext());
        int startX = mCandleWidth;
        mPaint.setTextSize(MarketRenderConfig.getSmallTextSize(getContext()));
        mPaint.setColor(MarketRenderConfig.getBaseTextColor(getContext()));
        for (int i = 0; i < mDataList.size(); i++) {
            int value = mDataList.get(i);
            int top = baseLine;
            // A zero count leaves a flat bar at the baseline, while any positive count is at least
            // 2 pixels tall, e.g. 1 × 0.5 becomes 2.
            if (value > 0) {
                top = (int) (baseLine - Math.max(value * scale, 2));
            }
            // Indexes 6 and above are the up bands, matching the order setData builds.
            Drawable drawable = i >= 6 ? mUpCandleDrawable : mDownCandleDrawable;
            drawable.setBounds(startX, top, startX + mCandleWidth, baseLine);
            drawable.draw(canvas);

            String valueText = UPFormatterUtil.toStringWithUnit(value);
            float tw = mPaint.measureText(valueText, 0, valueText.length());
            // Centres the value text over the bar, labelMargin above its top; mCandleWidth / 2 is
            // integer division.
            canvas.drawText(valueText, startX + mCandleWidth / 2 - tw / 2, top - labelMargin, mPaint);

            startX += mCandleWidth + itemSpace;
        }
    }
}
