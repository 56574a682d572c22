/*
 * A TextView that dims itself to half opacity while pressed and returns to full opacity otherwise,
 * rechecking on every drawable state change.
 */
package com.velrodor.common.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class UPStateTextView extends AppCompatTextView {
    public UPStateTextView(Context context) {
        super(context);
    }

    public UPStateTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UPStateTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        boolean isPressed = false;
        // The view counts as pressed only if state_pressed appears in the current drawable state
        // array.
        int[] states = getDrawableState();
        if (states != null) {
            int size = states.length;
            for (int i = 0; i < size; i++) {
                if (states[i] == android.R.attr.state_pressed) {
                    isPressed = true;
                    break;
                }
            }
        }
        // The alpha applies to the whole view, including its background and drawables.
        setAlpha(isPressed ? 0.5f : 1.0f);
    }
}
