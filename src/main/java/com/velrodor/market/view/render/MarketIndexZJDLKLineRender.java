/*
 * Draws one coloured bar per K-line date from three index values (strong, middle, weak) that
 * arrive separately from the K-line bars. setKLineData fills mDataList with the bar dates and
 * setIndexData fills mIndexMap keyed by date. The two can come in either order, each call
 * recomputes the value range, and a date missing from the map is drawn as an empty slot. The range
 * covers the display window only and always includes zero, which drawViewImpl uses as the bar
 * baseline.
 */
package com.velrodor.market.view.render;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.SparseArray;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.common.util.UPCommonUtil;
import com.velrodor.market.MarketConstant;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.data.UPMarketIndexData;
import com.velrodor.sdk.market.data.UPMarketKLineData;

import java.util.List;

public class MarketIndexZJDLKLineRender extends MarketBaseRender<Integer> {
    /**
     * Index values keyed by the same integer date held in mDataList; a later entry with the same
     * date replaces an earlier one.
     */
    private final SparseArray<MyData> mIndexMap = new SparseArray<>();
    private int mStrongColor;
    private int mMiddleColor;
    private int mWeakColor;

    /**
     * Colours are read once here, so the title legend and the bars use the same three values.
     */
    public MarketIndexZJDLKLineRender(Context context, Callback callback) {
        super(context, callback, 0);
        Resources res = context.getResources();
        mStrongColor = res.getColor(R.color.up_market_stock_zjdl_strong_color);
        mMiddleColor = res.getColor(R.color.up_market_stock_zjdl_middle_color);
        mWeakColor = res.getColor(R.color.up_market_stock_zjdl_weak_color);
    }

    @Override
    public void setKLineData(int period, List<UPMarketKLineData> dataList) {
        super.setKLineData(period, dataList);
        if (dataList == null) {
            return;
        }
        mDataList.clear();
        for (UPMarketKLineData data : dataList) {
            mDataList.add(data.date);
        }
        notifyDisplayIndexChanged();
    }

    /**
     * Nothing changes when the base class rejects the data; otherwise the map is rebuilt, skipping
     * entries without zjdl values, which later show as empty slots or "--".
     */
    @Override
    public boolean setIndexData(int period, List<UPMarketIndexData> dataList) {
        if (!super.setIndexData(period, dataList)) {
            return false;
        }
        mIndexMap.clear();
        for (UPMarketIndexData data : dataList) {
            if (data == null || data.zjdl == null) {
                continue;
            }
            mIndexMap.put(data.date, new MyData(data.zjdl.strong, data.zjdl.middle, data.zjdl.weak));
        }
        notifyDisplayIndexChanged();
        return true;
    }

    /**
     * Both bounds start at 0, so the range spans zero even when every value in view has the same
     * sign: values 3, 1 and -2 give a range of -2 to 3. Only dates from getDisplayStartIndex up to
     * but not including getDisplayEndIndex count.
     */
    @Override
    void notifyDisplayIndexChanged() {
        if (mDataList.isEmpty()) {
            return;
        }
        mMinValue = 0;
        mMaxValue = 0;
        int startIndex = getDisplayStartIndex();
        int endIndex = getDisplayEndIndex();
        for (int i = startIndex; i < endIndex; i++) {
            Integer indexDate = mDataList.get(i);
            MyData data = indexDate != null ? mIndexMap.get(indexDate) : null;
            if (data != null) {
                mMaxValue = UPCommonUtil.max(mMaxValue, data.strong, data.middle, data.weak);
                mMinValue = UPCommonUtil.min(mMinValue, data.strong, data.middle, data.weak);
            }
        }
    }

    @Override
    String getCrossYText(float y, int height) {
        return UPFormatterUtil.toString(mMaxValue - (mMaxValue - mMinValue) * y / height, mCallback.getPrecise());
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
        drawViewImpl(canvas, paint, itemWidth, height);
    }

    /**
     * A date with no map entry shows "--" for all three values.
     */
    private void drawTitle(Canvas canvas, Paint paint, int width) {
        Integer indexDate = getCurrentData(mDataList, width);
        MyData data = indexDate != null ? mIndexMap.get(indexDate) : null;
        super.drawTitle(canvas, paint,
                new String[]{
                        mContext.getString(R.string.up_market_stock_zjdl_strong_title, data == null ? "--" : UPFormatterUtil.toString(data.strong, mCallback.getPrecise())),
                        mContext.getString(R.string.up_market_stock_zjdl_middle_title, data == null ? "--" : UPFormatterUtil.toString(data.middle, mCallback.getPrecise())),
                        mContext.getString(R.string.up_market_stock_zjdl_weak_title, data == null ? "--" : UPFormatterUtil.toString(data.weak, mCallback.getPrecise()))},
                new int[]{mStrongColor, mMiddleColor, mWeakColor});
    }

    /**
     * Always three equal columns, with lines only at the two inner boundaries, e.g. 120 and 240 on
     * a 360 px width.
     */
    private void drawXAxisLine(Canvas canvas, Paint paint, int width, int height) {
        float xAxisStep = width / 3.0f;
        paint.setColor(MarketRenderConfig.getAxisLineColor(mContext));
        paint.setStrokeWidth(1.0f);
        for (int i = 0; i < 3 + 1; i++) {
            float x = i * xAxisStep;
            if (i > 0 && i < 3) {
                canvas.drawLine(x, 0.0f, x, height, paint);
            }
        }
    }

    private void drawYAxisText(Canvas canvas, Paint paint, int height) {
        paint.setTextSize(MarketRenderConfig.getAxisTextSize(mContext));
        paint.setColor(MarketRenderConfig.getBaseTextColor(mContext));
        paint.getTextBounds("0", 0, 1, MarketConstant.MEASURE_TEXT_BOUND);
        int offset = MarketRenderConfig.getBaseTextMargin(mContext);
        canvas.drawText(UPFormatterUtil.toString(mMaxValue, mCallback.getPrecise()), offset, offset + MarketConstant.MEASURE_TEXT_BOUND.height(), paint);
        canvas.drawText(UPFormatterUtil.toString(mMinValue, mCallback.getPrecise()), offset, height - offset, paint);
    }

    /**
     * Once the range has been computed it contains zero, so max is 0 and baseY is the pixel height
     * of zero. One bar per date, chosen in order: a positive strong value, else a positive middle
     * value, else a negative weak value; with strong 0, middle 1.5 and weak -0.5 only the middle
     * bar appears. Positive bars rise above baseY and a weak bar extends below it. Each bar is
     * inset by kMargin on the left and reaches the right edge of its slot.
     */
    private void drawViewImpl(Canvas canvas, Paint paint, float itemWidth, int height) {
        double yUnit = getUnitHeight(height);
        RectF rectF = new RectF();
        double max = Math.max(mMinValue, 0.0);
        float baseY = (float) ((mMaxValue - max) * yUnit);
        float kMargin = getKItemMargin();
        float x = 0.0f;
        paint.setStrokeWidth(2.0f);

        int startIndex = getDisplayStartIndex();
        int endIndex = getDisplayEndIndex();
        for (int i = startIndex; i < endIndex; i++) {
            Integer indexDate = mDataList.get(i);
            MyData data = indexDate != null ? mIndexMap.get(indexDate) : null;
            // A date without data draws nothing but still advances x.
            if (data == null) {
                x += itemWidth;
                continue;
            }
            paint.setStyle(Paint.Style.FILL);
            if (data.strong > 0) {
                float y = (float) (data.strong * yUnit);
                paint.setColor(mStrongColor);
                rectF.set(x + kMargin, baseY, x + itemWidth, baseY - y);
                canvas.drawRect(rectF, paint);
            } else if (data.middle > 0) {
                float y = (float) (data.middle * yUnit);
                paint.setColor(mMiddleColor);
                rectF.set(x + kMargin, baseY, x + itemWidth, baseY - y);
                canvas.drawRect(rectF, paint);
            } else if (data.weak < 0) {
                float y = (float) (data.weak * yUnit);
                paint.setColor(mWeakColor);
                rectF.set(x + kMargin, baseY, x + itemWidth, baseY - y);
                canvas.drawRect(rectF, paint);
            }
            x += itemWidth;
        }
    }

    @Override
    public int getIndexId() {
        return 117;
    }

    /**
     * Index values for one date, copied from the zjdl part of UPMarketIndexData.
     */
    final class MyData {
        double strong, middle, weak;

        public MyData(double strong, double middle, double weak) {
            this.strong = strong;
            this.middle = middle;
            this.weak = weak;
        }
    }
}
