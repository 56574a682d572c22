// Stands in for NetEase NIM (com.netease.nimlib.sdk), which is served only at 3.2.0 without the members the app calls.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.LocalServer;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class NIMClient {
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        LocalServer.get().init(options);
        if (info != null) {
            LocalServer.get().login(info);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        return (T) LocalServer.get().service(clazz);
    }

    public static StatusCode getStatus() {
        return LocalServer.get().getStatus();
    }
}
