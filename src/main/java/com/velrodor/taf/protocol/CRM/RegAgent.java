/*
 * Creates typed request objects for five remote methods, each a TAFRequest subclass built from the
 * agent's application context and servant name. Each factory method wraps a request struct in its
 * request class. buildRequest stores that struct in a UniPacketAndroid under "req", and
 * parseResponse reads an int under the empty key and a reply struct under "rsp" into a response
 * holder with final fields. The agent holds no other state, so one instance can create any number
 * of requests. Each request class passes its own method string to TAFRequest and is paired with
 * exactly one response class.
 */
package com.velrodor.taf.protocol.CRM;

import android.content.Context;

import com.velrodor.taf.network.TAFRequest;
import com.velrodor.taf.wup.UniPacketAndroid;

public final class RegAgent {

    private final String mServantName;
    
    private final Context mContext;

    public RegAgent(Context context, String servantName) {
        // Only the application context is kept, so the agent does not hold on to the context
        // passed in, such as an Activity. A null context fails at this call.
        mContext = context.getApplicationContext();
        mServantName = servantName;
    }
    
    /**
     * Each factory call builds a fresh request that shares this agent's context and servant name.
     * req is stored by reference, not copied.
     */
    public BindOpenUserRequest newBindOpenUserRequest(BindUserReq req) {
        return new BindOpenUserRequest(mContext, mServantName, req);
    }
    
    public GetPayCallBackRequest newGetPayCallBackRequest(GetPayCallBackReq req) {
        return new GetPayCallBackRequest(mContext, mServantName, req);
    }
    
    public IsFollowWXRequest newIsFollowWXRequest(isFollowWXReq req) {
        return new IsFollowWXRequest(mContext, mServantName, req);
    }
    
    public RegUserByMobileRequest newRegUserByMobileRequest(RegUserByMobileReq req) {
        return new RegUserByMobileRequest(mContext, mServantName, req);
    }
    
    public UnbindOpenUserRequest newUnbindOpenUserRequest(UnbindUserReq req) {
        return new UnbindOpenUserRequest(mContext, mServantName, req);
    }
    
    /**
     * Pairs the int read under the empty key with the decoded reply struct. Both fields are final.
     */
    public static final class BindOpenUserResponse {
        public final int _ret;
        public final ResultRsp rsp;
        
        public BindOpenUserResponse(int ret, ResultRsp rsp) {
            _ret = ret;
            this.rsp = rsp;
        }
    }
    
    public static final class BindOpenUserRequest extends TAFRequest<BindOpenUserResponse> {
        private final BindUserReq req;
        
        public BindOpenUserRequest(Context context, String servantName, BindUserReq req) {
            // The string "bindOpenUser" is passed to TAFRequest along with the servant name; each
            // request class passes its own string here.
            super(context, servantName, "bindOpenUser");
            this.req = req;
       }
        
       @Override
       public void buildRequest(UniPacketAndroid upack) {
           // The struct is stored under the key "req", the same key that all five request classes
           // use.
           upack.put("req", req);
      }
        
       @Override
       public BindOpenUserResponse parseResponse(UniPacketAndroid upack) {
           // The second argument of each get supplies the expected type: an int for the empty key,
           // and a fresh ResultRsp for "rsp".
           int ret = upack.get("", 0);
           ResultRsp rsp = upack.get("rsp", new ResultRsp());
           return new BindOpenUserResponse(ret, rsp);
      }
    }
    
    public static final class GetPayCallBackResponse {
        public final int _ret;
        public final GetPayCallBackRsp rsp;
        
        public GetPayCallBackResponse(int ret, GetPayCallBackRsp rsp) {
            _ret = ret;
            this.rsp = rsp;
        }
    }
    
    public static final class GetPayCallBackRequest extends TAFRequest<GetPayCallBackResponse> {
        private final GetPayCallBackReq req;
        
        public GetPayCallBackRequest(Context context, String servantName, GetPayCallBackReq req) {
            super(context, servantName, "getPayCallBack");
            this.req = req;
       }
        
       @Override
       public void buildRequest(UniPacketAndroid upack) {
           upack.put("req", req);
      }
        
       @Override
       public GetPayCallBackResponse parseResponse(UniPacketAndroid upack) {
           // Uses the same layout as bindOpenUser, an int under the empty key and the reply under
           // "rsp", but decodes the reply as a GetPayCallBackRsp.
           int ret = upack.get("", 0);
           GetPayCallBackRsp rsp = upack.get("rsp", new GetPayCallBackRsp());
           return new GetPayCallBackResponse(ret, rsp);
      }
    }
    
    public static final class IsFollowWXResponse {
        public final int _ret;
        public final isFollowWXRsp rsp;
        
        public IsFollowWXResponse(int ret, isFollowWXRsp rsp) {
            _ret = ret;
            this.rsp = rsp;
        }
    }
    
    public static final class IsFollowWXRequest extends TAFRequest<IsFollowWXResponse> {
        private final isFollowWXReq req;
        
        public IsFollowWXRequest(Context context, String servantName, isFollowWXReq req) {
            super(context, servantName, "isFollowWX");
            this.req = req;
       }
        
       @Override
       public void buildRequest(UniPacketAndroid upack) {
           upack.put("req", req);
      }
        
       @Override
       public IsFollowWXResponse parseResponse(UniPacketAndroid upack) {
           int ret = upack.get("", 0);
           // The reply is decoded into an isFollowWXRsp, with a fresh instance serving as the type
           // sample for "rsp".
           isFollowWXRsp rsp = upack.get("rsp", new isFollowWXRsp());
           return new IsFollowWXResponse(ret, rsp);
      }
    }
    
    public static final class RegUserByMobileResponse {
        public final int _ret;
        public final RegUserByMobileRsp rsp;
        
        public RegUserByMobileResponse(int ret, RegUserByMobileRsp rsp) {
            _ret = ret;
            this.rsp = rsp;
        }
    }
    
    public static final class RegUserByMobileRequest extends TAFRequest<RegUserByMobileResponse> {
        private final RegUserByMobileReq req;
        
        public RegUserByMobileRequest(Context context, String servantName, RegUserByMobileReq req) {
            super(context, servantName, "regUserByMobile");
            this.req = req;
       }
        
       @Override
       public void buildRequest(UniPacketAndroid upack) {
           upack.put("req", req);
      }
        
       @Override
       public RegUserByMobileResponse parseResponse(UniPacketAndroid upack) {
           int ret = upack.get("", 0);
           // Decodes a RegUserByMobileRsp. Its own iRet field is separate from the int returned
           // under the empty key.
           RegUserByMobileRsp rsp = upack.get("rsp", new RegUserByMobileRsp());
           return new RegUserByMobileResponse(ret, rsp);
      }
    }
    
    public static final class UnbindOpenUserResponse {
        public final int _ret;
        public final ResultRsp rsp;
        
        public UnbindOpenUserResponse(int ret, ResultRsp rsp) {
            _ret = ret;
            this.rsp = rsp;
        }
    }
    
    public static final class UnbindOpenUserRequest extends TAFRequest<UnbindOpenUserResponse> {
        private final UnbindUserReq req;
        
        public UnbindOpenUserRequest(Context context, String servantName, UnbindUserReq req) {
            super(context, servantName, "unbindOpenUser");
            this.req = req;
       }
        
       @Override
       public void buildRequest(UniPacketAndroid upack) {
           upack.put("req", req);
      }
        
       @Override
       public UnbindOpenUserResponse parseResponse(UniPacketAndroid upack) {
           int ret = upack.get("", 0);
           // unbindOpenUser uses the same ResultRsp reply type as bindOpenUser, so both responses
           // carry the same fields.
           ResultRsp rsp = upack.get("rsp", new ResultRsp());
           return new UnbindOpenUserResponse(ret, rsp);
      }
    }
}
