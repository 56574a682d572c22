/*
 * Builds getColumns calls for a named servant. newGetColumnsRequest wraps a GetColumnsReq in a
 * TAFRequest, buildRequest puts it into the outgoing packet under stReq, and parseResponse turns
 * the reply packet into a GetColumnsResponse holding the return code and a GetColumnsRsp.
 */
package com.velrodor.taf.protocol.MSG;

import android.content.Context;

import com.velrodor.taf.network.TAFRequest;
import com.velrodor.taf.wup.UniPacketAndroid;

public final class MsgCenterAgent {
    private final Context mContext;
    private final String mServantName;

    public MsgCenterAgent(Context context, String servantName) {
        // Keeping the application context rather than the caller's context stops the agent from
        // holding a short-lived activity in memory.
        mContext = context.getApplicationContext();
        this.mServantName = servantName;
    }

    /**
     * 获取栏目列表
     */
    public GetColumnsRequest newGetColumnsRequest(GetColumnsReq stReq) {
        return new GetColumnsRequest(mContext, mServantName, stReq);
    }

    public static final class GetColumnsRequest extends TAFRequest<GetColumnsResponse> {

        private final GetColumnsReq stReq;

        public GetColumnsRequest(Context context, String servantName, GetColumnsReq stReq) {
            super(context, servantName, "getColumns");
            this.stReq = stReq;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public GetColumnsResponse parseResponse(UniPacketAndroid packet) {
            // The first get fills _ret and the second, keyed stRsp, fills stRsp; each get is
            // passed a value of the expected type (0 and a new GetColumnsRsp) as its second
            // argument.
            return new GetColumnsResponse(packet.get("", 0), packet.get("stRsp", new GetColumnsRsp()));
        }
    }

    public static final class GetColumnsResponse {
        public final int _ret;
        public final GetColumnsRsp stRsp;

        public GetColumnsResponse(int ret, GetColumnsRsp rsp) {
            this._ret = ret;
            this.stRsp = rsp;
        }
    }
}
