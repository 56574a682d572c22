/*
 * Reports whether a network is usable by passing the check to AndroidUtil; the class holds no
 * state.
 */
package com.velrodor.base.utils;

import android.content.Context;

import com.velrodor.taf.util.AndroidUtil;

/**
 * 网络状态工具
 */
public final class UPNetworkUtil {

    private UPNetworkUtil() {
    }

    /** 当前是否有可用(已连接或连接中)的网络 */
    public static boolean isNetworkAvailable(Context context) {
        return AndroidUtil.isNetworkAvailable(context);
    }
}
