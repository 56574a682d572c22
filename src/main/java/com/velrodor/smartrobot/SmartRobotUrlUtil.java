/*
 * Routes action URLs from the chat screen. URLs with the velrodor scheme, or that start with
 * "openurl" or "iwin", go to sendSceneBroadcast, and all others go to UPRouter. sendSceneBroadcast
 * hands market URLs to the router and sends the rest as a broadcast that carries the URL.
 */
package com.velrodor.smartrobot;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.velrodor.common.UPRouter;

/**
 * 页面跳转统一管理
 */
public class SmartRobotUrlUtil {

    /**
     * Returns true when the URL is claimed and dispatched; an empty URL returns false. The prefix
     * checks are exact and case-sensitive on the raw string.
     */
    static boolean handleUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if ("velrodor".equals(Uri.parse(url).getScheme()) || url.startsWith("openurl") || url.startsWith("iwin")) {
            sendSceneBroadcast(context, url);
            return true;
        }
        return false;
    }

    public static void startWebActivity(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (!handleUrl(context, url)) {
            //其他链接交给路由处理
            UPRouter.navigate(context, url);
        }
    }


    public static void sendSceneBroadcast(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith("velrodor://market/")) {
            UPRouter.navigate(context, url);
        } else {
            Intent intent = new Intent("com.velrodor.android.smartbot.OPEN_SCENE_ACTION");
            // Setting the package keeps the broadcast inside this app, and receivers read the URL
            // from the "url" extra.
            intent.setPackage(context.getPackageName());
            intent.putExtra("url", url);
            context.sendBroadcast(intent);
        }
    }
}
