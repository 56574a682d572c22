/*
 * Keeps the live activities in a static list fed by lifecycle callbacks. register installs the
 * callbacks once per process, each creation appends to the list and each destruction removes from
 * it, and the static queries read it. Activities created before register runs never enter the
 * list.
 */
package com.welnetro.core.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open screens, in the order they were created. Util.setContext registers it with the
 * application, so every activity is counted.
 */
public class ActivityManager {

    private static final List<Activity> activities = new ArrayList<>();
    /**
     * This flag makes repeat calls, such as setContext running twice, return early. Without it a
     * second callback set would be added and each activity would be listed twice.
     */
    private static boolean registered;

    private ActivityManager() {
    }

    static void register(Application application) {
        if (registered) return;
        registered = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // remove drops one matching entry, so getActivitySize counts the activities that
                // have been created but not yet destroyed.
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public static int getActivitySize() {
        return activities.size();
    }

    /**
     * True while the home screen (HomeActivity) is among the open screens.
     */
    public static boolean homeActivityExist() {
        for (Activity activity : activities) {
            if ("HomeActivity".equals(activity.getClass().getSimpleName())) {
                return true;
            }
        }
        return false;
    }
}
