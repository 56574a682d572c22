/*
 * Paints a column of filled circles down its left edge, on top of a normal LinearLayout. The
 * circle colour, radius and gap come from XML attributes, each defaulting to 0. onSizeChanged
 * works out how many circles fit in the height and how much space is left over. onDraw uses both
 * values to centre the column.
 */
package com.welnetro.pay.ui.coupon;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.welnetro.pay.R;

public class CouponsLinearLayout extends LinearLayout {
    private int gap;
    private int radius;
    private float remain;
    private Paint ovalPaint;
    private int circleNum;
    private int colorOval;

    public CouponsLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // LinearLayout skips onDraw when it has no background, so this call is needed for the
        // circles to appear.
        setWillNotDraw(false);
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CouponsLinearLayout, 0, 0);
        try {
            colorOval = array.getColor(R.styleable.CouponsLinearLayout_color_oval, 0);
            radius = array.getDimensionPixelSize(R.styleable.CouponsLinearLayout_radius, 0);
            gap = array.getDimensionPixelSize(R.styleable.CouponsLinearLayout_gap, 0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            array.recycle();
        }
        ovalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ovalPaint.setDither(true);

        ovalPaint.setColor(colorOval);
        ovalPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each circle takes its diameter plus one gap, after a leading gap. For h = 110, gap = 4
        // and radius = 6, circleNum = 106 / 16 = 6 and remain = 10.
        remain = (h - gap) % (radius * 2 + gap);
        circleNum = (h - gap) / (radius * 2 + gap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < circleNum; i++) {
            // The centre x is 0, so only the right half of each circle falls inside the view. With
            // the numbers above, the centres run from y = 15 in steps of 16, and half of remain
            // goes above the first circle.
            canvas.drawCircle(0, gap + radius + remain / 2 + (gap + radius * 2) * i, radius, ovalPaint);
        }
    }
}
