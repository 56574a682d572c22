/*
 * Client-side proxy for one servant that offers three calls: notifyIndex, pushIndex and
 * pushAllMFlow. Each call has a factory method returning a TAFRequest subclass. Every request
 * shares the agent's application context and servant name, stores its struct under key "req" in
 * buildRequest, and reads an int from the empty key in parseResponse. Only NotifyIndexRequest also
 * decodes a body, an SNotifyIndexRsp under key "rsp".
 */
package com.velrodor.taf.protocol.HQSys;

import android.content.Context;

import com.velrodor.taf.network.TAFRequest;
import com.velrodor.taf.wup.UniPacketAndroid;

/**
 * 提供给客户端使用的Servant代理类
 */
public final class NotifyIndexAgent {

    /**
     * 构造
     *
     * @param context 上下文对象
     * @param obj 服务地址
     */
    public NotifyIndexAgent(Context context, String obj) {
        // The application context is kept so requests made later from this agent do not depend on
        // the lifetime of the caller's context.
        mContext = context.getApplicationContext();
        mServantName = obj;
    }

    /**
     * Each factory returns a new request that holds the given struct by reference, with the same
     * servant name for all three calls.
     */
    public NotifyIndexRequest newNotifyIndexRequest(SNotifyIndexReq req) {
        return new NotifyIndexRequest(mContext, mServantName, req);
    }

    public PushAllMFlowRequest newPushAllMFlowRequest(SPushMFlowReq req) {
        return new PushAllMFlowRequest(mContext, mServantName, req);
    }

    public PushIndexRequest newPushIndexRequest(SPushIndexReq req) {
        return new PushIndexRequest(mContext, mServantName, req);
    }

    public static final class PushIndexResponse {

        public final int _ret;

        public PushIndexResponse(int _ret) {
            this._ret = _ret;
        }
    }

    public static final class PushIndexRequest extends TAFRequest<PushIndexResponse> {

        private final SPushIndexReq req;

        public PushIndexRequest(Context context, String obj, SPushIndexReq req) {
            // The function name passed to super selects the remote method, so it has to match the
            // servant's function name exactly.
            super(context, obj, "pushIndex");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("req", this.req);
        }

        @Override
        public PushIndexResponse parseResponse(UniPacketAndroid packet) {
            // The int stored under the empty key becomes _ret, with 0 passed as the default.
            return new PushIndexResponse(packet.get("", 0));
        }
    }

    public static final class PushAllMFlowResponse {

        public final int _ret;

        public PushAllMFlowResponse(int _ret) {
            this._ret = _ret;
        }
    }

    public static final class PushAllMFlowRequest extends TAFRequest<PushAllMFlowResponse> {

        private final SPushMFlowReq req;

        public PushAllMFlowRequest(Context context, String obj, SPushMFlowReq req) {
            super(context, obj, "pushAllMFlow");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("req", this.req);
        }

        @Override
        public PushAllMFlowResponse parseResponse(UniPacketAndroid packet) {
            return new PushAllMFlowResponse(packet.get("", 0));
        }
    }

    /**
     * Unlike the other two response classes here, which carry only _ret, this one also carries the
     * decoded SNotifyIndexRsp.
     */
    public static final class NotifyIndexResponse {

        public final int _ret;

        public final SNotifyIndexRsp rsp;

        public NotifyIndexResponse(int _ret, SNotifyIndexRsp rsp) {
            this._ret = _ret;
            this.rsp = rsp;
        }
    }

    public static final class NotifyIndexRequest extends TAFRequest<NotifyIndexResponse> {

        private final SNotifyIndexReq req;

        public NotifyIndexRequest(Context context, String obj, SNotifyIndexReq req) {
            super(context, obj, "notifyIndex");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("req", this.req);
        }

        @Override
        public NotifyIndexResponse parseResponse(UniPacketAndroid packet) {
            // The empty key yields the int return value and key "rsp" yields the struct; the new
            // SNotifyIndexRsp is passed as the default and type template.
            return new NotifyIndexResponse(packet.get("", 0), packet.get("rsp", new SNotifyIndexRsp()));
        }
    }

    private final Context mContext;

    private final String mServantName;
}
