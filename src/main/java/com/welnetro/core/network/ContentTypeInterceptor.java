/*
 * Stamps each outgoing request with client identification headers, a form-encoded Content-Type and
 * whichever credentials UserInfo currently holds, then passes it down the chain. NetworkHelper
 * installs it as a network interceptor ahead of LogInterceptor, so the credentials it reads
 * include any session that an earlier response saved into UserInfo.
 */
package com.welnetro.core.network;

import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.Util;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

class ContentTypeInterceptor implements Interceptor {

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        builder.addHeader("from", "1");
        builder.addHeader("version", Util.getInstance().getVersionName());
        builder.addHeader("channel", Util.getInstance().getChannel());
        builder.addHeader("x", Util.getType());
        builder.addHeader("d", Util.getInstance().getUniquePsuedoID());
        try {
            // Removing first leaves only one User-Agent. addHeader rejects characters outside
            // printable ASCII, so a device model containing such characters throws here, and the
            // request then goes out with no User-Agent at all.
            builder.removeHeader("User-Agent");
            builder.addHeader("User-Agent", "android/" + Util.getInstance().getVersionName() + "/" + Build.VERSION.SDK_INT + "/" + Build.MODEL);
        } catch (Exception e) {
            e.printStackTrace();
        }
        builder.addHeader("Content-Type","application/x-www-form-urlencoded;charset=UTF-8");
        // A saved session needs both a nonzero gid and a non-empty token. Otherwise the stored
        // login credentials are sent, or the openid if those are missing, or nothing.
        if (UserInfo.getInstance().getGid() == 0 || TextUtils.isEmpty(UserInfo.getInstance().getToken())) {
            if (!TextUtils.isEmpty(UserInfo.getInstance().getMobile()) && !TextUtils.isEmpty(UserInfo.getInstance().getPassword())) {
                builder.addHeader("mobile",UserInfo.getInstance().getMobile());
                builder.addHeader("password", UserInfo.getInstance().getPassword());
            } else if (!TextUtils.isEmpty(UserInfo.getInstance().getOpenId())) {
                builder.addHeader("openid", UserInfo.getInstance().getOpenId());
            }
        } else {
            builder.addHeader("gid", String.valueOf(UserInfo.getInstance().getGid()));
            builder.addHeader("token", UserInfo.getInstance().getToken());
        }
        return chain.proceed(builder.build());
    }
}
