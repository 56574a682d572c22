/*
 * Draws a horizontal scale of sum dots on a grey line, with status marking the current level. Dots
 * before it are small and blue, the one at status is large and blue, and those after are small and
 * grey. init must run before the first draw, because it creates the paints and path that onDraw
 * uses.
 */
package com.welnetro.risk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.welnetro.risk.R;

public class RiskLevelView extends View {
    private Paint circlePaint;
    private Paint linePaint;
    /**
     * Radii are in pixels, fixed by init.
     */
    private float smallRadius;
    private float largeRadius;
    private int sum;
    private int status;
    private Path mPath;

    public RiskLevelView(Context context) {
        super(context);
    }

    public RiskLevelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RiskLevelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * sum must be at least 2, since onDraw divides by sum - 1.
     */
    public void init(int sum, int status) {
        this.smallRadius = 10;
        this.largeRadius = 15;
        this.sum = sum;
        this.status = status;
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Paint.Style.FILL);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1);
        linePaint.setColor(getResources().getColor(R.color.risk_b8b8b8));
        mPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Leaves a large radius at the left and a small one at the right: width 125 with sum 5
        // gives space 25, so centres fall at 15, 40, 65, 90 and 115.
        float space = (getWidth() - smallRadius - largeRadius) / (sum - 1);
        drawPath(canvas, space);
        drawCircle(canvas, space);
    }

    private void drawPath(Canvas canvas, float space) {
        // Starts the line at the first dot's centre, at the vertical middle of a large dot.
        mPath.setLastPoint(largeRadius, largeRadius);
        mPath.lineTo(largeRadius + space * (sum - 1), largeRadius);
        canvas.drawPath(mPath, linePaint);
    }

    private void drawCircle(Canvas canvas, float space) {
        // Levels count from 1; a status of 0 turns every dot grey, and one above sum turns every
        // dot blue.
        for (int i = 1; i <= sum; i++) {
            if (i == status) {
                circlePaint.setColor(getResources().getColor(R.color.risk_4c68b0));
                canvas.drawCircle(largeRadius + space * (i - 1), largeRadius, largeRadius, circlePaint);
            } else if (i < status){
                circlePaint.setColor(getResources().getColor(R.color.risk_4c68b0));
                canvas.drawCircle(largeRadius + space * (i - 1) , largeRadius, smallRadius, circlePaint);
            } else if (i > status) {
                circlePaint.setColor(getResources().getColor(R.color.risk_b8b8b8));
                canvas.drawCircle(largeRadius + space * (i - 1) , largeRadius, smallRadius, circlePaint);
            }
        }
    }
}
