/*
 * Starts the IM client at application startup and keeps its saved account and token in step with
 * the server. init first builds login info from the saved preferences, then fetches fresh
 * credentials; when those differ from the saved ones, they are stored and the client logs in with
 * them. Failed fetches are retried on the main thread every two seconds, with a static handler and
 * retry counter shared across attempts.
 */
package com.welnetro.im;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.user.UserInfo;
import com.welnetro.im.config.Preferences;
import com.welnetro.im.uikit.api.NimUIKit;
import com.welnetro.im.uikit.api.UIKitOptions;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.util.NIMUtil;

public class ImModule {

    /**
     * Created lazily on the first failed fetch and cleared again on success; it posts each retry
     * to the main looper.
     */
    private static Handler handler;
    private static int requestCount = 0;
    /**
     * Retry limit: with a 2-second delay, 30 retries add up to at least 60 seconds of waiting
     * before the fetch gives up.
     */
    private static final int MAX_REQUEST_TIME = 30;

    /**
     * NIMClient is initialised in every process, but the UI kit and the attachment parser only in
     * the main process. A user already logged in has the IM account fetched again.
     */
    public static void init(Context context) {
        NIMClient.init(context, getLoginInfo(), NimSDKOptionConfig.getSDKOptions(context));
        if (NIMUtil.isMainProcess(context)) {
            initUIKit(context);
        }
        getYunxinInfo(true);
    }

    private static void initUIKit(Context context) {
        NimUIKit.init(context, buildUIKitOptions(context));
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
    }

    private static UIKitOptions buildUIKitOptions(Context context) {
        UIKitOptions options = new UIKitOptions();
        options.appCacheDir = NimSDKOptionConfig.getAppCacheDir(context) + "/im";
        return options;
    }

    /**
     * Returns null unless the user is logged in and both the saved account and token are
     * non-empty; in that case NIMClient.init receives null login info.
     */
    private static LoginInfo getLoginInfo() {
        if (UserInfo.getInstance().isLoggedIn()) {
            String account = Preferences.getUserAccount();
            String token = Preferences.getUserToken();
            if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
                return new LoginInfo(account, token);
            }
        }
        return null;
    }

    /**
     * Does nothing when the user is not logged in. The callback flag enables retries on failure;
     * init and every scheduled retry pass true.
     */
    private static void getYunxinInfo(boolean callback) {
        if (UserInfo.getInstance().isLoggedIn()) {
            ImApi.apiYunxinInfo(data -> {
                handler = null;
                // A success resets the retry counter to 0, so a later failure gets a fresh set of
                // 30 retries.
                requestCount = 0;
                String account = String.valueOf(data.getResponse().optInt("id"));
                String account2 = Preferences.getUserAccount();
                Preferences.saveUserAccount(account);

                String token = data.getResponse().optString("token");
                String token2 = Preferences.getUserToken();
                Preferences.saveUserToken(token);
                // Log in again only when the stored credentials changed
                if (!TextUtils.equals(account2, account) || !TextUtils.equals(token2, token)) {
                    LoginInfo info = new LoginInfo(account, token);
                    NIMClient.getService(AuthService.class).login(info);
                }
            }, e -> {
                // Stops retrying when retries are disabled, when 30 have already been scheduled,
                // or when no network is available; otherwise it schedules one more attempt after
                // 2000 ms.
                if (!callback || requestCount >= MAX_REQUEST_TIME || !NetworkHelper.isNetworkAvailable())
                    return;
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
                requestCount++;
                handler.postDelayed(() -> getYunxinInfo(true), 2 * 1000);
            });
        }
    }

}
