/*
 * An abstract drawable whose subclasses supply the frame drawing and a list of ValueAnimators.
 * start creates the animators on first use and reuses them afterwards, stop ends them, and
 * isRunning is true while any of them has started. Colour, alpha and colour filter all go into the
 * single Paint passed to draw.
 */
package com.welnetro.core.view;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * An animated loading drawable: subclasses draw one frame and make the animators that move it.
 */
public abstract class Indicator extends Drawable implements Animatable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * This stays null until the first start, so stop does nothing before then and isRunning
     * returns false.
     */
    private ArrayList<ValueAnimator> animators;

    public abstract void draw(Canvas canvas, Paint paint);

    public abstract ArrayList<ValueAnimator> onCreateAnimators();

    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        draw(canvas, paint);
    }

    public int getWidth() {
        return getBounds().width();
    }

    public int getHeight() {
        return getBounds().height();
    }

    public void postInvalidate() {
        invalidateSelf();
    }

    public void addUpdateListener(ValueAnimator animator, ValueAnimator.AnimatorUpdateListener listener) {
        animator.addUpdateListener(listener);
    }

    @Override
    public void start() {
        if (animators == null) {
            animators = onCreateAnimators();
        }
        // The early return keeps animators that are already running from being restarted from
        // their beginning.
        if (isRunning()) {
            return;
        }
        for (ValueAnimator animator : animators) {
            animator.start();
        }
        invalidateSelf();
    }

    @Override
    public void stop() {
        if (animators != null) {
            for (ValueAnimator animator : animators) {
                // end jumps each animator to its final value and notifies its listeners, rather
                // than leaving it partway through.
                animator.end();
            }
        }
    }

    @Override
    public boolean isRunning() {
        if (animators == null) {
            return false;
        }
        for (ValueAnimator animator : animators) {
            if (animator.isStarted()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // The drawable is always reported as translucent, whatever its colour or alpha.
        return PixelFormat.TRANSLUCENT;
    }
}
