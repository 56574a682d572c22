/*
 * Exposes one fixed string constant, "proxyStat", through the interface field value.
 */
package com.velrodor.taf.protocol.HQSys.cnst;

/**
 * proxy状态接口
 */
public interface FUNC_PROXY_HEART {
    public static final String value = "proxyStat";
}
