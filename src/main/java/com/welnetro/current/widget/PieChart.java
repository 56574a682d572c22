/*
 * Draws a ring chart of allocation shares on the right half of the view and a legend of colored
 * dots with names and values on the left. init must be called with the allocation list before
 * drawing: it parses each color and value string and turns each value, read as a fraction of 1,
 * into a sweep angle. onMeasure places the ring centre at three quarters of the width, sizes the
 * radii from the height and sets the legend paddings. onDraw draws the ring only when the values
 * add up to exactly 1, and lays out the legend in one column for up to five entries or two columns
 * for more.
 */
package com.welnetro.current.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.welnetro.current.R;
import com.welnetro.current.bean.CurrentProduct;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 自定义饼状图
 */
public class PieChart extends View {
    private Paint textPaint;
    private Paint circlePaint;
    private float textSize;
    /**
     * Horizontal gap between a legend dot and the start of its text.
     */
    private float distance;
    private float pointX;
    private float pointY;
    private float largeRadius;
    private float smallRadius;
    private float width;
    private float height;
    private Paint paint;
    /**
     * Angle where the next slice begins; onDraw advances it slice by slice and keeps it between
     * draws, so when the sweeps total 360 a full pass returns to the same angle modulo 360.
     */
    private float startAngle;
    private String[] strings;
    private float[] values;
    private int[] colors;
    private float[] sweepAngle;
    /**
     * The raw value strings, shown as-is in the legend when the total exceeds 1.
     */
    private List<String> stringList;
    private float mTopPadding;//上边距
    private float mBottomPadding;//下边距
    private float mLeftPadding;//左边距
    /**
     * Sum of all values computed with BigDecimal; it picks whether the ring is drawn and whether
     * the legend shows percentages.
     */
    private float totalRatio;
    private int regionAmount;

    private float circleRadius;
    private float left;
    private float top;
    private float right;
    private float down;
    /**
     * Legend x for the single-column layout, 70, the same as mLeftPadding.
     */
    float x;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void init(List<CurrentProduct.AllocationsBean> list) {
        circleRadius = 10;
        textSize = 30;
        distance = 30;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        startAngle = 0;

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(getResources().getColor(R.color.fund_666666));
        textPaint.setTextSize(textSize);
        textPaint.setStrokeWidth(2);

        colors = new int[list.size()];
        strings = new String[list.size()];
        values = new float[list.size()];
        sweepAngle = new float[list.size()];
        BigDecimal total = BigDecimal.ZERO;
        stringList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Every color and value string must parse; otherwise parseColor or Float.valueOf
            // throws and init stops partway through.
            colors[i] = Color.parseColor(list.get(i).getColor());
            strings[i] = list.get(i).getName() + "：";
            values[i] = Float.valueOf(list.get(i).getValue());
            stringList.add(list.get(i).getValue());
            // Summing the trimmed text with BigDecimal makes decimal fractions such as 0.1, 0.2
            // and 0.7 total exactly 1, which the equality test in onDraw needs.
            total = total.add(new BigDecimal(list.get(i).getValue().trim()));
            // A value of 0.25 becomes a 90 degree sweep.
            sweepAngle[i] = Float.valueOf(list.get(i).getValue()) * 360;
        }
        totalRatio = total.floatValue();

        x = 15 + 55;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        // With a view 500 px tall, the outer radius is 200 and the white inner circle's radius is
        // 100, centred at three quarters of the width and half the height.
        largeRadius = 0.8f * height / 2;
        smallRadius = 0.8f * height / 4;
        pointX = width / 2 + width / 2 / 2;
        pointY = height / 2;
        left = pointX - largeRadius;
        top = pointY - largeRadius;
        right = pointX + largeRadius;
        down = pointY + largeRadius;

        mTopPadding = height * 0.1f;//上边距
        mBottomPadding = height * 0.1f;//下边距
        mLeftPadding = 15 + 55;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring is drawn only when the decimal fractions add up to exactly 1.
        if (totalRatio == 1) {
            // Square bounding the outer circle, first filled white as a background for the slices.
            RectF rect = new RectF(left, top, right, down);  // 矩形区域
            paint.setColor(Color.parseColor("#ffffffff"));
            canvas.drawRect(rect, paint);
            // 绘制扇形，第4个参数表示是否连接圆心
            for (int i = 0; i < sweepAngle.length; i++) {
                paint.setColor(colors[i]);
                // useCenter true draws filled wedges, and the white inner circle drawn later hides
                // their centres to leave a ring.
                canvas.drawArc(rect, startAngle, sweepAngle[i], true, paint);
                // Wrapping past 360 keeps startAngle in the 0..360 range.
                if (startAngle + sweepAngle[i] > 360) {
                    startAngle = startAngle + sweepAngle[i] - 360;
                } else {
                    startAngle = startAngle + sweepAngle[i];
                }
            }
            // 绘制内切圆
            paint.setColor(Color.parseColor("#ffffff"));
            canvas.drawCircle(pointX, pointY, smallRadius, paint);
        }
        // Up to five entries go in one column, spaced by a quarter of the height left after the
        // paddings and one text height, so five rows fill that space exactly.
        if (strings.length <= 5) {
            float perY = ((height - mTopPadding - mBottomPadding -textSize) / 4);//将y轴均分
            for (int i = 0; i < strings.length; i++) {
                circlePaint.setColor(colors[i]);
                canvas.drawCircle(x, mTopPadding + textSize / 2 + i * perY, circleRadius, circlePaint);
                // A total of at most 1 shows percentages rounded to two decimals, so 0.25 appears
                // as "25.0%"; larger totals show the raw strings.
                if (totalRatio <= 1) {
                    canvas.drawText(strings[i] + new BigDecimal(values[i] * 100).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "%", x + distance, mTopPadding + textSize / 2  + i * perY + ((textSize - circleRadius) / 2), textPaint);
                } else {
                    canvas.drawText(strings[i] + stringList.get(i), x + distance, mTopPadding + textSize / 2 + i * perY + ((textSize - circleRadius) / 2), textPaint);
                }
            }
        } else {
            // The first five entries go in the left column and the rest a quarter width further
            // right; rows = max(5, n - 5), so 12 entries give 7 rows.
            int rows = Math.max(5, strings.length - 5);
            float perY = ((height - mTopPadding - mBottomPadding-textSize) / (rows - 1));//将y轴均分
            for (int i = 0; i < strings.length; i++) {
                circlePaint.setColor(colors[i]);
                if (i < 5) {
                    canvas.drawCircle(mLeftPadding, mTopPadding + textSize / 2 + i * perY, circleRadius, circlePaint);
                    if (totalRatio <= 1) {
                        canvas.drawText(strings[i] + new BigDecimal(values[i] * 100).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "%", x + distance, mTopPadding + textSize / 2  + i * perY + ((textSize - circleRadius) / 2), textPaint);
                    } else {
                        canvas.drawText(strings[i] + stringList.get(i), mLeftPadding + distance, mTopPadding + textSize / 2 + i * perY + ((textSize - circleRadius) / 2), textPaint);
                    }

                } else {
                    canvas.drawCircle(mLeftPadding + width / 4, mTopPadding + textSize / 2 + (i - 5) * perY, circleRadius, circlePaint);
                    if (totalRatio <= 1) {
                        canvas.drawText(strings[i] + new BigDecimal(values[i] * 100).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "%", mLeftPadding + width / 4 + distance, mTopPadding + textSize / 2  + (i - 5) * perY + ((textSize - circleRadius) / 2), textPaint);
                    } else {
                        canvas.drawText(strings[i] + stringList.get(i), mLeftPadding + width / 4 + distance, mTopPadding + textSize / 2 + (i - 5) * perY + ((textSize - circleRadius) / 2), textPaint);
                    }
                }
            }
        }
    }

    /**
     * Returns the width of str at the given size, measured with a fresh default TextPaint.
     */
    public float getTextWidth(String str, float TextSize) {
        TextPaint paint = new TextPaint();
        paint.setTextSize(TextSize);
        return paint.measureText(str);
    }
}
