/*
 * Builds TAF requests for two remote functions, checkUpgrade and checkWinPC, on a single servant
 * name, each sending a CheckUpgradeReq under the key req. Both parse the reply the same way, into
 * a return code and a CheckUpgradeRsp wrapped in a response class for that function. UpgradeAgent
 * only holds the application context and servant name and hands them to each new request.
 */
package com.velrodor.taf.protocol.upgrade;

import android.content.Context;

import com.velrodor.taf.network.TAFRequest;
import com.velrodor.taf.wup.UniPacketAndroid;

public final class UpgradeAgent {
    private final Context mContext;
    private final String mServantName;

    public UpgradeAgent(Context context, String servantName) {
        // Keeps the application context rather than the one passed in, so a short-lived context
        // such as an Activity is not retained.
        mContext = context.getApplicationContext();
        mServantName = servantName;
    }

    /**
     * 查询是否需要升级
     *
     * @param req 请求
     * @return 请求
     */
    public CheckUpgradeRequest newCheckUpgradeRequest(CheckUpgradeReq req) {
        return new CheckUpgradeRequest(mContext, mServantName, req);
    }

    /**
     * 查询PC升级
     *
     * @param req 请求
     * @return 请求
     */
    public CheckWinPCRequest newCheckWinPCRequest(CheckUpgradeReq req) {
        return new CheckWinPCRequest(mContext, mServantName, req);
    }

    public static final class CheckUpgradeRequest extends TAFRequest<CheckUpgradeResponse> {
        private final CheckUpgradeReq req;

        public CheckUpgradeRequest(Context context, String servantName, CheckUpgradeReq req) {
            super(context, servantName, "checkUpgrade");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid uniPacket) {
            // Same key and payload as CheckWinPCRequest; only the function name given to super
            // differs.
            uniPacket.put("req", req);
        }

        @Override
        public CheckUpgradeResponse parseResponse(UniPacketAndroid uniPacket) {
            // Takes the int stored under the empty key and the CheckUpgradeRsp stored under rsp,
            // passing 0 and a fresh CheckUpgradeRsp as the second argument of each get.
            return new CheckUpgradeResponse(uniPacket.get("", 0), uniPacket.get("rsp", new CheckUpgradeRsp()));
        }
    }

    public static final class CheckUpgradeResponse {
        public final int _ret;
        public final CheckUpgradeRsp rsp;

        public CheckUpgradeResponse(int ret, CheckUpgradeRsp rsp) {
            this._ret = ret;
            this.rsp = rsp;
        }
    }

    public static final class CheckWinPCRequest extends TAFRequest<CheckWinPCResponse> {
        private final CheckUpgradeReq req;

        public CheckWinPCRequest(Context context, String servantName, CheckUpgradeReq req) {
            super(context, servantName, "checkWinPC");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid uniPacket) {
            uniPacket.put("req", req);
        }

        @Override
        public CheckWinPCResponse parseResponse(UniPacketAndroid uniPacket) {
            return new CheckWinPCResponse(uniPacket.get("", 0), uniPacket.get("rsp", new CheckUpgradeRsp()));
        }
    }

    public static final class CheckWinPCResponse {
        public final int _ret;
        public final CheckUpgradeRsp rsp;

        public CheckWinPCResponse(int ret, CheckUpgradeRsp rsp) {
            this._ret = ret;
            this.rsp = rsp;
        }
    }
}
