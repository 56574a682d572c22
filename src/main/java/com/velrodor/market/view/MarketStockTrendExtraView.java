/*
 * Draws one row of name/value pairs across the view's width, spacing them so the first starts at
 * the left padding and the gaps between items are equal. setItemList copies the items, then
 * initValue may shrink the text size in portrait based on the last value's length, and
 * updateValues measures every name and value with the shared paint and derives the gap. Measuring
 * waits until a width is known, so onMeasure retries when nothing has been measured yet. onDraw
 * walks the cached widths left to right on one baseline centred on the tallest measured text.
 */
package com.velrodor.market.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.velrodor.common.util.UPFontUtil;
import com.velrodor.market.MarketConstant;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.market.view.render.MarketRenderConfig;
import com.velrodor.sdk.R;

import java.util.ArrayList;
import java.util.List;

public class MarketStockTrendExtraView extends View {

    /**
     * Pixel gap added after each name's measured width so the value does not touch it; it is
     * already included in the stored name widths.
     */
    private static final int NAME_VALUE_MARGIN = 3;

    private Paint mPaint;

    private final boolean mIsLandscape;

    private final int mDefaultTextColor;

    private final List<ItemInfo> mItemList = new ArrayList<>();

    /**
     * Both lists run parallel to mItemList by index: entry i holds the width of item i's name plus
     * the margin (0 when the name is null) and the width of its value.
     */
    private final ArrayList<Integer> mNameWidthList = new ArrayList<>();
    private final ArrayList<Integer> mValueWidthList = new ArrayList<>();

    private int mTextHeight;
    /**
     * Equal horizontal gap between consecutive items, computed from the padded width left over
     * after all names and values.
     */
    private float mItemMargin;

    public MarketStockTrendExtraView(Context context) {
        this(context, null);
    }

    public MarketStockTrendExtraView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mDefaultTextColor = getResources().getColor(R.color.up_market_stock_trend_base_text_color);
        mIsLandscape = MarketStockUtil.isLandscape(context);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTypeface(UPFontUtil.getAppTypeface(getContext()));
        mPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.up_market_stock_trend_big_text_size));
    }

    public void setItemList(List<ItemInfo> itemList) {
        mItemList.clear();
        if (itemList != null) {
            mItemList.addAll(itemList);
        }
        // While the width is still 0 (before layout) initValue returns without measuring, and
        // onMeasure fills the width lists later.
        initValue(getWidth());
        invalidate();
    }

    private void initValue(int width) {
        if (width == 0 || mItemList.isEmpty()) {
            return;
        }
        // In portrait a last value longer than 8 characters switches to the smallest size, and
        // exactly 8 to the small size, e.g. "123456789" gets the smallest size and "12345678" the
        // small one. Lengths of 7 or fewer leave the current size as it is.
        if (!mIsLandscape) { // 竖屏时根据最后一项数值的文本长度调整文字大小
            String amountText = mItemList.get(mItemList.size() - 1).value;
            if (amountText.length() > 8) {
                mPaint.setTextSize(MarketRenderConfig.getSmall2TextSize(getContext()));
            } else if (amountText.length() > 7) {
                mPaint.setTextSize(MarketRenderConfig.getSmallTextSize(getContext()));
            }
        }
        updateValues(width);
    }

    private void updateValues(int width) {
        mNameWidthList.clear();
        mValueWidthList.clear();
        // Starting at MIN_VALUE lets the first measured height win the max.
        mTextHeight = Integer.MIN_VALUE;
        for (int i = 0; i < mItemList.size(); i++) {
            ItemInfo item = mItemList.get(i);
            if (item.name != null) {
                // MEASURE_TEXT_BOUND is a shared scratch Rect overwritten by every getTextBounds
                // call, so its width and height are read right after each measurement.
                mPaint.getTextBounds(item.name, 0, item.name.length(), MarketConstant.MEASURE_TEXT_BOUND);
                mNameWidthList.add(MarketConstant.MEASURE_TEXT_BOUND.width() + NAME_VALUE_MARGIN);
                mTextHeight = Math.max(mTextHeight, MarketConstant.MEASURE_TEXT_BOUND.height());
            } else {
                mNameWidthList.add(0);
            }
            // The value is measured for every item, so it must not be null, unlike the name.
            mPaint.getTextBounds(item.value, 0, item.value.length(), MarketConstant.MEASURE_TEXT_BOUND);
            mValueWidthList.add(MarketConstant.MEASURE_TEXT_BOUND.width());
            mTextHeight = Math.max(mTextHeight, MarketConstant.MEASURE_TEXT_BOUND.height());

        }
        int allWidth = width - getPaddingLeft() - getPaddingRight();
        int sum = 0;
        for (int i = 0; i < mValueWidthList.size(); i++) {
            sum += mNameWidthList.get(i) + mValueWidthList.get(i);
        }
        // Example: width 300, no padding and three items whose widths sum to 240 give (300 - 240)
        // / 2 = 30 px per gap. The division is on ints, so a remainder is dropped (61 / 2 gives
        // 30). A single item gets no gap.
        mItemMargin = mValueWidthList.size() > 1 ? (allWidth - sum) / (mValueWidthList.size() - 1) : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only measures when nothing has been measured yet, which covers items set before the view
        // had a width.
        if (mValueWidthList.isEmpty()) {
            initValue(getMeasuredWidth());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mItemList.isEmpty() || mValueWidthList.isEmpty()) {
            return;
        }

        int startX = getPaddingLeft();
        // Baseline at half of height plus text height centres the tallest bounds, e.g. height 40
        // and text height 20 give baseline 30.
        int startY = (getHeight() + mTextHeight) / 2;
        for (int i = 0; i < mItemList.size(); i++) {
            ItemInfo item = mItemList.get(i);
            if (item.name != null) {
                mPaint.setColor(mDefaultTextColor);
                canvas.drawText(item.name, startX, startY, mPaint);
                startX += mNameWidthList.get(i);
            }
            // A valueColor of 0 means "use the default colour", so fully transparent black cannot
            // be chosen for a value.
            if (item.valueColor != 0) {
                mPaint.setColor(item.valueColor);
            } else {
                mPaint.setColor(mDefaultTextColor);
            }
            canvas.drawText(item.value, startX, startY, mPaint);
            // The gap is added after every value, including the last, where it simply runs past
            // the end of the row.
            startX += mValueWidthList.get(i) + mItemMargin;
        }
    }


    /**
     * Plain holder for one pair: a null name skips the name, the value is required, and a zero
     * colour falls back to the default.
     */
    public static class ItemInfo {
        String name;
        String value;
        int valueColor;

        public ItemInfo(String name, String value, int valueColor) {
            this.name = name;
            this.value = value;
            this.valueColor = valueColor;
        }
    }

}
