/*
 * Builds outgoing requests for six push calls and turns each reply into one int result. The agent
 * stores a context and a servant name once, and each factory method passes both to a nested
 * request class, together with the caller's payload. Each request class gives its function name to
 * TAFRequest and puts its one payload into the outgoing UniPacketAndroid under a key equal to its
 * field name. It then reads the reply into a response object that holds one final int. The agent
 * keeps no per-request state, so one instance can create any number of requests.
 */
package com.velrodor.taf.protocol.IC;

import android.content.Context;

import com.velrodor.taf.network.TAFRequest;
import com.velrodor.taf.wup.UniPacketAndroid;

/**
 * Factory for the six request types below; both fields are fixed at construction and handed to
 * every request it creates.
 */
public final class PushHqDataAgent {

    /**
     * Holds the application context rather than the one passed in, so requests built here do not
     * keep an Activity or other short-lived context reachable.
     */
    private final Context mContext;
    private final String mServantName;

    /**
     * context must be non-null because getApplicationContext is called on it at once; servantName
     * is stored as given, with no check.
     */
    public PushHqDataAgent(Context context, String servantName) {
        mContext = context.getApplicationContext();
        mServantName = servantName;
    }

    /**
     * Each factory method forwards the stored context and servant name with its argument
     * unchanged; the payload is passed by reference, so changes to it after this call are seen by
     * the request.
     */
    public PushBlockChangeDataRequest newPushBlockChangeDataRequest(SPushBlockChangeData data) {
        return new PushBlockChangeDataRequest(mContext, mServantName, data);
    }

    public PushBlockChangeDataNewRequest newPushBlockChangeDataNewRequest(SPushBlockChangeDataNew data) {
        return new PushBlockChangeDataNewRequest(mContext, mServantName, data);
    }

    public PushLeadBlkInfoRequest newPushLeadBlkInfoRequest(SPushLeadBlkInfo info) {
        return new PushLeadBlkInfoRequest(mContext, mServantName, info);
    }

    /**
     * The date goes through as a bare int, with no range or format check at this level.
     */
    public PushNewTradeDateRequest newPushNewTradeDateRequest(int newDate) {
        return new PushNewTradeDateRequest(mContext, mServantName, newDate);
    }

    public PushShortLineDataRequest newPushShortLineDataRequest(SPushShortLineData data) {
        return new PushShortLineDataRequest(mContext, mServantName, data);
    }

    public PushStockQtRecRequest newPushStockQtRecRequest(SPushQtRec rec) {
        return new PushStockQtRecRequest(mContext, mServantName, rec);
    }

    /**
     * Request for the pushStockQtRec function; its only state beyond TAFRequest is the payload
     * reference.
     */
    public static final class PushStockQtRecRequest extends TAFRequest<PushStockQtRecResponse> {

        private final SPushQtRec sPushQtRec;

        /**
         * @param context     上下文
         * @param servantName 服务名称
         * @param sPushQtRec  行情列表
         */
        public PushStockQtRecRequest(Context context, String servantName, SPushQtRec sPushQtRec) {
            // Passes pushStockQtRec as the function name; each request class here uses its own
            // class name with a lowercase first letter and without the Request suffix.
            super(context, servantName, "pushStockQtRec");
            this.sPushQtRec = sPushQtRec;
        }

        /**
         * Adds the payload to the outgoing packet under the key sPushQtRec, which equals the field
         * name; every buildRequest in this class follows that rule.
         */
        @Override
        public void buildRequest(UniPacketAndroid request) {
            request.put("sPushQtRec", sPushQtRec);
        }

        /**
         * Reads the reply entry under the empty key, with the int literal 0 as the second
         * argument, and wraps the result; all six parseResponse methods do exactly this.
         */
        @Override
        public PushStockQtRecResponse parseResponse(UniPacketAndroid response) {
            return new PushStockQtRecResponse(response.get("", 0));
        }
    }

    /**
     * Immutable holder of the int read from the pushStockQtRec reply; _ret is public and final, so
     * callers read it directly.
     */
    public static final class PushStockQtRecResponse {

        public final int _ret;

        /**
         * @param _ret 返回值
         */
        public PushStockQtRecResponse(int _ret) {
            this._ret = _ret;
        }
    }

    /**
     * Same shape as the quote request, but it carries an SPushShortLineData whose map values are
     * arrays of short-line strategies.
     */
    public static final class PushShortLineDataRequest extends TAFRequest<PushShortLineDataResponse> {

        private final SPushShortLineData sPushShortLineData;

        /**
         * @param context            上下文
         * @param servantName        服务名称
         * @param sPushShortLineData 短线信号
         */
        public PushShortLineDataRequest(Context context, String servantName, SPushShortLineData sPushShortLineData) {
            super(context, servantName, "pushShortLineData");
            this.sPushShortLineData = sPushShortLineData;
        }

        @Override
        public void buildRequest(UniPacketAndroid request) {
            // The key sPushShortLineData matches the field name and the payload class name with
            // its first letter lowered.
            request.put("sPushShortLineData", sPushShortLineData);
        }

        @Override
        public PushShortLineDataResponse parseResponse(UniPacketAndroid response) {
            return new PushShortLineDataResponse(response.get("", 0));
        }
    }

    public static final class PushShortLineDataResponse {

        public final int _ret;

        /**
         * @param _ret 返回值
         */
        public PushShortLineDataResponse(int _ret) {
            this._ret = _ret;
        }
    }

    /**
     * Only request here whose payload is a primitive: iNewDate goes into the packet as an int, not
     * as a JceStruct.
     */
    public static final class PushNewTradeDateRequest extends TAFRequest<PushNewTradeDateResponse> {

        private final int iNewDate;

        /**
         * @param context    上下文
         * @param servantName 服务名称
         * @param iNewDate   新交易日期
         */
        public PushNewTradeDateRequest(Context context, String servantName, int iNewDate) {
            super(context, servantName, "pushNewTradeDate");
            this.iNewDate = iNewDate;
        }

        @Override
        public void buildRequest(UniPacketAndroid request) {
            // No struct wraps the int, so the key iNewDate alone identifies the value in the
            // packet.
            request.put("iNewDate", iNewDate);
        }

        @Override
        public PushNewTradeDateResponse parseResponse(UniPacketAndroid response) {
            return new PushNewTradeDateResponse(response.get("", 0));
        }
    }

    public static final class PushNewTradeDateResponse {

        public final int _ret;

        /**
         * @param _ret 返回值
         */
        public PushNewTradeDateResponse(int _ret) {
            this._ret = _ret;
        }
    }

    /**
     * pushLeadBlkInfo request; the payload maps Integer keys to arrays of SLeadBlkInfo.
     */
    public static final class PushLeadBlkInfoRequest extends TAFRequest<PushLeadBlkInfoResponse> {

        private final SPushLeadBlkInfo sPushLeadBlkInfo;

        /**
         * @param context           上下文
         * @param servantName       服务名称
         */
        public PushLeadBlkInfoRequest(Context context, String servantName, SPushLeadBlkInfo sPushLeadBlkInfo) {
            super(context, servantName, "pushLeadBlkInfo");
            this.sPushLeadBlkInfo = sPushLeadBlkInfo;
        }

        @Override
        public void buildRequest(UniPacketAndroid request) {
            request.put("sPushLeadBlkInfo", sPushLeadBlkInfo);
        }

        @Override
        public PushLeadBlkInfoResponse parseResponse(UniPacketAndroid response) {
            return new PushLeadBlkInfoResponse(response.get("", 0));
        }
    }

    public static final class PushLeadBlkInfoResponse {

        public final int _ret;

        /**
         * @param _ret 返回值
         */
        public PushLeadBlkInfoResponse(int _ret) {
            this._ret = _ret;
        }
    }

    /**
     * Differs from PushBlockChangeDataRequest only in payload: a map from Integer to SBlockChange
     * arrays instead of one bare array.
     */
    public static final class PushBlockChangeDataNewRequest extends TAFRequest<PushBlockChangeDataNewResponse> {

        private final SPushBlockChangeDataNew sPushBlockChangeDataNew;

        /**
         * @param context                上下文
         * @param servantName            服务名称
         */
        public PushBlockChangeDataNewRequest(Context context, String servantName, SPushBlockChangeDataNew sPushBlockChangeDataNew) {
            super(context, servantName, "pushBlockChangeDataNew");
            this.sPushBlockChangeDataNew = sPushBlockChangeDataNew;
        }

        @Override
        public void buildRequest(UniPacketAndroid request) {
            request.put("sPushBlockChangeDataNew", sPushBlockChangeDataNew);
        }

        @Override
        public PushBlockChangeDataNewResponse parseResponse(UniPacketAndroid response) {
            return new PushBlockChangeDataNewResponse(response.get("", 0));
        }
    }

    public static final class PushBlockChangeDataNewResponse {

        public final int _ret;

        /**
         * @param _ret 返回值
         */
        public PushBlockChangeDataNewResponse(int _ret) {
            this._ret = _ret;
        }
    }

    /**
     * Carries the flat array form of block-change records, wrapped in SPushBlockChangeData.
     */
    public static final class PushBlockChangeDataRequest extends TAFRequest<PushBlockChangeDataResponse> {

        private final SPushBlockChangeData sPushBlockChangeData;

        /**
         * @param context             上下文
         * @param servantName        服务名称
         * @param sPushBlockChangeData 板块异动数据
         */
        public PushBlockChangeDataRequest(Context context, String servantName, SPushBlockChangeData sPushBlockChangeData) {
            super(context, servantName, "pushBlockChangeData");
            this.sPushBlockChangeData = sPushBlockChangeData;
        }

        @Override
        public void buildRequest(UniPacketAndroid request) {
            request.put("sPushBlockChangeData", sPushBlockChangeData);
        }

        @Override
        public PushBlockChangeDataResponse parseResponse(UniPacketAndroid response) {
            return new PushBlockChangeDataResponse(response.get("", 0));
        }
    }

    /**
     * Like the other five responses, it exposes one final _ret set once from parseResponse.
     */
    public static final class PushBlockChangeDataResponse {

        public final int _ret;

        /**
         * @param _ret 返回值
         */
        public PushBlockChangeDataResponse(int _ret) {
            this._ret = _ret;
        }
    }
}
