/*
 * Static screen helpers: the display width in pixels, and a check whether an activity is at the
 * top of its task.
 */
package com.prinonix.kungfufinance.ui.exo.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.ComponentName;

import java.util.List;

/**
 * Screen helpers of the video header.
 */
public class PUtil {

    public static int getScreenW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * True when this activity is the one on top of its task.
     */
    public static boolean isTopActivity(Activity activity) {
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = manager == null ? null : manager.getRunningTasks(1);
        // On newer Android versions getRunningTasks may return only the caller's own tasks or
        // nothing. An empty or unavailable result falls back to whether the activity's window has
        // focus.
        if (tasks == null || tasks.isEmpty()) {
            return activity.hasWindowFocus();
        }
        ComponentName top = tasks.get(0).topActivity;
        // Only full class names are compared, so any instance of the same activity class on top
        // counts as a match.
        return top != null && top.getClassName().equals(activity.getClass().getName());
    }
}
