/*
 * A View that hosts an Indicator drawable. It fits the drawable to the padded content area, draws
 * it in onDraw, and starts or stops its animators as the view is attached, detached, shown or
 * hidden. Redraws requested by the drawable reach this view through the callback set in
 * setIndicator and accepted by verifyDrawable.
 */
package com.welnetro.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;

import com.welnetro.core.R;

/**
 * A loading view that plays an Indicator (the rotating balls by default) while it is shown.
 */
public class AVLoadingIndicatorView extends View {

    private Indicator indicator;

    public AVLoadingIndicatorView(Context context) {
        super(context);
        init();
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setIndicator(new BallClipRotateMultipleIndicator());
    }

    public void setIndicator(Indicator indicator) {
        // The old indicator is detached and stopped, so it no longer invalidates this view or
        // keeps animating.
        if (this.indicator != null) {
            this.indicator.setCallback(null);
            this.indicator.stop();
        }
        this.indicator = indicator;
        indicator.setColor(getResources().getColor(R.color.primary));
        indicator.setCallback(this);
        indicator.setBounds(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        postInvalidate();
    }

    @Override
    protected boolean verifyDrawable(@NonNull Drawable who) {
        // Without this check, invalidateSelf calls from the indicator would be ignored and the
        // animation would not redraw.
        return who == indicator || super.verifyDrawable(who);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        indicator.setBounds(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        indicator.draw(canvas);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The indicator animates only while the view is both visible and attached.
        // onAttachedToWindow handles the case where the view became visible before it was
        // attached.
        if (visibility == VISIBLE && isAttachedToWindow()) {
            indicator.start();
        } else {
            indicator.stop();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == VISIBLE) {
            indicator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        indicator.stop();
        super.onDetachedFromWindow();
    }
}
