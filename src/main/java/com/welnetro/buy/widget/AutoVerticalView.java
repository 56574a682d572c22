/*
 * Draws a vertical timeline: a line through one filled circle per main entry, each entry's text to
 * the right of its circle, and an optional gray entry just after it. init must run before the
 * first draw, because onDraw reads the paints and lists it sets. onMeasure supplies the width and
 * height used for all positions.
 */
package com.welnetro.buy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

public class AutoVerticalView extends View {
    private Paint grayPaint;
    private Paint textPaint;
    private Paint lineCirclePaint;
    private int width;
    private int height;
    private List<String> strings;
    private List<String> stringList;
    private int horiaontal;
    private int vertical;
    private float paddingBottom;
    private float paddingTop;

    public AutoVerticalView(Context context) {
        super(context);
    }

    public AutoVerticalView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoVerticalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init(List<String> strings, List<String> stringList) {
        grayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        grayPaint.setTextSize(38);
        grayPaint.setStrokeWidth(1);
        grayPaint.setColor(Color.parseColor("#666666"));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(44);
        textPaint.setStrokeWidth(1);
        textPaint.setColor(Color.parseColor("#0f1224"));

        lineCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        lineCirclePaint.setStrokeWidth(3);
        lineCirclePaint.setColor(Color.parseColor("#4c68b0"));
        lineCirclePaint.setStyle(Paint.Style.FILL);

        // With paddingTop 200, paddingBottom 50 and vertical 4, a 1050-pixel-high view spaces rows
        // 200 apart starting at y 200, so the fifth row lands at height minus paddingBottom.
        paddingBottom = 50;
        paddingTop = 200;
        vertical = 4;
        horiaontal = 4;
        this.strings = strings;
        this.stringList = stringList;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stores the sizes from the measure specs, not the dimensions chosen by super, and every
        // drawing position is computed from these.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawLineAndCircle(canvas, width, height);
        drawText(canvas, width, height);
    }

    private void drawText(Canvas canvas, int width, int height) {
        for (int i = 0; i < strings.size(); i++) {
            String str = strings.get(i);
            // Text starts 30 pixels right of the line at width / horiaontal, and its baseline sits
            // a fixed offset below the center of the same row's circle.
            canvas.drawText(str, width / horiaontal + 30, paddingTop + i * (height - paddingBottom - paddingTop) / vertical + 19.13043590175223f, textPaint);
            // When the second list is non-empty, it must hold at least as many entries as strings,
            // because it is read by the same index.
            if (stringList != null && stringList.size() != 0) {
                String grayStr = stringList.get(i);
                // Shifts the gray text right by the width of the black text measured at size 44,
                // the size textPaint uses, so the two strings sit side by side.
                canvas.drawText(grayStr, width / horiaontal + 30 + getStringWidth(strings.get(i), 44), paddingTop + i * (height - paddingBottom - paddingTop) / vertical + 19.13043590175223f, grayPaint);
            }
        }
    }

    private void drawLineAndCircle(Canvas canvas, int width, int height) {
        // The line runs from the first circle center to the last, so with one entry it has zero
        // length.
        canvas.drawLine(width / horiaontal, paddingTop, width / horiaontal, paddingTop + (height - paddingBottom - paddingTop) * (strings.size() - 1) / vertical, lineCirclePaint);
        for (int i = 0; i < strings.size(); i++) {
            canvas.drawCircle(width / horiaontal, paddingTop + i * (height - paddingBottom - paddingTop) / vertical, 10, lineCirclePaint);
        }
    }

    /**
     * measure the width of the string
     *
     * @param str  str to be measure
     * @param size font size
     * @return string's width
     */
    private float getStringWidth(String str, float size) {
        TextPaint mPaint = new TextPaint();
        mPaint.setTextSize(size);
        return mPaint.measureText(str);
    }
}
