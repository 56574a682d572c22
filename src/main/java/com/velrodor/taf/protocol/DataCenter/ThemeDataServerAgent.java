/*
 * Builds one request object per remote operation of a theme data service, all bound to the same
 * application context and servant name held by the agent. Each factory wraps a caller-supplied Req
 * struct in a nested TAFRequest subclass. That subclass names its operation in its super call,
 * puts the struct into the outgoing packet under the key "req" in buildRequest, and in
 * parseResponse pairs an int return code with the Rsp struct read from key "rsp". The nested
 * Response classes are immutable holders of those two values, and the agent keeps no other state.
 */
package com.velrodor.taf.protocol.DataCenter;

import android.content.Context;

import com.velrodor.taf.network.TAFRequest;
import com.velrodor.taf.wup.UniPacketAndroid;

public final class ThemeDataServerAgent {
    /**
     * Holds the application context rather than the one passed in, so requests made by the
     * factories below do not keep a shorter-lived context, such as an Activity, reachable.
     */
    private final Context mContext;
    /**
     * Passed unchanged to every request the factories create, so one agent instance addresses a
     * single servant for all ten operations.
     */
    private final String mServantName;

    /**
     * A null context throws NullPointerException at the getApplicationContext call, while
     * servantName is stored without any check.
     */
    public ThemeDataServerAgent(Context context, String servantName) {
        mContext = context.getApplicationContext();
        mServantName = servantName;
    }

    /**
     * Factories only construct the request and send nothing. The req instance is kept by
     * reference, so changing it after this call changes what a later buildRequest puts into the
     * packet.
     */
    public GetHotAndChgInfoRequest newGetHotAndChgInfoRequest(GetHotAndChgInfoReq req) {
        return new GetHotAndChgInfoRequest(mContext, mServantName, req);
    }

    public GetLeadingStockRequest newGetLeadingStockRequest(GetLeadingStockReq req) {
        return new GetLeadingStockRequest(mContext, mServantName, req);
    }

    public GetStockListByThemeRequest newGetStockListByThemeRequest(GetStockListByThemeReq req) {
        return new GetStockListByThemeRequest(mContext, mServantName, req);
    }

    public GetThemeF10ByThemeIdRequest newGetThemeF10ByThemeIdRequest(GetThemeF10ByThemeIdReq req) {
        return new GetThemeF10ByThemeIdRequest(mContext, mServantName, req);
    }

    public GetThemeInfoRequest newGetThemeInfoRequest(GetThemeInfoReq req) {
        return new GetThemeInfoRequest(mContext, mServantName, req);
    }

    public GetThemeListRequest newGetThemeListRequest(GetThemeListReq req) {
        return new GetThemeListRequest(mContext, mServantName, req);
    }

    public GetThemeListByStockRequest newGetThemeListByStockRequest(GetThemeListByStockReq req) {
        return new GetThemeListByStockRequest(mContext, mServantName, req);
    }

    public GetTop10AvgHotThemeRequest newGetTop10AvgHotThemeRequest(GetTop10AvgHotThemeReq req) {
        return new GetTop10AvgHotThemeRequest(mContext, mServantName, req);
    }

    public GetTop10PqHotThemeRequest newGetTop10PqHotThemeRequest(GetTop10PqHotThemeReq req) {
        return new GetTop10PqHotThemeRequest(mContext, mServantName, req);
    }

    /**
     * Every factory maps one to one onto a nested request class, so adding a remote operation
     * means adding both a factory here and a nested Request/Response pair below.
     */
    public GetTop10ThemeListRequest newGetTop10ThemeListRequest(GetTop10ThemeListReq req) {
        return new GetTop10ThemeListRequest(mContext, mServantName, req);
    }


    /**
     * _ret is the int that parseResponse read with a fallback of 0, and rsp is the struct read
     * from key "rsp".
     */
    public static final class GetTop10ThemeListResponse {
        public final int _ret;
        public final GetTop10ThemeListRsp rsp;

        public GetTop10ThemeListResponse(int _ret, GetTop10ThemeListRsp rsp) {
            this._ret = _ret;
            this.rsp = rsp;
        }
    }


    /**
     * The string given to super is the operation name; apart from it and the Req/Rsp types, every
     * nested request class below is identical.
     */
    public static final class GetTop10ThemeListRequest extends TAFRequest<GetTop10ThemeListResponse> {
        private final GetTop10ThemeListReq req;

        public GetTop10ThemeListRequest(Context context, String servantName, GetTop10ThemeListReq req) {
            super(context, servantName, "getTop10ThemeList");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("req", req);
        }

        @Override
        public GetTop10ThemeListResponse parseResponse(UniPacketAndroid packet) {
            return new GetTop10ThemeListResponse(packet.get("", 0), packet.get("rsp", new GetTop10ThemeListRsp()));
        }
    }


    /**
     * Immutable pair of return code and GetTop10PqHotThemeRsp, built only by the parseResponse
     * below in this file.
     */
    public static final class GetTop10PqHotThemeResponse {
        public final int _ret;
        public final GetTop10PqHotThemeRsp rsp;

        public GetTop10PqHotThemeResponse(int _ret, GetTop10PqHotThemeRsp rsp) {
            this._ret = _ret;
            this.rsp = rsp;
        }
    }


    /**
     * Sends the operation name "getTop10PqHotTheme" with the struct under "req".
     */
    public static final class GetTop10PqHotThemeRequest extends TAFRequest<GetTop10PqHotThemeResponse> {
        private final GetTop10PqHotThemeReq req;

        public GetTop10PqHotThemeRequest(Context context, String servantName, GetTop10PqHotThemeReq req) {
            super(context, servantName, "getTop10PqHotTheme");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("req", req);
        }

        @Override
        public GetTop10PqHotThemeResponse parseResponse(UniPacketAndroid packet) {
            return new GetTop10PqHotThemeResponse(packet.get("", 0), packet.get("rsp", new GetTop10PqHotThemeRsp()));
        }
    }


    /**
     * Return code plus GetTop10AvgHotThemeRsp; both fields are final and public, so callers read
     * them directly.
     */
    public static final class GetTop10AvgHotThemeResponse {
        public final int _ret;
        public final GetTop10AvgHotThemeRsp rsp;

        public GetTop10AvgHotThemeResponse(int _ret, GetTop10AvgHotThemeRsp rsp) {
            this._ret = _ret;
            this.rsp = rsp;
        }
    }


    /**
     * Operation "getTop10AvgHotTheme"; the req field is final, so one request object always
     * carries the struct it was built with.
     */
    public static final class GetTop10AvgHotThemeRequest extends TAFRequest<GetTop10AvgHotThemeResponse> {
        private final GetTop10AvgHotThemeReq req;

        public GetTop10AvgHotThemeRequest(Context context, String servantName, GetTop10AvgHotThemeReq req) {
            super(context, servantName, "getTop10AvgHotTheme");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("req", req);
        }

        @Override
        public GetTop10AvgHotThemeResponse parseResponse(UniPacketAndroid packet) {
            return new GetTop10AvgHotThemeResponse(packet.get("", 0), packet.get("rsp", new GetTop10AvgHotThemeRsp()));
        }
    }


    /**
     * Result holder for the by-stock theme list call.
     */
    public static final class GetThemeListByStockResponse {
        public final int _ret;
        public final GetThemeListByStockRsp rsp;

        public GetThemeListByStockResponse(int _ret, GetThemeListByStockRsp rsp) {
            this._ret = _ret;
            this.rsp = rsp;
        }
    }


    /**
     * Operation "getThemeListByStock", created by newGetThemeListByStockRequest with the agent's
     * context and servant name.
     */
    public static final class GetThemeListByStockRequest extends TAFRequest<GetThemeListByStockResponse> {
        private final GetThemeListByStockReq req;

        public GetThemeListByStockRequest(Context context, String servantName, GetThemeListByStockReq req) {
            super(context, servantName, "getThemeListByStock");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("req", req);
        }

        @Override
        public GetThemeListByStockResponse parseResponse(UniPacketAndroid packet) {
            return new GetThemeListByStockResponse(packet.get("", 0), packet.get("rsp", new GetThemeListByStockRsp()));
        }
    }


    /**
     * Result holder for "getThemeList", filled by the parseResponse below.
     */
    public static final class GetThemeListResponse {
        public final int _ret;
        public final GetThemeListRsp rsp;

        public GetThemeListResponse(int _ret, GetThemeListRsp rsp) {
            this._ret = _ret;
            this.rsp = rsp;
        }
    }


    /**
     * Operation "getThemeList"; buildRequest and parseResponse follow the same key layout as every
     * other request in this agent.
     */
    public static final class GetThemeListRequest extends TAFRequest<GetThemeListResponse> {
        private final GetThemeListReq req;

        public GetThemeListRequest(Context context, String servantName, GetThemeListReq req) {
            super(context, servantName, "getThemeList");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("req", req);
        }

        @Override
        public GetThemeListResponse parseResponse(UniPacketAndroid packet) {
            return new GetThemeListResponse(packet.get("", 0), packet.get("rsp", new GetThemeListRsp()));
        }
    }


    /**
     * Pair of return code and GetThemeInfoRsp.
     */
    public static final class GetThemeInfoResponse {
        public final int _ret;
        public final GetThemeInfoRsp rsp;

        public GetThemeInfoResponse(int _ret, GetThemeInfoRsp rsp) {
            this._ret = _ret;
            this.rsp = rsp;
        }
    }


    /**
     * Operation "getThemeInfo", taking a GetThemeInfoReq.
     */
    public static final class GetThemeInfoRequest extends TAFRequest<GetThemeInfoResponse> {
        private final GetThemeInfoReq req;

        public GetThemeInfoRequest(Context context, String servantName, GetThemeInfoReq req) {
            super(context, servantName, "getThemeInfo");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("req", req);
        }

        @Override
        public GetThemeInfoResponse parseResponse(UniPacketAndroid packet) {
            return new GetThemeInfoResponse(packet.get("", 0), packet.get("rsp", new GetThemeInfoRsp()));
        }
    }


    /**
     * Pair of return code and GetThemeF10ByThemeIdRsp.
     */
    public static final class GetThemeF10ByThemeIdResponse {
        public final int _ret;
        public final GetThemeF10ByThemeIdRsp rsp;

        public GetThemeF10ByThemeIdResponse(int _ret, GetThemeF10ByThemeIdRsp rsp) {
            this._ret = _ret;
            this.rsp = rsp;
        }
    }


    /**
     * Operation "getThemeF10ByThemeId".
     */
    public static final class GetThemeF10ByThemeIdRequest extends TAFRequest<GetThemeF10ByThemeIdResponse> {
        private final GetThemeF10ByThemeIdReq req;

        public GetThemeF10ByThemeIdRequest(Context context, String servantName, GetThemeF10ByThemeIdReq req) {
            super(context, servantName, "getThemeF10ByThemeId");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("req", req);
        }

        @Override
        public GetThemeF10ByThemeIdResponse parseResponse(UniPacketAndroid packet) {
            return new GetThemeF10ByThemeIdResponse(packet.get("", 0), packet.get("rsp", new GetThemeF10ByThemeIdRsp()));
        }
    }


    /**
     * Pair of return code and GetStockListByThemeRsp, the stock-list counterpart of the by-stock
     * theme lookup above.
     */
    public static final class GetStockListByThemeResponse {
        public final int _ret;
        public final GetStockListByThemeRsp rsp;

        public GetStockListByThemeResponse(int _ret, GetStockListByThemeRsp rsp) {
            this._ret = _ret;
            this.rsp = rsp;
        }
    }


    /**
     * Operation "getStockListByTheme".
     */
    public static final class GetStockListByThemeRequest extends TAFRequest<GetStockListByThemeResponse> {
        private final GetStockListByThemeReq req;

        public GetStockListByThemeRequest(Context context, String servantName, GetStockListByThemeReq req) {
            super(context, servantName, "getStockListByTheme");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("req", req);
        }

        @Override
        public GetStockListByThemeResponse parseResponse(UniPacketAndroid packet) {
            return new GetStockListByThemeResponse(packet.get("", 0), packet.get("rsp", new GetStockListByThemeRsp()));
        }
    }


    /**
     * Pair of return code and GetLeadingStockRsp.
     */
    public static final class GetLeadingStockResponse {
        public final int _ret;
        public final GetLeadingStockRsp rsp;

        public GetLeadingStockResponse(int _ret, GetLeadingStockRsp rsp) {
            this._ret = _ret;
            this.rsp = rsp;
        }
    }


    /**
     * Operation "getLeadingStock".
     */
    public static final class GetLeadingStockRequest extends TAFRequest<GetLeadingStockResponse> {
        private final GetLeadingStockReq req;

        public GetLeadingStockRequest(Context context, String servantName, GetLeadingStockReq req) {
            super(context, servantName, "getLeadingStock");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("req", req);
        }

        @Override
        public GetLeadingStockResponse parseResponse(UniPacketAndroid packet) {
            return new GetLeadingStockResponse(packet.get("", 0), packet.get("rsp", new GetLeadingStockRsp()));
        }
    }


    /**
     * Pair of return code and GetHotAndChgInfoRsp, the last of the ten response holders.
     */
    public static final class GetHotAndChgInfoResponse {
        public final int _ret;
        public final GetHotAndChgInfoRsp rsp;

        public GetHotAndChgInfoResponse(int _ret, GetHotAndChgInfoRsp rsp) {
            this._ret = _ret;
            this.rsp = rsp;
        }
    }


    /**
     * Operation "getHotAndChgInfo", created by the first factory in the agent.
     */
    public static final class GetHotAndChgInfoRequest extends TAFRequest<GetHotAndChgInfoResponse> {
        private final GetHotAndChgInfoReq req;

        public GetHotAndChgInfoRequest(Context context, String servantName, GetHotAndChgInfoReq req) {
            super(context, servantName, "getHotAndChgInfo");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("req", req);
        }

        @Override
        public GetHotAndChgInfoResponse parseResponse(UniPacketAndroid packet) {
            return new GetHotAndChgInfoResponse(packet.get("", 0), packet.get("rsp", new GetHotAndChgInfoRsp()));
        }
    }
}
