/*
 * Exposes one fixed string constant, "userSerialNo", through the interface field value.
 */
package com.velrodor.taf.protocol.HQSys.cnst;

/**
 * 客户端的连接序号
 */
public interface CONTEXT_USER_CONNECTION {
    public static final String value = "userSerialNo";
}
