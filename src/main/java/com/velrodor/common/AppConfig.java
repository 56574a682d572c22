/*
 * Keeps per-install settings in one private SharedPreferences file, "app_config", through typed
 * getter and setter pairs for the stored version, install time, splash version, display timestamps
 * and a failure count. Every accessor reopens that file through getSp, so writes made with apply()
 * are seen by later reads in the process. The class also asks for two runtime permissions, fetches
 * a remote configuration whose one flag it hands to UPSecretConfig, and tells app variants apart
 * by package name. It keeps no fields, so all its state lives in the preferences file and in
 * UPSecretConfig.
 */
package com.velrodor.common;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.velrodor.base.log.UPLog;
import com.velrodor.base.utils.UPAndroidUtil;
import com.velrodor.base.utils.UPHttpUtil;
import com.velrodor.taf.http.HttpRequest;
import com.velrodor.taf.http.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取应用配置
 */
public final class AppConfig {

    // 开机页版本号
    public static final int SPLASH_VERSION = 7;

    /**
     * Every key in this class goes through this one file name, so renaming it would leave values
     * already stored under the old name unread.
     */
    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    /**
     * True while "app_version" holds nothing or an empty string; it turns false only once
     * setNewVersion stores a non-empty version name under the same key.
     */
    public static boolean isFirstInstall(Context context) {
        return TextUtils.isEmpty(getSp(context).getString("app_version", ""));
    }

    /**
     * Returns 0 when nothing has been stored, so callers cannot tell an unset install time from a
     * stored 0.
     */
    public static long getInstallTime(Context context) {
        return getSp(context).getLong("install_time", 0);
    }

    public static void setInstallTime(Context context, long installTime) {
        getSp(context).edit().putLong("install_time", installTime).apply();
    }

    /**
     * Compares the stored "app_version" with the running version name, e.g. stored "1.2" and
     * running "1.3" gives true. On a first install the stored value is "", so this is also true
     * unless the running version name is itself empty.
     */
    public static boolean isNewVersion(Context context) {
        return !TextUtils.equals(getSp(context).getString("app_version", ""), UPAndroidUtil.getVersionName(context));
    }

    public static void setNewVersion(Context context, String versionName) {
        getSp(context).edit().putString("app_version", versionName).apply();
    }

    /**
     * Falls back to -1 when unset, so an unset value never equals SPLASH_VERSION (7) or any other
     * non-negative version.
     */
    public static int getSplashVersion(Context context) {
        return getSp(context).getInt("splash_version", -1);
    }

    public static void setSplashVersion(Context context, int version) {
        getSp(context).edit().putInt("splash_version", version).apply();
    }

    /**
     * The show-time and failure-count getters below all fall back to 0 when unset; the stored
     * values carry whatever unit their callers pass in.
     */
    public static long getTGShowTime(Context context) {
        return getSp(context).getLong("tg_show_time", 0);
    }

    public static void setTGShowTime(Context context, long time) {
        getSp(context).edit().putLong("tg_show_time", time).apply();
    }

    public static int getTGFailureTimes(Context context) {
        return getSp(context).getInt("tg_failure_times", 0);
    }

    public static void setTGFailureTimes(Context context, int times) {
        getSp(context).edit().putInt("tg_failure_times", times).apply();
    }

    public static long getAIShowTime(Context context) {
        return getSp(context).getLong("ai_show_time", 0);
    }

    public static void setAIShowTime(Context context, long time) {
        getSp(context).edit().putLong("ai_show_time", time).apply();
    }

    public static long getUpgradeShowTime(Context context) {
        return getSp(context).getLong("upgrade_show_time", 0);
    }

    public static void setUpgradeShowTime(Context context, long time) {
        getSp(context).edit().putLong("upgrade_show_time", time).apply();
    }

    public static long getUpgradeDelayTime(Context context) {
        return getSp(context).getLong("upgrade_delay_time", 0);
    }

    public static void setUpgradeDelayTime(Context context, long delayTime) {
        getSp(context).edit().putLong("upgrade_delay_time", delayTime).apply();
    }

    public static long getUpgradeVersionCode(Context context) {
        return getSp(context).getLong("upgrade_version_code", 0);
    }

    public static void setUpgradeVersionCode(Context context, long versionCode) {
        getSp(context).edit().putLong("upgrade_version_code", versionCode).apply();
    }

    /**
     * Adds READ_PHONE_STATE and WRITE_EXTERNAL_STORAGE to the list only if each is not yet
     * granted, then asks for all the missing ones in a single request with request code 0. When
     * both are granted, no request is made. The answer reaches the activity's
     * onRequestPermissionsResult with that code.
     */
    public static void checkAndRequestPermission(Activity context) {
        List<String> permissions = new ArrayList<>(2);
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // 动态申请权限
        if (!permissions.isEmpty()) {
            // The array is sized to the list, e.g. one missing permission gives a one-element
            // array for requestPermissions.
            String[] permissionArray = new String[permissions.size()];
            permissions.toArray(permissionArray);
            try {
                ActivityCompat.requestPermissions(context, permissionArray, 0);
            } catch (ActivityNotFoundException e) {
            }
        }
    }

    /**
     * Builds a GET URL with fixed query values and the running version name, then sends it
     * asynchronously through UPHttpUtil. Nothing is returned; the only effect is the flag written
     * to UPSecretConfig in the callback.
     */
    public static void init(Context context) {
        String url = Uri.parse("https://api.vendor-product.example/uprest/MobileApp/GetAppConfig").buildUpon()
                .appendQueryParameter("type", "0")
                .appendQueryParameter("system", "Android")
                .appendQueryParameter("configVersion", "")
                .appendQueryParameter("channelNo", "0")
                .appendQueryParameter("appVersion", UPAndroidUtil.getVersionName(context))
                .toString();
        UPHttpUtil.send(HttpRequest.get(url), new UPHttpUtil.Callback() {
            @Override
            public void onResponse(HttpResponse response) {
                if (response.isSuccessful()) {
                    // Starts at false, so a missing level, a parse error or a caught exception all
                    // still write false in the finally block.
                    boolean isSzbHidden = false;
                    try {
                        String body = response.string();
                        JSONObject json = new JSONObject(body);
                        // Walks data, then ZxAdData, then isSzbHidden. Reading each level with
                        // getString and parsing it again accepts the level whether it arrives as a
                        // nested object or as a string holding JSON.
                        if (!json.isNull("data")) {
                            json = new JSONObject(json.getString("data"));
                            if (!json.isNull("ZxAdData")) {
                                json = new JSONObject(json.getString("ZxAdData"));
                                if (!json.isNull("isSzbHidden")) {
                                    isSzbHidden = json.getBoolean("isSzbHidden");
                                }
                            }
                        }
                    } catch (Exception e) {
                        UPLog.e(context, "AppConfig", e);
                    } finally {
                        // Runs after success and after a caught exception alike, so a successful
                        // response sets the flag on each call. A response that is not successful
                        // leaves the flag as it was.
                        UPSecretConfig.setIsSzbHidden(isSzbHidden);
                    }
                }
            }
        });
    }

    public static boolean isUTGOrUTeachApp(Context context) {
        return isUTGApp(context) || isUTeachApp(context);
    }

    public static boolean isUTGApp(Context context) {
        if (context == null) {
            return false;
        }
        // Variant check by exact package-name match; a null context gives false here and in
        // isUTeachApp.
        return "com.velrodor.advisor".equals(context.getPackageName());
    }

    public static boolean isUTeachApp(Context context) {
        if (context == null) {
            return false;
        }
        return "com.velrodor.teach".equals(context.getPackageName());
    }

    /**
     * Tries the advisor package first, then teach, else "stock". Only one package name can match,
     * so the order does not change the result.
     */
    public static String getAppType(Context context) {
        if (isUTGApp(context)) {
            return "advisor";
        } else if (isUTeachApp(context)) {
            return "teach";
        }
        return "stock";
    }

    public static int getClientType(Context context) {
        // 用户使用的终端类型：2.Android, 5.UTeach, 6.UTG
        if (isUTGApp(context)) {
            return 6;
        } else if (isUTeachApp(context)) {
            return 5;
        }
        return 2;
    }
}
