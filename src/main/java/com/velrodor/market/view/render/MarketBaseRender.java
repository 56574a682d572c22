/*
 * Abstract base for one chart pane of a market view, rendering minute trends or K-lines from data
 * pushed in through the setters. Setters store market, minute, K-line and DDE data and fix the
 * trading period. setDisplayIndex picks the visible window, and the cross-cursor helpers map the
 * Callback's touch x to a data index with getItemWidth. drawView and drawTitle lay out shared
 * rects (title, index name, setting icon, lock area) that the touch tests and cross drawing read
 * afterwards. Subclasses fill mDataList, set mMinValue and mMaxValue, and implement the abstract
 * draw and text hooks.
 */
package com.velrodor.market.view.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.velrodor.common.subject.entity.UPSubjectLeadChange;
import com.velrodor.market.MarketConstant;
import com.velrodor.market.grail.MarketRZRQData;
import com.velrodor.market.utils.MarketIndexUtil;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.market.view.MarketStockTrendExtraView;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.UPMarketManager;
import com.velrodor.sdk.market.data.UPMarketDDEData;
import com.velrodor.sdk.market.data.UPMarketIndexData;
import com.velrodor.sdk.market.data.UPMarketKLineData;
import com.velrodor.sdk.market.data.UPMarketMinuteData;
import com.velrodor.sdk.market.data.UPMarketMoneyFlowData;
import com.velrodor.sdk.market.data.UPMarketTrendData;

import java.util.ArrayList;
import java.util.List;

/**
 * T is the item type of mDataList, which getCurrentData and drawCrossXText index by touch
 * position.
 */
public abstract class MarketBaseRender<T> {
    /**
     * Host view state queried while drawing; the constructor rejects a null instance, so every
     * render can call it without checks.
     */
    public interface Callback {
        int getPrecise();

        boolean isLandscape();

        boolean isShowCross();

        float getTouchX();
    }
    private static final int KDJ_ITEM_MAX_LENGTH = 60;
    /**
     * FLAG_DRAW_NONE 不显示任何flag
     */
    static final int FLAG_DRAW_NONE = 0x0000;
    /**
     * Flags are bits OR-ed into mFlags through the constructor, addFlags and removeFlags; each
     * isDrawX test needs all bits of its constant.
     */
    public static final int FLAG_DRAW_DJWTD = 0x0020;
    /**
     * 显示现价线
     */
    public static final int FLAG_DRAW_NOW_PRICE_LINE = 0x0001;
    /**
     * 显示分时均线
     */
    public static final int FLAG_DRAW_AVG_PRICE_LINE = 0x0002;
    public static final int FLAG_DRAW_QK_LINE = 0x0004;
    /**
     * 显示均线
     */
    public static final int FLAG_DRAW_MA_LINE = 0x0008;
    public static final int FLAG_DRAW_WXCP = 0x0010;
    public static final int FLAG_DRAW_XSBDW = 0x0040;
    public static final int FLAG_DRAW_QKJCY = 0x0100;
    /**
     * Composite of two bits, so isDrawXSFSTP is true only when both WXCP and QKJCY are set; adding
     * WXCP alone makes isDrawWXCP true but isDrawXSFSTP false.
     */
    public static final int FLAG_DRAW_XSFSTP = FLAG_DRAW_WXCP | FLAG_DRAW_QKJCY;
    /**
     * 显示锁定区域
     */
    public static final int FLAG_DRAW_LOCK_VIEW = 0x0080;
    /**
     * 绘制标志
     */
    private int mFlags = FLAG_DRAW_NONE;

    /**
     * Subclass-filled values; lockDataIfNecessary may replace trailing entries with null, so
     * readers must expect null items.
     */
    final ArrayList<T> mDataList = new ArrayList<>(); // 指标数据

    final Context mContext;
    final Callback mCallback;

    /**
     * Vertical positions in these rects are in view space; drawing converts them by subtracting
     * mGraphRect.top, so the canvas origin sits at the graph's top edge.
     */
    public final Rect mTitleRect = new Rect();    // title区域
    public final Rect mGraphRect = new Rect();    // 图像区域
    public final Rect mTimeRect = new Rect();
    private final Rect mIndexNameRect = new Rect();
    private final Rect mIndexSettingRect = new Rect();
    /**
     * Stays an empty rect until drawLockView runs, so with the lock flag off the cross lines are
     * not clipped.
     */
    public final Rect mLockViewRect = new Rect();

    /**
     * Width subtracted from the space between index name and setting icon before title text size
     * is chosen.
     */
    private int mTitleDisableLength;

    public void setTitleDisableLength(int titleDisableLength) {
        mTitleDisableLength = titleDisableLength;
    }

    /**
     * Hit test padded by 10 px horizontally and 15 px vertically around the name rect, which
     * drawIndexName lays out during drawTitle.
     */
    public boolean isTouchIndexName(float x, float y) {
        return x >= mIndexNameRect.left - 10 && x <= mIndexNameRect.right + 10
                && y >= mIndexNameRect.top - 15 && y <= mIndexNameRect.bottom + 15;
    }

    /**
     * Same padded hit test for the setting icon rect laid out by drawSettingIcon.
     */
    public boolean isTouchIndexSetting(float x, float y) {
        return x >= mIndexSettingRect.left - 10 && x <= mIndexSettingRect.right + 10
                && y >= mIndexSettingRect.top - 15 && y <= mIndexSettingRect.bottom + 15;
    }

    UPMarketData mData;
    // 分钟数据
    int mDayNum;
    List<UPMarketMinuteData> mMinuteDataList;
    // K线数据
    int mKLineType;
    private List<UPMarketKLineData> mKLineDataList;

    // 交易时间段
    short[][] mTradePeriod;
    /**
     * Positive once a trade period is set; getTargetSize and getItemWidth then use minute mode
     * instead of K-line mode.
     */
    int mTradeMinutes;
    /**
     * Cross-cursor x positions indexed by touch index; getCrossX clamps the index into this list.
     */
    final ArrayList<Float> mCrossXList = new ArrayList<>();

    // 最大值+最小值(用于计算items单位长度)
    double mMinValue;
    double mMaxValue;

    private int mDisplayStartIndex; // 显示开始索引
    private int mDisplayEndIndex;   // 显示结束索引
    /**
     * Zoom factor applied to K-line item width and K-line margin.
     */
    private float mScale = 1;

    List<UPMarketDDEData> mDdeDataList; // DDE 数据缓存
    private String mIndexName;
    private Bitmap mSettingIcon;
    private Bitmap mLockIcon;

    /**
     * One shared placeholder with empty money-flow items, used as padding by setDDEData, so every
     * padded slot is the same object.
     */
    private static UPMarketDDEData sEmptyDDEData;
    /**
     * Pixel K-line margin cached across all instances; 0 means the dimension has not been read
     * yet.
     */
    private static int sKLineItemMargin;

    static {
        sEmptyDDEData = new UPMarketDDEData();
        sEmptyDDEData.amountItem = new UPMarketMoneyFlowData();
        sEmptyDDEData.numItem = new UPMarketMoneyFlowData();
        sEmptyDDEData.volItem = new UPMarketMoneyFlowData();
    }

    /**
     * 显示文字
     *
     * @param canvas 画布
     * @param paint  画笔
     */
    public abstract void onDrawText(Canvas canvas, Paint paint, int precise, int axisPrecise);

    /**
     * 显示view
     *
     * @param canvas 画布
     * @param paint  画笔
     */
    public abstract void onDrawView(Canvas canvas, Paint paint, int precise, int axisPrecise);

    /**
     * Subclasses override to have the host reserve the time axis area.
     */
    public boolean isDrawTimeRect() {
        return false;
    }

    /**
     * Hook run by setDisplayIndex only when the window or scale really changes.
     */
    void notifyDisplayIndexChanged() {
    }

    MarketBaseRender(Context context, Callback callback, int flags) {
        if (callback == null) {
            throw new IllegalArgumentException("callback cannot be null !");
        }
        mContext = context;
        mCallback = callback;
        mFlags = flags;
    }

    /**
     * 设置行情数据
     *
     * @param data 数据
     */
    public boolean setData(UPMarketData data) {
        // The trade period needs both the set code and a day count, so whichever of setData and
        // setMinuteData arrives second triggers initTradePeriod.
        mData = data;
        if (mDayNum > 0) {
            initTradePeriod(mData.setCode, 0);
        }
        return false;
    }

    /**
     * 设置分钟数据
     *
     * @param minuteDataList 分钟数据
     */
    public void setMinuteData(int dayNum, List<UPMarketMinuteData> minuteDataList) {
        mDayNum = dayNum;
        mMinuteDataList = minuteDataList;
        if (mData != null) {
            initTradePeriod(mData.setCode, 0);
        }
    }

    /**
     * 设置分时数据
     *
     * @param trendData 分时数据
     */
    public void setTrendData(UPMarketTrendData trendData) {
        // Trend mode uses one day, set code 0 and one extra minute on top of the period's minutes.
        mDayNum = 1;
        initTradePeriod(0, 1);
    }

    /**
     * 设置K线数据
     *
     * @param klineType     K线类型
     * @param kLineDataList K线数据
     */
    public void setKLineData(int klineType, List<UPMarketKLineData> kLineDataList) {
        mKLineType = klineType;
        mKLineDataList = kLineDataList;
    }

    /**
     * 设置遮罩K线数据
     *
     * @param kLineDataList K线数据
     */
    public void setMaskKLineData(List<UPMarketKLineData> kLineDataList) {

    }

    /**
     * 设置题材变化数据
     *
     * @param dataList 题材变化
     */
    public void setSubjectChangeData(List<UPSubjectLeadChange> dataList) {

    }

    /**
     * 设置遮罩分钟数据
     *
     * @param dataList 分钟
     */
    public void setMaskMinuteData(List<UPMarketMinuteData> dataList) {

    }

    public void setDDEData(List<UPMarketDDEData> ddeDataList, int kLineSize) {
        // Null or empty input returns early and leaves the previous mDdeDataList in place.
        if (ddeDataList == null || ddeDataList.isEmpty()) {
            return;
        }
        // Aligns DDE entries with the K-line count by editing the passed list in place, so it must
        // be mutable. Example: 100 K-lines and 80 DDE items gives 20 placeholders at the front;
        // 120 DDE items keeps the last 100 (indices 20 to 119).
        if (kLineSize > 0) {
            int skipSize = kLineSize - ddeDataList.size();
            if (skipSize > 0) {
                List<UPMarketDDEData> list = new ArrayList<>(skipSize);
                for (int i = 0; i < skipSize; i++) {
                    list.add(sEmptyDDEData);
                }
                ddeDataList.addAll(0, list);
            } else if (skipSize < 0) {
                List<UPMarketDDEData> list = new ArrayList<>(kLineSize);
                for (int i = -skipSize; i < ddeDataList.size(); i++) {
                    list.add(ddeDataList.get(i));
                }
                ddeDataList.clear();
                ddeDataList.addAll(list);
            }
        } else {
            // With no K-lines the DDE list is emptied but still stored.
            ddeDataList.clear();
        }

        mDdeDataList = ddeDataList;
    }

    public void setRZRQData(List<MarketRZRQData> rzrqDataList) {

    }

    public boolean setIndexData(int index, List<UPMarketIndexData> indexList) {
        // Accepts data only when the list is non-null and the index matches this pane's indicator
        // id.
        return indexList != null && getIndexId() == index;
    }

    public List<MarketStockTrendExtraView.ItemInfo> getExtraItemList(int precise) {
        return null;
    }

    public boolean isMainGraph() {
        return false;
    }

    /**
     * Runs only while mTradePeriod is null, so the first caller fixes the period and minute count
     * and later calls with another set code change nothing.
     */
    private void initTradePeriod(int setCode, int extraTradeMinutes) {
        if (mTradePeriod == null) {
            mTradePeriod = UPMarketManager.getMarketTradePeriod(setCode);
            mTradeMinutes = MarketStockUtil.getTradeMinutes(mTradePeriod) + extraTradeMinutes;
        }
    }

    /**
     * In minute mode the count is the minute array length of the last day in the list; in K-line
     * mode it is the K-line count; otherwise 0.
     */
    int getTargetSize() {
        if (mTradeMinutes > 0) { // 显示分时
            if (mMinuteDataList == null || mMinuteDataList.isEmpty()) {
                return 0;
            }
            UPMarketMinuteData minuteData = mMinuteDataList.get(mMinuteDataList.size() - 1);
            return minuteData.minuteList != null ? minuteData.minuteList.length : 0;
        } else if (mKLineDataList != null) { // 显示K线
            return mKLineDataList.size();
        } else {
            return 0;
        }
    }

    /**
     * 返回显示的开始索引
     *
     * @return 开始索引
     */
    int getDisplayStartIndex() {
        // Clamped to the last valid index, and 0 when there is no data, so callers can index
        // directly when the list is non-empty.
        return mDataList.isEmpty() ? 0 : Math.min(mDisplayStartIndex, mDataList.size() - 1);
    }

    /**
     * 返回显示的结束索引
     *
     * @return 结束索引
     */
    int getDisplayEndIndex() {
        // Exclusive end clamped to the data size.
        return Math.min(mDisplayEndIndex, mDataList.size());
    }

    /**
     * 设置数据的显示索引
     *
     * @param startIndex 开始索引
     * @param endIndex   结束索引
     * @param scale      缩放值
     */
    public void setDisplayIndex(int startIndex, int endIndex, float scale) {
        // Skipping identical windows keeps notifyDisplayIndexChanged from firing on every scroll
        // event that changes nothing.
        if (startIndex == mDisplayStartIndex && endIndex == mDisplayEndIndex && mScale == scale) {
            return;
        }
        mScale = scale;
        mDisplayStartIndex = startIndex;
        mDisplayEndIndex = endIndex;
        notifyDisplayIndexChanged();
    }

    /**
     * Nulls the last lockWidth entries when the lock flag is on. Example: 10 items and lockWidth 3
     * clears indices 7 to 9; a lockWidth above the size clears from index 0.
     */
    void lockDataIfNecessary(int lockWidth) {
        if (isDrawLockView()) {
            for (int i = Math.max(0, mDataList.size() - lockWidth); i < mDataList.size(); i++) {
                mDataList.set(i, null);
            }
        }
    }

    /**
     * 增加绘制标志
     */
    public void addFlags(int flags) {
        mFlags |= flags;
    }

    /**
     * 移除绘制标志
     */
    public void removeFlags(int flags) {
        mFlags &= ~(flags);
    }

    /**
     * 获取X轴十字光标位置
     *
     * @return x轴十字光标位置
     */
    public float getCrossX(int graphWidth) {
        // Returns -1 when there are no positions or the cross is hidden; a touch beyond the last
        // item snaps to the last x.
        if (mCrossXList.isEmpty()) {
            return -1;
        }
        int touchIndex = getTouchIndex(graphWidth);
        if (touchIndex < 0) {
            return -1;
        } else {
            touchIndex = touchIndex > mCrossXList.size() - 1 ? mCrossXList.size() - 1 : touchIndex;
        }
        return mCrossXList.get(touchIndex);
    }

    /**
     * 返回 单位高度
     *
     * @param height 高度
     * @return 单位高度
     */
    double getUnitHeight(int height) {
        // Pixels per value unit, or 0 for a flat range so nothing divides by zero. Example: height
        // 200, max 12, min 10 gives 100 px per unit.
        double diff = mMaxValue - mMinValue;
        return diff == 0 ? 0 : (double) height / diff;
    }

    /**
     * 返回每个item宽度(用于分时指标)
     *
     * @param width 宽度
     * @return 每个item宽度
     */
    float getItemWidth(int width) {
        // Minute mode divides the width into dayNum * tradeMinutes slots plus dayNum - 1 extra.
        // Example: 2 days of 241 minutes gives 483 slots, so 966 px yields 2 px per slot. K-line
        // mode: 600 px at scale 1 gives 600 / 60 = 10 px.
        if (mTradeMinutes > 0) {
            return (float) width / (mDayNum * mTradeMinutes + mDayNum - 1);
        } else {
            return (float) width * mScale / (KDJ_ITEM_MAX_LENGTH);
        }
    }

    /**
     * Index is relative to the left of the graph and rounded to the nearest slot. Example: x 25
     * with 10 px items gives Math.round(2.5) = 3. A touch left of the graph maps to 0.
     */
    private int getTouchIndex(int graphWidth) {
        if (!mCallback.isShowCross()) {
            return -1;
        }
        float x = mCallback.getTouchX() - mGraphRect.left;
        // 左侧超出范围
        if (x < 0) {
            return 0;
        }
        float itemWidth = getItemWidth(graphWidth);
        // A zero width (for example a zero graph width) would make the division meaningless, so it
        // reports no touch.
        if (itemWidth == 0) {
            return -1;
        }
        return Math.round(x / itemWidth);
    }

    T getCurrentData(List<T> dataList, int graphWidth) {
        if (dataList != null && !dataList.isEmpty()) {
            int touchIndex = getTouchIndex(graphWidth);
            // An end of 0 or one past the list means the whole list is shown.
            int displayEndIndex = (mDisplayEndIndex == 0 || mDisplayEndIndex > dataList.size()) ?
                    dataList.size() : mDisplayEndIndex;
            int index;
            // Without a touch the last visible item is used. Example: 100 items, start 40, touch 5
            // gives index 45, capped at end - 1.
            if (touchIndex < 0) {
                index = displayEndIndex - 1;
            } else {
                index = Math.min(touchIndex + mDisplayStartIndex, displayEndIndex - 1);
            }
            return dataList.get(index);
        }
        return null;
    }

    /**
     * 返回K线的最小间距
     */
    float getKItemMargin() {
        // Read once and shared by all instances; scaled by the zoom on every call.
        if (sKLineItemMargin == 0) {
            sKLineItemMargin = mContext.getResources().getDimensionPixelSize(R.dimen.up_market_stock_kline_item_margin);
        }
        return sKLineItemMargin * mScale;
    }

    /**
     * 是否显示现价线
     */
    boolean isDrawNowPriceLine() {
        return (mFlags & FLAG_DRAW_NOW_PRICE_LINE) == FLAG_DRAW_NOW_PRICE_LINE;
    }

    /**
     * 是否显示分时均线
     */
    boolean isDrawAvgPriceLine() {
        return (mFlags & FLAG_DRAW_AVG_PRICE_LINE) == FLAG_DRAW_AVG_PRICE_LINE;
    }

    boolean isDrawQKLine() {
        return (mFlags & FLAG_DRAW_QK_LINE) == FLAG_DRAW_QK_LINE;
    }

    /**
     * Same test as isDrawXSFSTP.
     */
    boolean isDrawXSFSTPLine() {
        return (mFlags & FLAG_DRAW_XSFSTP) == FLAG_DRAW_XSFSTP;
    }

    /**
     * 是否显示均线
     */
    boolean isDrawMALine() {
        return (mFlags & FLAG_DRAW_MA_LINE) == FLAG_DRAW_MA_LINE;
    }

    boolean isDrawWXCP() {
        return (mFlags & FLAG_DRAW_WXCP) == FLAG_DRAW_WXCP;
    }

    boolean isDrawDJWTD() {
        return (mFlags & FLAG_DRAW_DJWTD) == FLAG_DRAW_DJWTD;
    }

    boolean isDrawXSBDW() {
        return (mFlags & FLAG_DRAW_XSBDW) == FLAG_DRAW_XSBDW;
    }

    /**
     * 是否显示锁定区域
     *
     * @return flag
     */
    private boolean isDrawLockView() {
        return (mFlags & FLAG_DRAW_LOCK_VIEW) == FLAG_DRAW_LOCK_VIEW;
    }

    boolean isDrawQKJCY() {
        return (mFlags & FLAG_DRAW_QKJCY) == FLAG_DRAW_QKJCY;
    }

    boolean isDrawXSFSTP() {
        return (mFlags & FLAG_DRAW_XSFSTP) == FLAG_DRAW_XSFSTP;
    }

    /**
     * 获取指标id
     *
     * @return 指标id
     */
    public abstract int getIndexId();

    /**
     * 绘制文字
     *
     * @param canvas 画布
     * @param paint  画笔
     * @param width  宽度
     * @param height 高度
     */
    public void drawText(Canvas canvas, Paint paint, int width, int height) {
        // Forwards to the subclass hook; unlike drawView it adds no lock overlay.
        onDrawText(canvas, paint, width, height);
    }

    /**
     * 绘制view
     *
     * @param canvas 画布
     * @param paint  画笔
     */
    public void drawView(Canvas canvas, Paint paint, int width, int height) {
        onDrawView(canvas, paint, width, height);
        // The lock overlay is drawn after the subclass content so it covers the locked tail.
        if (isDrawLockView()) {
            drawLockView(canvas, paint);
        }
    }

    /**
     * 绘制轴心线
     *
     * @param canvas 画布
     * @param paint  画笔
     */
    public void drawCrossView(Canvas canvas, Paint paint, float x, float y) {
        // 画十字线横线
        if (y >= mGraphRect.top && y <= mGraphRect.bottom) {
            float drawY = y - mGraphRect.top;
            // The horizontal line stops short of the lock area; with an empty lock rect it spans
            // the full graph width.
            canvas.drawLine(0, drawY, mGraphRect.width() - mLockViewRect.width(), drawY, paint);
        }
        // 画十字线竖线
        if (x <= mLockViewRect.left || x >= mLockViewRect.right) {
            float drawX = x - mGraphRect.left + 1f;
            canvas.drawLine(drawX, 0, drawX, mGraphRect.height(), paint);
        }
    }

    /**
     * 绘制轴心x文字
     *
     * @param canvas 画布
     * @param paint  画笔
     * @param x      x
     */
    public void drawCrossXText(Canvas canvas, Paint paint, float x) {
        // The label text comes from the data item under the touch, or the last visible item when
        // no touch is active.
        if (x < mGraphRect.left || x > mGraphRect.right) { // x 超出绘图区域
            return;
        }
        float drawX = x - mGraphRect.left;
        T dataItem = getCurrentData(mDataList, mGraphRect.width());
        String text = getCrossXText(dataItem);
        if (text == null) { // 文字为空
            return;
        }
        paint.setTextSize(MarketRenderConfig.getAxisTextSize(mContext)); // 设置文字大小
        // MEASURE_TEXT_BOUND is a shared scratch rect overwritten by each measurement, so it must
        // be read before the next getTextBounds call.
        paint.getTextBounds(text, 0, text.length(), MarketConstant.MEASURE_TEXT_BOUND); // 文字边框

        // 绘制背景
        paint.setColor(MarketRenderConfig.getCrossRectColor(mContext));
        // The box is centred on the cursor with 6 px padding per side and pushed back inside the
        // graph width. Example: text 40 px wide at drawX 10 gives left -16, so it becomes left 0
        // and right 52.
        float left = drawX - MarketConstant.MEASURE_TEXT_BOUND.width() / 2 - 6f;
        float right = drawX + MarketConstant.MEASURE_TEXT_BOUND.width() / 2 + 6f;
        if (left < 0) {
            right = 0 + MarketConstant.MEASURE_TEXT_BOUND.width() + 12f;
            left = 0f;
        } else if (right > mGraphRect.width()) {
            right = mGraphRect.width();
            left = right - MarketConstant.MEASURE_TEXT_BOUND.width() - 12f;
        }
        // The box sits directly below the graph area, one text height plus 12 px tall.
        float bottom = mGraphRect.height() + MarketConstant.MEASURE_TEXT_BOUND.height() + 12;
        canvas.drawRect(left, (float) mGraphRect.height(), right, bottom, paint);

        // 绘制描边
        paint.setColor(MarketRenderConfig.getCrossColor(mContext));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(left, (float) mGraphRect.height(), right, bottom, paint);

        // 绘制文字
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(MarketRenderConfig.getBaseTextColor(mContext));
        canvas.drawText(text, left + 6f,
                mGraphRect.height() + MarketConstant.MEASURE_TEXT_BOUND.height() + 6, paint);
    }

    /**
     * 绘制轴心y文字
     *
     * @param canvas 画布
     * @param paint  画笔
     * @param y      y
     */
    public void drawCrossYText(Canvas canvas, Paint paint, float y) {
        if (y < mGraphRect.top || y > mGraphRect.bottom) { // y 超出绘图区域
            return;
        }
        float drawY = y - mGraphRect.top;
        // The y passed in is relative to the graph top so the subclass can convert it to a value.
        String text = getCrossYText(drawY, mGraphRect.height());
        if (text == null) { // 文字为空
            return;
        }
        paint.setTextSize(MarketRenderConfig.getAxisTextSize(mContext)); // 设置文字大小
        paint.getTextBounds(text, 0, text.length(), MarketConstant.MEASURE_TEXT_BOUND); // 文字边框

        // 绘制背景
        paint.setColor(MarketRenderConfig.getCrossRectColor(mContext));
        // Vertically centred on the cursor with 6 px padding and clamped into the graph height;
        // the box always starts at x 0.
        float top = drawY - MarketConstant.MEASURE_TEXT_BOUND.height() / 2 - 6f;
        float bottom = drawY + MarketConstant.MEASURE_TEXT_BOUND.height() / 2 + 6f;
        if (top < 0) {
            bottom = 0 + MarketConstant.MEASURE_TEXT_BOUND.height() + 12f;
            top = 0f;
        } else if (bottom > mGraphRect.height()) {
            bottom = mGraphRect.height();
            top = bottom - MarketConstant.MEASURE_TEXT_BOUND.height() - 12f;
        }
        canvas.drawRect(0, top, MarketConstant.MEASURE_TEXT_BOUND.width() + 12, bottom, paint);

        // 绘制描边
        paint.setColor(MarketRenderConfig.getCrossColor(mContext));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(0, top, MarketConstant.MEASURE_TEXT_BOUND.width() + 12, bottom, paint);

        // 绘制文字
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(MarketRenderConfig.getBaseTextColor(mContext));
        // Baseline 6 px above the box bottom, matching the padding used when sizing the box.
        canvas.drawText(text, 6f, bottom - 6f, paint);
    }

    /**
     * 绘制y轴文字
     *
     * @param y      绘图区域内的y坐标
     * @param height 绘图区域高度
     * @return y轴文字
     */
    abstract String getCrossYText(float y, int height);

    /**
     * 绘制x轴文字
     *
     * @param bean x轴bean
     * @return x轴文字
     */
    String getCrossXText(T bean) {
        return null;
    }


    /**
     * Returns the width it used, or 0 without drawing when the indicator id is not positive. The
     * name is looked up once and cached, so a later id change keeps the first name.
     */
    private int drawIndexName(Canvas canvas, Paint paint) {
        int indexId = getIndexId();
        if (indexId <= 0) {
            return 0;
        }
        if (mIndexName == null) {
            if (indexId == MarketConstant.MAIN_INDEX_XSFSTP) {
                mIndexName = mContext.getString(R.string.up_market_stock_index_xsfs);
            } else {
                mIndexName = MarketIndexUtil.getIndexName(mContext, indexId);
            }
        }
        // Centres the name rect vertically within the title rect; its width comes from the render
        // config.
        int margin = (mTitleRect.height() - MarketRenderConfig.getIndexNameRectHeight(mContext)) / 2;
        mIndexNameRect.set(mTitleRect.left, mTitleRect.top + margin, mTitleRect.left + MarketRenderConfig.getIndexNameRectWidth(mContext), mTitleRect.bottom - margin);
        paint.setColor(MarketRenderConfig.getIndexNameRectColor(mContext));
        canvas.drawRect(mIndexNameRect.left, mIndexNameRect.top - mGraphRect.top, mIndexNameRect.right, mIndexNameRect.bottom - mGraphRect.top, paint);
        paint.setTextSize(MarketRenderConfig.getIndexNameTextSize(mContext));
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        paint.getTextBounds(mIndexName, 0, mIndexName.length(), MarketConstant.MEASURE_TEXT_BOUND); // 文字边框
        int marginX = (mIndexNameRect.width() - MarketConstant.MEASURE_TEXT_BOUND.width()) / 2;
        // Centres the font's full height in the title; the baseline is negative because the title
        // sits above the graph top.
        int marginY = (mTitleRect.height() - (fontMetrics.bottom - fontMetrics.top)) / 2;
        paint.setColor(MarketRenderConfig.getIndexNameColor(mContext));
        canvas.drawText(mIndexName, mIndexNameRect.left + marginX, -marginY - fontMetrics.bottom, paint);
        return mIndexNameRect.width();
    }

    /**
     * Icon decoded on first use and reused; its hit rect is right-aligned with a margin and spans
     * the full title height.
     */
    private void drawSettingIcon(Canvas canvas, Paint paint) {
        if (mSettingIcon == null) {
            mSettingIcon = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.up_market_stock_trend_setting_icon);
        }
        int margin = MarketRenderConfig.getBaseTextMargin(mContext);
        mIndexSettingRect.set(mTitleRect.right - margin - mSettingIcon.getWidth(), mTitleRect.top,
                mTitleRect.right - margin, mTitleRect.bottom);
        int y = (mTitleRect.height() - mSettingIcon.getHeight()) / 2;
        canvas.drawBitmap(mSettingIcon, mIndexSettingRect.left, mTitleRect.top - mGraphRect.top + y, paint);
    }

    /**
     * 绘制标题
     *
     * @param canvas 画布
     * @param texts  标题
     * @param colors 标题颜色
     * @param paint  画笔
     */
    void drawTitle(Canvas canvas, Paint paint, String[] texts, int[] colors) {
        // The name and setting icon must be drawn first because they set the rects whose gap
        // bounds the space for the title texts.
        int totalIndexWidth = drawIndexName(canvas, paint);
        drawSettingIcon(canvas, paint);
        MarketRenderConfig.SizeMargin textSizeMargin = MarketRenderConfig.getTextSizeAndMargin(mContext, paint, texts, mIndexSettingRect.left - mIndexNameRect.right - mTitleDisableLength);
        int startX = totalIndexWidth + textSizeMargin.margin;
        paint.setTextSize(textSizeMargin.size);
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        int marginY = 0;
        // Null texts are skipped without advancing x; a non-null colors array must be at least as
        // long as texts, and a 0 entry falls back to the base text color.
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                paint.getTextBounds(texts[i], 0, texts[i].length(), MarketConstant.MEASURE_TEXT_BOUND); // 文字边框
                // The vertical margin depends only on the font, so it is computed once for the
                // first non-null text.
                if (marginY == 0) {
                    marginY = (mTitleRect.height() - (fontMetrics.bottom - fontMetrics.top)) / 2;
                }
                if (colors != null && colors[i] != 0) {
                    paint.setColor(colors[i]);
                } else {
                    paint.setColor(MarketRenderConfig.getBaseTextColor(mContext));
                }
                canvas.drawText(texts[i], startX, -marginY - fontMetrics.bottom, paint);
                startX += MarketConstant.MEASURE_TEXT_BOUND.width() + textSizeMargin.margin;
            }
        }
    }

    /**
     * 绘制锁定区域
     *
     * @param canvas c
     * @param paint  p
     */
    private void drawLockView(Canvas canvas, Paint paint) {
        // 绘制图标
        if (mLockIcon == null) {
            // Decoded on first use and reused; the rect is laid out on every draw against the
            // current graph width and reaches 2 px past the graph top and bottom.
            mLockIcon = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.up_market_stock_trend_lock_icon);
        }
        mLockViewRect.set(mGraphRect.right - MarketRenderConfig.getLockViewWidth(mContext), mGraphRect.top - 2, mGraphRect.right, mGraphRect.bottom + 2);

        // 绘制区域
        paint.setColor(MarketRenderConfig.getLockViewBgColor(mContext));
        canvas.drawRect(mLockViewRect.left, mLockViewRect.top - mGraphRect.top, mLockViewRect.right, mLockViewRect.bottom - mGraphRect.top, paint);
        canvas.drawBitmap(mLockIcon, mLockViewRect.left, mLockViewRect.top - mGraphRect.top, paint);
        String lockText = mContext.getResources().getString(R.string.up_market_stock_trend_lock_text);
        paint.setTextSize(MarketRenderConfig.getLockTextSize(mContext));
        paint.getTextBounds(lockText, 0, lockText.length(), MarketConstant.MEASURE_TEXT_BOUND); // 文字边框
        int marginX = (mLockViewRect.width() - MarketConstant.MEASURE_TEXT_BOUND.width()) / 2;
        // Half of the box height plus the text height puts the baseline so the text is vertically
        // centred in the lock box.
        int marginY = (mLockViewRect.height() + MarketConstant.MEASURE_TEXT_BOUND.height()) / 2;
        paint.setColor(MarketRenderConfig.getLockTextColor(mContext));
        canvas.drawText(lockText, mLockViewRect.left + marginX, marginY, paint);
    }
}
