/*
 * Builds a per-row net flow from DDE amount data and draws it as up and down bars. For each entry
 * with an amountItem, setDDEData computes the super plus big inflows minus the matching outflows,
 * a MarketAlgorithmUtil.SUM over those nets with window ZJLX_PERIOD, and a count of consecutive
 * positive rows. It then recomputes the visible range. notifyDisplayIndexChanged keeps mMinValue
 * and mMaxValue spanning the visible nets and zero, and the crosshair text, y-axis labels and bars
 * all read that range.
 */
package com.velrodor.market.view.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.common.util.UPStockUtil;
import com.velrodor.market.MarketConstant;
import com.velrodor.market.utils.MarketAlgorithmUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.data.UPMarketDDEData;

import java.util.ArrayList;
import java.util.List;

public final class MarketIndexZJLXKLineRender extends MarketBaseRender<MarketIndexZJLXKLineRender.MyData> {

    /**
     * Window passed to SUM for zljmSum, which is shown under the zjlx_3day title string.
     */
    private static final int ZJLX_PERIOD = 3;

    public MarketIndexZJLXKLineRender(Context context, Callback callback) {
        super(context, callback, 0);
    }

    @Override
    public void setDDEData(List<UPMarketDDEData> ddeList, int style) {
        super.setDDEData(ddeList, style);

        // A null list keeps the previous rows.
        if (ddeList == null) {
            return;
        }

        mDataList.clear();

        ArrayList<Double> zljmList = new ArrayList<>();
        int ljtk = 0;
        for (int i = 0; i < ddeList.size(); i++) {
            UPMarketDDEData data = ddeList.get(i);
            // Entries without an amountItem add no row and leave ljtk unchanged, so mDataList can
            // hold fewer rows than ddeList, with later rows at lower indices.
            if (data.amountItem == null) {
                continue;
            }
            // Example: superIn 5, bigIn 3, superOut 2, bigOut 1 gives 5 + 3 - 2 - 1 = 5.
            double zljm = data.amountItem.superIn + data.amountItem.bigIn - data.amountItem.superOut - data.amountItem.bigOut;
            zljmList.add(zljm);
            // zljm is appended before SUM is called, so the current row is part of its own sum.
            double zljmSum = MarketAlgorithmUtil.SUM(zljmList, ZJLX_PERIOD);

            // ljtk counts consecutive positive rows and resets on zero or negative: nets 5, 2, -1,
            // 4 yield 1, 2, 0, 1.
            if (zljm > 0) {
                ljtk += 1;
            } else {
                ljtk = 0;
            }

            mDataList.add(new MyData(zljm, zljmSum, ljtk));
        }

        notifyDisplayIndexChanged();
    }

    @Override
    void notifyDisplayIndexChanged() {
        if (mDataList.isEmpty()) {
            return;
        }

        mMinValue = 0;
        mMaxValue = 0;
        // Only zljm sets the range; zljmSum appears only in the title and can fall outside it.
        // Starting both bounds from 0 keeps the zero line in view.
        for (int i = getDisplayStartIndex(), size = getDisplayEndIndex(); i < size; i++) {
            MyData data = mDataList.get(i);
            mMaxValue = Math.max(mMaxValue, data.zljm);
            mMinValue = Math.min(mMinValue, data.zljm);
        }
    }

    @Override
    String getCrossYText(float y, int height) {
        // Same linear top-to-bottom map as the axis labels, formatted without a precision
        // argument.
        return UPFormatterUtil.toStringWithUnit(mMaxValue - (mMaxValue - mMinValue) * y / height);
    }

    @Override
    public void onDrawText(Canvas canvas, Paint paint, int width, int height) {
        // 绘制标题
        drawTitle(canvas, paint, width);

        // 绘制Y坐标轴
        drawYAxisText(canvas, paint, height);
    }

    @Override
    public void onDrawView(Canvas canvas, Paint paint, int width, int height) {
        float itemWidth = getItemWidth(width);

        // 绘制X坐标轴
        drawXAxisLine(canvas, paint, width, height);

        // 绘制视图
        drawViewImpl(canvas, paint, itemWidth, height);
    }

    @Override
    public int getIndexId() {
        return 111;
    }

    private void drawTitle(Canvas canvas, Paint paint, int width) {
        MyData myData = getCurrentData(mDataList, width);
        String zljmStr = mContext.getString(R.string.up_market_stock_zjlx_jm_title, myData == null ? "--" : UPFormatterUtil.toStringWithUnit(myData.zljm));
        String zljm3DayStr = mContext.getString(R.string.up_market_stock_zjlx_3day_title, myData == null ? "--" : UPFormatterUtil.toStringWithUnit(myData.zljmSum));
        String lxStr = mContext.getString(R.string.up_market_stock_zjlx_lx_title, myData == null ? "--" : String.valueOf(myData.continueDays));

        super.drawTitle(canvas, paint, new String[]{zljmStr, zljm3DayStr, lxStr}, new int[]{MarketRenderConfig.getDD1Color(mContext), MarketRenderConfig.getDD2Color(mContext), MarketRenderConfig.getDD3Color(mContext)});
    }

    private void drawXAxisLine(Canvas canvas, Paint paint, int width, int height) {
        float segmentSecWidth = width / 3f;
        paint.setColor(MarketRenderConfig.getAxisLineColor(mContext));
        paint.setStrokeWidth(1);
        // Draws the inner lines at one and two thirds of the width; loop values 0 and 3 are the
        // edges and draw nothing.
        for (int i = 0; i < 4; i++) {
            float x = i * segmentSecWidth;
            if (i > 0 && i < 3) {
                canvas.drawLine(x, 0, x, height, paint);
            }
        }
    }

    private void drawYAxisText(Canvas canvas, Paint paint, int height) {
        paint.setTextSize(MarketRenderConfig.getAxisTextSize(mContext));
        paint.setColor(MarketRenderConfig.getBaseTextColor(mContext));
        paint.getTextBounds("0", 0, 1, MarketConstant.MEASURE_TEXT_BOUND);
        int baseMargin = MarketRenderConfig.getBaseTextMargin(mContext);
        canvas.drawText(UPFormatterUtil.toStringWithUnit(mMaxValue), baseMargin, baseMargin + MarketConstant.MEASURE_TEXT_BOUND.height(), paint);
        canvas.drawText(UPFormatterUtil.toStringWithUnit(mMinValue), baseMargin, height - baseMargin, paint);
    }

    private void drawViewImpl(Canvas canvas, Paint paint, float itemWidth, int height) {
        double unitHeight = getUnitHeight(height);
        RectF rectF = new RectF();
        // After ranging, mMinValue is at most 0, so this is mMaxValue × unitHeight, the y of the
        // zero value.
        float baseY = (float) ((mMaxValue - Math.max(mMinValue, 0)) * unitHeight);

        float itemMargin = getKItemMargin();

        paint.setStrokeWidth(2);
        float itemX = 0;
        for (int i = getDisplayStartIndex(), size = getDisplayEndIndex(); i < size; i++) {
            MyData data = mDataList.get(i);
            // The height keeps zljm's sign, so negative rows run the opposite way from baseY.
            float itemHeight = (float) (data.zljm * unitHeight);

            if (data.zljm > 0) {
                paint.setColor(UPStockUtil.getRiseColor(mContext));
                // Positive rows are outlined rather than filled. The style is reset to FILL
                // afterwards because the negative branch draws with whatever style the paint
                // holds.
                paint.setStyle(Paint.Style.STROKE);
                rectF.set(itemX + itemMargin, baseY, itemX + itemWidth, baseY - itemHeight);
                canvas.drawRect(rectF, paint);
                paint.setStyle(Paint.Style.FILL);
            } else if (data.zljm < 0) {
                paint.setColor(UPStockUtil.getFallColor(mContext));
                rectF.set(itemX + itemMargin, baseY, itemX + itemWidth, baseY - itemHeight);
                canvas.drawRect(rectF, paint);
            } else {
                // Zero rows have no height, so a flat line at baseY marks them.
                paint.setColor(UPStockUtil.getEqualColor(mContext));
                canvas.drawLine(itemX + itemMargin, baseY, itemX + itemWidth, baseY, paint);

            }
            itemX += itemWidth;
        }
    }

    /**
     * One row per DDE entry that had an amountItem: the net, its windowed sum, and the
     * consecutive-positive count.
     */
    final class MyData {

        double zljm;
        double zljmSum;
        int continueDays;

        MyData(double zljm, double zljmSum, int continueDays) {
            this.zljm = zljm;
            this.zljmSum = zljmSum;
            this.continueDays = continueDays;
        }
    }
}
