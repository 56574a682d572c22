/*
 * Draws a stack of stock charts in one view: a main chart on top and zero or more sub-charts below
 * it, each drawn by a MarketBaseRender held in mRenderList. Callers install renders with
 * setRender, feed market data through the set*Data methods that fan out to every render, and the
 * view lays out title, graph and time rectangles in onMeasure. Touch handling turns horizontal
 * drags on the main graph into scrolling, two-finger gestures into scaling, and long presses into
 * a crosshair. A MarketKLineRenderHelper owns the visible index range and reports changes back
 * through onChanged. Chart bodies are painted into an off-screen bitmap that is reused while the
 * crosshair is shown or the chart is pulled past an edge.
 */
package com.velrodor.market.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Xfermode;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;

import com.velrodor.common.subject.entity.UPSubjectLeadChange;
import com.velrodor.common.util.UPFontUtil;
import com.velrodor.market.grail.MarketRZRQData;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.market.view.render.MarketBaseRender;
import com.velrodor.market.view.render.MarketKLineRenderHelper;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.data.UPMarketDDEData;
import com.velrodor.sdk.market.data.UPMarketIndexData;
import com.velrodor.sdk.market.data.UPMarketKLineData;
import com.velrodor.sdk.market.data.UPMarketMinuteData;
import com.velrodor.sdk.market.data.UPMarketTrendData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 行情个股走势VIEW
 */
public class MarketStockTrendView extends View implements View.OnClickListener, View.OnLongClickListener,
        MarketBaseRender.Callback, MarketKLineRenderHelper.OnDisplayChangeListener {
    /**
     * Ordered render list; index 0 is always the main chart and every later entry is a sub-chart,
     * an order that layout, click routing and crosshair selection all rely on.
     */
    private final List<MarketBaseRender> mRenderList = new ArrayList<>();
    private final int mMainTitleHeight;
    private final int mViceTitleHeight;
    private final int mTimeRectHeight;

    private final int mTouchSlop;
    private final boolean mIsLandscape;
    private final PointF mTouchPoint = new PointF();

    /**
     * Paint transfer mode used to wipe the cached bitmap to transparent between frames.
     */
    private final Xfermode CLEAR_XFERMODE = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

    private MarketKLineRenderHelper mDisplayHelper;
    private Paint mPaint;
    private Callback mCallback;
    private SizeCallback mSizeCallback;
    private int mPrecise;
    /**
     * Spring-back animation of mScrollX after an over-pull; cancelled at the start of every touch
     * event so a new gesture takes over immediately.
     */
    private Animator mScrollAnimator;

    /**
     * Horizontal pixel offset applied to the cached bitmap while the user pulls beyond the first
     * or last bar; zero when the chart is at rest.
     */
    private float mScrollX;
    /**
     * Finger distance recorded when the second pointer went down; scale factors are computed
     * relative to it, and zero means no scale gesture.
     */
    private float mScaleDownDistance;

    /**
     * Set by a long press and cleared on release; while true, moves update the crosshair instead
     * of scrolling.
     */
    private boolean mIsLongPressed;
    private boolean mIsShowCross;

    /**
     * Decided per gesture: true only when drag/scale is supported and a pointer started inside the
     * main graph rectangle.
     */
    private boolean mCanDragAndScale;
    private boolean mIsSupportDragAndScale;
    private boolean mIsScrolling;
    private boolean mIsScaling;

    /**
     * Once set by setCustomRect, the view stops computing rectangles in onMeasure and stops
     * drawing graph borders.
     */
    private boolean mIsUseCustomRect;
    /**
     * Off-screen image covering the content area (view size minus padding) into which renders draw
     * their charts.
     */
    private Bitmap mCachedBitmap;
    private final Canvas mCachedCanvas = new Canvas();

    /**
     * Last rounded touch position used as the origin for drag deltas; only advanced after
     * scrolling has started.
     */
    private int mLastTouchX;
    private int mLastTouchY;

    public MarketStockTrendView(Context context) {
        this(context, null);
    }

    public MarketStockTrendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
        setOnLongClickListener(this);

        mMainTitleHeight = getResources().getDimensionPixelSize(R.dimen.up_market_stock_trend_main_title_height);
        mViceTitleHeight = getResources().getDimensionPixelSize(R.dimen.up_market_stock_trend_vice_title_height);
        mTimeRectHeight = getResources().getDimensionPixelSize(R.dimen.up_market_stock_trend_time_rect_height);

        // Minimum movement before a move counts as a drag, taken from the platform's scaled touch
        // slop.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mIsLandscape = MarketStockUtil.isLandscape(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The helper is created here rather than in the constructor, so the set* and display
        // methods assume the view was inflated before they are called.
        mDisplayHelper = new MarketKLineRenderHelper();
        mDisplayHelper.setOnDisplayIndexChangedListener(this);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTypeface(UPFontUtil.getAppTypeface(getContext()));
    }

    /**
     * 设置padding-right
     *
     * @param paddingRight 右边padding
     */
    public void setPaddingRight(int paddingRight) {
        setPadding(getPaddingLeft(), getPaddingTop(), paddingRight, getPaddingBottom());
    }

    /**
     * 获取显示区域的变量
     *
     * @return 变量, {@link #setDisplayArguments(Bundle)}
     */
    public Bundle getDisplayArguments() {
        // The three keys written here are the same ones setDisplayArguments reads, so the pair can
        // save and restore the visible range and scale.
        Bundle args = new Bundle();
        args.putInt("start_index", mDisplayHelper.getDisplayStartIndex());
        args.putInt("end_index", mDisplayHelper.getDisplayEndIndex());
        args.putFloat("scale", mDisplayHelper.getScale());
        return args;
    }

    /**
     * 设置显示区域的变量
     *
     * @param bundle 变量, {@link #getDisplayArguments()}
     */
    public void setDisplayArguments(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // Missing keys fall back to start 0, end 0 and scale 1.0.
        mDisplayHelper.setDisplayIndex(bundle.getInt("start_index", 0), bundle.getInt("end_index", 0), bundle.getFloat("scale", 1.0f));
    }

    /**
     * 设置自定义区域的位置
     *
     * @param index 区域的索引
     * @param rect  区域的位置
     */
    public void setCustomRect(int index, Rect rect) {
        // The flag is set even when the index is out of range and the rectangle is ignored, so
        // automatic layout is switched off regardless.
        mIsUseCustomRect = true;
        if (index < mRenderList.size()) {
            mRenderList.get(index).mGraphRect.set(rect);
        }
    }

    /**
     * 设置回调
     *
     * @param callback 回调
     */
    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * 设置大小回调
     *
     * @param callback 回调
     */
    public void setSizeCallback(SizeCallback callback) {
        mSizeCallback = callback;
    }

    /**
     * 设置可以滑动与缩放
     *
     * @param supportDragAndScale true：支持滑动与缩放，false：不支持滑动与缩放
     */
    public void supportDragAndScaleScale(boolean supportDragAndScale) {
        mIsSupportDragAndScale = supportDragAndScale;
    }

    /**
     * 设置行情的Render
     *
     * @param first    主图的Render
     * @param renderes 子图的Render
     */
    public void setRender(MarketBaseRender first, MarketBaseRender... renderes) {
        // The first argument becomes the main chart; the varargs, if any, become sub-charts in
        // order.
        mRenderList.clear();
        mRenderList.add(first);
        if (renderes != null) {
            mRenderList.addAll(Arrays.asList(renderes));
        }
        // Rectangles are recomputed right away so renders have a layout before the next measure
        // pass; each render then gets its initial visible range from the helper.
        initGraphRect();

        for (MarketBaseRender r : mRenderList) {
            mDisplayHelper.initRenderDisplayIndex(r);
        }
    }

    /**
     * 设置行情数据
     *
     * @param data 行情数据
     */
    public void setData(UPMarketData data) {
        if (data == null) {
            return;
        }
        boolean needRedraw = false;
        for (MarketBaseRender r : mRenderList) {
            // Each render reports whether the new quote changed what it shows; any true result, or
            // a change in decimal precision, triggers a redraw.
            needRedraw |= r.setData(data);
        }
        if (data.precise != mPrecise) {
            mPrecise = data.precise;
            needRedraw = true;
        }
        // While the crosshair is visible the frozen cached bitmap is shown, so redraws are skipped
        // until it is hidden.
        if (needRedraw && !mIsShowCross) {
            invalidate();
        }
    }

    /**
     * 设置分时数据
     *
     * @param flag     数据类型
     * @param dataList 分时数据列表
     */
    public void setMinuteData(int flag, List<UPMarketMinuteData> dataList) {
        for (MarketBaseRender r : mRenderList) {
            r.setMinuteData(flag, dataList);
        }
        if (!mIsShowCross) {
            invalidate();
        }
    }

    /**
     * 设置叠加的分时数据
     *
     * @param dataList 分时数据
     */
    public void setMaskMinuteData(List<UPMarketMinuteData> dataList) {
        for (MarketBaseRender r : mRenderList) {
            r.setMaskMinuteData(dataList);
        }
        if (!mIsShowCross) {
            invalidate();
        }
    }

    /**
     * 设置走势数据
     *
     * @param data 走势数据
     */
    public void setTrendData(UPMarketTrendData data) {
        for (MarketBaseRender r : mRenderList) {
            r.setTrendData(data);
        }
        if (!mIsShowCross) {
            invalidate();
        }
    }

    /**
     * 设置融资融券数据
     *
     * @param dataList 融资融券数据
     */
    public void setRZRQData(List<MarketRZRQData> dataList) {
        for (MarketBaseRender r : mRenderList) {
            r.setRZRQData(dataList);
        }
        if (!mIsShowCross) {
            invalidate();
        }
    }

    /**
     * 设置重叠的k线数据
     *
     * @param dataList k线数据
     */
    public void setMaskKLineData(List<UPMarketKLineData> dataList) {
        for (MarketBaseRender r : mRenderList) {
            r.setMaskKLineData(dataList);
        }
        if (!mIsShowCross) {
            invalidate();
        }
    }

    /**
     * 设置k线数据
     *
     * @param marketData 行情
     * @param count      k线数量
     * @param dataList   k线数据
     */
    public void setKLineData(UPMarketData marketData, int count, List<UPMarketKLineData> dataList) {
        if (marketData == null) {
            return;
        }

        // The helper bounds scrolling and scaling by the bar count; a null list counts as zero
        // bars.
        mDisplayHelper.setMaxLength(dataList != null ? dataList.size() : 0);

        for (MarketBaseRender r : mRenderList) {
            r.setKLineData(count, dataList);
        }
        if (!mIsShowCross) {
            invalidate();
        }
    }

    /**
     * 设置DDE数据
     *
     * @param dataList DDE数据
     * @param type     数据类型
     */
    public void setDDEData(List<UPMarketDDEData> dataList, int type) {
        for (MarketBaseRender r : mRenderList) {
            r.setDDEData(dataList, type);
        }
        if (!mIsShowCross) {
            invalidate();
        }
    }

    /**
     * 设置指数数据
     *
     * @param marketData 行情
     * @param count      数量
     * @param dataList   指数数据
     */
    public void setIndexData(UPMarketData marketData, int count, List<UPMarketIndexData> dataList) {
        // A null quote makes the whole call a no-op, so the index data is not forwarded to the
        // renders either.
        if (marketData == null) {
            return;
        }
        for (MarketBaseRender r : mRenderList) {
            r.setIndexData(count, dataList);
        }
        if (!mIsShowCross) {
            invalidate();
        }
    }

    /**
     * 设置题材变动数据
     *
     * @param dataList 题材变动数据
     */
    public void setSubjectChangeData(List<UPSubjectLeadChange> dataList) {
        for (MarketBaseRender r : mRenderList) {
            r.setSubjectChangeData(dataList);
        }
        if (!mIsShowCross) {
            invalidate();
        }
    }

    /**
     * 释放缓存的图
     */
    public void recycleCachedBitmap() {
        // Recycling here only releases memory; the next normal onDraw creates a fresh bitmap
        // through clearCachedCanvas.
        if (mCachedBitmap != null) {
            mCachedBitmap.recycle();
            mCachedBitmap = null;
        }
        mCachedCanvas.setBitmap(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // With custom rectangles the caller owns the layout, so measuring must not overwrite them.
        if (mIsUseCustomRect) {
            return;
        }

        initGraphRect();
    }

    private void initGraphRect() {
        if (mRenderList.isEmpty()) {
            return;
        }

        int first, vice;
        // Height weights for the main chart and each sub-chart, chosen by the number of renders
        // and orientation; one render or five or more fall into the last branch.
        if (mRenderList.size() == 2) {
            first = mIsLandscape ? 176 : 231;
            vice = mIsLandscape ? 60 : 84;
        } else if (mRenderList.size() == 3) {
            first = mIsLandscape ? 130 : 171;
            vice = mIsLandscape ? 45 : 65;
        } else if (mRenderList.size() == 4) {
            first = mIsLandscape ? 99 : 135;
            vice = mIsLandscape ? 35 : 50;
        } else {
            first = mIsLandscape ? 72 : 109;
            vice = mIsLandscape ? 29 : 40;
        }
        // Height shared by graphs: content height minus the main title band and one title band per
        // sub-chart.
        int totalHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - mMainTitleHeight;
        // 减去副图标题的高度
        totalHeight -= (mRenderList.size() - 1) * mViceTitleHeight;
        float totalSize = first + vice * (mRenderList.size() - 1);
        // Example: two renders in portrait with 630 px left give totalSize 231 + 84 = 315, so the
        // main block gets 231*630/315 = 462 px and the sub-chart 84*630/315 = 168 px.
        int firstHeight = (int) (first * totalHeight / totalSize);
        int viceHeight = (int) (vice * totalHeight / totalSize);

        MarketBaseRender mainRender = getMainRender();
        // The main block's height includes the time axis strip when the render draws one, so the
        // graph itself is shortened by that strip.
        int timeRectHeight = getTimeRectHeight(mainRender);
        // Copy of the old main graph rectangle, compared after layout to decide whether listeners
        // must be told.
        Rect oldRect = new Rect(mainRender.mGraphRect);

        // 主图的标题显示区域
        mainRender.mTitleRect.set(getPaddingLeft(), getPaddingTop(),
                getMeasuredWidth() - getPaddingRight(), getPaddingTop() + mMainTitleHeight);
        // 主图的绘图区域
        mainRender.mGraphRect.set(getPaddingLeft(),
                mainRender.mTitleRect.bottom, getMeasuredWidth() - getPaddingRight(),
                mainRender.mTitleRect.bottom + firstHeight - timeRectHeight);
        // 时间的显示区域
        mainRender.mTimeRect.set(getPaddingLeft(),
                mainRender.mGraphRect.bottom, getMeasuredWidth() - getPaddingRight(),
                mainRender.mTitleRect.bottom + firstHeight);

        // 副图的显示区域
        for (int i = 1; i < mRenderList.size(); i++) {
            MarketBaseRender r = mRenderList.get(i);

            // 标题显示区域
            r.mTitleRect.set(getPaddingLeft(),
                    mainRender.mTimeRect.bottom + (mViceTitleHeight + viceHeight) * (i - 1),
                    getMeasuredWidth() - getPaddingRight(),
                    mainRender.mTimeRect.bottom + mViceTitleHeight * i + (i - 1) * viceHeight);
            // 绘图区域
            r.mGraphRect.set(getPaddingLeft(),
                    r.mTitleRect.bottom, getMeasuredWidth() - getPaddingRight(), r.mTitleRect.bottom + viceHeight);
        }

        // 回调回去知道主图的位置变了
        if (mSizeCallback != null && !mainRender.mGraphRect.equals(oldRect)) {
            mSizeCallback.onMainGraphChanged(mainRender.mGraphRect);
        }
    }

    private int getTimeRectHeight(MarketBaseRender render) {
        return render.isDrawTimeRect() ? mTimeRectHeight : 0;
    }

    /**
     * 获取主图的Render
     *
     * @return Render
     */
    public MarketBaseRender getMainRender() {
        return mRenderList.isEmpty() ? null : mRenderList.get(0);
    }

    /**
     * 获取主图的矩形
     *
     * @return 矩形
     */
    private Rect getMainGraphRect() {
        MarketBaseRender r = getMainRender();
        return r != null ? r.mGraphRect : new Rect();
    }

    @Override
    public boolean isLandscape() {
        return mIsLandscape;
    }

    @Override
    public boolean isShowCross() {
        return mIsShowCross;
    }

    @Override
    public float getTouchX() {
        return mTouchPoint.x;
    }

    @Override
    public int getPrecise() {
        return mPrecise;
    }

    /**
     * Returns the position in mRenderList of the first render whose index-name area contains the
     * touch point, or -1.
     */
    private int isTouchIndexName() {
        for (int i = 0; i < mRenderList.size(); i++) {
            if (mRenderList.get(i).isTouchIndexName(mTouchPoint.x, mTouchPoint.y)) {
                return i;
            }
        }
        return -1;
    }

    private int isTouchIndexSetting() {
        for (int i = 0; i < mRenderList.size(); i++) {
            if (mRenderList.get(i).isTouchIndexSetting(mTouchPoint.x, mTouchPoint.y)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Unlike the neighbouring lookups this returns the render's index id, not its position, and 0
     * means no lock area was hit.
     */
    private int isTouchLockView() {
        for (int i = 0; i < mRenderList.size(); i++) {
            MarketBaseRender r = mRenderList.get(i);
            if (r.mLockViewRect.contains((int) mTouchPoint.x, (int) mTouchPoint.y)) {
                return r.getIndexId();
            }
        }
        return 0;
    }

    private boolean isTouchMainGraph() {
        return getMainGraphRect().contains((int) mTouchPoint.x, (int) mTouchPoint.y);
    }

    /**
     * Starts at 1 so the main graph is never reported here; returns a list position, or -1.
     */
    private int isTouchViceGraph() {
        for (int i = 1; i < mRenderList.size(); i++) {
            if (mRenderList.get(i).mGraphRect.contains((int) mTouchPoint.x, (int) mTouchPoint.y)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onClick(View v) {
        // A click that ends a horizontal drag is ignored.
        if (mIsScrolling) {
            return;
        }

        // When the crosshair is up, a tap only dismisses it and cancels the pending auto-hide.
        if (mIsShowCross) {
            removeCallbacks(mHideCrossRunnable);
            setCrossState(false);
            return;
        }
        // Hit areas are checked in a fixed priority: index name, index setting, lock button, main
        // graph, then sub-graphs.
        if (mCallback != null) {
            int pos = isTouchIndexName();
            if (pos >= 0) {
                // List position 0 is reported as the main chart with position 0; position k above
                // 0 becomes sub-chart index k-1, so the second render is sub-chart 0.
                mCallback.onClickIndexName(pos == 0, pos != 0 ? pos - 1 : pos);
                return;
            }

            pos = isTouchIndexSetting();
            if (pos >= 0) {
                mCallback.onClickIndexSetting(pos == 0, pos != 0 ? pos - 1 : pos);
                return;
            }

            int lockViewId = isTouchLockView();
            if (lockViewId != 0) {
                mCallback.onClickLockView(lockViewId);
                return;
            }

            if (isTouchMainGraph()) {
                mCallback.onClickMainGraph();
                return;
            }

            pos = isTouchViceGraph();
            if (pos >= 0) {
                mCallback.onClickViceGraph(pos - 1);
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false during a drag or pinch lets the gesture continue without a crosshair.
        if (mIsScrolling || mIsScaling) {
            return false;
        }
        mIsLongPressed = true;
        // Keeps parents from stealing the following moves so the crosshair can track the finger.
        getParent().requestDisallowInterceptTouchEvent(true);
        removeCallbacks(mHideCrossRunnable);
        setCrossState(true);
        updateTrendExtraView();
        return true;
    }

    /**
     * Publicly settable; repeated calls with the same state do nothing, so the callback fires only
     * on real transitions.
     */
    public void setCrossState(boolean show) {
        if (mIsShowCross == show) {
            return;
        }
        mIsShowCross = show;
        if (mCallback != null) {
            mCallback.onCrossStateChanged(show);
        }
        invalidate();
    }

    private void updateTrendExtraView() {
        if (mRenderList.isEmpty()) {
            return;
        }
        if (mCallback != null) {
            // The main render builds the tip items for the main graph's width; the list goes to
            // the callback for display outside this view.
            mCallback.updateTrendExtraView(getMainRender().getExtraItemList(getMainGraphRect().width()));
        }
    }

    /**
     * Posted 5000 ms after the finger lifts while the crosshair shows; removed whenever the user
     * taps or long-presses again.
     */
    private final Runnable mHideCrossRunnable = new Runnable() {
        @Override
        public void run() {
            setCrossState(false);
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mScrollAnimator != null && mScrollAnimator.isRunning()) {
            mScrollAnimator.cancel();
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Adding 0.5 before the int cast rounds non-negative coordinates to the nearest
                // pixel.
                mLastTouchX = (int) (event.getX() + 0.5f);
                mLastTouchY = (int) (event.getY() + 0.5f);

                mScaleDownDistance = 0;
                mTouchPoint.set(event.getX(), event.getY());
                // Drag and scale are allowed only when supported and the touch starts inside the
                // main graph.
                mCanDragAndScale = mIsSupportDragAndScale && getMainGraphRect().contains(mLastTouchX, mLastTouchY);
                if (mCanDragAndScale) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // A touch on the main graph while the crosshair shows closes it and consumes the
                // down event, skipping super so no click or long press starts.
                if (mIsShowCross && mCanDragAndScale) {
                    setCrossState(false);
                    return true;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Scaling is allowed if either of the first two pointers is inside the main graph.
                mCanDragAndScale = mIsSupportDragAndScale
                        && (getMainGraphRect().contains((int) event.getX(0), (int) event.getY(0))
                        || getMainGraphRect().contains((int) event.getX(1), (int) event.getY(1)));
                if (mCanDragAndScale) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                mIsScaling = true;
                mScaleDownDistance = distance(event);
                float x = (event.getX(0) + event.getX(1)) / 2;
                // The midpoint between the two fingers is converted to a bar index so the helper
                // can scale around that bar.
                int index = mDisplayHelper.getIndexByOffset(getMainGraphRect().width(), x - getMainGraphRect().left);
                mDisplayHelper.onScaleBegin(index);
                break;
            case MotionEvent.ACTION_MOVE:
                mTouchPoint.set(event.getX(), event.getY());

                if (mIsLongPressed) {
                    updateTrendExtraView();
                    invalidate();
                    break;
                } else if (mCanDragAndScale) {
                    // Scale factor is current finger distance over the starting distance, applied
                    // only once the distance has changed by at least 10 px; e.g. from 200 px to
                    // 260 px gives 1.3.
                    if (mIsScaling) {
                        float newDistance = distance(event);
                        if (newDistance > 0) {
                            if (Math.abs(newDistance - mScaleDownDistance) >= 10) {
                                mDisplayHelper.scaleBy(newDistance / mScaleDownDistance);
                            }
                        }
                        break;
                    }
                    int x2 = (int) (event.getX() + 0.5f);
                    int y2 = (int) (event.getY() + 0.5f);
                    float dx = x2 - mLastTouchX;
                    float dy = y2 - mLastTouchY;
                    // Before scrolling starts, the gesture is classified: a mostly vertical move
                    // past the slop is handed back to the parent, a mostly horizontal one starts
                    // scrolling.
                    if (!mIsScrolling) {
                        dx = Math.abs(dx);
                        dy = Math.abs(dy);
                        if (dy > mTouchSlop && dy > dx) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                            return super.onTouchEvent(event);
                        }
                        if (dx > mTouchSlop && dy < dx) {
                            mIsScrolling = true;
                            mDisplayHelper.onScrollBegin();
                        }
                        // The move that starts scrolling does not scroll; because mLastTouchX
                        // still holds the down position, the next move's delta includes the slop
                        // distance already travelled.
                        break;
                    }
                    scrollBy(dx);

                    mLastTouchX = x2;
                    mLastTouchY = y2;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Pointer-up, up and cancel all end the gesture, so lifting one finger of a pinch
                // also stops scaling and scrolling.
                getParent().requestDisallowInterceptTouchEvent(false);
                if (mIsScrolling || mIsScaling) {
                    // Turning the event into a cancel before passing it to super stops the
                    // platform from also reporting a click or long click at the end of a drag or
                    // pinch.
                    event.setAction(MotionEvent.ACTION_CANCEL);
                }
                // Any remaining over-pull springs back to zero.
                if (mScrollX != 0) {
                    doScrollAnimation();
                }
                mCanDragAndScale = false;
                mIsScrolling = false;
                mIsScaling = false;
                mIsLongPressed = false;

                // A crosshair left by a long press hides itself after five seconds unless the user
                // interacts again.
                if (mIsShowCross) {
                    postDelayed(mHideCrossRunnable, 5000);
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Splits a horizontal drag between real scrolling, done by the helper, and over-pull, held in
     * mScrollX, once the helper reports it is at an edge.
     */
    private void scrollBy(float scrollX) {
        if (!mCanDragAndScale) {
            return;
        }

        float oldScrollX = mScrollX;
        float newScrollX = mScrollX + scrollX;
        float newScrollDx = scrollX;
        if (mDisplayHelper.isReadyPullEnd()) {
            // At the end edge a drag that would make the offset negative is stored as over-pull
            // and none of it scrolls data.
            if (newScrollX < 0) {
                newScrollDx = 0;
                mScrollX = newScrollX;
            } else if (mScrollX < 0) {
                mScrollX = 0;
                newScrollDx = scrollX + mScrollX;
            }
        }
        if (mDisplayHelper.isReadyPullStart()) {
            if (newScrollX > 0) {
                newScrollDx = 0;
                mScrollX = newScrollX;
            } else if (mScrollX > 0) {
                mScrollX = 0;
                newScrollDx = scrollX + mScrollX;
            }
        }

        // When nothing scrolls and the pull grows, the offset moves by a third of the finger
        // delta; e.g. an offset of -30 with a -9 px move becomes -33.
        if (newScrollDx == 0) {
            // 拉到边界时阻尼滑动
            if (Math.abs(newScrollX) > Math.abs(oldScrollX)) {
                mScrollX = oldScrollX + scrollX / 3;
            }
            invalidate();
        }

        // Finger movement and index movement have opposite signs, so the delta is negated before
        // the helper converts pixels to bars using the main graph width.
        mDisplayHelper.scrollBy(-newScrollDx, getMainGraphRect().width());
    }

    private float distance(MotionEvent event) {
        // With fewer than two pointers there is no pinch; 0 tells callers to ignore the value.
        if (event.getPointerCount() < 2) {
            return 0;
        }
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    private void clearCachedCanvas() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();

        // The bitmap is rebuilt when missing, recycled or sized differently from the padded
        // content area; otherwise it is reused and only cleared.
        boolean needRecreate = mCachedBitmap == null || mCachedBitmap.isRecycled() || width != mCachedBitmap.getWidth() || height != mCachedBitmap.getHeight();
        if (needRecreate && width > 0 && height > 0) {
            recycleCachedBitmap();
            // ARGB_4444 keeps transparency with two bytes per pixel.
            mCachedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
            mCachedCanvas.setBitmap(mCachedBitmap);
        } else {
            // The paint's previous transfer mode is restored so later drawing with the shared
            // paint is unaffected.
            Xfermode oldXferMode = mPaint.getXfermode();
            mPaint.setXfermode(CLEAR_XFERMODE);
            mCachedCanvas.drawPaint(mPaint);
            mPaint.setXfermode(oldXferMode);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawBorder(canvas, mPaint);
        // During a crosshair or over-pull the chart bodies are not redrawn; the last cached frame
        // is drawn shifted by mScrollX.
        if (mIsShowCross || mScrollX != 0) {
            if (mCachedBitmap != null && !mCachedBitmap.isRecycled()) {
                canvas.save();
                canvas.translate(mScrollX, 0);
                canvas.drawBitmap(mCachedBitmap, getPaddingLeft(), getPaddingTop(), mPaint);
                canvas.restore();
            }
        } else {
            // At rest the cache is cleared, every render draws into it, and the result is copied
            // at the padding origin.
            clearCachedCanvas();
            drawView(mCachedCanvas);
            canvas.drawBitmap(mCachedBitmap, getPaddingLeft(), getPaddingTop(), mPaint);
        }

        // Titles and axis text are drawn straight onto the view after the bitmap, so they are not
        // shifted by the over-pull offset.
        drawText(canvas);

        if (mIsShowCross) {
            drawCrossView(canvas, mPaint);
        }
    }

    private void drawBorder(Canvas canvas, Paint paint) {
        // Colour and stroke width are set before the early return, so the paint keeps them even
        // with custom rectangles.
        paint.setColor(getResources().getColor(R.color.up_market_stock_trend_border_color));
        paint.setStrokeWidth(1f);

        if (mIsUseCustomRect) {
            return;
        }

        paint.setStyle(Paint.Style.STROKE);
        for (MarketBaseRender render : mRenderList) {
            canvas.drawRect(render.mGraphRect, mPaint);
        }
        paint.setStyle(Paint.Style.FILL);
    }

    private void drawView(Canvas canvas) {
        for (MarketBaseRender render : mRenderList) {
            canvas.save();

            // The cache bitmap's origin sits at the padding corner, so padding is subtracted
            // before moving to the graph rectangle.
            canvas.translate(-getPaddingLeft(), -getPaddingTop());
            // The extra pixel and the width and height reduced by 2 keep chart content inside the
            // one-pixel border drawn by drawBorder.
            canvas.translate(render.mGraphRect.left + 1, render.mGraphRect.top + 1);
            render.drawView(canvas, mPaint, render.mGraphRect.width() - 2, render.mGraphRect.height() - 2);

            canvas.restore();
        }
    }

    private void drawText(Canvas canvas) {
        for (MarketBaseRender render : mRenderList) {
            canvas.save();

            // With custom rectangles the text is not shifted horizontally, only moved down to the
            // graph top.
            canvas.translate(mIsUseCustomRect ? 0 : render.mGraphRect.left, render.mGraphRect.top);
            render.drawText(canvas, mPaint, render.mGraphRect.width(), render.mGraphRect.height());

            canvas.restore();
        }
    }

    private void drawCrossView(Canvas canvas, Paint paint) {
        if (mRenderList.isEmpty()) {
            return;
        }

        paint.setColor(getResources().getColor(R.color.up_market_stock_trend_cross_color));
        paint.setStrokeWidth(1f);

        MarketBaseRender mainRender = getMainRender();
        int timeRectHeight = getTimeRectHeight(mainRender);
        // Touches above this line (main graph bottom, time strip and half a sub-chart title)
        // belong to the main chart.
        float minCrossY = mainRender.mGraphRect.bottom + timeRectHeight + mViceTitleHeight / 2;
        MarketBaseRender resultRender;
        if (mTouchPoint.y < minCrossY) {
            resultRender = mainRender;
        } else {
            int lastPos = mRenderList.size() - 1;
            resultRender = mRenderList.get(lastPos);
            // Below the last graph the last render is used; otherwise the distance below the line
            // divided by the last render's title-plus-graph height, rounded up, picks the render;
            // e.g. 50 px into a 100 px band gives ceil(0.5) = 1.
            if (!(mTouchPoint.y > resultRender.mGraphRect.bottom)) {
                int pos = (int) Math.ceil((mTouchPoint.y - minCrossY) / (resultRender.mGraphRect.bottom - resultRender.mTitleRect.top));
                resultRender = mRenderList.get(pos);
            }
        }

        // The touch point is clamped into the chosen render's graph rectangle, so lines and labels
        // never leave the chart.
        if (mTouchPoint.x < resultRender.mGraphRect.left) {
            mTouchPoint.x = resultRender.mGraphRect.left;
        } else if (mTouchPoint.x > resultRender.mGraphRect.right) {
            mTouchPoint.x = resultRender.mGraphRect.right;
        }

        if (mTouchPoint.y < resultRender.mGraphRect.top) {
            mTouchPoint.y = resultRender.mGraphRect.top;
        } else if (mTouchPoint.y > resultRender.mGraphRect.bottom) {
            mTouchPoint.y = resultRender.mGraphRect.bottom;
        }

        // A non-negative value from the main render is an x relative to its graph and is shifted
        // into view coordinates; a negative value means the raw touch x is used.
        float crossX = mainRender.getCrossX(mainRender.mGraphRect.width());
        if (crossX < 0) {
            crossX = mTouchPoint.x;
        } else {
            crossX += mainRender.mGraphRect.left;
        }
        for (MarketBaseRender r : mRenderList) {
            canvas.save();
            canvas.translate(r.mGraphRect.left, r.mGraphRect.top);

            r.drawCrossView(canvas, paint, crossX, mTouchPoint.y);
            r.drawCrossYText(canvas, paint, mTouchPoint.y);
            r.drawCrossXText(canvas, paint, crossX);

            canvas.restore();
        }
    }

    private void doScrollAnimation() {
        // ObjectAnimator drives the float setScrollX below by name; values run from the current
        // offset through 0.1 to 0 over 200 ms.
        mScrollAnimator = ObjectAnimator.ofFloat(this, "scrollX", new float[]{mScrollX, 0.1f, 0f});
        mScrollAnimator.setDuration(200L);
        mScrollAnimator.setInterpolator(new AccelerateInterpolator());
        mScrollAnimator.start();
    }

    /**
     * Target of the "scrollX" animation in doScrollAnimation; it stores the over-pull offset and
     * redraws instead of scrolling the view.
     */
    @SuppressWarnings("UnusedDeclaration")
    public void setScrollX(float scrollX) {
        mScrollX = scrollX;
        invalidate();
    }

    public void zoomOut() {
        // Raises the visible bar count to the next step of 60, 120, 240, 360 or 500; e.g. 100
        // becomes 120, and 500 or more is left unchanged.
        int displayNum = mDisplayHelper.getDisplayKLineNum();
        if (displayNum < 60) {
            displayNum = 60;
        } else if (displayNum < 120) {
            displayNum = 120;
        } else if (displayNum < 240) {
            displayNum = 240;
        } else if (displayNum < 360) {
            displayNum = 360;
        } else if (displayNum < 500) {
            displayNum = 500;
        }
        mDisplayHelper.setDisplayKLineNum(displayNum);
    }

    public void zoomIn() {
        // Lowers the visible bar count to the previous step; 60 or fewer become 30, e.g. 100
        // becomes 60, and above 500 is left unchanged.
        int displayNum = mDisplayHelper.getDisplayKLineNum();
        if (displayNum <= 60) {
            displayNum = 30;
        } else if (displayNum <= 120) {
            displayNum = 60;
        } else if (displayNum <= 240) {
            displayNum = 120;
        } else if (displayNum <= 360) {
            displayNum = 240;
        } else if (displayNum <= 500) {
            displayNum = 360;
        }
        mDisplayHelper.setDisplayKLineNum(displayNum);
    }

    public void scrollOffsetIndex(int scrollOffset) {
        mDisplayHelper.scrollOffsetIndex(scrollOffset);
    }

    /**
     * Called by the display helper when the visible range or scale changes; every render gets the
     * same range before one redraw.
     */
    @Override
    public void onChanged(int from, int to, float scale) {
        for (MarketBaseRender r : mRenderList) {
            r.setDisplayIndex(from, to, scale);
        }
        invalidate();
    }

    /**
     * Receives user actions and crosshair events from the view: crosshair transitions, tip updates
     * and taps on graphs, index names, settings and lock buttons, with the position mapping done
     * in onClick.
     */
    public interface Callback {
        /**
         * Cross十字光标状态发生变化
         *
         * @param isShowCross true：显示Cross，false：关闭Cross
         */
        void onCrossStateChanged(boolean isShowCross);

        /**
         * 切换横竖屏
         */
        void onSwitchLandPort();

        /**
         * 更新Tip
         *
         * @param itemInfos Tip内容
         */
        void updateTrendExtraView(List<MarketStockTrendExtraView.ItemInfo> itemInfos);

        /**
         * 点击主图
         */
        void onClickMainGraph();

        /**
         * 点击副图
         */
        void onClickViceGraph(int pos);

        /**
         * 点击指标名称的回调
         *
         * @param isMain true：点击的是主图的指标，false：点击的是副图的指标
         * @param pos    指标的位置
         */
        void onClickIndexName(boolean isMain, int pos);

        /**
         * 点击指标设置按钮的回调
         *
         * @param isMain true：点击的是主图的指标，false：点击的是副图的指标
         * @param pos    指标的位置
         */
        void onClickIndexSetting(boolean isMain, int pos);

        /**
         * 点击锁定按钮的回调
         *
         * @param indexId 指标的类型
         */
        void onClickLockView(int indexId);

        /**
         * 设置叠加数据
         *
         * @param data 叠加的行情数据
         */
        void setMaskData(UPMarketData data);

        UPMarketData getMaskData();
    }

    /**
     * 内部View大小变化通知
     */
    public interface SizeCallback {
        /**
         * 主图的View大小变化
         *
         * @param rect 主图的位置
         */
        void onMainGraphChanged(Rect rect);
    }
}
