/*
 * Image view that draws its drawable through one Matrix it owns. fitCenter resets the matrix so
 * the image fits the view and records that scale as the minimum. Pinch gestures scale around the
 * fingers, between that minimum and MAX_SCALE times it, and drags translate the image. Every
 * gesture change passes through applyMatrix, which centres or clamps the image before installing
 * the matrix. The view consumes all touches and turns a confirmed single tap into performClick.
 */
package com.velrodor.investmentadviser.util.gestureimage;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 可双指缩放、拖动的图片控件；图片居中适应控件大小，单击仍触发点击事件
 */
public class GestureImageView extends ImageView {
    private static final float MAX_SCALE = 4f;

    private final Matrix mMatrix = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;
    /**
     * Scale set by the last fitCenter; pinching never zooms below it.
     */
    private float mBaseScale = 1f;

    public GestureImageView(Context context) {
        this(context, null);
    }

    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = currentScale();
                float factor = detector.getScaleFactor();
                // The target scale is clamped, not the raw factor. With base 0.5 and current 1.8,
                // a factor of 1.5 would reach 2.7; that is capped at 2.0, so the factor actually
                // applied is 2.0/1.8.
                float target = Math.max(mBaseScale, Math.min(mBaseScale * MAX_SCALE, current * factor));
                factor = target / current;
                mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                mMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true from onDown lets GestureDetector go on to report scrolls and taps
                // for the gesture.
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Refitting on every new drawable stops the previous image's zoom and pan from carrying
        // over.
        fitCenter();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitCenter();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // Always true so the view keeps receiving the move and up events of every gesture.
        return true;
    }

    private void fitCenter() {
        Drawable d = getDrawable();
        // Does nothing until there is a drawable with an intrinsic size and the view has been laid
        // out; onSizeChanged calls this again once sizes exist.
        if (d == null || getWidth() == 0 || getHeight() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        RectF dst = new RectF(0, 0, getWidth(), getHeight());
        mMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        mBaseScale = currentScale();
        setImageMatrix(mMatrix);
    }

    private float currentScale() {
        float[] values = new float[9];
        mMatrix.getValues(values);
        // Reading MSCALE_X is enough because the matrix only ever receives uniform scales and
        // translations.
        return values[Matrix.MSCALE_X];
    }

    /**
     * 限制平移：图片小于控件时居中，大于控件时不留空白
     */
    private void applyMatrix() {
        Drawable d = getDrawable();
        if (d != null) {
            RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            mMatrix.mapRect(rect);
            mMatrix.postTranslate(correction(rect.left, rect.right, getWidth()), correction(rect.top, rect.bottom, getHeight()));
        }
        setImageMatrix(mMatrix);
    }

    private static float correction(float start, float end, float size) {
        float length = end - start;
        if (length <= size) {
            // Shorter than the view: the image is centred. Start 10 and end 110 in a view of 300
            // gives (300-100)/2-10 = 90, which moves the start to 100.
            return (size - length) / 2 - start;
        }
        // Longer than the view: a gap at the start pulls that edge back to 0, a gap at the end
        // moves the far edge to size, and otherwise there is no shift.
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0;
    }
}
