package com.velrodor.common.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An ImageView that dims itself to half of its default opacity while pressed.
 */
public class UPStateImageView extends AppCompatImageView {
    private float mDefaultAlpha = 1.0f;

    public UPStateImageView(Context context) {
        super(context);
    }

    public UPStateImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UPStateImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the opacity used while not pressed, and applies it now unless the view is pressed.
     */
    public void setDefaultAlpha(float alpha) {
        mDefaultAlpha = alpha;
        setAlpha(isPressed() ? mDefaultAlpha * 0.5f : mDefaultAlpha);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        boolean isPressed = false;
        int[] states = getDrawableState();
        if (states != null) {
            for (int state : states) {
                if (state == android.R.attr.state_pressed) {
                    isPressed = true;
                    break;
                }
            }
        }
        setAlpha(isPressed ? mDefaultAlpha * 0.5f : mDefaultAlpha);
    }
}
