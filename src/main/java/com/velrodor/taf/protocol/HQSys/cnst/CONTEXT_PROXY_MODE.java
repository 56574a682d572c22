/*
 * Exposes one fixed string constant, "proxyMode", through the interface field value.
 */
package com.velrodor.taf.protocol.HQSys.cnst;

/**
 * 代理服务器模式
 */
public interface CONTEXT_PROXY_MODE {
    public static final String value = "proxyMode";
}
