/*
 * Static front for a single TAFStatistics tracker tagged "stock". init must run first: until it
 * does, each event method does nothing and drops its event. setUID and upload call TAFStatistics
 * statically, so they work before init as well.
 */
package com.velrodor.common.statistics;

import android.app.Application;
import android.content.Context;

import com.velrodor.base.utils.UPAndroidUtil;
import com.velrodor.taf.statistics.TAFStatistics;

/**
 * 数据统计管理类
 **/
public final class UPStatistics {
    static UPStatistics sInstance;
    final TAFStatistics tafStat;

    private UPStatistics(Context context) {
        tafStat = new TAFStatistics(context, "stock");
    }

    /**
     * The application context is taken before the lock; only the first call builds the tracker,
     * and later contexts are ignored.
     */
    public static void init(Context context) {
        final Application appContext = UPAndroidUtil.getAppContext(context);
        if (sInstance == null) {
            synchronized (UPStatistics.class) {
                if (sInstance == null) {
                    sInstance = new UPStatistics(appContext);
                }
            }
        }
    }

    /**
     * This goes straight to TAFStatistics, so it does not depend on init.
     */
    public static void setUID(Context context, String uid) {
        TAFStatistics.setUID(context, uid);
    }

    public static void upload(Context context) {
        TAFStatistics.upload(context);
    }

    public static void uiEnter(String page) {
        // Without init, sInstance is null and the page event is dropped.
        if (sInstance != null) {
            sInstance.tafStat.uiEnter(page);
        }
    }

    public static void uiClick(String event) {
        if (sInstance != null) {
            sInstance.tafStat.uiClick(event);
        }
    }

    public static void uiClick(String event, String[] args) {
        if (sInstance != null) {
            sInstance.tafStat.uiClick(event, args);
        }
    }

    public static void sum(String event, String subEvent, int count) {
        if (sInstance != null) {
            sInstance.tafStat.sum(event, subEvent, count);
        }
    }

    public static void count(String event) {
        if (sInstance != null) {
            sInstance.tafStat.count(event);
        }
    }

    public static void count(String event, String subEvent) {
        if (sInstance != null) {
            sInstance.tafStat.count(event, subEvent);
        }
    }
}
