/*
 * Draws a line chart of a fund's values from a MarketBean, with dashed horizontal grid lines,
 * y-axis labels, three date labels under the plot and a marker that follows touches. init must run
 * before anything is drawn: it builds the paints and copies the value and date lists from the
 * chosen start index, and onDraw does nothing while date_list is null. onMeasure stores the view
 * size, and onDraw then runs drawDashLines, drawXYText, drawBrokenLine and drawLongPressView in
 * that order, because each later step reads perHeight, perX or perY set by an earlier one. Touch
 * events record the press position and set a flag, so the next draw shows a vertical line and the
 * date and value of the nearest point. dispatchTouchEvent asks the parent not to intercept mostly
 * horizontal drags.
 */
package com.welnetro.current.widget;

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

import com.welnetro.current.R;
import com.welnetro.current.bean.CurrentProduct;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 自定义曲线图
 */
public class IncomeTrendChart extends View {

    /**
     * Used for both the y-axis labels and the pressed value: three decimals with thousands
     * grouping, so 2.5 becomes "2.500".
     */
    private DecimalFormat format;
    private String title = "自定义走势图";
    private float mTopPadding = 100;//上边距
    private float mBottomPadding = 60;//下边距
    private float mLeftPadding = 135;//左边距
    private float mRightPadding = 60;//右边距

    private Paint trackingCrossPaint;//长按竖线及数值画笔
    private Paint longPressTimePaint;//长按文字画笔
    private Paint titlePaint;//标题画笔
    private Paint brokenLinePaint;//折线画笔
    private Paint xYPaint;//x轴y轴画笔

    private Paint dashPaint;
    private float width;//view的宽
    private float height;//view的高
    /**
     * Pixels per data index and per unit of value, set by drawBrokenLine on every draw and reused
     * by drawLongPressView to place the marker on the same curve.
     */
    private float perX;
    private float perY;
    private float max;//左侧Y轴显示的最大值
    private float min;//左侧Y轴显示的最小值
    private float titleWidth;//标题宽度

    private float[] points;
    private Path brokenLinePath;//折线路径
    private ArrayList<String> times = new ArrayList<>();// 横坐标的信息
    private ArrayList<Float> datas = new ArrayList<>();// 曲线的信息
    private float perHeight;//y轴纵方向上每一个单位的高度
    private int segment;//分为几段
    private boolean drawLongPressView = false;     //是否绘制长按显示的视图
    /**
     * Dates from the start index onward, parallel to theFundList; stays null until init sees a
     * non-empty items2, which is what onDraw checks.
     */
    private List<String> date_list;
    private float mPressX;
    private float mPressY;
    /**
     * Position in theFundList of the point nearest the touch, chosen during drawLongPressView and
     * then used to read its date and value.
     */
    private int index;
    /**
     * Bounds in date_list for the x labels and spacing; after copying, init sets them to 0 and
     * size - 1, so they span the whole copied list.
     */
    private int startIndex;
    private int lastIndex;
    private CurrentProduct.MarketBean marketBean;
    private List<Double> theFundList;
    private int position;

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
     * Creates the paints, format, theFundList and date_list that onDraw reads. With null or empty
     * items2 it returns early and those lists stay null, so the view draws nothing, as before init.
     * position selects which items2 entry supplies the y range and segment count.
     */
    public void init(CurrentProduct.MarketBean marketBean, final int position) {
        format = new DecimalFormat("#,##0.000");
        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setColor(getResources().getColor(R.color.fund_4c68b0));
        dashPaint.setStrokeWidth(0.5F);
        dashPaint.setStyle(Paint.Style.STROKE);
        //设置间隔
        DashPathEffect effects = new DashPathEffect(new float[]{5, 5}, 0);
        // The {5, 5} intervals give 5 px dashes separated by 5 px gaps, starting at phase 0.
        dashPaint.setPathEffect(effects);
        // Renders this view through a software layer, so the dash effect on dashPaint is drawn by
        // the software renderer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        //y轴上数值
        xYPaint = new Paint();
        xYPaint.setAntiAlias(true);
        xYPaint.setColor(getResources().getColor(R.color.color_666666));
        xYPaint.setTextSize(30);
        xYPaint.setStyle(Paint.Style.FILL);

        //划线
        brokenLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        brokenLinePaint.setStyle(Paint.Style.STROKE);
        brokenLinePaint.setColor(getResources().getColor(R.color.fund_4c68b0));
        brokenLinePaint.setStrokeWidth(4);
        brokenLinePath = new Path();

        //长按竖线及数值
        trackingCrossPaint = new Paint();
        trackingCrossPaint.setAntiAlias(true);
        trackingCrossPaint.setColor(getResources().getColor(R.color.fund_4c68b0));
        trackingCrossPaint.setStyle(Paint.Style.FILL);
        trackingCrossPaint.setStrokeWidth(2);
        trackingCrossPaint.setTextSize(30);
        trackingCrossPaint.setTypeface(Typeface.DEFAULT_BOLD);

        //text
        longPressTimePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        longPressTimePaint.setColor(getResources().getColor(R.color.fund_0f1224));
        longPressTimePaint.setStrokeWidth(2);
        longPressTimePaint.setStyle(Paint.Style.FILL);
        longPressTimePaint.setTextSize(30);
        longPressTimePaint.setTypeface(Typeface.DEFAULT_BOLD);

        this.marketBean = marketBean;
        this.position = position;
        List<CurrentProduct.MarketBean.ItemsBean2> items = marketBean.getItems2();
        if (items == null || items.size() == 0) {
            return;
        }
        // The selected entry's start and end values become the bottom and top of the y axis; the
        // curve is scaled between them, not between the data's own minimum and maximum.
        min = items.get(position).getStart_data();
        max = items.get(position).getEnd_data();

        List<Double> data_list = marketBean.getData_list();
        List<String> date_lists = marketBean.getDate_list();

        segment = items.get(position).getSegment_num();
        startIndex = items.get(position).getStart_index();
        lastIndex = marketBean.getData_list().size() - 1;
        theFundList = new ArrayList<>();
        // Copies the values and dates from the start index to the end: with a start index of 3 and
        // 10 values, entries 3..9 become 7 entries at positions 0..6.
        for (int i = startIndex; i < data_list.size(); i++) {
            theFundList.add(data_list.get(i));
        }
        date_list = new ArrayList<>();
        for (int i = startIndex; i < date_lists.size(); i++) {
            date_list.add(date_lists.get(i));
        }
        // Both copies now begin at 0, so the bounds are rebased: startIndex becomes 0 and
        // lastIndex becomes the last date_list position, 6 in the example above.
        startIndex = 0;
        lastIndex = date_list.size() - 1;

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keeps the sizes from the measure specs; every plot position in the draw methods is
        // derived from these two values and the paddings.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (date_list == null) return;
        // Order matters: dash lines set perHeight for the labels, and the curve sets perX and perY
        // for the press marker.
        drawDashLines(canvas);
        drawXYText(canvas);
        drawBrokenLine(canvas);
        drawLongPressView(canvas);
    }

    //事件触发添加mPressX,mPressY
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down and move both record the point and show the marker; returning true keeps this view
        // receiving the rest of the gesture.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: //手势按下
                mPressX = event.getX();
                mPressY = event.getY();
                showLongPressView();
                break;
            case MotionEvent.ACTION_UP:  //手势弹起
            case MotionEvent.ACTION_CANCEL:
                // Up and cancel do not clear the marker at once; hideLongPressView removes it
                // after 300 ms.
                hideLongPressView();
                break;
            case MotionEvent.ACTION_MOVE:   //手势移动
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

        // 确定长按的点在View的位置
        float x = Integer.MAX_VALUE;
        float y = 0;
        //遍历data,比较mPressX和点x的大小
        for (int index = 0; index < theFundList.size(); index++) {
            // Keeps the point whose x is nearest the touch, and the strict < keeps the earlier
            // point on a tie. With left padding 135, perX 147.5 and a touch at 300, point 1 at
            // 282.5 is 17.5 px away and wins over point 0 at 135 and point 2 at 430.
            if (Math.abs((mLeftPadding + index * perX) - mPressX) < Math.abs(x - mPressX)) {
                x = mLeftPadding + index * perX;
                // A value maps to y by its distance below max: with max 3, a value of 2.5 and perY
                // 200, y = 100 + 0.5 * 200 = 200.
                y = mTopPadding + (float) (max - theFundList.get(index)) * perY;
                this.index = index;
            }
        }

        //长按的竖线
        trackingCrossPaint.setColor(getResources().getColor(R.color.fund_4c68b0));
        // The vertical line spans the plot from the top padding down to the bottom padding.
        canvas.drawLine(x, mTopPadding, x, height - mBottomPadding, trackingCrossPaint);

        //竖线和线的交点
        trackingCrossPaint.setColor(getResources().getColor(R.color.fund_de574f));
        canvas.drawCircle(x, y, 6, trackingCrossPaint);

        //上方遮盖块
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.fund_f8f8f8));
        canvas.drawRect(0, 0, width, mTopPadding, paint);

        //日期
        canvas.drawText(date_list.get(index), 60, mTopPadding / 2 + 13, longPressTimePaint);
        //数值
        canvas.drawText("七日年化收益率：", width / 2, mTopPadding / 2 + 13, longPressTimePaint);
        // Non-negative and negative values get different text colors; the value starts right after
        // the measured width of the label drawn at the view's horizontal centre, measured at the
        // same size 30 as longPressTimePaint.
        if (theFundList.get(index) >= 0) {
            trackingCrossPaint.setColor(Color.parseColor("#de574f"));
            canvas.drawText(format.format(theFundList.get(index)) + "%", width / 2 + getTextWidth
                    ("七日年化收益率：", 30), mTopPadding / 2 + 13, trackingCrossPaint);
        } else {
            trackingCrossPaint.setColor(Color.parseColor("#49927a"));
            canvas.drawText(format.format(theFundList.get(index)) + "%", width / 2 + getTextWidth
                    ("七日年化收益率：", 30), mTopPadding / 2 + 13, trackingCrossPaint);
        }

    }

    //画折线
    private void drawBrokenLine(Canvas canvas) {
        // Gap between neighbouring points. With 885 px of plot width and 7 points there are 6 gaps
        // of 147.5 px each. A single point sits at the left padding.
        perX = ((width - mLeftPadding - mRightPadding) / Math.max(lastIndex - startIndex, 1));//将x轴均占长度
        // Pixels per unit of value: a view 900 px tall leaves 740 px of plot height, so a range of
        // 2.0 to 3.0 gives a perY of 740.
        perY = ((height - mTopPadding - mBottomPadding) / (max - min));//将y轴均占长度
        // Reset so each draw rebuilds the path rather than adding to the previous frame's
        // segments.
        brokenLinePath.reset();
        for (int j = 0; j < theFundList.size(); j++) {
            // The first point starts the contour with moveTo and later points join with lineTo;
            // values are not clamped, so any outside min..max are drawn into the padding.
            if (j == 0) {
                brokenLinePath.moveTo(mLeftPadding + j * perX, (float) (mTopPadding + (max -
                        theFundList.get(j)) * perY));
            } else {
                brokenLinePath.lineTo(mLeftPadding + j * perX, (float) (mTopPadding + (max - theFundList.get(j)) * perY));
            }
        }
        canvas.drawPath(brokenLinePath, brokenLinePaint);
    }

    //画X，Y轴上的文字
    private void drawXYText(Canvas canvas) {
        // Spacing assumes every date label is as wide as "07-08" at size 30; perWidth splits the
        // remaining plot width in two, so the three labels start at the left edge, the middle and
        // the right.
        float textWidth = getTextWidth("07-08", 30);
        float perWidth = ((width - mLeftPadding - mRightPadding) - textWidth) / 2;
        // segment * perHeight is the plot height, so the baseline lies half a top padding below
        // the bottom grid line; this needs the perHeight set by drawDashLines.
        float y = mTopPadding + segment * perHeight + (mTopPadding / 2);

        // The middle label depends on the count's parity: 8 dates (0..7) take the even branch and
        // pick (7 - 1) / 2 = 3, while 7 dates (0..6) take the odd branch and pick 6 / 2 = 3.
        if ((lastIndex - startIndex + 1) % 2 == 0) { //如果分到x轴数为偶数
            for (int i = 0; i < 3; i++) {
                switch (i) {
                    case 0:
                        canvas.drawText(date_list.get(startIndex), mLeftPadding + i * perWidth, y, xYPaint);
                        break;
                    case 1:
                        canvas.drawText(date_list.get(startIndex + ((lastIndex - startIndex - 1) / 2)),
                                mLeftPadding + i * perWidth, y, xYPaint);
                        break;
                    case 2:
                        canvas.drawText(date_list.get(lastIndex), mLeftPadding + i * perWidth, y, xYPaint);
                        break;
                }
            }
        } else {
            for (int i = 0; i < 3; i++) {
                switch (i) {
                    case 0:
                        canvas.drawText(date_list.get(startIndex), mLeftPadding + i * perWidth, y, xYPaint);
                        break;
                    case 1:
                        canvas.drawText(date_list.get(startIndex + (lastIndex - startIndex) / 2),
                                mLeftPadding + i * perWidth, y, xYPaint);
                        break;
                    case 2:
                        canvas.drawText(date_list.get(lastIndex), mLeftPadding + i * perWidth, y, xYPaint);
                        break;
                }
            }
        }
        // This local perY hides the field and is the value step per grid band: a range of 2.0 to
        // 3.0 in 4 segments gives 0.25, so labels read 3.000%, 2.750% and so on down to 2.000%.
        float perY = ((max - min) / segment);//将y轴均分
        for (int i = 0; i <= segment; i++) {
            // x centres the label in the left padding using the width of the value rounded to two
            // decimals; the baseline sits 13 px below each grid line.
            canvas.drawText(format.format(max - i * perY) + "%", (mLeftPadding - getTextWidth(String.valueOf(new
                            BigDecimal(max - i * perY).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()), 30)) /
                    2, mTopPadding + 13 + i * perHeight, xYPaint);
        }

    }

    //画虚线
    private void drawDashLines(Canvas canvas) {
        // Sets perHeight, which drawXYText reads afterwards; n segments give n + 1 lines, so 4
        // segments over 740 px put a line every 185 px.
        perHeight = ((height - mBottomPadding - mTopPadding) / segment);//将y轴均分
        //横虚线
        for (int i = 0; i <= segment; i++) {
            canvas.drawLine(mLeftPadding, mTopPadding + i * perHeight, width - mRightPadding, mTopPadding + i * perHeight, dashPaint);
        }
    }

    /**
     * Measures with a fresh default TextPaint at the given size, so the typeface and other
     * settings of the drawing paints do not affect the result.
     */
    public float getTextWidth(String str, float TextSize) {
        TextPaint paint = new TextPaint();
        paint.setTextSize(TextSize);
        return paint.measureText(str);
    }


    /**
     * The 300 ms delay keeps the marker on screen briefly after the finger lifts before the flag
     * is cleared and the view redrawn.
     */
    private void hideLongPressView() {
        postDelayed(() -> {
            drawLongPressView = false;
            postInvalidate();
        }, 300);
    }

    /**
     * Sets the flag read by drawLongPressView and schedules a redraw; postInvalidate can be called
     * from any thread.
     */
    private void showLongPressView() {
        drawLongPressView = true;
        postInvalidate();
        postInvalidate();
    }

    /**
     * Down position recorded by dispatchTouchEvent, kept apart from mPressX and used only to judge
     * drag direction.
     */
    float pressX;
    float pressY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Normal dispatch, including onTouchEvent, runs first; parent interception is adjusted
        // afterwards.
        boolean handled = super.dispatchTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float differX = Math.abs(ev.getX() - pressX);
                float differY = Math.abs(Math.abs(ev.getY() - pressY));
                // A move at least as horizontal as it is vertical keeps the parent from
                // intercepting. Otherwise, moving more than 100 px vertically from the down point
                // lets the parent take the gesture, and in between the previous request stands.
                if ((differX > 0 || differY > 0) && differX >= differY) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (differY > 100) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                pressX = ev.getX();
                pressY = ev.getY();
                // Each gesture starts by blocking parent interception, so the chart gets the moves
                // before their direction is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
        }
        return handled;
    }


}
