/*
 * Builds typed RPC requests for four remote operations on one servant. The agent holds an
 * application context and a servant name, and each factory copies them into a new request object
 * bound to a fixed operation string. Each request's buildRequest puts the caller's struct into the
 * packet under req. Its parseResponse reads the int stored under the empty key and the result
 * struct into an immutable response holder, and each operation has its own pair of Request and
 * Response classes.
 */
package com.velrodor.taf.protocol.NewsRecom;

import android.content.Context;

import com.velrodor.taf.network.TAFRequest;
import com.velrodor.taf.protocol.News.NewsContentReq;
import com.velrodor.taf.protocol.News.NewsContentRsp;
import com.velrodor.taf.protocol.News.NewsIdListReq;
import com.velrodor.taf.protocol.News.NewsListRsp;
import com.velrodor.taf.protocol.News.ResearchContentRsp;
import com.velrodor.taf.wup.UniPacketAndroid;

public final class UserInterfaceExAgent {
    private final Context mContext;
    private final String mServantName;

    public UserInterfaceExAgent(Context context, String servantName) {
        // Storing the application context means the agent does not keep the caller's Context, such
        // as an Activity; a null context fails here.
        this.mContext = context.getApplicationContext();
        this.mServantName = servantName;
    }

    /**
     * Each call makes a new request object, and the agent keeps no per-request state, so one agent
     * can create any number of requests.
     */
    public UserInterfaceExAgent.GetNewsContentRequest newGetNewsContentRequest(NewsContentReq req) {
        return new UserInterfaceExAgent.GetNewsContentRequest(this.mContext, this.mServantName, req);
    }

    public UserInterfaceExAgent.GetResearchContentRequest newGetResearchContentRequest(NewsContentReq req) {
        return new UserInterfaceExAgent.GetResearchContentRequest(this.mContext, this.mServantName, req);
    }

    public UserInterfaceExAgent.GetUserRecomRequest newGetUserRecomRequest(NewsIdListReq req) {
        return new UserInterfaceExAgent.GetUserRecomRequest(this.mContext, this.mServantName, req);
    }

    public UserInterfaceExAgent.NotifyUserOpRequest newNotifyUserOpRequest(NotifyUserOpReq req) {
        return new UserInterfaceExAgent.NotifyUserOpRequest(this.mContext, this.mServantName, req);
    }

    /**
     * _ret holds the int read under the empty key, and res holds the decoded NotifyUserOpRes.
     */
    public static final class NotifyUserOpResponse {
        public final int _ret;
        public final NotifyUserOpRes res;

        public NotifyUserOpResponse(int ret, NotifyUserOpRes res) {
            this._ret = ret;
            this.res = res;
        }
    }

    public static final class NotifyUserOpRequest extends TAFRequest<UserInterfaceExAgent.NotifyUserOpResponse> {
        private final NotifyUserOpReq req;

        public NotifyUserOpRequest(Context context, String servantName, NotifyUserOpReq req) {
            // Each request class fixes its own operation string here, and all four strings differ.
            super(context, servantName, "notifyUserOp");
            this.req = req;
        }

        public void buildRequest(UniPacketAndroid packet) {
            packet.put("req", this.req);
        }

        public UserInterfaceExAgent.NotifyUserOpResponse parseResponse(UniPacketAndroid packet) {
            // Both lookups pass a second argument: 0 for the int and a new NotifyUserOpRes for the
            // struct stored under res.
            return new UserInterfaceExAgent.NotifyUserOpResponse(packet.get("", 0), packet.get("res", new NotifyUserOpRes()));
        }
    }

    public static final class GetUserRecomResponse {
        public final int _ret;
        public final NewsListRsp res;

        public GetUserRecomResponse(int ret, NewsListRsp res) {
            this._ret = ret;
            this.res = res;
        }
    }

    public static final class GetUserRecomRequest extends TAFRequest<UserInterfaceExAgent.GetUserRecomResponse> {
        private final NewsIdListReq req;

        public GetUserRecomRequest(Context context, String servantName, NewsIdListReq req) {
            super(context, servantName, "getUserRecom");
            this.req = req;
        }

        public void buildRequest(UniPacketAndroid packet) {
            packet.put("req", this.req);
        }

        public UserInterfaceExAgent.GetUserRecomResponse parseResponse(UniPacketAndroid packet) {
            // Like notifyUserOp, this looks up its result under res, while the two content
            // requests below use rsp.
            return new UserInterfaceExAgent.GetUserRecomResponse(packet.get("", 0), packet.get("res", new NewsListRsp()));
        }
    }

    public static final class GetResearchContentResponse {
        public final int _ret;
        public final ResearchContentRsp rsp;

        public GetResearchContentResponse(int ret, ResearchContentRsp rsp) {
            this._ret = ret;
            this.rsp = rsp;
        }
    }

    /**
     * Takes the same NewsContentReq input as getNewsContent but decodes the reply into a
     * ResearchContentRsp.
     */
    public static final class GetResearchContentRequest extends TAFRequest<UserInterfaceExAgent.GetResearchContentResponse> {
        private final NewsContentReq req;

        public GetResearchContentRequest(Context context, String servantName, NewsContentReq req) {
            super(context, servantName, "getResearchContent");
            this.req = req;
        }

        public void buildRequest(UniPacketAndroid packet) {
            packet.put("req", this.req);
        }

        public UserInterfaceExAgent.GetResearchContentResponse parseResponse(UniPacketAndroid packet) {
            // The result is looked up under rsp, not res, so this key differs from the one the two
            // operations above use.
            return new UserInterfaceExAgent.GetResearchContentResponse(packet.get("", 0), packet.get("rsp", new ResearchContentRsp()));
        }
    }

    public static final class GetNewsContentResponse {
        public final int _ret;
        public final NewsContentRsp rsp;

        public GetNewsContentResponse(int ret, NewsContentRsp rsp) {
            this._ret = ret;
            this.rsp = rsp;
        }
    }

    public static final class GetNewsContentRequest extends TAFRequest<UserInterfaceExAgent.GetNewsContentResponse> {
        private final NewsContentReq req;

        public GetNewsContentRequest(Context context, String servantName, NewsContentReq req) {
            super(context, servantName, "getNewsContent");
            this.req = req;
        }

        public void buildRequest(UniPacketAndroid packet) {
            packet.put("req", this.req);
        }

        public UserInterfaceExAgent.GetNewsContentResponse parseResponse(UniPacketAndroid packet) {
            // Has the same shape as the research reply: the int under the empty key and a
            // NewsContentRsp under rsp, each given a second argument.
            return new UserInterfaceExAgent.GetNewsContentResponse(packet.get("", 0), packet.get("rsp", new NewsContentRsp()));
        }
    }
}
