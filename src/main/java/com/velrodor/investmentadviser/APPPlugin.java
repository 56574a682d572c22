/*
 * Hybrid plugin registered under the service name "App" that answers web page queries about the
 * host app. execute matches the action name and replies through the callback with a JSON object
 * whose "ret" field holds the version name, the package name or the app label. Unknown actions
 * return false without calling the callback. The version comes from the package info and the label
 * from the application info, both read from the PackageManager on each call.
 */
package com.velrodor.investmentadviser;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.velrodor.android.uphybrid.CallbackContext;
import com.velrodor.android.uphybrid.UPHybridPlugin;

import org.json.JSONException;
import org.json.JSONObject;

public class APPPlugin extends UPHybridPlugin {

    public static final String SERVICE_NAME = "App";

    private CallbackContext mCallbackContext;

    @Override
    public boolean execute(String action, JSONObject params, CallbackContext callbackContext) throws JSONException {
        // Each call overwrites the stored callback, and only the current call's callback is
        // answered.
        mCallbackContext = callbackContext;

        if (TextUtils.equals(action, "getVersion")) {
            JSONObject result = new JSONObject();
            // For example, a versionName of "1.0" gives {"ret":"1.0"}.
            result.put("ret", getVersionName(getContext()));
            mCallbackContext.success(result);
            return true;
        } else if (TextUtils.equals(action, "getPackageID")) {
            JSONObject result = new JSONObject();
            result.put("ret", getContext().getPackageName());
            mCallbackContext.success(result);
            return true;
        } else if (TextUtils.equals(action, "getName")) {
            JSONObject result = new JSONObject();
            result.put("ret", getApplicationName());
            mCallbackContext.success(result);
            return true;
        }

        return false;
    }


//  获取应用程序名称
    private String getApplicationName() {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = getContext().getPackageManager();
            // Flags 0 requests only the basic application info, which is enough for the label.
            applicationInfo = packageManager.getApplicationInfo(getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        String applicationName =
                (String) packageManager.getApplicationLabel(applicationInfo);
        return applicationName;
    }

    // 获取版本号
    public static String getVersionName(Context context) {
        PackageInfo pinfo = getPackageInfo(context);
        return pinfo.versionName;
    }

    // 获取PackageInfo
    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Any exception is printed and null is returned.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
