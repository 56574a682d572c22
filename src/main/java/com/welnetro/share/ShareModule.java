/*
 * Holds one WeChat API handle shared by the share code. init creates and registers it from the
 * app's context, and getApi does the same lazily when init has not run.
 */
package com.welnetro.share;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welnetro.core.utils.Util;

/**
 * Sets up sharing at start: registers the app with WeChat.
 */
public class ShareModule {

    private static IWXAPI api;

    public static void init() {
        Context context = Util.getInstance().getContext();
        api = WXAPIFactory.createWXAPI(context, BuildConfig.WEIXIN_APP_ID, true);
        api.registerApp(BuildConfig.WEIXIN_APP_ID);
    }

    static IWXAPI getApi(Context context) {
        if (api == null) {
            // The application context is used so the handle does not hold on to the caller.
            api = WXAPIFactory.createWXAPI(context.getApplicationContext(), BuildConfig.WEIXIN_APP_ID, true);
            api.registerApp(BuildConfig.WEIXIN_APP_ID);
        }
        return api;
    }
}
