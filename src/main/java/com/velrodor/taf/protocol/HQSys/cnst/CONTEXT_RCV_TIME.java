/*
 * Exposes one fixed string constant, "pushRecvTime", through the interface field value.
 */
package com.velrodor.taf.protocol.HQSys.cnst;

/**
 * 当前推送数据接收时间
 */
public interface CONTEXT_RCV_TIME {
    public static final String value = "pushRecvTime";
}
