/*
 * Keeps the user's id, rd value and token from login and drives the L2 handshake through a
 * Callback. login asks the owner to switch sockets, doL2Login builds and sends the login request
 * from the stored values, and responseL2Login turns the server's status into a socket switch and
 * an in-app broadcast. No method here clears the stored credentials, so later broadcasts still
 * carry the last token.
 */
package com.velrodor.sdk.market.internal;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import com.velrodor.base.encrypt.UPBlowFish;
import com.velrodor.base.log.UPLog;
import com.velrodor.taf.protocol.HQSys.BasicHqAgent;

/**
 * 行情SDK内部用户相关的管理类
 */
final class UPMarketSDKUser {
    private static final String TAG = "UPMarketSDKUser";

    private final Context mContext;
    private final Callback mCallback;

    private String mUserId;
    private String mUserRd;
    private String mUserToken;

    UPMarketSDKUser(Context context, Callback callback) {
        mContext = context;
        mCallback = callback;
    }

    /**
     * Only stores the values and asks for a socket switch; the L2 login request itself is sent
     * later by doL2Login, which reads these fields.
     */
    void login(String userId, String userRd, String userToken, boolean needL2) {
        mUserId = userId;
        mUserRd = userRd;
        mUserToken = userToken;

        mCallback.switchSocket(needL2, userToken);
    }

    void doL2Login() {
        UPLog.d(mContext, TAG, "---doL2Login---");
        byte[] userRd = null;
        byte[] userToken = null;
        try {
            // The rd value is trimmed and encrypted with UPBlowFish using the user id as key. CR
            // and LF are stripped from the resulting Base64 text before it is decoded back to raw
            // bytes. It stays null when either the id or rd is missing.
            userRd = mUserId != null && mUserRd != null ? Base64.decode(UPBlowFish.encrypt(mUserRd.trim(), mUserId).replaceAll("\r|\n", ""), Base64.DEFAULT) : null;
            userToken = mUserToken != null ? Base64.decode(mUserToken, Base64.DEFAULT) : null;
        } catch (Exception e) {
            // A failure is only logged; the request still goes out with whichever of the two
            // values had been set, and null for the other.
            UPLog.e(mContext, TAG, e);
        }
        mCallback.sendRequestNow(UPMarketReqBuilder.buildUserLoginReq(mContext, userRd, userToken, null));
    }

    /**
     * Status 0 counts as success and 3 as being kicked off. Every other status, like a kick-off,
     * drops back to L1 before broadcasting. A null response or body is only logged and leaves the
     * connection as it is.
     */
    void responseL2Login(BasicHqAgent.UserLoginResponse response) {
        if (response != null && response.stRsp != null) {
            if (response.stRsp.eStatus == 0) {
                UPLog.d(mContext, TAG, "---L2 login success---");
                sendBroadcast("velrodor.sdk.market.ACTION_L2_LOGIN_SUCCESS");
            } else if (response.stRsp.eStatus == 3) {
                UPLog.w(mContext, TAG, "receive L2 kick off msg, switch to L1 !");
                mCallback.switchSocket(false, null);
                sendBroadcast("velrodor.sdk.market.ACTION_L2_KICK_OFF");
            } else {
                UPLog.e(mContext, TAG, "---L2 login failed--- status=" + response.stRsp.eStatus);
                mCallback.switchSocket(false, null);
                sendBroadcast("velrodor.sdk.market.ACTION_L2_LOGIN_FAILED");
            }
        } else {
            UPLog.e(mContext, TAG, "---L2 login failed---");
        }
    }

    private void sendBroadcast(String action) {
        Intent intent = new Intent(action);
        // setPackage limits delivery to receivers in this app.
        intent.setPackage(mContext.getPackageName());
        if (!TextUtils.isEmpty(mUserToken)) {
            intent.putExtra("token", mUserToken);
        }
        mContext.sendBroadcast(intent);
    }

    /**
     * 回调接口，用于发送请求、切换连接等操作
     */
    interface Callback {
        void sendRequestNow(UPMarketRequest request);

        /**
         * Called with ifL2 false and a null token whenever L2 login ends in failure or kick-off.
         */
        void switchSocket(boolean ifL2, String token);
    }
}
