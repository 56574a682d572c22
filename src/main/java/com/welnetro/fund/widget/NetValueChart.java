/*
 * Draws a fund's net value history as a line chart with dashed horizontal grid lines, three dates
 * along the bottom, value labels on the left, an optional second comparison line, and a touch
 * crosshair that shows the date and value of the nearest point. init must run before anything is
 * drawn. It builds the paints and reads the value range, row count and start date from the chosen
 * items2 entry of the market bean, then stores the two value lists. Each onDraw runs four steps in
 * a fixed order, because drawDashLines sets the row height that the axis labels use and
 * drawBrokenLine sets the x and y scales that the crosshair uses. onTouchEvent records the finger
 * position and toggles the crosshair flag, while dispatchTouchEvent decides whether a scrolling
 * parent may take the gesture.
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

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class NetValueChart extends View {

    private FundDetail.MarketBean marketBean;
    private int position;

    private Paint titlePaint;
    private float titleWidth;
    private String title = "自定义走势图";
    /**
     * Pixel padding around the plot, which spans from mLeftPadding to width - mRightPadding and
     * from mTopPadding to height - mBottomPadding; the top band also holds the crosshair's date
     * and value text.
     */
    private float mTopPadding = 100;
    private float mBottomPadding = 60;
    private float mLeftPadding = 135;
    private float mRightPadding = 60;
    private ArrayList<String> times = new ArrayList<>();
    private ArrayList<Float> datas = new ArrayList<>();

    /**
     * Pixel height of one grid row, set by drawDashLines and reused by drawXYText to place labels.
     */
    private float perHeight;
    /**
     * Pixels per unit of net value and per data index, recomputed by drawBrokenLine on every draw
     * and read by drawLongPressView so the crosshair lands on the drawn points.
     */
    private float perY;
    private float perX;

    /**
     * Row count and value range come from the chosen items2 entry; a value equal to max sits on
     * the top grid line and one equal to min on the bottom line.
     */
    private int segment;
    private float max;
    private float min;
    private float width;
    private float height;
    private float[] points;

    private Paint dashPaint;


    private List<Double> data_list;
    private List<String> dateList;
    private List<String> date_list;
    private List<Double> other_data_list;

    private List<Double> theFundList, otherFundList;

    private DecimalFormat format;
    private int startIndex;
    private int lastIndex;

    private boolean drawLongPressView = false;
    private Paint xYPaint;
    private Paint brokenLinePaint;
    private Path brokenLinePath;
    private Path secondLinePath;
    private float mPressX;
    private float mPressY;
    private Paint trackingCrossPaint;
    private Paint longPressTimePaint;
    /**
     * Index of the point nearest the last touch, chosen in drawLongPressView and used there to
     * pick the date and value shown.
     */
    private int index;
    private long mPressTime;

    public NetValueChart(Context context) {
        super(context);
    }

    public NetValueChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NetValueChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The crosshair reads date_list at the same index as theFundList, so theFundList may not be
     * longer than date_list.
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
        DashPathEffect effects = new DashPathEffect(new float[]{5, 5}, 0);
        dashPaint.setPathEffect(effects);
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

        List<FundDetail.MarketBean.ItemsBean2> items2 = marketBean.getItems2();
        // With no items2 entry, nothing past here runs: range, segment, indices and date lists
        // stay unset, and the view draws nothing. position must be a valid index into items2.
        if (items2 == null || items2.size() == 0) {
            return;
        }

        min = items2.get(position).getStart_data();
        max = items2.get(position).getEnd_data();

        data_list = marketBean.getData_list();
        dateList = marketBean.getDate_list();
        other_data_list = marketBean.getOther_data_list();

        segment = items2.get(position).getSegment_num();
        startIndex = items2.get(position).getStart_index();
        lastIndex = marketBean.getData_list().size() - 1;

        this.theFundList = theFundList;

        date_list = new ArrayList<>();

        // Keeps only the dates from the entry's start index on, so the x axis begins at that date;
        // for example, 250 dates with a start index of 220 leave 30 dates, and lastIndex becomes
        // 29.
        for (int i = startIndex; i < dateList.size(); i++) {
            date_list.add(dateList.get(i));
        }
        startIndex = 0;
        // This replaces the value taken from data_list above; the x step comes from the date count
        // only. A single date puts its point at the left padding.
        lastIndex = date_list.size() - 1;


        this.otherFundList = otherFundList;

        // Four decimals with thousands grouping, so 1.23456 shows as 1.2346; used for both the
        // y-axis labels and the crosshair value.
        format = new DecimalFormat("#,##0.0000");

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The spec sizes are taken as the full chart size in pixels by every draw step.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (date_list == null) return;

        // The crosshair is drawn last so its top band and marker cover the grid and the lines.
        drawDashLines(canvas);

        drawXYText(canvas);

        drawBrokenLine(canvas);

        drawLongPressView(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down and move both move the crosshair to the finger, while up or cancel hide it after a
        // delay; returning true for every event keeps the rest of the gesture coming to this view.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                hideLongPressView();
                break;
            case MotionEvent.ACTION_DOWN:
                mPressX = event.getX();
                mPressY = event.getY();
                showLongPressView();
                break;
            case MotionEvent.ACTION_MOVE:
                mPressX = event.getX();
                mPressY = event.getY();
                showLongPressView();
                break;
            default:
                break;
        }
        return true;
    }

    private void drawLongPressView(Canvas canvas) {
        if (!drawLongPressView) return;

        // Starting at Integer.MAX_VALUE makes the first point win the first comparison, and the
        // strict less-than keeps the earlier index on a tie. Example: with perX 29.5, a touch at x
        // 200 picks point 2 at 194, since point 3 sits at 223.5.
        float drawPressX = Integer.MAX_VALUE, drawPressY = 0;
        for (int i = 0; i < theFundList.size(); i++) {
            if (Math.abs(mLeftPadding + i * perX - mPressX)
                    < Math.abs(drawPressX - mPressX)) {
                drawPressX = mLeftPadding + i * perX;
                drawPressY = mTopPadding + (float) (max - theFundList.get(i)) * perY;
                index = i;
            }
        }

        // Reset because the value text below leaves this paint red or green from the previous
        // draw.
        trackingCrossPaint.setColor(getResources().getColor(R.color.invest_4c68b0));
        canvas.drawLine(drawPressX, mTopPadding, drawPressX, height - mBottomPadding, trackingCrossPaint);
        trackingCrossPaint.setColor(getResources().getColor(R.color.invest_de574f));
        canvas.drawCircle(drawPressX, drawPressY, 6, trackingCrossPaint);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.invest_f8f8f8));
        // Paints over the top padding band so the date and value text sit on a plain background.
        canvas.drawRect(0, 0, width, mTopPadding, paint);

        canvas.drawText(date_list.get(index), 60, mTopPadding / 2 + 13, longPressTimePaint);

        canvas.drawText("当日净值：", width / 2, mTopPadding / 2 + 13, longPressTimePaint);
        // Non-negative values are written in red and negative ones in green, just right of the
        // label, which is measured at the same text size.
        if (theFundList.get(index) >= 0) {
            trackingCrossPaint.setColor(Color.parseColor("#de574f"));
            canvas.drawText(format.format(theFundList.get(index)), width / 2 + getTextWidth("当日净值：", 30),
                    mTopPadding / 2 + 13, trackingCrossPaint);
        } else {
            trackingCrossPaint.setColor(Color.parseColor("#49927a"));
            canvas.drawText(format.format(theFundList.get(index)), width / 2 + getTextWidth("当日净值：", 30),
                    mTopPadding / 2 + 13, trackingCrossPaint);
        }

    }

    private void drawBrokenLine(Canvas canvas) {

        // The max with 1 avoids dividing by zero when a single date is left. Example: width 1080
        // gives a plot width of 1080 - 135 - 60 = 885, and 31 dates (lastIndex 30) give a perX of
        // 29.5.
        perX = (width - mLeftPadding - mRightPadding) / Math.max(lastIndex - startIndex, 1);
        // Example: height 600, max 1.2 and min 1.0 give perY = 440 / 0.2 = 2200, so a value of 1.1
        // is drawn at y = 100 + 0.1 * 2200 = 320. Values outside the range are not clamped and
        // fall outside the grid.
        perY = (height - mTopPadding - mBottomPadding) / (max - min);
        // Both paths are rebuilt on every draw; without the reset each redraw would append to the
        // old line.
        brokenLinePath.reset();
        secondLinePath.reset();


        for (int i = 0; i < theFundList.size(); i++) {
            if (i == 0) {
                brokenLinePath.moveTo(mLeftPadding + i * perX,
                        (float) (mTopPadding + (max - theFundList.get(i)) * perY));

            } else {
                brokenLinePath.lineTo(mLeftPadding + i * perX,
                        (float) (mTopPadding + (max - theFundList.get(i)) * perY));

            }

        }
        brokenLinePaint.setColor(getResources().getColor(R.color.invest_4c68b0));
        brokenLinePaint.setStrokeWidth(4);
        canvas.drawPath(brokenLinePath, brokenLinePaint);

        // The comparison line uses the same x and y scales as the fund line, so both read against
        // one set of axes, and it is drawn thinner and on top.
        if (otherFundList != null && !otherFundList.isEmpty()) {
            for (int i = 0; i < otherFundList.size(); i++) {
                if (i == 0) {
                    secondLinePath.moveTo(mLeftPadding + i * perX,
                            (float) (mTopPadding + (max - otherFundList.get(i)) * perY));

                } else {
                    secondLinePath.lineTo(mLeftPadding + i * perX,
                            (float) (mTopPadding + (max - otherFundList.get(i)) * perY));

                }
            }
            brokenLinePaint.setColor(getResources().getColor(R.color.invest_ff662f));
            brokenLinePaint.setStrokeWidth(2);
            canvas.drawPath(secondLinePath, brokenLinePaint);
        }
    }

    private void drawXYText(Canvas canvas) {

        float textWidth = getTextWidth("07-08", 30); //假设日期长度，从而获得日期之间的间距
        // Subtracting the sample width before halving makes the last date end at the plot's right
        // edge when it is as wide as the sample.
        float xDistance = (width - mLeftPadding - mRightPadding - textWidth) / 2; //得到x轴各个刻度间距
        float rectTop = mTopPadding;


        // segment * perHeight equals the plot height, so the date baseline sits mTopPadding / 2
        // below the bottom grid line, which is 50 px with the default padding.
        float xTextY = rectTop + segment * perHeight + (mTopPadding / 2);

        // For an even count the middle label is the lower of the two central dates, so 30 dates
        // give index (29 - 1) / 2 = 14; for an odd count it is the exact centre, so 31 dates give
        // 30 / 2 = 15.
        if ((lastIndex - (startIndex) + 1) % 2 == 0) {
            for (int i = 0; i < 3; i++) {

                switch (i) {
                    case 0:
                        canvas.drawText(date_list.get(startIndex), mLeftPadding + i * xDistance, xTextY, xYPaint);
                        break;
                    case 1:
                        canvas.drawText(date_list.get(startIndex + (lastIndex - startIndex - 1) / 2), mLeftPadding + i * xDistance, xTextY, xYPaint);
                        break;
                    case 2:
                        canvas.drawText(date_list.get(lastIndex), mLeftPadding + i * xDistance, xTextY, xYPaint);
                        break;

                }
            }

        } else {
            for (int i = 0; i < 3; i++) {
                switch (i) {
                    case 0:
                        canvas.drawText(date_list.get(startIndex), mLeftPadding + i * xDistance, xTextY, xYPaint);
                        break;
                    case 1:
                        canvas.drawText(date_list.get(startIndex + (lastIndex - startIndex) / 2), mLeftPadding + i * xDistance, xTextY, xYPaint);
                        break;
                    case 2:
                        canvas.drawText(date_list.get(lastIndex), mLeftPadding + i * xDistance, xTextY, xYPaint);

                        break;
                }

            }

        }


        // y轴刻度
        float yDistance = (max - min) / segment;
        // Labels run from max at the top line down to min, one per line: max 1.2, min 1.0 and 4
        // segments give 1.2000, 1.1500, 1.1000, 1.0500 and 1.0000. Each baseline sits 13 px below
        // its line, and x centres the value, rounded to two decimals, in the left padding.
        for (int i = 0; i <= segment; i++) {
            canvas.drawText(format.format(max - i * yDistance),
                    (mLeftPadding - getTextWidth(String.valueOf((new BigDecimal(max - i * yDistance)
                            .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue())), 30)) / 2,
                    mTopPadding + 13 + (i * perHeight), xYPaint);


        }
    }

    private void drawDashLines(Canvas canvas) {
        // segment + 1 lines are drawn, so the last one sits at height - mBottomPadding; for
        // example, height 600 with 4 segments gives rows of 110 px.
        perHeight = (height - mBottomPadding - mTopPadding) / segment;
        for (int i = 0; i <= segment; i++) {
            canvas.drawLine(mLeftPadding, mTopPadding + i * perHeight, width - mRightPadding, mTopPadding + i * perHeight, dashPaint);
        }
    }


    /**
     * Measures with a fresh TextPaint that has only the size set, so the bold typeface of the
     * drawing paints is not applied.
     */
    public float getTextWidth(String text, float textSize) {
        float width = 0;
        TextPaint paint = new TextPaint();
        paint.setTextSize(textSize);
        width = paint.measureText(text);
        return width;
    }

    private void hideLongPressView() {
        // The crosshair stays for 300 ms after the finger lifts, then the flag is cleared and a
        // redraw is posted.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                drawLongPressView = false;
                postInvalidate();
            }
        }, 300);
    }

    private void showLongPressView() {
        // Only sets the flag and schedules a redraw; the nearest point is found during that draw
        // from mPressX.
        drawLongPressView = true;
        postInvalidate();
        postInvalidate();
    }

    float pressX;
    float pressY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Dispatching first means onTouchEvent has already handled the event before the parent is
        // told whether it may intercept.
        boolean handled = super.dispatchTouchEvent(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressX = event.getX();
                pressY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Deltas are measured from the down point, not from the previous move, so they
                // grow over the gesture.
                float deltaX = Math.abs(event.getX() - pressX);
                float deltaY = Math.abs(Math.abs(event.getY() - pressY));

                if (deltaX > 0 || deltaY > 0) {
                    // Mostly horizontal drags keep the parent blocked, and a mostly vertical drag
                    // of more than 100 px hands the gesture back so the parent can scroll.
                    // Example: dx 20 with dy 150 releases the parent, while dx 20 with dy 80
                    // leaves it blocked.
                    if (deltaX >= deltaY) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else if (deltaY > 100) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            default:
                break;

        }
        return handled;
    }

}
