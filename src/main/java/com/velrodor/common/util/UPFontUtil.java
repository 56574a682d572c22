/*
 * Loads the app font from assets on the first call and caches it in a static field for every later
 * call. If loading throws, the platform default typeface is cached instead, so the asset is not
 * tried again.
 */
package com.velrodor.common.util;

import android.content.Context;
import android.graphics.Typeface;

/**
 * 字体相关工具类
 *
 */
public final class UPFontUtil {

    private static final String FONT_PATH = "fonts/UP-Medium.ttf";

    private static Typeface sTypeface;

    public static Typeface getAppTypeface(Context context) {
        if (sTypeface == null) {
            try {
                sTypeface = Typeface.createFromAsset(context.getAssets(), FONT_PATH);
            } catch (Exception e) {
                sTypeface = Typeface.DEFAULT;
            }
        }
        return sTypeface;
    }
}
