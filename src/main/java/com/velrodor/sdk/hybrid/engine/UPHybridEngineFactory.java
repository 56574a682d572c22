package com.velrodor.sdk.hybrid.engine;

import android.content.Context;

import com.velrodor.sdk.hybrid.engine.system.SystemEngine;

public final class UPHybridEngineFactory {

    /**
     * 创建webview engine(始终使用系统webview)
     * 
     * @param context Context
     * @param ignoreSSLError 是否忽略SSL 报错
     * @return WebView engine实例
     */
    public static UPHybridEngine newEngine(Context context, boolean isDebug, boolean ignoreSSLError) {
        return new SystemEngine(context, ignoreSSLError);
    }
}
