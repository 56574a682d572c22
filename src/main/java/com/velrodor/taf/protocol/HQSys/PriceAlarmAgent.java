/*
 * Builds request objects for the price-alarm and subscription operations of one remote servant.
 * Each factory method wraps the caller's request struct with the stored application context and
 * servant name in a nested request class. That class gives TAFRequest a fixed operation name and
 * puts the struct under "stReq" in buildRequest. In parseResponse it reads an integer return code
 * under the empty key and, for some operations, a result struct under "stRsp". The factory methods
 * only construct requests; none of them sends anything.
 */
package com.velrodor.taf.protocol.HQSys;

import android.content.Context;

import com.velrodor.taf.network.TAFRequest;
import com.velrodor.taf.wup.UniPacketAndroid;

public final class PriceAlarmAgent {

    /**
     * The application context is kept rather than the context passed in, so an agent that outlives
     * an Activity does not keep it reachable.
     */
    private final Context mContext;
    /**
     * Servant name given to every request this agent builds; it is fixed for the agent's lifetime.
     */
    private final String mServantName;

    /**
     * The context must be non-null, because getApplicationContext is called on it at once.
     */
    public PriceAlarmAgent(Context context, String servantName) {
        mContext = context.getApplicationContext();
        mServantName = servantName;
    }

    /**
     * Each factory method builds a new request around the given struct and keeps no reference to
     * it in the agent.
     */
    public BatchDelSubRequest newBatchDelSubRequest(HBatchDelSubReq stReq) {
        return new BatchDelSubRequest(mContext, mServantName, stReq);
    }

    public DelPriceAlarmRequest newDelPriceAlarmRequest(HDelSubInfoReq stReq) {
        return new DelPriceAlarmRequest(mContext, mServantName, stReq);
    }

    /**
     * The request built here yields an HGetSubInfoJsonRsp, the same result type as
     * newGetSubInfoJsonRequest, even though it takes a different request struct.
     */
    public GetAllSubInfoJsonRequest newGetAllSubInfoJsonRequest(HGetAllSubInfoJsonReq stReq) {
        return new GetAllSubInfoJsonRequest(mContext, mServantName, stReq);
    }

    public GetStockSubRequest newGetStockSubRequest(HGetStockSubReq stReq) {
        return new GetStockSubRequest(mContext, mServantName, stReq);
    }

    public GetSubInfoRequest newGetSubInfoRequest(HGetSubInfoReq stReq) {
        return new GetSubInfoRequest(mContext, mServantName, stReq);
    }

    public GetSubInfoJsonRequest newGetSubInfoJsonRequest(HGetSubInfoJsonReq stReq) {
        return new GetSubInfoJsonRequest(mContext, mServantName, stReq);
    }

    public GetUsrAllSubRequest newGetUsrAllSubRequest(HGetUsrAllSubReq stReq) {
        return new GetUsrAllSubRequest(mContext, mServantName, stReq);
    }

    public SubAlarmRequest newSubAlarmRequest(HSubAlarmReq stReq) {
        return new SubAlarmRequest(mContext, mServantName, stReq);
    }

    public SubPriceAlarmRequest newSubPriceAlarmRequest(HSubPriceAlarmReq stReq) {
        return new SubPriceAlarmRequest(mContext, mServantName, stReq);
    }

    /**
     * Takes the same HSubPriceAlarmReq type as newSubPriceAlarmRequest but targets
     * "subPriceAlarmEx", whose parsed result also carries a struct.
     */
    public SubPriceAlarmExRequest newSubPriceAlarmExRequest(HSubPriceAlarmReq stReq) {
        return new SubPriceAlarmExRequest(mContext, mServantName, stReq);
    }

    /**
     * Result of subPriceAlarmEx: _ret holds the return code and stRsp the struct read under
     * "stRsp", typed HSubPriceAlarmReq.
     */
    public static final class SubPriceAlarmExResponse {
        public final int _ret;
        public final HSubPriceAlarmReq stRsp;

        public SubPriceAlarmExResponse(int _ret, HSubPriceAlarmReq stRsp) {
            this._ret = _ret;
            this.stRsp = stRsp;
        }
    }

    /**
     * Binds one HSubPriceAlarmReq to the "subPriceAlarmEx" operation; the request struct is stored
     * as given, so later changes to it before the packet is built are picked up.
     */
    public static final class SubPriceAlarmExRequest extends TAFRequest<SubPriceAlarmExResponse> {

        private final HSubPriceAlarmReq stReq;

        public SubPriceAlarmExRequest(Context context, String servantName, HSubPriceAlarmReq stReq) {
            // Fixed operation name handed to TAFRequest together with the servant name; each
            // request class in this agent uses a different literal.
            super(context, servantName, "subPriceAlarmEx");
            this.stReq = stReq;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            // Every request class puts its struct under the same key "stReq", so only the
            // operation name tells the calls apart.
            packet.put("stReq", stReq);
        }

        @Override
        public SubPriceAlarmExResponse parseResponse(UniPacketAndroid packet) {
            // The return code is stored under the empty-string key, and 0 is passed as the default
            // argument of get.
            int _ret = packet.get("", 0);
            // A fresh HSubPriceAlarmReq is passed as the default argument, and stRsp holds
            // whatever get returns for "stRsp".
            HSubPriceAlarmReq stRsp = packet.get("stRsp", new HSubPriceAlarmReq());
            return new SubPriceAlarmExResponse(_ret, stRsp);
        }
    }

    /**
     * Result of subPriceAlarm, holding only the return code.
     */
    public static final class SubPriceAlarmResponse {
        public final int _ret;

        public SubPriceAlarmResponse(int _ret) {
            this._ret = _ret;
        }
    }

    public static final class SubPriceAlarmRequest extends TAFRequest<SubPriceAlarmResponse> {

        private final HSubPriceAlarmReq stReq;

        public SubPriceAlarmRequest(Context context, String servantName, HSubPriceAlarmReq stReq) {
            super(context, servantName, "subPriceAlarm");
            this.stReq = stReq;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public SubPriceAlarmResponse parseResponse(UniPacketAndroid packet) {
            // Only the return code is read; no "stRsp" entry is looked up for this operation.
            int _ret = packet.get("", 0);
            return new SubPriceAlarmResponse(_ret);
        }
    }

    public static final class SubAlarmResponse {
        public final int _ret;

        public SubAlarmResponse(int _ret) {
            this._ret = _ret;
        }
    }

    /**
     * Binds an HSubAlarmReq to "subAlarm"; its parsed result is only the return code.
     */
    public static final class SubAlarmRequest extends TAFRequest<SubAlarmResponse> {

        private final HSubAlarmReq stReq;

        public SubAlarmRequest(Context context, String servantName, HSubAlarmReq stReq) {
            super(context, servantName, "subAlarm");
            this.stReq = stReq;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public SubAlarmResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            return new SubAlarmResponse(_ret);
        }
    }

    /**
     * Result of getUsrAllSub: the return code plus an HGetUsrAllSubRsp.
     */
    public static final class GetUsrAllSubResponse {
        public final int _ret;
        public final HGetUsrAllSubRsp stRsp;

        public GetUsrAllSubResponse(int _ret, HGetUsrAllSubRsp stRsp) {
            this._ret = _ret;
            this.stRsp = stRsp;
        }
    }

    public static final class GetUsrAllSubRequest extends TAFRequest<GetUsrAllSubResponse> {

        private final HGetUsrAllSubReq stReq;

        public GetUsrAllSubRequest(Context context, String servantName, HGetUsrAllSubReq stReq) {
            super(context, servantName, "getUsrAllSub");
            this.stReq = stReq;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public GetUsrAllSubResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            // A new HGetUsrAllSubRsp is passed as the default argument for the "stRsp" lookup.
            HGetUsrAllSubRsp stRsp = packet.get("stRsp", new HGetUsrAllSubRsp());
            return new GetUsrAllSubResponse(_ret, stRsp);
        }
    }

    public static final class GetSubInfoJsonResponse {
        public final int _ret;
        public final HGetSubInfoJsonRsp stRsp;

        public GetSubInfoJsonResponse(int _ret, HGetSubInfoJsonRsp stRsp) {
            this._ret = _ret;
            this.stRsp = stRsp;
        }
    }

    public static final class GetSubInfoJsonRequest extends TAFRequest<GetSubInfoJsonResponse> {

        private final HGetSubInfoJsonReq stReq;

        public GetSubInfoJsonRequest(Context context, String servantName, HGetSubInfoJsonReq stReq) {
            super(context, servantName, "getSubInfoJson");
            this.stReq = stReq;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public GetSubInfoJsonResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            // Same pattern as the other struct-returning calls: a fresh HGetSubInfoJsonRsp is
            // passed as the default argument to get.
            HGetSubInfoJsonRsp stRsp = packet.get("stRsp", new HGetSubInfoJsonRsp());
            return new GetSubInfoJsonResponse(_ret, stRsp);
        }
    }

    public static final class GetSubInfoResponse {
        public final int _ret;
        public final HGetSubInfoRsp stRsp;

        public GetSubInfoResponse(int _ret, HGetSubInfoRsp stRsp) {
            this._ret = _ret;
            this.stRsp = stRsp;
        }
    }

    public static final class GetSubInfoRequest extends TAFRequest<GetSubInfoResponse> {

        private final HGetSubInfoReq stReq;

        public GetSubInfoRequest(Context context, String servantName, HGetSubInfoReq stReq) {
            super(context, servantName, "getSubInfo");
            this.stReq = stReq;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public GetSubInfoResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            // A new HGetSubInfoRsp is passed as the default argument for the "stRsp" lookup.
            HGetSubInfoRsp stRsp = packet.get("stRsp", new HGetSubInfoRsp());
            return new GetSubInfoResponse(_ret, stRsp);
        }
    }

    public static final class GetStockSubResponse {
        public final int _ret;
        public final HGetStockSubRsp stRsp;

        public GetStockSubResponse(int _ret, HGetStockSubRsp stRsp) {
            this._ret = _ret;
            this.stRsp = stRsp;
        }
    }

    public static final class GetStockSubRequest extends TAFRequest<GetStockSubResponse> {

        private final HGetStockSubReq stReq;

        public GetStockSubRequest(Context context, String servantName, HGetStockSubReq stReq) {
            super(context, servantName, "getStockSub");
            this.stReq = stReq;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public GetStockSubResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            // A new HGetStockSubRsp is passed as the default argument for the "stRsp" lookup.
            HGetStockSubRsp stRsp = packet.get("stRsp", new HGetStockSubRsp());
            return new GetStockSubResponse(_ret, stRsp);
        }
    }

    public static final class GetAllSubInfoJsonResponse {
        public final int _ret;
        public final HGetSubInfoJsonRsp stRsp;

        public GetAllSubInfoJsonResponse(int _ret, HGetSubInfoJsonRsp stRsp) {
            this._ret = _ret;
            this.stRsp = stRsp;
        }
    }

    public static final class GetAllSubInfoJsonRequest extends TAFRequest<GetAllSubInfoJsonResponse> {

        private final HGetAllSubInfoJsonReq stReq;

        /**
         * Sends an HGetAllSubInfoJsonReq under the operation "getAllSubInfoJson".
         */
        public GetAllSubInfoJsonRequest(Context context, String servantName, HGetAllSubInfoJsonReq stReq) {
            super(context, servantName, "getAllSubInfoJson");
            this.stReq = stReq;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public GetAllSubInfoJsonResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            // The result struct is an HGetSubInfoJsonRsp, shared with GetSubInfoJsonRequest, so
            // changes to that type affect both calls.
            HGetSubInfoJsonRsp stRsp = packet.get("stRsp", new HGetSubInfoJsonRsp());
            return new GetAllSubInfoJsonResponse(_ret, stRsp);
        }
    }

    public static final class DelPriceAlarmResponse {
        public final int _ret;

        public DelPriceAlarmResponse(int _ret) {
            this._ret = _ret;
        }
    }

    public static final class DelPriceAlarmRequest extends TAFRequest<DelPriceAlarmResponse> {

        private final HDelSubInfoReq stReq;

        public DelPriceAlarmRequest(Context context, String servantName, HDelSubInfoReq stReq) {
            super(context, servantName, "delPriceAlarm");
            this.stReq = stReq;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public DelPriceAlarmResponse parseResponse(UniPacketAndroid packet) {
            // delPriceAlarm reports only its return code.
            int _ret = packet.get("", 0);
            return new DelPriceAlarmResponse(_ret);
        }
    }

    public static final class BatchDelSubResponse {
        public final int _ret;

        public BatchDelSubResponse(int _ret) {
            this._ret = _ret;
        }
    }

    public static final class BatchDelSubRequest extends TAFRequest<BatchDelSubResponse> {

        private final HBatchDelSubReq stReq;

        public BatchDelSubRequest(Context context, String servantName, HBatchDelSubReq stReq) {
            super(context, servantName, "batchDelSub");
            this.stReq = stReq;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public BatchDelSubResponse parseResponse(UniPacketAndroid packet) {
            // batchDelSub reports only its return code, with 0 as the default argument.
            int _ret = packet.get("", 0);
            return new BatchDelSubResponse(_ret);
        }
    }
}
