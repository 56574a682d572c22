package com.velrodor.base.ui.pulltorefresh.util;

import android.content.res.Resources;

/**
 * dp 与 px 换算
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    /** dp 换算为 px(四舍五入) */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
