/*
 * Builds typed request objects for a remote news service. A BrokerAgent keeps one application
 * context and servant name, and each newXxxRequest method wraps the caller's request struct in a
 * matching TAFRequest subclass that also fixes the remote function name. Each subclass puts its
 * struct into the outgoing packet under the key "req". In parseResponse it reads an int return
 * code and a payload under "rsp" into a response holder with final fields. The agent holds no
 * other state, so one instance can create any number of requests.
 */
package com.velrodor.taf.protocol.News;

import android.content.Context;

import com.velrodor.taf.network.TAFRequest;
import com.velrodor.taf.wup.UniPacketAndroid;

public final class BrokerAgent {
    private final Context mContext;
    private final String mServantName;

    public BrokerAgent(Context context, String servantName) {
        // Keeps the application context instead of the given one, so requests created here do not
        // hold onto a shorter-lived context such as an Activity; a null context throws
        // NullPointerException here.
        mContext = context.getApplicationContext();
        mServantName = servantName;
    }

    /**
     * Each factory call returns a new request sharing this agent's context and servant name. The
     * request struct is stored by reference, so changing it before buildRequest runs changes what
     * goes into the packet.
     */
    public GetStocksNewsRequest newGetStocksNewsRequest(stocksNewsReq req) {
        return new GetStocksNewsRequest(mContext, mServantName, req);
    }

    public GetResearchNewsContentRequest newGetResearchNewsContentRequest(NewsContentReq req) {
        return new GetResearchNewsContentRequest(mContext, mServantName, req);
    }

    public GetNewsListRequest newGetNewsListRequest(NewsListReq req) {
        return new GetNewsListRequest(mContext, mServantName, req);
    }

    public GetNewsContentRequest newGetNewsContentRequest(NewsContentReq req) {
        return new GetNewsContentRequest(mContext, mServantName, req);
    }

    /**
     * The live-list, id-list and brief-list calls all take NewsIdListReq but return different
     * reply types: LiveListRsp, NewsIdListRsp and NewsListRsp.
     */
    public GetLiveListRequest newGetLiveListRequest(NewsIdListReq req) {
        return new GetLiveListRequest(mContext, mServantName, req);
    }

    public GetIdListRequest newGetIdListRequest(NewsIdListReq req) {
        return new GetIdListRequest(mContext, mServantName, req);
    }

    public GetBriefListRequest newGetBriefListRequest(NewsIdListReq req) {
        return new GetBriefListRequest(mContext, mServantName, req);
    }

    public GetBannerListRequest newGetBannerListRequest(NewsBannerReq req) {
        return new GetBannerListRequest(mContext, mServantName, req);
    }

    /**
     * Pairs the call's int return code, kept in _ret, with the decoded NewsIdListRsp; the
     * stocks-news and id-list calls share this reply type.
     */
    public static final class GetStocksNewsResponse {
        public final int _ret;
        public final NewsIdListRsp rsp;

        public GetStocksNewsResponse(int ret, NewsIdListRsp rsp) {
            _ret = ret;
            this.rsp = rsp;
        }
    }

    public static final class GetStocksNewsRequest extends TAFRequest<GetStocksNewsResponse> {
        private final stocksNewsReq req;

        public GetStocksNewsRequest(Context context, String servantName, stocksNewsReq req) {
            // The third argument is the remote function name handed to TAFRequest; each request
            // class here passes its own fixed string.
            super(context, servantName, "getStocksNews");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            // The struct goes in under the key "req", the name every request class here uses for
            // its argument.
            packet.put("req", req);
        }

        @Override
        public GetStocksNewsResponse parseResponse(UniPacketAndroid packet) {
            // Reads the return code and the "rsp" payload, passing 0 and a fresh NewsIdListRsp as
            // the second arguments that give each get its expected type, then wraps both.
            return new GetStocksNewsResponse(
                packet.get("", 0),
                packet.get("rsp", new NewsIdListRsp()));
        }
    }

    public static final class GetResearchNewsContentResponse {
        public final int _ret;
        public final ResearchContentRsp rsp;

        public GetResearchNewsContentResponse(int ret, ResearchContentRsp rsp) {
            _ret = ret;
            this.rsp = rsp;
        }
    }

    public static final class GetResearchNewsContentRequest extends TAFRequest<GetResearchNewsContentResponse> {
        private final NewsContentReq req;

        public GetResearchNewsContentRequest(Context context, String servantName, NewsContentReq req) {
            // Research content uses the same NewsContentReq as getNewsContent but replies with
            // ResearchContentRsp.
            super(context, servantName, "getResearchNewsContent");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("req", req);
        }

        @Override
        public GetResearchNewsContentResponse parseResponse(UniPacketAndroid packet) {
            // Same reply decoding as the other calls, with ResearchContentRsp as the payload type.
            return new GetResearchNewsContentResponse(
                packet.get("", 0),
                packet.get("rsp", new ResearchContentRsp()));
        }
    }

    public static final class GetNewsListResponse {
        public final int _ret;
        public final NewsListRsp rsp;

        public GetNewsListResponse(int ret, NewsListRsp rsp) {
            _ret = ret;
            this.rsp = rsp;
        }
    }

    public static final class GetNewsListRequest extends TAFRequest<GetNewsListResponse> {
        private final NewsListReq req;

        public GetNewsListRequest(Context context, String servantName, NewsListReq req) {
            // Sends a NewsListReq to getNewsList; the reply payload is a NewsListRsp, the same
            // type getBriefList returns.
            super(context, servantName, "getNewsList");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("req", req);
        }

        @Override
        public GetNewsListResponse parseResponse(UniPacketAndroid packet) {
            return new GetNewsListResponse(
                packet.get("", 0),
                packet.get("rsp", new NewsListRsp()));
        }
    }

    public static final class GetNewsContentResponse {
        public final int _ret;
        public final NewsContentRsp rsp;

        public GetNewsContentResponse(int ret, NewsContentRsp rsp) {
            _ret = ret;
            this.rsp = rsp;
        }
    }

    public static final class GetNewsContentRequest extends TAFRequest<GetNewsContentResponse> {
        private final NewsContentReq req;

        public GetNewsContentRequest(Context context, String servantName, NewsContentReq req) {
            super(context, servantName, "getNewsContent");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("req", req);
        }

        @Override
        public GetNewsContentResponse parseResponse(UniPacketAndroid packet) {
            // Decodes the reply into a NewsContentRsp together with the return code.
            return new GetNewsContentResponse(
                packet.get("", 0),
                packet.get("rsp", new NewsContentRsp()));
        }
    }

    public static final class GetLiveListResponse {
        public final int _ret;
        public final LiveListRsp rsp;

        public GetLiveListResponse(int ret, LiveListRsp rsp) {
            _ret = ret;
            this.rsp = rsp;
        }
    }

    public static final class GetLiveListRequest extends TAFRequest<GetLiveListResponse> {
        private final NewsIdListReq req;

        public GetLiveListRequest(Context context, String servantName, NewsIdListReq req) {
            // getLiveList is the one call here whose reply payload is LiveListRsp.
            super(context, servantName, "getLiveList");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("req", req);
        }

        @Override
        public GetLiveListResponse parseResponse(UniPacketAndroid packet) {
            return new GetLiveListResponse(
                packet.get("", 0),
                packet.get("rsp", new LiveListRsp()));
        }
    }

    public static final class GetIdListResponse {
        public final int _ret;
        public final NewsIdListRsp rsp;

        public GetIdListResponse(int ret, NewsIdListRsp rsp) {
            _ret = ret;
            this.rsp = rsp;
        }
    }

    public static final class GetIdListRequest extends TAFRequest<GetIdListResponse> {
        private final NewsIdListReq req;

        public GetIdListRequest(Context context, String servantName, NewsIdListReq req) {
            // getIdList takes the same request type as getLiveList and getBriefList; only the
            // function name and reply type differ.
            super(context, servantName, "getIdList");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("req", req);
        }

        @Override
        public GetIdListResponse parseResponse(UniPacketAndroid packet) {
            return new GetIdListResponse(
                packet.get("", 0),
                packet.get("rsp", new NewsIdListRsp()));
        }
    }

    public static final class GetBriefListResponse {
        public final int _ret;
        public final NewsListRsp rsp;

        public GetBriefListResponse(int ret, NewsListRsp rsp) {
            _ret = ret;
            this.rsp = rsp;
        }
    }

    public static final class GetBriefListRequest extends TAFRequest<GetBriefListResponse> {
        private final NewsIdListReq req;

        public GetBriefListRequest(Context context, String servantName, NewsIdListReq req) {
            super(context, servantName, "getBriefList");
            // getBriefList takes an id-list request yet replies with the full NewsListRsp type.
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("req", req);
        }

        @Override
        public GetBriefListResponse parseResponse(UniPacketAndroid packet) {
            return new GetBriefListResponse(
                packet.get("", 0),
                packet.get("rsp", new NewsListRsp()));
        }
    }

    /**
     * Holds the return code and the NewsBannerRsp payload of getBannerList; the fields are final,
     * though the payload object itself can still be changed.
     */
    public static final class GetBannerListResponse {
        public final int _ret;
        public final NewsBannerRsp rsp;

        public GetBannerListResponse(int ret, NewsBannerRsp rsp) {
            _ret = ret;
            this.rsp = rsp;
        }
    }

    public static final class GetBannerListRequest extends TAFRequest<GetBannerListResponse> {
        private final NewsBannerReq req;

        public GetBannerListRequest(Context context, String servantName, NewsBannerReq req) {
            // getBannerList is the only call here that takes a NewsBannerReq.
            super(context, servantName, "getBannerList");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("req", req);
        }

        @Override
        public GetBannerListResponse parseResponse(UniPacketAndroid packet) {
            return new GetBannerListResponse(
                packet.get("", 0),
                packet.get("rsp", new NewsBannerRsp()));
        }
    }

}
