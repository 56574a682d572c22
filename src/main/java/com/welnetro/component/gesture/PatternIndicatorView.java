/*
 * Draws a 3x3 grid of circles that mirrors a list of hit point indices. Each index in the list
 * gets a filled dot, coloured by the error flag, and every other index gets an outline ring.
 * Callers push a pattern and flag through updateState, which copies them into fields and asks for
 * a redraw; onDraw reads only those fields.
 */
package com.welnetro.component.gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A small 3x3 preview of the last drawn pattern, in the error colour when it was wrong.
 */
public class PatternIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> hitIndexList = new ArrayList<>();
    private boolean isError;

    public PatternIndicatorView(Context context) {
        super(context);
    }

    public PatternIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The elements are copied into the field, so later edits to the caller's list don't change the
     * preview until the next call; null clears it.
     */
    public void updateState(List<Integer> hitIndexList, boolean isError) {
        this.hitIndexList.clear();
        if (hitIndexList != null) {
            this.hitIndexList.addAll(hitIndexList);
        }
        this.isError = isError;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The grid fits the shorter side, ignoring padding. For example, a 90x120 view gives 30 px
        // cells and dots of radius 7.5, and index 5 (column 1 % 3 = 2, row 5 / 3 = 1) centres at
        // (75, 45).
        float cell = Math.min(getWidth(), getHeight()) / 3f;
        float radius = cell / 4f;
        for (int i = 0; i < 9; i++) {
            // Only indices 0 to 8 are tested, so other values in the list draw nothing.
            boolean hit = hitIndexList.contains(i);
            paint.setStyle(hit ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(!hit ? Color.parseColor("#cccccc") : isError ? Color.parseColor("#de574f") : Color.parseColor("#4c68b0"));
            canvas.drawCircle(cell * (i % 3 + 0.5f), cell * (i / 3 + 0.5f), radius, paint);
        }
    }
}
