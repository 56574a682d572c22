/*
 * Client-side factory for four remote calls on one servant: getStockSortMsg, getUserMsg,
 * getUserStockMsg and pushUserMsg. Each nested request subclass of TAFRequest stores its request
 * struct and puts it into the UniPacketAndroid under the key "stReq". Each one parses the reply
 * into a small immutable response object. The agent holds the shared context and servant name, and
 * its new...Request methods bind them into a fresh request object on every call.
 */
package com.velrodor.taf.protocol.HQExtend;

import android.content.Context;

import com.velrodor.taf.network.TAFRequest;
import com.velrodor.taf.wup.UniPacketAndroid;

public final class PushCacheAgent {
    /**
     * Stores the application context taken from the caller's context, so the agent does not keep a
     * reference to a shorter-lived context.
     */
    private final Context mContext;
    /**
     * Servant name passed to every request this agent builds.
     */
    private final String mServantName;

    /**
     * Result of getStockSortMsg: the int return code and the decoded response struct.
     */
    public static final class GetStockSortMsgResponse {
        public final int _ret;
        public final HGetStockSortMsgRsp stRsp;

        public GetStockSortMsgResponse(int ret, HGetStockSortMsgRsp stRsp) {
            this._ret = ret;
            this.stRsp = stRsp;
        }
    }

    /**
     * Request bound to the remote method name "getStockSortMsg"; the name given to super must
     * match the server's method.
     */
    public static final class GetStockSortMsgRequest extends TAFRequest<GetStockSortMsgResponse> {
        private final HGetStockSortMsgReq stReq;

        public GetStockSortMsgRequest(Context context, String servantName, HGetStockSortMsgReq stReq) {
            super(context, servantName, "getStockSortMsg");
            this.stReq = stReq;
        }

        @Override // com.velrodor.taf.network.TAFRequest
        public void buildRequest(UniPacketAndroid uniPacketAndroid) {
            // The parameter key "stReq" is shared by all four requests here and must match the
            // server's parameter name.
            uniPacketAndroid.put("stReq", this.stReq);
        }

        @Override // com.velrodor.taf.network.TAFRequest
        public GetStockSortMsgResponse parseResponse(UniPacketAndroid uniPacketAndroid) {
            // Reads an int with fallback 0 and the struct under "stRsp", passing a fresh empty
            // HGetStockSortMsgRsp as the fallback and type template.
            return new GetStockSortMsgResponse(uniPacketAndroid.get("", 0), uniPacketAndroid.get("stRsp", new HGetStockSortMsgRsp()));
        }
    }

    /**
     * Result of getUserMsg: the return code and the user-message response struct.
     */
    public static final class GetUserMsgResponse {
        public final int _ret;
        public final HGetUserMsgRsp stRsp;

        public GetUserMsgResponse(int ret, HGetUserMsgRsp stRsp) {
            this._ret = ret;
            this.stRsp = stRsp;
        }
    }

    public static final class GetUserMsgRequest extends TAFRequest<GetUserMsgResponse> {
        private final HGetUserMsgReq stReq;

        public GetUserMsgRequest(Context context, String servantName, HGetUserMsgReq stReq) {
            // Uses the remote method name "getUserMsg".
            super(context, servantName, "getUserMsg");
            this.stReq = stReq;
        }

        @Override // com.velrodor.taf.network.TAFRequest
        public void buildRequest(UniPacketAndroid uniPacketAndroid) {
            uniPacketAndroid.put("stReq", this.stReq);
        }

        @Override // com.velrodor.taf.network.TAFRequest
        public GetUserMsgResponse parseResponse(UniPacketAndroid uniPacketAndroid) {
            // Same parsing pattern: an int with fallback 0 and an HGetUserMsgRsp under "stRsp".
            return new GetUserMsgResponse(uniPacketAndroid.get("", 0), uniPacketAndroid.get("stRsp", new HGetUserMsgRsp()));
        }
    }

    /**
     * getUserStockMsg reuses HGetUserMsgRsp as its response type, the same struct that getUserMsg
     * returns.
     */
    public static final class GetUserStockMsgResponse {
        public final int _ret;
        public final HGetUserMsgRsp stRsp;

        public GetUserStockMsgResponse(int ret, HGetUserMsgRsp stRsp) {
            this._ret = ret;
            this.stRsp = stRsp;
        }
    }

    public static final class GetUserStockMsgRequest extends TAFRequest<GetUserStockMsgResponse> {
        private final HGetUserStockMsgReq stReq;

        public GetUserStockMsgRequest(Context context, String servantName, HGetUserStockMsgReq stReq) {
            // Uses the remote method name "getUserStockMsg", with an HGetUserStockMsgReq as its
            // parameter.
            super(context, servantName, "getUserStockMsg");
            this.stReq = stReq;
        }

        @Override // com.velrodor.taf.network.TAFRequest
        public void buildRequest(UniPacketAndroid uniPacketAndroid) {
            uniPacketAndroid.put("stReq", this.stReq);
        }

        @Override // com.velrodor.taf.network.TAFRequest
        public GetUserStockMsgResponse parseResponse(UniPacketAndroid uniPacketAndroid) {
            // Decodes "stRsp" as HGetUserMsgRsp, matching the field type of
            // GetUserStockMsgResponse.
            return new GetUserStockMsgResponse(uniPacketAndroid.get("", 0), uniPacketAndroid.get("stRsp", new HGetUserMsgRsp()));
        }
    }

    /**
     * pushUserMsg returns only a code, so this response has no struct field.
     */
    public static final class PushUserMsgResponse {
        public final int _ret;

        public PushUserMsgResponse(int ret) {
            this._ret = ret;
        }
    }

    public static final class PushUserMsgRequest extends TAFRequest<PushUserMsgResponse> {
        private final HPushUserMsgReq stReq;

        public PushUserMsgRequest(Context context, String servantName, HPushUserMsgReq stReq) {
            super(context, servantName, "pushUserMsg");
            this.stReq = stReq;
        }

        @Override // com.velrodor.taf.network.TAFRequest
        public void buildRequest(UniPacketAndroid uniPacketAndroid) {
            uniPacketAndroid.put("stReq", this.stReq);
        }

        @Override // com.velrodor.taf.network.TAFRequest
        public PushUserMsgResponse parseResponse(UniPacketAndroid uniPacketAndroid) {
            // Only the int result is read, with fallback 0; no "stRsp" lookup is made.
            return new PushUserMsgResponse(uniPacketAndroid.get("", 0));
        }
    }

    public PushCacheAgent(Context context, String servantName) {
        // getApplicationContext is called on the argument, so a null context fails here at
        // construction.
        this.mContext = context.getApplicationContext();
        this.mServantName = servantName;
    }

    /**
     * Each factory call builds a new request from the shared context and servant name together
     * with the given struct.
     */
    public GetStockSortMsgRequest newGetStockSortMsgRequest(HGetStockSortMsgReq req) {
        return new GetStockSortMsgRequest(this.mContext, this.mServantName, req);
    }

    public GetUserMsgRequest newGetUserMsgRequest(HGetUserMsgReq req) {
        return new GetUserMsgRequest(this.mContext, this.mServantName, req);
    }

    public GetUserStockMsgRequest newGetUserStockMsgRequest(HGetUserStockMsgReq req) {
        return new GetUserStockMsgRequest(this.mContext, this.mServantName, req);
    }

    public PushUserMsgRequest newPushUserMsgRequest(HPushUserMsgReq req) {
        return new PushUserMsgRequest(this.mContext, this.mServantName, req);
    }
}
