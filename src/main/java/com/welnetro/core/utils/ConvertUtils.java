/*
 * Converts sp to whole pixels by adding 0.5 before truncating, so it rounds. It reads Util's
 * context, so Util.setContext must run first.
 */
package com.welnetro.core.utils;

import android.util.TypedValue;

/**
 * Unit conversions against the app's display metrics.
 */
public class ConvertUtils {

    private ConvertUtils() {
    }

    public static int spToPx(float sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                Util.getInstance().getContext().getResources().getDisplayMetrics()) + 0.5f);
    }
}
