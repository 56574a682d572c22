/*
 * Sends market requests over either a socket or HTTP and passes every result to one
 * UPMarketReqCallback. The socket is made on the first socket request, as non-L2 with no token, or
 * by switchSocket, which replaces it when the L2 flag changes or, for L2, when the token changes.
 * When a socket fails to connect or send, that request is sent again over HTTP. Both transports
 * report back through onResponse and onFailure, which turn null or unsuccessful responses into
 * failures with code -3.
 */
package com.velrodor.sdk.market.internal.network;

import android.content.Context;
import android.text.TextUtils;

import com.velrodor.base.log.UPLog;
import com.velrodor.base.utils.UPNetworkUtil;
import com.velrodor.sdk.market.internal.UPMarketReqCallback;
import com.velrodor.sdk.market.internal.UPMarketRequest;
import com.velrodor.sdk.market.internal.utils.UPMarketPacketUtil;
import com.velrodor.taf.network.TAFResponse;
import com.velrodor.taf.protocol.HQSys.BasicHqAgent;
import com.velrodor.taf.wup.BasePacket;

/**
 * 网络请求类
 */
public final class UPMarketNetworkClient implements UPMarketSocketNetwork.Callback, UPMarketHttpNetwork.Callback {

    private static final String TAG = "UPMarketNetworkClient";

    private final Context mContext;
    private final UPMarketReqCallback mCallback;
    private final UPMarketHttpNetwork mHttpNetwork;
    /**
     * Null until the first socket request or switchSocket call; switchSocket may later replace it.
     */
    private UPMarketSocketNetwork mSocketNetwork;

    public UPMarketNetworkClient(Context context, UPMarketReqCallback callback) {
        mContext = context;
        mCallback = callback;
        mHttpNetwork = new UPMarketHttpNetwork(mContext, this);
    }

    public String getHostAddress() {
        // Null while no socket exists.
        return mSocketNetwork != null ? mSocketNetwork.getHostAddress() : null;
    }

    /**
     * 切换Socket
     *
     * @param isL2  是否使用L2行情
     * @param token L2行情Token
     */
    public void switchSocket(boolean isL2, String token) {
        // A different L2 flag restarts the socket. If both are L2, a different token restarts it.
        // Otherwise the current socket is kept, so a non-L2 socket ignores the token:
        // switchSocket(false, "x") on a non-L2 socket returns without change.
        if (mSocketNetwork != null) {
            if (isL2 != mSocketNetwork.isL2()) {
                UPLog.d(mContext, TAG, "isL2 not same, socket will be switched !");
                mSocketNetwork.stop();
            } else if (isL2 && !TextUtils.equals(token, mSocketNetwork.getToken())) {
                UPLog.d(mContext, TAG, "token not same, socket will be switched !");
                mSocketNetwork.stop();
            } else {
                return;
            }
        }

        // Also reached when no socket existed; the new socket starts only after the old one is
        // stopped.
        mSocketNetwork = new UPMarketSocketNetwork(mContext, isL2, token, this);
        mSocketNetwork.start();
    }

    /**
     * 请求数据
     *
     * @param marketRequest 请求
     * @param mustHttp      true：走HTTP；false：走Socket
     */
    public void performRequest(UPMarketRequest marketRequest, boolean mustHttp) {
        // Without a network, the failure with code -2 is reported at once on the calling thread,
        // and neither transport is used.
        if (!UPNetworkUtil.isNetworkAvailable(mContext)) {
            onFailure(marketRequest, -2, null);
            return;
        }

        if (mustHttp) {
            mHttpNetwork.performRequest(marketRequest);
        } else {
            // The first socket request creates a non-L2 socket with a null token.
            if (mSocketNetwork == null) {
                mSocketNetwork = new UPMarketSocketNetwork(mContext, false, null, this);
                mSocketNetwork.start();
            }
            mSocketNetwork.performRequest(marketRequest);
        }
    }

    /**
     * 请求数据
     *
     * @param marketRequest 请求
     */
    public void performRequestNow(UPMarketRequest marketRequest) {
        // Unlike performRequest, this does not check the network or create a socket; with no
        // socket the request is not sent.
        if (mSocketNetwork != null) {
            mSocketNetwork.performRequestNow(marketRequest);
        }
    }

    @Override
    public void onSocketConnectSuccess(UPMarketSocketNetwork socketNetwork) {
        if (mCallback != null) {
            // Tells the callback whether the socket that connected is L2.
            mCallback.onConnectSuccess(socketNetwork.isL2());
        }
    }

    @Override
    public void onSocketConnectFailed(UPMarketRequest marketRequest) {
        UPLog.w(mContext, TAG, "socket connect failed, send with HTTP !");
        // The same request is sent over HTTP, and its result comes back through this client's
        // onResponse or onFailure.
        mHttpNetwork.performRequest(marketRequest);
    }

    @Override
    public void onSocketSendFailed(UPMarketRequest marketRequest) {
        UPLog.w(mContext, TAG, "socket send failed, send with HTTP !");
        mHttpNetwork.performRequest(marketRequest);
    }

    @Override
    public void onSocketReceivePush(BasePacket pushPacket) {
        // This login request is built only to read its function name; pushes with any other
        // function name are ignored.
        BasicHqAgent.UserLoginRequest loginRequest = new BasicHqAgent.UserLoginRequest(mContext, null, null);
        if (loginRequest.getFuncName().equals(pushPacket.sFuncName)) {
            // The push is passed on as the response to a new login request, so the callback sees
            // it as an ordinary login response.
            onResponse(new UPMarketRequest(loginRequest), UPMarketPacketUtil.parseResponse(pushPacket, 1));
        }
    }

    @Override
    public void onResponse(UPMarketRequest marketRequest, TAFResponse marketResponse) {
        // A null response becomes a failure with code -3 and a null error.
        if (marketResponse == null) {
            onFailure(marketRequest, -3, null);
            return;
        }
        if (!marketResponse.isSuccessful()) {
            onFailure(marketRequest, -3, marketResponse.error);
            return;
        }

        if (mCallback != null) {
            mCallback.onResponse(marketRequest, marketResponse);
        }
    }

    @Override
    public void onFailure(UPMarketRequest marketRequest, int errorCode, Throwable error) {
        if (mCallback != null) {
            mCallback.onFailure(marketRequest, errorCode, error);
        }
    }
}
