/*
 * Builds statistics-report calls: the agent keeps the context exactly as passed plus a servant
 * name, and each newReportRequest wraps a StatEventList in a ReportRequest bound to the "report"
 * operation. The request writes the list into the packet under "data" and parses the reply into a
 * ReportResponse holding just an int return code.
 */
package com.velrodor.taf.protocol.Base;

import android.content.Context;

import com.velrodor.taf.network.TAFRequest;
import com.velrodor.taf.wup.UniPacketAndroid;

/**
 * 上报接口统计的IDL
 *
 */
public final class AppStatAgent {

    /**
     * Constructor
     *
     * @param context     上下文
     * @param servantName Servant name
     */
    public AppStatAgent(Context context, String servantName) {
        mContext = context;
        mServantName = servantName;
    }

    /**
     * 创建上报请求
     */
    public ReportRequest newReportRequest(StatEventList data) {
        // A new request is made per call, sharing the agent's context and servant name and holding
        // the given data by reference.
        return new ReportRequest(mContext, mServantName, data);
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
         * Private, so only parseResponse creates these results.
         */
        private ReportResponse(int result) {
            _ret = result;
        }
    }

    /**
     * 上报请求
     */
    public static final class ReportRequest extends TAFRequest<ReportResponse> {

        private ReportRequest(Context context, String servantName, StatEventList data) {
            super(context, servantName, "report");
            this.data = data;
        }

        /**
         * 构建上报请求的参数
         *
         * @param packet 请求包
         */
        @Override
        public void buildRequest(UniPacketAndroid packet) {
            // The parameter name here is "data", unlike the "list" key used for crash reports on
            // the same operation name.
            packet.put("data", data);
        }

        /**
         * 解析上报请求的响应
         *
         * @param packet 响应包
         * @return 响应
         */
        @Override
        public ReportResponse parseResponse(UniPacketAndroid packet) {
            // The return code is read with 0 passed as the default.
            return new ReportResponse(packet.<Integer>get("", 0));
        }

        private final StatEventList data;
    }
}
