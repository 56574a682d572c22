/*
 * A TextView whose constructors all lead to the three-argument one, which sets the typeface from
 * UPFontUtil.getAppTypeface. Every instance, inflated or built in code, starts with that font.
 */
package com.velrodor.common.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.velrodor.common.util.UPFontUtil;

/**
 * 自定义的TextView，加载了行情字体
 */
public class UPMarketTextView extends AppCompatTextView {
    public UPMarketTextView(Context context) {
        this(context, null);
    }

    public UPMarketTextView(Context context, @Nullable AttributeSet attrs) {
        // A defStyleAttr of 0 means no default style attribute is applied.
        this(context, attrs, 0);
    }

    public UPMarketTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setTypeface(UPFontUtil.getAppTypeface(context));
    }
}
