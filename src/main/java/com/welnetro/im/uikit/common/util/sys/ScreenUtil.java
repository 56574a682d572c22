/*
 * Returns the system display's density factor, the number of pixels per density-independent pixel.
 */
package com.welnetro.im.uikit.common.util.sys;

import android.content.res.Resources;

public class ScreenUtil {

    public static float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
