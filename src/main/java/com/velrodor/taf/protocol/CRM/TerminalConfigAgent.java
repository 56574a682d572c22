/*
 * Builds remote-call requests for two operations, getAppIndexIcon and getAppIconMore, on the
 * servant named at construction. Each new-request method returns a fresh TAFRequest subclass bound
 * to the agent's context and servant name. The request fills a UniPacketAndroid in buildRequest
 * and turns the reply packet into an immutable response holder in parseResponse. Both operations
 * reply with an AppIndexIconRsp under "rsp".
 */
package com.velrodor.taf.protocol.CRM;

import android.content.Context;

import com.velrodor.taf.network.TAFRequest;
import com.velrodor.taf.wup.UniPacketAndroid;

public final class TerminalConfigAgent {

    private final Context mContext;
    private final String mServantName;

    public TerminalConfigAgent(Context context, String servantName) {
        // Only the application context is kept, so the agent does not hold on to the context that
        // was passed in, such as an Activity.
        mContext = context.getApplicationContext();
        mServantName = servantName;
    }

    public GetAppIconMoreRequest newGetAppIconMoreRequest(getAppIconMoreReq req) {
        return new GetAppIconMoreRequest(mContext, mServantName, req);
    }

    public GetAppIndexIconRequest newGetAppIndexIconRequest() {
        return new GetAppIndexIconRequest(mContext, mServantName);
    }

    public static final class GetAppIndexIconResponse {
        public final int _ret;
        public final AppIndexIconRsp rsp;

        public GetAppIndexIconResponse(int ret, AppIndexIconRsp rsp) {
            this._ret = ret;
            this.rsp = rsp;
        }
    }

    public static final class GetAppIndexIconRequest extends TAFRequest<GetAppIndexIconResponse> {

        public GetAppIndexIconRequest(Context context, String servantName) {
            super(context, servantName, "getAppIndexIcon");
        }

        @Override
        public GetAppIndexIconResponse parseResponse(UniPacketAndroid uniPacketAndroid) {
            // The int entry is asked for with 0 as its prototype value. A new AppIndexIconRsp is
            // passed so the packet knows which struct type to decode "rsp" into.
            return new GetAppIndexIconResponse(uniPacketAndroid.get("", 0), uniPacketAndroid.get("rsp", new AppIndexIconRsp()));
        }

        /**
         * getAppIndexIcon takes no arguments, so nothing is put into the packet.
         */
        @Override
        public void buildRequest(UniPacketAndroid uniPacketAndroid) {
        }
    }

    public static final class GetAppIconMoreResponse {
        public final int _ret;
        public final AppIndexIconRsp rsp;

        public GetAppIconMoreResponse(int ret, AppIndexIconRsp rsp) {
            this._ret = ret;
            this.rsp = rsp;
        }
    }

    public static final class GetAppIconMoreRequest extends TAFRequest<GetAppIconMoreResponse> {

        private final getAppIconMoreReq req;

        public GetAppIconMoreRequest(Context context, String servantName, getAppIconMoreReq req) {
            super(context, servantName, "getAppIconMore");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid uniPacketAndroid) {
            // The request struct goes in under the key "req", which differs from the "stReq" key
            // that UserRelationAgent uses.
            uniPacketAndroid.put("req", this.req);
        }

        @Override
        public GetAppIconMoreResponse parseResponse(UniPacketAndroid uniPacketAndroid) {
            return new GetAppIconMoreResponse(uniPacketAndroid.get("", 0), uniPacketAndroid.get("rsp", new AppIndexIconRsp()));
        }
    }
}
