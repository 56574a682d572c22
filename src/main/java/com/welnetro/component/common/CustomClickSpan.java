package com.welnetro.component.common;

import android.support.annotation.ColorInt;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A clickable piece of text in the given colour, without the underline; subclasses say what a tap
 * does.
 */
public abstract class CustomClickSpan extends ClickableSpan {

    @ColorInt
    private final int textColor;

    public CustomClickSpan(@ColorInt int color) {
        this.textColor = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(textColor);
        ds.setUnderlineText(false);
    }
}
