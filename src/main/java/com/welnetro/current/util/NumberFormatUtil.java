/*
 * Two unrelated UI helpers: fixed two-decimal formatting, and a TabLayout tweak that reaches the
 * private mTabStrip field by reflection to give every tab an equal share of the width with
 * dp-based side margins. If the field is missing or unreadable, the error is printed and the tabs
 * stay unchanged.
 */
package com.welnetro.current.util;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.lang.reflect.Field;
import java.text.DecimalFormat;

public class NumberFormatUtil {

    /**
     * Always two decimals and a leading zero, so 0.5f gives "0.50" and 3.1f gives "3.10".
     */
    public static String getStringAfterTwo(float money){
        DecimalFormat df =new DecimalFormat("0.00");
        return df.format(money);
    }

    /**
     * 设置TabLayout指示器宽度
     */
    public static void setIndicator(Context context, TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip;
        try {
            // getDeclaredField only sees fields declared by the exact runtime class, so a
            // TabLayout subclass ends up here and nothing changes.
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            tabStrip = null;
        }

        LinearLayout ll_tab = null;
        if (tabStrip != null) {
            tabStrip.setAccessible(true);
            try {
                ll_tab = (LinearLayout) tabStrip.get(tabs);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                ll_tab = null;
            }
        }

        // Dips become pixels by density and are truncated: 10 at density 2.75 gives 27.
        int left = (int) (getDisplayMetrics(context).density * leftDip);
        int right = (int) (getDisplayMetrics(context).density * rightDip);

        if (ll_tab != null) {
            for (int i = 0; i < ll_tab.getChildCount(); i++) {
                View child = ll_tab.getChildAt(i);
                child.setPadding(0, 0, 0, 0);
                // Width 0 with weight 1 splits the strip evenly, and the margins are then taken
                // out of each tab's share.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                params.leftMargin = left;
                params.rightMargin = right;
                child.setLayoutParams(params);
                child.invalidate();
            }
        }
    }

    /**
     * The cast throws ClassCastException for a context that is not an Activity, such as the
     * application context.
     */
    private static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metric = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay()
                .getMetrics(metric);
        return metric;
    }
}
