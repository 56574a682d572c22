/*
 * Draws an animated loading indicator made of two pairs of arcs around the center. The outer pair
 * turns clockwise and a smaller inner pair turns the other way, and both pulse in scale. The
 * animators from onCreateAnimators write degrees and scaleFloat and request a redraw on each
 * update, so draw always reads the latest values.
 */
package com.welnetro.core.view;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;

/**
 * BallClipRotateMultiple Indicator
 */

public class BallClipRotateMultipleIndicator extends Indicator {
    /**
     * Rotation angle, going from 0 to 360 in each cycle. It is applied clockwise to the outer pair
     * and negated for the inner pair.
     */
    private float degrees;
    /**
     * Uniform canvas scale shared by both pairs; it stays between 0.6 and 1.
     */
    private float scaleFloat = 1;

    @Override
    public void draw(Canvas canvas, Paint paint) {
        float radius = 12;
        paint.setStrokeWidth(3 * 2);
        paint.setStyle(Paint.Style.STROKE);
        float translateX = getWidth() / 2;
        float translateY = getHeight() / 2;

        canvas.save();
        canvas.translate(translateX, translateY);
        canvas.scale(scaleFloat, scaleFloat);
        canvas.rotate(degrees);
        float[] rotateDegrees = new float[]{135, -45};
        for (int i = 0; i < 2; i++) {
            // The outer rect is the bounds inset by radius. For a width of 100, translateX is 50
            // and the rect spans -38 to 38. The two 90-degree arcs start at 135 and -45, which
            // leaves two opposite gaps.
            canvas.drawArc(new RectF(-translateX + radius, -translateY + radius, translateX - radius, translateY - radius), rotateDegrees[i], 90, false, paint);
        }
        canvas.restore();

        canvas.translate(translateX, translateY);
        canvas.scale(scaleFloat, scaleFloat);
        canvas.rotate(-degrees);
        rotateDegrees = new float[]{225, 45};
        for (int i = 0; i < 2; i++) {
            // The inner rect divides each half-size by 1.8 before insetting by radius, so a width
            // of 100 gives roughly -15.8 to 15.8.
            canvas.drawArc(new RectF(-translateX / 1.8f + radius, -translateY / 1.8f + radius, translateX / 1.8f - radius, translateY / 1.8f - radius), rotateDegrees[i], 90, false, paint);
        }
    }

    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();

        // Scale dips to 0.6 at mid-cycle and comes back to 1, while the rotation makes a full turn
        // in the same 1000 ms, so both loop in step.
        ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.6f, 1);
        scaleAnim.setDuration(1000);
        scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
        addUpdateListener(scaleAnim, animation -> {
            scaleFloat = (float) animation.getAnimatedValue();
            postInvalidate();
        });

        ValueAnimator degreesAnim = ValueAnimator.ofFloat(0, 180, 360);
        degreesAnim.setDuration(1000);
        degreesAnim.setRepeatCount(ValueAnimator.INFINITE);
        addUpdateListener(degreesAnim, animation -> {
            degrees = (float) animation.getAnimatedValue();
            postInvalidate();
        });

        animators.add(scaleAnim);
        animators.add(degreesAnim);
        return animators;
    }
}
