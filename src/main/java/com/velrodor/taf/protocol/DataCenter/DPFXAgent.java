/*
 * Builds the remote call that fetches wind-vane data: the agent keeps a context and a servant name
 * and, with a DPFXReq, makes a GetDPFXRequest from them. That request puts the struct into the
 * outgoing packet under "req" and turns the reply packet into a GetDPFXResponse.
 */
package com.velrodor.taf.protocol.DataCenter;

import android.content.Context;

import com.velrodor.taf.network.TAFRequest;
import com.velrodor.taf.wup.UniPacketAndroid;

/**
 * 风向标接口Agent
 */
public final class DPFXAgent {
    private final Context mContext;
    private final String mServantName;

    public DPFXAgent(Context context, String servantName) {
        // Keeps the application context rather than the caller's, so the agent does not hold on to
        // a shorter-lived component; a null context throws here.
        mContext = context.getApplicationContext();
        mServantName = servantName;
    }

    /**
     * 获取风向标请求
     *
     * @param req 请求参数
     * @return 风向标请求
     */
    public GetDPFXRequest newGetDPFXRequest(DPFXReq req) {
        return new GetDPFXRequest(mContext, mServantName, req);
    }

    /**
     * 获取风向标应答
     */
    public static final class GetDPFXResponse {
        /**
         * 0表示获取成功，其它值表示错误码
         */
        public final int _ret;
        /**
         * 应答参数
         */
        public final DPFXRsp rsp;

        public GetDPFXResponse(int ret, DPFXRsp rsp) {
            _ret = ret;
            this.rsp = rsp;
        }
    }

    /**
     * 获取风向标请求
     */
    public static final class GetDPFXRequest extends TAFRequest<GetDPFXResponse> {
        private final DPFXReq req;

        public GetDPFXRequest(Context context, String servantName, DPFXReq req) {
            // Passes the method name getDPFX to the base request together with the servant name.
            super(context, servantName, "getDPFX");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("req", req);
        }

        @Override
        public GetDPFXResponse parseResponse(UniPacketAndroid packet) {
            // Reads the return code with 0 as the default value and the rsp struct with a new
            // DPFXRsp as the default value.
            return new GetDPFXResponse(packet.get("", 0), packet.get("rsp", new DPFXRsp()));
        }
    }
}
