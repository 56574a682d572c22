/*
 * Creates remote-call requests for five operations of the servant named at construction:
 * shareStat, notifyLogin, getUserInviteUserCount, getShareStat and buildRelation. Each new-request
 * method pairs the agent's application context and servant name with a request struct supplied by
 * the caller. Every request class puts that struct under "stReq" in buildRequest. In parseResponse
 * it builds an immutable holder from the packet's int entry and its "stRsp" struct. Apart from
 * their struct types, the five calls differ only in the operation name each one passes to
 * TAFRequest.
 */
package com.velrodor.taf.protocol.CRM;

import android.content.Context;

import com.velrodor.taf.network.TAFRequest;
import com.velrodor.taf.wup.UniPacketAndroid;

public final class UserRelationAgent {

    private final Context mContext;
    private final String mServantName;

    public UserRelationAgent(Context context, String servantName) {
        // Keeps the application context rather than the caller's, so holding the agent does not
        // keep the given context alive.
        mContext = context.getApplicationContext();
        mServantName = servantName;
    }

    /**
     * The struct is kept by reference in the request and read only when buildRequest runs, so any
     * edits made to it before then are included.
     */
    public BuildRelationRequest newBuildRelationRequest(BuildRelationReq stReq) {
        return new BuildRelationRequest(mContext, mServantName, stReq);
    }

    public GetShareStatRequest newGetShareStatRequest(GetShareStatReq stReq) {
        return new GetShareStatRequest(mContext, mServantName, stReq);
    }

    public GetUserInviteUserCountRequest newGetUserInviteUserCountRequest(GetUserInviteUserCountReq stReq) {
        return new GetUserInviteUserCountRequest(mContext, mServantName, stReq);
    }

    public NotifyLoginRequest newNotifyLoginRequest(NotifyLoginReq stReq) {
        return new NotifyLoginRequest(mContext, mServantName, stReq);
    }

    public ShareStatRequest newShareStatRequest(ShareStatReq stReq) {
        return new ShareStatRequest(mContext, mServantName, stReq);
    }

    /**
     * Pairs the call's int result with the decoded ShareStatRsp; both fields are final, so the
     * holder never changes after it is created.
     */
    public static final class ShareStatResponse {
        public final int _ret;
        public final ShareStatRsp stRsp;

        public ShareStatResponse(int ret, ShareStatRsp stRsp) {
            this._ret = ret;
            this.stRsp = stRsp;
        }
    }

    public static final class ShareStatRequest extends TAFRequest<ShareStatResponse> {

        private final ShareStatReq stReq;

        public ShareStatRequest(Context context, String servantName, ShareStatReq stReq) {
            // "shareStat" is the operation name given to TAFRequest; the servant name comes from
            // the agent.
            super(context, servantName, "shareStat");
            this.stReq = stReq;
        }

        @Override
        public void buildRequest(UniPacketAndroid uniPacketAndroid) {
            uniPacketAndroid.put("stReq", this.stReq);
        }

        @Override
        public ShareStatResponse parseResponse(UniPacketAndroid uniPacketAndroid) {
            // The int entry is asked for with 0 as its prototype, and a fresh ShareStatRsp tells
            // the packet which struct to decode "stRsp" into. The four other parseResponse methods
            // follow the same pattern.
            return new ShareStatResponse(uniPacketAndroid.get("", 0), uniPacketAndroid.get("stRsp", new ShareStatRsp()));
        }
    }

    public static final class NotifyLoginResponse {
        public final int _ret;
        public final NotifyLoginRsp stRsp;

        public NotifyLoginResponse(int ret, NotifyLoginRsp stRsp) {
            this._ret = ret;
            this.stRsp = stRsp;
        }
    }

    /**
     * Same shape as ShareStatRequest; only the operation name and the request and response struct
     * types differ.
     */
    public static final class NotifyLoginRequest extends TAFRequest<NotifyLoginResponse> {

        private final NotifyLoginReq stReq;

        public NotifyLoginRequest(Context context, String servantName, NotifyLoginReq stReq) {
            super(context, servantName, "notifyLogin");
            this.stReq = stReq;
        }

        @Override
        public void buildRequest(UniPacketAndroid uniPacketAndroid) {
            uniPacketAndroid.put("stReq", this.stReq);
        }

        @Override
        public NotifyLoginResponse parseResponse(UniPacketAndroid uniPacketAndroid) {
            return new NotifyLoginResponse(uniPacketAndroid.get("", 0), uniPacketAndroid.get("stRsp", new NotifyLoginRsp()));
        }
    }

    public static final class GetUserInviteUserCountResponse {
        public final int _ret;
        public final GetUserInviteUserCountRsp stRsp;

        public GetUserInviteUserCountResponse(int ret, GetUserInviteUserCountRsp stRsp) {
            this._ret = ret;
            this.stRsp = stRsp;
        }
    }

    public static final class GetUserInviteUserCountRequest extends TAFRequest<GetUserInviteUserCountResponse> {

        private final GetUserInviteUserCountReq stReq;

        public GetUserInviteUserCountRequest(Context context, String servantName, GetUserInviteUserCountReq stReq) {
            super(context, servantName, "getUserInviteUserCount");
            this.stReq = stReq;
        }

        @Override
        public void buildRequest(UniPacketAndroid uniPacketAndroid) {
            uniPacketAndroid.put("stReq", this.stReq);
        }

        @Override
        public GetUserInviteUserCountResponse parseResponse(UniPacketAndroid uniPacketAndroid) {
            return new GetUserInviteUserCountResponse(uniPacketAndroid.get("", 0), uniPacketAndroid.get("stRsp", new GetUserInviteUserCountRsp()));
        }
    }

    /**
     * Unlike ShareStatResponse, stRsp here is a GetShareStatRsp, decoded for the getShareStat
     * operation rather than shareStat.
     */
    public static final class GetShareStatResponse {
        public final int _ret;
        public final GetShareStatRsp stRsp;

        public GetShareStatResponse(int ret, GetShareStatRsp stRsp) {
            this._ret = ret;
            this.stRsp = stRsp;
        }
    }

    public static final class GetShareStatRequest extends TAFRequest<GetShareStatResponse> {

        private final GetShareStatReq stReq;

        public GetShareStatRequest(Context context, String servantName, GetShareStatReq stReq) {
            super(context, servantName, "getShareStat");
            this.stReq = stReq;
        }

        @Override
        public void buildRequest(UniPacketAndroid uniPacketAndroid) {
            // Every request in this agent uses the same key, stReq, whatever the struct type, and
            // puts only that one argument into the packet.
            uniPacketAndroid.put("stReq", this.stReq);
        }

        @Override
        public GetShareStatResponse parseResponse(UniPacketAndroid uniPacketAndroid) {
            return new GetShareStatResponse(uniPacketAndroid.get("", 0), uniPacketAndroid.get("stRsp", new GetShareStatRsp()));
        }
    }

    public static final class BuildRelationResponse {
        public final int _ret;
        public final BuildRelationRsp stRsp;

        public BuildRelationResponse(int ret, BuildRelationRsp stRsp) {
            this._ret = ret;
            this.stRsp = stRsp;
        }
    }

    public static final class BuildRelationRequest extends TAFRequest<BuildRelationResponse> {

        private final BuildRelationReq stReq;

        public BuildRelationRequest(Context context, String servantName, BuildRelationReq stReq) {
            super(context, servantName, "buildRelation");
            this.stReq = stReq;
        }

        @Override
        public void buildRequest(UniPacketAndroid uniPacketAndroid) {
            uniPacketAndroid.put("stReq", this.stReq);
        }

        @Override
        public BuildRelationResponse parseResponse(UniPacketAndroid uniPacketAndroid) {
            return new BuildRelationResponse(uniPacketAndroid.get("", 0), uniPacketAndroid.get("stRsp", new BuildRelationRsp()));
        }
    }
}
