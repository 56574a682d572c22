/*
 * Computes four fund-flow series from DDE volume data and draws them as coloured lines with the
 * visible maximum and minimum as axis labels. For each entry, the net inflow (in minus out) of the
 * super, big, mid and small volume classes is divided by circulating shares as a percentage, and
 * each series is accumulated with MarketAlgorithmUtil.SUM over ZJBY_PERIOD. setDDEData does
 * nothing until mCirculationStocks is nonzero. setData stores a changed circulation value and
 * replays the stored DDE list, so the two calls may come in either order.
 * notifyDisplayIndexChanged sets mMaxValue and mMinValue over the visible non-null entries, and
 * both the drawing and the cross-line labels map values through that range. Entries without volume
 * detail stay as null slots that break the lines.
 */
package com.velrodor.market.view.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.common.util.UPCommonUtil;
import com.velrodor.market.MarketConstant;
import com.velrodor.market.utils.MarketAlgorithmUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.data.UPMarketDDEData;

import java.util.ArrayList;
import java.util.List;

/**
 * 行情界面，资金博弈日K绘制类
 */
public class MarketIndexZJBYKLineRender extends MarketBaseRender<MarketIndexZJBYKLineRender.MyData> {
    // 资金博弈周期
    private static final int ZJBY_PERIOD = 10;
    // 流通股本
    private double mCirculationStocks = 0;

    public MarketIndexZJBYKLineRender(Context context, MarketBaseRender.Callback callback) {
        super(context, callback, 0);
    }

    @Override
    public boolean setData(UPMarketData data) {
        // The base class's return value is ignored; the result reports only whether circulation
        // changed.
        super.setData(data);
        // Doubles are compared through UPCommonUtil.equals; on a change the stored DDE list is
        // rebuilt with the new divisor and true is returned.
        if (!UPCommonUtil.equals(data.circulationStocks, mCirculationStocks)) {
            mCirculationStocks = data.circulationStocks;
            setDDEData(mDdeDataList, getTargetSize());
            return true;
        }
        return false;
    }

    @Override
    public void setDDEData(List<UPMarketDDEData> dataList, int targetSize) {
        super.setDDEData(dataList, targetSize);
        // A zero circulation value would make every ratio divide by zero, so the rebuild waits;
        // mDataList is not cleared and keeps its old contents until a later call.
        if (dataList == null || mCirculationStocks == 0) {
            return;
        }
        mDataList.clear();
        List<Double> zlsdrOutList = new ArrayList<>();
        List<Double> zlsdcOutList = new ArrayList<>();
        List<Double> zlzdrOutList = new ArrayList<>();
        List<Double> zlzdcOutList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            UPMarketDDEData data = dataList.get(i);
            // Entries without volume detail get a null placeholder, so mDataList keeps the length
            // of dataList.
            if (data.volItem == null) {
                mDataList.add(null);
                continue;
            }
            // Net flow as a percentage of circulating shares: superIn 3000, superOut 1000 and
            // circulation 1,000,000 give 0.2.
            double zlsdr = (data.volItem.superIn - data.volItem.superOut) * 100.0 / mCirculationStocks;
            double zlsdc = (data.volItem.bigIn - data.volItem.bigOut) * 100.0 / mCirculationStocks;
            double zlzdr = (data.volItem.midIn - data.volItem.midOut) * 100.0 / mCirculationStocks;
            double zlzdc = (data.volItem.smallIn - data.volItem.smallOut) * 100.0 / mCirculationStocks;

            // Null entries never reach these lists, so the sums are taken over entries with volume
            // detail only.
            zlsdrOutList.add(zlsdr);
            zlsdcOutList.add(zlsdc);
            zlzdrOutList.add(zlzdr);
            zlzdcOutList.add(zlzdc);

            // Each sum uses the lists as they stand after this entry, so every stored value is
            // built from this and earlier entries only.
            double zlsdrSum = MarketAlgorithmUtil.SUM(zlsdrOutList, ZJBY_PERIOD);
            double zlsdcSum = MarketAlgorithmUtil.SUM(zlsdcOutList, ZJBY_PERIOD);
            double zlzdrSum = MarketAlgorithmUtil.SUM(zlzdrOutList, ZJBY_PERIOD);
            double zlzdcSum = MarketAlgorithmUtil.SUM(zlzdcOutList, ZJBY_PERIOD);

            mDataList.add(new MyData(zlsdrSum, zlsdcSum, zlzdrSum, zlzdcSum));
        }
        // Called after the rebuild and before the range is recomputed.
        lockDataIfNecessary(5);
        notifyDisplayIndexChanged();
    }

    @Override
    void notifyDisplayIndexChanged() {
        if (mDataList.isEmpty()) {
            return;
        }
        // Starting from the extremes lets the first visible value replace both bounds.
        mMaxValue = -Double.MAX_VALUE;
        mMinValue = Double.MAX_VALUE;
        int startIndex = getDisplayStartIndex();
        int endIndex = getDisplayEndIndex();
        for (int i = startIndex; i < endIndex; i++) {
            MyData data = mDataList.get(i);
            if (data != null) {
                mMaxValue = UPCommonUtil.max(mMaxValue, data.superSum, data.bigSum, data.midSum, data.smallSum);
                mMinValue = UPCommonUtil.min(mMinValue, data.superSum, data.bigSum, data.midSum, data.smallSum);
            }
        }
        // If every visible entry is null the bounds are untouched, so the range collapses to 0 to
        // 0 rather than keeping the sentinels.
        if (mMaxValue == -Double.MAX_VALUE || mMinValue == Double.MAX_VALUE) {
            mMinValue = mMaxValue = 0;
        }
    }

    @Override
    String getCrossYText(float y, int height) {
        // Linear map from top (mMaxValue) to bottom (mMinValue): with max 2, min -2, y 25 and
        // height 100 the label is 1.
        double minY = mMaxValue - (mMaxValue - mMinValue) * y / height;
        return UPFormatterUtil.toString(minY, mCallback.getPrecise());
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

    private void drawTitle(Canvas canvas, Paint paint, int crossX) {
        MyData data = getCurrentData(mDataList, crossX);
        String zlsdrTitle = mContext.getString(R.string.up_market_stock_zjby_super_title,
                data == null ? "--" : UPFormatterUtil.toString(data.superSum, mCallback.getPrecise()));
        String zlsdcTitle = mContext.getString(R.string.up_market_stock_zjby_big_title,
                data == null ? "--" : UPFormatterUtil.toString(data.bigSum, mCallback.getPrecise()));
        String zlzdrTitle = mContext.getString(R.string.up_market_stock_zjby_mid_title,
                data == null ? "--" : UPFormatterUtil.toString(data.midSum, mCallback.getPrecise()));
        String zlzdcTitle = mContext.getString(R.string.up_market_stock_zjby_small_title,
                data == null ? "--" : UPFormatterUtil.toString(data.smallSum, mCallback.getPrecise()));
        super.drawTitle(canvas, paint,
                new String[]{zlsdrTitle, zlsdcTitle, zlzdrTitle, zlzdcTitle},
                new int[]{MarketRenderConfig.getDD1Color(mContext), MarketRenderConfig.getDD2Color(mContext),
                        MarketRenderConfig.getDD3Color(mContext), MarketRenderConfig.getDD4Color(mContext)});
    }

    private void drawXAxisLine(Canvas canvas, Paint paint, int width, int height) {
        float interval = width / 3f;
        paint.setColor(MarketRenderConfig.getAxisLineColor(mContext));
        paint.setStrokeWidth(1);
        for (int i = 0; i < 4; i++) {
            float x = i * interval;
            if (i > 0 && i < 3) {
                canvas.drawLine(x, 0, x, height, paint);
            }
        }
    }

    private void drawYAxisText(Canvas canvas, Paint paint, int height) {
        paint.setTextSize(MarketRenderConfig.getAxisTextSize(mContext));
        paint.setColor(MarketRenderConfig.getBaseTextColor(mContext));
        // Only the height of "0" is measured, enough to place the top label's baseline one margin
        // below the top edge.
        paint.getTextBounds("0", 0, 1, MarketConstant.MEASURE_TEXT_BOUND);
        int margin = MarketRenderConfig.getBaseTextMargin(mContext);
        String openStr = UPFormatterUtil.toString(mMaxValue, mCallback.getPrecise());
        canvas.drawText(openStr, margin, MarketConstant.MEASURE_TEXT_BOUND.height() + margin, paint);
        String minStr = UPFormatterUtil.toString(mMinValue, mCallback.getPrecise());
        // The minimum label's baseline sits one margin above the bottom edge.
        canvas.drawText(minStr, margin, height - margin, paint);
    }

    private void drawViewImpl(Canvas canvas, Paint paint, float itemWidth, int height) {
        double unitHeight = getUnitHeight(height);

        PointF zlsdrPoint = new PointF();
        PointF zlsdcPoint = new PointF();
        PointF zlzdrPoint = new PointF();
        PointF zlzdcPoint = new PointF();

        float startX = getKItemMargin();
        // Centres each point in its slot, between the item margin and the slot's right edge.
        startX = (itemWidth + startX) / 2;
        paint.setStrokeWidth(3f);
        int startIndex = getDisplayStartIndex();
        int endIndex = getDisplayEndIndex();
        for (int i = startIndex; i < endIndex; i++) {
            MyData data = mDataList.get(i);
            // A null entry keeps its slot width but stores no point, leaving a gap.
            if (data == null) {
                startX += itemWidth;
                continue;
            }
            // y counts down from the top: a value equal to mMaxValue lands at y = 0.
            float superY = (float) ((mMaxValue - data.superSum) * unitHeight);
            float bigY = (float) ((mMaxValue - data.bigSum) * unitHeight);
            float midY = (float) ((mMaxValue - data.midSum) * unitHeight);
            float smallY = (float) ((mMaxValue - data.smallSum) * unitHeight);
            // Segments are drawn only when the previous entry exists, so the stored points, which
            // are stale after a gap, are never used as a start.
            if (i > startIndex && mDataList.get(i - 1) != null) {
                paint.setColor(MarketRenderConfig.getDD1Color(mContext));
                canvas.drawLine(zlsdrPoint.x, zlsdrPoint.y, startX, superY, paint);
                paint.setColor(MarketRenderConfig.getDD2Color(mContext));
                canvas.drawLine(zlsdcPoint.x, zlsdcPoint.y, startX, bigY, paint);
                paint.setColor(MarketRenderConfig.getDD3Color(mContext));
                canvas.drawLine(zlzdrPoint.x, zlzdrPoint.y, startX, midY, paint);
                paint.setColor(MarketRenderConfig.getDD4Color(mContext));
                canvas.drawLine(zlzdcPoint.x, zlzdcPoint.y, startX, smallY, paint);
            }
            // All four points are updated together so the next entry's segments start from this
            // entry.
            zlsdrPoint.set(startX, superY);
            zlsdcPoint.set(startX, bigY);
            zlzdrPoint.set(startX, midY);
            zlzdcPoint.set(startX, smallY);
            startX += itemWidth;
        }
    }

    @Override
    public int getIndexId() {
        return 110;
    }

    /**
     * One entry's four accumulated series, used both for the lines and for the title values.
     */
    final class MyData {
        double superSum;
        double bigSum;
        double midSum;
        double smallSum;

        MyData(double superSum, double bigSum, double midSum, double smallSum) {
            this.superSum = superSum;
            this.bigSum = bigSum;
            this.midSum = midSum;
            this.smallSum = smallSum;
        }
    }
}
