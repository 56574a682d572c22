/*
 * Converts dp values to pixels using the screen density.
 */
package com.prinonix.kungfufinance.util;

import android.content.Context;

public class ScreenUtility {

    /** dp to whole pixels, rounded. */
    public static int dip2px(Context context, float dp) {
        // For example, 1.5 dp at density 3 gives 4.5 + 0.5 = 5.0, which is cast to 5 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
