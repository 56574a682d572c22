/*
 * Builds typed remote calls against one named servant. An IndexAgent holds an application context
 * and a servant name, and each newXxxRequest factory passes both, plus the caller's data, to a
 * nested TAFRequest subclass. Each subclass fixes its remote method name in its constructor, puts
 * its payload into a UniPacketAndroid in buildRequest, and turns the reply packet into a small
 * immutable response holder in parseResponse. Eleven of the fifteen calls return a return code
 * plus a response struct; the four push calls return only the code. No code in this file sends a
 * request: callers only get request objects back.
 */
package com.velrodor.taf.protocol.HQSys;

import android.content.Context;

import com.velrodor.taf.network.TAFRequest;
import com.velrodor.taf.protocol.IC.SPushQtRec;
import com.velrodor.taf.protocol.IC.SPushShortLineData;
import com.velrodor.taf.wup.UniPacketAndroid;

/**
 * Stateless apart from the two final fields, so one agent can hand out any number of requests, and
 * every request it creates shares the same context and servant name.
 */
public final class IndexAgent {
    private final Context mContext;
    private final String mServantName;

    public IndexAgent(Context context, String servantName) {
        // The application context is kept instead of the one passed in, so an agent that outlives
        // an Activity does not keep that Activity reachable. A null context throws
        // NullPointerException here, before any field is set.
        mContext = context.getApplicationContext();
        // Stored as given with no null or empty check; every request built by this agent passes it
        // straight to TAFRequest.
        mServantName = servantName;
    }

    /**
     * Each factory returns a new request object on every call. The req argument is stored by
     * reference, not copied, so changing it after this call but before buildRequest runs changes
     * what is put into the packet.
     */
    public GetCategoryConfListRequest newGetCategoryConfListRequest(SGetCategoryConfListReq req) {
        return new GetCategoryConfListRequest(mContext, mServantName, req);
    }
    public GetDxjlByDateRequest newGetDxjlByDateRequest(SGetDxjlByDateReq req) {
        return new GetDxjlByDateRequest(mContext, mServantName, req);
    }
    public GetIndexBackTestDataRequest newGetIndexBackTestDataRequest(SGetIndexBackTestDataReq req) {
        return new GetIndexBackTestDataRequest(mContext, mServantName, req);
    }
    /**
     * getIndexByDate, getIndexByDateNew and getIndexData all take the same SGetIndexByDateReq but
     * decode different reply types, so pick the factory by the reply type you need.
     */
    public GetIndexByDateRequest newGetIndexByDateRequest(SGetIndexByDateReq req) {
        return new GetIndexByDateRequest(mContext, mServantName, req);
    }
    public GetIndexByDateNewRequest newGetIndexByDateNewRequest(SGetIndexByDateReq req) {
        return new GetIndexByDateNewRequest(mContext, mServantName, req);
    }
    /**
     * Both interval calls take SGetIndexByIntervalReq; only the remote method name and the decoded
     * reply type differ.
     */
    public GetIndexByIntervalRequest newGetIndexByIntervalRequest(SGetIndexByIntervalReq req) {
        return new GetIndexByIntervalRequest(mContext, mServantName, req);
    }
    public GetIndexByIntervalNewRequest newGetIndexByIntervalNewRequest(SGetIndexByIntervalReq req) {
        return new GetIndexByIntervalNewRequest(mContext, mServantName, req);
    }
    public GetIndexDataRequest newGetIndexDataRequest(SGetIndexByDateReq req) {
        return new GetIndexDataRequest(mContext, mServantName, req);
    }
    public GetL2DynamicDataRequest newGetL2DynamicDataRequest(SGetL2DynamicReq req) {
        return new GetL2DynamicDataRequest(mContext, mServantName, req);
    }
    /**
     * The remote method is getRtMinIndex, but its argument type is SGetIndexByStartPosReq, not a
     * type named after the method.
     */
    public GetRtMinIndexRequest newGetRtMinIndexRequest(SGetIndexByStartPosReq req) {
        return new GetRtMinIndexRequest(mContext, mServantName, req);
    }
    public NineIndexRequest newNineIndexRequest(SQueryNineIndexReq req) {
        return new NineIndexRequest(mContext, mServantName, req);
    }
    public PushIndexRequest newPushIndexRequest(SPushIndexReq req) {
        return new PushIndexRequest(mContext, mServantName, req);
    }
    /**
     * The int is passed on unchanged and later sent under the name iNewDate; there is no range
     * check on it.
     */
    public PushNewTradeDateRequest newPushNewTradeDateRequest(int curDate) {
        return new PushNewTradeDateRequest(mContext, mServantName, curDate);
    }
    /**
     * The request stores this struct under its own packet name rather than under req, which
     * matters if the key is ever changed.
     */
    public PushShortLineDataRequest newPushShortLineDataRequest(SPushShortLineData req) {
        return new PushShortLineDataRequest(mContext, mServantName, req);
    }
    public PushStockQtRecRequest newPushStockQtRecRequest(SPushQtRec req) {
        return new PushStockQtRecRequest(mContext, mServantName, req);
    }

    /**
     * Reply holder: _ret is the int read from the entry with the empty name, rsp the decoded
     * struct. Both fields are final, so a parsed response cannot be altered later.
     */
    public static final class GetCategoryConfListResponse {
        public final int _ret;
        public final SGetCategoryConfListRsp rsp;

        public GetCategoryConfListResponse(int _ret, SGetCategoryConfListRsp rsp) {
            this._ret = _ret;
            this.rsp = rsp;
        }
    }

    /**
     * Request for the remote method getCategoryConfList. Every request class below follows this
     * same three-step shape, so a change to the pattern here usually has to be repeated in all
     * fifteen classes.
     */
    public static final class GetCategoryConfListRequest extends TAFRequest<GetCategoryConfListResponse> {
        private final SGetCategoryConfListReq req;

        public GetCategoryConfListRequest(Context ctx, String servantName, SGetCategoryConfListReq req) {
            // The third argument is the remote method name; it is the only place the class names
            // the call, so a typo here requests a different method.
            super(ctx, servantName, "getCategoryConfList");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid uniPacket) {
            // The payload goes into the packet under the name req. Entries are looked up by name,
            // so renaming this key changes what the packet carries.
            uniPacket.put("req", req);
        }

        @Override
        public GetCategoryConfListResponse parseResponse(UniPacketAndroid uniPacket) {
            // Reads the return code from the empty-named entry, with 0 telling the packet to
            // decode an int. It then reads the rsp entry, using a fresh SGetCategoryConfListRsp to
            // give the decoder the target type.
            return new GetCategoryConfListResponse(uniPacket.get("", 0),
                    uniPacket.get("rsp", new SGetCategoryConfListRsp()));
        }
    }

    public static final class GetDxjlByDateResponse {
        public final int _ret;
        public final SGetDxjlByDateRsp rsp;

        public GetDxjlByDateResponse(int _ret, SGetDxjlByDateRsp rsp) {
            this._ret = _ret;
            this.rsp = rsp;
        }
    }

    /**
     * Same shape as GetCategoryConfListRequest, calling getDxjlByDate with an SGetDxjlByDateReq
     * under the name req.
     */
    public static final class GetDxjlByDateRequest extends TAFRequest<GetDxjlByDateResponse> {
        private final SGetDxjlByDateReq req;

        public GetDxjlByDateRequest(Context ctx, String servantName, SGetDxjlByDateReq req) {
            super(ctx, servantName, "getDxjlByDate");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid uniPacket) {
            uniPacket.put("req", req);
        }

        @Override
        public GetDxjlByDateResponse parseResponse(UniPacketAndroid uniPacket) {
            // The reply struct type must match what the server puts under rsp, because the
            // template object is what selects the decoder.
            return new GetDxjlByDateResponse(uniPacket.get("", 0),
                    uniPacket.get("rsp", new SGetDxjlByDateRsp()));
        }
    }

    public static final class GetIndexBackTestDataResponse {
        public final int _ret;
        public final SGetIndexBackTestDataRsp rsp;

        public GetIndexBackTestDataResponse(int _ret, SGetIndexBackTestDataRsp rsp) {
            this._ret = _ret;
            this.rsp = rsp;
        }
    }

    /**
     * Calls getIndexBackTestData; only the method name and the argument and reply types differ
     * from the requests above.
     */
    public static final class GetIndexBackTestDataRequest extends TAFRequest<GetIndexBackTestDataResponse> {
        private final SGetIndexBackTestDataReq req;

        public GetIndexBackTestDataRequest(Context ctx, String servantName, SGetIndexBackTestDataReq req) {
            super(ctx, servantName, "getIndexBackTestData");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid uniPacket) {
            uniPacket.put("req", req);
        }

        @Override
        public GetIndexBackTestDataResponse parseResponse(UniPacketAndroid uniPacket) {
            return new GetIndexBackTestDataResponse(uniPacket.get("", 0),
                    uniPacket.get("rsp", new SGetIndexBackTestDataRsp()));
        }
    }

    public static final class GetIndexByDateResponse {
        public final int _ret;
        public final SGetIndexDataRsp rsp;

        public GetIndexByDateResponse(int _ret, SGetIndexDataRsp rsp) {
            this._ret = _ret;
            this.rsp = rsp;
        }
    }

    /**
     * Calls getIndexByDate with the shared SGetIndexByDateReq.
     */
    public static final class GetIndexByDateRequest extends TAFRequest<GetIndexByDateResponse> {
        private final SGetIndexByDateReq req;

        public GetIndexByDateRequest(Context ctx, String servantName, SGetIndexByDateReq req) {
            super(ctx, servantName, "getIndexByDate");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid uniPacket) {
            uniPacket.put("req", req);
        }

        @Override
        public GetIndexByDateResponse parseResponse(UniPacketAndroid uniPacket) {
            // Unlike the other two by-date calls, this one decodes into SGetIndexDataRsp, not
            // SGetIndexRsp.
            return new GetIndexByDateResponse(uniPacket.get("", 0),
                    uniPacket.get("rsp", new SGetIndexDataRsp()));
        }
    }

    public static final class GetIndexByDateNewResponse {
        public final int _ret;
        public final SGetIndexRsp rsp;

        public GetIndexByDateNewResponse(int _ret, SGetIndexRsp rsp) {
            this._ret = _ret;
            this.rsp = rsp;
        }
    }

    /**
     * Calls getIndexByDateNew with the same argument type as getIndexByDate.
     */
    public static final class GetIndexByDateNewRequest extends TAFRequest<GetIndexByDateNewResponse> {
        private final SGetIndexByDateReq req;

        public GetIndexByDateNewRequest(Context ctx, String servantName, SGetIndexByDateReq req) {
            super(ctx, servantName, "getIndexByDateNew");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid uniPacket) {
            uniPacket.put("req", req);
        }

        @Override
        public GetIndexByDateNewResponse parseResponse(UniPacketAndroid uniPacket) {
            // Decodes into SGetIndexRsp, the same reply type that getIndexData uses, so the two
            // response holders carry the same kind of struct.
            return new GetIndexByDateNewResponse(uniPacket.get("", 0),
                    uniPacket.get("rsp", new SGetIndexRsp()));
        }
    }

    public static final class GetIndexByIntervalResponse {
        public final int _ret;
        public final SGetIndexByIntervalRsp rsp;

        public GetIndexByIntervalResponse(int _ret, SGetIndexByIntervalRsp rsp) {
            this._ret = _ret;
            this.rsp = rsp;
        }
    }

    /**
     * Calls getIndexByInterval with SGetIndexByIntervalReq under the name req.
     */
    public static final class GetIndexByIntervalRequest extends TAFRequest<GetIndexByIntervalResponse> {
        private final SGetIndexByIntervalReq req;

        public GetIndexByIntervalRequest(Context ctx, String servantName, SGetIndexByIntervalReq req) {
            super(ctx, servantName, "getIndexByInterval");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid uniPacket) {
            uniPacket.put("req", req);
        }

        @Override
        public GetIndexByIntervalResponse parseResponse(UniPacketAndroid uniPacket) {
            return new GetIndexByIntervalResponse(uniPacket.get("", 0),
                    uniPacket.get("rsp", new SGetIndexByIntervalRsp()));
        }
    }

    public static final class GetIndexByIntervalNewResponse {
        public final int _ret;
        public final SGetIndexByIntervalNewRsp rsp;

        public GetIndexByIntervalNewResponse(int _ret, SGetIndexByIntervalNewRsp rsp) {
            this._ret = _ret;
            this.rsp = rsp;
        }
    }

    /**
     * Calls getIndexByIntervalNew; its argument type is shared with getIndexByInterval, but its
     * reply is read as SGetIndexByIntervalNewRsp.
     */
    public static final class GetIndexByIntervalNewRequest extends TAFRequest<GetIndexByIntervalNewResponse> {
        private final SGetIndexByIntervalReq req;

        public GetIndexByIntervalNewRequest(Context ctx, String servantName, SGetIndexByIntervalReq req) {
            super(ctx, servantName, "getIndexByIntervalNew");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid uniPacket) {
            uniPacket.put("req", req);
        }

        @Override
        public GetIndexByIntervalNewResponse parseResponse(UniPacketAndroid uniPacket) {
            return new GetIndexByIntervalNewResponse(uniPacket.get("", 0),
                    uniPacket.get("rsp", new SGetIndexByIntervalNewRsp()));
        }
    }

    public static final class GetIndexDataResponse {
        public final int _ret;
        public final SGetIndexRsp rsp;

        public GetIndexDataResponse(int _ret, SGetIndexRsp rsp) {
            this._ret = _ret;
            this.rsp = rsp;
        }
    }

    /**
     * Calls getIndexData with an SGetIndexByDateReq, although the method name has no date in it.
     */
    public static final class GetIndexDataRequest extends TAFRequest<GetIndexDataResponse> {
        private final SGetIndexByDateReq req;

        public GetIndexDataRequest(Context ctx, String servantName, SGetIndexByDateReq req) {
            super(ctx, servantName, "getIndexData");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid uniPacket) {
            uniPacket.put("req", req);
        }

        @Override
        public GetIndexDataResponse parseResponse(UniPacketAndroid uniPacket) {
            return new GetIndexDataResponse(uniPacket.get("", 0),
                    uniPacket.get("rsp", new SGetIndexRsp()));
        }
    }

    public static final class GetL2DynamicDataResponse {
        public final int _ret;
        public final SGetL2DynamicRsp rsp;

        public GetL2DynamicDataResponse(int _ret, SGetL2DynamicRsp rsp) {
            this._ret = _ret;
            this.rsp = rsp;
        }
    }

    /**
     * Calls getL2DynamicData with an SGetL2DynamicReq; the factory and class names add Data, while
     * the argument and reply types do not.
     */
    public static final class GetL2DynamicDataRequest extends TAFRequest<GetL2DynamicDataResponse> {
        private final SGetL2DynamicReq req;

        public GetL2DynamicDataRequest(Context ctx, String servantName, SGetL2DynamicReq req) {
            super(ctx, servantName, "getL2DynamicData");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid uniPacket) {
            uniPacket.put("req", req);
        }

        @Override
        public GetL2DynamicDataResponse parseResponse(UniPacketAndroid uniPacket) {
            return new GetL2DynamicDataResponse(uniPacket.get("", 0),
                    uniPacket.get("rsp", new SGetL2DynamicRsp()));
        }
    }

    public static final class GetRtMinIndexResponse {
        public final int _ret;
        public final SGetRtMinIndexRsp rsp;

        public GetRtMinIndexResponse(int _ret, SGetRtMinIndexRsp rsp) {
            this._ret = _ret;
            this.rsp = rsp;
        }
    }

    /**
     * Calls getRtMinIndex and decodes SGetRtMinIndexRsp from the rsp entry.
     */
    public static final class GetRtMinIndexRequest extends TAFRequest<GetRtMinIndexResponse> {
        private final SGetIndexByStartPosReq req;

        public GetRtMinIndexRequest(Context ctx, String servantName, SGetIndexByStartPosReq req) {
            super(ctx, servantName, "getRtMinIndex");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid uniPacket) {
            uniPacket.put("req", req);
        }

        @Override
        public GetRtMinIndexResponse parseResponse(UniPacketAndroid uniPacket) {
            return new GetRtMinIndexResponse(uniPacket.get("", 0),
                    uniPacket.get("rsp", new SGetRtMinIndexRsp()));
        }
    }

    public static final class NineIndexResponse {
        public final int _ret;
        public final SQueryNineIndexRsp rsp;

        public NineIndexResponse(int _ret, SQueryNineIndexRsp rsp) {
            this._ret = _ret;
            this.rsp = rsp;
        }
    }

    /**
     * Calls nineIndex with an SQueryNineIndexReq, decoding SQueryNineIndexRsp.
     */
    public static final class NineIndexRequest extends TAFRequest<NineIndexResponse> {
        private final SQueryNineIndexReq req;

        public NineIndexRequest(Context ctx, String servantName, SQueryNineIndexReq req) {
            super(ctx, servantName, "nineIndex");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid uniPacket) {
            uniPacket.put("req", req);
        }

        @Override
        public NineIndexResponse parseResponse(UniPacketAndroid uniPacket) {
            return new NineIndexResponse(uniPacket.get("", 0),
                    uniPacket.get("rsp", new SQueryNineIndexRsp()));
        }
    }

    /**
     * Push replies hold only the return code. parseResponse never reads an rsp entry, so anything
     * else in the reply packet is not read.
     */
    public static final class PushIndexResponse {
        public final int _ret;

        public PushIndexResponse(int _ret) {
            this._ret = _ret;
        }
    }

    /**
     * Calls pushIndex with the SPushIndexReq under req; the reply is reduced to its return code.
     */
    public static final class PushIndexRequest extends TAFRequest<PushIndexResponse> {
        private final SPushIndexReq req;

        public PushIndexRequest(Context ctx, String servantName, SPushIndexReq req) {
            super(ctx, servantName, "pushIndex");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid uniPacket) {
            uniPacket.put("req", req);
        }

        @Override
        public PushIndexResponse parseResponse(UniPacketAndroid uniPacket) {
            // Only the empty-named int entry is read here, with 0 as the decode template.
            return new PushIndexResponse(uniPacket.get("", 0));
        }
    }

    public static final class PushNewTradeDateResponse {
        public final int _ret;

        public PushNewTradeDateResponse(int _ret) {
            this._ret = _ret;
        }
    }

    public static final class PushNewTradeDateRequest extends TAFRequest<PushNewTradeDateResponse> {
        /**
         * A plain int, so the payload can never be null, unlike the struct payloads of the other
         * requests.
         */
        private final int iNewDate;

        public PushNewTradeDateRequest(Context ctx, String servantName, int iNewDate) {
            super(ctx, servantName, "pushNewTradeDate");
            this.iNewDate = iNewDate;
        }

        @Override
        public void buildRequest(UniPacketAndroid uniPacket) {
            // The payload here is a bare int under the name iNewDate, not a struct under req as in
            // most other calls.
            uniPacket.put("iNewDate", iNewDate);
        }

        @Override
        public PushNewTradeDateResponse parseResponse(UniPacketAndroid uniPacket) {
            return new PushNewTradeDateResponse(uniPacket.get("", 0));
        }
    }

    public static final class PushShortLineDataResponse {
        public final int _ret;

        public PushShortLineDataResponse(int _ret) {
            this._ret = _ret;
        }
    }

    public static final class PushShortLineDataRequest extends TAFRequest<PushShortLineDataResponse> {
        /**
         * Held under a field named after its packet key rather than req, matching the name used in
         * buildRequest.
         */
        private final SPushShortLineData sPushShortLineData;

        public PushShortLineDataRequest(Context ctx, String servantName, SPushShortLineData sPushShortLineData) {
            super(ctx, servantName, "pushShortLineData");
            this.sPushShortLineData = sPushShortLineData;
        }

        @Override
        public void buildRequest(UniPacketAndroid uniPacket) {
            // The packet name is sPushShortLineData, not req; the field and the key move together
            // if either is renamed.
            uniPacket.put("sPushShortLineData", sPushShortLineData);
        }

        @Override
        public PushShortLineDataResponse parseResponse(UniPacketAndroid uniPacket) {
            return new PushShortLineDataResponse(uniPacket.get("", 0));
        }
    }

    public static final class PushStockQtRecResponse {
        public final int _ret;

        public PushStockQtRecResponse(int _ret) {
            this._ret = _ret;
        }
    }

    public static final class PushStockQtRecRequest extends TAFRequest<PushStockQtRecResponse> {
        /**
         * Kept by reference; the SPushQtRec type is imported from the IC package, not from HQSys.
         */
        private final SPushQtRec sPushQtRec;

        public PushStockQtRecRequest(Context ctx, String servantName, SPushQtRec sPushQtRec) {
            super(ctx, servantName, "pushStockQtRec");
            this.sPushQtRec = sPushQtRec;
        }

        @Override
        public void buildRequest(UniPacketAndroid uniPacket) {
            // The packet name is sPushQtRec, not req.
            uniPacket.put("sPushQtRec", sPushQtRec);
        }

        @Override
        public PushStockQtRecResponse parseResponse(UniPacketAndroid uniPacket) {
            // As with the other push calls, only the return code is decoded.
            return new PushStockQtRecResponse(uniPacket.get("", 0));
        }
    }
}
