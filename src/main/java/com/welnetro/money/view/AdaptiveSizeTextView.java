package com.welnetro.money.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewTreeObserver;

public class AdaptiveSizeTextView extends AppCompatTextView implements ViewTreeObserver.OnGlobalLayoutListener {

    public AdaptiveSizeTextView(Context context) {
        this(context, null);
    }

    public AdaptiveSizeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdaptiveSizeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after every layout pass of the whole tree, not only this view's.
        this.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onGlobalLayout() {
        // Shrink the text by one pixel per layout pass while it wraps onto more than one line
        if (getLineCount() > 1 && getTextSize() > 1) {
            // Resizing triggers another layout and another call here, so shrinking repeats until
            // the text fits one line or the size reaches one pixel.
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getTextSize() - 1);
        }
    }
}
