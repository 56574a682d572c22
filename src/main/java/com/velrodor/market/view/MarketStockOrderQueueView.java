/*
 * Lays out a stock's order queue as a grid of volume cells, showing at most 50 orders with as many
 * columns as fit the width. setData stores the items, chooses a buy or sell text color, and
 * relayouts only when the item count changes. When any shown item has status 1, 2 or 3, a Handler
 * toggles mState between normal and animated every 250 ms. onDraw reads that state to blink those
 * items: they appear, are outlined or are struck through. Items with status 4 or 5 use fixed
 * highlight styles that do not blink.
 */
package com.velrodor.market.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.common.util.UPFontUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.data.UPMarketOrderQueueData;

/**
 * 个股排队队列
 */
public class MarketStockOrderQueueView extends View {

    /**
     * mState holds one of these; STATE_ANIMATION is the phase in which blinking marks are visible.
     */
    private static final int STATE_NORMAL = 0;
    private static final int STATE_ANIMATION = 1;

    /**
     * Highest toggle index the handler still applies; with indices 0 to 4 the animated phase shows
     * three times.
     */
    private static final int MAX_COUNT = 4;

    private static final int DURATION_ANIMATION = 250;

    private Paint mItemPaint;

    /**
     * Reused for cell and background rectangles to avoid allocating during onDraw.
     */
    private Rect mTempRect = new Rect();

    private int mState;

    private UPMarketOrderQueueData.OrderItem[] mOrderItems;

    private int mItemWidth;
    private int mItemHeight;
    private int mItemBackgroundHeight;
    private int mItemMargin;

    private int mBigOrderTextColor;
    private int mTractorTextColor;
    private int mTradeTextColor;

    private int mNormalTextColor;

    /**
     * mCount is the capped item count; mColumn and mRow come from onMeasure and drive onDraw's
     * loops.
     */
    private int mCount;
    private int mColumn;
    private int mRow;
    private int mBuySellFlag = 0;

    public MarketStockOrderQueueView(Context context) {
        super(context);
        init(context);
    }

    public MarketStockOrderQueueView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MarketStockOrderQueueView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        mItemWidth = getResources().getDimensionPixelSize(R.dimen.up_market_order_queue_item_width);
        mItemHeight = getResources().getDimensionPixelSize(R.dimen.up_market_order_queue_item_height);
        mItemBackgroundHeight = getResources().getDimensionPixelSize(R.dimen.up_market_order_queue_item_background_height);
        mItemMargin = getResources().getDimensionPixelSize(R.dimen.up_market_order_queue_item_margin);
        mItemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mItemPaint.setTypeface(UPFontUtil.getAppTypeface(context));
        mItemPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.up_market_order_queue_item_text_size));

        mBigOrderTextColor = ContextCompat.getColor(context, R.color.up_market_order_queue_white_color);
        mTractorTextColor = ContextCompat.getColor(context, R.color.up_market_order_queue_tractor_text_color);
        mTradeTextColor = ContextCompat.getColor(context, R.color.up_market_order_queue_trade_color);
    }

    /**
     * 设置数据
     *
     * @param buySellFlag 1 买, 其他为卖
     * @param orderItems  用于显示队列的数据
     */
    public void setData(int buySellFlag, UPMarketOrderQueueData.OrderItem[] orderItems) {
        mBuySellFlag = buySellFlag;
        int oldCount = mCount;
        mOrderItems = orderItems;

        // Row count and height depend on the count, so only a change in count needs a new layout;
        // otherwise a redraw is enough.
        mCount = getMaxCount();
        mNormalTextColor = buySellFlag == 1 ?
                ContextCompat.getColor(getContext(), R.color.up_market_order_queue_buy_text_color) :
                ContextCompat.getColor(getContext(), R.color.up_market_order_queue_sell_text_color);

        if (oldCount != mCount) {
            requestLayout();
        } else {
            invalidate();
        }

        if (needAnimation()) {
            doAnimation();
        }
    }

    private void doAnimation() {
        // Pending toggles are dropped so each new data set restarts the blink sequence from its
        // first step.
        mInvalidateHandler.removeCallbacksAndMessages(null);
        Message message = Message.obtain();
        message.arg1 = STATE_ANIMATION;
        message.arg2 = 0;
        mInvalidateHandler.sendMessageDelayed(message, DURATION_ANIMATION);
    }

    /**
     * Created while the view is constructed, so messages run on the Looper of the constructing
     * thread.
     */
    private Handler mInvalidateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // arg2 记录闪烁次数, arg1 为本次要切换到的状态
            if (msg.arg2 <= MAX_COUNT) {
                // Trace: arg2 values 0 to 4 arrive at 250, 500, 750, 1000 and 1250 ms and set
                // animated, normal, animated, normal, animated; arg2 5 at 1500 ms forces normal
                // and stops.
                mState = msg.arg1;

                Message message = obtainMessage();
                // Each message schedules the next one with the count raised by one and the
                // opposite state.
                message.arg2 = ++msg.arg2;
                message.arg1 = mState == STATE_NORMAL ? STATE_ANIMATION : STATE_NORMAL;
                sendMessageDelayed(message, DURATION_ANIMATION);
            } else {
                mState = STATE_NORMAL;
            }
            invalidate();
        }
    };


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored; height comes only from the grid.
        int actualWidth = MeasureSpec.getSize(widthMeasureSpec);
        int actualHeight;

        if (mOrderItems == null) {
            actualHeight = 0;
            setMeasuredDimension(actualWidth, actualHeight);
            return;
        }

        // n cells need n·width + (n−1)·margin, so margin is added to both sides; width 340, cell
        // 80 and margin 10 give 350 / 90 = 3 columns.
        mColumn = (actualWidth + mItemMargin) / (mItemWidth + mItemMargin);

        if (mColumn > 0) {
            // Rows are rounded up, so 7 items in 3 columns give 3 rows.
            mRow = mCount / mColumn + (mCount % mColumn > 0 ? 1 : 0);
        }

        // Rows have no gap between them; the margin applies only between columns.
        actualHeight = mRow * mItemHeight;

        setMeasuredDimension(actualWidth, actualHeight);

        // When the height is unchanged, invalidate forces a redraw with the new data.
        if (getHeight() == actualHeight) {
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mOrderItems == null) {
            return;
        }

        boolean animation = mState == STATE_ANIMATION;

        int index;
        for (int i = 0; i < mRow; i++) {
            for (int j = 0; j < mColumn; j++) {
                // Cells are filled row by row; the first index past mCount ends the whole drawing.
                index = i * mColumn + j;
                if (index >= mCount) {
                    return;
                }

                UPMarketOrderQueueData.OrderItem orderItem = mOrderItems[index];
                int left = j * (mItemWidth + mItemMargin);
                int top = mItemHeight * i;
                mItemPaint.setColor(mNormalTextColor);
                // Flags are reset for each cell so a strike-through from an earlier cell does not
                // carry over.
                mItemPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

                // Status 1 is drawn only in the animated phase, in the trade color, so it blinks
                // on and off.
                if (orderItem.status == 1) {
                    if (!animation) {
                        continue;
                    }
                    mItemPaint.setColor(mTradeTextColor);
                } else if (orderItem.status == 2) {
                    // Status 2 text always shows; its outline box appears only in the animated
                    // phase, drawn in stroke style and then switched back to fill for the text.
                    if (animation) {
                        mItemPaint.setStyle(Paint.Style.STROKE);
                        mTempRect.set(left, top + (mItemHeight - mItemBackgroundHeight) / 2, left + mItemWidth, top + (mItemHeight + mItemBackgroundHeight) / 2);
                        canvas.drawRect(mTempRect, mItemPaint);
                        mItemPaint.setStyle(Paint.Style.FILL);
                    }
                } else if (orderItem.status == 5) {
                    mItemPaint.setColor(mTractorTextColor);
                } else if (orderItem.status == 3) {
                    // Status 3 is drawn only in the animated phase, struck through.
                    if (!animation) {
                        continue;
                    }
                    mItemPaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                } else if (orderItem.status == 4) {
                    // Status 4 fills a centered band in the buy or sell color and then draws its
                    // text in the big-order color.
                    mItemPaint.setStyle(Paint.Style.FILL);
                    mTempRect.set(left, top + (mItemHeight - mItemBackgroundHeight) / 2, left + mItemWidth, top + (mItemHeight + mItemBackgroundHeight) / 2);
                    canvas.drawRect(mTempRect, mItemPaint);
                    mItemPaint.setColor(mBigOrderTextColor);
                }

                mTempRect.set(left, top, left + mItemWidth, top + mItemHeight);

                Paint.FontMetricsInt fm = mItemPaint.getFontMetricsInt();
                // Centers the text vertically: for a cell from 0 to 40 with font top −30 and
                // bottom 8, the baseline is (40 − 8 + 30) / 2 = 31.
                int baseY = (mTempRect.bottom + mTempRect.top - fm.bottom - fm.top) / 2;
                mItemPaint.setTextAlign(Paint.Align.CENTER);

                canvas.drawText(UPFormatterUtil.toStringWithUnit(orderItem.volume), mTempRect.centerX(), baseY, mItemPaint);
            }
        }
    }

    private int getMaxCount() {
        int count = mOrderItems != null ? mOrderItems.length : 0;
        // At most 50 items are counted, measured or drawn.
        return Math.min(count, 50);
    }

    private boolean needAnimation() {
        if (mCount == 0) {
            return false;
        }
        // Only the shown items are checked, and the scan stops at the first status that blinks.
        for (int i = 0; i < mCount; i++) {
            UPMarketOrderQueueData.OrderItem orderItem = mOrderItems[i];
            if (orderItem.status == 1 ||
                    orderItem.status == 2 ||
                    orderItem.status == 3) {
                return true;
            }
        }
        return false;
    }
}
