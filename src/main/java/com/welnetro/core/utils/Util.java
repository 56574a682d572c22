/*
 * A singleton that holds the application context and the facts read from it, plus static type and
 * home strings that pages set and read. setContext must be called first: it stores the context,
 * registers ActivityManager, and caches the screen width and channel. Most instance getters read
 * context directly and fail before that.
 */
package com.welnetro.core.utils;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.welnetro.core.settings.SettingsManager;

import java.io.ByteArrayOutputStream;

/**
 * Process-wide app facts: the application context, version, channel, screen size, the server
 * address and the screen-type code ("x" header) of the page the user is on.
 */
public class Util {

    /**
     * The instance is created eagerly, so getInstance returns the same object every time, though
     * its fields stay at their defaults until setContext runs.
     */
    private static final Util instance = new Util();

    /**
     * Screen-type code sent with every request; pages set it while they are showing.
     */
    private static String type = "";

    /**
     * The home tab the user is on.
     */
    private static String home = "";

    public Context context;
    public String channel = "";
    public int screenWidth;

    private Util() {
    }

    public static Util getInstance() {
        return instance;
    }

    public void setContext(Context context) {
        // The application context is kept rather than the one passed in, falling back to the given
        // context when getApplicationContext returns null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (this.context instanceof Application) {
            ActivityManager.register((Application) this.context);
        }
        DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
        // screenWidth is a snapshot taken here, while getScreenWidth reads the live metrics, so
        // the two can differ after rotation.
        screenWidth = metrics.widthPixels;
        try {
            ApplicationInfo info = this.context.getPackageManager()
                    .getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
            // channel keeps its "" default when the meta-data has no such entry or the lookup
            // throws.
            if (info.metaData != null && info.metaData.getString("UMENG_CHANNEL") != null) {
                channel = info.metaData.getString("UMENG_CHANNEL");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Context getContext() {
        return context;
    }

    public String getChannel() {
        return channel;
    }

    public static String getServerUrl() {
        return SettingsManager.getServerUrl();
    }

    public static String getType() {
        return type;
    }

    public static void setType(String type) {
        // A null type is stored as "", so readers of the header value always get a string.
        Util.type = type == null ? "" : type;
    }

    public static String getHome() {
        return home;
    }

    public static void setHome(String home) {
        Util.home = home;
    }

    private PackageInfo getPackageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public String getVersionName() {
        // The context check makes calls made before setContext return "" here and 0 in
        // getVersionCode instead of throwing.
        PackageInfo info = context == null ? null : getPackageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public int getVersionCode() {
        PackageInfo info = context == null ? null : getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public boolean isAppDebuggable() {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * The device id from Settings.Secure, or one made from the build fields when there is none.
     */
    public String getUniquePsuedoID() {
        String id = null;
        if (context != null) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (TextUtils.isEmpty(id)) {
            // The fallback is "35" followed by the hash of the joined build fields, so it is the
            // same on every device with that build. The hash can be negative: a hash of -12 gives
            // "35-12".
            id = "35" + (Build.BOARD + Build.BRAND + Build.DEVICE + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT).hashCode();
        }
        return id;
    }

    public int dpToPx(float dp) {
        // The result is truncated, not rounded, unlike ConvertUtils.spToPx: 10 dp at density 2.75
        // is 27.5 and returns 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static void jumpToBrowser(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            // When no app can handle the url, the ActivityNotFoundException is caught and a toast
            // is shown instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast("未找到可用的浏览器");
        }
    }

    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect. Recycling comes after compress
        // because the bitmap must still be readable while it is encoded.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
