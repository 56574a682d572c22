/*
 * Draws a three-stage horizontal progress line: three circles across the vertical middle, joined
 * by two segments, with a label above each circle and a time string below it. init has to run
 * before the first draw, because it creates the paints and paths that onDraw uses, measures the
 * text widths, and stores the step count that decides which circles and segments get the highlight
 * colour. onMeasure records the size from the measure specs. onDraw then draws circles, segments
 * and text, in that order, all placed from that width and height.
 */
package com.welnetro.fund.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.welnetro.fund.R;

/**
 * 横向流程图
 */

public class HorizontalFlowChart extends View {

    /**
     * These are the raw sizes from the measure specs. They are not the measured dimensions that
     * super.onMeasure sets.
     */
    private float width;
    private float height;
    private float radius;
    private float oneCircleX;
    private float oneCircleY;
    private float centerCircleX;
    private float lastCircleX;

    private Path path1;
    private Path path2;
    private Paint textPaint;
    private Paint circlePaint;

    private String oneTextString;
    /**
     * Pixel widths of the labels and times, measured in init. drawText uses them to centre the
     * middle text and right-align the last.
     */
    private float oneText;
    private String twoTextString;
    private float twoText;
    private String threeTextString;
    private float threeText;
    private Paint timePaint;
    private String oneTimeString;
    private String twoTimeString;
    private String threeTimeString;
    private float oneTime;
    private float twoTime;
    private float threeTime;
    /**
     * The step count, 1 to 3. Any other value matches no case in drawCircle or drawPath, so only
     * the text is drawn.
     */
    private int count;

    public HorizontalFlowChart(Context context) {
        super(context);
        Log.e("CustomView: ","开始1");
    }

    public HorizontalFlowChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Log.e("CustomView: ","开始2");
    }

    public HorizontalFlowChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Log.e("CustomView: ","开始3");
    }

    /**
     * Stores the three labels and times, builds the paints and paths, and measures every string
     * once so that onDraw can align them without measuring again.
     */
    public void init(int i, String strA, String strB, String strC, String timeA, String timeB, String timeC) {
        count = i;
        oneTextString = strA;
        twoTextString = strB;
        threeTextString = strC;

        // An empty or null time becomes a single space. The space is measured as a real string
        // rather than falling back to the 22 px width in getStringWidth.
        oneTimeString = TextUtils.isEmpty(timeA)? " ":timeA;
        twoTimeString = TextUtils.isEmpty(timeB)? " ":timeB;
        threeTimeString = TextUtils.isEmpty(timeC)? " ":timeC;
        radius = 10;
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(getResources().getColor(R.color.invest_666666));
        textPaint.setStrokeWidth(3);
        // This text size has to match the 34 passed to getStringWidth below, or the centred and
        // right-aligned text will be offset.
        textPaint.setTextSize(34);

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        circlePaint.setColor(getResources().getColor(R.color.invest_b8b8b8));
        circlePaint.setStrokeWidth(2);

        timePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        timePaint.setStyle(Paint.Style.FILL);
        timePaint.setColor(getResources().getColor(R.color.invest_b8b8b8));
        timePaint.setStrokeWidth(2);
        timePaint.setTextSize(34);

        path1 = new Path();
        path2 = new Path();

        // Labels are measured at 34 px to match textPaint and timePaint. An empty or null label
        // gets the fixed 22 px fallback.
        oneText = getStringWidth(oneTextString,34);
        twoText = getStringWidth(twoTextString,34);
        threeText = getStringWidth(threeTextString,34);

        oneTime = getStringWidth(oneTimeString,34);
        twoTime = getStringWidth(twoTimeString,34);
        threeTime = getStringWidth(threeTimeString,34);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With an UNSPECIFIED spec these sizes can be 0, and every position is then drawn at or
        // near the left and top edges.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        oneCircleX = width/8;
        oneCircleY = width/9;
        centerCircleX = oneCircleX * 4;
        lastCircleX = oneCircleX * 7;
        // Circles come first, so the segments and text are drawn over them.
        drawCircle(canvas);
        drawPath(canvas);
        drawText(canvas);
    }

    private void drawText(Canvas canvas) {
        // Label baselines sit at one third of the height. For width 600 and a 100 px middle label,
        // the middle label starts at x 250, and the last label starts at 600 minus its own width.
        canvas.drawText(oneTextString,0,height / 3,textPaint);
        canvas.drawText(twoTextString,(width - twoText)/2,height / 3,textPaint);
        canvas.drawText(threeTextString,width - threeText,height / 3,textPaint);

        // Time strings use the same three alignments, with the baseline at four fifths of the
        // height.
        canvas.drawText(oneTimeString,0,height * 4/5,timePaint);
        canvas.drawText(twoTimeString,(width - twoTime)/2,height * 4/5,timePaint);
        canvas.drawText(threeTimeString,width - threeTime,height * 4/5,timePaint);
    }

    private void drawPath(Canvas canvas) {
        // The segments leave a 20 px gap beside each circle edge. For width 600 and radius 10,
        // path1 runs from 30 to 280 and path2 from 320 to 570, both at half the height.
        path1.setLastPoint(radius * 2 + 10, height/2);
        path1.lineTo(width / 2 - radius - 10,height/2);

        path2.setLastPoint(width / 2 + radius + 10,height/2);
        path2.lineTo(width - radius * 2 - 10,height/2);
        // At step 1 only the first segment is highlighted and the second is grey. The grey left on
        // circlePaint here is the colour that drawCircle's step 1 case starts with on the next
        // draw.
        switch (count) {
            case 1:
                circlePaint.setColor(getResources().getColor(R.color.invest_4c68b0));
                canvas.drawPath(path1,circlePaint);
                circlePaint.setColor(getResources().getColor(R.color.invest_b8b8b8));
                canvas.drawPath(path2,circlePaint);
                break;
            // Steps 2 and 3 highlight both segments.
            case 2:
            case 3:
                circlePaint.setColor(getResources().getColor(R.color.invest_4c68b0));
                canvas.drawPath(path1,circlePaint);
                canvas.drawPath(path2,circlePaint);

                break;

        }

    }

    private void drawCircle(Canvas canvas) {
        switch (count) {
            // Step 3 highlights all three circles: at x radius, at the centre, and at width minus
            // radius.
            case 3:
                circlePaint.setColor(getResources().getColor(R.color.invest_4c68b0));
                canvas.drawCircle(radius,height/2,radius,circlePaint);
                canvas.drawCircle(width /2,height/2,radius,circlePaint);
                canvas.drawCircle(width - radius,height/2,radius,circlePaint);
                break;
            // The grey last circle is drawn before the colour switches, so only the first two
            // circles are highlighted.
            case 2:
                circlePaint.setColor(getResources().getColor(R.color.invest_b8b8b8));
                canvas.drawCircle(width - radius,height/2,radius,circlePaint);
                circlePaint.setColor(getResources().getColor(R.color.invest_4c68b0));
                canvas.drawCircle(radius,height/2,radius,circlePaint);
                // In steps 1 and 2 the middle circle sits at the centre, width / 2; for width 400
                // that is 200.
                canvas.drawCircle(width /2,height/2,radius,circlePaint);
                break;
            // Step 1 draws the middle and last circles with circlePaint's current colour, which is
            // grey from init or from drawPath's step 1 case. Only after that does it switch to the
            // highlight for the first circle.
            case 1:
                canvas.drawCircle(width /2,height/2,radius,circlePaint);
                canvas.drawCircle(width - radius,height/2,radius,circlePaint);
                circlePaint.setColor(getResources().getColor(R.color.invest_4c68b0));
                canvas.drawCircle(radius,height/2,radius,circlePaint);
                break;
        }
    }

    /**
     * Measures with a fresh TextPaint at the given size and the default typeface.
     */
    private float getStringWidth(String text,float size) {
        TextPaint paint = new TextPaint();
        paint.setTextSize(size);
        // TextUtils.isEmpty is true for both null and "", so either returns the fixed 22 px.
        if (TextUtils.isEmpty(text)) {
            return 22;
        }
        return paint.measureText(text);
    }
}
