/*
 * Builds the client calls for the two margin-trading queries, one per security and one for the
 * whole market. The agent keeps an application context and a servant name and passes both to every
 * request it creates. A caller fills an RzrqDetailInfoReq or RzrqSummaryInfoReq and gets a request
 * from the matching factory method. The request's buildRequest packs that struct under "req". Its
 * parseResponse unpacks the return code and the "rsp" struct into a response holder whose fields
 * are final.
 */
package com.velrodor.taf.protocol.DataCenterRzrq;

import android.content.Context;

import com.velrodor.taf.network.TAFRequest;
import com.velrodor.taf.wup.UniPacketAndroid;

/**
 * 融资融券相关协议
 */
public final class RzrqAgent {
    private final Context mContext;
    private final String mServantName;

    public RzrqAgent(Context ctx, String servantName) {
        // Only the application context is kept, so an agent built from an Activity does not hold
        // on to that Activity; a null ctx throws NullPointerException here.
        mContext = ctx.getApplicationContext();
        mServantName = servantName;
    }
    
    /**
     * 个股融资融券
     */
    public GetRzrqDetailListRequest newGetRzrqDetailListRequest(RzrqDetailInfoReq req) {
        // Each call returns a new request sharing this agent's context and servant name; req is
        // kept by reference, so changing it before buildRequest runs changes what is packed.
        return new GetRzrqDetailListRequest(mContext, mServantName, req);
    }
    
    /**
     * 大盘融资融券
     */
    public GetRzrqSummaryListRequest newGetRzrqSummaryListRequest(RzrqSummaryInfoReq req) {
        return new GetRzrqSummaryListRequest(mContext, mServantName, req);
    }
    
    /**
     * Pairs the call's return code with the decoded summary body; both fields are final once
     * parsed.
     */
    public static final class GetRzrqSummaryListResponse {
        public final int _ret;

        public final RzrqSummaryInfoRsp rsp;

        public GetRzrqSummaryListResponse(int _ret, RzrqSummaryInfoRsp rsp) {
            this._ret = _ret;
            this.rsp = rsp;
        }
    }

    public static final class GetRzrqSummaryListRequest extends TAFRequest<GetRzrqSummaryListResponse> {
        private final RzrqSummaryInfoReq req;

        public GetRzrqSummaryListRequest(Context ctx, String servantName, RzrqSummaryInfoReq req) {
            // The third argument is the operation name this request is bound to; the detail
            // request uses "getRzrqDetailList" in the same place.
            super(ctx, servantName, "getRzrqSummaryList");

            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid request) {
            // The struct is stored by reference under "req"; parseResponse reads the body back
            // under a different key, "rsp".
            request.put("req", req);
        }

        @Override
        public GetRzrqSummaryListResponse parseResponse(UniPacketAndroid response) {
            // The return code is taken from the empty-named entry and the body from "rsp"; 0 and a
            // new RzrqSummaryInfoRsp are the defaults handed to get for each.
            return new GetRzrqSummaryListResponse(
                    response.get("", 0),
                    response.get("rsp", new RzrqSummaryInfoRsp())
            );
        }
    }
    
    public static final class GetRzrqDetailListResponse {
        public final int _ret;

        public final RzrqDetailInfoRsp rsp;

        public GetRzrqDetailListResponse(int _ret, RzrqDetailInfoRsp rsp) {
            this._ret = _ret;
            this.rsp = rsp;
        }
    }

    public static final class GetRzrqDetailListRequest extends TAFRequest<GetRzrqDetailListResponse> {
        private final RzrqDetailInfoReq req;

        public GetRzrqDetailListRequest(Context ctx, String servantName, RzrqDetailInfoReq req) {
            super(ctx, servantName, "getRzrqDetailList");

            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid request) {
            request.put("req", req);
        }

        @Override
        public GetRzrqDetailListResponse parseResponse(UniPacketAndroid response) {
            // Decodes the same way as the summary request, with a new RzrqDetailInfoRsp as the
            // default body.
            return new GetRzrqDetailListResponse(
                    response.get("", 0),
                    response.get("rsp", new RzrqDetailInfoRsp())
            );
        }
    }
}
