/*
 * Builds typed RPC requests for three operations on one servant: the group limit query, the stock
 * list fetch, and the sync of groups and stocks. Each factory method wraps a request struct in a
 * TAFRequest subclass bound to the agent's context and servant name. In buildRequest, that
 * subclass puts the struct into the packet under "req". In parseResponse, it reads an int return
 * code under the empty key and the response struct under "rsp", then packs both into an immutable
 * response holder.
 */
package com.velrodor.taf.protocol.PStock;

import android.content.Context;

import com.velrodor.taf.network.TAFRequest;
import com.velrodor.taf.wup.UniPacketAndroid;

public final class PStockETagAgent {
    private final Context mContext;
    private final String mServantName;

    public PStockETagAgent(Context context, String servant) {
        // Only the application context is stored, so the agent does not keep a reference to the
        // Context it was given, such as an Activity.
        mContext = context.getApplicationContext();
        mServantName = servant;
    }

    /**
     * 查询分类股票限制数
     *
     * @param req 请求包
     */
    public GetGroupLimitRequest newGetGroupLimitRequest(GGLReq req) {
        return new GetGroupLimitRequest(mContext, mServantName, req);
    }

    public static final class GetGroupLimitRequest extends TAFRequest<GetGroupLimitResponse> {
        private final GGLReq req;

        public GetGroupLimitRequest(Context context, String servantName, GGLReq req) {
            // The third argument names the remote function this request invokes on the servant.
            super(context, servantName, "getGroupLimit");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            // The struct is placed under the key "req", the name the remote side uses to look up
            // the argument.
            packet.put("req", req);
        }

        @Override
        public GetGroupLimitResponse parseResponse(UniPacketAndroid packet) {
            // The return code sits under the empty key, with 0 given as the default and type hint
            // for the lookup. The response struct is fetched under "rsp", with a fresh GGLRsp
            // serving the same purpose.
            int _ret = packet.get("", 0);
            GGLRsp rsp = packet.get("rsp", new GGLRsp());
            return new GetGroupLimitResponse(_ret, rsp);
        }
    }

    /**
     * An immutable pair of the call's return code and its decoded body, handed to callers as the
     * typed result.
     */
    public static final class GetGroupLimitResponse {
        public final int _ret;
        public final GGLRsp rsp;

        public GetGroupLimitResponse(int _ret, GGLRsp rsp) {
            this._ret = _ret;
            this.rsp = rsp;
        }
    }

    /**
     * 获取股票列表
     *
     * @param req 请求包
     */
    public GetMyStockRequest newGetMyStockRequest(GPSReq req) {
        return new GetMyStockRequest(mContext, mServantName, req);
    }

    public static final class GetMyStockRequest extends TAFRequest<GetMyStockResponse> {
        private final GPSReq req;

        public GetMyStockRequest(Context context, String servantName, GPSReq req) {
            // Same pattern as the group-limit request, bound to the function name "getMyStock".
            super(context, servantName, "getMyStock");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("req", req);
        }

        @Override
        public GetMyStockResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            GPSRsp rsp = packet.get("rsp", new GPSRsp());
            return new GetMyStockResponse(_ret, rsp);
        }
    }

    public static final class GetMyStockResponse {
        public final int _ret;
        public final GPSRsp rsp;

        public GetMyStockResponse(int _ret, GPSRsp rsp) {
            this._ret = _ret;
            this.rsp = rsp;
        }
    }

    /**
     * 同步用户的分类和股票
     *
     * @param req 请求包
     */
    public UpdateMyStockRequest newUpdateMyStockRequest(UPSReq req) {
        return new UpdateMyStockRequest(mContext, mServantName, req);
    }

    public static final class UpdateMyStockRequest extends TAFRequest<UpdateMyStockResponse> {
        private final UPSReq req;

        public UpdateMyStockRequest(Context context, String servantName, UPSReq req) {
            // Same pattern as the other requests, bound to the function name "updateMyStock" and
            // carrying a UPSReq.
            super(context, servantName, "updateMyStock");
            this.req = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("req", req);
        }

        @Override
        public UpdateMyStockResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            // A new UPSRsp is passed as the default and type hint, so the lookup can decode the
            // "rsp" entry into the matching struct.
            UPSRsp rsp = packet.get("rsp", new UPSRsp());
            return new UpdateMyStockResponse(_ret, rsp);
        }
    }

    public static final class UpdateMyStockResponse {
        public final int _ret;
        public final UPSRsp rsp;

        public UpdateMyStockResponse(int _ret, UPSRsp rsp) {
            this._ret = _ret;
            this.rsp = rsp;
        }
    }
}
