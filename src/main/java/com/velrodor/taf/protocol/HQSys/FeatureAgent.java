/*
 * Builds request objects for remote calls to one servant. Each newXxx factory passes the agent's
 * application context and servant name, plus the caller's request struct, into a nested TAFRequest
 * subclass. Each subclass fixes a function name in its super call and puts its struct into the
 * outgoing UniPacketAndroid in buildRequest. In parseResponse it unpacks the reply into a matching
 * response holder: the int under the empty key and the decoded reply struct. Nothing here calls
 * buildRequest or parseResponse; both are overrides of TAFRequest methods.
 */
package com.velrodor.taf.protocol.HQSys;

import android.content.Context;

import com.velrodor.taf.network.TAFRequest;
import com.velrodor.taf.wup.UniPacketAndroid;

/**
 * Holds no state beyond its two final fields, so one agent can create any number of requests. Each
 * factory call returns a new request object that shares the agent's context and servant name.
 */
public final class FeatureAgent {
    /**
     * Application-level context taken in the constructor, so the agent and its requests do not
     * keep a shorter-lived context such as an Activity reachable.
     */
    private final Context mContext;
    /**
     * Passed unchanged to every request's super constructor, so all requests from one agent name
     * the same servant.
     */
    private final String mServantName;

    public FeatureAgent(Context context, String servantName) {
        // Calls getApplicationContext on the argument, so a null context throws
        // NullPointerException here rather than later inside a request.
        mContext = context.getApplicationContext();
        mServantName = servantName;
    }

    /**
     * None of the factories check the struct for null. The struct is stored by reference, so
     * changes made to it before buildRequest runs are what get put into the packet.
     */
    public GetStockUpdateRequest newGetStockUpdateRequest(JStockUpdateReq stReq) {
        return new GetStockUpdateRequest(mContext, mServantName, stReq);
    }

    public GetStockInfoRequest newGetStockInfoRequest(FQueryStockReq stReq) {
        return new GetStockInfoRequest(mContext, mServantName, stReq);
    }

    public GetMarketUpdateRequest newGetMarketUpdateRequest(JMarketsUpdateReq stReq) {
        return new GetMarketUpdateRequest(mContext, mServantName, stReq);
    }

    /**
     * Both suggestion factories take the same SuggestReq type and differ only in the function name
     * their request sends: suggestion versus suggestionNew.
     */
    public SuggestionRequest newSuggestionRequest(SuggestReq req) {
        return new SuggestionRequest(mContext, mServantName, req);
    }

    public SuggestionNewRequest newSuggestionNewRequest(SuggestReq req) {
        return new SuggestionNewRequest(mContext, mServantName, req);
    }

    public GetRankTopRequest newGetRankTopRequest(FRankTopReq stReq) {
        return new GetRankTopRequest(mContext, mServantName, stReq);
    }

    public GetSampleCodeRequest newGetSampleCodeRequest(JSampleCodeReq stReq) {
        return new GetSampleCodeRequest(mContext, mServantName, stReq);
    }

    public GetMFlowRequest newGetMFlowRequest(MFlowReq stReq) {
        return new GetMFlowRequest(mContext, mServantName, stReq);
    }

    public GetLargeTickRequest newGetLargeTickRequest(FLargeTradeTickReq stReq) {
        return new GetLargeTickRequest(mContext, mServantName, stReq);
    }

    public FilterSubjectByChgRequest newFilterSubjectByChgRequest(FilterSubjectByChgReq stReq) {
        return new FilterSubjectByChgRequest(mContext, mServantName, stReq);
    }

    public FilterStocksByChgRequest newFilterStocksByChgRequest(FilterStocksByChgReq stReq) {
        return new FilterStocksByChgRequest(mContext, mServantName, stReq);
    }

    /**
     * 股票自动勾画
     */
    public static final class FilterStocksByChgRequest extends TAFRequest<FilterStocksByChgResponse> {
        /**
         * Kept by reference until buildRequest puts it into the packet under the key stReq.
         */
        private final FilterStocksByChgReq stReq;

        public FilterStocksByChgRequest(Context context, String serantName, FilterStocksByChgReq stReq) {
            // The third super argument is the remote function name this request calls. Changing it
            // or the packet keys below changes which server operation and parameters the call
            // carries.
            super(context, serantName, "filterStocksByChg");
            this.stReq = stReq;
        }

        @Override
        public void buildRequest(UniPacketAndroid req) {
            req.put("stReq", stReq);
        }

        @Override
        public FilterStocksByChgResponse parseResponse(UniPacketAndroid rsp) {
            // The int stored under the empty-string key becomes _ret, with 0 passed as the second
            // argument to get. The body is read from stRsp, passing a new FilterStocksByChgRsp on
            // each call.
            return new FilterStocksByChgResponse(rsp.get("", 0), rsp.get("stRsp", new FilterStocksByChgRsp()));
        }
    }

    /**
     * Pair returned by parseResponse. Both fields are final, but the stRsp struct itself has
     * public mutable fields.
     */
    public static final class FilterStocksByChgResponse {
        public final int _ret;
        public final FilterStocksByChgRsp stRsp;

        public FilterStocksByChgResponse(int _ret, FilterStocksByChgRsp stRsp) {
            this._ret = _ret;
            this.stRsp = stRsp;
        }
    }

    /**
     * 板块自动勾画
     */
    public static final class FilterSubjectByChgRequest extends TAFRequest<FilterSubjectByChgResponse> {
        private final FilterSubjectByChgReq stReq;

        public FilterSubjectByChgRequest(Context context, String serantName, FilterSubjectByChgReq stReq) {
            // Same pattern as the stock filter, but names the filterSubjectByChg function and
            // carries a FilterSubjectByChgReq.
            super(context, serantName, "filterSubjectByChg");
            this.stReq = stReq;
        }

        @Override
        public void buildRequest(UniPacketAndroid req) {
            req.put("stReq", stReq);
        }

        @Override
        public FilterSubjectByChgResponse parseResponse(UniPacketAndroid rsp) {
            // Return code from the empty key, body decoded from stRsp into a fresh
            // FilterSubjectByChgRsp.
            return new FilterSubjectByChgResponse(rsp.get("", 0), rsp.get("stRsp", new FilterSubjectByChgRsp()));
        }
    }

    public static final class FilterSubjectByChgResponse {
        public final int _ret;
        public final FilterSubjectByChgRsp stRsp;

        public FilterSubjectByChgResponse(int _ret, FilterSubjectByChgRsp stRsp) {
            this._ret = _ret;
            this.stRsp = stRsp;
        }
    }

    /**
     * 大单
     */
    public static final class GetLargeTickRequest extends TAFRequest<GetLargeTickResponse> {
        private final FLargeTradeTickReq stReq;

        public GetLargeTickRequest(Context context, String serantName, FLargeTradeTickReq stReq) {
            // Names the getLargeTick function; the struct type FLargeTradeTickReq differs from the
            // request class name.
            super(context, serantName, "getLargeTick");
            this.stReq = stReq;
        }

        @Override
        public void buildRequest(UniPacketAndroid req) {
            req.put("stReq", stReq);
        }

        @Override
        public GetLargeTickResponse parseResponse(UniPacketAndroid rsp) {
            // The reply body type is FLargeTradeTickRsp, not a type named after GetLargeTick.
            return new GetLargeTickResponse(rsp.get("", 0), rsp.get("stRsp", new FLargeTradeTickRsp()));
        }
    }

    public static final class GetLargeTickResponse {
        public final int _ret;
        public final FLargeTradeTickRsp stRsp;

        public GetLargeTickResponse(int _ret, FLargeTradeTickRsp stRsp) {
            this._ret = _ret;
            this.stRsp = stRsp;
        }
    }

    /**
     * 实时资金
     */
    public static final class GetMFlowRequest extends TAFRequest<GetMFlowResponse> {
        private final MFlowReq stReq;

        public GetMFlowRequest(Context context, String serantName, MFlowReq stReq) {
            // Names getMFlow; the MFlowReq struct goes into the packet under stReq like every
            // other request here except the two suggestion ones.
            super(context, serantName, "getMFlow");
            this.stReq = stReq;
        }

        @Override
        public void buildRequest(UniPacketAndroid req) {
            req.put("stReq", stReq);
        }

        @Override
        public GetMFlowResponse parseResponse(UniPacketAndroid rsp) {
            // _ret comes from the empty key and the body from stRsp as an MFlowRsp.
            return new GetMFlowResponse(rsp.get("", 0), rsp.get("stRsp", new MFlowRsp()));
        }
    }

    public static final class GetMFlowResponse {
        public final int _ret;
        public final MFlowRsp stRsp;

        public GetMFlowResponse(int _ret, MFlowRsp stRsp) {
            this._ret = _ret;
            this.stRsp = stRsp;
        }
    }

    /**
     * 获取市场相关的最新数据
     */
    public static final class GetMarketUpdateRequest extends TAFRequest<GetMarketUpdateResponse> {
        private final JMarketsUpdateReq stReq;

        public GetMarketUpdateRequest(Context context, String serantName, JMarketsUpdateReq stReq) {
            // Names getMarketUpdate; note the plural Markets in the struct types used by this
            // request.
            super(context, serantName, "getMarketUpdate");
            this.stReq = stReq;
        }

        @Override
        public void buildRequest(UniPacketAndroid req) {
            req.put("stReq", stReq);
        }

        @Override
        public GetMarketUpdateResponse parseResponse(UniPacketAndroid rsp) {
            // Decodes the body into a JMarketsUpdateRsp.
            return new GetMarketUpdateResponse(rsp.get("", 0), rsp.get("stRsp", new JMarketsUpdateRsp()));
        }
    }

    public static final class GetMarketUpdateResponse {
        public final int _ret;
        public final JMarketsUpdateRsp stRsp;

        public GetMarketUpdateResponse(int _ret, JMarketsUpdateRsp stRsp) {
            this._ret = _ret;
            this.stRsp = stRsp;
        }
    }

    /**
     * 获取排行榜Top档
     */
    public static final class GetRankTopRequest extends TAFRequest<GetRankTopResponse> {
        private final FRankTopReq stReq;

        public GetRankTopRequest(Context context, String serantName, FRankTopReq stReq) {
            // Names getRankTop with an FRankTopReq.
            super(context, serantName, "getRankTop");
            this.stReq = stReq;
        }

        @Override
        public void buildRequest(UniPacketAndroid req) {
            req.put("stReq", stReq);
        }

        @Override
        public GetRankTopResponse parseResponse(UniPacketAndroid rsp) {
            // Decodes the body into an FRankTopRsp.
            return new GetRankTopResponse(rsp.get("", 0), rsp.get("stRsp", new FRankTopRsp()));
        }
    }

    public static final class GetRankTopResponse {
        public final int _ret;
        public final FRankTopRsp stRsp;

        public GetRankTopResponse(int _ret, FRankTopRsp stRsp) {
            this._ret = _ret;
            this.stRsp = stRsp;
        }
    }

    /**
     * 获取采样股票
     */
    public static final class GetSampleCodeRequest extends TAFRequest<GetSampleCodeResponse> {
        private final JSampleCodeReq stReq;

        public GetSampleCodeRequest(Context context, String serantName, JSampleCodeReq stReq) {
            // Names getSampleCode with a JSampleCodeReq.
            super(context, serantName, "getSampleCode");
            this.stReq = stReq;
        }

        @Override
        public void buildRequest(UniPacketAndroid req) {
            req.put("stReq", stReq);
        }

        @Override
        public GetSampleCodeResponse parseResponse(UniPacketAndroid rsp) {
            // Decodes the body into a JSampleCodeRsp.
            return new GetSampleCodeResponse(rsp.get("", 0), rsp.get("stRsp", new JSampleCodeRsp()));
        }
    }

    public static final class GetSampleCodeResponse {
        public final int _ret;
        public final JSampleCodeRsp stRsp;

        public GetSampleCodeResponse(int _ret, JSampleCodeRsp stRsp) {
            this._ret = _ret;
            this.stRsp = stRsp;
        }
    }

    /**
     * 查询单只股票的快照数据
     */
    public static final class GetStockInfoRequest extends TAFRequest<GetStockInfoResponse> {
        private final FQueryStockReq stReq;

        public GetStockInfoRequest(Context context, String serantName, FQueryStockReq stReq) {
            // Names getStockInfo; this request takes an FQueryStockReq rather than a type named
            // after the function.
            super(context, serantName, "getStockInfo");
            this.stReq = stReq;
        }

        @Override
        public void buildRequest(UniPacketAndroid req) {
            req.put("stReq", stReq);
        }

        @Override
        public GetStockInfoResponse parseResponse(UniPacketAndroid rsp) {
            // Decodes the body into an FQueryStockRsp.
            return new GetStockInfoResponse(rsp.get("", 0), rsp.get("stRsp", new FQueryStockRsp()));
        }
    }

    public static final class GetStockInfoResponse {
        public final int _ret;
        public final FQueryStockRsp stRsp;

        public GetStockInfoResponse(int _ret, FQueryStockRsp stRsp) {
            this._ret = _ret;
            this.stRsp = stRsp;
        }
    }

    /**
     * 查询股票最新数据
     */
    public static final class GetStockUpdateRequest extends TAFRequest<GetStockUpdateResponse> {
        private final JStockUpdateReq stReq;

        public GetStockUpdateRequest(Context context, String serantName, JStockUpdateReq stReq) {
            // Names getStockUpdate with a JStockUpdateReq.
            super(context, serantName, "getStockUpdate");
            this.stReq = stReq;
        }

        @Override
        public void buildRequest(UniPacketAndroid req) {
            req.put("stReq", stReq);
        }

        @Override
        public GetStockUpdateResponse parseResponse(UniPacketAndroid rsp) {
            // Decodes the body into a JStockUpdateRsp.
            return new GetStockUpdateResponse(rsp.get("", 0), rsp.get("stRsp", new JStockUpdateRsp()));
        }
    }

    public static final class GetStockUpdateResponse {
        public final int _ret;
        public final JStockUpdateRsp stRsp;

        public GetStockUpdateResponse(int _ret, JStockUpdateRsp stRsp) {
            this._ret = _ret;
            this.stRsp = stRsp;
        }
    }

    /**
     * 股票联想
     */
    public static final class SuggestionRequest extends TAFRequest<SuggestionResponse> {
        /**
         * Unlike the other requests, this struct is sent under the key req rather than stReq.
         */
        private final SuggestReq req;

        public SuggestionRequest(Context context, String serantName, SuggestReq req) {
            super(context, serantName, "suggestion");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid req) {
            // The parameter req shadows the field of the same name, so this.req is required.
            // Writing req alone would put the packet into itself.
            req.put("req", this.req);
        }

        @Override
        public SuggestionResponse parseResponse(UniPacketAndroid rsp) {
            // The reply body is read from the key rsp, matching the req key used when building,
            // not from stRsp.
            return new SuggestionResponse(rsp.get("", 0), rsp.get("rsp", new SuggestRsp()));
        }
    }

    public static final class SuggestionResponse {
        public final int _ret;
        public final SuggestRsp rsp;

        public SuggestionResponse(int _ret, SuggestRsp rsp) {
            this._ret = _ret;
            this.rsp = rsp;
        }
    }

    /**
     * 股票联想（新接口）
     */
    public static final class SuggestionNewRequest extends TAFRequest<SuggestionNewResponse> {
        private final SuggestReq req;

        public SuggestionNewRequest(Context context, String serantName, SuggestReq req) {
            // Same key names and struct types as SuggestionRequest; only the function name
            // suggestionNew differs.
            super(context, serantName, "suggestionNew");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid req) {
            req.put("req", this.req);
        }

        @Override
        public SuggestionNewResponse parseResponse(UniPacketAndroid rsp) {
            // Decodes the same SuggestRsp type as the older suggestion call.
            return new SuggestionNewResponse(rsp.get("", 0), rsp.get("rsp", new SuggestRsp()));
        }
    }

    public static final class SuggestionNewResponse {
        public final int _ret;
        public final SuggestRsp rsp;

        /**
         * The parameter is named _rsp but is stored in the field rsp, which is the name callers
         * read.
         */
        public SuggestionNewResponse(int _ret, SuggestRsp _rsp) {
            this._ret = _ret;
            this.rsp = _rsp;
        }
    }
}
