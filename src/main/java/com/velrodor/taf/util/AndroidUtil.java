/*
 * Static Android helpers that read app and device state through a Context: the debuggable flag,
 * device identifiers, the kind of network, and whether network and external storage are usable.
 * Each lookup that needs a permission first asks checkPermission, and a missing permission or a
 * thrown exception becomes a fallback value (null, NETWORK_TYPE_NONE, false, or true in
 * isNetworkAvailable) rather than an exception. The debuggable flag is cached in a static field
 * after the first call, so later calls ignore the Context they receive.
 */
package com.velrodor.taf.util;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.telephony.TelephonyManager;

/**
 * 用于与Android相关的辅助工具类
 *
 */
public final class AndroidUtil {

    /**
     * 网络状态，无网络
     */
    public static final int NETWORK_TYPE_NONE = 0;
    /**
     * 网络状态，WiFi网络
     */
    public static final int NETWORK_TYPE_WIFI = 1;
    /**
     * 网络状态，2G网络
     */
    public static final int NETWORK_TYPE_2G = 2;
    /**
     * 网络状态，3G网络
     */
    public static final int NETWORK_TYPE_3G = 3;
    /**
     * 网络状态，4G网络
     */
    public static final int NETWORK_TYPE_4G = 4;

    /**
     * Cache for isAppDebuggable with three states: 0 means not yet read, 1 means not debuggable, 2
     * means debuggable; it is volatile so a value written by one thread is seen by others, and
     * racing first calls write the same result.
     */
    private static volatile int sAppDebugFlag = 0;

    private AndroidUtil() {
    }

    /**
     * 获取当前应用的Application的Context
     *
     */
    public static Context getBaseContext(final Context context) {
        // An Application is already the app-wide context and is returned as is; any other Context
        // is replaced by its application context, or kept when that is null, so a long-lived
        // holder such as the LogUtil singleton keeps the application context rather than the one
        // passed in.
        if (context instanceof Application) {
            return context;
        } else {
            Context baseContext = context.getApplicationContext();
            return baseContext != null ? baseContext : context;
        }
    }

    /**
     * 当前应用是否是debuggable的
     *
     * @param context
     *            Context
     * @return true应用是debuggable的，false当前应用不是debuggable的
     */
    public static boolean isAppDebuggable(final Context context) {
        // Only the first call reads ApplicationInfo; for example, flags with FLAG_DEBUGGABLE set
        // store 2, and every later call returns true without touching the Context.
        if (sAppDebugFlag == 0) {
            if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                sAppDebugFlag = 2;
            } else {
                sAppDebugFlag = 1;
            }
        }
        return sAppDebugFlag == 2;
    }

    /**
     * 获取机器的IMEI
     *
     * @param context
     *            Context
     * @return 机器的IMEI，获取不到时返回null
     */
    public static String getIMEI(final Context context) {
        // Without READ_PHONE_STATE, or when the service lookup or getDeviceId throws (for instance
        // a SecurityException), the caller gets null instead of an exception.
        if (checkPermission(context, "android.permission.READ_PHONE_STATE")) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                return telephonyManager.getDeviceId();
            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * 获取机器的MAC地址
     *
     * @param context
     *            Context
     * @return 机器的MAC地址，获取不到时返回null
     */
    public static String getMAC(final Context context) {
        if (checkPermission(context, "android.permission.ACCESS_WIFI_STATE")) {
            try {
                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                // getConnectionInfo may return null, which also maps to null.
                return wifiInfo != null ? wifiInfo.getMacAddress() : null;
            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * 获取当前网络的网络类型
     *
     * @param context
     *            Context
     * @return 当前网络的网络类型
     */
    public static int getCurrentNetworkType(final Context context) {
        // Without the permission the method falls through to NETWORK_TYPE_NONE, the same answer as
        // an offline device.
        if (checkPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            NetworkInfo info = null;
            try {
                ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                info = connManager.getActiveNetworkInfo();
            } catch (Exception e) {} // NOCHECK

            // A failed service lookup leaves info null and yields NETWORK_TYPE_NONE; a network
            // that is still connecting already counts.
            if (info != null && info.isConnectedOrConnecting()) {
                switch (info.getType()) {
                    case ConnectivityManager.TYPE_MOBILE:
                        // Mobile subtypes are bucketed: GPRS, EDGE and CDMA give 2G, LTE gives 4G,
                        // and every other subtype, unknown ones included, is reported as 3G.
                        switch (info.getSubtype()) {
                            case TelephonyManager.NETWORK_TYPE_GPRS:
                            case TelephonyManager.NETWORK_TYPE_EDGE:
                            case TelephonyManager.NETWORK_TYPE_CDMA:
                                return NETWORK_TYPE_2G;
                            case TelephonyManager.NETWORK_TYPE_LTE:
                                return NETWORK_TYPE_4G;
                            default:
                                return NETWORK_TYPE_3G;
                        }
                    case ConnectivityManager.TYPE_WIFI:
                        return NETWORK_TYPE_WIFI;
                    // Other transports break out of the switch and end at NETWORK_TYPE_NONE.
                    default:
                        break;
                }
            }
        }
        return NETWORK_TYPE_NONE;
    }

    /**
     * 判断当前网络是否可用
     *
     * @param context
     *            Context
     * @return true当前网络可用，false当前网络不可用
     */
    public static boolean isNetworkAvailable(final Context context) {
        // Lacking ACCESS_NETWORK_STATE the answer is true, so callers still try the network; with
        // the permission, a null or failing lookup means unavailable.
        if (checkPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            NetworkInfo info = null;
            try {
                ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                info = connManager.getActiveNetworkInfo();
            } catch (Exception e) {} // NOCHECK
            return info != null && info.isConnectedOrConnecting();
        } else {
            return true;
        }
    }

    public static boolean externalStorageAvailable(final Context context) {
        try {
            // Needs both the write permission and the mounted state; an exception from either
            // check counts as unavailable.
            return checkPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE")
                    && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 检测Android运行时权限
     *
     * @param context
     *            Context
     * @return 拥有该权限时返回true
     */
    public static boolean checkPermission(final Context context, final String permissionStr) {
        // -1 equals PackageManager.PERMISSION_DENIED, so an exception from the check reads as not
        // granted.
        int permission = -1;
        try {
            // Passing this process's own pid and uid asks whether this app holds the permission.
            permission = context.checkPermission(permissionStr, android.os.Process.myPid(), android.os.Process.myUid());
        } catch (Exception ignored) { // NOCHECK // 有可能抛异常
        }
        return permission == PackageManager.PERMISSION_GRANTED;
    }
}
