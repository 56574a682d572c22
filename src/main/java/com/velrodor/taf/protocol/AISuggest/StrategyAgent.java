/*
 * Builds typed requests for the getSuggestStockRandom call of a given servant. The agent holds the
 * application context and the servant name. Each request writes its SuggestStockReq into the
 * packet and parses the reply into a GetSuggestStockRandomResponse, which pairs the return code
 * with the SuggestStockRsp.
 */
package com.velrodor.taf.protocol.AISuggest;

import android.content.Context;

import com.velrodor.taf.network.TAFRequest;
import com.velrodor.taf.wup.UniPacketAndroid;

@SuppressWarnings("unchecked")
public final class StrategyAgent {
    private final Context mContext;
    private final String mServantName;

    public StrategyAgent(Context context, String servantName) {
        // Stores the application context rather than the context passed in.
        mContext = context.getApplicationContext();
        mServantName = servantName;
    }

    public GetSuggestStockRandomRequest newGetSuggestStockRandomRequest(SuggestStockReq stReq) {
        return new GetSuggestStockRandomRequest(mContext, mServantName, stReq);
    }

    public static final class GetSuggestStockRandomResponse {
        public final int _ret;
        public final SuggestStockRsp stRsp;

        public GetSuggestStockRandomResponse(int _ret, SuggestStockRsp stRsp) {
            this._ret = _ret;
            this.stRsp = stRsp;
        }
    }

    public static final class GetSuggestStockRandomRequest extends TAFRequest<GetSuggestStockRandomResponse> {
        private final SuggestStockReq stReq;

        public GetSuggestStockRandomRequest(Context context, String servantName, SuggestStockReq stReq) {
            super(context, servantName, "getSuggestStockRandom");
            this.stReq = stReq;
        }

        @Override
        public void buildRequest(UniPacketAndroid uni) {
            uni.put("stReq", stReq);
        }

        @Override
        public GetSuggestStockRandomResponse parseResponse(UniPacketAndroid uni) {
            // Passes 0 and a new, empty SuggestStockRsp as the default values for _ret and stRsp
            // when reading the reply packet.
            return new GetSuggestStockRandomResponse(uni.get("", 0), uni.get("stRsp", new SuggestStockRsp()));
        }
    }
}
