/*
 * Custom view that draws a cumulative-income line chart from a Current.FundSignalDetailBean. init
 * must run before the first draw, because it creates every paint and copies in the value range,
 * the number of y segments, the start index and the date and value lists. If either list is empty,
 * onDraw shows a centered no-data bitmap. Otherwise it draws the dashed grid, the axis labels, the
 * line and the touch cross, in that order: drawDashLines sets perHeight for drawXYText, and
 * drawBrokenLine sets perX and perY for drawLongPressView. Touches show and hide the cross, and
 * dispatchTouchEvent keeps parents from stealing horizontal drags.
 */
package com.welnetro.money.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.welnetro.money.R;
import com.welnetro.money.bean.Current;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AccumulatedIncomeChart extends View{

    private Paint xYPaint,brokenLinePaint,dashPaint,trackingCrossPaint,longPressTimePaint,backgroundPaint,
                  textPaint,noDataPaint,titlePaint;
    private Path brokenLinePath;
    /**
     * The paddings are in pixels. min and max bound the y axis; perX is pixels per data index,
     * perY pixels per value unit, perHeight pixels per grid segment; x and y hold the last point's
     * position.
     */
    private float width,height,mTopPadding = 100,mBottomPadding = 60,mLeftPadding = 135,mRightPadding = 60,
                  min,max,perX,x,y,perY,perHeight;
    /**
     * segment is the number of y-axis intervals, so segment+1 grid lines are drawn. startIndex is
     * the first plotted index and lastIndex the last index of data_list.
     */
    private int segment,startIndex,lastIndex;
    private List<String> date_list;
    private List<Double> data_list;
    private double startData,endData;
    private List<String> times = new ArrayList<>();
    private List<Double> datas = new ArrayList<>();
    private Current.FundSignalDetailBean detail;
    private long mPressTime;
    private float mPressX,mPressY;
    private boolean drawLongPressView = false;//长按状态
    private int size,index;
    private int position;

    public AccumulatedIncomeChart(Context context) {
        super(context);
    }

    public AccumulatedIncomeChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AccumulatedIncomeChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init(Current.FundSignalDetailBean detail){
        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setColor(getResources().getColor(R.color.money_4c68b0));
        dashPaint.setStrokeWidth(0.5f);
        dashPaint.setStyle(Paint.Style.STROKE);
        // Dashes 5 px long with 5 px gaps.
        DashPathEffect effect = new DashPathEffect(new float[]{5,5},0);
        dashPaint.setPathEffect(effect);
        setLayerType(View.LAYER_TYPE_SOFTWARE,null);

        xYPaint = new Paint();
        xYPaint.setAntiAlias(true);
        xYPaint.setColor(getResources().getColor(R.color.money_666666));
        xYPaint.setTextSize(30f);
        xYPaint.setStyle(Paint.Style.FILL);

        brokenLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        brokenLinePaint.setStyle(Paint.Style.STROKE);
        brokenLinePaint.setColor(getResources().getColor(R.color.money_4c68b0));
        brokenLinePaint.setStrokeWidth(4f);
        brokenLinePath = new Path();

        trackingCrossPaint = new Paint();
        trackingCrossPaint.setAntiAlias(true);
        trackingCrossPaint.setColor(getResources().getColor(R.color.money_4c68b0));
        trackingCrossPaint.setStyle(Paint.Style.FILL);
        trackingCrossPaint.setStrokeWidth(2.0f);

        longPressTimePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        longPressTimePaint.setColor(getResources().getColor(R.color.money_666666));
        longPressTimePaint.setTextSize(30f);
        longPressTimePaint.setStrokeWidth(2.0f);
        longPressTimePaint.setStyle(Paint.Style.FILL);
        longPressTimePaint.setTypeface(Typeface.DEFAULT_BOLD);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.parseColor("#ffffff"));
        textPaint.setTextSize(18f);
        textPaint.setStrokeWidth(2.0f);

        noDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        noDataPaint.setColor(getResources().getColor(R.color.money_666666));
        noDataPaint.setTextSize(40f);
        noDataPaint.setStrokeWidth(2.0f);
        noDataPaint.setStyle(Paint.Style.FILL);
     
        this.detail = detail;
        // start_data is the bottom of the y axis and end_data the top, because y is computed as
        // mTopPadding+(max-value)*perY.
        min = (float) detail.getStart_data();
        max = (float) detail.getEnd_data();
        startIndex = detail.getStart_index();
        segment = detail.getSegment_num();
        date_list = detail.getDate_list();
        data_list = detail.getData_list();
        startData = detail.getStart_data();
        endData = detail.getEnd_data();
        // With a null or empty list, size and lastIndex stay 0, and onDraw takes the no-data
        // branch.
        if(data_list != null && !data_list.isEmpty()){
            size = data_list.size();
            lastIndex = size-1;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Log.e("onMeasure: ", "开始测量了" );
        // Uses the raw spec sizes, whatever the spec mode.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(data_list == null || data_list.size()==0 || date_list == null || date_list.size() == 0){
            Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(),R.drawable.money_income_detail_no_data);
            int width1 = bitmap1.getWidth();
            int height1 = bitmap1.getHeight();
            // Centers the bitmap. For example, with width 1080 and a 400 px wide bitmap, its left
            // edge is at 340.
            canvas.drawBitmap(bitmap1,(width-width1)/2,(height-height1)/2,noDataPaint);
        }else {
            drawDashLines(canvas);
            drawXYText(canvas);
            drawBrokenLine(canvas);
            drawLongPressView(canvas);
        }
    }

    /**
     * 手指按下或移动时记录按下的坐标并显示长按视图，抬起后隐藏
     * index记录当前按下的点在数据列表中的位置
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes the whole gesture, so the later MOVE, UP and CANCEL events also
        // arrive here.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:// 手指按下
            case MotionEvent.ACTION_MOVE:
                mPressX = event.getX();
                mPressY = event.getY();
                showLongPressView();// 展示长按view
                break;
            case MotionEvent.ACTION_UP:// 手指抬起
            case MotionEvent.ACTION_CANCEL:
                hideLongPressView();
                break;
        }
        return true;
    }

    private void drawLongPressView(Canvas canvas) {
        if (!drawLongPressView) {
            return;
        }
        // The nearest-point search starts at MAX_VALUE, so the first candidate always wins. For
        // example, with mLeftPadding 135 and perX 10, a press at x 162 picks i=3 at x 165
        // (distance 3) over i=2 at x 155 (distance 7). These locals shadow the pressX and pressY
        // fields.
        float pressX=Integer.MAX_VALUE,pressY=0,currPressX = Integer.MAX_VALUE;
        for (int i = startIndex; i < lastIndex+1; i++) {
            if (Math.abs((mLeftPadding + i * perX) - mPressX) < Math.abs(currPressX
                    - mPressX)) {
                currPressX = mLeftPadding + i * perX;
                pressX = mLeftPadding + i * perX;
                pressY = mTopPadding+(float)(max-data_list.get(i))*perY;
                index = i;
            }
        }
        trackingCrossPaint.setColor(getResources().getColor(R.color.money_4c68b0));
        // A vertical tracking line runs through the chosen point from the top of the plot to the
        // bottom, and a red dot marks the point itself.
        canvas.drawLine(pressX,mTopPadding,pressX,height-mBottomPadding, trackingCrossPaint);
        trackingCrossPaint.setColor(getResources().getColor(R.color.money_de574f));
        canvas.drawCircle(pressX,pressY,6f,trackingCrossPaint);

        longPressTimePaint.setColor(Color.parseColor("#0f1224"));
        // While pressing, the header shows the chosen point's date at the left and its value after
        // the label. Values of zero or more are red and negative values are green.
        canvas.drawText(date_list.get(index),30f,mTopPadding/2,
                longPressTimePaint);
        canvas.drawText("累计收益：",width/2,mTopPadding/2,longPressTimePaint);
        if (data_list.get(index)>=0) {
            longPressTimePaint.setColor(Color.parseColor("#de574f"));
            canvas.drawText(String.valueOf(data_list.get(index)),width/2+ getTextWidth("累计收益：",30f),mTopPadding/2,
                    longPressTimePaint);
        }else {
            longPressTimePaint.setColor(Color.parseColor("#49927a"));
            canvas.drawText(String.valueOf(data_list.get(index)),width/2+ getTextWidth("累计收益：",30f),mTopPadding/2,
                    longPressTimePaint);
        }
    }

    private void drawBrokenLine(Canvas canvas) {
        // perX divides the plot width by lastIndex, with a floor of 1 so a single point gives no
        // division by zero. For example, width 1080 gives 885 px of plot; with 11 points,
        // lastIndex is 10 and perX is 88.5.
        perX = (width - mLeftPadding - mRightPadding) / Math.max(lastIndex, 1);
        // For example, height 600 gives 440 px of plot; with max 20 and min -2, perY is 20, so a
        // value of 5 is drawn at y = 100+15*20 = 400.
        perY = (height - mTopPadding - mBottomPadding) / (max - min);
        brokenLinePath.reset();
        // x positions use the absolute index i, so when startIndex is above 0 the line starts to
        // the right of the left padding.
        for (int i = startIndex; i < lastIndex+1; i++) {
            if (i == startIndex) {
                brokenLinePath.moveTo(mLeftPadding + i * perX, (float) (mTopPadding + (max-data_list.get(i)) * perY));
            } else {
                brokenLinePath.lineTo(mLeftPadding + i * perX, (float) (mTopPadding + (max-data_list.get(i)) * perY));
            }
        }
        canvas.drawPath(brokenLinePath, brokenLinePaint);

        x = mLeftPadding + lastIndex * perX;
        y = (float) (mTopPadding + (max-data_list.get(lastIndex)) * perY);
        String text = String.valueOf(data_list.get(lastIndex));
        float text_width = getTextWidth(String.valueOf(data_list.get(lastIndex)),18f);
        if (data_list.get(lastIndex)>=0) {
            backgroundPaint.setColor(Color.parseColor("#de574f"));
        }else {
            backgroundPaint.setColor(Color.parseColor("#49927a"));
        }
        // The bubble for the last value sits above and to the left of the last point: its right
        // edge is at x and its bottom is 10 px above the point.
        RectF oval1=new RectF(x-text_width-20,y-18-20-5, x , y-10);
        canvas.drawRoundRect(oval1,(y+text_width)/2, (y+text_width)/2, backgroundPaint);

        // This plain rectangle covers the lower-right part of the rounded one, so the corner next
        // to the point is square.
        RectF oval2=new RectF(x-text_width-10,y-5-19, x , y-10);
        canvas.drawRect(oval2,backgroundPaint);
        canvas.drawText(text,x-(text_width+20)/2-text_width/2.2f,y-19,textPaint);

        canvas.drawCircle(x,y,6f,backgroundPaint);
    }

    /**
     * 绘制横纵坐标上的时间的文字和收益率的文字
     * x轴上绘制第一个、中间和最后一个时间的文字
     * segment表示y轴上的刻度数
     */
    private void drawXYText(Canvas canvas) {
        // b is the step between the three date labels at the left, middle and right. For example,
        // with an 885 px plot and a 150 px first date, b is 367.5, and the right label ends at
        // 870+150 = 1020, exactly width minus the right padding.
        float text_width = getTextWidth(String.valueOf(date_list.get(0)),30f);
        float b=(width-mLeftPadding-mRightPadding-text_width)/(2.0f);
        // segment*perHeight equals the plot height, so the date baseline sits half the top padding
        // below the bottom grid line.
        float textPaddingTop = (float) (mTopPadding+segment*perHeight+mTopPadding/2);
        // The middle label's index: 10 points give lastIndex 9 and index 4, and 11 points give
        // lastIndex 10 and index 5.
        if ((lastIndex+1)%2==0) {
            for (int i = 0; i < 3; i++) {
                switch (i) {
                    case 0:
                        canvas.drawText(String.valueOf(date_list.get(0)), mLeftPadding + i * b,
                                textPaddingTop, xYPaint);
                        break;
                    case 1:
                        canvas.drawText(String.valueOf(date_list.get((lastIndex-1)/2)), mLeftPadding + i * b,
                                textPaddingTop,xYPaint);
                        break;
                    case 2:
                        canvas.drawText(String.valueOf(date_list.get(lastIndex)), mLeftPadding + i * b,
                                textPaddingTop, xYPaint);
                        break;
                }
            }
        }else {
            for (int i = 0; i < 3; i++) {
                switch (i) {
                    case 0:
                        canvas.drawText(String.valueOf(date_list.get(0)), mLeftPadding + i * b,
                                textPaddingTop, xYPaint);
                        break;
                    case 1:
                        canvas.drawText(String.valueOf(date_list.get(lastIndex/2)), mLeftPadding + i * b,
                                textPaddingTop,xYPaint);
                        break;
                    case 2:
                        canvas.drawText(String.valueOf(date_list.get(lastIndex)), mLeftPadding + i * b,
                                textPaddingTop, xYPaint);
                        break;
                }
            }
        }
        // inter is the value step per grid line, and the labels count down from max. For example,
        // a range from -2 to 20 with 4 segments gives 20, 14.5, 9, 3.5 and -2.
        double inter = (endData - startData)/(segment);
        for (int i = 0; i <= segment; i++) {
            // 计算所需y周坐标
            BigDecimal decimal = new BigDecimal(max - i * inter);
            // Rounded half-up to 2 decimals before display.
            float value = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            // Each label is centered within the left padding; the extra 13 px moves its baseline
            // down so the text lines up with its grid line.
            canvas.drawText(String.valueOf(value), (mLeftPadding - (getTextWidth(String.valueOf(value),30f)))/2,mTopPadding+13+i*perHeight,xYPaint);
        }
        // The header shows the latest value only while not pressing; during a press,
        // drawLongPressView draws the chosen point's date and value in its place.
        if (!drawLongPressView) {
            longPressTimePaint.setColor(Color.parseColor("#0f1224"));
            canvas.drawText("累计收益：",width/2,mTopPadding/2,longPressTimePaint);
            if (data_list.get(size-1)>=0) {
                longPressTimePaint.setColor(Color.parseColor("#de574f"));
                canvas.drawText(String.valueOf(data_list.get(size-1)),width/2+ getTextWidth("累计收益：",30f),mTopPadding/2,
                        longPressTimePaint);
            }else {
                longPressTimePaint.setColor(Color.parseColor("#49927a"));
                canvas.drawText(String.valueOf(data_list.get(size-1)),width/2+ getTextWidth("累计收益：",30f),mTopPadding/2,
                        longPressTimePaint);
            }
        }
    }

    private void drawDashLines(Canvas canvas) {
        // The plot height between the paddings is split evenly into segment intervals.
        perHeight = (height - mBottomPadding - mTopPadding) / segment;
        for (int i = 0; i <= segment; i++) {
            canvas.drawLine(mLeftPadding, mTopPadding+i*perHeight, width - mRightPadding,
                    mTopPadding + i * perHeight, dashPaint);
        }
    }

    public float getTextWidth(String text,float textSize) {
        // 获取字符串像素宽度
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(textSize);
        return textPaint.measureText(text);
    }

    /**
     * The ACTION_DOWN position saved by dispatchTouchEvent, used as the origin for judging drag
     * direction; it is kept apart from mPressX and mPressY.
     */
    float pressX;
    float pressY;   //点击坐标

    private void hideLongPressView() {
        // The 300 ms delay keeps the tracking cross on screen briefly after the finger lifts.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                drawLongPressView = false;
                postInvalidate();
            }
        }, 300);
    }

    private void showLongPressView() {
        drawLongPressView = true;
        postInvalidate();
        postInvalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // super runs first, so onTouchEvent has already handled the event before the
        // parent-intercept decision.
        boolean handled = super.dispatchTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:

                pressX = ev.getX();
                pressY = ev.getY();
                //请求父类不要拦截事件
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:

                float dx = Math.abs(ev.getX() - pressX);
                float dy = Math.abs(Math.abs(ev.getY() - pressY));
                // A move counts as horizontal when it has moved at all and dx >= dy, and the
                // parent stays blocked. Only a vertical move beyond 100 px lets the parent take
                // over. For example, dx 30 with dy 80 changes nothing, so the block set on
                // ACTION_DOWN still holds.
                if ((dx > 0 || dy > 0) && (dx >= dy)) {     //左右滑动
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (dy > 100) {  //上下滑动
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        return handled;
    }
}
