/*
 * Draws the main K-line chart for a market index: candlesticks, up to four moving-average lines,
 * one optional indicator overlay and an optional second series of candles drawn on top.
 * setKLineData and setMaskKLineData turn raw K-line lists into MyData items, and setIndexData
 * fills a date-keyed map of indicator values. Each of these setters ends by calling
 * notifyDisplayIndexChanged, which rescans the visible index range for the value bounds.
 * onDrawView and onDrawText then map every price to a Y pixel from those bounds. The overlay
 * series is looked up by key for each visible main candle and scaled against its own bounds.
 */
package com.velrodor.market.view.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.SparseArray;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.common.util.UPCommonUtil;
import com.velrodor.common.util.UPStockUtil;
import com.velrodor.market.MarketConstant;
import com.velrodor.market.db.MarketDBCache;
import com.velrodor.market.utils.MarketAlgorithmUtil;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.market.view.MarketStockTrendExtraView;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.data.UPMarketIndexData;
import com.velrodor.sdk.market.data.UPMarketKLineData;

import java.util.ArrayList;
import java.util.List;

/**
 * 大盘指数K线渲染类
 *
 */
public class MarketIndexCandleRender extends MarketBaseRender<MarketIndexCandleRender.MyData> {

    /**
     * Filled only by setIndexData and read by the overlay draw methods and the DJWTD title.
     * Lookups use the candle's date alone, so minute candles on one date all share one entry.
     */
    private final SparseArray<UPMarketIndexData> mIndexMap = new SparseArray<>(); // 指数分析数据列表hash（key:日期）

    /**
     * Rebuilt from scratch on every setMaskKLineData call. It is searched with getKey for each
     * visible main candle, so overlay candles with no matching main candle are never drawn.
     */
    private SparseArray<MyData> mMaskDataList = new SparseArray<>(); // 重股K线数据列表hash（key:日期，分钟K线为 date * 1000 + minutes）
    /**
     * Recomputed by notifyDisplayIndexChanged over the visible range only; it is kept apart from
     * mMaxValue so the overlay is scaled on its own and not against the main candles.
     */
    private double mMaskMaxValue; // 重股K线最大值
    private double mMaskMinValue; // 重股K线最小值

    /**
     * Holds the four MA periods. They decide which MA values are computed, which of them count
     * toward the bounds, and which are shown in the title.
     */
    private final MarketRenderParam.MAPeriod PERIOD; // MA参数

    /**
     * The marker bitmaps start null and are decoded from resources on first use by the overlay
     * draw methods, then kept in these fields for later frames.
     */
    private Bitmap buyMark;
    private Bitmap sellMark;
    private Bitmap starMark;
    private Bitmap xsbdwBuyMark;
    private Bitmap xsbdwSellMark;

    /**
     * Dash pattern for the connector line between a candle's high or low and its buy/sell marker.
     */
    private final PathEffect bsDashEffect = new DashPathEffect(new float[]{6, 3, 6, 4}, 4);
    /**
     * Vertical gap in pixels between a candle's high or low and the nearest edge of its marker;
     * the dashed connector spans this gap.
     */
    private final int bsDashLength = 23;
    /**
     * One path is reset and reused for every marker connector, so no new path is made for each
     * marker.
     */
    private final Path bsDashPath = new Path();

    /**
     * The overlay color and the DJWTD colors are read once from resources in the constructor.
     */
    private int mMaskColor;
    private int mTjColor;
    private int mMmjcColor;
    private int mHclp2Color;
    private int mHclp3Color;

    /**
     * 构造函数
     *
     * @param context   context
     * @param callback  回调
     * @param subIndex  副图位置
     * @param flags     绘制标志
     */
    public MarketIndexCandleRender(Context context, Callback callback, int subIndex, int flags) {
        // The MA periods are fetched with isMainGraph(), which this class always answers true,
        // together with subIndex.
        super(context, callback, flags);

        PERIOD = MarketDBCache.getMaPeriod(context, isMainGraph(), subIndex, 3, true);

        mMaskColor = mContext.getResources().getColor(R.color.up_market_stock_mask_candle_color);
        mTjColor = mContext.getResources().getColor(R.color.up_market_stock_djwtd_tj_color);
        mMmjcColor = mContext.getResources().getColor(R.color.up_market_stock_djwtd_mmjc_color);
        mHclp2Color = mContext.getResources().getColor(R.color.up_market_stock_djwtd_hclp2_color);
        mHclp3Color = mContext.getResources().getColor(R.color.up_market_stock_djwtd_hclp3_color);
    }

    @Override
    public void setKLineData(int dataCount, List<UPMarketKLineData> list) {
        // The base class is called first. A null list then returns here before mDataList is
        // cleared.
        super.setKLineData(dataCount, list);

        if (list == null) {
            return;
        }

        // Each item's previous close is the close of the item before it; the first item has no
        // predecessor, so its own open is used. The shared closePriceList grows by one before each
        // createMyData call, which makes each id the 1-based position of its item.
        mDataList.clear();
        List<Double> closePriceList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            UPMarketKLineData data = list.get(i);
            closePriceList.add(data.closePrice);

            if (i == 0) {
                mDataList.add(createMyData(data, data.openPrice, closePriceList));
            } else {
                mDataList.add(createMyData(data, list.get(i - 1).closePrice, closePriceList));
            }
        }

        // Recomputes the bounds so the next draw uses the new data.
        notifyDisplayIndexChanged();
    }

    /**
     * 设置重股K线数据
     *
     * @param list 重股数据
     */
    @Override
    public void setMaskKLineData(List<UPMarketKLineData> list) {
        // The map is cleared before the null check, so passing null removes any overlay.
        mMaskDataList.clear();

        if (list == null) {
            return;
        }

        List<Double> closePriceList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            UPMarketKLineData data = list.get(i);
            closePriceList.add(data.closePrice);

            MyData myData = null;
            if (i == 0) {
                myData = createMyData(data, data.openPrice, closePriceList);
            } else {
                myData = createMyData(data, list.get(i - 1).closePrice, closePriceList);
            }

            // SparseArray.put replaces an existing key, so when two items share a key the later
            // one is kept.
            mMaskDataList.put(getKey(myData), myData);
        }

        // The overlay bounds come from the visible main candles, so they are recomputed here as
        // well.
        notifyDisplayIndexChanged();
    }

    /**
     * 获取数据key
     *
     * @param data 数据
     * @return 对应的key
     */
    private int getKey(MyData data) {
        // 分钟K线需要带上分钟区分
        if (mKLineType >= 4 && mKLineType <= 8) {
            // For K-line types 4 to 8 the key packs date and minutes together, e.g. date D with
            // minutes 930 gives D * 1000 + 930, so candles on the same day stay apart. For other
            // types the date alone is the key.
            return data.date * 1000 + data.minutes;
        }

        return data.date;
    }

    @Override
    public boolean setIndexData(int indexId, List<UPMarketIndexData> list) {
        // When the base class rejects the data the map and bounds are left untouched and false is
        // returned.
        if (!super.setIndexData(indexId, list)) {
            return false;
        }

        mIndexMap.clear();
        for (UPMarketIndexData data : list) {
            // Entries are keyed by date; if two entries share a date, the later one is kept.
            mIndexMap.put(data.date, data);
        }

        notifyDisplayIndexChanged();
        return true;
    }

    @Override
    void notifyDisplayIndexChanged() {
        // With no main candles nothing is scanned, and the previous bounds stay as they were.
        if (mDataList.isEmpty()) {
            return;
        }

        // The bounds start at the opposite extremes so that the first value seen replaces them. If
        // no overlay candle matches in the visible range, the overlay bounds keep these extremes.
        mMaskMaxValue = -Double.MAX_VALUE;
        mMaxValue = -Double.MAX_VALUE;

        mMaskMinValue = Double.MAX_VALUE;
        mMinValue = Double.MAX_VALUE;
        
        int start = getDisplayStartIndex();
        int end = getDisplayEndIndex();

        for (int i = start; i < end; i++) {
            MyData data = mDataList.get(i);
            // The overlay candle is found with the main candle's key, so the overlay bounds cover
            // only those overlay candles that line up with visible main candles.
            MyData mask = mMaskDataList.get(getKey(data));
            mMaxValue = Math.max(mMaxValue, data.highPrice);
            mMinValue = Math.min(mMinValue, data.lowPrice);

            if (mask != null) {
                mMaskMaxValue = Math.max(mMaskMaxValue, mask.highPrice);
                mMaskMinValue = Math.min(mMaskMinValue, mask.lowPrice);
            }

            if (isDrawMALine()) {
                // An MA value is included only once id reaches its period. Earlier items keep a 0
                // MA, and this check stops that 0 from stretching the minimum down to zero.
                if (data.id >= PERIOD.ma1) {
                    mMaxValue = Math.max(mMaxValue, data.ma1);
                    mMinValue = Math.min(mMinValue, data.ma1);
                }
                if (data.id >= PERIOD.ma2) {
                    mMaxValue = Math.max(mMaxValue, data.ma2);
                    mMinValue = Math.min(mMinValue, data.ma2);
                }
                if (data.id >= PERIOD.ma3) {
                    mMaxValue = Math.max(mMaxValue, data.ma3);
                    mMinValue = Math.min(mMinValue, data.ma3);
                }
                if (data.id >= PERIOD.ma4) {
                    mMaxValue = Math.max(mMaxValue, data.ma4);
                    mMinValue = Math.min(mMinValue, data.ma4);
                }
            } else if (isDrawDJWTD()) {
                // The DJWTD values only widen the bounds: tj and hd from id 40, hclp2 and hclp3
                // from id 30, and mmjc always. The same id thresholds gate what drawDJWTDView
                // draws.
                UPMarketIndexData indexData = mIndexMap.get(data.date);
                if (indexData != null && indexData.djwtd != null) {
                    if (data.id >= 40) {
                        mMaxValue = UPCommonUtil.max(mMaxValue, indexData.djwtd.tj, indexData.djwtd.hd);
                        mMinValue = UPCommonUtil.min(mMinValue, indexData.djwtd.tj, indexData.djwtd.hd);
                    }
                    if (data.id >= 30) {
                        mMaxValue = UPCommonUtil.max(mMaxValue, indexData.djwtd.hclp2, indexData.djwtd.hclp3);
                        mMinValue = UPCommonUtil.min(mMinValue, indexData.djwtd.hclp2, indexData.djwtd.hclp3);
                    }
                    mMaxValue = Math.max(mMaxValue, indexData.djwtd.mmjc);
                    mMinValue = Math.min(mMinValue, indexData.djwtd.mmjc);
                }
            }
        }
    }

    /**
     * 创建K线对象
     *
     * @param data             K线数据
     * @param yClosePrice      昨收
     * @param closePriceList   收盘价列表
     * @return MyData
     */
    private MyData createMyData(UPMarketKLineData data, double yClosePrice, List<Double> closePriceList) {
        MyData myData = new MyData();
        // closePriceList already holds every close up to and including this item, so its size is
        // the 1-based position of the item.
        myData.id = closePriceList.size();
        myData.date = data.date;
        myData.minutes = data.minutes;
        myData.openPrice = data.openPrice;
        myData.closePrice = data.closePrice;
        myData.yClosePrice = yClosePrice;
        myData.highPrice = data.highPrice;
        myData.lowPrice = data.lowPrice;
        // Each MA is computed from the whole close list so far and is set only once at least that
        // many closes exist. With period 5, items 1 to 4 keep ma = 0 and item 5 gets its first
        // value.
        if (isDrawMALine()) {
            if (myData.id >= PERIOD.ma1) {
                myData.ma1 = MarketAlgorithmUtil.MA(closePriceList, PERIOD.ma1);
            }
            if (myData.id >= PERIOD.ma2) {
                myData.ma2 = MarketAlgorithmUtil.MA(closePriceList, PERIOD.ma2);
            }
            if (myData.id >= PERIOD.ma3) {
                myData.ma3 = MarketAlgorithmUtil.MA(closePriceList, PERIOD.ma3);
            }
            if (myData.id >= PERIOD.ma4) {
                myData.ma4 = MarketAlgorithmUtil.MA(closePriceList, PERIOD.ma4);
            }
        }

        return myData;
    }

    private String getTimeStr(int date, short minutes) {
        String timeStr = null;
        // Types 1, 2 and 3 show only a date; every other type also shows the minutes.
        if (mKLineType == 1 || mKLineType == 2 || mKLineType == 3) {
            timeStr = MarketStockUtil.getKLineDateStr(date);
        } else {
            timeStr = MarketStockUtil.getKLineMinuteStr(date, minutes);
        }

        return timeStr;
    }

    @Override
    public List<MarketStockTrendExtraView.ItemInfo> getExtraItemList(int index) {
        // When no current item exists, the time label is built from date 0 and minutes 0, and
        // every value label becomes "--".
        MyData data = getCurrentData(mDataList, index);
        double diffPrice = 0;
        double diffPricePut = 0;
        int date = 0;
        short minutes = 0;
        if (data != null) {
            date = data.date;
            minutes = data.minutes;
            diffPrice = data.closePrice - data.yClosePrice;
            // The change ratio is left at 0 when the previous close is 0, which avoids a division
            // by zero. For example, close 105 with previous close 100 gives diffPrice 5 and ratio
            // 0.05, which is then shown as a percentage.
            if (0 != data.yClosePrice) {
                diffPricePut = diffPrice / data.yClosePrice;
            }
        }

        // The list has five items in order: time, close with change, open, high and low. The first
        // two have null titles.
        String[] titles = new String[]{
                null,
                null,
                mContext.getString(R.string.up_market_stock_extra_open_price),
                mContext.getString(R.string.up_market_stock_extra_high_price),
                mContext.getString(R.string.up_market_stock_extra_low_price)
        };

        String[] labels = new String[]{
                getTimeStr(date, minutes),
                new StringBuilder().append(data == null ? "--" : UPFormatterUtil.toString(data.closePrice, mCallback.getPrecise()))
                        .append("  ")
                        .append(data == null ? "--" : UPFormatterUtil.toStringWithPercent(diffPricePut, true)).toString(),
                data == null ? "--" : UPFormatterUtil.toString(data.openPrice, mCallback.getPrecise()),
                data == null ? "--" : UPFormatterUtil.toString(data.highPrice, mCallback.getPrecise()),
                data == null ? "--" : UPFormatterUtil.toString(data.lowPrice, mCallback.getPrecise()),
        };

        // The close color depends on the sign of the change. The open, high and low colors each
        // compare that price with the previous close.
        int[] textColors = new int[]{
                0,
                data == null ? 0 : UPStockUtil.getTextColor(mContext, diffPrice),
                data == null ? 0 : UPStockUtil.getTextColor(mContext, data.openPrice, data.yClosePrice),
                data == null ? 0 : UPStockUtil.getTextColor(mContext, data.highPrice, data.yClosePrice),
                data == null ? 0 : UPStockUtil.getTextColor(mContext, data.lowPrice, data.yClosePrice)
        };

        List<MarketStockTrendExtraView.ItemInfo> list = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            MarketStockTrendExtraView.ItemInfo itemInfo = new MarketStockTrendExtraView.ItemInfo(titles[i], labels[i], textColors[i]);
            list.add(itemInfo);
        }

        return list;
    }

    @Override
    public boolean isMainGraph() {
        return true;
    }

    @Override
    public int getIndexId() {
        // The checks run in this order, so when more than one overlay flag is set, the earlier one
        // decides the id. When none is set, the id is 3.
        if (isDrawWXCP()) {
            return 4;
        } else if (isDrawDJWTD()) {
            return 5;
        } else if (isDrawXSBDW()) {
            return 6;
        }

        return 3;
    }

    @Override
    String getCrossYText(float y, int height) {
        // This maps y linearly from mMaxValue at the top to mMinValue at the bottom. For example,
        // max 110, min 100, height 200 and y 50 give 110 - 10 * 50 / 200 = 107.5.
        double value = mMaxValue - (mMaxValue - mMinValue) * y / height;

        return UPFormatterUtil.toString(value, mCallback.getPrecise());
    }

    @Override
    public void onDrawText(Canvas canvas, Paint paint, int width, int height) {
        drawTitle(canvas, paint, width);
        drawYAxisText(canvas, paint, height);
    }

    @Override
    public void onDrawView(Canvas canvas, Paint paint, int width, int height) {
        // The draw order matters. Axis lines go first, then the candles, which also rebuild
        // mCrossXList, then the overlays, and the overlay candles last so they sit on top.
        float itemWidth = getItemWidth(width);

        drawXAxisLine(canvas, paint, width, height);
        drawYAxisLine(canvas, paint, width, height);
        drawViewImpl(canvas, paint, itemWidth, height);
        if (isDrawMALine()) {
            drawMALine(canvas, paint, itemWidth, height);
        }
        if (isDrawWXCP()) {
            drawWXCPView(canvas, paint, itemWidth, width, height);
        }
        if (isDrawDJWTD()) {
            drawDJWTDView(canvas, paint, itemWidth, height);
        }
        if (isDrawXSBDW()) {
            drawXSBDWView(canvas, paint, itemWidth, width, height);
        }

        drawMaskViewImpl(canvas, paint, itemWidth, height);
    }

    /**
     * 绑制标题
     *
     * @param canvas canvas
     * @param paint  paint
     * @param index  值的索引
     */
    private void drawTitle(Canvas canvas, Paint paint, int index) {
        // The base drawTitle receives parallel arrays of labels and colors, one color for each
        // label.
        MyData data = getCurrentData(mDataList, index);
        String[] labels;
        int[] colors;
        if (isDrawDJWTD()) {
            // The DJWTD title has seven entries. The hclp title and the "/" separator get color 0,
            // while the hclp2 and hclp3 values use the colors of the boxes drawn for them.
            UPMarketIndexData indexData = data != null ? mIndexMap.get(data.date) : null;
            labels = new String[]{
                    mContext.getString(R.string.up_market_stock_djwtd_tj_title,
                            indexData == null || indexData.djwtd == null ? "--" : UPFormatterUtil.toString(indexData.djwtd.tj, mCallback.getPrecise())),
                    mContext.getString(R.string.up_market_stock_djwtd_hd_title,
                            indexData == null || indexData.djwtd == null ? "--" : UPFormatterUtil.toString(indexData.djwtd.hd, mCallback.getPrecise())),
                    mContext.getString(R.string.up_market_stock_djwtd_mmjc_title,
                            indexData == null || indexData.djwtd == null ? "--" : UPFormatterUtil.toString(indexData.djwtd.mmjc, mCallback.getPrecise())),
                    mContext.getString(R.string.up_market_stock_djwtd_hclp_title),
                    indexData == null || indexData.djwtd == null ? "--" : UPFormatterUtil.toString(indexData.djwtd.hclp2, mCallback.getPrecise()),
                    "/",
                    indexData == null || indexData.djwtd == null ? "--" : UPFormatterUtil.toString(indexData.djwtd.hclp3, mCallback.getPrecise())
            };
            colors = new int[]{
                    MarketRenderConfig.getBaseTextColor(mContext),
                    MarketRenderConfig.getBaseTextColor(mContext),
                    MarketRenderConfig.getBaseTextColor(mContext),
                    0,
                    mHclp2Color,
                    0,
                    mHclp3Color
            };
        } else { // 默认均线
            // Each label reads "period:value". It shows "--" until the item's id reaches that
            // period, the same point at which createMyData first sets the value.
            labels = new String[]{
                    new StringBuilder().append(PERIOD.ma1).append(":").append(data == null || data.id < PERIOD.ma1 ? "--" : UPFormatterUtil.toString(data.ma1, mCallback.getPrecise())).toString(),
                    new StringBuilder().append(PERIOD.ma2).append(":").append(data == null || data.id < PERIOD.ma2 ? "--" : UPFormatterUtil.toString(data.ma2, mCallback.getPrecise())).toString(),
                    new StringBuilder().append(PERIOD.ma3).append(":").append(data == null || data.id < PERIOD.ma3 ? "--" : UPFormatterUtil.toString(data.ma3, mCallback.getPrecise())).toString(),
                    new StringBuilder().append(PERIOD.ma4).append(":").append(data == null || data.id < PERIOD.ma4 ? "--" : UPFormatterUtil.toString(data.ma4, mCallback.getPrecise())).toString(),
            };
            colors = new int[]{
                    MarketRenderConfig.getMA1Color(mContext),
                    MarketRenderConfig.getMA2Color(mContext),
                    MarketRenderConfig.getMA3Color(mContext),
                    MarketRenderConfig.getMA4Color(mContext)
            };
        }

        super.drawTitle(canvas, paint, labels, colors);
    }

    /**
     * 绘制X轴分割线
     *
     * @param canvas canvas
     * @param paint  paint
     * @param width  View的宽度
     * @param height View的高度
     */
    private void drawXAxisLine(Canvas canvas, Paint paint, int width, int height) {
        // 将X轴分3份
        float partStep = width / 3f;
        // Of the four positions 0, 1/3, 2/3 and the full width, only the two inner ones get a
        // vertical line; the edges are skipped.
        paint.setColor(MarketRenderConfig.getAxisLineColor(mContext));
        paint.setStrokeWidth(1);
        for (int i = 0; i < 4; i++) {
            float startX = i * partStep;
            if (i > 0 && i < 3) {
                canvas.drawLine(startX, 0, startX, height, paint);
            }
        }
    }

    /**
     * 绘制Y轴分割线
     *
     * @param canvas canvas
     * @param paint  paint
     * @param width  View的宽度
     * @param height View的高度
     */
    private void drawYAxisLine(Canvas canvas, Paint paint, int width, int height) {
        // 将Y轴分2份
        float partStep = height / 2f;
        // Only the middle position, height / 2, gets a horizontal line; the top and bottom edges
        // are skipped.
        paint.setColor(MarketRenderConfig.getAxisLineColor(mContext));
        paint.setStrokeWidth(1);
        for (int i = 0; i < 3; i++) {
            float startY = i * partStep;
            if (i > 0 && i < 2) {
                canvas.drawLine(0, startY, width, startY, paint);
            }
        }
    }

    /**
     * 绘制Y轴文字
     *
     * @param canvas canvas
     * @param paint  paint
     * @param height View的高度
     */
    private void drawYAxisText(Canvas canvas, Paint paint, int height) {
        paint.setTextSize(MarketRenderConfig.getAxisTextSize(mContext));
        // The height of the text "0" sets the baseline of the top label, so the maximum sits just
        // inside the top edge.
        paint.getTextBounds("0", 0, 1, MarketConstant.MEASURE_TEXT_BOUND);
        int baseTextMargin = MarketRenderConfig.getBaseTextMargin(mContext);
        float xPos = baseTextMargin;
        float yMaxPos = (MarketConstant.MEASURE_TEXT_BOUND.height() + baseTextMargin);
        // The minimum is drawn with its baseline one margin above the bottom edge.
        float yMinPos = height / 2f * 2 - xPos;

        paint.setColor(UPStockUtil.getRiseColor(mContext));
        canvas.drawText(UPFormatterUtil.toString(mMaxValue, mCallback.getPrecise()), xPos, yMaxPos, paint);

        paint.setColor(UPStockUtil.getFallColor(mContext));
        canvas.drawText(UPFormatterUtil.toString(mMinValue, mCallback.getPrecise()), xPos, yMinPos, paint);
    }

    /**
     * 绘制主视图
     *
     * @param canvas    canvas
     * @param paint     paint
     * @param itemWidth 每一个元素的宽度
     * @param height    View的高度
     */
    private void drawViewImpl(Canvas canvas, Paint paint, float itemWidth, int height) {
        // Every Y below is (mMaxValue - price) * unitHeight, so mMaxValue sits at y 0 and lower
        // prices go further down the screen.
        double unitHeight = getUnitHeight(height);
        RectF rectF = new RectF();

        float itemMargin = getKItemMargin();
        // The body spans startX + itemMargin to startX + itemWidth, so this is the body's center.
        // For example, width 10 and margin 2 give a body from 2 to 10 and a center at 6.
        float crossX = (itemWidth + itemMargin) / 2f;

        paint.setStrokeWidth(2);

        // mCrossXList is cleared and refilled with the center x of each visible candle, in display
        // order.
        mCrossXList.clear();
        float startX = 0f;
        int start = getDisplayStartIndex();
        int end = getDisplayEndIndex();
        for (int i = start; i < end; i++) {
            MyData data = mDataList.get(i);
            float topY = (float) ((mMaxValue - Math.max(data.openPrice, data.closePrice)) * unitHeight);
            float bottomY = (float) ((mMaxValue - Math.min(data.openPrice, data.closePrice)) * unitHeight);
            float highY = (float) ((mMaxValue - data.highPrice) * unitHeight);
            float lowY = (float) ((mMaxValue - data.lowPrice) * unitHeight);
            // 屏幕Y轴向下增长，所以用最大值逆向减
            paint.setColor(UPStockUtil.getTextColor(mContext, data.closePrice, data.openPrice));
            // A body less than 2 pixels tall is drawn as a horizontal line at its middle, so it
            // stays visible.
            if (bottomY - topY < 2) {
                canvas.drawLine(startX + itemMargin, (topY + bottomY) / 2f, startX + itemWidth, (topY + bottomY) / 2f, paint);
            } else if (data.openPrice > data.closePrice) {
                rectF.set(startX + itemMargin, topY, startX + itemWidth, bottomY);
                canvas.drawRect(rectF, paint);
            } else {
                paint.setStyle(Paint.Style.STROKE);
                rectF.set(startX + itemMargin, topY, startX + itemWidth, bottomY);
                canvas.drawRect(rectF, paint);
                paint.setStyle(Paint.Style.FILL);
            }

            // The upper wick is drawn only when the high rises above the body.
            if (data.highPrice > Math.max(data.openPrice, data.closePrice)) {
                canvas.drawLine(startX + crossX, highY, startX + crossX, topY, paint);
            }
            if (mMinValue < data.closePrice) {
                canvas.drawLine(startX + crossX, bottomY, startX + crossX, lowY, paint);
            }

            mCrossXList.add(startX + crossX);

            startX += itemWidth;
        }
    }

    /**
     * 绘制重股视图
     *
     * @param canvas    canvas
     * @param paint     paint
     * @param itemWidth 每一个元素的宽度
     * @param height    View的高度
     */
    private void drawMaskViewImpl(Canvas canvas, Paint paint, float itemWidth, int height) {
        double maxDiff = mMaskMaxValue - mMaskMinValue;
        // If all overlay prices in range are equal, unitHeight becomes 0 and every overlay point
        // lands at y 0; this avoids dividing by zero.
        double unitHeight = (maxDiff != 0 ? height / (mMaskMaxValue - mMaskMinValue) : 0);
        RectF rectF = new RectF();

        float itemMargin = getKItemMargin();
        float crossX = (itemWidth + itemMargin) / 2f;

        paint.setStrokeWidth(2);

        float startX = 0f;
        int start = getDisplayStartIndex();
        int end = getDisplayEndIndex();
        for (int i = start; i < end; i++) {
            // The loop still walks the main candles so that each overlay candle is placed in its
            // main candle's column. startX advances even when there is no match.
            MyData data = mDataList.get(i);
            MyData mask = mMaskDataList.get(getKey(data));
            if (mask != null) {
                float topY = (float) ((mMaskMaxValue - Math.max(mask.openPrice, mask.closePrice)) * unitHeight);
                float bottomY = (float) ((mMaskMaxValue - Math.min(mask.openPrice, mask.closePrice)) * unitHeight);
                float highY = (float) ((mMaskMaxValue - mask.highPrice) * unitHeight);
                float lowY = (float) ((mMaskMaxValue - mask.lowPrice) * unitHeight);
                // 屏幕Y轴向下增长，所以用最大值逆向减
                paint.setColor(mMaskColor);
                if (bottomY - topY < 2) {
                    canvas.drawLine(startX + itemMargin, (topY + bottomY) / 2f, startX + itemWidth, (topY + bottomY) / 2f, paint);
                } else if (mask.openPrice > mask.closePrice) {
                    rectF.set(startX + itemMargin, topY, startX + itemWidth, bottomY);
                    canvas.drawRect(rectF, paint);
                } else {
                    paint.setStyle(Paint.Style.STROKE);
                    rectF.set(startX + itemMargin, topY, startX + itemWidth, bottomY);
                    canvas.drawRect(rectF, paint);
                    paint.setStyle(Paint.Style.FILL);
                }

                if (mask.highPrice > Math.max(mask.openPrice, mask.closePrice)) {
                    canvas.drawLine(startX + crossX, highY, startX + crossX, topY, paint);
                }
                if (mMaskMinValue < mask.closePrice) {
                    canvas.drawLine(startX + crossX, bottomY, startX + crossX, lowY, paint);
                }
            }

            startX += itemWidth;
        }
    }

    /**
     * 绘制MA线
     *
     * @param canvas    canvas
     * @param paint     paint
     * @param itemWidth 每一个元素的宽度
     * @param height    View的高度
     */
    private void drawMALine(Canvas canvas, Paint paint, float itemWidth, int height) {
        double unitHeight = getUnitHeight(height);
        PointF ma1Point = new PointF();
        PointF ma2Point = new PointF();
        PointF ma3Point = new PointF();
        PointF ma4Point = new PointF();

        float crossX = (itemWidth + getKItemMargin()) / 2f;

        paint.setStrokeWidth(3);

        float startX = 0f;
        int start = getDisplayStartIndex();
        int end = getDisplayEndIndex();
        for (int i = start; i < end; i++) {
            MyData data = mDataList.get(i);
            float ma1Y = (float) ((mMaxValue - data.ma1) * unitHeight);
            float ma2Y = (float) ((mMaxValue - data.ma2) * unitHeight);
            float ma3Y = (float) ((mMaxValue - data.ma3) * unitHeight);
            float ma4Y = (float) ((mMaxValue - data.ma4) * unitHeight);
            // A segment joins the previous point to this one only when both points have a real MA.
            // The test is id > period and not >=, because the previous item, with id one less,
            // must itself have reached the period. The first visible item only sets the starting
            // point.
            if (i > start) {
                if (data.id > PERIOD.ma1) {
                    paint.setColor(MarketRenderConfig.getMA1Color(mContext));
                    canvas.drawLine(ma1Point.x, ma1Point.y, startX + crossX, ma1Y, paint);
                }
                if (data.id > PERIOD.ma2) {
                    paint.setColor(MarketRenderConfig.getMA2Color(mContext));
                    canvas.drawLine(ma2Point.x, ma2Point.y, startX + crossX, ma2Y, paint);
                }
                if (data.id > PERIOD.ma3) {
                    paint.setColor(MarketRenderConfig.getMA3Color(mContext));
                    canvas.drawLine(ma3Point.x, ma3Point.y, startX + crossX, ma3Y, paint);
                }
                if (data.id > PERIOD.ma4) {
                    paint.setColor(MarketRenderConfig.getMA4Color(mContext));
                    canvas.drawLine(ma4Point.x, ma4Point.y, startX + crossX, ma4Y, paint);
                }
            }
            ma1Point.set(startX + crossX, ma1Y);
            ma2Point.set(startX + crossX, ma2Y);
            ma3Point.set(startX + crossX, ma3Y);
            ma4Point.set(startX + crossX, ma4Y);

            startX += itemWidth;
        }
    }

    /**
     * 绘制WXCP指标
     *
     * @param canvas    canvas
     * @param paint     paint
     * @param itemWidth 每一个元素的宽度
     * @param width     View的宽度
     * @param height    View的高度
     */
    private void drawWXCPView(Canvas canvas, Paint paint, float itemWidth, int width, int height) {
        // Returns early when there is no indicator data at all.
        if (mIndexMap.size() == 0) {
            return;
        }

        int colorBuy = Color.parseColor("#F18308");
        int colorSell = Color.parseColor("#426DD0");

        double unitHeight = getUnitHeight(height);

        float itemMargin = getKItemMargin();
        float crossX = (itemWidth + itemMargin) / 2f;

        paint.setStrokeWidth(3);

        int start = getDisplayStartIndex();
        int end = getDisplayEndIndex();
        for (int i = start; i < end; i++) {
            MyData data = mDataList.get(i);
            UPMarketIndexData indexData = mIndexMap.get(data.date);
            if (indexData != null && indexData.wxcp != null) {
                // startX is derived from the loop index, so it matches the candle columns drawn by
                // drawViewImpl.
                float startX = (i - start) * itemWidth;
                float highY = (float) ((mMaxValue - data.highPrice) * unitHeight);
                float lowY = (float) ((mMaxValue - data.lowPrice) * unitHeight);
                Bitmap bitmap = null;
                // A star level above 0 takes precedence over buy, and buy takes precedence over
                // sell; only one marker is drawn for each candle.
                if (indexData.wxcp.starLevel > 0) {
                    paint.setColor(colorBuy);
                    if (starMark == null) {
                        starMark = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.up_market_stock_wxcp_star);
                    }
                    bitmap = starMark;
                } else if (indexData.wxcp.hasB) {
                    paint.setColor(colorBuy);
                    if (buyMark == null) {
                        buyMark = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.up_market_stock_wxcp_buy);
                    }
                    bitmap = buyMark;
                } else if (indexData.wxcp.hasS) {
                    paint.setColor(colorSell);
                    if (sellMark == null) {
                        sellMark = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.up_market_stock_wxcp_sell);
                    }
                    bitmap = sellMark;
                }

                if (bitmap != null) {
                    // markUp为true时标记画在最低价下方，否则画在最高价上方
                    boolean markUp = true;
                    // If there is no room below the low, the marker goes above the high.
                    // Otherwise, if there is room above the high, sell markers go above and the
                    // others go below; if there is no room above either, the marker stays below.
                    // For example, height 400, lowY 380, bitmap height 30 and gap 23 give 20 < 53,
                    // so the marker is drawn above.
                    if (height - lowY < bitmap.getHeight() + bsDashLength) {
                        markUp = false;
                    } else if (!(highY < bitmap.getHeight() + bsDashLength)) {
                        markUp = !indexData.wxcp.hasS;
                    }
                    float bitmapX = startX + crossX - bitmap.getWidth() / 2;
                    // The marker is clamped to the range 0 to width minus its width, so it never
                    // leaves the view. When clamped, the connector runs diagonally from the
                    // candle's center to the marker's center.
                    if (bitmapX < 0) {
                        bitmapX = 0;
                    } else if (bitmapX + bitmap.getWidth() > width) {
                        bitmapX = width - bitmap.getWidth();
                    }
                    if (markUp) {
                        canvas.drawBitmap(bitmap, bitmapX, lowY + bsDashLength, paint);
                    } else {
                        canvas.drawBitmap(bitmap, bitmapX, highY - bsDashLength - bitmap.getHeight(), paint);
                    }
                    bsDashPath.reset();
                    if (markUp) {
                        bsDashPath.moveTo(startX + crossX, lowY);
                        bsDashPath.lineTo(bitmapX + bitmap.getWidth() / 2, lowY + bsDashLength);
                    } else {
                        bsDashPath.moveTo(startX + crossX, highY);
                        bsDashPath.lineTo(bitmapX + bitmap.getWidth() / 2, highY - bsDashLength);
                    }
                    // The connector needs a stroke with the dash effect. Both settings are reset
                    // afterwards because the paint is shared with the rest of the drawing.
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setPathEffect(bsDashEffect);
                    canvas.drawPath(bsDashPath, paint);
                    paint.setPathEffect(null);
                    paint.setStyle(Paint.Style.FILL);
                }
            }
        }
    }

    /**
     * 绘制DJWTD指标
     *
     * @param canvas    canvas
     * @param paint     paint
     * @param itemWidth 每一个元素的宽度
     * @param height    View的高度
     */
    private void drawDJWTDView(Canvas canvas, Paint paint, float itemWidth, int height) {
        if (mIndexMap.size() == 0) {
            return;
        }

        double unitHeight = getUnitHeight(height);
        PointF tjPoint = new PointF();
        PointF hdPoint = new PointF();

        float itemMargin = getKItemMargin();
        float crossX = (itemWidth + itemMargin) / 2f;

        int start = getDisplayStartIndex();
        int end = getDisplayEndIndex();
        for (int i = start; i < end; i++) {
            MyData data = mDataList.get(i);
            UPMarketIndexData indexData = mIndexMap.get(data.date);
            if (indexData != null && indexData.djwtd != null) {
                // Each indicator value maps to Y the same way as prices do, so the overlay shares
                // the candles' scale and the bounds computed for it.
                float startX = (i - start) * itemWidth;
                float tjY = (float) ((mMaxValue - indexData.djwtd.tj) * unitHeight);
                float hdY = (float) ((mMaxValue - indexData.djwtd.hd) * unitHeight);
                float mmjcY = (float) ((mMaxValue - indexData.djwtd.mmjc) * unitHeight);
                float hclp2Y = (float) ((mMaxValue - indexData.djwtd.hclp2) * unitHeight);
                float hclp3Y = (float) ((mMaxValue - indexData.djwtd.hclp3) * unitHeight);

                paint.setStrokeWidth(3);
                // The tj and hd lines start at id 41, so the previous point also has id 40 or
                // more. tjPoint and hdPoint are updated only for candles that have DJWTD data, so
                // a candle without data is skipped and the line joins the nearest earlier point.
                if (i > start && data.id > 40) {
                    paint.setColor(mTjColor);
                    canvas.drawLine(tjPoint.x, tjPoint.y, startX + crossX, tjY, paint);
                    canvas.drawLine(hdPoint.x, hdPoint.y, startX + crossX, hdY, paint);
                }

                paint.setStrokeWidth(2);
                paint.setColor(mMmjcColor);
                // mmjc is drawn as a circle on every candle that has DJWTD data, with no id
                // threshold, matching notifyDisplayIndexChanged.
                canvas.drawCircle(startX + crossX, mmjcY, 5, paint);

                if (data.id >= 30) {
                    // The box runs between hclp2 and hclp3. Its color shows which of the two is
                    // larger.
                    paint.setColor(indexData.djwtd.hclp2 > indexData.djwtd.hclp3 ? mHclp2Color : mHclp3Color);
                    canvas.drawRect(startX + itemMargin, hclp2Y, startX + itemWidth, hclp3Y, paint);
                }

                tjPoint.set(startX + crossX, tjY);
                hdPoint.set(startX + crossX, hdY);
            }
        }
    }

    /**
     * 绘制XSBDW指标
     *
     * @param canvas    canvas
     * @param paint     paint
     * @param itemWidth 每一个元素的宽度
     * @param width     View的宽度
     * @param height    View的高度
     */
    private void drawXSBDWView(Canvas canvas, Paint paint, float itemWidth, int width, int height) {
        if (mIndexMap.size() == 0) {
            return;
        }

        int colorBuy = Color.parseColor("#F18308");
        int colorSell = Color.parseColor("#426DD0");

        double unitHeight = getUnitHeight(height);

        float itemMargin = getKItemMargin();
        float crossX = (itemWidth + itemMargin) / 2f;

        paint.setStrokeWidth(3);

        int start = getDisplayStartIndex();
        int end = getDisplayEndIndex();
        for (int i = start; i < end; i++) {
            MyData data = mDataList.get(i);
            UPMarketIndexData indexData = mIndexMap.get(data.date);
            if (indexData != null && indexData.xsbdw != null) {
                // The layout matches drawWXCPView, except that there is no star marker: buy takes
                // precedence over sell.
                float startX = (i - start) * itemWidth;
                float highY = (float) ((mMaxValue - data.highPrice) * unitHeight);
                float lowY = (float) ((mMaxValue - data.lowPrice) * unitHeight);
                Bitmap bitmap = null;
                if (indexData.xsbdw.hasB) {
                    paint.setColor(colorBuy);
                    if (xsbdwBuyMark == null) {
                        xsbdwBuyMark = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.up_market_stock_xsbdw_buy);
                    }
                    bitmap = xsbdwBuyMark;
                } else if (indexData.xsbdw.hasS) {
                    paint.setColor(colorSell);
                    if (xsbdwSellMark == null) {
                        xsbdwSellMark = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.up_market_stock_xsbdw_sell);
                    }
                    bitmap = xsbdwSellMark;
                }

                if (bitmap != null) {
                    // markUp为true时标记画在最低价下方，否则画在最高价上方
                    boolean markUp = true;
                    // The same placement rule as in drawWXCPView: below the low unless there is no
                    // room there, and sell markers go above whenever there is room above.
                    if (height - lowY < bitmap.getHeight() + bsDashLength) {
                        markUp = false;
                    } else if (!(highY < bitmap.getHeight() + bsDashLength)) {
                        markUp = !indexData.xsbdw.hasS;
                    }
                    float bitmapX = startX + crossX - bitmap.getWidth() / 2;
                    if (bitmapX < 0) {
                        bitmapX = 0;
                    } else if (bitmapX + bitmap.getWidth() > width) {
                        bitmapX = width - bitmap.getWidth();
                    }
                    if (markUp) {
                        canvas.drawBitmap(bitmap, bitmapX, lowY + bsDashLength, paint);
                    } else {
                        canvas.drawBitmap(bitmap, bitmapX, highY - bsDashLength - bitmap.getHeight(), paint);
                    }
                    bsDashPath.reset();
                    if (markUp) {
                        bsDashPath.moveTo(startX + crossX, lowY);
                        bsDashPath.lineTo(bitmapX + bitmap.getWidth() / 2, lowY + bsDashLength);
                    } else {
                        bsDashPath.moveTo(startX + crossX, highY);
                        bsDashPath.lineTo(bitmapX + bitmap.getWidth() / 2, highY - bsDashLength);
                    }
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setPathEffect(bsDashEffect);
                    canvas.drawPath(bsDashPath, paint);
                    paint.setPathEffect(null);
                    paint.setStyle(Paint.Style.FILL);
                }
            }
        }
    }

    /**
     * 数据bean
     */
    final class MyData {

        /**
         * 1-based position in the list it was built from. It is compared with the MA periods and
         * the DJWTD thresholds to decide when enough history exists.
         */
        int id;

        int date;
        /**
         * Used only in the key for K-line types 4 to 8 and in the minute time label.
         */
        short minutes;

        double openPrice; // 开盘价
        double closePrice; // 收盘价
        /**
         * The previous item's close, or this item's own open for the first item. It is the base
         * for the change and the text colors in getExtraItemList.
         */
        double yClosePrice; // 昨收
        double highPrice; // 最高价
        double lowPrice; // 最低价

        /**
         * Stays 0 until id reaches the matching period, and only when MA lines are enabled at the
         * time of creation.
         */
        double ma1; // MA1
        double ma2; // MA2
        double ma3; // MA3
        double ma4; // MA4
    }
}
