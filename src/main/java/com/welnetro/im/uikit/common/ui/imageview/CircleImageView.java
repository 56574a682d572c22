/*
 * Gives the UI kit its own type for a round image view; each constructor only forwards to the
 * CircleImageView library class it extends, which does the drawing.
 */
package com.welnetro.im.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A round picture, as the UI kit names it.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
