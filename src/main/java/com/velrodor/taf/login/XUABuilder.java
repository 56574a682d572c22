/*
 * Builds an ampersand-separated key=value string from the app package, version, build type,
 * device, OS, channels and module name, which LoginDataManager supplies as the login XUA. Each
 * free-text value passes through filterXUAString so that it cannot contain the separator
 * characters. The simplified form leaves out the device, OS and module fields.
 */
package com.velrodor.taf.login;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

public final class XUABuilder {

    public static String build(Context context, String moduleName, String buildType, String originChannel, String channel) {
        return build(context, moduleName, buildType, originChannel, channel, false);
    }

    public static String build(Context context, String moduleName, String buildType, String originChannel, String channel, boolean useBaseXUA) {
        PackageManager packageManager = context.getPackageManager();
        // If the package lookup fails, versionCode stays 0 and versionName stays null, which
        // filterXUAString turns into an empty string.
        int versionCode = 0;
        String versionName = null;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            // ignore
        }

        StringBuilder sb = new StringBuilder(128);
        // One scratch builder is shared by every filterXUAString call; each call resets it and
        // returns a String before the next call reuses it.
        StringBuilder stringBuilder = new StringBuilder(64);

        // == 应用 ==
        // 包名
        sb.append("SN=").append("ADR_").append(context.getPackageName());
        sb.append("&");
        // 版本号
        sb.append("VN=").append(versionCode).append("_").append(filterXUAString(stringBuilder, versionName)).append("_").append(versionCode);
        sb.append("_").append(buildType);
        // 简化XUA不包含机型信息
        if (!useBaseXUA) {
            // == 机型 ==
            sb.append("&");
            // 机型
            sb.append("MO=").append(filterXUAString(stringBuilder, Build.MODEL));
            sb.append("&");
            // 厂商名称
            sb.append("VC=").append(filterXUAString(stringBuilder, Build.MANUFACTURER));
            sb.append("&");
            // rom 版本
            sb.append("RV=");
            sb.append(filterXUAString(stringBuilder, Build.BRAND));
            sb.append("_").append(filterXUAString(stringBuilder, Build.VERSION.INCREMENTAL));
            sb.append("&");
            // 操作系统版本
            sb.append("OS=").append(Build.VERSION.SDK_INT);
        }
        // == 渠道号 ==
        sb.append("&");
        // 入库渠道_当前渠道
        sb.append("CHID=").append(filterXUAString(stringBuilder, originChannel)).append("_").append(filterXUAString(stringBuilder, channel));
        if (!useBaseXUA) {
            // == 模块 ==
            sb.append("&");
            sb.append("MN=").append(moduleName);
        }
        return sb.toString();
    }

    private static String filterXUAString(StringBuilder sb, String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }

        sb.setLength(0);

        s = s.trim();
        boolean filter = false;
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            // Nothing is copied until the first special character; then the skipped prefix is
            // copied once and escaping begins, so a/b_c becomes a#10b-c. A string without special
            // characters is returned trimmed without using the builder.
            if (!filter && (ch == '/' || ch == '&' || ch == '|' || ch == '=' || ch == '_')) {
                filter = true;
                for (int j = 0; j < i; j++) {
                    sb.append(s.charAt(j));
                }
            }

            if (filter) {
                switch (ch) {
                    case '&':
                        sb.append("#20");
                        break;
                    case '/':
                        sb.append("#10");
                        break;
                    case '|':
                        sb.append("#30");
                        break;
                    case '=':
                        sb.append("#40");
                        break;
                    case '_':
                        sb.append("-");
                        break;
                    default:
                        sb.append(ch);
                        break;
                }
            }
        }

        return filter ? sb.toString() : s;
    }
}
