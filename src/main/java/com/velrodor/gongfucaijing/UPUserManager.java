/*
 * Thin wrapper over the SDK user manager. login passes the third-party account data to
 * thirdChannelLogin and turns its reply into a UPLoginResponse. logout and isLogin forward
 * directly, and startMyOrder uses isLogin to choose between the order page and the login screen.
 */
package com.velrodor.gongfucaijing;

import android.content.Context;

import com.velrodor.common.UPRouter;
import com.velrodor.common.util.UPRouterUtil;
import com.velrodor.sdk.user.UPUserCallback;
import com.velrodor.sdk.user.UPUserResponse;
import com.velrodor.sdk.user.entity.UPUser;

/**
 * 用户相关接口
 *
 */
public final class UPUserManager {

    /**
     * 登录
     * @param context
     * @param openId 用户唯一标志（第三方账户唯一标志）
     * @param extra 用户额外的信息（昵称，头像等）
     * @param sign 标志是哪个第三方用户
     * @param callback 登录回调接口
     */
    public static void login(Context context, String openId, String extra, String sign, final UPLoginCallback callback) {
        com.velrodor.sdk.user.UPUserManager.thirdChannelLogin(context, openId, extra, sign, new UPUserCallback<UPUser>() {
            @Override
            public void onResponse(UPUserResponse<UPUser> response) {
                // A null callback is allowed; the login still runs and its result is dropped.
                if (callback != null) {
                    // Only the error code is handed on; the user object in the response does not
                    // reach the caller.
                    callback.onResponse(new UPLoginResponse(response.getErrorCode()));
                }
            }
        });
    }

    /**
     * 退出登录
     * @param context
     */
    public static void logout(Context context) {
        // No callback is given, so the caller is not told when logout finishes.
        com.velrodor.sdk.user.UPUserManager.logout(context, null);
    }

    /**
     * 判断用户是否登录
     * @param context
     * @return boolean
     */
    public static boolean isLogin(Context context) {
        return com.velrodor.sdk.user.UPUserManager.isUserLogin(context);
    }

    /**
     * 打开用户订单页
     * @param context
     */
    public static void startMyOrder(Context context) {
        // 判断当前是否登录
        if (isLogin(context)) {
            UPRouter.navigate(context, "velrodor://user/order");
        } else {
            // When the user is not logged in, the login screen opens instead, and this code does
            // not open the order page afterwards.
            UPRouterUtil.gotoUserLoginActivity(context);
        }
    }
}
