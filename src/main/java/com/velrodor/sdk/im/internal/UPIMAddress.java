/*
 * Holds the server endpoint paths and picks the server base address, preferring an address set at
 * run time over the built-in default.
 */
package com.velrodor.sdk.im.internal;

import android.text.TextUtils;

public class UPIMAddress {

    public static final String METHOD_USER_TOKEN = "/userInfo/getToken";

    public static final String METHOD_GET_GROUP_MANAGER_CONTENT = "/niuGroupContent/getGroupManagerContent";

    public static final String METHOD_GROUP_CONTENT = "/niuGroupContent/pushNiuGroupContent";

    private static final String UP_IM_URL = "https://api.im-service.example";

    /**
     * Shared static override; while it is null or empty, getUPServerAddress returns UP_IM_URL.
     */
    private static String sTestUrl = "";

    public static void setUPServerAddress(String url) {
        sTestUrl = url;
    }

    static String getUPServerAddress() {
        return TextUtils.isEmpty(sTestUrl) ? UP_IM_URL : sTestUrl;
    }
}
