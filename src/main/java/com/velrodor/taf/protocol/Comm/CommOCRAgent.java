/*
 * Wraps the "analy" call of a named servant: newAnalyRequest pairs an OCRReq with the stored
 * context and servant name, buildRequest puts it in the packet under "req", and parseResponse
 * turns the reply into an AnalyResponse.
 */
package com.velrodor.taf.protocol.Comm;

import android.content.Context;

import com.velrodor.taf.network.TAFRequest;
import com.velrodor.taf.wup.UniPacketAndroid;

public final class CommOCRAgent {

    private final Context mContext;
    private final String mServantName;
    public CommOCRAgent(Context context, String servantName) {
        // Keeps the application context rather than the caller's.
        mContext = context.getApplicationContext();
        mServantName = servantName;
    }

    public AnalyRequest newAnalyRequest(OCRReq req) {
        return new AnalyRequest(mContext, mServantName, req);
    }

    public static final class AnalyRequest extends TAFRequest<AnalyResponse> {

        private final OCRReq req;
        public AnalyRequest(Context context, String servantName, OCRReq req) {
            super(context, servantName, "analy");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("req", req);
        }

        @Override
        public AnalyResponse parseResponse(UniPacketAndroid packet) {
            // The return code comes from the empty key with 0 as the default, and a new OCRRsp is
            // the default for "rsp".
            return new AnalyResponse(packet.get("", 0), packet.get("rsp", new OCRRsp()));
        }
    }

    public static final class AnalyResponse {

        public final int _ret;
        public final OCRRsp rsp;
        public AnalyResponse(int ret, OCRRsp rsp) {
            _ret = ret;
            this.rsp = rsp;
        }
    }
}
