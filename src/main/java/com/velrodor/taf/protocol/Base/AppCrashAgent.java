/*
 * Builds crash-report calls: the agent keeps a context and servant name, and each newReportRequest
 * wraps a CrashList in a ReportRequest bound to the "report" operation. The request places the
 * list in the outgoing packet under the key "list" and turns the reply packet into a
 * ReportResponse that carries only an int return code.
 */
package com.velrodor.taf.protocol.Base;

import android.content.Context;

import com.velrodor.taf.network.TAFRequest;
import com.velrodor.taf.wup.UniPacketAndroid;

/**
 * 上报Crash的IDL
 *
 */
public final class AppCrashAgent {

    /**
     * Constructor
     *
     * @param context     上下文
     * @param servantName Servant name
     */
    public AppCrashAgent(Context context, String servantName) {
        mContext = context;
        mServantName = servantName;
    }

    /**
     * 创建上报Crash请求
     */
    public ReportRequest newReportRequest(CrashList list) {
        // Each call makes a new request that shares this agent's context and servant name and
        // holds the given list by reference.
        return new ReportRequest(mContext, mServantName, list);
    }

    private final Context mContext;
    private final String mServantName;

    /**
     * 接口返回结果
     */
    public static final class ReportResponse {
        /**
         * 返回码
         */
        public final int _ret;

        /**
         * The constructor is private, so responses come only from parseResponse below.
         */
        private ReportResponse(int ret) {
            _ret = ret;
        }
    }

    /**
     * 上报Crash请求
     */
    public static final class ReportRequest extends TAFRequest<ReportResponse> {

        private ReportRequest(Context context, String servantName, CrashList list) {
            super(context, servantName, "report");
            this.list = list;
        }

        /**
         * 构建上报请求的参数
         *
         * @param packet 请求包
         */
        @Override
        public void buildRequest(UniPacketAndroid packet) {
            // The key "list" is the parameter name the "report" operation receives the CrashList
            // under.
            packet.put("list", list);
        }

        /**
         * 解析上报请求的响应
         *
         * @param packet 响应包
         * @return 响应
         */
        @Override
        public ReportResponse parseResponse(UniPacketAndroid packet) {
            // Only the return code is extracted, with 0 passed as the default value.
            return new ReportResponse(packet.<Integer>get("", 0));
        }

        private final CrashList list;
    }
}
