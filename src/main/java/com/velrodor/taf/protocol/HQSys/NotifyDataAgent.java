/*
 * Client-side proxy with one call, pushData, on the servant named at construction. The factory
 * method binds the agent's context and servant name to a PushDataRequest. That request puts its
 * SPushDataReq under key "req", and its response parser wraps the int found under the empty key,
 * defaulting to 0, as PushDataResponse._ret.
 */
package com.velrodor.taf.protocol.HQSys;

import android.content.Context;

import com.velrodor.taf.network.TAFRequest;
import com.velrodor.taf.wup.UniPacketAndroid;

/**
 * 提供给客户端使用的Servant代理类
 */
public final class NotifyDataAgent {

    /**
     * 构造
     *
     * @param context 上下文对象
     * @param obj 服务地址
     */
    public NotifyDataAgent(Context context, String obj) {
        // Keeping the application context, not the context passed in, stops every request from
        // holding on to a short-lived context such as an activity.
        mContext = context.getApplicationContext();
        mServantName = obj;
    }

    public PushDataRequest newPushDataRequest(SPushDataReq req) {
        return new PushDataRequest(mContext, mServantName, req);
    }

    public static final class PushDataResponse {

        public final int _ret;

        public PushDataResponse(int _ret) {
            this._ret = _ret;
        }
    }

    public static final class PushDataRequest extends TAFRequest<PushDataResponse> {

        private final SPushDataReq req;

        public PushDataRequest(Context context, String obj, SPushDataReq req) {
            // The third argument names the remote function being called.
            super(context, obj, "pushData");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("req", this.req);
        }

        @Override
        public PushDataResponse parseResponse(UniPacketAndroid packet) {
            // The int stored under the empty key becomes _ret; 0 is passed in as the default
            // value.
            return new PushDataResponse(packet.get("", 0));
        }
    }

    private final Context mContext;

    private final String mServantName;
}
