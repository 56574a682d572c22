/*
 * Exposes one fixed string constant, "serialNo", through the interface field value.
 */
package com.velrodor.taf.protocol.HQSys.cnst;

/**
 * 代理服务器连接序号
 */
public interface CONTEXT_CONNECTION {
    public static final String value = "serialNo";
}
