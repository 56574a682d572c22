package com.welnetro.component.gesture;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.ColorInt;

/**
 * How a touched point of the lock pattern is drawn: a filled dot inside a light ring, in the hit
 * colour, or the error colour when the pattern was wrong.
 */
public class RippleLockerHitCellView {

    @ColorInt
    private int hitColor;
    @ColorInt
    private int errorColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RippleLockerHitCellView setHitColor(@ColorInt int hitColor) {
        this.hitColor = hitColor;
        return this;
    }

    public RippleLockerHitCellView setErrorColor(@ColorInt int errorColor) {
        this.errorColor = errorColor;
        return this;
    }

    public void draw(Canvas canvas, float x, float y, float radius, boolean isError) {
        int color = isError ? errorColor : hitColor;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.argb(0x33, Color.red(color), Color.green(color), Color.blue(color)));
        canvas.drawCircle(x, y, radius, paint);
        paint.setColor(color);
        canvas.drawCircle(x, y, radius / 3f, paint);
    }
}
