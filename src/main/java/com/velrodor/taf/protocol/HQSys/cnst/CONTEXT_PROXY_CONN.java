/*
 * Exposes one fixed string constant, "proxySerialNo", through the interface field value.
 */
package com.velrodor.taf.protocol.HQSys.cnst;

/**
 * proxy连接序号
 */
public interface CONTEXT_PROXY_CONN {
    public static final String value = "proxySerialNo";
}
