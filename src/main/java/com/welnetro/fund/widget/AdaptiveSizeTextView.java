package com.welnetro.fund.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewTreeObserver;

/**
 * 可以让文字不分行的自适应TV
 */

public class AdaptiveSizeTextView extends AppCompatTextView implements ViewTreeObserver.OnGlobalLayoutListener{

    public AdaptiveSizeTextView(Context context) {
        this(context, null);
    }

    public AdaptiveSizeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdaptiveSizeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getViewTreeObserver().addOnGlobalLayoutListener(this);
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
        // Each layout pass that ends with more than one line shrinks the text by one pixel; the
        // resize causes another layout, so this repeats until the text fits on one line or the size reaches one pixel.
        if (getLineCount()>1 && getTextSize()>1){
            setTextSize(TypedValue.COMPLEX_UNIT_PX,getTextSize()-1);
        }
    }
}
