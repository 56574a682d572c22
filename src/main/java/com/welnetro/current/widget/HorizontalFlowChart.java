/*
 * Draws a three-step horizontal progress chart: circles on the vertical middle at the left edge,
 * centre and right edge, two line segments between them, a row of labels above and a row of times
 * below. init must run before the view is first drawn, because it sets the step count, the six
 * strings, the paints and the text widths that onDraw reads. onMeasure records the size, and every
 * position is derived from it at draw time. A count of 1 to 3 sets how far the accent color
 * reaches; any other count draws only the text.
 */
package com.welnetro.current.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.welnetro.current.R;

public class HorizontalFlowChart extends View {
    private Paint textPaint;
    private Paint circlePaint;
    private Paint timePaint;
    private Path path1;
    private Path path2;
    /**
     * 1 colors the first circle, 2 colors the first two circles and both lines, and 3 colors
     * everything.
     */
    private int count;
    private float radius;
    private float width;
    private float height;
    private float oneCircleX;
    private float oneCircleY;
    private float centerCircleX;
    private float lastCircleX;
    private String oneTextString, twoTextString, threeTextString;
    private String oneTimeString, twoTimeString, threeTimeString;


    public HorizontalFlowChart(Context context) {
        super(context);
        Log.e("CustomView: ", "开始1");
    }

    public HorizontalFlowChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Log.e("CustomView: ", "开始2");
    }

    public HorizontalFlowChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Log.e("CustomView: ", "开始3");
    }

    /**
     * Pixel widths of the six strings at text size 34, used to centre the middle strings and
     * right-align the last ones.
     */
    private float oneText;
    private float twoText;
    private float threeText;
    private float oneTime;
    private float twoTime;
    private float threeTime;

    public void init(int count, String oneTextString, String twoTextString, String
            threeTextString, String oneTimeString, String twoTimeString, String threeTimeString) {
        this.count = count;
        this.oneTextString = oneTextString;
        this.twoTextString = twoTextString;
        this.threeTextString = threeTextString;
        this.oneTimeString = oneTimeString;
        this.twoTimeString = twoTimeString;
        this.threeTimeString = threeTimeString;
        // Radius, stroke widths and text sizes are raw pixels, not scaled by screen density.
        radius = 10.0f;
        /**
         * 初始化画笔
         */
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(getResources().getColor(R.color.fund_666666));
        textPaint.setStrokeWidth(3f);
        textPaint.setTextSize(34);

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        circlePaint.setColor(getResources().getColor(R.color.fund_b8b8b8));
        circlePaint.setStrokeWidth(2);

        timePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        timePaint.setStyle(Paint.Style.FILL);
        timePaint.setColor(getResources().getColor(R.color.fund_b8b8b8));
        timePaint.setStrokeWidth(2);
        timePaint.setTextSize(34);


        path1 = new Path();
        path2 = new Path();
        // These widths must be measured at the same size as textPaint and timePaint, otherwise
        // centring and right alignment drift.
        oneText = getStringWidth(oneTextString, 34f);
        twoText = getStringWidth(twoTextString, 34f);
        threeText = getStringWidth(threeTextString, 34f);
        oneTime = getStringWidth(oneTimeString, 34f);
        twoTime = getStringWidth(twoTimeString, 34f);
        threeTime = getStringWidth(threeTimeString, 34f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getSize ignores the spec mode, so under wrap_content these hold the available space
        // rather than a content size.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        oneCircleX = width / 8;
        oneCircleY = width / 9;
        centerCircleX = oneCircleX * 4;
        lastCircleX = oneCircleX * 7;
        // Text is drawn last, so it stays on top of the shapes.
        drawCircle(canvas);
        drawPath(canvas);
        drawText(canvas);

    }

    private void drawText(Canvas canvas) {
        // Baselines sit at a third and four fifths of the height. For width 1000 and a middle
        // label 120 wide, that label starts at 500 - 60 = 440, and the last label ends at the
        // right edge.
        canvas.drawText(oneTextString, 0, height / 3, textPaint);
        canvas.drawText(twoTextString, (width) / 2 - twoText / 2, height / 3, textPaint);
        canvas.drawText(threeTextString, width - threeText, height / 3, textPaint);

        canvas.drawText(oneTimeString, 0, height * 4 / 5, timePaint);
        canvas.drawText(twoTimeString, (width) / 2 - twoTime / 2, height * 4 / 5, timePaint);
        canvas.drawText(threeTimeString, width - threeTime, height * 4 / 5, timePaint);
    }

    private void drawPath(Canvas canvas) {
        // Each line stops 10 px short of a circle: for width 1000 and radius 10 the segments run
        // from 30 to 480 and from 520 to 970, while the circles span 0 to 20, 490 to 510 and 980
        // to 1000.
        path1.setLastPoint(2 * radius + 10, height / 2);
        path1.lineTo(width / 2 - radius - 10, height / 2);
        path2.setLastPoint(width / 2 + radius + 10, height / 2);
        path2.lineTo(width -radius*2- 10, height / 2);
        // With FILL_AND_STROKE and stroke width 2, an open path shows as a 2 px line.
        switch (count) {
            case 1:
                circlePaint.setColor(getResources().getColor(R.color.fund_4c68b0));
                canvas.drawPath(path1, circlePaint);
                // Resetting to gray matters, because on the next draw case 1 in drawCircle sets no
                // color before its gray circles.
                circlePaint.setColor(getResources().getColor(R.color.fund_b8b8b8));
                canvas.drawPath(path2, circlePaint);
                break;
            case 2:
            case 3:
                circlePaint.setColor(getResources().getColor(R.color.fund_4c68b0));
                canvas.drawPath(path1, circlePaint);
                canvas.drawPath(path2, circlePaint);
                break;
        }

    }


    private void drawCircle(Canvas canvas) {
        switch (count) {
            // Those first two circles take whatever color circlePaint has on entry, which is gray
            // after init and after drawPath's case 1.
            case 1:
                // Gray circles are drawn first, then the color is switched so the reached circles
                // get the accent color. In every step the middle circle is at width/2.
                canvas.drawCircle(width / 2, height / 2, radius, circlePaint);
                // Outer circles are centred one radius in from each side, so they touch the view's
                // edges.
                canvas.drawCircle(width - radius, height / 2, radius, circlePaint);
                circlePaint.setColor(getResources().getColor(R.color.fund_4c68b0));
                canvas.drawCircle(radius, height / 2, radius, circlePaint);
                break;
            case 2:
                circlePaint.setColor(getResources().getColor(R.color.fund_b8b8b8));
                canvas.drawCircle(width - radius, height / 2, radius, circlePaint);
                circlePaint.setColor(getResources().getColor(R.color.fund_4c68b0));
                canvas.drawCircle(radius, height / 2, radius, circlePaint);
                canvas.drawCircle(width / 2, height / 2, radius, circlePaint);
                break;
            case 3:
                circlePaint.setColor(getResources().getColor(R.color.fund_4c68b0));
                canvas.drawCircle(radius, height / 2, radius, circlePaint);
                canvas.drawCircle(width / 2, height / 2, radius, circlePaint);
                canvas.drawCircle(width - radius, height / 2, radius, circlePaint);
                break;
        }

    }

    private float getStringWidth(String str, float textSize) {
        // A fresh TextPaint with the default typeface, matching the paints built in init.
        TextPaint paint = new TextPaint();
        paint.setTextSize(textSize);
        return paint.measureText(str); //测量字符串宽度
    }
}
