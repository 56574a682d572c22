/*
 * Performs a login call. It builds a request from the caller's GUID, XUA, token and extras plus
 * locally gathered device details, sends it through the protocol agent created with the name
 * "login", and returns the response object only on success.
 */
package com.velrodor.taf.login;

import android.content.Context;

import com.velrodor.taf.network.TAFResponse;
import com.velrodor.taf.protocol.Base.BaseInfo;
import com.velrodor.taf.protocol.Base.LoginAgent.LoginResponse;
import com.velrodor.taf.protocol.Base.LoginReq;
import com.velrodor.taf.protocol.Base.LoginRsp;
import com.velrodor.taf.util.AndroidUtil;
import com.velrodor.taf.util.LogUtil;

import java.util.Map;

final class LoginAgent {

    /**
     * Stands in for a null GUID so the request's GUID field is never null.
     */
    private static final byte[] EMPTY_GUID = new byte[0];

    private final Context mContext;
    private final com.velrodor.taf.protocol.Base.LoginAgent mLoginAgent;

    public LoginAgent(Context context) {
        mContext = context;
        mLoginAgent = new com.velrodor.taf.protocol.Base.LoginAgent(mContext, "login");
    }

    /**
     * Executes the request and waits for the response. Returns null when the transport fails, when
     * the server's _ret is nonzero or when the result object is absent, and logs which of these
     * occurred.
     */
    public LoginRsp login(String reason, byte[] guid, String xua, byte[] token, Map<String, String> ext, byte[] extData) {
        LogUtil.get(mContext).d("Login for: %s", reason);
        LoginReq req = buildLoginReq(reason, guid, xua, token, ext, extData);
        TAFResponse<LoginResponse> response = mLoginAgent.newLoginRequest(req).execute();
        if (response.isSuccessful()) {
            if (response.result._ret == 0 && response.result.o != null) {
                LogUtil.get(mContext).d("Login for: %s success", reason);
                return response.result.o;
            }
            LogUtil.get(mContext).e("Login failed: %d", response.result._ret);
        } else {
            LogUtil.get(mContext).e(response.error, "Login failed");
        }
        return null;
    }

    private LoginReq buildLoginReq(String reason, byte[] guid, String xua, byte[] token, Map<String, String> ext, byte[] extData) {
        BaseInfo base = new BaseInfo();
        base.vGUID = guid != null ? guid : EMPTY_GUID;
        base.sXUA = xua;
        base.sIMEI = AndroidUtil.getIMEI(mContext);
        // The device ID from LocalDeviceID is sent in the MAC field.
        base.sMAC = LocalDeviceID.getDeviceID(mContext);
        base.eNetType = getNetType();
        // The session ID is the current wall-clock time in milliseconds, as a decimal string.
        base.sSessionId = String.valueOf(System.currentTimeMillis());
        base.vToken = token;
        base.mExt = ext;

        LoginReq req = new LoginReq();
        req.cLoginVer = 2;
        req.stBaseInfo = base;
        req.sReason = reason;
        req.vExtData = extData;
        return req;
    }

    /**
     * Maps the utility's network types to 1 for Wi-Fi, 2 for 2G, 3 for 3G and 4 for 4G. Any other
     * type gives 0.
     */
    private int getNetType() {
        int type = AndroidUtil.getCurrentNetworkType(mContext);
        switch (type) {
            case AndroidUtil.NETWORK_TYPE_WIFI:
                return 1;
            case AndroidUtil.NETWORK_TYPE_2G:
                return 2;
            case AndroidUtil.NETWORK_TYPE_3G:
                return 3;
            case AndroidUtil.NETWORK_TYPE_4G:
                return 4;
        }
        return 0;
    }
}
