/*
 * Draws a ring chart beside a legend from allocation entries that each carry a colour string, a
 * name and a numeric value string. Either init method turns the list into parallel arrays and a
 * rounded total, onMeasure turns the view size into the pie's centre, radii and bounding square,
 * and onDraw reads both. The ring appears only when the rounded total is exactly 1; the legend
 * shows percentages while that total is at most 1 and the raw value strings otherwise.
 */
package com.welnetro.fund.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.welnetro.fund.R;
import com.welnetro.fund.bean.FundDetail;
import com.welnetro.fund.bean.Position;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Pie chart with a legend. The pie sits right of centre and the legend rows start at the left
 * edge. init or initPositionAssetRatio must run before the first draw; until one of them gets a
 * non-empty list, the arrays onDraw reads are empty and nothing is drawn.
 */
public class PieChart extends View {
    /**
     * Pie centre, set in onMeasure to three quarters of the width across and half the height down.
     */
    private float pointX;
    private float pointY;
    private float largeRadius;
    /**
     * Edges of the square handed to drawArc, each largeRadius from the centre.
     */
    private float top;
    private float left;
    private float down;
    private float right;
    /**
     * Radius of the white disc over the centre, half of largeRadius, which leaves a ring.
     */
    private float smallRadius;
    private float mTopPadding;
    private float mBottomPadding;
    private float width;
    private float height;
    /**
     * Both init methods set this to 70; in the one-column legend every dot is drawn here and its
     * text starts distance to the right.
     */
    float x;  //圆的x的起点
    private float textSize;
    private Paint paint;    //饼状图画笔
    private Paint circlePaint;//轮廓圆的画笔
    private Paint textPaint;  //文本画笔
    private float circleRadius;  //轮廓圆半径
    private float distance;
    private float mLeftPadding;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Creates the paints and sizes before the null or empty check, so an empty list still gives
     * onDraw paints while arrays from an earlier call stay as they were. Color.parseColor and new
     * BigDecimal throw on a colour or value string they cannot read.
     */
    public void initPositionAssetRatio(List<Position.ItemsBeanX> allocations){
        circleRadius = 10;
        textSize =30;
        distance = 30;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        startAngle = 0;
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Paint.Style.FILL);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(getResources().getColor(R.color.invest_666666));
        textPaint.setTextSize(textSize);
        textPaint.setStrokeWidth(2);
        if(allocations==null||allocations.isEmpty()){
            return;
        }

        colors = new int[allocations.size()];
        strings = new String[allocations.size()];
        values = new float[allocations.size()];
        sweepAngle = new float[allocations.size()];
        // Reset so a second call does not add onto the old total.
        totalRatio = 0;
        stringList=new ArrayList<>();
        for(int i = 0; i < allocations.size(); i++){
            colors[i] = Color.parseColor(allocations.get(i).getColor());
            strings[i] = allocations.get(i).getName() + "：";
            values[i] = new BigDecimal(allocations.get(i).getValue()).floatValue();
            stringList.add(allocations.get(i).getValue());
            totalRatio+=values[i];
            // Each value is a fraction of the full circle: "0.25" gives a 90 degree sweep.
            sweepAngle[i] = Float.valueOf(allocations.get(i).getValue()) * 360;
        }
        x = 70;
        // Rounds the sum half-up (mode 4) to a whole number: 0.999 and 1.2 become 1, 0.4 becomes
        // 0, and 30 plus 70 becomes 100.
        totalRatio=new BigDecimal(totalRatio).setScale(0,4).floatValue();
    }

    /**
     * Same steps as initPositionAssetRatio for fund detail entries; both must fill the fields
     * alike because onDraw cannot tell which one ran.
     */
    public void init(List<FundDetail.AllocationsBean> allocations){
        circleRadius = 10;
        textSize =30;
        distance = 30;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        startAngle = 0;
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Paint.Style.FILL);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(getResources().getColor(R.color.invest_666666));
        textPaint.setTextSize(textSize);
        textPaint.setStrokeWidth(2);
        if(allocations==null||allocations.isEmpty()){
            return;
        }

        colors = new int[allocations.size()];
        strings = new String[allocations.size()];
        values = new float[allocations.size()];
        sweepAngle = new float[allocations.size()];
        totalRatio = 0;
        stringList=new ArrayList<>();
        for(int i = 0; i < allocations.size(); i++){
            colors[i] = Color.parseColor(allocations.get(i).getColor());
            strings[i] = allocations.get(i).getName() + "：";
            values[i] = new BigDecimal(allocations.get(i).getValue()).floatValue();
            stringList.add(allocations.get(i).getValue());
            totalRatio+=values[i];
            sweepAngle[i] = Float.valueOf(allocations.get(i).getValue()) * 360;
        }
        x = 70;
        totalRatio=new BigDecimal(totalRatio).setScale(0,4).floatValue();
    }

    /**
     * Uses the spec sizes, not the measured size. With a 1000 by 400 spec: largeRadius 160,
     * smallRadius 80, centre (750, 200), pie square from (590, 40) to (910, 360), and 40 pixels of
     * legend padding above and below.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        largeRadius =  height * 0.8f / 2;
        smallRadius = height * 0.8f / 4;
        pointX = width / 2 + width / 4;
        pointY = height / 2;
        //饼状图的矩形
        left = pointX - largeRadius;
        top  = pointY - largeRadius;
        right = pointX + largeRadius;
        down = pointY + largeRadius;

        //小圆上下左右各个方向距离父容器的间距
        mTopPadding = 0.1f * height;
        mBottomPadding = 0.1f * height;
        mLeftPadding = 70;
    }

    /**
     * 饼状图从何处开始，即扇形开始处与圆心相连的右侧半径与水平线所成的角度
     */
    private float startAngle;
    /**
     * 配置所需的颜色集合
     */
    private int[] colors;
    /**
     * 文字列表
     */
    private String[] strings = {};
    private float[] values;  //百分比集合
    private float[] sweepAngle; //各个角度集合
    private  double totalRatio;  //总百分比
    private   int regionAmount;
    private  List<String> stringList;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Values 0.3 and 0.6 round to 1 and draw the ring; 0.3 alone rounds to 0, so only the
        // legend appears.
        if(totalRatio==1.0) {
            RectF rectF = new RectF(left, top, right, down);
            paint.setColor(Color.parseColor("#ffffffff"));
            canvas.drawRect(rectF, paint);
            // Angle 0 is three o'clock on Android and arcs sweep clockwise, each slice starting
            // where the last ended.
            float angle = startAngle;
            for (int i = 0; i < sweepAngle.length; i++) {
                paint.setColor(colors[i]);
                canvas.drawArc(rectF, angle, sweepAngle[i], true, paint);  //画饼状图
                // Wraps the running angle past a full turn, e.g. 300 plus 90 becomes 30.
                if (angle + sweepAngle[i] > 360)
                    angle = angle + sweepAngle[i] - 360;
                else
                    angle = angle + sweepAngle[i];
            }
            paint.setColor(Color.parseColor("#ffffff"));
            canvas.drawCircle(pointX, pointY, smallRadius, paint);
        }
        if (strings.length <= 5) { //饼状图文字部分左右排版
            // Splits the height between the paddings, less one text height, into four steps: with
            // height 400 and text size 30 that is (400 - 40 - 40 - 30) / 4 = 72.5, so dot centres
            // fall at 55, 127.5, 200 and on.
            float topPadding = (height - mTopPadding - mBottomPadding - textSize) / 4;
            for (int i = 0; i < strings.length; i++) {
                circlePaint.setColor(colors[i]);
                canvas.drawCircle(x, mTopPadding + textSize / 2 + topPadding * i, circleRadius, circlePaint);
                // Totals of 0 or 1 mean fractions, shown as percentages: 0.25 prints as
                // "name：25.0%" because the float keeps its decimal part.
                if(totalRatio<=1){
                    String name = strings[i] + values[i] * 100 + "%";
                    // Baseline sits (textSize - circleRadius) / 2, 10 pixels by default, below the
                    // dot centre.
                    canvas.drawText(name, x + distance, mTopPadding + textSize / 2 + topPadding * i + (textSize - circleRadius) / 2, textPaint);
                }else {
                    String name = strings[i] + stringList.get(i);
                    canvas.drawText(name, x + distance, mTopPadding + textSize / 2 + topPadding * i + (textSize - circleRadius) / 2, textPaint);
                }
            }
        } else {  //如果超出5个，均分到左右来展示
            // Entries 0 to 4 go in the first column and the rest in the second; rows counts the
            // taller column, never under 5, so 12 entries give 7 rows.
            int rows = Math.max(5, strings.length - 5);
            // With height 400, text 30 and 7 rows the step is 290 / 6, about 48.3.
            float topPadding = (height - mTopPadding - mBottomPadding - textSize) / (rows - 1);

            for (int i = 0; i < strings.length; i++) {
                circlePaint.setColor(colors[i]);
                if (i < 5) {
                    canvas.drawCircle(mLeftPadding, mTopPadding + textSize / 2 + topPadding * i, circleRadius, circlePaint);
                    if (totalRatio <= 1) {
                        String name = strings[i] + values[i] * 100 + "%";
                        canvas.drawText(name, x + distance, mTopPadding + textSize / 2 + topPadding * i + (textSize - circleRadius) / 2, textPaint);
                    } else {
                        String name = strings[i] + stringList.get(i);
                        canvas.drawText(name, mLeftPadding + distance, mTopPadding + textSize / 2 + topPadding * i + (textSize - circleRadius) / 2, textPaint);
                    }

                } else {
                    // Second column sits a quarter of the width further right, restarting its row
                    // index at i - 5.
                    canvas.drawCircle(mLeftPadding + width / 4, mTopPadding + textSize / 2 + topPadding * (i - 5), circleRadius, circlePaint);
                    if (totalRatio <= 1) {
                        String name = strings[i] + values[i] * 100 + "%";
                        canvas.drawText(name, mLeftPadding + width / 4 + distance, mTopPadding + textSize / 2 + topPadding * (i - 5) + (textSize - circleRadius) / 2, textPaint);
                    } else {
                        String name = strings[i] + stringList.get(i);
                        canvas.drawText(name, mLeftPadding + width / 4 + distance, mTopPadding + textSize / 2 + topPadding * (i - 5) + (textSize - circleRadius) / 2, textPaint);
                    }
                }
            }
        }
    }


    /**
     * Measures text width at the given size with a new TextPaint, not the view's textPaint.
     */
    public float getTextWidth(String text, float textSize){
        Paint paint = new TextPaint();
        paint.setTextSize(textSize);
        return paint.measureText(text);
    }
}
