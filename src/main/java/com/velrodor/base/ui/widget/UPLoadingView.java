/*
 * Draws one spinner drawable at its intrinsic size and turns it by rotating the whole view, not
 * the canvas. setProgress sets a fixed angle from a progress value, startAnimation spins endlessly
 * from the current angle, and stopAnimation cancels the spin. setStyle swaps between the dark and
 * light drawables.
 */
package com.velrodor.base.ui.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.velrodor.sdk.R;

/**
 * 加载视图
 */
public class UPLoadingView extends View {

    public static final int STYLE_DARK = 0;
    public static final int STYLE_LIGHT = 1;

    private Drawable mLoadingDrawable;
    private float mProgress;
    private ObjectAnimator mAnimator;

    public UPLoadingView(Context context) {
        super(context);
        init();
    }

    public UPLoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UPLoadingView(Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setStyle(STYLE_DARK);
        // Below KitKat the view draws on a software layer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public void setStyle(int style) {
        if (style == STYLE_DARK) {
            mLoadingDrawable = ContextCompat.getDrawable(getContext(), R.drawable.up_base_ui_pull_refresh_loading_dark);
        } else {
            mLoadingDrawable = ContextCompat.getDrawable(getContext(), R.drawable.up_base_ui_pull_refresh_loading_light);
        }
        // Before layout, getWidth() and getHeight() are 0, so the bounds stay empty until layout()
        // sets them.
        mLoadingDrawable.setBounds(0, 0, getWidth(), getHeight());
        invalidate();
    }

    public void setProgress(float progress) {
        // Keeps only the fractional part as one turn: 2.25 gives 0.25, so 90 degrees.
        mProgress = progress - (int) progress;
        setRotation(mProgress * 360);
    }

    public void startAnimation() {
        // Cancels any running animator first, so two animators never drive the rotation at once.
        stopAnimation();

        float rotation = getRotation();
        // Spins from the current angle by one full turn, for example 90 to 450, and each 800 ms
        // cycle restarts at 90.
        mAnimator = ObjectAnimator.ofFloat(this, "rotation", rotation, rotation + 360);
        mAnimator.setDuration(800);
        mAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setRepeatMode(ValueAnimator.RESTART);
        mAnimator.start();
    }

    public void stopAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure specs are ignored, so the view asks for the drawable's intrinsic size, or 0 by 0
        // without a drawable.
        int width = 0;
        int height = 0;
        if (mLoadingDrawable != null) {
            width = mLoadingDrawable.getIntrinsicWidth();
            height = mLoadingDrawable.getIntrinsicHeight();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        super.layout(l, t, r, b);
        // Bounds track the laid-out size, so the drawable stretches to whatever size the parent
        // gives.
        mLoadingDrawable.setBounds(0, 0, r - l, b - t);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mLoadingDrawable.draw(canvas);
    }

}
