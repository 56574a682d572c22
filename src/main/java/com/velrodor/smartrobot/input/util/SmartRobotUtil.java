/*
 * Holds one shared SharedPreferences file for int settings such as the stored keyboard height,
 * plus static helpers for dp-to-pixel conversion and the status bar height. getInstance must have
 * been given a non-null Context at least once before getIntValue or setIntValue are used, since
 * only getInstance assigns sp.
 */
package com.velrodor.smartrobot.input.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.TypedValue;

/**
 * 工具类
 */

public class SmartRobotUtil {

    private static SharedPreferences sp;
    private static SmartRobotUtil  INSTANCE;

    public static SmartRobotUtil getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new SmartRobotUtil();
        }
        // The preferences are bound from the first non-null context and kept for every later call.
        if (sp == null && context != null) {
            sp = context.getSharedPreferences("com.velrodor.smartbot", Context.MODE_PRIVATE);
        }
        return INSTANCE;
    }

    public int getIntValue(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void setIntValue(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusHeight(Context context) {

        // Stays -1 if the reflective lookup or the resource fetch throws.
        int statusHeight = -1;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            statusHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }

    public static int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
