/*
 * Draws a vertical column of filled circles centred on the view's left edge, on top of an ordinary
 * LinearLayout. Color, radius and spacing come from the CouponsLinearLayout styleable attributes.
 * onSizeChanged works out how many circles fit the height and the leftover space, and onDraw
 * centres the column using that leftover.
 */
package com.prinonix.kungfufinance.ui.coupon;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.prinonix.kungfufinance.R;

/**
 * 优惠券layout.
 */

public class CouponsLinearLayout extends LinearLayout {

    private int circleCount;

    private float offset;

    private int circleColor;

    private int circleRadius;

    private int circleSpacing;

    private Paint paint;

    public CouponsLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // LinearLayout skips onDraw by default, so this is needed for the circles to appear.
        setWillNotDraw(false);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.CouponsLinearLayout, 0, 0);
        try {
            // Attributes are read by styleable index in the order color, radius, spacing; any
            // missing one defaults to 0.
            circleColor = typedArray.getColor(0, 0);
            circleRadius = typedArray.getDimensionPixelSize(1, 0);
            circleSpacing = typedArray.getDimensionPixelSize(2, 0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            typedArray.recycle();
        }

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setDither(true);
        paint.setColor(circleColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // One circle takes 2*radius+spacing, with one extra spacing at the start. For h=100,
        // radius=5 and spacing=10: (100-10)/20 gives 4 circles, and the remainder gives an offset
        // of 10.
        offset = (h - circleSpacing) % (2 * circleRadius + circleSpacing);
        circleCount = (h - circleSpacing) / (2 * circleRadius + circleSpacing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < circleCount; i++) {
            // Centres have x=0, so only the right half of each circle shows. In the example they
            // fall at y=20, 40, 60 and 80, leaving 15px above and below the column.
            canvas.drawCircle(0f,
                    circleSpacing + circleRadius + offset / 2 +
                            (circleSpacing + 2 * circleRadius) * i,
                    circleRadius, paint);
        }
    }
}
