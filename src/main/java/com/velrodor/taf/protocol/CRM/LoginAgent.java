/*
 * Builds typed remote-call requests for six login-related operations on one servant. Each
 * new...Request method wraps its argument in a TAFRequest subclass, which passes the stored
 * Context, the servant name and a fixed operation name to its superclass. buildRequest puts the
 * argument into the packet under "req". parseResponse reads the return code from the entry named
 * by the empty string and the out struct from "rsp", then returns them in a holder with final
 * fields. CommonLogin, OpenLogin and RefreshLogin all decode into LoginRsp; the other three use
 * GetUserInfoRsp, GetModuleInfoRsp and RefreshTokenRsp.
 */
package com.velrodor.taf.protocol.CRM;

import android.content.Context;

import com.velrodor.taf.network.TAFRequest;
import com.velrodor.taf.wup.UniPacketAndroid;

/**
 * Holds only the two final fields set in the constructor; every factory method reads them, and
 * nothing writes them afterwards.
 */
public final class LoginAgent {

    /**
     * Stores the application context rather than the context the caller passed, so a long-lived
     * agent does not keep an Activity reachable.
     */
    private final Context mContext;
    /**
     * The same servant name goes to every request this agent creates; only the operation name
     * differs from one request to the next.
     */
    private final String mServantName;

    public LoginAgent(final Context context, final String servantName) {
        // Throws NullPointerException if context is null, because getApplicationContext is called
        // on it directly.
        mContext = context.getApplicationContext();
        mServantName = servantName;
    }

    /**
     * 创建通用登录请求消息的TAFRequest对象
     *
     * @param req
     * <br>CommonLoginReq对象：通用登录请求
     * @return TAFRequest&lt;Response对象&gt;：通用登录请求消息的TAFRequest对象
     */
    public CommonLoginRequest newCommonLoginRequest(final CommonLoginReq req) {
        // Each call wraps req in a new CommonLoginRequest, and nothing is cached, so two calls
        // with the same req give two separate request objects.
        return new CommonLoginRequest(mContext, mServantName, req);
    }

    /**
     * 创建获取客户信息请求消息的TAFRequest对象
     *
     * @param req
     * <br>ClientToken对象：用户token
     * @return TAFRequest&lt;Response对象&gt;：获取客户信息请求消息的TAFRequest对象
     */
    public GetUserInfoRequest newGetUserInfoRequest(final ClientToken req) {
        // getUserInfo, getUserModule and refreshLogin all take a ClientToken; only the operation
        // name set in each request class tells them apart.
        return new GetUserInfoRequest(mContext, mServantName, req);
    }

    /**
     * 创建查询用户功能模块请求消息的TAFRequest对象
     *
     * @param req
     * <br>ClientToken对象：用户token
     * @return TAFRequest&lt;Response对象&gt;：查询用户功能模块请求消息的TAFRequest对象
     */
    public GetUserModuleRequest newGetUserModuleRequest(final ClientToken req) {
        return new GetUserModuleRequest(mContext, mServantName, req);
    }

    /**
     * 创建开放登录请求消息的TAFRequest对象
     *
     * @param req
     * <br>OpenLoginReq对象：开放登录请求
     * @return TAFRequest&lt;Response对象&gt;：开放登录请求消息的TAFRequest对象
     */
    public OpenLoginRequest newOpenLoginRequest(final OpenLoginReq req) {
        return new OpenLoginRequest(mContext, mServantName, req);
    }

    /**
     * 创建刷新登录请求消息的TAFRequest对象
     *
     * @param req
     * <br>ClientToken对象：用户token
     * @return TAFRequest&lt;Response对象&gt;：刷新登录请求消息的TAFRequest对象
     */
    public RefreshLoginRequest newRefreshLoginRequest(final ClientToken req) {
        return new RefreshLoginRequest(mContext, mServantName, req);
    }

    /**
     * 创建刷新token请求消息的TAFRequest对象
     *
     * @param req
     * <br>RefreshTokenReq对象：刷新token请求
     * @return TAFRequest&lt;Response对象&gt;：刷新token请求消息的TAFRequest对象
     */
    public RefreshTokenRequest newRefreshTokenRequest(final RefreshTokenReq req) {
        return new RefreshTokenRequest(mContext, mServantName, req);
    }

    /**
     * 通用登录请求消息的TAFRequest对象的响应对象
     *
     */
    public static final class CommonLoginResponse {

        /**
         * Return value of the call, read from the packet entry named by the empty string.
         */
        public final int _ret;
        /**
         * out类型参数: CRM.LoginRsp
         */
        public final LoginRsp rsp;

        /**
         * CommonLoginResponse构造函数
         *
         * @param ret
         * <br>接口返回值
         *
         * @param rsp
         * <br>out类型参数：CRM.LoginRsp
         */
        public CommonLoginResponse(final int ret, final LoginRsp rsp) {
            _ret = ret;
            this.rsp = rsp;
        }
    }

    /**
     * 通用登录请求消息的TAFRequest对象
     *
     */
    public static final class CommonLoginRequest extends TAFRequest<CommonLoginResponse> {

        /**
         * Kept by reference, not copied; buildRequest puts this same object into the packet.
         */
        private final CommonLoginReq req;

        public CommonLoginRequest(final Context context, final String servantName, final CommonLoginReq req) {
            // The six request classes differ in their constructors only by this operation name
            // string and by the type of req.
            super(context, servantName, "commonLogin");
            this.req = req;
        }

        @Override
        public void buildRequest(final UniPacketAndroid pkg) {
            // All six requests use the key "req" when building, and parseResponse reads different
            // keys, "" and "rsp".
            pkg.put("req", req);
        }

        @Override
        public CommonLoginResponse parseResponse(final UniPacketAndroid pkg) {
            // The return code comes from the entry named "" with 0 as the typed argument, and the
            // out value comes from "rsp" with a fresh LoginRsp as the typed argument. A new
            // LoginRsp is built on each parse, so separate responses never share that argument
            // object.
            return new CommonLoginResponse(pkg.get("", 0), pkg.get("rsp", new LoginRsp()));
        }
    }

    /**
     * 获取客户信息请求消息的TAFRequest对象的响应对象
     *
     */
    public static final class GetUserInfoResponse {

        /**
         * Keeps the call's return code apart from rsp.iRet, which is a field inside the decoded
         * struct; the two come from different packet entries.
         */
        public final int _ret;
        /**
         * out类型参数: CRM.GetUserInfoRsp
         */
        public final GetUserInfoRsp rsp;

        /**
         * GetUserInfoResponse构造函数
         *
         * @param ret
         * <br>接口返回值
         *
         * @param rsp
         * <br>out类型参数：CRM.GetUserInfoRsp
         */
        public GetUserInfoResponse(final int ret, final GetUserInfoRsp rsp) {
            _ret = ret;
            this.rsp = rsp;
        }
    }

    /**
     * 获取客户信息请求消息的TAFRequest对象
     *
     */
    public static final class GetUserInfoRequest extends TAFRequest<GetUserInfoResponse> {

        private final ClientToken req;

        public GetUserInfoRequest(final Context context, final String servantName, final ClientToken req) {
            super(context, servantName, "getUserInfo");
            this.req = req;
        }

        @Override
        public void buildRequest(final UniPacketAndroid pkg) {
            pkg.put("req", req);
        }

        @Override
        public GetUserInfoResponse parseResponse(final UniPacketAndroid pkg) {
            // Follows the same pattern as the login parse, with GetUserInfoRsp as the out type;
            // that struct's readFrom marks iRet and sMsg as required.
            return new GetUserInfoResponse(pkg.get("", 0), pkg.get("rsp", new GetUserInfoRsp()));
        }
    }

    /**
     * 查询用户功能模块请求消息的TAFRequest对象的响应对象
     *
     */
    public static final class GetUserModuleResponse {

        public final int _ret;
        /**
         * out类型参数: CRM.GetModuleInfoRsp
         */
        public final GetModuleInfoRsp rsp;

        /**
         * GetUserModuleResponse构造函数
         *
         * @param ret
         * <br>接口返回值
         *
         * @param rsp
         * <br>out类型参数：CRM.GetModuleInfoRsp
         */
        public GetUserModuleResponse(final int ret, final GetModuleInfoRsp rsp) {
            _ret = ret;
            this.rsp = rsp;
        }
    }

    /**
     * 查询用户功能模块请求消息的TAFRequest对象
     *
     */
    public static final class GetUserModuleRequest extends TAFRequest<GetUserModuleResponse> {

        private final ClientToken req;

        public GetUserModuleRequest(final Context context, final String servantName, final ClientToken req) {
            super(context, servantName, "getUserModule");
            this.req = req;
        }

        @Override
        public void buildRequest(final UniPacketAndroid pkg) {
            pkg.put("req", req);
        }

        @Override
        public GetUserModuleResponse parseResponse(final UniPacketAndroid pkg) {
            // The out type is GetModuleInfoRsp, and this is the only request here that decodes
            // into that struct.
            return new GetUserModuleResponse(pkg.get("", 0), pkg.get("rsp", new GetModuleInfoRsp()));
        }
    }

    /**
     * 开放登录请求消息的TAFRequest对象的响应对象
     *
     */
    public static final class OpenLoginResponse {

        public final int _ret;
        /**
         * out类型参数: CRM.LoginRsp
         */
        public final LoginRsp rsp;

        /**
         * OpenLoginResponse构造函数
         *
         * @param ret
         * <br>接口返回值
         *
         * @param rsp
         * <br>out类型参数：CRM.LoginRsp
         */
        public OpenLoginResponse(final int ret, final LoginRsp rsp) {
            _ret = ret;
            this.rsp = rsp;
        }
    }

    /**
     * 开放登录请求消息的TAFRequest对象
     *
     */
    public static final class OpenLoginRequest extends TAFRequest<OpenLoginResponse> {

        private final OpenLoginReq req;

        public OpenLoginRequest(final Context context, final String servantName, final OpenLoginReq req) {
            super(context, servantName, "openLogin");
            this.req = req;
        }

        @Override
        public void buildRequest(final UniPacketAndroid pkg) {
            pkg.put("req", req);
        }

        @Override
        public OpenLoginResponse parseResponse(final UniPacketAndroid pkg) {
            // OpenLogin uses LoginRsp as its out type, the same struct that commonLogin and
            // refreshLogin decode into.
            return new OpenLoginResponse(pkg.get("", 0), pkg.get("rsp", new LoginRsp()));
        }
    }

    /**
     * 刷新登录请求消息的TAFRequest对象的响应对象
     *
     */
    public static final class RefreshLoginResponse {

        /**
         * Set in parseResponse from the packet entry named by the empty string, as in the other
         * response holders.
         */
        public final int _ret;
        /**
         * out类型参数: CRM.LoginRsp
         */
        public final LoginRsp rsp;

        /**
         * RefreshLoginResponse构造函数
         *
         * @param ret
         * <br>接口返回值
         *
         * @param rsp
         * <br>out类型参数：CRM.LoginRsp
         */
        public RefreshLoginResponse(final int ret, final LoginRsp rsp) {
            _ret = ret;
            this.rsp = rsp;
        }
    }

    /**
     * 刷新登录请求消息的TAFRequest对象
     *
     */
    public static final class RefreshLoginRequest extends TAFRequest<RefreshLoginResponse> {

        private final ClientToken req;

        public RefreshLoginRequest(final Context context, final String servantName, final ClientToken req) {
            // refreshLogin takes only a ClientToken yet decodes a full LoginRsp, unlike
            // refreshToken below, which has its own request and reply structs.
            super(context, servantName, "refreshLogin");
            this.req = req;
        }

        @Override
        public void buildRequest(final UniPacketAndroid pkg) {
            pkg.put("req", req);
        }

        @Override
        public RefreshLoginResponse parseResponse(final UniPacketAndroid pkg) {
            return new RefreshLoginResponse(pkg.get("", 0), pkg.get("rsp", new LoginRsp()));
        }
    }

    /**
     * 刷新token请求消息的TAFRequest对象的响应对象
     *
     */
    public static final class RefreshTokenResponse {

        public final int _ret;
        /**
         * out类型参数: CRM.RefreshTokenRsp
         */
        public final RefreshTokenRsp rsp;

        /**
         * RefreshTokenResponse构造函数
         *
         * @param ret
         * <br>接口返回值
         *
         * @param rsp
         * <br>out类型参数：CRM.RefreshTokenRsp
         */
        public RefreshTokenResponse(final int ret, final RefreshTokenRsp rsp) {
            _ret = ret;
            this.rsp = rsp;
        }
    }

    /**
     * 刷新token请求消息的TAFRequest对象
     *
     */
    public static final class RefreshTokenRequest extends TAFRequest<RefreshTokenResponse> {

        private final RefreshTokenReq req;

        public RefreshTokenRequest(final Context context, final String servantName, final RefreshTokenReq req) {
            super(context, servantName, "refreshToken");
            this.req = req;
        }

        @Override
        public void buildRequest(final UniPacketAndroid pkg) {
            pkg.put("req", req);
        }

        @Override
        public RefreshTokenResponse parseResponse(final UniPacketAndroid pkg) {
            // This is the only request whose out struct is RefreshTokenRsp; the return code is
            // read the same way as in the other five.
            return new RefreshTokenResponse(pkg.get("", 0), pkg.get("rsp", new RefreshTokenRsp()));
        }
    }

}
