/*
 * Builds login calls: the agent keeps the application context and a servant name, and
 * newLoginRequest wraps a LoginReq in a LoginRequest bound to the "login" operation. The request
 * puts the LoginReq in the packet under the key "i". Parsing returns a LoginResponse pairing the
 * int return code with a LoginRsp read from key "o".
 */
package com.velrodor.taf.protocol.Base;

import android.content.Context;

import com.velrodor.taf.network.TAFRequest;
import com.velrodor.taf.wup.UniPacketAndroid;

/**
 * 登录的IDL
 *
 */
public final class LoginAgent {

    /**
     * Constructor
     *
     * @param context     上下文
     * @param servantName Servant name
     */
    public LoginAgent(Context context, String servantName) {
        // The application context is stored in place of the passed one, so requests built here
        // never hold the caller's Context.
        mContext = context.getApplicationContext();
        mServantName = servantName;
    }

    /**
     * 创建登录请求
     */
    public LoginRequest newLoginRequest(LoginReq req) {
        // A new request is made per call and holds the given LoginReq by reference.
        return new LoginRequest(mContext, mServantName, req);
    }

    private final Context mContext;
    private final String mServantName;

    /**
     * 接口返回结果
     */
    public static final class LoginResponse {

        /**
         * 构造
         *
         * @param ret 返回码
         * @param o   返回结果
         */
        public LoginResponse(int ret, LoginRsp o) {
            // The constructor is public, unlike the report response types.
            _ret = ret;
            this.o = o;
        }

        /**
         * 返回码
         */
        public final int _ret;

        /**
         * 响应结果
         */
        public final LoginRsp o;
    }

    /**
     * 登录请求
     */
    public static final class LoginRequest extends TAFRequest<LoginResponse> {

        /**
         * 构造
         *
         * @param context     上下文
         * @param servantName Servant name
         */
        public LoginRequest(Context context, String servantName, LoginReq req) {
            // Unlike the report requests, this constructor is public, so callers can build a login
            // request without an agent.
            super(context, servantName, "login");
            this.req = req;
        }

        /**
         * 构建登录请求的参数
         *
         * @param packet 请求包
         */
        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("i", req);
        }

        /**
         * 解析登录请求的响应
         *
         * @param packet 响应包
         * @return 响应
         */
        @Override
        public LoginResponse parseResponse(UniPacketAndroid packet) {
            // The return code is read with 0 passed as the default value.
            int ret = packet.<Integer>get("", 0);
            // A fresh LoginRsp is passed as the default for key "o", giving the reader a sample of
            // the expected type for the result.
            LoginRsp o = packet.get("o", new LoginRsp());
            return new LoginResponse(ret, o);
        }

        private final LoginReq req;
    }
}
