/*
 * Answers "App" bridge calls with facts about the host app and about which packages are installed
 * on the device. execute compares the action string against five known actions. For a match, it
 * puts one value under the key "ret" in a new JSON object and sends that as a success result for
 * the callback id. Unknown actions return false. All four helper lookups go through the context's
 * PackageManager, and a missing package becomes an empty string or false rather than an exception.
 */
package com.velrodor.sdk.hybrid.plugin;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.velrodor.sdk.hybrid.UPHybridPlugin;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * UpHybrid应用插件
 */
public class AppPlugin extends UPHybridPlugin {
    public AppPlugin() {
        super("App");
    }

    @Override
    public void onInit() {
        super.onInit();
    }

    @Override
    public boolean execute(String callbackId, String action, JSONObject args) throws JSONException {
        // Both log lines run before any dispatch, so args must not be null, or args.toString()
        // throws a NullPointerException.
        Log.d("App", "callbackId : " + callbackId + " action: " + action);
        Log.d("App", "args : " + args.toString());

        if (TextUtils.equals(action, "getVersion")) {
            JSONObject data = new JSONObject();
            data.put("ret", getVersionName(mContext));
            sendSuccessResult(callbackId, data);
            return true;
        } else if (TextUtils.equals(action, "getPackageID")) {
            JSONObject data = new JSONObject();
            data.put("ret", mContext.getPackageName());
            sendSuccessResult(callbackId, data);
            return true;
        } else if (TextUtils.equals(action, "getName")) {
            JSONObject data = new JSONObject();
            data.put("ret", getAppName(mContext));
            sendSuccessResult(callbackId, data);
            return true;
        } else if (TextUtils.equals(action, "isWeixinAvailable")) {
            JSONObject data = new JSONObject();
            // Availability is sent as an int, not a boolean: 0 when the package was found and -1
            // when it was not.
            data.put("ret", isWeixinAvailable(mContext) ? 0 : -1);
            sendSuccessResult(callbackId, data);
            return true;
        } else if (TextUtils.equals(action, "isQQAvailable")) {
            JSONObject data = new JSONObject();
            data.put("ret", isQQAvailable(mContext) ? 0 : -1);
            sendSuccessResult(callbackId, data);
            return true;
        }
        return false;
    }

    /**
     * Reads the user-visible label of this app's own package; if the lookup throws
     * NameNotFoundException it prints the trace and returns "".
     */
    private static String getAppName(Context context) {
        PackageManager packageManager;
        try {
            packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo;
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            return (String) packageManager.getApplicationLabel(applicationInfo);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns versionName from this app's own PackageInfo; "" is returned only when the package
     * lookup itself fails.
     */
    private static String getVersionName(Context context) {
        PackageManager manager;
        PackageInfo info;

        try {
            manager = context.getPackageManager();
            info = manager.getPackageInfo(context.getPackageName(), 0);
            return info.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * getPackageInfo throws when the package is not installed, so reaching the next line alone
     * proves it is present; any exception maps to false.
     */
    private static boolean isWeixinAvailable(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            packageManager.getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Looks up a primary package first and, only if that lookup throws, a second fixed package;
     * the result is true if either one is installed.
     */
    private static boolean isQQAvailable(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            packageManager.getPackageInfo("com.tencent.mobileqq", 0);
            return true;
        } catch (Exception e) {
            try {
                PackageManager packageManager = context.getPackageManager();
                packageManager.getPackageInfo("com.tencent.tim", 0);
                return true;
            } catch (Exception e2) {
                return false;
            }
        }
    }
}
