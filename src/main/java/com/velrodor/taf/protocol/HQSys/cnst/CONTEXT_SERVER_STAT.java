/*
 * Exposes one fixed string constant, "serverStat", through the interface field value.
 */
package com.velrodor.taf.protocol.HQSys.cnst;

/**
 * 服务状态key
 */
public interface CONTEXT_SERVER_STAT {
    public static final String value = "serverStat";
}
