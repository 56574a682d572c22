/*
 * Plots one or two percentage series as line charts over a range of dates, with dashed horizontal
 * grid lines, three date labels underneath, value labels on the left and a touch-following
 * crosshair. init reads the y range, segment count and start index from the market item at
 * position, then keeps only the dates from that start index onward, so that index i of each series
 * lines up with kept date i. onDraw draws in a fixed order, and each step depends on the one
 * before. drawDashLines sets perHeight, which drawXYText uses. drawBrokenLine sets perX and perY,
 * which drawLongPressView uses. Touch events update the press point and the crosshair flag, and
 * dispatchTouchEvent decides when the parent may take over the gesture.
 */
package com.welnetro.fund.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.welnetro.fund.R;
import com.welnetro.fund.bean.FundDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义曲线图
 */

public class IncomeTrendChart extends View {
    private String title = "自定义走势图";
    private float titleWidth;
    private Paint titlePaint;
    private Paint dashPaint;
    private Paint xYPaint;
    private FundDetail.MarketBean marketBean;
    private int position;
    /**
     * The percentage range of the y axis. max maps to the top padding and min to the bottom of the
     * plot area.
     */
    private float min;
    private float max;
    private Path brokenLinePath;
    private Path secondLinePath;
    private Paint brokenLinePaint;
    /**
     * Paddings in pixels around the plot area. The top band holds the crosshair's date and value,
     * and the left band holds the y labels.
     */
    private float mTopPadding = 100;
    private float mBottomPadding = 60;
    private float mLeftPadding = 135;
    private float mRightPadding = 60;
    private float width;
    private float height;
    /**
     * The main series. Value i is drawn at x = mLeftPadding + i * perX.
     */
    private List<Double> theFundList;
    private List<Double> otherFundList;
    private Paint trackingCrossPaint;

    private float perX;
    private float perY;
    private List<String> date_list; //底部时间
    private List<Double> data_list;
    private List<String> dateList; //总日期
    private List<Double> other_data_list;
    /**
     * This starts as the item's start index into the full date list. After slicing it is 0, and
     * lastIndex is the last index of date_list.
     */
    private int startIndex;
    private int lastIndex;
    private float[] points;
    private ArrayList<String> times = new ArrayList<>();
    private ArrayList<Float> datas = new ArrayList<>();
    private int segment; //分割线段数
    /**
     * Pixel height between adjacent grid lines. drawDashLines sets it on each draw.
     */
    private float perHeight;
    private Paint longPressTimePaint;
    private boolean drawLongPressView = false;
    private float mPressX;
    private float mPressY;
    private long mPressTime;
    /**
     * Index of the point nearest the touch. drawLongPressView uses it to pick the date and value
     * shown.
     */
    private int index;

    public IncomeTrendChart(Context context) {
        super(context);
    }

    public IncomeTrendChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IncomeTrendChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The view draws nothing before this runs. Returns early, leaving the data fields unset and the
     * view blank, when the market has no items, and position must index items. The item's start and
     * end data become the y-axis min and max.
     */
    public void init(FundDetail.MarketBean marketBean, int position, List<Double> theFundList, List<Double> otherFundList) {
        titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setStrokeWidth(2);
        titlePaint.setColor(getResources().getColor(R.color.invest_red));
        titlePaint.setTextSize(40);
        titleWidth = getTextWidth(title, 40);

        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setColor(getResources().getColor(R.color.invest_4c68b0));
        dashPaint.setStrokeWidth(0.5f);
        dashPaint.setStyle(Paint.Style.STROKE);
        DashPathEffect pathEffect = new DashPathEffect(new float[]{5, 5}, 0);
        dashPaint.setPathEffect(pathEffect);
        setLayerType(LAYER_TYPE_SOFTWARE, null);


        xYPaint = new Paint();
        xYPaint.setAntiAlias(true);
        xYPaint.setColor(getResources().getColor(R.color.color_666666));
        xYPaint.setTextSize(30);
        xYPaint.setStyle(Paint.Style.FILL);

        brokenLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        brokenLinePaint.setStyle(Paint.Style.STROKE);
        brokenLinePaint.setColor(getResources().getColor(R.color.invest_4c68b0));
        brokenLinePath = new Path();
        secondLinePath = new Path();
        /**
         * 动态巡航单点追踪，十字线
         */
        trackingCrossPaint = new Paint();
        trackingCrossPaint.setAntiAlias(true);
        trackingCrossPaint.setColor(getResources().getColor(R.color.invest_4c68b0));
        trackingCrossPaint.setStyle(Paint.Style.FILL);
        trackingCrossPaint.setStrokeWidth(2);
        trackingCrossPaint.setTextSize(30);
        trackingCrossPaint.setTypeface(Typeface.DEFAULT_BOLD);

        longPressTimePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        longPressTimePaint.setColor(getResources().getColor(R.color.invest_0f1224));
        longPressTimePaint.setTextSize(30);
        longPressTimePaint.setStrokeWidth(2);
        longPressTimePaint.setStyle(Paint.Style.FILL);
        longPressTimePaint.setTypeface(Typeface.DEFAULT_BOLD);

        this.marketBean = marketBean;
        this.position = position;
        List<FundDetail.MarketBean.ItemsBean> items = marketBean.getItems();
        if (items == null || items.size() == 0) {
            return;
        }
        // For example, start data -10 and end data 10 give a y axis from 10 at the top down to
        // -10.
        min = items.get(position).getStart_data();
        max = items.get(position).getEnd_data();
        data_list = marketBean.getData_list();
        dateList = marketBean.getDate_list();
        other_data_list = marketBean.getOther_data_list();
        segment = items.get(position).getSegment_num();
        startIndex = items.get(position).getStart_index();
        lastIndex = marketBean.getData_list().size() - 1;
        this.theFundList = theFundList;

        // Copies the dates from startIndex to the end. With 30 dates and startIndex 20, date_list
        // holds 10 dates, and startIndex and lastIndex then become 0 and 9.
        date_list = new ArrayList<>();
        for (int i = startIndex; i < dateList.size(); i++) {
            date_list.add(dateList.get(i));
        }
        // The indexes are rebased onto the sliced list so that drawXYText and drawBrokenLine index
        // date_list from 0.
        startIndex = 0;
        lastIndex = date_list.size() - 1;

        this.otherFundList = otherFundList;
    }

    private void initXDatas() {
        times.add("01-01");
        times.add("01-02");
        times.add("01-03");
        times.add("01-04");
        times.add("01-05");
    }

    private void initYDatas() {
        datas.add(286.77f);
        datas.add(285.46f);
        datas.add(289.32f);
        datas.add(290.02f);
        datas.add(295.25f);
        points = new float[datas.size() * 4];
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // date_list stays null until init gets past its empty-items check, so until then nothing
        // is drawn.
        if (date_list == null) return;
        drawDashLines(canvas);
        drawXYText(canvas);
        drawBrokenLine(canvas);
        drawLongPressView(canvas);


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down and move events update the press point and show the crosshair. Up and cancel events
        // hide it after a delay.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                hideLongPressView();
                break;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                mPressX = event.getX();
                mPressY = event.getY();
                showLongPressView();
                break;
        }
        // Returning true for every event keeps the rest of the gesture coming to this view after
        // the down event.
        return true;
    }

    private void drawLongPressView(Canvas canvas) {
        if (!drawLongPressView) {
            return;
        }
        // x starts at Integer.MAX_VALUE, so the first point is always taken as the nearest so far.
        // After that, only strictly closer points replace it, and on a tie the earlier index wins.
        float x = Integer.MAX_VALUE, y = 0;
        for (int i = 0; i < theFundList.size(); i++) {
            // Only the horizontal distance counts. With left padding 135 and perX 100, a press at
            // x 390 is 55 px from point 2 (335) and 45 px from point 3 (435), so index becomes 3.
            if (Math.abs(mLeftPadding + i * perX - mPressX) < Math.abs(x - mPressX)) {
                x = mLeftPadding + i * perX;
                // y uses the same mapping as drawBrokenLine, so the dot sits on the main line.
                y = mTopPadding + (float) (max - theFundList.get(i)) * perY;
                index = i;
            }
        }
        /**
         * Draw cross lines.
         */
        trackingCrossPaint.setColor(getResources().getColor(R.color.invest_4c68b0));
        // The vertical crosshair runs from the top padding down to the bottom edge of the plot.
        canvas.drawLine(x, mTopPadding, x, height - mBottomPadding, trackingCrossPaint);

        /**
         * Draw cross point
         */
        trackingCrossPaint.setColor(getResources().getColor(R.color.invest_de574f));
        canvas.drawCircle(x, y, 6, trackingCrossPaint);

        // The filled rectangle covers the top padding band, hiding whatever was there, before the
        // touched date and the value label are written into it.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.invest_f8f8f8));
        /**
         * Draw top rect.
         */
        canvas.drawRect(0, 0, width, mTopPadding, paint);
        // The baseline is mTopPadding / 2 + 13, which is 63 px with a padding of 100.
        canvas.drawText(date_list.get(index),60,mTopPadding / 2 + 13,longPressTimePaint);
        canvas.drawText("涨幅：", width / 2, mTopPadding / 2 + 13, longPressTimePaint);

        /***
         * 字体颜色随涨跌
         */
        if (theFundList.get(index) >= 0) {
            trackingCrossPaint.setColor(Color.parseColor("#de574f"));
            canvas.drawText(String.valueOf(theFundList.get(index)) + "%", width / 2 + getTextWidth("涨幅：",30), mTopPadding / 2 + 13, trackingCrossPaint);
        } else {
            trackingCrossPaint.setColor(Color.parseColor("#49927a"));
            canvas.drawText(String.valueOf(theFundList.get(index)) + "%", width / 2 + getTextWidth("涨幅：",30), mTopPadding / 2 + 13, trackingCrossPaint);
        }
    }

    private void drawBrokenLine(Canvas canvas) {
        // This needs max different from min, or it divides by zero; a single date sits at the
        // left padding. With
        // width 1095 there are 900 px between the paddings, and 10 dates give 9 gaps, so perX is
        // 100. With min -10, max 10 and 200 px of plot height, perY is 10, so a value of 5 lands
        // 50 px below the top padding.
        perX = (width - mLeftPadding - mRightPadding) / Math.max(lastIndex - startIndex, 1);
        perY = (height - mTopPadding - mBottomPadding) / (max - min);
        brokenLinePath.reset();
        secondLinePath.reset();
        for (int i = 0; i < theFundList.size(); i++) {
            if (i == 0) {
                brokenLinePath.moveTo(mLeftPadding + i * perX, (float) (mTopPadding + (max - theFundList.get(i)) * perY));
            } else {
                brokenLinePath.lineTo(mLeftPadding + i * perX, (float) (mTopPadding + (max - theFundList.get(i)) * perY));
            }
        }

        brokenLinePaint.setColor(getResources().getColor(R.color.invest_4c68b0));
        brokenLinePaint.setStrokeWidth(4.0f);
        canvas.drawPath(brokenLinePath, brokenLinePaint);

        // The second series reuses perX and perY. It is drawn thinner and in a second colour on
        // top of the main line, and the stroke width is set each time because the paint is shared.
        if (otherFundList != null && !otherFundList.isEmpty()) {
            for (int i = 0; i < otherFundList.size(); i++) {
                if (i == 0) {
                    secondLinePath.moveTo(mLeftPadding + i * perX, (float) (mTopPadding + (max - otherFundList.get(i)) * perY));
                } else {
                    secondLinePath.lineTo(mLeftPadding + i * perX, (float) (mTopPadding + (max - otherFundList.get(i)) * perY));
                }
            }
            brokenLinePaint.setColor(getResources().getColor(R.color.invest_ff662f));
            brokenLinePaint.setStrokeWidth(2f);
            canvas.drawPath(secondLinePath, brokenLinePaint);
        }

    }

    private void drawXYText(Canvas canvas) {
        // All three date slots use the width of a sample date string at 30 px. The last label
        // therefore ends about at the right padding.
        float textWidth = getTextWidth("07-08", 30);
        // Spacing between the three date labels. For 900 px between the paddings and an 80 px
        // sample width, this is 410, so labels start at 135, 545 and 955.
        float perXText = (width - mLeftPadding - mRightPadding - textWidth) / (3 - 1);
        // The date baseline is the bottom grid line plus half the top padding, which is 50 px
        // below the plot when the top padding is 100.
        float yBaseLine = segment * perHeight + mTopPadding + mTopPadding / 2;
        // The middle date depends on the number of dates. With 10 dates (lastIndex 9) it is index
        // 4. With 9 dates (lastIndex 8) it is index 4 as well, the exact middle.
        int parity = (lastIndex - startIndex + 1) % 2;
        if (parity == 0) {
            for (int i = 0; i < 3; i++) {
                switch (i) {
                    case 0:
                        canvas.drawText(date_list.get(startIndex), mLeftPadding + i * perXText, yBaseLine, xYPaint);
                        break;
                    case 1:
                        canvas.drawText(date_list.get(startIndex + (lastIndex - startIndex - 1) / 2), mLeftPadding + i * perXText, yBaseLine, xYPaint);
                        break;
                    case 2:
                        canvas.drawText(date_list.get(lastIndex), mLeftPadding + i * perXText, yBaseLine, xYPaint);
                        break;
                }
            }
        } else {
            for (int i = 0; i < 3; i++) {
                switch (i) {
                    case 0:
                        canvas.drawText(date_list.get(startIndex), mLeftPadding + i * perXText, yBaseLine, xYPaint);
                        break;
                    case 1:
                        canvas.drawText(date_list.get(startIndex + (lastIndex - startIndex) / 2), mLeftPadding + i * perXText, yBaseLine, xYPaint);
                        break;
                    case 2:
                        canvas.drawText(date_list.get(lastIndex), mLeftPadding + i * perXText, yBaseLine, xYPaint);
                        break;
                }
            }

        }
        // The value step between grid lines. For max 10, min -10 and 4 segments, the labels read
        // 10, 5, 0, -5 and -10 from top to bottom.
        float perYText = (max - min) / segment;
        for (int i = 0; i <= segment; i++) {
            // Each label is centred in the left padding, measured without its "%". The baseline is
            // 13 px below its grid line.
            canvas.drawText(String.valueOf(max - i * perYText) + "%", (mLeftPadding - getTextWidth(String.valueOf(max - i * perYText), 30)) / 2, mTopPadding + 13 + i * perHeight, xYPaint);
        }
    }

    private void drawDashLines(Canvas canvas) {
        // segment needs to be at least 1 here. segment + 1 lines are drawn, including the top and
        // bottom edges. With 200 px of plot height and 4 segments, the lines are 50 px apart.
        perHeight = (height - mBottomPadding - mTopPadding) / segment;
        for (int i = 0; i <= segment; i++)
            canvas.drawLine(mLeftPadding, i * perHeight + mTopPadding, width - mRightPadding, mTopPadding + i * perHeight, dashPaint);
    }

    public float getTextWidth(String text, float size) {
        TextPaint paint = new TextPaint();
        paint.setTextSize(size);
        return paint.measureText(text);
    }

    /**
     * The crosshair stays on screen for 300 ms after the finger lifts. The flag is then cleared
     * and the view redrawn.
     */
    private void hideLongPressView() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                drawLongPressView = false;
                postInvalidate();
            }
        }, 300);
    }

    /**
     * Sets the flag before requesting a redraw, so the next onDraw draws the crosshair at the
     * latest press point.
     */
    private void showLongPressView() {
        drawLongPressView = true;
        postInvalidate();
        postInvalidate();
    }

    /**
     * Position of the last down event. Only dispatchTouchEvent uses it to tell horizontal drags
     * from vertical ones.
     */
    float pressX;
    float pressY;
    /**
     * The parent is blocked from intercepting on each down event and on moves where horizontal
     * travel is at least as large as vertical. It may intercept again once vertical travel passes
     * 100 px and exceeds horizontal travel. The view's own result is returned unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                pressX = ev.getX();
                pressY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // For example, a move of 20 px sideways and 150 px down releases the parent. A
                // move of 20 px sideways and 50 px down changes nothing, so the block set on the
                // down event stays in place.
                float abs_moveX = Math.abs(ev.getX() - pressX);
                float abs_moveY = Math.abs(Math.abs(ev.getY() - pressY));
                if ((abs_moveX > 0 || abs_moveY > 0) && abs_moveX >= abs_moveY) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (abs_moveY > 100) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        return handled;
    }
}
