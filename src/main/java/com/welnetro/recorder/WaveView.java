/*
 * Keeps a queue of volumes, newest first, and draws each as a bar centred vertically, starting at
 * the right edge and stepping left. putValue clamps each value to 0..maxValue and trims the queue
 * to what fits the current width, and onDraw scales bar height by value over maxValue. Both
 * recompute the step from the screen density on each call.
 */
package com.welnetro.recorder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedList;

/**
 * Draws the latest recording volumes as bars from right to left, each scaled against the maximum
 * the recorder gives.
 */
public class WaveView extends View {

    private static final int BAR_WIDTH_DP = 3;
    private static final int GAP_DP = 2;

    /**
     * Newest value sits at the head, so it is drawn at the right edge.
     */
    private final LinkedList<Integer> values = new LinkedList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Never below 1, so the division in onDraw cannot be by zero.
     */
    private int maxValue = 1;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#f2ab63"));
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = Math.max(1, maxValue);
        invalidate();
    }

    public void putValue(int value) {
        // Example with maxValue 100: 150 is stored as 100, -5 as 0.
        values.addFirst(Math.max(0, Math.min(value, maxValue)));
        int capacity = capacity();
        // The oldest values are dropped first. Before layout the width is 0, so only the newest
        // value is kept.
        while (values.size() > capacity) {
            values.removeLast();
        }
        invalidate();
    }

    private int step() {
        // Example: density 3 gives (3 + 2) * 3 = 15 px per bar.
        return (int) ((BAR_WIDTH_DP + GAP_DP) * getResources().getDisplayMetrics().density);
    }

    private int capacity() {
        int step = Math.max(1, step());
        // Example: width 1080, step 15 gives 73 bars, one more than fit so the last can be cut at
        // the left edge.
        return Math.max(1, getWidth() / step + 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float barWidth = BAR_WIDTH_DP * density;
        int step = Math.max(1, step());
        float centerY = getHeight() / 2f;
        float x = getWidth();
        for (int value : values) {
            // At least 1 dp, so silent values still show. Example: height 200, value 50, max 100
            // gives half 50.
            float half = Math.max(density, getHeight() / 2f * value / maxValue);
            canvas.drawRect(x - barWidth, centerY - half, x, centerY + half, paint);
            x -= step;
            // Stops once bars pass the left edge.
            if (x < 0) {
                break;
            }
        }
    }
}
