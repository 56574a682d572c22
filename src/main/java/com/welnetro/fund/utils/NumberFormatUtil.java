/*
 * Two unrelated helpers: one formats a number with two decimal places, and one sets equal widths
 * and dp margins on the tabs of a TabLayout through reflection.
 */
package com.welnetro.fund.utils;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import java.lang.reflect.Field;
import java.text.DecimalFormat;

/**
 * Number format util
 */

public class NumberFormatUtil {

    /**
     * 格式化为保留两位小数的字符串
     */
    public static String getStringAfterTwo(float input) {
        // "0.00" keeps two decimals and a leading zero: 12f gives "12.00" and 0.5f gives
        // "0.50".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // DecimalFormat rounds half-even by default, so 0.125f gives "0.12".
        return decimalFormat.format(input);
    }

    /**
     * 设置TabLayout中每个tab的左右margin（dp）
     */
    public static void setIndicator(Context context, TabLayout tabLayout, int leftDip, int rightDip) {
        // getDeclaredField looks only at the runtime class itself, so on a TabLayout subclass the
        // field is not found and nothing changes.
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        LinearLayout llTab = null;
        if (tabStrip != null) {
            tabStrip.setAccessible(true);
            try {
                llTab = (LinearLayout) tabStrip.get(tabLayout);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        // Converts dp to pixels and truncates; for example, density 3.0 with 8 dp gives 24 px.
        int left = (int) (getDisplayMetrics(context).density * leftDip);
        int right = (int) (getDisplayMetrics(context).density * rightDip);

        // Any reflection failure above leaves the tabs unchanged.
        if (llTab == null) return;

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the strip evenly among all tabs.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException.
     */
    private static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

}
