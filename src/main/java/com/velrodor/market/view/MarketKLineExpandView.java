/*
 * A row of six square buttons for a K-line chart. The first is a toggle that expands or collapses
 * the row. Four buttons (scale up, scale down, move left, move right) show only while expanded.
 * The last is an orientation button whose icon depends on whether the screen was landscape at
 * construction. The toggle is handled here and logs a statistics event when expanding; every other
 * click passes the button's id to OnItemClickListener. The move-left and move-right buttons repeat
 * their click while held, through InnerView.
 */
package com.velrodor.market.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.velrodor.common.statistics.UPStatistics;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.sdk.R;

public class MarketKLineExpandView extends LinearLayout implements View.OnClickListener {
    private boolean mIsLandscape;
    private boolean mIsExpand;
    private View[] mViews;
    private OnItemClickListener mOnItemClickListener;
    /**
     * sViewIds and sViewBgResources are parallel arrays indexed by button position. Position 0
     * must stay the toggle, because init, setIsExpand and onClick all treat index 0 as the toggle.
     */
    private static int[] sViewIds = new int[] {R.id.up_market_kline_indicator, R.id.up_market_kline_scale_large,
            R.id.up_market_kline_scale_small, R.id.up_market_kline_move_left, R.id.up_market_kline_move_right, R.id.up_market_kline_orientation};
    private static int[] sViewBgResources = new int[] {R.drawable.up_market_kline_expand, R.drawable.up_market_kline_scale_large,
            R.drawable.up_market_kline_scale_small, R.drawable.up_market_kline_left_move, R.drawable.up_market_kline_right_move, R.drawable.up_market_kline_landscape};

    public MarketKLineExpandView(Context context) {
        this(context, null);
    }

    public MarketKLineExpandView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarketKLineExpandView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViews = new View[sViewIds.length];
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        // Read only once. The orientation icon shows portrait when landscape and landscape
        // otherwise, and is not refreshed later.
        mIsLandscape = MarketStockUtil.isLandscape(context);

        int viewSize = getResources().getDimensionPixelOffset(R.dimen.up_market_kline_expand_view_height);
        int margin = getResources().getDimensionPixelOffset(R.dimen.up_market_kline_expand_view_margin);

        for (int i = 0; i < sViewIds.length; i++) {
            InnerView view = new InnerView(context);
            view.setId(sViewIds[i]);
            view.setBackgroundResource(sViewBgResources[i]);
            view.setOnClickListener(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(viewSize, viewSize);
            if (i == 0) {
                // mIsExpand is still false here, so the toggle starts with the expand icon and the
                // middle buttons start hidden.
                view.setBackgroundResource(mIsExpand ? R.drawable.up_market_kline_collapsed : R.drawable.up_market_kline_expand);
            } else {
                lp.leftMargin = margin;
                if (sViewIds[i] == R.id.up_market_kline_orientation) {
                    view.setBackgroundResource(mIsLandscape ? R.drawable.up_market_kline_portrait : R.drawable.up_market_kline_landscape);
                } else {
                    view.setVisibility(GONE);
                }
            }
            // InnerView's constructor registers a long-click listener, which makes every button
            // long-clickable. This explicit false limits repeating to the two move buttons.
            if (sViewIds[i] == R.id.up_market_kline_move_left || sViewIds[i] == R.id.up_market_kline_move_right) {
                view.setLongClickable(true);
            } else {
                view.setLongClickable(false);
            }
            addView(view, lp);

            mViews[i] = view;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }


    public boolean isIsExpand() {
        return mIsExpand;
    }

    public void setIsExpand(boolean isExpand) {
        // Returns early when the state is unchanged. Otherwise it swaps the toggle icon, reapplies
        // the orientation icon, and shows or hides only the four middle buttons.
        if (mIsExpand == isExpand) {
            return;
        }

        mIsExpand = isExpand;
        for (int i = 0; i < mViews.length; i++) {
            View view = mViews[i];
            if (i == 0) {
                view.setBackgroundResource(mIsExpand ? R.drawable.up_market_kline_collapsed : R.drawable.up_market_kline_expand);
            } else if (view.getId() == R.id.up_market_kline_orientation) {
                view.setBackgroundResource(mIsLandscape ? R.drawable.up_market_kline_portrait : R.drawable.up_market_kline_landscape);
            }
            else {
                view.setVisibility(mIsExpand ? View.VISIBLE : GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        final int index = indexOf(v);
        if (index == 0) {
            final boolean isExpand = !mIsExpand;
            setIsExpand(isExpand);

            if (isExpand) {
                // The event is logged only when expanding, not when collapsing.
                UPStatistics.uiClick("1016061");
            }
        } else {
            if (mOnItemClickListener != null) {
                // Any view other than the toggle is reported by its id, including one indexOf does
                // not find (index -1).
                mOnItemClickListener.onItemClick(v.getId());
            }
        }
    }

    private int indexOf(View v) {
        int index = -1;
        for (int i = 0; i < mViews.length; i++) {
            if (v == mViews[i]) {
                index = i;
                break;
            }
        }
        return index;
    }

    public interface OnItemClickListener {
        void onItemClick(long id);
    }

    private static class InnerView extends View implements View.OnLongClickListener {
        /**
         * Delay in milliseconds before the first repeat.
         */
        private static final int DEFAULT_TIME_INTERVAL = 200;
        private boolean mIsLongPressed;
        private int mDelayInterval;

        // 长按时重复触发点击，间隔逐渐缩短
        private Runnable mClickRunnable = new Runnable() {
            @Override
            public void run() {
                if (mIsLongPressed) {
                    performClick();
                    if (mDelayInterval > 1) {
                        mDelayInterval /= 1.3f;
                    }
                    postDelayed(this, mDelayInterval);
                }
            }
        };

        public InnerView(Context context) {
            super(context);
            setOnLongClickListener(this);
        }

        @Override
        public boolean onLongClick(View v) {
            mIsLongPressed = true;
            mDelayInterval = DEFAULT_TIME_INTERVAL;
            postDelayed(mClickRunnable, mDelayInterval);
            return true;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            final int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_UP:
                // Releasing or cancelling stops the repeats by clearing the flag and removing any
                // pending run.
                case MotionEvent.ACTION_CANCEL:
                    mIsLongPressed = false;
                    removeCallbacks(mClickRunnable);
                    break;
            }
            return super.onTouchEvent(event);
        }
    }
}
