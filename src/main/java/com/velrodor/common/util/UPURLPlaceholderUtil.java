/*
 * Detects and fills template tokens in URL query values. hasPlaceholder checks whether any query
 * value equals one of six tokens, ignoring case. buildFullUrl rebuilds the query, replacing each
 * token with the TAFManager GUID string, device id, Wi-Fi MAC, SDK level, app version name or
 * phone model; other values are copied as they are. Opaque URLs and URLs without a query come back
 * unchanged. The MAC, version and model helpers turn null into an empty string.
 */
package com.velrodor.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.velrodor.taf.TAFManager;

import java.util.Set;

/**
 * 有占位符的URL工具类
 *
 */
public final class UPURLPlaceholderUtil {

    /**
     * 判断URL是否含有占位符
     *
     * @param url {@link String}，待处理的URL
     * @return {@link boolean}，如果是带占位符的URL，返回true；否则返回false
     */
    public static boolean hasPlaceholder(String url) {
        Uri uri = Uri.parse(url);
        // Only hierarchical URIs expose a query; an opaque one such as mailto:x returns false.
        if (uri != null && uri.isHierarchical()) {
            Set<String> paramNames = uri.getQueryParameterNames();
            if (paramNames != null && !paramNames.isEmpty()) {
                for (String name : paramNames) {
                    // getQueryParameter reads only the first value of a name, so later values of a
                    // repeated parameter are not checked here.
                    String value = uri.getQueryParameter(name);
                    // A token must be the whole value, in any case: ?id=${UP_GUID} matches, but
                    // ?id=x${up_guid} does not.
                    if ("${up_guid}".equalsIgnoreCase(value) || "${up_imei}".equalsIgnoreCase(value) || "${up_mac}".equalsIgnoreCase(value)
                            || "${up_sysver}".equalsIgnoreCase(value) || "${up_appver}".equalsIgnoreCase(value) || "${up_phone}".equalsIgnoreCase(value)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 将有占位符的URL替换成实际值
     *
     * @param context {@link Context}，上下文
     * @param url     {@link String}，待处理的URL
     * @return {@link String}，对应实际值的URL
     */
    public static String buildFullUrl(Context context, String url) {
        Uri uri = Uri.parse(url);
        if (uri != null && uri.isHierarchical()) {
            Set<String> paramNames = uri.getQueryParameterNames();
            if (paramNames != null && !paramNames.isEmpty()) {
                // buildUpon keeps the scheme, authority, path and fragment; clearQuery drops the
                // old query so it can be rebuilt one parameter at a time.
                Uri.Builder builder = uri.buildUpon();
                builder.clearQuery();
                // Names come in order of first appearance, and every value of a repeated name is
                // kept, grouped under that name: a=1&b=2&a=3 becomes a=1&a=3&b=2.
                for (String name : paramNames) {
                    for (String value : uri.getQueryParameters(name)) {
                        // Example: imei=${up_imei}&x=1 becomes imei=<device id>&x=1, and the
                        // builder encodes the replacement value.
                        if ("${up_guid}".equalsIgnoreCase(value)) {
                            builder.appendQueryParameter(name, TAFManager.getGUIDString(context));
                        } else if ("${up_imei}".equalsIgnoreCase(value)) {
                            builder.appendQueryParameter(name, getIMEI(context));
                        } else if ("${up_mac}".equalsIgnoreCase(value)) {
                            builder.appendQueryParameter(name, getMAC(context));
                        } else if ("${up_sysver}".equalsIgnoreCase(value)) {
                            // The platform SDK level as integer text.
                            builder.appendQueryParameter(name, String.valueOf(Build.VERSION.SDK_INT));
                        } else if ("${up_appver}".equalsIgnoreCase(value)) {
                            builder.appendQueryParameter(name, getTrimAppVersionName(context));
                        } else if ("${up_phone}".equalsIgnoreCase(value)) {
                            builder.appendQueryParameter(name, getTrimPhoneModel(context));
                        } else {
                            builder.appendQueryParameter(name, value);
                        }
                    }
                }
                // Values are decoded and then re-encoded, so the escaping in the output can differ
                // from the input even when no token was present.
                return builder.build().toString();
            }
        }
        // Reached only for opaque URIs or URIs without query parameters.
        return url;
    }

    private static String getIMEI(Context context) {
        try {
            // Reading the device id may be refused by the platform; any exception gives an empty
            // string, while a null id is passed through.
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return telephonyManager.getDeviceId();
        } catch (Exception e) {
            return "";
        }
    }

    private static String getMAC(Context context) {
        // Starts empty, so a failed lookup yields "".
        String mac = "";
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                mac = wifiInfo.getMacAddress();
            }
        } catch (Exception e) {
        }
        if (mac != null) {
            // Colons become dashes, so ab:cd becomes ab-cd.
            mac = mac.replace(":", "-");
        }
        return mac == null ? "" : mac;
    }

    private static String getTrimAppVersionName(Context context) {
        String appVer = "";
        try {
            // versionName can be null; spaces are removed afterwards, so "2.1 beta" becomes
            // "2.1beta".
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (packageInfo != null) {
                appVer = packageInfo.versionName;
            }
        } catch (Exception e) {
        }
        if (appVer != null) {
            appVer = appVer.replace(" ", "");
        }
        return appVer == null ? "" : appVer;
    }

    private static String getTrimPhoneModel(Context context) {
        // Spaces are removed from the model name, so "A B 1" becomes "AB1".
        String phoneModel = Build.MODEL;
        if (phoneModel != null) {
            phoneModel = phoneModel.replace(" ", "");
        }
        return phoneModel == null ? "" : phoneModel;
    }
}
