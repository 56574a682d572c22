/*
 * An image view for message thumbnails that always scales with CENTER_CROP, filling its bounds and
 * cutting off what overflows instead of leaving empty bars.
 */
package com.welnetro.im.uikit.common.ui.imageview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * The thumbnail of a picture message.
 */
public class MsgThumbImageView extends AppCompatImageView {

    public MsgThumbImageView(Context context) {
        super(context);
        // Set after super, so it overrides any scaleType given in XML attributes.
        setScaleType(ScaleType.CENTER_CROP);
    }

    public MsgThumbImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public MsgThumbImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.CENTER_CROP);
    }
}
