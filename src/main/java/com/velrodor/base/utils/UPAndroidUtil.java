/*
 * Static helpers that report facts about the running app and device and adjust windows, views and
 * receivers where the Android API level changes the call to use. Several methods hand off directly
 * to AndroidUtil or LocalDeviceID. The version name and version code share one private PackageInfo
 * lookup, which returns null on any failure; each getter then maps null to its own default. The
 * class holds no state and cannot be instantiated.
 */
package com.velrodor.base.utils;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import com.velrodor.taf.login.LocalDeviceID;
import com.velrodor.taf.util.AndroidUtil;

/**
 * 应用与系统相关的辅助工具
 */
public final class UPAndroidUtil {

    /**
     * Private so the class is used only through its static methods.
     */
    private UPAndroidUtil() {
    }

    /** 应用的 Application */
    public static Application getAppContext(Context context) {
        // The cast assumes AndroidUtil returns the Application as the base context; any other
        // Context type would throw ClassCastException here.
        return (Application) AndroidUtil.getBaseContext(context);
    }

    /** 本机设备标识(首次生成后保存在本地) */
    public static String getDeviceId(Context context) {
        return LocalDeviceID.getDeviceID(context);
    }

    /** 本机 MAC 地址，取不到时为 null */
    public static String getMacAddress(Context context) {
        return AndroidUtil.getMAC(context);
    }

    public static boolean isAppDebuggable(Context context) {
        return AndroidUtil.isAppDebuggable(context);
    }

    /** 版本名，取不到时为 "" */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info != null && info.versionName != null ? info.versionName : "";
    }

    /** 版本号，取不到时为 0 */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info != null ? info.versionCode : 0;
    }

    /** 应用图标的资源 id */
    public static int getAppIcon(Context context) {
        return context.getApplicationInfo().icon;
    }

    /** 应用名称 */
    public static String getAppName(Context context) {
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        // A null label becomes "", so the caller always gets a non-null string.
        return label != null ? label.toString() : "";
    }

    /**
     * 设置状态栏颜色(5.0 起)；light 为 true 时状态栏文字为深色(6.0 起)
     */
    public static void setStatusBarColor(Window window, int color, boolean light) {
        // Window.setStatusBarColor only exists from Lollipop, so on older releases, and for a null
        // window, the call does nothing.
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        // The window ignores the colour given to setStatusBarColor unless FLAG_TRANSLUCENT_STATUS
        // is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            // Only the light-status-bar bit is changed, so any other system UI flags already set
            // on the decor view are kept.
            int flags = decor.getSystemUiVisibility();
            if (light) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }

    public static void removeOnGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        // Jelly Bean added the correctly spelled removeOnGlobalLayoutListener; older releases only
        // have removeGlobalOnLayoutListener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        } else {
            view.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
        }
    }

    /** Registers a receiver that only this app's broadcasts reach (not exported from API 33). */
    public static void registerNotExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Any exception, such as a missing package name, becomes null, and the public getters
            // fall back to "" or 0.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
