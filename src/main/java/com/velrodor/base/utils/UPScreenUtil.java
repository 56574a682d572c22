/*
 * Reads the screen width and height in pixels from the context's display metrics, and the status
 * bar height from the platform dimension status_bar_height.
 */
package com.velrodor.base.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸工具
 */
public final class UPScreenUtil {

    private UPScreenUtil() {
    }

    /** 屏幕宽度(px) */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /** 屏幕高度(px) */
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /** 状态栏高度(px)，取不到时为 0 */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no such resource, so the method returns 0
        // instead of looking up an invalid id.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
